package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose material library code: the composition local of the typography and content colours. */
public class LocalTypography {
    public static final k70 KEY = new k70((Function0<Object>) Typography::new);
    public static final k70 local = KEY;
}
