/*
 * Maps an access000 request to a wrapped processor. It creates a new PreviewProcessor1 from two
 * values of the source's RemoteActionCompatParcelizer() plus the request's options, wraps the
 * source with it in access201, and applies the request's settings before returning.
 */
package o;

public class getOrDefault implements getSharedValues {
    @Override // o.getSharedValues
    public Object MediaBrowserCompatCustomActionResultReceiver(Object obj) {
        // Unchecked cast, so an argument that is not an access000 throws ClassCastException.
        return IconCompatParcelizer((access000) obj);
    }

    public lambdanew0androidxcameraextensionsinternalsessionprocessorStillCaptureProcessor IconCompatParcelizer(access000<lambdanew0androidxcameraextensionsinternalsessionprocessorStillCaptureProcessor> sessionProcessor) {
        lambdanew0androidxcameraextensionsinternalsessionprocessorStillCaptureProcessor source = sessionProcessor.write();
        PreviewProcessor1 created = lambdastartCapture1androidxcameraextensionsinternalsessionprocessorStillCaptureProcessor.create(source.RemoteActionCompatParcelizer().read(), source.RemoteActionCompatParcelizer().write(), sessionProcessor.MediaDescriptionCompat(), sessionProcessor.getOutputOptions());
        lambdanew0androidxcameraextensionsinternalsessionprocessorStillCaptureProcessor wrapped = new access201(source, sessionProcessor.getProcessOptions(), created);
        wrapped.applySettings(sessionProcessor.getSettings());
        return wrapped;
    }
}
