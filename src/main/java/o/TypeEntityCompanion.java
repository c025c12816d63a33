/*
 * Formats a Date or an Instant as text through a DateFormatter built in init from a pattern and an
 * optional zone, both read from the inherited configuration. init must run before format, and
 * unsupported or null input throws IllegalArgumentException.
 */
package o;

import java.time.Instant;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;

public class TypeEntityCompanion<E> extends Converter<E> {
    private String pattern;
    private DateFormatter formatter;
    private boolean auxEnabled = true;
    private ZoneId zone;

    @Override
    public final void init() {
        // A missing pattern falls back to year-month-day form.
        this.pattern = this.getPattern();
        if (this.pattern == null)
            this.pattern = "yyyy-MM-dd";
        List<String> options = this.options;
        if (options != null) {
            // Options after the first one are either the AUX flag or a zone id.
            for (int i = 1; i < options.size(); i++) {
                String str = options.get(i);
                if ("AUX".equalsIgnoreCase(str)) {
                    auxEnabled = false;
                } else {
                    // ZoneId.of throws DateTimeException for a malformed id, and a later zone
                    // option replaces an earlier one; with none, zone stays null when the
                    // formatter is built.
                    zone = ZoneId.of(str);
                }
            }
        }
        // format dereferences this formatter, so calling format before init fails.
        formatter = new DateFormatter(pattern, zone);
    }

    @Override
    public final String format(Object timeJava) {
        if (timeJava == null)
            throw new IllegalArgumentException("Null argument forbidden");
        if (timeJava instanceof Date) {
            Date date = (Date) timeJava;
            // Date and Instant both reduce to epoch milliseconds before formatting.
            return formatter.format(date.getTime());

        }

        if (timeJava instanceof Instant) {
            Instant instant = (Instant) timeJava;
            return formatter.format(instant.toEpochMilli());

        }

        throw new IllegalArgumentException("Cannot convert " + timeJava + " of type"
                + timeJava.getClass().getName());
    }
}
