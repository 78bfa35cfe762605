package unnamed;

/** Stand-in for Compose UI library code: BuildDrawCacheParams (density, size, layout direction). */
public interface DrawCacheParams {
    DisplayDensity getDensity();

    long getSize();

    ReadingDirection getLayoutDirection();
}
