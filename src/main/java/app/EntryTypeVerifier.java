package app;

final class EntryTypeVerifier implements EnumValueVerifier {
    static final EnumValueVerifier INSTANCE = new EntryTypeVerifier();

    private EntryTypeVerifier() {
    }

    @Override // app.EnumValueVerifier
    public final boolean isValid(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
