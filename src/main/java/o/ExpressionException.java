package o;

/**
 * Checked exception that carries only a message and has no cause.
 */
final class ExpressionException extends Exception {
	
	/**
	 * Creates the exception with the given message.
	 *
	 * @param	message		A message describing the exception
	 */
	ExpressionException( String message ) {
		super( message );
	}
}
