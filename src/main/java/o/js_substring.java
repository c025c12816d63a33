/*
 * Unchecked RuntimeException that carries a message and a cause.
 */
package o;

public final class js_substring extends RuntimeException
{
    public js_substring(final String message, final Throwable cause) {
        super(message, cause);
    }
}
