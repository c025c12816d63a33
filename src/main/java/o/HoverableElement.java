/*
 * Contract for a startable component that reports whether it has started, offers three start
 * overloads, and registers and unregisters StillCaptureProcessor listeners.
 */
package o;

interface HoverableElement {
    boolean isStarted();

    void addListener(StillCaptureProcessor stillCaptureProcessor);

    void removeListener(StillCaptureProcessor stillCaptureProcessor);

    void start();

    void start(PreviewProcessorExternalSyntheticLambda0.MediaMetadataCompat mediaMetadataCompat);

    void start(lambdanew0androidxcameraextensionsinternalsessionprocessorStillCaptureProcessor processor);
}
