/*
 * Checked exception that pairs an ErrorType with a message. For example, TOO_LONG with the message
 * "x" has toString "Error type: TOO_LONG. x".
 */
package app;

public final class PhoneNumberParseException extends Exception {
	private String message;
	public ErrorType errorType;
	public PhoneNumberParseException(ErrorType errorType, String message) {
		super(message);
		this.message = message;
		this.errorType = errorType;
	}
	@Override
	public final String toString() {
		return "Error type: " + errorType + ". " + message;
	}

	public enum ErrorType {
		INVALID_COUNTRY_CODE, NOT_A_NUMBER, TOO_SHORT_AFTER_IDD, TOO_SHORT_NSN, TOO_LONG
	}
}
