/*
 * Exposes one shared instance whose get returns a Boolean from ValueLookup.dispatch, passing an
 * empty argument array, two fixed ints and the low bits of the clock.
 */
package o;

public final class ExpandValue
    implements ValueSupplier
{

    public static final ExpandValue INSTANCE;

    private ExpandValue() {
    }

    @Override
    public final Object get() {
        return (Boolean) ValueLookup.dispatch(new Object[0], -1205600959, 1205600965,
                (int) System.currentTimeMillis());
    }

    static  {
        INSTANCE = new ExpandValue();
    }
}
