package proto;

final class FourValueVerifier implements EnumValueVerifier {
    static final EnumValueVerifier INSTANCE = new FourValueVerifier();

    private FourValueVerifier() {
        super();
    }

    @Override
    public final boolean isValid(int n) {
        if (!(n == 0 || n == 1)) {
            if (n != 2) {
                if (n != 3) {
                    return false;
                }
            }
        }
        return true;
    }
}
