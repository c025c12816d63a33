/*
 * Exposes a completed listener and a sequence-aborted listener from a single object.
 */
package o;

public interface CaptureFailedHandler {
    CaptureCompletedListener completedListener();

    CaptureSequenceAbortedListener sequenceAbortedListener();
}
