/*
 * Fills a camera session builder from a use case's settings. The default session settings, when
 * present, supply the template type, the device, session and capture callbacks, and the base
 * options; otherwise the global template type and empty options apply. The use case's own values,
 * read through CaptureOptionsReader, then override the template type and add further callbacks and
 * option values, so the later steps take precedence over the defaults.
 */
package app;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.util.Size;

import java.util.List;

final class SessionConfigUnpacker implements SessionSettings.Unpacker {
  static final SessionConfigUnpacker INSTANCE = new SessionConfigUnpacker();

  @Override
  public final void configure(Size imageSize, UseCaseSettings<?> postviewCapableImageOutput, SessionSettings.Builder sessionBuilder) {
    // This may be null, in which case only the global defaults below apply.
    SessionSettings builder = postviewCapableImageOutput.getDefaultSessionSettings((SessionSettings) null);
    ForceUpdateElement options = DefaultOptions.empty();
    // Fallback template type, used when the use case has no default settings.
    int templateType = SessionSettings.read().getTemplateType();
    if (builder != null) {
      templateType = builder.getTemplateType();
      for (CameraDevice.StateCallback stateCallback : builder.write()) {
        // Callbacks already on the builder are skipped, so configuring twice does not register
        // duplicates.
        if (!sessionBuilder.deviceCallbacks.contains(stateCallback)) {
          sessionBuilder.deviceCallbacks.add(stateCallback);
        }
      }
      for (CameraCaptureSession.StateCallback sessionStateCallback : builder.getSessionCallbacks()) {
        if (!sessionBuilder.sessionCallbacks.contains(sessionStateCallback)) {
          sessionBuilder.sessionCallbacks.add(sessionStateCallback);
        }
      }
      List<RippleContainer> layers = builder.getCaptureCallbacks();
      sessionBuilder.captureBuilder.addCallbacks(layers);
      options = builder.getOptions();
    }
    // Sets the capture builder's options from the chosen base, which is empty when there are no
    // defaults.
    sessionBuilder.captureBuilder.write = MutableOptions.from(options);
    if (postviewCapableImageOutput instanceof ResolutionAwareSettings) {
      // Only resolution-aware use cases get the image size applied to the session.
      SessionSizeHelper.applyTo(imageSize, sessionBuilder);
    }
    CaptureOptionsReader reader = new CaptureOptionsReader(postviewCapableImageOutput);
    // The use case's template type wins, and the value chosen above is used only when the use case
    // sets none.
    int mediaItemType = reader.getValueOrDefault(templateType);
    sessionBuilder.captureBuilder.templateType = mediaItemType;
    // When the use case has no device callback, an empty one is used instead and is still added,
    // but only once.
    CameraDevice.StateCallback deviceCallback = reader.getDeviceStateCallback(DeviceStateCallbacks.empty());
    if (!sessionBuilder.deviceCallbacks.contains(deviceCallback)) {
      sessionBuilder.deviceCallbacks.add(deviceCallback);
    }
    CameraCaptureSession.StateCallback sessionCallback = reader.getSessionStateCallback(SessionStateCallbacks.empty());
    if (!sessionBuilder.sessionCallbacks.contains(sessionCallback)) {
      sessionBuilder.sessionCallbacks.add(sessionCallback);
    }
    sessionBuilder.read(CaptureCallbackAdapter.of(reader.getSessionCaptureCallback(SessionCaptureCallbacks.empty())));
    MutableOptions bundle = MutableOptions.read();
    // Collects three use case values into one bundle, defaulting to OptionDefaults, null and -1
    // when unset, then merges that bundle into the capture builder.
    bundle.read(CaptureOptionsReader.read, reader.getValueOrDefault(OptionDefaults.read()));
    bundle.read(CaptureOptionsReader.STRING_VALUE_OPTION, reader.write((String) null));
    bundle.read(CaptureOptionsReader.LONG_VALUE_OPTION, Long.valueOf(reader.write(-1L)));
    sessionBuilder.captureBuilder.write(bundle);
    CaptureExtras extras = reader.write();
    sessionBuilder.captureBuilder.write(extras);
  }
}
