package o;

/**
 * A camera session state with optional error info.
 *
 * @see CameraSession#create(State)
 */
public abstract class CameraSession {

    /**
     * The state that {@link CameraSession} represents.
     */
    public enum State {
        PENDING_OPEN,

        OPENING,

        OPEN,

        CLOSING,

        CLOSED,
    }

    /**
     * Creates a {@link CameraSession} with the given state and no error info.
     */
    public static CameraSession create(State state) {
        // Passes null as the error info.
        return create(state, null);
    }

    /**
     * Creates a {@link CameraSession} with state and error info.
     */
    public static CameraSession create(State state, ErrorInfo error) {
        // Both factories build a CameraSessionImpl, so callers only ever see the abstract type.
        return new CameraSessionImpl(state, error);
    }

    /**
     * Returns the session state that the object represents.
     */
    public abstract State getState();

    /**
     * Returns the error info of this session.
     */
    public abstract ErrorInfo getError();

    /**
     * An error code with its cause.
     */
    public abstract static class ErrorInfo {

        /**
         * Set together with the cause when a session is created through the two-argument factory.
         */
        public abstract int getCode();

        public abstract Throwable getCause();
    }
}
