/*
 * Singleton converter for getLp values: it reports getLp as its type, reads the milliseconds
 * through getMillis, and turns the other getter's result into a printList through shortName.read.
 */
package o;

final class getInitializer extends setExpression implements setIsForOf, getIncrement {
    static final getInitializer INSTANCE = new getInitializer();

    protected getInitializer() {
    }

    @Override
    public final long MediaBrowserCompatCustomActionResultReceiver(Object obj, printList list) {
        return ((getLp) obj).getMillis();
    }

    @Override
    public final printList IconCompatParcelizer(Object obj, printList list) {
        return shortName.read(((getLp) obj).IconCompatParcelizer());
    }

    @Override
    public final Class<?> write() {
        return getLp.class;
    }
}
