/*
 * Accepts only 0 and 1 as enum numbers, so 2 or -1 return false; one shared instance is exposed.
 */
package proto;

final class TwoValueVerifier implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new TwoValueVerifier();

    private TwoValueVerifier() {
        super();
    }

    @Override
    public final boolean isInRange(int n) {
        if (n == 0 || n == 1) {
            return true;
        }
        return false;
    }
}
