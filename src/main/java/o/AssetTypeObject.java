/*
 * Singleton value source whose get passes fixed integers and the current time, truncated to an
 * int, to Invoker.invoke and casts the result to Double.
 */
package o;

public final class AssetTypeObject implements ValueSource {
    public static final AssetTypeObject INSTANCE = new AssetTypeObject();

    private AssetTypeObject() {
    }

    @Override
    public final Object get() {
        Object result = Invoker.invoke(new Object[0], 707404595, -707404590, (int) System.currentTimeMillis());
        return (Double) result;
    }
}
