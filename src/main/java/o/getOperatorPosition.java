/*
 * Caching wrapper around another AstNodePositionComparator zone. It splits instants into
 * 2^32-millisecond periods. For each period it builds a linked chain of points by repeatedly
 * calling the wrapped zone's MediaBrowserCompatSearchResultReceiver, and it keeps chain heads in a
 * fixed power-of-two array indexed by period. Each of the three per-instant lookups walks to the
 * last node at or before the instant, then fetches and stores that node's value from the wrapped
 * zone on first use. The remaining queries, hashCode and equals delegate straight to the wrapped
 * zone.
 */
package o;

public final class getOperatorPosition extends AstNodePositionComparator {
    /**
     * Index mask, equal to the cache size minus one and set in the static block, so period & write
     * always lands inside the array.
     */
    private static final int write;
    /**
     * One chain head per slot. A period that maps to an occupied slot replaces the chain stored
     * there.
     */
    private final transient IconCompatParcelizer[] read = new IconCompatParcelizer[(write + 1)];
    private final AstNodePositionComparator RemoteActionCompatParcelizer;

    /**
     * Chain node holding its start instant, the wrapped zone, the next node and three lazily
     * filled values. Null and Integer.MIN_VALUE mark a value that has not been fetched yet.
     */
    static final class IconCompatParcelizer {
        public final long IconCompatParcelizer;
        String MediaBrowserCompatCustomActionResultReceiver;
        AstNodePositionComparator MediaMetadataCompat;
        IconCompatParcelizer read;
        int write = Integer.MIN_VALUE;
        int RemoteActionCompatParcelizer = Integer.MIN_VALUE;

        IconCompatParcelizer(AstNodePositionComparator zone, long instant) {
            this.IconCompatParcelizer = instant;
            this.MediaMetadataCompat = zone;
        }
    }

    public static getOperatorPosition MediaBrowserCompatCustomActionResultReceiver(AstNodePositionComparator zone) {
        return new getOperatorPosition(zone);
    }

    /**
     * Hands the wrapped zone's write() value to the superclass, so the wrapper reports the same
     * one.
     */
    private getOperatorPosition(AstNodePositionComparator zone) {
        super(zone.write());
        this.RemoteActionCompatParcelizer = zone;
    }

    @Override // o.AstNodePositionComparator
    public final String MediaBrowserCompatCustomActionResultReceiver(long instant) {
        IconCompatParcelizer info = MediaMetadataCompat(instant);
        // Advances while the next node starts at or before the instant, ending on the node whose
        // range contains it.
        while (true) {
            IconCompatParcelizer next = info.read;
            if (next != null && instant >= next.IconCompatParcelizer) {
                info = next;
            } else {
                break;
            }
        }
        // The value is fetched at the node's start instant on first use and reused by later
        // lookups that land on the same node.
        if (info.MediaBrowserCompatCustomActionResultReceiver == null) {
            info.MediaBrowserCompatCustomActionResultReceiver = info.MediaMetadataCompat.MediaBrowserCompatCustomActionResultReceiver(info.IconCompatParcelizer);
        }
        return info.MediaBrowserCompatCustomActionResultReceiver;
    }

    @Override // o.AstNodePositionComparator
    public final int RemoteActionCompatParcelizer(long instant) {
        IconCompatParcelizer info = MediaMetadataCompat(instant);
        while (true) {
            IconCompatParcelizer next = info.read;
            if (next != null && instant >= next.IconCompatParcelizer) {
                info = next;
            } else {
                break;
            }
        }
        // Same lazy fill, with Integer.MIN_VALUE as the unfetched marker; a fetched value equal to
        // MIN_VALUE is fetched again on every call.
        if (info.write == Integer.MIN_VALUE) {
            info.write = info.MediaMetadataCompat.RemoteActionCompatParcelizer(info.IconCompatParcelizer);
        }
        return info.write;
    }

