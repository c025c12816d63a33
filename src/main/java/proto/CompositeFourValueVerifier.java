/*
 * Accepts enum numbers 0 through 3 and rejects every other int, exposed as one shared instance.
 */
package proto;

final class CompositeFourValueVerifier implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new CompositeFourValueVerifier();

    private CompositeFourValueVerifier() {
        super();
    }

    @Override
    public final boolean isInRange(int n) {
        if (n == 0 || n == 1 || n == 2) {
            return true;
        }
        // Only 3 can still pass at this point; 4 or -1 return false here.
        if (n != 3) {
            return false;
        }
        return true;
    }
}
