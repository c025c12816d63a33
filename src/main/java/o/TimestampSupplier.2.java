/*
 * Singleton ValueFactory whose create passes the current time, cut to an int, to ValueInvoker and
 * returns the String result.
 */
package o;

public final class TimestampSupplier implements ValueFactory {
    public static final TimestampSupplier INSTANCE = new TimestampSupplier();

    private TimestampSupplier() {
    }

    @Override
    public final Object create() {
        return (String) ValueInvoker.invoke(new Object[0], -1148077334, 1148077337, (int) System.currentTimeMillis());
    }
}
