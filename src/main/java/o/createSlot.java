/*
 * Stateless singleton adapter that hands an isGeneratingSource to getLineSource.access$2300 and
 * returns the iterable it yields.
 */
package o;

final class createSlot implements unHex.RemoteActionCompatParcelizer {
    public static final createSlot INSTANCE = new createSlot();

    @Override
    public final Iterable read(Object obj) {
        // Any argument that is not an isGeneratingSource throws ClassCastException here.
        return getLineSource.access$2300((isGeneratingSource) obj);
    }

    public createSlot() {
    }
}
