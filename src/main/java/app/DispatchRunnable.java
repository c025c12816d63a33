/*
 * Runnable that holds an ApiConnection and an int so that a later run() can pass both to a static
 * ApiConnection helper.
 */
package app;

final class DispatchRunnable implements Runnable {
    final ApiConnection owner;
    final int statusCode;

    @Override
    public final void run() {
        ApiConnection.access$3500(owner, statusCode);
    }

    DispatchRunnable(ApiConnection connection, int i) {
        owner = connection;
        statusCode = i;
    }
}
