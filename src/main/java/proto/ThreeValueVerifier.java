/*
 * Accepts enum numbers 0, 1 and 2 through nested tests; for example 2 passes the inner check while
 * 3 returns false.
 */
package proto;

final class ThreeValueVerifier implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new ThreeValueVerifier();

    private ThreeValueVerifier() {
        super();
    }

    @Override
    public final boolean isInRange(int n) {
        if (!(n == 0 || n == 1)) {
            if (n != 2) {
                return false;
            }
        }
        return true;
    }
}
