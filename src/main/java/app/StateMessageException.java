/*
 * IllegalStateException whose getMessage returns exactly the string given to the constructor,
 * which may be null.
 */
package app;

public final class StateMessageException extends IllegalStateException {
    private final String message;

    public StateMessageException(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
