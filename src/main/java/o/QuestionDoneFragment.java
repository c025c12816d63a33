/*
 * Callback that sends a named event from a source, with a Bundle and time.
 */
package o;

import android.os.Bundle;

public interface QuestionDoneFragment {
    void send(String source, String name, Bundle bundle, long time);
}
