package o;

/**
 * Combines a capability fixed at construction with a toggled state.
 */
public class setSubtitleTextColor {
    private final boolean read;
    private boolean write = false;

    public setSubtitleTextColor(getReleaseBlock releaseBlock) {
        // Fixed for the object's lifetime: true only when the lookup finds a
        // setOnQueryTextFocusChangeListener.
        this.read = releaseBlock.IconCompatParcelizer(setOnQueryTextFocusChangeListener.class) != null;
    }

    public void MediaBrowserCompatCustomActionResultReceiver() {
        this.write = true;
    }

    public void IconCompatParcelizer() {
        this.write = false;
    }

    /**
     * True only when the flag is turned on, i is 0 and the capability was found.
     */
    public boolean RemoteActionCompatParcelizer(int i) {
        return this.write && i == 0 && this.read;
    }
}
