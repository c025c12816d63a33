/*
 * Builds a TextFieldMessage, starting from its default instance, with values written into it by
 * index.
 */
package app;

public final class FilledTextFieldBuilder extends MessageBuilderBase {
    private FilledTextFieldBuilder() {
        super(TextFieldMessage.DEFAULT_INSTANCE);
    }

    public final FilledTextFieldBuilder setValue(int i, ValueMessage value) {
        // Must run before the write so the shared default instance is never changed.
        ensureMutable();
        TextFieldMessage.access$2300((TextFieldMessage) this.message, i, value);
        return this;
    }

    FilledTextFieldBuilder(byte b) {
        this();
    }
}
