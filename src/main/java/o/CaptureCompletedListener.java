/*
 * Declares four setters that each return a pending ListenableResult, plus a checked exception that
 * carries only a message.
 */
package o;

public interface CaptureCompletedListener {
    ListenableResult<Void> setFlag(boolean canAutoFocus);

    ListenableResult<Void> setScale(float width);

    ListenableResult<Void> setAlpha(float alpha);

    ListenableResult<Params> setConfig(RequestConfig config);

    final class CaptureException extends Exception {
        public CaptureException(String message) {
            super(message);
        }
    }
}
