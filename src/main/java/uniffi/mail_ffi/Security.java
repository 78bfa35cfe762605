/*
 * Lists two transport security modes, TLS and START_TLS. getEntries returns one EnumEntries list,
 * built from values() when the class initializes.
 */
package uniffi.mail_ffi;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import unnamed.ConstructorMarker;

public enum Security {
  TLS,
  START_TLS;

  public static final Companion Companion = new Companion(null);

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public static final class Companion {
    private Companion() {
    }

    public /* synthetic */ Companion(ConstructorMarker marker) {
      this();
    }
  }
}
