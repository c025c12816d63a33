/*
 * Immutable period types made of duration units, with a lazily created, statically cached instance
 * for each single unit from years to seconds. Each type keeps a name for toString, the units it
 * holds, and an eight-slot index table that says where each standard unit sits in the units array.
 * Equality and hashing look only at the units, so neither the name nor the index table affects
 * them.
 */
package app;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public final class PeriodType implements Serializable {
    private final String name;
    private final DurationUnit[] types;
    /**
     * Slot order is years, months, weeks, days, hours, minutes, seconds, then an eighth slot. A
     * value of -1 means the unit is absent; otherwise the value is the unit's position in types.
     * For days, slot 3 holds 0 because days is types[0].
     */
    private final int[] indices;
    private static PeriodType years, weeks, days, minutes, seconds;

    static {
        new HashMap<>(32);
    }

    /**
     * Builds the instance on the first call and returns the cached one afterwards; each factory
     * below follows the same pattern with its own static field.
     */
    public static PeriodType years() {
        PeriodType result = years;
        if (result == null) {
            result = new PeriodType("Years", new DurationUnit[] {DurationUnit.years()}, new int[] {0, -1, -1, -1, -1, -1, -1, -1});
            years = result;
        }
        return result;
    }

    public static PeriodType months() {
        PeriodType result = monthsCache;
        if (result == null) {
            result = new PeriodType("Months", new DurationUnit[] {DurationUnit.months()}, new int[] {-1, 0, -1, -1, -1, -1, -1, -1});
            monthsCache = result;
        }
        return result;
    }

    public static PeriodType weeks() {
        PeriodType result = weeks;
        if (result == null) {
            result = new PeriodType("Weeks", new DurationUnit[] {DurationUnit.weeks()}, new int[] {-1, -1, 0, -1, -1, -1, -1, -1});
            weeks = result;
        }
        return result;
    }

    private static PeriodType monthsCache;

    private static PeriodType hoursCache;

    public static PeriodType days() {
        PeriodType result = days;
        if (result == null) {
            result = new PeriodType("Days", new DurationUnit[] {DurationUnit.days()}, new int[] {-1, -1, -1, 0, -1, -1, -1, -1});
            days = result;
        }
        return result;
    }

    /**
     * Returns a period type representing hours.
     *
     * @return instance of this period type
     */
    public static PeriodType hours() {
        PeriodType hoursCache1 = hoursCache;
        if (hoursCache1 == null) {
            hoursCache1 = new PeriodType("Hours", new DurationUnit[] {DurationUnit.hours()}, new int[] {-1, -1, -1, -1, 0, -1, -1, -1});
            hoursCache = hoursCache1;
        }
        return hoursCache1;
    }

    /**
     * Returns a period type representing minutes.
     *
     * @return instance of this period type
     */
    public static PeriodType minutes() {
        PeriodType result = minutes;
        if (result == null) {
            result = new PeriodType("Minutes", new DurationUnit[] {DurationUnit.minutes()}, new int[] {-1, -1, -1, -1, -1, 0, -1, -1});
            minutes = result;
        }
        return result;
    }

    /**
     * Returns a period type representing seconds.
     *
     * @return instance of this period type
     */
    public static PeriodType seconds() {
        PeriodType result = seconds;
        if (result == null) {
            result = new PeriodType("Seconds", new DurationUnit[] {DurationUnit.seconds()}, new int[] {-1, -1, -1, -1, -1, -1, 0, -1});
            seconds = result;
        }
        return result;
    }

    private PeriodType(String name, DurationUnit[] types, int[] indices) {
        this.name = name;
        this.types = types;
        this.indices = indices;
    }

    @Override
    public final String toString() {
        return "PeriodType[" + name + "]";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeriodType)) {
            return false;
        }
        PeriodType other = (PeriodType)obj;
        // Arrays.equals compares units in order, so two types holding the same units in a
        // different order are not equal.
        return Arrays.equals(types, other.types);
    }

    @Override
    public final int hashCode() {
        // Sums the unit hashes so that equal types hash equally; the sum ignores order, which
        // stays consistent because equals is stricter.
        int total = 0;
        for (int i = 0; i < types.length; i++) {
            total += types[i].hashCode();
        }
        return total;
    }
}
