/*
 * Wraps a native secret-source handle behind reference counting. callCounter starts at 1 for the
 * object itself, and each call raises it by one while it runs. Each native call works on a fresh
 * clone of the handle, not on the stored handle. When the count falls to 0, the registered
 * cleanable runs a UniffiCleanAction that frees the stored handle. destroy and close give up the
 * object's own count only once. An object built from NoHandle has handle 0 and no cleanable, so
 * its calls fail in uniffiCloneHandle.
 */
package uniffi.mail_ffi;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;
import unnamed.ConstructorMarker;
import unnamed.Logger;

public class SecretSourceImpl implements Disposable, AutoCloseable, SecretSource {
    public static final SecretSourceImpl.Companion Companion = new SecretSourceImpl.Companion((ConstructorMarker)null);
    /**
     * Lets destroy take away the initial count only once, so repeated close calls cannot push the
     * counter below the number of calls still running.
     */
    private final AtomicBoolean wasDestroyed;
    /**
     * Worked case: the counter starts at 1, one call raises it to 2, and destroy lowers it to 1.
     * When the call finishes the counter reaches 0 and that call triggers the clean.
     */
    private final AtomicLong callCounter;
    private final long handle;
    private final UniffiCleaner.Cleanable cleanable;
    public SecretSourceImpl(final UniffiWithHandle handle, final long handleLong) {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = handleLong;
        // The clean action captures only the long handle, not this object.
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$ffi().register(this, new UniffiCleanAction(handleLong));
    }
    
    /**
     * A generic form of the guard used in secret. It passes a cloned handle to block, returns
     * block's result unchanged, and drops the count in finally even if block throws.
     */
    public final <R> R callWithHandle$ffi(final Function1 block) {
        long value;
        do {
            value = this.callCounter.get();
            // A count of 0 means the handle is already freed; Logger.report throws.
            if (value == 0L) {
                Logger.report(this.getClass().getSimpleName() + " object has already been destroyed");
                return (R)null;
            }
            // Refuses to increment at Long.MAX_VALUE so the counter can never wrap around to a
            // negative value.
            if (value == Long.MAX_VALUE) {
                Logger.report(this.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
        } while (!this.callCounter.compareAndSet(value, 1L + value));
        try {
            return (R)block.invoke(this.uniffiCloneHandle());
        }
        finally {
            // Reaching 0 here means destroy ran while this call was active, so the last call to
            // finish is the one that frees the handle.
            if (this.callCounter.decrementAndGet() == 0L) {
                final UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
    }
    
    @Override
    public synchronized void close() {
        this.destroy();
    }
    
    @Override
    public void destroy() {
        // The && short-circuits, so only the first destroy call decrements the counter; later
        // calls do nothing.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0L) {
            final UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
                cleanable.clean();
            }
        }
    }
    
    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }
    
    public final long getHandle() {
        return this.handle;
    }
    
    public final boolean getUniffiIsDestroyed() {
        return this.wasDestroyed.get();
    }
    
    @Override
    public String secret(final String account, final AuthMethod method) {
        long value;
        do {
            value = this.callCounter.get();
            if (value == 0L) {
                Logger.report(this.getClass().getSimpleName() + " object has already been destroyed");
                return null;
            }
            if (value == Long.MAX_VALUE) {
                Logger.report(this.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
        } while (!this.callCounter.compareAndSet(value, 1L + value));
        final RustBuffer.ByValue byValue;
        try {
            final UniffiRustCallStatus status = new UniffiRustCallStatus();
            byValue = UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_secretsource_secret(this.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(account), FfiConverterTypeAuthMethod.INSTANCE.lower(method), status);
            // Runs inside try, so the finally block still releases the count if this check throws.
            Mail_ffiKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        }
        finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                final UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // byValue is always assigned here, because the try block either completes or throws before
        // this line.
        return FfiConverterOptionalString.INSTANCE.lift(byValue);
    }
    
    /**
     * Asks native code for a new handle through the clone call on every use. A zero handle means
     * the object was built from NoHandle, and that raises InternalException. Any throwable is
     * rethrown unchanged through sneakyThrow, so checked exceptions escape without being declared.
     */
    public final long uniffiCloneHandle() {
        try {
            if (this.handle == 0L) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            final UniffiRustCallStatus status = new UniffiRustCallStatus();
            final long clonedHandle = UniffiLib.INSTANCE.uniffi_mail_ffi_fn_clone_secretsource(this.handle, status);
            Mail_ffiKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
            return clonedHandle;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * With no cleanable, destroy only updates the flag and counter and has nothing to free.
     */
    public SecretSourceImpl(final NoHandle noHandle) {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = 0L;
        this.cleanable = null;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    public static final class Companion
    {
        private Companion() {
        }
        
        public /* synthetic */ Companion(final ConstructorMarker marker) {
            this();
        }
    }
    
    /**
     * Holds only the raw handle, so running it needs nothing from the wrapper object.
     */
    public static final class UniffiCleanAction implements Runnable {
        private final long handle;
        
        public UniffiCleanAction(final long handle) {
            this.handle = handle;
        }
        
        @Override
        public void run() {
            // Skips the native free for handle 0, which no native call ever handed out.
            if (this.handle == 0L) {
                return;
            }
            final UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_mail_ffi_fn_free_secretsource(this.handle, status);
            Mail_ffiKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        }
    }
}
