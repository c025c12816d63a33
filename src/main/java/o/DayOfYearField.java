/*
 * Day-of-year field for a calendar system: values start at 1, its duration is the calendar's day,
 * and a year has 365 or 366 days by the calendar's leap-year test, with the calendar's unknown
 * value when no year is found.
 */
package o;

final class DayOfYearField extends BaseDateField
{

    DayOfYearField(CalendarSystem calendarsystem, DurationType durationtype)
    {
        super(FieldUnits.days(), durationtype);
        calendar = calendarsystem;
    }

    /**
     * Whole days since the start of the instant's year, plus one: an instant 31 days and 5 ms
     * after the year start gives 32.
     */
    @Override
    public final int getDayOfYear(long l)
    {
        // 86400000 ms per day
        return (int)((l - calendar.getYearInfo(calendar.getYear(l)).startMillis) / 86400000L) + 1;
    }

    @Override
    public final DurationType getDurationField()
    {
        return calendar.dayDuration;
    }

    @Override
    public final int getMinimumValue()
    {
        return 1;
    }

    @Override
    public final int getUnknownValue()
    {
        return CalendarSystem.unknownValue();
    }

    @Override
    public final int getDaysInYear(long l)
    {
        int i = calendar.getYear(l);
        return calendar.isLeapYear(i) ? 366 : 365;
    }

    @Override
    public final int getDaysInYear(Partial partial)
    {
        if(partial.isSupported(FieldUnits.year()))
        {
            int i = partial.get(FieldUnits.year());
            return calendar.isLeapYear(i) ? 366 : 365;
        } else
        {
            return CalendarSystem.unknownValue();
        }
    }

    @Override
    public final int getDaysInYear(Partial partial, int values[])
    {
        // Finds the year among the partial's field types and reads its value from the values array
        // at the same index.
        int k = partial.size();
        for(int i = 0; i < k; i++)
        {
            if(partial.getFieldType(i) != FieldUnits.year())
                continue;
            int j = values[i];
            return calendar.isLeapYear(j) ? 366 : 365;
        }

        return CalendarSystem.unknownValue();
    }

    @Override
    public final int getDaysInYear(long l, int i)
    {
        // Values 1 to 365 give 365 without checking the year, so 200 gives 365; 0, negatives and
        // 366 use the year of the instant.
        return i > 365 || i <= 0 ? getDaysInYear(l) : 365;
    }

    @Override
    public final boolean isLeapYear(long l)
    {
        return calendar.isLeapYear(l);
    }

    private final CalendarSystem calendar;
}
