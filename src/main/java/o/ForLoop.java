/*
 * Supplies one shared instance whose write method always returns the getVarName class object.
 */
package o;

final class ForLoop extends setExpression
    implements setIteratedObject,
        setInitializer {
    /**
     * Single shared instance, created once when the class is first loaded.
     */
    static final ForLoop INSTANCE = new ForLoop();

    protected ForLoop() {
    }

    @Override
    public final Class<?> write() {
        return getVarName.class;
    }
}