    @Override // o.AstNodePositionComparator
    public final int read(long instant) {
        IconCompatParcelizer info = MediaMetadataCompat(instant);
        while (true) {
            IconCompatParcelizer next = info.read;
            if (next != null && instant >= next.IconCompatParcelizer) {
                info = next;
            } else {
                break;
            }
        }
        // Same lazy fill as above, using the third per-node value.
        if (info.RemoteActionCompatParcelizer == Integer.MIN_VALUE) {
            info.RemoteActionCompatParcelizer = info.MediaMetadataCompat.read(info.IconCompatParcelizer);
        }
        return info.RemoteActionCompatParcelizer;
    }

    @Override // o.AstNodePositionComparator
    public final boolean IconCompatParcelizer() {
        return this.RemoteActionCompatParcelizer.IconCompatParcelizer();
    }

    @Override // o.AstNodePositionComparator
    public final long MediaBrowserCompatSearchResultReceiver(long instant) {
        return this.RemoteActionCompatParcelizer.MediaBrowserCompatSearchResultReceiver(instant);
    }

    @Override // o.AstNodePositionComparator
    public final long MediaBrowserCompatItemReceiver(long instant) {
        return this.RemoteActionCompatParcelizer.MediaBrowserCompatItemReceiver(instant);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.RemoteActionCompatParcelizer.hashCode();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality ignores the cache, so wrappers of equal zones are equal, consistent with
        // hashCode.
        if (obj instanceof getOperatorPosition) {
            return this.RemoteActionCompatParcelizer.equals(((getOperatorPosition) obj).RemoteActionCompatParcelizer);
        }
        return false;
    }

    // Returns the cached chain of transitions for the 2^32 ms period containing the instant,
    // building and caching it on a miss.
    private IconCompatParcelizer MediaMetadataCompat(long instant) {
        // The high 32 bits select the period; for example, instant 5,000,000,000 is in period 1.
        int period = (int) (instant >> 32);
        IconCompatParcelizer[] cache = this.read;
        int index = period & write;
        IconCompatParcelizer cached = cache[index];
        // A hit requires the slot's chain to belong to this exact period. Another period with the
        // same masked index counts as a miss and is overwritten.
        if (cached != null && ((int) (cached.IconCompatParcelizer >> 32)) == period) {
            return cached;
        }
        // Clearing the low 32 bits gives the period start; for 5,000,000,000 that is
        // 4,294,967,296.
        long periodStart = -4294967296L & instant;
        IconCompatParcelizer head = new IconCompatParcelizer(this.RemoteActionCompatParcelizer, periodStart);
        long current = periodStart;
        IconCompatParcelizer tail = head;
        while (true) {
            long next = this.RemoteActionCompatParcelizer.MediaBrowserCompatSearchResultReceiver(current);
            // Stops when the wrapped zone returns the same instant or a point past the period's
            // last millisecond, periodStart | 0xFFFFFFFF.
            if (next == current || next > (4294967295L | periodStart)) {
                break;
            }
            tail = tail.read = new IconCompatParcelizer(this.RemoteActionCompatParcelizer, next);
            current = next;
        }
        cache[index] = head;
        return head;
    }

    static {
        int i;
        Integer size = null;
        try {
            // A SecurityException while reading the property is ignored and leads to the default
            // size.
            size = Integer.getInteger("org.joda.time.tz.CachedDateTimeZone.size");
        } catch (SecurityException unused) {
        }
        // Cache size is the configured size rounded up to a power of two, 512 by default.
        if (size == null) {
            i = 512;
        } else {
            // Counting the bits of size−1 rounds up to a power of two. Size 512 stays 512, 600
            // becomes 1024, and 1 or less becomes 1.
            int remaining = size.intValue() - 1;
            int bits = 0;
            while (remaining > 0) {
                bits++;
                remaining >>= 1;
            }
            i = 1 << bits;
        }
        // The mask is 511 for the default size; a size of 1 gives mask 0, so every period shares a
        // single slot.
        write = i - 1;
    }
}
