package app;

/**
 * Lets callers subscribe to and unsubscribe from picture-in-picture mode change updates.
 */
public interface PictureInPictureListenerHost {
    void addOnPictureInPictureModeChangedListener(ValueConsumer<PictureInPictureModeInfo> listener);

    void removeOnPictureInPictureModeChangedListener(ValueConsumer<PictureInPictureModeInfo> listener);
}
