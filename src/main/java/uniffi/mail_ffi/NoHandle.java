package uniffi.mail_ffi;

// Used to instantiate an object without an actual native handle.
public final class NoHandle {
        /**
         * Single shared instance, since the private constructor allows no others.
         */
        public static final NoHandle INSTANCE = new NoHandle();

        private NoHandle() {
        }
    }
