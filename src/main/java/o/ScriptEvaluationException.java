/*
 * Unchecked Error carrying a message and a cause; catch blocks for Exception do not catch it.
 */
package o;

public final class ScriptEvaluationException extends Error
{
    public ScriptEvaluationException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
