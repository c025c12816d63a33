/*
 * Represents one calendar month, fixed to its first day, with the day counts needed to lay it out
 * as a grid. The constructor copies a calendar and derives month, year, week length, month length
 * and epoch millis from that copy. create builds one from year and month in UTC, which is also how
 * instances are rebuilt from a Parcel. Equality and hashing use only month and year, while
 * compareTo orders by the full calendar time.
 */
package internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public final class CalendarMonth implements Comparable, Parcelable {
    public String label;
    public final Calendar calendar;
    final int month;
    public final  int year;
    public final int daysInMonth;
    public final int daysInWeek;

    public final long timeInMillis;

    @Override
    public final int compareTo(Object obj) {
	return this.calendar.compareTo(((CalendarMonth)obj).calendar);
    }

    /**
     * Gives how many cells precede the 1st in a week row. A firstOfWeek of 0 or less falls back to
     * the calendar's own first day. For example, if the 1st is a Sunday (1) and the week starts
     * Monday (2), the offset is -1, which wraps to 7 + (-1) = 6.
     */
    public final int offsetFor(int firstOfWeek) {
        if(firstOfWeek <= 0) {
            firstOfWeek = this.calendar.getFirstDayOfWeek();
        }

        final int offset= this.calendar.get(Calendar.DAY_OF_WEEK) - firstOfWeek;
        if(offset < 0) {
            final int daysInWeek = this.daysInWeek;
            return daysInWeek + offset;
        }
        return offset;
    }

    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj instanceof CalendarMonth) {
            final CalendarMonth calendarMonth = (CalendarMonth)obj;
            return this.month == calendarMonth.month && this.year == calendarMonth.year;
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
                this.month,
                this.year
        });
    }

    /**
     * Month and year differences combine into a signed month count. From month 10 of year Y to
     * month 1 of year Y+1 gives 1*12 + (1-10) = 3. An end month earlier than this one gives a
     * negative result.
     */
    public final int monthsUntil(CalendarMonth endItem) {
        if(!(this.calendar instanceof GregorianCalendar)) {
            throw new IllegalArgumentException("Only Gregorian calendars are supported.");
        }
            final int monthDiff = endItem.month - this.month;
            final int yearDiff = endItem.year - this.year;

            return yearDiff * 12 + monthDiff;
    }

    public CalendarMonth(Calendar calendar) {
        // This sets day 1 on the caller's calendar itself, not only on the copy, so the argument
        // is changed.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        this.calendar = CalendarUtils.copy(calendar);
        this.month  = this.calendar.get(Calendar.MONTH);
        this.year = this.calendar.get(Calendar.YEAR);
        // getMaximum gives the largest possible DAY_OF_WEEK, which is 7 for a Gregorian calendar.
        // daysInMonth instead uses the actual maximum for this month and year.
        this.daysInWeek = this.calendar.getMaximum(Calendar.DAY_OF_WEEK);
        this.daysInMonth = this.calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        this.timeInMillis = this.calendar.getTimeInMillis();
    }

    static  CalendarMonth create(int year, int month) {
            final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            // clear zeroes every other field, so the result is midnight on the 1st in UTC. The
            // month is 0-based, as in Calendar.
            calendar.clear();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            return new CalendarMonth(calendar);
    }

    public final void writeToParcel(Parcel dest, int flags) {
	// Only year and month are written, in that order. The label is not parcelled, so it is lost
	// after a round trip.
	dest.writeInt(this.year);
	dest.writeInt(this.month);
    }

    public final int describeContents() {
	return 0;
    } 

    public static final Parcelable.Creator<CalendarMonth> CREATOR = new Parcelable.Creator() {
	@Override
	public final Object createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readInt is the year, matching
            // the write order.
            return CalendarMonth.create(in.readInt(), in.readInt());
	}

	@Override
	public final Object[] newArray(int size) {
            return new CalendarMonth[size];
	}

    };
}
