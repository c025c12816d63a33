/*
 * Implements a calendar system on the Gregorian leap-year rule. It keeps one shared instance per
 * zone and per minimum-days-in-first-week value (1 to 7), created lazily in a concurrent cache. A
 * UTC instance has no base, while any other zone's instance wraps the UTC instance with the same
 * minDays through ZonedCalendarSystem. On deserialization, readResolve maps an object back into
 * the cache. Year arithmetic rests on a closed-form count of leap days plus fixed average-duration
 * constants.
 */
package o;

import java.util.concurrent.ConcurrentHashMap;

public final class ErrorCollector extends DoLoop {
    /**
     * Maps each zone to an array of seven slots indexed by minDays - 1. putIfAbsent makes
     * concurrent first callers for a zone share one array.
     */
    private static final ConcurrentHashMap<AstNodePositionComparator, ErrorCollector[]> CACHE = new ConcurrentHashMap<>();
    private static final ErrorCollector DEFAULT_INSTANCE = getInstance(AstNodePositionComparator.UTC, 4);

    public static ErrorCollector getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static ErrorCollector getInstanceFor(AstNodePositionComparator zone) {
        return getInstance(zone, 4);
    }

    /**
     * A minDays outside 1..7 indexes past the array and is reported as IllegalArgumentException;
     * for example, minDays 4 uses slot 3. An empty slot is filled under the array's lock with a
     * second check, so racing callers receive the same instance.
     */
    public static ErrorCollector getInstance(AstNodePositionComparator zone, int minDays) {
        if (zone == null) {
            zone = AstNodePositionComparator.defaultZone();
        }
        ConcurrentHashMap<AstNodePositionComparator, ErrorCollector[]> cache = CACHE;
        ErrorCollector[] instances = cache.get(zone);
        if (instances == null) {
            instances = new ErrorCollector[7];
            ErrorCollector[] existing = cache.putIfAbsent(zone, instances);
            if (existing != null) {
                instances = existing;
            }
        }
        int index = minDays - 1;
        ErrorCollector instance;
        try {
            instance = instances[index];
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new IllegalArgumentException("Invalid min days in first week: " + minDays);
        }
        if (instance == null) {
            synchronized (instances) {
                ErrorCollector created = instances[index];
                if (created == null) {
                    if (zone == AstNodePositionComparator.UTC) {
                        created = new ErrorCollector(null, minDays);
                    } else {
                        // The recursive call fetches or builds the UTC instance for the same
                        // minDays first, so every zoned instance is built on that cached UTC
                        // instance.
                        created = new ErrorCollector(ZonedCalendarSystem.create(getInstance(AstNodePositionComparator.UTC, minDays), zone), minDays);
                    }
                    instances[index] = created;
                }
                instance = created;
            }
        }
        return instance;
    }

    private ErrorCollector(CalendarSystem base, int minDays) {
        super(base, null, minDays);
    }

    /**
     * Replaces a deserialized object with the cached instance for its zone and minDays. A stored
     * minDays of 0 falls back to 4, the value getDefault and getInstanceFor use.
     */
    private Object readResolve() {
        CalendarSystem baseSystem = base;
        int minDays = super.getMinDaysInFirstWeek();
        if (minDays == 0) {
            minDays = 4;
        }
        return baseSystem == null ? getInstance(AstNodePositionComparator.UTC, minDays) : getInstance(baseSystem.getZone(), minDays);
    }

    @Override
    public final CalendarSystem withUtc() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final CalendarSystem withZone(AstNodePositionComparator zone) {
        if (zone == null) {
            zone = AstNodePositionComparator.defaultZone();
        }
        if (zone == super.getZone()) {
            return this;
        }
        // The zone switch picks the minDays-4 instance from the cache for the new zone.
        return getInstance(zone, 4);
    }

    @Override
    protected final void assemble(ContinueStatement.RemoteActionCompatParcelizer fields) {
        // Only the base-less UTC instance assembles fields through the superclass; zoned instances
        // skip this step.
        if (base == null) {
            super.assemble(fields);
        }
    }

    @Override
    final boolean isLeapYear(int year) {
        // (year & 3) tests divisibility by 4 and holds for negative years too. For example, 1900
        // is not leap (divisible by 100 but not 400), while 2000 is.
        return (year & 3) == 0 && (year % 100 != 0 || year % 400 == 0);
    }

    @Override
    final long firstDayOfYearMillis(int year) {
        // Counts the leap days before this year, so the result marks January 1 at midnight. For
        // 1970: 4 + (492 - 19) = 477, and 1970*365 + 477 - 719527 = 0. For 2000: 5 + 480 = 485,
        // minus 1 because 2000's own leap day comes after January 1, which gives 10957 days.
        int centuries = year / 100;
        int leapYears;
        if (year < 0) {
            leapYears = ((year + 3) >> 2) - centuries + ((centuries + 3) >> 2) - 1;
        } else {
            leapYears = (centuries >> 2) + ((year >> 2) - centuries);
            if ((year & 3) == 0 && (year % 100 != 0 || year % 400 == 0)) {
                leapYears--;
            }
        }
        // 719527 is the number of days from year 0 to 1970
        return (year * 365L + (leapYears - 719527)) * 86400000L;
    }

    @Override
    final int maxYear() {
        return 292278993;
    }

    @Override
    final int minYear() {
        return -292275054;
    }

    @Override
    final long averageMillisPerYearHalved() {
        // Half of 365.2425 days in milliseconds, that is 31556952000 / 2.
        return 15778476000L;
    }

    @Override
    final long approxMillisAtEpochHalved() {
        // 1970 times the halved average year: 1970 * 15778476000.
        return 31083597720000L;
    }

    @Override
    final long averageMillisPerMonth() {
        // One twelfth of the average year, 31556952000 / 12.
        return 2629746000L;
    }

    @Override
    final long averageMillisPerYear() {
        // 365.2425 days * 86400000 milliseconds per day.
        return 31556952000L;
    }
}
