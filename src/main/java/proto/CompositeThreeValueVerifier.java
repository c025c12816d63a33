/*
 * Accepts enum numbers 0, 1 and 2 through one shared verifier instance; 3 or any negative number
 * returns false.
 */
package proto;

final class CompositeThreeValueVerifier implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new CompositeThreeValueVerifier();

    private CompositeThreeValueVerifier() {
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
