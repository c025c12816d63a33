/*
 * Gets and sets an uncaught exception handler behind an interface; ThreadDefault routes both calls
 * to the JVM-wide default handler on Thread.
 */
package app;

public interface UncaughtHandlerAccess {
    Thread.UncaughtExceptionHandler getUncaughtExceptionHandler();

    void setUncaughtExceptionHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler);

    final class ThreadDefault implements UncaughtHandlerAccess {
        /**
         * One shared stateless instance, reachable only through getInstance since the constructor
         * is private.
         */
        private static final ThreadDefault instance = new ThreadDefault();
        public static UncaughtHandlerAccess getInstance() {
            return instance;
        }

        private ThreadDefault() {
        }

        @Override // app.UncaughtHandlerAccess
        public final Thread.UncaughtExceptionHandler getUncaughtExceptionHandler() {
            return Thread.getDefaultUncaughtExceptionHandler();
        }

        @Override // app.UncaughtHandlerAccess
        public final void setUncaughtExceptionHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
            // This replaces the default used by threads that have no handler of their own.
            Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);
        }
    }
}
