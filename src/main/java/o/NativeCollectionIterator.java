/*
 * Equality contract with strict and loose comparison of two NativeValues; DEFAULT is set when the
 * interface initialises, to the single NativeEqualityImpl held by NativeContinuation.Holder.
 */
package o;

public interface NativeCollectionIterator {
    NativeCollectionIterator DEFAULT = createInstance();

    public boolean isStrictEqual(NativeValue first, NativeValue second);

    public boolean isEqual(NativeValue first, NativeValue second);

    public static NativeCollectionIterator createInstance() {
        NativeContinuation.Holder holder = NativeContinuation.HOLDER;
        return NativeContinuation.Holder.get();
    }

    /**
     * Element-level comparison, separate from the value-level methods above.
     */
    public static interface Equality {
        public boolean test(NativeElement first, NativeElement second);
    }
}
