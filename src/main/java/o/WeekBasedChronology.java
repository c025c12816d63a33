/*
 * Caches one instance per comparator and per minimum-days value from 1 to 7, and supplies
 * arithmetic in which every fourth year is a leap year. getInstance builds the
 * IconCompatParcelizer_3 instance with no base. For any other comparator it wraps that base
 * through setHasResult.read. Creation is lazy and locked per cached array, so concurrent callers
 * get the same object; readResolve sends deserialized copies back through getInstance. The other
 * overrides give DoLoop year starts, a leap rule, a check on the first argument of read and fixed
 * constants.
 */
package o;

import java.util.concurrent.ConcurrentHashMap;

public final class WeekBasedChronology extends DoLoop {
      /**
       * Per comparator, a seven-slot array indexed by min days minus 1; the slots fill lazily.
       */
      private static final ConcurrentHashMap<AstNodePositionComparator, WeekBasedChronology[]> CACHE = new ConcurrentHashMap<AstNodePositionComparator, WeekBasedChronology[]>();
    /**
     * Declared after CACHE so the map already exists when this getInstance call runs during class
     * setup.
     */
    private static final WeekBasedChronology DEFAULT_INSTANCE = WeekBasedChronology.getInstance(AstNodePositionComparator.IconCompatParcelizer_3, 4);

    public static WeekBasedChronology getInstance(final AstNodePositionComparator comparator) {
        return getInstance(comparator, 4);
    }

    public static WeekBasedChronology getInstance(AstNodePositionComparator comparator, final int n) {
        if (comparator == null) {
            // A null comparator is replaced by the result of
            // MediaBrowserCompatCustomActionResultReceiver(), so ConcurrentHashMap never sees a
            // null key.
            comparator = AstNodePositionComparator.MediaBrowserCompatCustomActionResultReceiver();
        }
        final ConcurrentHashMap<AstNodePositionComparator, WeekBasedChronology[]> cache = WeekBasedChronology.CACHE;
        WeekBasedChronology[] array;
        if ((array = cache.get(comparator)) == null) {
            array = new WeekBasedChronology[7];
            final WeekBasedChronology[] putIfAbsent;
            // If another thread registered an array first, this call uses that one, so all callers
            // share a single array per comparator.
            if ((putIfAbsent = cache.putIfAbsent(comparator, array)) != null) {
                array = putIfAbsent;
            }
        }
        WeekBasedChronology weekBasedChronology;
        try {
            // An n outside 1 to 7 falls off the array; for example, 0 reads index -1, and the
            // exception becomes IllegalArgumentException.
            weekBasedChronology = array[n - 1];
        }
        catch (ArrayIndexOutOfBoundsException ex) {
            throw new IllegalArgumentException("Invalid min days in first week: " + n);
        }
        if (weekBasedChronology == null) {
            // The slot is read again under the array's lock, so two threads never both create and
            // store an instance.
            synchronized (array) {
                if ((weekBasedChronology = array[n - 1]) == null) {
                    if (comparator == AstNodePositionComparator.IconCompatParcelizer_3) {
                        weekBasedChronology = new WeekBasedChronology(null, n);
                    }
                    else {
                        // This recursive call builds or reuses the base instance with the same n;
                        // it locks a different array, the one for IconCompatParcelizer_3.
                        final WeekBasedChronology baseInstance = getInstance(AstNodePositionComparator.IconCompatParcelizer_3, n);
                        weekBasedChronology = new WeekBasedChronology(setHasResult.read(baseInstance, comparator), n);
                    }
                    array[n - 1] = weekBasedChronology;
                }
            }
        }
        return weekBasedChronology;
    }

    private WeekBasedChronology(final printList list, final int n) {
        super(list, null, n);
    }

