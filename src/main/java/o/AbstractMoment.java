/*
 * Gives Moment implementations shared behaviour built only on getMillis and getCalendarSystem:
 * conversion to other moment types, ordering, equality, hashing and text. Subclasses supply those
 * two accessors, and each method here reads them again on every call.
 */
package o;

import org.joda.convert.ToString;

public abstract class AbstractMoment implements Moment {
    @Override
    public FixedMoment toFixedMoment() {
        return new FixedMoment(getMillis());
    }

    @Override
    public boolean isBefore(Moment moment) {
        long otherMillis = MomentUtils.millisOf(moment);
        return getMillis() < otherMillis;
    }

    public ZonedMoment toBounds() {
        return new ZonedMoment(getMillis(), getCalendarSystem().getZone());
    }

    public MutableZonedMoment toChronologyInstant() {
        return new MutableZonedMoment(getMillis(), getCalendarSystem().getZone());
    }

    @Override
    @ToString
    public String toString() {
        return MomentFormats.Defaults.standardFormatter().format(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Moment)) {
            return false;
        }
        Moment moment = (Moment) obj;
        if (getMillis() == moment.getMillis()) {
            CalendarSystem system = getCalendarSystem();
            CalendarSystem otherSystem = moment.getCalendarSystem();
            // Two null calendar systems count as equal; two non-null ones defer to
            // CalendarSystem.equals. Equal millis in different systems are unequal.
            if (system == otherSystem || system != null && otherSystem != null && system.equals(otherSystem)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        long millis = getMillis();
        // Folds the 64-bit millis into an int by XORing its high and low halves, then adds the
        // calendar system's hash.
        return ((int) (millis ^ (millis >>> 32))) + getCalendarSystem().hashCode();
    }

    @Override
    public int compareTo(Object obj) {
        // Orders by millis alone, ignoring the calendar system, so compareTo can return 0 where
        // equals is false; a non-Moment argument fails the cast with ClassCastException.
        Moment moment = (Moment) obj;
        if (this == moment) {
            return 0;
        }
        long otherMillis = moment.getMillis();
        long millis = getMillis();
        if (millis == otherMillis) {
            return 0;
        }
        return millis < otherMillis ? -1 : 1;
    }
}
