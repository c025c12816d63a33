/*
 * Accepts 0, 1 and 2 and rejects all other ints, for example 3 or -1, through one shared instance.
 */
package proto;

final class IntEnumVerifier implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new IntEnumVerifier();

    private IntEnumVerifier() {
        super();
    }

    @Override
    public final boolean isInRange(int n) {
        if (n == 0 || n == 1 || n == 2) {
            return true;
        }
        return false;
    }
}
