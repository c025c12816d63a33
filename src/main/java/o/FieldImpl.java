/*
 * Base time field built around a non-null FieldType. Its name and toString come from that type,
 * and its text is the plain decimal value. Setting a value from text parses an integer and then
 * calls set(long, int). Addition and differences are delegated to getUnitField(). The TimeInput
 * overloads of get and getMaximumValue ignore their arguments and fall back to the no-argument
 * forms, so this class only holds one value and one maximum.
 */
package o;

import java.util.Locale;

/**
 * A partially complete field which holds an instance of FieldType.
 */
public abstract class FieldImpl extends TimeField {

  private final FieldType type;

  public FieldImpl(FieldType type) {
    super();
    // The null check happens here so that getName, toString and parse can read type without
    // checking it again.
    if (type == null) {
      throw new IllegalArgumentException("The type must not be null");
    }
    this.type = type;
  }

  @Override
  public final FieldType getType() {
    return type;
  }

  @Override
  public final String getName() {
    return type.name;
  }

  @Override
  public boolean isSupported(long millis) {
    return false;
  }

  @Override
  public final boolean isLenient() {
    return true;
  }

  @Override
  public int getMaximumValue(long millis) {
    return getMaximumValue();
  }

  /**
   * Both add overloads and the two difference methods return whatever getUnitField() computes, so
   * changing the unit field changes all four.
   */
  @Override
  public long add(long millis, int value) {
    return getUnitField().add(millis, value);
  }

  @Override
  public long add(long millis, long value) {
    return getUnitField().add(millis, value);
  }

  @Override
  public int getDifferenceAsInt(long minuendMillis, long subtrahendMillis) {
    return getUnitField().getDifferenceAsInt(minuendMillis, subtrahendMillis);
  }

  @Override
  public long getDifference(long minuendMillis, long subtrahendMillis) {
    return getUnitField().getDifference(minuendMillis, subtrahendMillis);
  }

  @Override
  public long remainder(long millis) {
    return millis - getRemainder(millis);
  }

  @Override
  public DurationField getDurationField() {
    return null;
  }

  @Override
  public String toString() {
    return new StringBuilder().append("DateTimeField[").append(type.name).append(']').toString();
  }

  @Override
  public String getAsText(int value, Locale locale) {
    return Integer.toString(value);
  }

  /**
   * The locale is ignored and the text is read as a decimal int. For example "12" gives 12, while
   * "12a" throws InvalidFieldValueException naming this type and the text.
   */
  protected int parse(String text, final Locale locale) {
    try {
      return Integer.parseInt(text);
    } catch (NumberFormatException ex) {
      throw new InvalidFieldValueException(type, text);
    }
  }

  @Override
  public String getAsShortText(final int value, final Locale locale) {
    return getAsText(value, locale);
  }

  @Override
  public String getAsText(final long l, final Locale locale) {
    // Reads the value with get(long) and formats it through the int overload, so overriding
    // getAsText(int, Locale) changes every text form, including short text by default.
    return getAsText(get(l), locale);
  }

  @Override
  public final String getAsText(final TimeInput instant, final Locale locale) {
    return getAsText(instant.get(getType()), locale);
  }

  @Override
  public String getAsShortText(final long l, final Locale locale) {
    return getAsShortText(get(l), locale);
  }

  @Override
  public final String getAsShortText(final TimeInput instant, final Locale locale) {
    return getAsShortText(instant.get(getType()), locale);
  }

  @Override
  public long set(final long instant, final String text, final Locale locale) {
    // If parse throws InvalidFieldValueException, set is never reached and the instant is left
    // unchanged.
    return set(instant, parse(text, locale));
  }

  @Override
  public int get(final TimeInput instant) {
    // The instant is not consulted; the result is the same for every input.
    return get();
  }

  @Override
  public int get(final TimeInput instant, final int[] values) {
    return get(instant);
  }

  @Override
  public int getMaximumValue(final TimeInput instant) {
    return getMaximumValue();
  }

  @Override
  public int getMaximumValue(final TimeInput instant, final int[] values) {
    return getMaximumValue(instant);
  }

  /**
   * Counts the decimal digits of the maximum. A maximum of 59 gives 2 and 999 gives 3. A maximum
   * of 1000 falls through to "1000" and gives 4, and -5 gives 2 because the minus sign is counted.
   */
  @Override
  public int getMaximumTextLength(final Locale locale) {
    int max = getMaximumValue();
    if (max >= 0) {
      if (max < 10) {
        return 1;
      } else if (max < 100) {
        return 2;
      } else if (max < 1000) {
        return 3;
      }
    }
    return Integer.toString(max).length();
  }

  /**
   * Returns the instant unchanged when {@link #getRemainder(long)} leaves it as it is,
   * otherwise returns the value returned by {@link #getRemainder(long)}.
   */
  @Override
  public long roundFloor(final long instant) {
    long rem = getRemainder(instant);
    if (rem != instant) {
      // getRemainder gives the unit boundary at or below the instant.
      return rem;
    }
    return instant;
  }
}
