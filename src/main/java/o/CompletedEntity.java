/*
 * Holds one typed, numbered entry with a float value and an ordered, duplicate-free list of row
 * objects. Rows are added with read(row) and dropped with write(row). The two bulk calls,
 * write(system, row) and RemoteActionCompatParcelizer(system, f), call back into every held row
 * and then empty the list. read() puts every field back to its start state so the object can be
 * used again, and both ordering and toString use the write number.
 */
package o;

import java.util.Arrays;
import java.util.HashSet;

public final class CompletedEntity implements Comparable {
    static int read = 1;
    public boolean MediaBrowserCompatItemReceiver;
    private String PlaybackStateCompatCustomAction;
    /**
     * Set by RemoteActionCompatParcelizer(system, f), which also sets MediaDescriptionCompat to
     * true; read() puts them back to 0 and false.
     */
    public float RemoteActionCompatParcelizer;
    /**
     * Number used by compareTo and toString; it is -1 after construction and after read().
     */
    public int write = -1;
    int IconCompatParcelizer = -1;
    public int MediaMetadataCompat = 0;
    public boolean MediaDescriptionCompat = false;
    float[] MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = new float[9];
    float[] MediaBrowserCompatCustomActionResultReceiver_3 = new float[9];
    /**
     * Backing array of held rows. Only the first MediaSessionCompatToken slots are in use, and the
     * array starts with room for 16.
     */
    private CommentEntityCompanionio_realm_kotlin_fields7[] RatingCompat = new CommentEntityCompanionio_realm_kotlin_fields7[16];
    private int MediaSessionCompatToken = 0;
    public int MediaSessionCompatQueueItem = 0;
    boolean MediaBrowserCompatMediaItem = false;
    private int PlaybackStateCompat = -1;
    private float r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI = 0.0f;
    private HashSet<CommentEntityCompanionio_realm_kotlin_fields7> MediaSessionCompatResultReceiverWrapper = null;
    MediaBrowserCompatCustomActionResultReceiver MediaBrowserCompatSearchResultReceiver;

    public enum MediaBrowserCompatCustomActionResultReceiver {
        UNRESTRICTED,
        CONSTANT,
        SLACK,
        ERROR,
        UNKNOWN
    }

    @Override
    public final int compareTo(Object obj) {
        // Orders entries by their write number, so a negative result puts this one first; for
        // example, 3 against 7 gives -4.
        return this.write - ((CompletedEntity) obj).write;
    }

    public CompletedEntity(MediaBrowserCompatCustomActionResultReceiver type) {
        this.MediaBrowserCompatSearchResultReceiver = type;
    }

    /**
     * The scan compares by identity, so a row that is already held is ignored and the list never
     * holds the same row twice.
     */
    public final void read(CommentEntityCompanionio_realm_kotlin_fields7 row) {
        int i = 0;
        int count;
        while (true) {
            count = this.MediaSessionCompatToken;
            if (i >= count) {
                break;
            }
            if (this.RatingCompat[i] == row) {
                return;
            }
            i++;
        }
        CommentEntityCompanionio_realm_kotlin_fields7[] rows = this.RatingCompat;
        // When the array is full it doubles in size; adding a seventeenth row grows 16 slots to
        // 32, and the held rows keep their order.
        if (count >= rows.length) {
            this.RatingCompat = Arrays.copyOf(rows, rows.length << 1);
        }
        CommentEntityCompanionio_realm_kotlin_fields7[] rows2 = this.RatingCompat;
        int i2 = this.MediaSessionCompatToken;
        rows2[i2] = row;
        this.MediaSessionCompatToken = i2 + 1;
    }

    /**
     * Removes the slot holding this exact row and shifts the later slots one step left, so [A, B,
     * C] without B becomes [A, C] with a count of 2. A row that isn't held changes nothing.
     */
    public final void write(CommentEntityCompanionio_realm_kotlin_fields7 row) {
        int i = this.MediaSessionCompatToken;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.RatingCompat[i2] == row) {
                while (i2 < i - 1) {
                    CommentEntityCompanionio_realm_kotlin_fields7[] rows = this.RatingCompat;
                    int i3 = i2 + 1;
                    rows[i2] = rows[i3];
                    i2 = i3;
                }
                this.MediaSessionCompatToken--;
                return;
            }
        }
    }

    /**
     * Calls read(system, row, false) on each held row in order. The count is taken before the loop
     * and zeroed after it, so the list is empty afterwards whatever the calls did.
     */
    public final void write(CommentEntityCompanionio_realm_kotlin_fields6 system, CommentEntityCompanionio_realm_kotlin_fields7 row) {
        int i = this.MediaSessionCompatToken;
        for (int i2 = 0; i2 < i; i2++) {
            this.RatingCompat[i2].read(system, row, false);
        }
        this.MediaSessionCompatToken = 0;
    }

    /**
     * Stores the value, marks it as set and clears the other state fields. It then hands this
     * entry to IconCompatParcelizer(system, this, false) on each held row before emptying the
     * list.
     */
    public final void RemoteActionCompatParcelizer(CommentEntityCompanionio_realm_kotlin_fields6 system, float f) {
        this.RemoteActionCompatParcelizer = f;
        this.MediaDescriptionCompat = true;
        this.MediaBrowserCompatMediaItem = false;
        this.PlaybackStateCompat = -1;
        this.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI = 0.0f;
        int i = this.MediaSessionCompatToken;
        // This field is reset before the rows are called, so during their calls they see -1 here.
        this.IconCompatParcelizer = -1;
        for (int i2 = 0; i2 < i; i2++) {
            this.RatingCompat[i2].IconCompatParcelizer(system, this, false);
        }
        this.MediaSessionCompatToken = 0;
    }

    /**
     * Returns every field to its initial state, with type UNKNOWN in place of the constructor's
     * argument. Used slots are set to null so the array no longer keeps those rows reachable,
     * while the array keeps any size it has grown to.
     */
    public final void read() {
        this.PlaybackStateCompatCustomAction = null;
        this.MediaBrowserCompatSearchResultReceiver = MediaBrowserCompatCustomActionResultReceiver.UNKNOWN;
        this.MediaMetadataCompat = 0;
        this.write = -1;
        this.IconCompatParcelizer = -1;
        this.RemoteActionCompatParcelizer = 0.0f;
        this.MediaDescriptionCompat = false;
        this.MediaBrowserCompatMediaItem = false;
        this.PlaybackStateCompat = -1;
        this.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI = 0.0f;
        int i = this.MediaSessionCompatToken;
        for (int i2 = 0; i2 < i; i2++) {
            this.RatingCompat[i2] = null;
        }
        this.MediaSessionCompatToken = 0;
        this.MediaSessionCompatQueueItem = 0;
        this.MediaBrowserCompatItemReceiver = false;
        Arrays.fill(this.MediaBrowserCompatCustomActionResultReceiver_3, 0.0f);
    }

    @Override
    public final String toString() {
        // Gives write as text, for example "-1" for a fresh entry.
        return new StringBuilder("").append(this.write).toString();
    }
}
