/*
 * Serializes ServerSettings as ten fields in a fixed order: the IMAP host, port and security, then
 * the SMTP host, port and security, then the username, auth method, source string and a list of
 * cert pins. Enum fields go through FfiConverterTypeSecurity and FfiConverterTypeAuthMethod, and
 * ports go through the unsigned short converter. read, allocationSize and write list the fields
 * identically, and reordering any one of them shifts every later field and corrupts the decode.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeServerSettings implements FfiConverterRustBuffer<ServerSettings> {
  public static final FfiConverterTypeServerSettings INSTANCE = new FfiConverterTypeServerSettings();

  private FfiConverterTypeServerSettings() {}

  /**
   * The two Security reads sit at positions three and six to match the two security writes.
   * Swapping the IMAP and SMTP groups would still parse but would give each server the other's
   * settings.
   */
  @Override
  public ServerSettings read(ByteBuffer buf) {
    // The trailing null fills the constructor marker parameter.
    return new ServerSettings(
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterUShort.INSTANCE.read_BwKQO78(buf),
      FfiConverterTypeSecurity.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterUShort.INSTANCE.read_BwKQO78(buf),
      FfiConverterTypeSecurity.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterTypeAuthMethod.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterSequenceString.INSTANCE.read(buf),
      null
    );
  }

  @Override
  public long allocationSize_I7RO_PI(ServerSettings value) {
    // Summing the size of each field gives the buffer length that write needs, so any new field
    // must be added here as well as in read and write.
    return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getImapHost()) +
      FfiConverterUShort.INSTANCE.allocationSize_AGRhNks(value.getImapPort_Mh2AYeg()) +
      FfiConverterTypeSecurity.INSTANCE.allocationSize_I7RO_PI(value.getImapSecurity()) +
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSmtpHost()) +
      FfiConverterUShort.INSTANCE.allocationSize_AGRhNks(value.getSmtpPort_Mh2AYeg()) +
      FfiConverterTypeSecurity.INSTANCE.allocationSize_I7RO_PI(value.getSmtpSecurity()) +
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getUsername()) +
      FfiConverterTypeAuthMethod.INSTANCE.allocationSize_I7RO_PI(value.getAuth()) +
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSource()) +
      FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getCertPins());
  }

  @Override
  public void write(ServerSettings value, ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getImapHost(), buf);
    FfiConverterUShort.INSTANCE.write_vckuEUM(value.getImapPort_Mh2AYeg(), buf);
    FfiConverterTypeSecurity.INSTANCE.write(value.getImapSecurity(), buf);
    FfiConverterString.INSTANCE.write(value.getSmtpHost(), buf);
    FfiConverterUShort.INSTANCE.write_vckuEUM(value.getSmtpPort_Mh2AYeg(), buf);
    FfiConverterTypeSecurity.INSTANCE.write(value.getSmtpSecurity(), buf);
    FfiConverterString.INSTANCE.write(value.getUsername(), buf);
    FfiConverterTypeAuthMethod.INSTANCE.write(value.getAuth(), buf);
    FfiConverterString.INSTANCE.write(value.getSource(), buf);
    FfiConverterSequenceString.INSTANCE.write(value.getCertPins(), buf);
  }
}
