/*
 * Abstract time value that subclasses implement with long-based arithmetic, comparison and
 * conversion methods. It implements Comparable but does not declare compareTo itself, so concrete
 * subclasses must supply it.
 */
package app;

public abstract class TimeValue implements Comparable<TimeValue> {
    public abstract int compareParts(long first, long second);

    public abstract long add(long first, long second);

    public abstract boolean isNegative();

    public abstract boolean isZero();

    public abstract TimeComponents toComponents();

    public abstract long toMillis();

    public abstract long withMillis(long first, long second);

    public abstract long withNanos(long value, int nanos);
}
