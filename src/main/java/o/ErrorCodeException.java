/*
 * Checked exception that carries an int error code set at construction.
 */
package o;

public final class ErrorCodeException extends Exception {
    private int errorCode;

    public ErrorCodeException(int i) {
        this.errorCode = i;
    }
}
