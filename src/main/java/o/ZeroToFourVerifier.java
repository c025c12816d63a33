package o;

// Accepts the values 0 through 4.
final class ZeroToFourVerifier implements ValueVerifier {
    static final ValueVerifier INSTANCE = new ZeroToFourVerifier();

    private ZeroToFourVerifier() {
    }

    @Override // o.ValueVerifier
    public final boolean read(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }
}
