package proto;

final class CompositeFourValueVerifier implements EnumValueVerifier {
    static final EnumValueVerifier INSTANCE = new CompositeFourValueVerifier();

    private CompositeFourValueVerifier() {
        super();
    }

    @Override
    public final boolean isValid(int n) {
        if (n == 0 || n == 1 || n == 2) {
            return true;
        }
        if (n != 3) {
            return false;
        }
        return true;
    }
}
