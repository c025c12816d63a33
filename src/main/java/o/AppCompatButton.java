/*
 * Package-private interface covering SessionSettings get and set, a list of Owner objects with a
 * getter and setter, Long timeouts per OptionKey, and two calls returning PendingResult<Void>, one
 * of which also takes a camera2 CameraDevice.
 */
package o;

import android.hardware.camera2.CameraDevice;

import java.util.List;
import java.util.Map;

interface AppCompatButton {

    PendingResult<Void> IconCompatParcelizer(boolean feedback);

    void IconCompatParcelizer(SessionSettings config);

    List<Owner> write();

    void MediaBrowserCompatCustomActionResultReceiver(List<Owner> owners);

    void RemoteActionCompatParcelizer(Map<OptionKey, Long> timeouts);

    void IconCompatParcelizer();

    void MediaBrowserCompatCustomActionResultReceiver();

    PendingResult<Void> mk_(SessionSettings config, CameraDevice camera,
            AppCompatEmojiTextHelper cameraDeviceHolder);

    SessionSettings MediaBrowserCompatMediaItem();

}
