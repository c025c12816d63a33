package proto;

final class ThreeValueVerifier implements EnumValueVerifier {
    static final EnumValueVerifier INSTANCE = new ThreeValueVerifier();

    private ThreeValueVerifier() {
        super();
    }

    @Override
    public final boolean isValid(int n) {
        if (!(n == 0 || n == 1)) {
            if (n != 2) {
                return false;
            }
        }
        return true;
    }
}
