/*
 * A mutable instant that keeps its milliseconds and calendar system in MutableInstantBase. It adds
 * a zone change that keeps local time, cloning, and a serializable Property that pairs an instant
 * with one time field. The plain setters forward to the base class.
 */
package app;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class MutableInstant extends MutableInstantBase implements WritableInstant, Cloneable, Serializable {
    public MutableInstant() {
    }

    public MutableInstant(long j, TimeZoneInfo zone) {
        super(j, zone);
    }

    public MutableInstant(long j, CalendarSystem calendarSystem) {
        super(j, calendarSystem);
    }

    @Override
    public final void setMillis(long j) {
        super.setMillis(j);
    }

    @Override
    public final void setCalendarSystem(CalendarSystem calendarSystem) {
        super.setCalendarSystem(calendarSystem);
    }

    /**
     * Both zones are normalised by TimeUtils.resolveZone before the identity check, so the same
     * resolved zone object returns without touching the millis.
     */
    public final void setZoneKeepingLocal(TimeZoneInfo zone) {
        zone = TimeUtils.resolveZone(zone);
        TimeZoneInfo currentZone = TimeUtils.resolveZone(getCalendarSystem().getZone());
        if (zone == currentZone) {
            return;
        }
        // The current zone converts the millis toward the new zone before either field changes;
        // the calendar system then gets the new zone, and the converted millis are set last.
        long j = currentZone.convertKeepingLocal(zone, getMillis());
        super.setCalendarSystem(calendarSystem.withZone(zone));
        super.setMillis(j);
    }

    @Override
    public final Object clone() {
        // Cloneable is implemented, so the catch is not expected to run; if it did, the failure
        // would be reported as InternalError.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
        }
        throw new InternalError("Clone error");
    }

    private int value;

    public static final class Property extends FieldProperty {
        @Override
        public final long getMillis() {
            return instant.getMillis();
        }

        @Override
        public final CalendarSystem getCalendarSystem() {
            return instant.calendarSystem;
        }

        @Override
        public final TimeField getField() {
            return field;
        }

        public Property(MutableInstant property, TimeField field) {
            instant = property;
            this.field = field;
        }

        /**
         * Writes the field's type rather than the field itself. readObject turns that type back
         * into a field using the restored instant's calendar system, so both methods must handle
         * the two objects in the same order.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.writeObject(instant);
            out.writeObject(field.getType());
        }

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            instant = (MutableInstant)in.readObject();
            TimeFieldType dtfield = (TimeFieldType)in.readObject();
            field = dtfield.getField(instant.calendarSystem);
        }

        public MutableInstant instant;

        public TimeField field;
    }
}
