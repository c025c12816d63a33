/*
 * Static helper returning whatever holder.failure() gives; a null holder throws
 * NullPointerException.
 */
package app;

public final class Failures
{
    public static Throwable failureOf(final FailureHolder holder) {
        return holder.failure();
    }
}
