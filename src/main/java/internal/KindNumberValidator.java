/*
 * Accepts an integer only when MessageSchema.Message.Kind.fromNumber maps it to a kind; exposes
 * one shared instance.
 */
package internal;

final class KindNumberValidator implements NumberValidator {

    private KindNumberValidator() {}

    @Override
    public final boolean isValid(int options) {
        return MessageSchema.Message.Kind.fromNumber(options) != null;
    }

    static final NumberValidator INSTANCE = new KindNumberValidator();
}
