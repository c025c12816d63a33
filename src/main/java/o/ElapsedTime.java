/*
 * Holds an elapsed duration split into six units, from seconds to years, as immutable Long values
 * read once from a builder. The package-private constructor limits creation to code in this
 * package, and the accessors just return the stored values.
 */
package o;

public final class ElapsedTime {
    private final Long seconds;
    private final Long minutes;
    private final Long hours;
    private final Long days;
    private final Long weeks;
    private final Long years;

    public final Long years() {
        return years;
    }

    public final Long minutes() {
        return minutes;
    }

    public final Long weeks() {
        return weeks;
    }

    public final Long seconds() {
        return seconds;
    }

    public final Long days() {
        return days;
    }

    public final Long hours() {
        return hours;
    }

    /**
     * Each unit is copied through a static accessor of the builder, so the instance keeps no
     * reference to the builder itself.
     */
    ElapsedTime(ElapsedTimeBuilder statusHistoryRepresentationList, ElapsedTimeMarker intServiceBinder) {
        this.seconds = ElapsedTimeBuilder.secondsOf(statusHistoryRepresentationList);
        this.minutes = ElapsedTimeBuilder.minutesOf(statusHistoryRepresentationList);
        this.hours = ElapsedTimeBuilder.hoursOf(statusHistoryRepresentationList);
        this.days = ElapsedTimeBuilder.daysOf(statusHistoryRepresentationList);
        this.weeks = ElapsedTimeBuilder.weeksOf(statusHistoryRepresentationList);
        this.years = ElapsedTimeBuilder.yearsOf(statusHistoryRepresentationList);
    }

}
