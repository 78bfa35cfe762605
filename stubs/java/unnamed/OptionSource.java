package unnamed;

import java.util.Map;

/** Stand-in for Compose UI library code: MeasureResult (alignment lines, width, height, placeChildren), as the merged interface the options source implements. Plain: called members only. */
public interface OptionSource {
    Map getOptions();

    void release();

    int getPriority();

    int getLevel();
}
