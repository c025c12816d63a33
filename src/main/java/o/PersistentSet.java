package o;

import java.io.Serializable;

/**
 * Immutable date-time value; the "with" method returns a new instance instead of changing this
 * one.
 */
final public class PersistentSet extends AbstractDateTimeBase implements DateTimeValue, Serializable {


    public PersistentSet() {
        super();
    }

    /**
     * Same as the no-argument constructor.
     */
    public static PersistentSet create() { return new PersistentSet(); }

    /**
     * @param timeInMillis time given in milliseconds
     */
    public PersistentSet(long timeInMillis) {
        super(timeInMillis);
    }

    /**
     * @param timeInMillis time given in milliseconds
     * @param zone time zone to use
     */
    public PersistentSet(long timeInMillis, TimeZoneInfo zone) {
        super(timeInMillis, zone);
    }

    /**
     * @param timeInMillis time given in milliseconds
     * @param calendarSystem calendar system to use
     */
    public PersistentSet(long timeInMillis, CalendarSystem calendarSystem) {
        super(timeInMillis, calendarSystem);
    }

    public PersistentSet(Object instant) {
        super(instant);
    }

    public PersistentSet(CalendarSystem calendarSystem) {
        // Every field is passed as 1 or 0, in the given calendar system.
        super(1, 1, 1, 0, 0, 0, 0, calendarSystem);
    }

    /**
     * Returns a copy using the given calendar system.
     *
     * @return `this` if the calendar system is unchanged
     */
    public final PersistentSet withList(CalendarSystem calendarSystem) {
        // Resolve first, then compare by identity: only the same resolved instance counts as
        // unchanged.
        calendarSystem = TimeHelpers.resolveCalendarSystem(calendarSystem);
        if (calendarSystem != this.calendarSystem) {
            // Keeps the same instant (millis); only the calendar system differs.
            return new PersistentSet(getMillis(), calendarSystem);
        } else {
            return this;
        }
    }

    @Override
    final public PersistentSet asDateTime() {
        // Already this type, so no copy is made.
        return this;
    }


}
