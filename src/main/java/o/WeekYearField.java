/*
 * Week-based year field built on the chronology's weekyear lookups and weekyear start instants. A
 * weekyear's length in weeks is the gap between consecutive weekyear starts divided by 604800000
 * ms, the length of one week. The set method moves to another weekyear while keeping the day of
 * week and, where possible, the week number. Both add overloads and getDifference rely on set and
 * roundFloor.
 */
package o;

/**
 * Field for week-based years, backed by a chronology.
 */
final class WeekYearField extends DecoratedField {
    private final Chronology chronology;

    WeekYearField(Chronology chronology) {
        // Uses the weekyears duration type, with the chronology's year duration as its unit.
        super(DurationFieldType.weekyears(), chronology.getYearDuration());
        this.chronology = chronology;
    }

    @Override
    public final boolean isLenient() {
        return false;
    }

    @Override
    public final int get(long instant) {
        return chronology.getWeekyear(instant);
    }

    @Override
    public final long add(long instant, int years) {
        // Adding zero returns early, which skips the bounds check in set.
        if (years == 0) {
            return instant;
        }
        int wyear = chronology.getWeekyear(instant);
        return set(instant, wyear + years);  // validated in set()
    }

    @Override
    public final long add(long instant, long years) {
        int years2 = FieldUtils.safeToInt(years);
        if (years2 == 0) {
            return instant;
        }
        return set(instant, chronology.getWeekyear(instant) + years2);  // validated in set()
    }

    @Override
    public final long getDifference(long minuendInstant, long subtrahendInstant) {
        if (minuendInstant < subtrahendInstant) {
            // Handles reversed order by negating the difference computed with the arguments
            // swapped.
            return -getDifferenceAsLong(subtrahendInstant, minuendInstant);
        }
        int minuendWeekyear = chronology.getWeekyear(minuendInstant);
        int subtrahendWeekyear = chronology.getWeekyear(subtrahendInstant);

        // Each remainder is the offset of its instant into its own weekyear.
        long minuendRem = minuendInstant - roundFloor(minuendInstant);
        long subtrahendRem = subtrahendInstant - roundFloor(subtrahendInstant);

        // remainder of 52 weeks or more
        if (subtrahendRem >= 31449600000L) {
            // a minuend weekyear without a 53rd week has one week less
            long weekyearStart = chronology.getWeekyearStartMillis(minuendWeekyear);
            long nextWeekyearStart = chronology.getWeekyearStartMillis(minuendWeekyear + 1);
            // 31449600000 ms is exactly 52 weeks. A subtrahend in week 53 only matches a shorter
            // minuend weekyear after one week is taken off.
            if ((int) ((nextWeekyearStart - weekyearStart) / 604800000L) <= 52) {
                subtrahendRem -= 604800000L;
            }
        }

        int difference = minuendWeekyear - subtrahendWeekyear;
        // An incomplete final weekyear does not count. For example, weekyears 2010 and 2008 with
        // remainders of 10 and 20 days give 2 - 1 = 1.
        if (minuendRem < subtrahendRem) {
            difference--;
        }

        return difference;
    }

    @Override
    public final long set(long instant, int weekyear) {
        // The bounds check is applied to the absolute value of the target weekyear.
        FieldUtils.verifyValueBounds(this, Math.abs(weekyear), chronology.getMinimumYear(), chronology.getMaximumYear());

        int thisWeekyear = chronology.getWeekyear(instant);
        if (thisWeekyear == weekyear) {
            return instant;
        }

        // The day of week is saved here and restored on the final line.
        int dayOfWeek = Chronology.getDayOfWeek(instant);

        // the week to keep is limited by the number of weeks in both weekyears
        int maxlen;
        {
            long weekyearStart = chronology.getWeekyearStartMillis(thisWeekyear);
            long nextWeekyearStart = chronology.getWeekyearStartMillis(thisWeekyear + 1);
            // Number of weeks, 52 or 53, in the current weekyear.
            maxlen = (int) ((nextWeekyearStart - weekyearStart) / 604800000L);
        }

        {
            long weekyearStart = chronology.getWeekyearStartMillis(weekyear);
            long nextWeekyearStart = chronology.getWeekyearStartMillis(weekyear + 1);
            int newmaxlen = (int) ((nextWeekyearStart - weekyearStart) / 604800000L);
            // Keeps the shorter of the two weekyear lengths.
            if (newmaxlen < maxlen) {
                maxlen = newmaxlen;
            }
        }
        int currentWeek = chronology.getWeekOfWeekyear(instant, chronology.getYear(instant));
        if (currentWeek <= maxlen) {
            // The week to land on is the smaller of the current week and that length. For example,
            // week 53 moved into a 52-week weekyear becomes week 52.
            maxlen = currentWeek;
        }

        // setYear moves by calendar year. Near a year boundary this can land in a neighbouring
        // weekyear, which the next steps correct by one week.
        instant = chronology.setYear(instant, weekyear);

        int resultWeekyear = chronology.getWeekyear(instant);
        // adjust so as not to roll over the edge of a weekyear
        if (resultWeekyear < weekyear) {
            instant += 604800000L;
        } else if (resultWeekyear > weekyear) {
            instant -= 604800000L;
        }

        // Shifts by whole weeks to the chosen week, then restores the original day of week.
        long diffWeeks = maxlen - chronology.getWeekOfWeekyear(instant, chronology.getYear(instant));
        // keep the original day of week
        return chronology.dayOfWeek.set(instant + diffWeeks * 604800000L, dayOfWeek);
    }

    @Override
    public final boolean isLeap(long instant) {
        // more than 52 weeks in the weekyear
        int weekyear = chronology.getWeekyear(instant);
        long weekyearStart = chronology.getWeekyearStartMillis(weekyear);
        long nextWeekyearStart = chronology.getWeekyearStartMillis(weekyear + 1);
        // More than 52 weeks means the weekyear has a 53rd week.
        return ((int) ((nextWeekyearStart - weekyearStart) / 604800000L) > 52);
    }

    @Override
    public final DurationField getDurationField() {
        return chronology.weekyearDuration;
    }

    @Override
    public final int getMinimumValue() {
        return chronology.getMinimumYear();
    }

    /**
     * Get the maximum value for the field.
     *
     * @return the maximum value
     */
    @Override
    public final int getMaximumValue() {
        return chronology.getMaximumYear();
    }

    @Override
    public final long roundFloor(long instant) {
        instant = chronology.getWeekyearStartMillis(chronology.getWeekyear(instant));
        // move back to the first week of the weekyear
        int wy = chronology.getWeekOfWeekyear(instant, chronology.getYear(instant));
        // If the computed start sits past week 1, it steps back one week per extra week to reach
        // week 1.
        if (wy > 1) {
            instant -= (wy - 1) * 604800000L;
        }
        return instant;
    }

    @Override
    public final long remainder(final long instant) {
        return instant - roundFloor(instant);
    }

    @Override
    public final DurationField getRangeDurationField() {
        // Null means this field has no enclosing range field.
        return null;
    }

}
