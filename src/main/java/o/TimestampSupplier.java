package o;

/**
 * Supplies a Long value obtained through the ValueDispatcher.
 */
public final class TimestampSupplier implements ValueSupplier {

    /**
     * Singleton instance
     */
    public static final TimestampSupplier INSTANCE = new TimestampSupplier();

    /**
     * Hide the constructor
     */
    private TimestampSupplier() {
        super();
    }

    @Override
    public final Object get() {
        // Only the low 32 bits of the current time are passed. A result that is not a Long fails
        // the cast.
        return (Long) ValueDispatcher.dispatch(new Object[0], 1492096119, -1492096108,
                (int) System.currentTimeMillis());
    }
}
