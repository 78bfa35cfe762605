/*
 * Stand-in for the Compose runtime's OperationErrorContext: the stack trace frames after a point.
 */
package unnamed;

import java.util.List;

public interface RowSource {
    List rowsAfter(Integer end);

    Object trailing();
}
