/*
 * Holds a list of items, index values and a cursor pair (current, next), and implements two
 * interfaces. Some getters return what the constructor stored, while MediaMetadataCompat,
 * MediaSessionCompatQueueItem, IconCompatParcelizer and MediaSessionCompatResultReceiverWrapper
 * forward to the delegate. MediaBrowserCompatMediaItem packs the two forwarded ints into one long.
 * pending, scale and locked are the only non-final fields and are package-visible, so other code
 * in the package can change them after construction.
 */
package o;

import java.util.List;
import java.util.Map;

public final class getPageTitle implements destroyItem, UserDaoImplremoveCurrentUser1 {
    private final UserDaoImplremoveCurrentUser1 delegate;
    private final startPostponedEnterTransition transition;
    private final List<getPathData> items;
    private final int start;
    private final int end;
    private final int count;
    private final int first;
    private final int last;
    private final int total;
    private final boolean reverse;
    final getPathData current;
    final getPathData next;
    /**
     * Read by hasPending; zero means nothing outstanding from this field.
     */
    int pending;
    float scale;
    boolean locked;
    final boolean sticky;

    /**
     * Argument order differs from field order (reverse comes before total, and delegate is second
     * to last), so callers must match this signature position by position.
     */
    public getPageTitle(final List<getPathData> items, final int start, final int end, final int count, final startPostponedEnterTransition transition, final int first, final int last, final boolean reverse, final int total, final getPathData current, final getPathData next, final float scale, final int pending, final boolean locked, final UserDaoImplremoveCurrentUser1 delegate, final boolean sticky) {
        this.transition = transition;
        this.items = items;
        this.start = start;
        this.end = end;
        this.count = count;
        this.first = first;
        this.last = last;
        this.reverse = reverse;
        this.total = total;
        this.current = current;
        this.next = next;
        this.scale = scale;
        this.pending = pending;
        this.locked = locked;
        this.sticky = sticky;
        this.delegate = delegate;
    }
    
    @Override
    public long MediaBrowserCompatMediaItem() {
        // The queue-item value goes into the high 32 bits and the metadata value into the low 32.
        // The mask stops a negative low value from sign-extending over the high half: 3 and -1
        // pack to 0x00000003FFFFFFFF.
        return setIconType.write((long)MediaSessionCompatQueueItem() << 32 | ((long)MediaMetadataCompat() & 0xFFFFFFFFL));
    }
    
    @Override
    public startPostponedEnterTransition RemoteActionCompatParcelizer() {
        return this.transition;
    }
    
    @Override
    public int MediaBrowserCompatSearchResultReceiver() {
        return this.start;
    }
    
    @Override
    public int MediaDescriptionCompat() {
        return this.end;
    }
    
    @Override
    public int read() {
        // Negates first, for example 12 gives -12.
        return -this.getFirst();
    }
    
    @Override
    public int write() {
        return this.count;
    }
    
    @Override
    public int MediaMetadataCompat() {
        return this.delegate.MediaMetadataCompat();
    }
    
    public int getFirst() {
        return this.first;
    }
    
    public int getLast() {
        return this.last;
    }
    
    @Override
    public Map<PmTaskDaoImplupdatePmAssignee21, Integer> IconCompatParcelizer() {
        return this.delegate.IconCompatParcelizer();
    }

    @Override
    public int MediaSessionCompatQueueItem() {
        return this.delegate.MediaSessionCompatQueueItem();
    }

    public getPathData getCurrent() {
        return this.current;
    }
    
    public getPathData getNext() {
        return this.next;
    }
    
    @Override
    public int MediaBrowserCompatCustomActionResultReceiver() {
        return this.total;
    }

    public boolean hasPending() {
        // True when current exists and its IconCompatParcelizer value is nonzero, or when pending
        // is nonzero; a null current leaves only pending to decide.
        return (this.current != null && this.current.IconCompatParcelizer() != 0) || this.pending != 0;
    }
    
    @Override
    public List<getPathData> MediaBrowserCompatItemReceiver() {
        // Returns the stored list itself, so changes made through it affect this object.
        return this.items;
    }
    
    @Override
    public void MediaSessionCompatResultReceiverWrapper() {
        this.delegate.MediaSessionCompatResultReceiverWrapper();
    }
}
