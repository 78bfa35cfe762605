/*
 * Translates MailException subclasses to and from a buffer as a four-byte tag followed by the
 * variant's string fields. Tags run from 1 for Auth through 8 for Other; UntrustedCertificate
 * carries host, fingerprint and reason, and every other variant carries one reason string. read
 * switches on the tag to build the subclass, write tests each subclass in turn and emits its tag
 * and fields, and allocationSize_I7RO_PI returns four bytes plus the string sizes, so all three
 * must agree on tags and field order.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

import unnamed.Logger;

public final class FfiConverterTypeMailError implements FfiConverterRustBuffer<MailException> {
    public static final FfiConverterTypeMailError INSTANCE = new FfiConverterTypeMailError();

    private FfiConverterTypeMailError() {}

    @Override
    public MailException read(ByteBuffer buf) {
      // The tag is read first and decides how many strings follow; for example, 3 reads three
      // strings and 5 reads one.
      switch(buf.getInt()) {
          case 1 -> {
            return new MailException.Auth(
              FfiConverterString.INSTANCE.read(buf)
            );
          }
          case 2 -> {
            return new MailException.Connect(
              FfiConverterString.INSTANCE.read(buf)
            );
          }
          // The three strings reach the constructor in the order host, fingerprint, reason,
          // matching the order write emits them.
          case 3 -> {
            return new MailException.UntrustedCertificate(
              FfiConverterString.INSTANCE.read(buf),
              FfiConverterString.INSTANCE.read(buf),
              FfiConverterString.INSTANCE.read(buf)
            );
          }
          case 4 -> {
            return new MailException.Credentials(
              FfiConverterString.INSTANCE.read(buf)
            );
          }
          case 5 -> {
            return new MailException.Timeout(
              FfiConverterString.INSTANCE.read(buf)
            );
          }
          case 6 -> {
            return new MailException.NotFound(
              FfiConverterString.INSTANCE.read(buf)
            );
          }
          case 7 -> {
            return new MailException.Compose(
              FfiConverterString.INSTANCE.read(buf)
            );
          }
          case 8 -> {
            return new MailException.Other(
              FfiConverterString.INSTANCE.read(buf)
            );
          }
          // An unknown tag is reported through Logger.fail and null is returned, without reading
          // any string fields.
          default -> {
            Logger.fail("invalid error enum value, something is very wrong!!");
            return null;
          }
         }
    }

    @Override
    public long allocationSize_I7RO_PI(MailException value) {
      // Each branch is 4 bytes for the tag plus the encoded size of the variant's strings.
      if (value instanceof MailException.Auth) {
        return (
              4L
              + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MailException.Auth)value).getReason())
            );
      }
      if (value instanceof MailException.Connect) {
        return (
              4L
              + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MailException.Connect)value).getReason())
            );
      }
      // This variant has three strings, so its size is the tag plus all three string sizes, in the
      // same order write uses.
      if (value instanceof MailException.UntrustedCertificate) {
        return (
              4L
              + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MailException.UntrustedCertificate)value).getHost())
              + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MailException.UntrustedCertificate)value).getFingerprint())
              + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MailException.UntrustedCertificate)value).getReason())
            );
      }
      if (value instanceof MailException.Credentials) {
        return (
              4L
              + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MailException.Credentials)value).getReason())
            );
      }
      if (value instanceof MailException.Timeout) {
        return (
              4L
              + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MailException.Timeout)value).getReason())
            );
      }
      if (value instanceof MailException.NotFound) {
        return (
              4L
              + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MailException.NotFound)value).getReason())
            );
      }
      if (value instanceof MailException.Compose) {
        return (
              4L
              + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MailException.Compose)value).getReason())
            );
      }
      if (value instanceof MailException.Other) {
        return (
              4L
              + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MailException.Other)value).getReason())
            );
      }
      // A MailException that matches none of the eight subclasses goes to Logger.unexpectedBranch
      // and is sized as 0.
      Logger.unexpectedBranch();
      return 0;
    }

    @Override
    public void write(MailException value, ByteBuffer buf) {
      if (value instanceof MailException.Auth) {
        // The tag goes in before the reason so read can choose the variant before consuming any
        // string.
        buf.putInt(1);
        FfiConverterString.INSTANCE.write(((MailException.Auth)value).getReason(), buf);
        return;
      }
      if (value instanceof MailException.Connect) {
        buf.putInt(2);
        FfiConverterString.INSTANCE.write(((MailException.Connect)value).getReason(), buf);
        return;
      }
      if (value instanceof MailException.UntrustedCertificate) {
        // Tag 3 must match case 3 in read, and the strings follow in the same host, fingerprint,
        // reason order.
        buf.putInt(3);
        FfiConverterString.INSTANCE.write(((MailException.UntrustedCertificate)value).getHost(), buf);
        FfiConverterString.INSTANCE.write(((MailException.UntrustedCertificate)value).getFingerprint(), buf);
        FfiConverterString.INSTANCE.write(((MailException.UntrustedCertificate)value).getReason(), buf);
        return;
      }
      if (value instanceof MailException.Credentials) {
        buf.putInt(4);
        FfiConverterString.INSTANCE.write(((MailException.Credentials)value).getReason(), buf);
        return;
      }
      if (value instanceof MailException.Timeout) {
        buf.putInt(5);
        FfiConverterString.INSTANCE.write(((MailException.Timeout)value).getReason(), buf);
        return;
      }
      if (value instanceof MailException.NotFound) {
        buf.putInt(6);
        FfiConverterString.INSTANCE.write(((MailException.NotFound)value).getReason(), buf);
        return;
      }
      if (value instanceof MailException.Compose) {
        buf.putInt(7);
        FfiConverterString.INSTANCE.write(((MailException.Compose)value).getReason(), buf);
        return;
      }
      if (value instanceof MailException.Other) {
        buf.putInt(8);
        FfiConverterString.INSTANCE.write(((MailException.Other)value).getReason(), buf);
        return;
      }
      // For a value of no listed subclass, write puts no bytes into buf.
      Logger.unexpectedBranch();
    }

}
