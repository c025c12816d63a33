/*
 * Checked exception that carries an ErrorType and a message. Its toString shows both, for example
 * "Error type: TOO_LONG. text".
 */
package o;

public final class Slider extends Exception {
    public ErrorType errorType;
    /**
     * A separate copy of the constructor text, which toString uses after the error type.
     */
    private String message;

    public Slider(ErrorType errorType, String str) {
        super(str);
        this.message = str;
        this.errorType = errorType;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Error type: ");
        sb.append(this.errorType);
        sb.append(". ");
        sb.append(this.message);
        return sb.toString();
    }

    public enum ErrorType {
        INVALID_COUNTRY_CODE,
        NOT_A_NUMBER,
        TOO_SHORT_AFTER_IDD,
        TOO_SHORT_NSN,
        TOO_LONG
    }
}
