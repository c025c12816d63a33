package proto;

final class IntListEnumVerifier implements EnumValueVerifier {
    static final EnumValueVerifier INSTANCE = new IntListEnumVerifier();

    private IntListEnumVerifier() {
        super();
    }

    @Override
    public final boolean isValid(int n) {
        if (!(n == 0 || n == 1 || n == 2)) {
            if (n != 3) {
                return false;
            }
        }
        return true;
    }
}
