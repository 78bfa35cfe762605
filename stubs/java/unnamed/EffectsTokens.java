package unnamed;

/** Stand-in for Compose material library code: MotionSchemeKeyTokens. */
public enum EffectsTokens {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects
}
