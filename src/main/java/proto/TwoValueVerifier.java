package proto;

final class TwoValueVerifier implements EnumValueVerifier {
    static final EnumValueVerifier INSTANCE = new TwoValueVerifier();

    private TwoValueVerifier() {
        super();
    }

    @Override
    public final boolean isValid(int n) {
        if (n == 0 || n == 1) {
            return true;
        }
        return false;
    }
}
