/*
 * Stateless validator, reached only through INSTANCE, that accepts a number exactly when
 * NumberedValue.fromNumber returns non-null for it.
 */
package app;

final class NumberedValueValidator implements NumberValidator {
    static final NumberValidator INSTANCE = new NumberedValueValidator();

    @Override // app.NumberValidator
    public final boolean isValid(int i) {
        return NumberedValue.fromNumber(i) != null;
    }

    private NumberedValueValidator() {
    }
}
