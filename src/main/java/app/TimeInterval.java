package app;

import java.io.Serializable;

public abstract class TimeInterval extends IntervalBase implements Serializable {
    private volatile long endMillis;
    /**
     * Fields are volatile so reads on other threads see the assigned values.
     */
    private volatile TimeSystem chronology = TimeSystems.read((TimeSystem) null);
    private volatile long startMillis;


    /**
     * Constructs a time interval from a start and end instant.
     *
     * @param startInstant start of this interval
     * @param endInstant   end of this interval
     * @throws IllegalArgumentException if the end is before the start
     */
    public TimeInterval(long startInstant, long endInstant) {
        super();
        // Only an end before the start is rejected. Equal instants give a zero-length interval,
        // such as 1000 to 1000.
        if (endInstant < startInstant) {
            throw new IllegalArgumentException("The end instant must be greater than the start instant");
        }
        this.startMillis = startInstant;
        this.endMillis = endInstant;
    }
    /**
     * Gets the chronology of the interval.
     *
     * @return the chronology
     */
    @Override
    public final TimeSystem read() {
        // Every instance starts with the chronology from TimeSystems.read(null), because the
        // constructor never changes it.
        return chronology;
    }

    /**
     * Gets the start of this time interval.
     *
     * @return the start of the time interval
     */
    @Override
    public final long getStartMillis() {
        return startMillis;
    }

    /**
     * Gets the end of this time interval.
     *
     * @return the end of the time interval
     */
    @Override
    public final long write() {
        return endMillis;
    }
}
