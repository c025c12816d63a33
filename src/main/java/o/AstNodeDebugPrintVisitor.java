/*
 * Abstract contract for a date-time field that is read from and written into long instants. It
 * gets, sets and adds values, rounds instants, and converts values to and from locale text. It
 * also reports value bounds and leap data, and links to related duration and range fields. All
 * members but add are abstract, so every concrete subclass supplies the whole behaviour.
 */
package o;

import java.util.Locale;

public abstract class AstNodeDebugPrintVisitor {
    public abstract int getValue(long instant);

    public abstract long addField(long instant, int value);

    public abstract String getName();

    public abstract String getAsText(int value, Locale locale);

    public abstract String getAsText(TimePartial partial, Locale locale);

    public abstract int getMaximumValue();

    public abstract int getDifference(long first, long second);

    public abstract long roundFloor(long instant);

    public abstract long parseInto(long instant, String text, Locale locale);

    public abstract boolean isLenient();

    public abstract DurationFieldKind getDurationField();

    public abstract long roundCeiling(long instant);

    public abstract TimeSpanField getRangeField();

    public abstract boolean isSupported();

    public abstract int getMaximumTextLength(Locale locale);

    public abstract long roundHalf(long instant);

    public abstract long getDifferenceAsLong(long first, long second);

    public abstract String getAsShortText(int value, Locale locale);

    public abstract String getAsShortText(long instant, Locale locale);

    public abstract TimeSpanField getLeapField();

    public abstract int getMinimumValue();

    public abstract int getLeapAmount(long instant);

    public abstract int getMaximumValue(TimePartial partial);

    public abstract int getMaximumValue(TimePartial partial, int[] values);

    /**
     * set is overloaded on int and long values, and an argument of type long selects the second
     * overload with no narrowing to int.
     */
    public abstract long set(long instant, int value);

    public abstract long set(long instant, long value);

    public abstract String getAsString(long instant, Locale locale);

    public abstract int getMinimumValue(TimePartial partial);

    public abstract int getMinimumValue(TimePartial partial, int[] values);

    public abstract String getAsString(TimePartial partial, Locale locale);

    public abstract TimeSpanField getAbsoluteField();

    public abstract boolean isLeap(long instant);

    /**
     * The only concrete member, add simply delegates, so add(t, 3) returns exactly addField(t, 3).
     * A subclass that overrides addField alone changes add too.
     */
    public long add(long instant, int value) {
        return addField(instant, value);
    }
}
