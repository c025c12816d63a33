/*
 * Accepts enum numbers 0 to 3 through one shared instance.
 */
package proto;

final class FourValueVerifier implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new FourValueVerifier();

    private FourValueVerifier() {
        super();
    }

    @Override
    public final boolean isInRange(int n) {
        if (!(n == 0 || n == 1)) {
            if (n != 2) {
                // Reached only when n is not 0, 1 or 2; for example n=5 returns false, while n=3
                // skips this and returns true.
                if (n != 3) {
                    return false;
                }
            }
        }
        return true;
    }
}
