/*
 * Accepts enum numbers 0 to 3; the outer test covers 0-2 and the inner one admits 3, so 4 returns
 * false.
 */
package proto;

final class IntListEnumVerifier implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new IntListEnumVerifier();

    private IntListEnumVerifier() {
        super();
    }

    @Override
    public final boolean isInRange(int n) {
        if (!(n == 0 || n == 1 || n == 2)) {
            if (n != 3) {
                return false;
            }
        }
        return true;
    }
}
