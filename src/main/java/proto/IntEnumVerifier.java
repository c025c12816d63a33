package proto;

final class IntEnumVerifier implements EnumValueVerifier {
    static final EnumValueVerifier INSTANCE = new IntEnumVerifier();

    private IntEnumVerifier() {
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
