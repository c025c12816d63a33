package proto;

final class CompositeThreeValueVerifier implements EnumValueVerifier {
    static final EnumValueVerifier INSTANCE = new CompositeThreeValueVerifier();

    private CompositeThreeValueVerifier() {
        super();
    }

    @Override
    public final boolean isValid(int n) {
        if (n == 0 || n == 1 || n == 2) {
            return true;
        }
        return false;
    }
}
