/*
 * Per-thread value that each thread first sees as a boxed Long zero.
 */
package app;

public final class ZeroLongThreadLocal extends ThreadLocal {

    @Override
    protected final Object initialValue() {
        return 0L;
    }
}
