/*
 * Exposes one shared instance whose get returns an Integer from ValueLookup.dispatch, using an
 * empty argument array, two fixed ints and the clock cast to int.
 */
package o;

public final class GroupedValue
    implements ValueSupplier
{

    public static final GroupedValue INSTANCE = new GroupedValue();

    private GroupedValue() {
    }

    @Override
    public final Object get() {
        return (Integer) ValueLookup.dispatch(new Object[0], -1828671205, 1828671214,
                (int) System.currentTimeMillis());
    }
}
