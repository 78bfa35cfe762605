package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose material library code: LocalTextStyle's holder (the typography's text styles). */
public class LocalTextStyles {
    public static final k70 KEY = new k70((Function0<Object>) TextStyles::new);
}
