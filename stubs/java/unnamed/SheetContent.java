package unnamed;

import kotlin.jvm.functions.Function3;

/** Stand-in for Compose Material library code: the bottom sheet content item of the list layout. The sheet is not drawn here. Plain: called members only. */
public final class SheetContent implements Function3<Object, Object, Object, Object> {
    final Object sheet;
    final Object sheetState;

    public SheetContent(Object sheet, Object sheetState, byte kind) {
        this.sheet = sheet;
        this.sheetState = sheetState;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
