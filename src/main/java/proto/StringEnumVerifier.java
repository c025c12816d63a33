package proto;

final class StringEnumVerifier implements EnumValueVerifier {
    static final EnumValueVerifier INSTANCE = new StringEnumVerifier();

    private StringEnumVerifier() {
        super();
    }

    @Override
    public final boolean isValid(int n) {
        if (!(n == 0 || n == 1 || n == 2 || n == 3)) {
            if (n != 4) {
                return false;
            }
        }
        return true;
    }
}
