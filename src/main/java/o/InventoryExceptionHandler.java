/*
 * Handles threads that die from uncaught exceptions by passing each throwable, with a fixed tag,
 * to an error log obtained from the owner's log target.
 */
package o;

final class InventoryExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final LogTargetProvider owner;
    private final String tag;

    public InventoryExceptionHandler(LogTargetProvider provider, String tag) {
        this.owner = provider;
        ArgumentChecks.check(tag);
        this.tag = tag;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // Holding the handler's lock makes failures from several threads log one at a time.
        synchronized (this) {
            // Looks up the error log through an indirect call.
            Object[] args = new Object[1];
            ((ErrorLog) IndirectCalls.invoke(args, 1223614933, -1223614929, System.identityHashCode(args[0] = this.owner.getLogTarget()))).log(this.tag, throwable);
        }
    }
}
