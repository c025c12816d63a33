/*
 * Implements the day-of-month field over a calendar system, passing each value, leap and length
 * query to it. The minimum is 1, and the maximum narrows as more context is known. With both year
 * and month in a partial date it is that month's exact length; with only the month it is the
 * longest that month can be; otherwise it is the longest month overall. The field's range is the
 * calendar's months duration.
 */
package app;

final class FormBasedSelector extends CalendarDateField {
    private final CalendarSystem form;

    FormBasedSelector(CalendarSystem calendar, CalendarDuration duration) {
        super(DateFieldTypes.dayOfMonth(), duration);
        this.form = calendar;
    }

    @Override // app.CalendarDateField
    public final int getMaxValue(PartialDate partial) {
        if (partial.isSupported(DateFieldTypes.monthOfYear())) {
            int month = partial.get(DateFieldTypes.monthOfYear());
            if (partial.isSupported(DateFieldTypes.year())) {
                return this.form.getDaysInYearMonth(partial.get(DateFieldTypes.year()), month);
            }
            return this.form.getDaysInMonthMax(month);
        }
        return CalendarSystem.getDaysInMonthMax();
    }

    @Override // app.CalendarDateField
    public final int getMaxValue(PartialDate partial, int[] values) {
        int size = partial.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                break;
            }
            if (partial.getFieldType(i) == DateFieldTypes.monthOfYear()) {
                int month = values[i];
                for (int i2 = 0; i2 < size; i2++) {
                    if (partial.getFieldType(i2) == DateFieldTypes.year()) {
                        return this.form.getDaysInYearMonth(values[i2], month);
                    }
                }
                return this.form.getDaysInMonthMax(month);
            }
            i++;
        }
        return CalendarSystem.getDaysInMonthMax();
    }

    @Override // app.CalendarDateField
    public final boolean isLeap(long j) {
        return this.form.isLeapDay(j);
    }

    @Override // app.CalendarDateField
    public final int getMaxValueForSet(long j, int i) {
        return this.form.getDaysInMonthMaxForSet(j, i);
    }

    @Override // app.CalendarDateField
    public final int getValue(long j) {
        CalendarSystem calendar = this.form;
        int year = calendar.getYear(j);
        return calendar.getDayOfMonth(j, year, calendar.getMonthOfYear(j, year));
    }

    @Override // app.CalendarDateField
    public final int getMaxValue(long j) {
        CalendarSystem calendar = this.form;
        int year = calendar.getYear(j);
        return calendar.getDaysInYearMonth(year, calendar.getMonthOfYear(j, year));
    }

    @Override // app.CalendarDateField
    public final int getMinValue() {
        return 1;
    }

    @Override // app.CalendarDateField
    public final int getMaxValue() {
        return CalendarSystem.getDaysInMonthMax();
    }

    @Override // app.CalendarDateField
    public final CalendarDuration getRangeDuration() {
        return this.form.months;
    }
}
