/*
 * Callback that receives a string value together with its ReadingUpdate.State.
 */
package o;

public interface ReadingCallbackHandler {
    void onReadingResult(String value, ReadingUpdate.State state);
}
