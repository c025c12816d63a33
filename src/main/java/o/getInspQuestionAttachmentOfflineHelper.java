package o;

public final class getInspQuestionAttachmentOfflineHelper {
    public static void consumeAll(BaseSliderFullCornerDirection direction, isPasswordVisibilityToggleEnabled action) {
        // Runs once before the loop, and read runs once after it, even when there are no elements.
        direction.MediaBrowserCompatCustomActionResultReceiver();
        while (direction.MediaDescriptionCompat()) {
            // The action sees the current element before advancing; if it throws, read is never
            // reached.
            action.write(direction);
            direction.PlaybackStateCompatCustomAction();
        }
        direction.read();
    }
}
