/*
 * Creates a camera2 capture session from a wrapped SessionConfiguration on the held CameraDevice.
 * The platform's checked CameraAccessException is translated into the app's CameraAccessError.
 */
package app;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.SessionConfiguration;

class SessionCreator extends CameraDeviceBase {
    SessionCreator(CameraDevice cameraDevice) {
        super(cameraDevice, null);
    }

    @Override
    public void createCaptureSession(SessionConfigurationWrapper config) throws CameraAccessError {
        // The wrapper must hold a platform SessionConfiguration, or this cast fails.
        SessionConfiguration sessionConfiguration = (SessionConfiguration) config.unwrap();
        try {
            this.cameraDevice.createCaptureSession(sessionConfiguration);
        } catch (CameraAccessException e) {
            throw CameraAccessError.from(e);
        }
    }
}
