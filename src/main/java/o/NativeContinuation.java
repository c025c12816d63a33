/*
 * A NativeCollectionIterator that also exposes a NativeState and a NativeCollectionRef. Its nested
 * Holder builds one NativeEqualityImpl on the empty collection ref during static initialisation,
 * and get() returns that same instance on every call.
 */
package o;

public interface NativeContinuation
extends NativeCollectionIterator {
    Holder HOLDER = Holder.INSTANCE;

    public NativeState state();

    public NativeCollectionRef ref();

    public static final class Holder {
        private static final NativeEqualityImpl EQUALITY;
        static final Holder INSTANCE;

        static {
            INSTANCE = new Holder();
            EQUALITY = new NativeEqualityImpl(NativeCollectionRef.Holder.EMPTY);
        }

        private Holder() {
        }

        public static NativeEqualityImpl get() {
            return EQUALITY;
        }
    }
}
