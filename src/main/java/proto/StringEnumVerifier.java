/*
 * Accepts enum numbers 0 to 4: the first test handles 0-3 and the second admits 4, so 5 or -1
 * return false.
 */
package proto;

final class StringEnumVerifier implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new StringEnumVerifier();

    private StringEnumVerifier() {
        super();
    }

    @Override
    public final boolean isInRange(int n) {
        if (!(n == 0 || n == 1 || n == 2 || n == 3)) {
            if (n != 4) {
                return false;
            }
        }
        return true;
    }
}