    private Object readResolve() {
        final printList base = this.IconCompatParcelizer;
        // A value of 0 from the superclass falls back to 4, the same default that
        // getInstance(comparator) uses.
        int addOnUserLeaveHintListener = super.addOnUserLeaveHintListener();
        if (addOnUserLeaveHintListener == 0) {
            addOnUserLeaveHintListener = 4;
        }
        if (base == null) {
            return getInstance(AstNodePositionComparator.IconCompatParcelizer_3, addOnUserLeaveHintListener);
        }
        // With a base, this resolves by the comparator the base reports, so the cached shared
        // instance replaces the deserialized copy.
        return getInstance(base.MediaSessionCompatResultReceiverWrapper(), addOnUserLeaveHintListener);
    }

    @Override
    public final printList addObserverForBackInvokerlambda7() {
        return WeekBasedChronology.DEFAULT_INSTANCE;
    }

    @Override
    public final printList MediaBrowserCompatCustomActionResultReceiver(AstNodePositionComparator comparator) {
        if (comparator == null) {
            comparator = AstNodePositionComparator.MediaBrowserCompatCustomActionResultReceiver();
        }
        // The same comparator returns this; any other comparator gives its min-days-4 instance,
        // whatever n this one holds.
        if (comparator == super.MediaSessionCompatResultReceiverWrapper()) {
            return this;
        }
        return getInstance(comparator, 4);
    }

    @Override
    final long read(int n, int n2, int i) {
        if (n <= 0) {
            // A negative n moves up by one, so -1 becomes 0 and -44 becomes -43; 0 itself throws
            // visitComments.
            if (n != 0) {
                n += 1;
            }
            else {
                throw new visitComments(setRelative.addOnConfigurationChangedListener(), Integer.valueOf(n), null, null);
            }
        }
        return super.read(n, n2, i);
    }

    @Override
    protected final void IconCompatParcelizer(final ContinueStatement.RemoteActionCompatParcelizer fields) {
        // Instances built over a base skip this whole step, including the super call.
        if (this.IconCompatParcelizer == null) {
            super.IconCompatParcelizer(fields);
            // Both fields are wrapped with this instance through requiresActivation, after super
            // has filled them.
            fields.addObserverForBackInvoker = new requiresActivation(this, fields.addObserverForBackInvoker);
            fields._init_lambda2 = new requiresActivation(this, fields._init_lambda2);
        }
    }

    @Override
    final boolean MediaBrowserCompatMediaItem(final int n) {
        // Low two bits of zero mean divisible by 4, for negative years too: 1900 and -4 pass, 1901
        // does not.
        return (n & 0x3) == 0x0;
    }

    // Start of the year in milliseconds, with a leap year every fourth year counted from 1968.
    @Override
    final long RemoteActionCompatParcelizer(int year) {
        final int n = year - 1968;
        final int leapYears;
        if (n <= 0) {
            // The arithmetic shift rounds down: 1964 gives (1964 - 1965) >> 2 = -1, so the year
            // starts 1461 days before 1968 does; 1968 gives 3 >> 2 = 0.
            leapYears = year - 1965 >> 2;
        }
        else {
            final int quarters = n >> 2;
            // Counts leap years from 1968 up to, but not including, year: 1970 has quarters 0 and
            // is not divisible by 4, so 1; 1972 has quarters 1 and is divisible, so 1.
            leapYears = (year & 3) == 0 ? quarters : quarters + 1;
        }
        // For 1970: (730 + 1) * 86400000 - 62035200000 = 1123200000. The 365L forces long
        // arithmetic, so the millisecond count cannot overflow int.
        return (n * 365L + leapYears) * 86400000L - 62035200000L;
    }

    @Override
    final long addContentView() {
        // Exactly half the value returned by addOnMultiWindowModeChangedListener.
        return 15778800000L;
    }

    @Override
    final long addMenuProvider() {
        return 31083663600000L;
    }

    @Override
    final long addOnConfigurationChangedListener() {
        // Exactly one twelfth of the value returned by addOnMultiWindowModeChangedListener.
        return 2629800000L;
    }

    @Override
    final long addOnMultiWindowModeChangedListener() {
        return 31557600000L;
    }

    @Override
    final int addOnPictureInPictureModeChangedListener() {
        return 292272992;
    }

    @Override
    final int addOnTrimMemoryListener() {
        return -292269054;
    }
}
