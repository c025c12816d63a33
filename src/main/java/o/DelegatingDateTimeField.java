/*
 * Wraps another date-time field and forwards every query, arithmetic and text call to it, while
 * letting the caller replace two answers: the reported field type (and with it the name) and the
 * range duration field. The type is fixed at construction and falls back to the wrapped field's
 * own type when none is given. The range duration is resolved on each call, so a null override
 * keeps following the wrapped field. Most methods are final; get, set(long, int),
 * getMinimumValue() and toString can still be overridden by subclasses.
 */
package o;

import java.io.Serializable;
import java.util.Locale;

public class DelegatingDateTimeField extends DateTimeFieldBase implements Serializable {
    /**
     * Wrapped field; never null, because the three-argument constructor rejects null.
     */
    private final DateTimeFieldBase delegate;
    /**
     * Optional override; null means getRangeDurationField asks the delegate instead.
     */
    private final FieldDuration rangeDurationField;
    /**
     * Resolved once in the constructor, so later changes to the delegate's type are not seen here.
     */
    private final FieldKind fieldType;

    /**
     * Wraps with no overrides, so the type and the range duration both come from field.
     */
    public DelegatingDateTimeField(DateTimeFieldBase field) {
        this(field, (byte) 0);
    }

    /**
     * The byte parameter only tells this overload apart from the public ones; its value is ignored
     * and both overrides are passed as null.
     */
    private DelegatingDateTimeField(DateTimeFieldBase field, byte marker) {
        this(field, null, null);
    }

    public DelegatingDateTimeField(DateTimeFieldBase field, FieldDuration rangeDuration, FieldKind type) {
        // Rejecting null here is what lets every forwarding method call delegate without its own
        // check.
        if (field == null) {
            throw new IllegalArgumentException("The field must not be null");
        }
        this.delegate = field;
        this.rangeDurationField = rangeDuration;
        // A null type falls back to the delegate's type; wrapping a field of kind A with type null
        // reports A, with type B reports B, while all values still come from the delegate.
        this.fieldType = type == null ? field.getType() : type;
    }

    @Override
    public final FieldKind getType() {
        return fieldType;
    }

    @Override
    public final String getName() {
        // The name follows the stored type, not the delegate, so it reflects any type given to the
        // constructor.
        return fieldType.name;
    }

    @Override
    public final boolean isSupported() {
        return delegate.isSupported();
    }

    @Override
    public final boolean isLenient() {
        return delegate.isLenient();
    }

    @Override
    public int get(long instant) {
        return delegate.get(instant);
    }

    @Override
    public final String asText(long instant, Locale locale) {
        return delegate.asText(instant, locale);
    }

    @Override
    public final String asText(PartialValue partial, Locale locale) {
        return delegate.asText(partial, locale);
    }

    @Override
    public final String asText(int value, Locale locale) {
        return delegate.asText(value, locale);
    }

    @Override
    public final String asShortText(long instant, Locale locale) {
        return delegate.asShortText(instant, locale);
    }

    @Override
    public final String asShortText(PartialValue partial, Locale locale) {
        return delegate.asShortText(partial, locale);
    }

    @Override
    public final String asShortText(int value, Locale locale) {
        return delegate.asShortText(value, locale);
    }

    @Override
    public final long add(long instant, int value) {
        return delegate.add(instant, value);
    }

    @Override
    public final long add(long instant, long value) {
        return delegate.add(instant, value);
    }

    @Override
    public final int difference(long minuend, long subtrahend) {
        return delegate.difference(minuend, subtrahend);
    }

    @Override
    public final long differenceAsLong(long minuend, long subtrahend) {
        return delegate.differenceAsLong(minuend, subtrahend);
    }

    @Override
    public long set(long instant, int value) {
        return delegate.set(instant, value);
    }

    @Override
    public final long set(long instant, String text, Locale locale) {
        return delegate.set(instant, text, locale);
    }

    @Override
    public final FieldDuration getDurationField() {
        return delegate.getDurationField();
    }

    @Override
    public final FieldDuration getRangeDurationField() {
        FieldDuration rangeDuration = this.rangeDurationField;
        // The override wins when set; otherwise the delegate is asked on every call rather than
        // once.
        return rangeDuration != null ? rangeDuration : delegate.getRangeDurationField();
    }

    @Override
    public final boolean isLeap(long instant) {
        return delegate.isLeap(instant);
    }

    @Override
    public final FieldDuration getLeapDurationField() {
        return delegate.getLeapDurationField();
    }

    @Override
    public int getMinimumValue() {
        return delegate.getMinimumValue();
    }

    @Override
    public final int getMinimumValue(PartialValue partial) {
        return delegate.getMinimumValue(partial);
    }

    @Override
    public final int getMinimumValue(PartialValue partial, int[] values) {
        return delegate.getMinimumValue(partial, values);
    }

    @Override
    public final int getMaximumValue() {
        return delegate.getMaximumValue();
    }

    @Override
    public final int getMaximumValue(long instant) {
        return delegate.getMaximumValue(instant);
    }

    @Override
    public final int getMaximumValue(PartialValue partial) {
        return delegate.getMaximumValue(partial);
    }

    @Override
    public final int getMaximumValue(PartialValue partial, int[] values) {
        return delegate.getMaximumValue(partial, values);
    }

    @Override
    public final int getMaximumTextLength(Locale locale) {
        return delegate.getMaximumTextLength(locale);
    }

    @Override
    public final long roundFloor(long instant) {
        return delegate.roundFloor(instant);
    }

    @Override
    public final long roundCeiling(long instant) {
        return delegate.roundCeiling(instant);
    }

    @Override
    public final long remainder(long instant) {
        return delegate.remainder(instant);
    }

    @Override
    public String toString() {
        // Uses the possibly overridden type name, giving text such as DateTimeField[name].
        return new StringBuilder("DateTimeField[").append(fieldType.name).append(']').toString();
    }
}
