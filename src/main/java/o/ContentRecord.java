/*
 * Abstract value type for a labelled record with a timestamp and a duration in longs, built
 * through a Builder whose setters return the builder for chaining before build.
 */
package o;

public abstract class ContentRecord {
    public abstract String getLabel();

    public abstract long getTimestamp();

    public abstract long getDuration();

    public abstract static class Builder {
        public abstract Builder setLabel(String label);

        public abstract Builder setTimestamp(long timestamp);

        public abstract Builder setDuration(long duration);

        public abstract ContentRecord build();
    }
}
