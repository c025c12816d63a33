/*
 * Logging contract with a debug message and an error message that carries its cause.
 */
package o;

public interface ModalLayoutLandscape {
    void debug(String message);
    void error(String message, Throwable cause);
}
