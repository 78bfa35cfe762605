package uniffi.mail_ffi;

import unnamed.Animation;
import unnamed.ConstructorMarker;
import unnamed.EntryList;

public enum Security {
  TLS,
  START_TLS;

  public static final Companion Companion = new Companion(null);

  /**
   * Entries are built once from values() in declaration order: TLS, then START_TLS.
   */
  private static final EntryList $ENTRIES = Animation.entriesOf(values());

  public static EntryList getEntries() {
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
