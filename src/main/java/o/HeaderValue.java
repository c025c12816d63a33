/*
 * Exposes one shared instance whose get returns a Long from ValueLookup.dispatch, using an empty
 * argument array, two fixed ints and the truncated current time.
 */
package o;

public final class HeaderValue
    implements ValueSupplier
{

    public static final HeaderValue INSTANCE = new HeaderValue();

    private HeaderValue() {
    }

    @Override
    public final Object get() {
        return (Long) ValueLookup.dispatch(new Object[0], -1116085543, 1116085545,
                (int) System.currentTimeMillis());
    }
}
