/*
 * A Runnable that pairs an InspectionFormRepr owner with a getRecurringFrequencyannotations source
 * of values of type V.
 */
package o;

final class InspectionMainFormReprserializer<V> implements Runnable {
    InspectionFormRepr<V> owner;
    getRecurringFrequencyannotations<? extends V> source;

    @Override
    public final void run() {
        throw null;
    }
}
