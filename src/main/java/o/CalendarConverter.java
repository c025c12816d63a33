/*
 * Converts a java.util.Calendar into a chronology and an instant: convert picks a chronology from
 * the calendar's time zone and its runtime class, and toMillis reads the calendar's current time
 * as epoch milliseconds. One shared INSTANCE is exposed, and getType reports Calendar as the
 * handled type.
 */
package o;

import java.util.Calendar;
import java.util.GregorianCalendar;

final class CalendarConverter extends AbstractConverter implements FieldConverter, Incrementable {
    static final CalendarConverter INSTANCE = new CalendarConverter();

    protected CalendarConverter() {
        super();
    }

    @Override
    public final ChronologyType convert(final Object o, final ChronologyType chronology) {
        final Calendar calendar = (Calendar) o;
        ChronologyProvider instance;
        try {
            instance = ChronologyProvider.getInstance(calendar.getTimeZone());
        } catch (IllegalArgumentException ex) {
            // The calendar's time zone is not supported, use the default one
            instance = ChronologyProvider.getInstance();
        }
        // Matched by class name only, so a class in any package whose name ends in
        // .BuddhistCalendar maps to the Buddhist chronology.
        if (calendar.getClass().getName().endsWith(".BuddhistCalendar")) {
            return BuddhistChronologyFactory.getInstance(instance);
        }
        if (calendar instanceof GregorianCalendar) {
            // The cutover instant picks the chronology: Long.MIN_VALUE means Gregorian rules for
            // every date, Long.MAX_VALUE means Julian rules for every date, and any other value
            // gives a chronology that switches at that millisecond.
            final long time = ((GregorianCalendar) calendar).getGregorianChange().getTime();
            if (time == Long.MIN_VALUE) {
                return GregorianChronologyFactory.getInstance(instance);
            }
            if (time == Long.MAX_VALUE) {
                return JulianChronologyFactory.getInstance(instance);
            }
            return CutoverChronologyFactory.getInstance(instance, time);
        }
        // Calendars of any other class get ISO in the chosen zone.
        return IsoChronologyFactory.convert(instance);
    }

    @Override
    public final long toMillis(final Object o, final ChronologyType chronologyType) {
        return ((Calendar) o).getTime().getTime();
    }

    @Override
    public final Class<?> getType() {
        return Calendar.class;
    }
}
