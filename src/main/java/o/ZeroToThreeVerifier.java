package o;

// Accepts the values 0 through 3.
final class ZeroToThreeVerifier implements ValueVerifier {
    static final ValueVerifier INSTANCE = new ZeroToThreeVerifier();

    private ZeroToThreeVerifier() {
    }

    @Override // o.ValueVerifier
    public final boolean read(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
