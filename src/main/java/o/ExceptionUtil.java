package o;

public final class ExceptionUtil {
    // Throws the given throwable (or the one ByteBufferEncoder derives from it) without declaring it.
    static final Void sneakyThrow(Throwable error) {
        try {
            Throwable replacement = null;
            try {
                replacement = ByteBufferEncoder.write(error, error);
            } catch (Throwable ignored) {
            }
            // If deriving a replacement fails or yields null, the original error is thrown.
            if (replacement != null) {
                error = replacement;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets checked exceptions escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
