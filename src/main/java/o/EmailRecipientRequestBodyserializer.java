/*
 * Maps each ValueParser.Token.Kind ordinal to a fixed case number from 1 to 5, so code that
 * switches on a kind uses these numbers rather than raw ordinals. Each entry sits in its own
 * try/catch for NoSuchFieldError, so a missing constant leaves only its own slot unset.
 */
package o;

final class EmailRecipientRequestBodyserializer {
    /**
     * Sized by the current number of kinds; any ordinal that is not assigned below stays 0.
     */
    static final int[] $SwitchMap$o$ValueParser$Token$Kind = new int[ValueParser.Token.Kind.values().length];

    static {
        try {
            $SwitchMap$o$ValueParser$Token$Kind[ValueParser.Token.Kind.STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$ValueParser$Token$Kind[ValueParser.Token.Kind.NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$ValueParser$Token$Kind[ValueParser.Token.Kind.BOOLEAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$ValueParser$Token$Kind[ValueParser.Token.Kind.STATEMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$ValueParser$Token$Kind[ValueParser.Token.Kind.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
