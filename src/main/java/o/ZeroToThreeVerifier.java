/*
 * Stateless EnumVerifier singleton; the private constructor leaves INSTANCE as the only object.
 */
package o;

// Accepts the values 0 through 3.
final class ZeroToThreeVerifier implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new ZeroToThreeVerifier();

    private ZeroToThreeVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        // For example, 3 returns true, while 4 and -1 both return false.
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
