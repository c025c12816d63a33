/*
 * Gives interval types a shared base: subclasses supply start and end millisecond instants and a
 * calendar system, and this class derives endpoints, equality, hashing and text from them.
 * Equality holds across any TimeInterval, not only subclasses, because it compares just those
 * three values.
 */
package o;

import java.io.IOException;

public abstract class AbstractLongPair implements TimeInterval {
    protected AbstractLongPair() {
    }

    @Override // o.TimeInterval
    public final TimePoint getStart() {
        // Each call builds a new TimePoint rather than returning a cached one.
        return new TimePoint(getStartMillis(), getCalendarSystem());
    }

    @Override // o.TimeInterval
    public final TimePoint getEnd() {
        return new TimePoint(getEndMillis(), getCalendarSystem());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeInterval)) {
            return false;
        }
        TimeInterval other = (TimeInterval) obj;
        if (getStartMillis() != other.getStartMillis() || getEndMillis() != other.getEndMillis()) {
            return false;
        }
        CalendarSystem calendarSystem = getCalendarSystem();
        CalendarSystem otherCalendarSystem = other.getCalendarSystem();
        // Matches when both calendar systems are the same object, including both null, or are
        // non-null and equal.
        return calendarSystem == otherCalendarSystem
                || (calendarSystem != null && otherCalendarSystem != null && calendarSystem.equals(otherCalendarSystem));
    }

    @Override
    public int hashCode() {
        long start = getStartMillis();
        long end = getEndMillis();
        // With both instants 0, the value is (3007 * 31 + 0) * 31, which is 2889727, plus the
        // calendar system's hash.
        return ((((int) (start ^ (start >>> 32))) + 3007) * 31 + ((int) (end ^ (end >>> 32)))) * 31 + getCalendarSystem().hashCode();
    }

    @Override
    public String toString() {
        FunctionNodeForm formatter = TimeFormats.Constants.defaultFormatter().withCalendarSystem(getCalendarSystem());
        StringBuffer stringBuffer = new StringBuffer(48);
        long start = getStartMillis();
        // An IOException from printing is dropped, so toString never throws it and returns
        // whatever was written around the slash.
        try {
            formatter.printTo(stringBuffer, start, null);
        } catch (IOException e) {
        }
        stringBuffer.append('/');
        long end = getEndMillis();
        try {
            formatter.printTo(stringBuffer, end, null);
        } catch (IOException e2) {
        }
        return stringBuffer.toString();
    }
}
