/*
 * Immutable entry holding two int values and a timestamp, each fixed in the constructor and
 * returned unchanged by its getter.
 */
package o;

final class TimestampedEntry extends EntryBase {

    public TimestampedEntry(int firstValue, int secondValue, long timestamp) {
        // The base receives null, and all three values live in this class's own final fields.
        super(null);

        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.timestamp = timestamp;
    }

    @Override
    public final int getFirstValue() {
        return firstValue;
    }

    @Override
    public final int getSecondValue() {
        return secondValue;
    }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }

    private final int firstValue;

    private final int secondValue;

    private final long timestamp;
}
