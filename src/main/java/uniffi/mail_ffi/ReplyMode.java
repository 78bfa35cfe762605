package uniffi.mail_ffi;

import unnamed.Animation;
import unnamed.ConstructorMarker;
import unnamed.EntryList;

public enum ReplyMode {
  REPLY,
  REPLY_ALL,
  FORWARD;

  public static final Companion Companion = new Companion(null);

  /**
   * The entry list is built once from values() at class load, so every call returns the same list.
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
