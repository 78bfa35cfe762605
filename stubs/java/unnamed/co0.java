package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose UI library code: ImageVector.Builder. Plain: the paths are kept, the vector is known by its name. */
public class co0 {
    public final String name;
    public final List<Object> paths = new ArrayList<>();

    /** Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults). */
    public co0(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
    }

    /** addPath(pathData, fill, defaults). */
    public static void a(co0 builder, List<?> pathData, SolidColor fill, int defaults) {
        builder.paths.add(pathData);
    }

    /** build(). */
    public do0 b() {
        return new VectorIcon(name);
    }
}
