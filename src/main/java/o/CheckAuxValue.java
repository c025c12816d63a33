/*
 * Exposes one shared instance whose get returns a Boolean taken from ValueLookup.dispatch, called
 * with no arguments, two fixed ints and the current time truncated to an int.
 */
package o;

public final class CheckAuxValue
    implements ValueSupplier
{

    public static final CheckAuxValue INSTANCE;

    private CheckAuxValue() {
    }

    @Override
    public final Object get() {
        // The cast to Boolean throws ClassCastException if dispatch returns some other type for
        // these keys.
        return (Boolean) ValueLookup.dispatch(new Object[0], -1589695561, 1589695565,
                (int) System.currentTimeMillis());
    }

    static  {
        INSTANCE = new CheckAuxValue();
    }
}
