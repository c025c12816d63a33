/*
 * An immutable count of seconds built on SingleUnitPeriod. The factory method of returns shared
 * instances for 0 to 3 and for the int minimum and maximum, and creates new objects for other
 * values. readResolve sends deserialized objects through of, so those values stay shared after a
 * round trip.
 */
package app;

import org.joda.convert.ToString;

public final class SecondCount extends SingleUnitPeriod {
    private static final SecondCount MAX = new SecondCount(Integer.MAX_VALUE);
    private static final SecondCount MIN = new SecondCount(Integer.MIN_VALUE);
    private static final SecondCount ONE = new SecondCount(1);
    private static final SecondCount THREE = new SecondCount(3);
    private static final SecondCount TWO = new SecondCount(2);
    private static final SecondCount ZERO = new SecondCount(0);

    static {
        PeriodFormatSpec standard = PeriodFormats.standard();
        PeriodUnits seconds = PeriodUnits.seconds();
        if (seconds != standard.parseType) {
            new PeriodFormatSpec(standard.printer, standard.parser, standard.locale, seconds);
        }
    }

    /**
     * The values are checked one by one against the cached constants, so for example 2 returns TWO
     * and 7 allocates a new object.
     */
    private static SecondCount of(int i) {
        if (i == Integer.MIN_VALUE) {
            return MIN;
        }
        if (i == Integer.MAX_VALUE) {
            return MAX;
        }
        if (i != 0) {
            if (i == 1) {
                return ONE;
            }
            if (i != 2) {
                return i != 3 ? new SecondCount(i) : THREE;
            }
            return TWO;
        }
        return ZERO;
    }

    public static SecondCount secondsIn(TimeInterval interval) {
        // Counts the whole seconds between the interval's start and end, then goes through of so
        // that common results reuse the cached objects.
        return of(SingleUnitPeriod.between(interval.start(), interval.end(), DurationUnits.seconds()));
    }

    private SecondCount(int i) {
        super(i);
    }

    private Object readResolve() {
        // Without this step, deserializing would produce duplicate copies of the cached constants.
        return of(getValue());
    }

    @Override
    public final DurationUnits getFieldType() {
        return DurationUnits.seconds();
    }

    @Override
    public final PeriodUnits getPeriodType() {
        return PeriodUnits.seconds();
    }

    public final int value() {
        return getValue();
    }

    @Override
    @org.joda.convert.ToString
    public final java.lang.String toString() {
        // Prints in ISO 8601 duration form: 90 gives PT90S and -5 gives PT-5S.
        return "PT" + String.valueOf(getValue()) + "S";
    }
}
