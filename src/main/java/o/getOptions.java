/*
 * Interface for receiving MotionEvent touches plus four callbacks that each take a
 * getTransformations value.
 */
package o;

import android.view.MotionEvent;

public interface getOptions {
    void IconCompatParcelizer(getTransformations configurationOverride);

    void RemoteActionCompatParcelizer(getTransformations configurationOverride);

    void onTouchEvent(MotionEvent motionEvent);

    void read(getTransformations configurationOverride);

    void write(getTransformations configurationOverride);
}
