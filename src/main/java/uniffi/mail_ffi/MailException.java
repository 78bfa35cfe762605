/*
 * Defines the error hierarchy for the mail bindings. Each of the eight nested final subclasses
 * stores a reason string, and UntrustedCertificate also stores a host and a fingerprint. Each
 * subclass overrides getMessage to build its text from those fields, so the base Exception message
 * is never used. The nested ErrorHandler turns an error RustBuffer into a MailException by handing
 * it to FfiConverterTypeMailError. A single shared ErrorHandler instance is kept in a static
 * field.
 */
package uniffi.mail_ffi;

import unnamed.ConstructorMarker;

public abstract class MailException extends Exception {
  /**
   * Nested subclasses can still call this private constructor through super(), because they are
   * members of this class.
   */
  private MailException() {
  }

  /**
   * Delegates to the private constructor and does nothing with the marker; the shared ErrorHandler
   * field shows a null marker being passed in the same pattern.
   */
  public MailException(ConstructorMarker marker) {
    this();
  }
  
  
  /**
   * Built through the marker constructor with null, because ErrorHandler's no-argument constructor
   * is private.
   */
  public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

  public static final class Connect extends MailException {
    private final String reason;
    public Connect(String reason) {
      super();
      this.reason = reason;
    }
    
    public final String getReason() {
      return this.reason;
    }
    
    @Override
    public String getMessage() {
      // Example: a reason of "refused" gives "reason=refused". A null reason gives "reason=null",
      // because Java string concatenation prints null that way.
      return "reason=" + reason;
    }
  }
  public static final class Auth extends MailException {
    private final String reason;
    public Auth(String reason) {
      super();
      this.reason = reason;
    }
    
    public final String getReason() {
      return this.reason;
    }
    
    @Override
    public String getMessage() {
      return "reason=" + reason;
    }
  }
  public static final class Timeout extends MailException {
    private final String reason;
    public Timeout(String reason) {
      super();
      this.reason = reason;
    }
    
    public final String getReason() {
      return this.reason;
    }
    
    @Override
    public String getMessage() {
      return "reason=" + reason;
    }
  }
  public static final class NotFound extends MailException {
    private final String reason;
    public NotFound(String reason) {
      super();
      this.reason = reason;
    }
    
    public final String getReason() {
      return this.reason;
    }
    
    @Override
    public String getMessage() {
      return "reason=" + reason;
    }
  }
  public static final class Other extends MailException {
    private final String reason;
    public Other(String reason) {
      super();
      this.reason = reason;
    }
    
    public final String getReason() {
      return this.reason;
    }
    
    @Override
    public String getMessage() {
      return "reason=" + reason;
    }
  }
  public static final class UntrustedCertificate extends MailException {
    private final String host;
    private final String fingerprint;
    private final String reason;
    public UntrustedCertificate(String host, String fingerprint, String reason) {
      super();
      this.host = host;
      this.fingerprint = fingerprint;
      this.reason = reason;
    }
    
    public final String getHost() {
      return this.host;
    }
    
    public final String getFingerprint() {
      return this.fingerprint;
    }
    
    public final String getReason() {
      return this.reason;
    }
    
    @Override
    public String getMessage() {
      // Example: host "h", fingerprint "f" and reason "r" give "host=h, fingerprint=f, reason=r".
      return "host=" + host + ", fingerprint=" + fingerprint + ", reason=" + reason;
    }
  }
  public static final class Credentials extends MailException {
    private final String reason;
    public Credentials(String reason) {
      super();
      this.reason = reason;
    }
    
    public final String getReason() {
      return this.reason;
    }
    
    @Override
    public String getMessage() {
      return "reason=" + reason;
    }
  }
  public static final class Compose extends MailException {
    private final String reason;
    public Compose(String reason) {
      super();
      this.reason = reason;
    }
    
    public final String getReason() {
      return this.reason;
    }
    
    @Override
    public String getMessage() {
      return "reason=" + reason;
    }
  }
  
  public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<MailException> {
    private ErrorHandler() {
    }

    public ErrorHandler(ConstructorMarker marker) {
      this();
    }

    @Override
    public MailException lift(RustBuffer.ByValue errorBuf) {
      // The converter alone decides which subclass comes back; this method adds no checks of its
      // own.
      return FfiConverterTypeMailError.INSTANCE.lift(errorBuf);
    }
  }
}
