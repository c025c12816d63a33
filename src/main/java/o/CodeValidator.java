/*
 * Accepts a number exactly when CodeLookup.lookup maps it to a nonzero value; one shared instance.
 */
package o;

final class CodeValidator implements NumberValidator {
    static final NumberValidator INSTANCE = new CodeValidator();

    @Override
    public final boolean isValid(int number) {
        return CodeLookup.lookup(number) != 0;
    }

    private CodeValidator() {
    }
}
