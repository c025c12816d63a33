/*
 * Stateless enum range check that EventProto passes into its message info; callers share INSTANCE
 * because the constructor is private.
 */
package o;

// Accepts the values 0 through 4.
final class ZeroToFourVerifier implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new ZeroToFourVerifier();

    private ZeroToFourVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        // Negative values and anything from 5 up return false; for example, 4 passes and 5 fails.
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }
}
