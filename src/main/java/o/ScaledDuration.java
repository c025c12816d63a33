/*
 * Wraps a duration field so every added amount is multiplied by a fixed scalar before reaching the
 * wrapped field. Differences are divided by that scalar and the unit size is multiplied by it. For
 * example, with scalar 3, a wrapped difference of 7 reports 2.
 */
package o;

public final class ScaledDuration
  extends DurationFieldWrapper
{
  private final int scalar;
  
  public ScaledDuration(TimeField field, TimeFieldType type, int scalar)
  {
    super(field, type);
    // Rejecting 0 and 1 means the switch cases for 0 and 1 below are not reached for instances
    // built here.
    if ((scalar == 0) || (scalar == 1)) {
      throw new IllegalArgumentException("The scalar must not be 0 or 1");
    }
    this.scalar = scalar;
  }
  
  @Override
  public final long add(long instant, int value)
  {
    // The int value is widened before multiplying, and an int times an int always fits in a long.
    long factor = scalar;
    return getWrappedField().add(instant, value * factor);
  }
  
  // Multiplies the value by the scalar, failing when the product overflows a long.
  @Override
  public final long add(long instant, long value)
  {
    long scaled;
    switch (scalar)
    {
    case -1: 
      // Negating Long.MIN_VALUE overflows back to itself, so it is rejected.
      if (value == Long.MIN_VALUE) {
        throw new ArithmeticException(new StringBuilder("Multiplication overflows a long: ").append(value).append(" * ").append(scalar).toString());
      }
      scaled = -value;
      break;
    case 0: 
      scaled = 0L;
      break;
    case 1: 
      scaled = value;
      break;
    default: 
      long factor = scalar;
      scaled = value * factor;
      // Dividing back detects overflow: Long.MAX_VALUE times 2 wraps to -2, and -2 / 2 = -1
      // differs from the value, so it throws.
      if (scaled / factor != value) {
        throw new ArithmeticException(new StringBuilder("Multiplication overflows a long: ").append(value).append(" * ").append(scalar).toString());
      }
    }
    return getWrappedField().add(instant, scaled);
  }
  
  @Override
  public final int getDifference(long minuend, long subtrahend)
  {
    // Integer division truncates toward zero, so partial scaled units are dropped in either
    // direction.
    return getWrappedField().getDifference(minuend, subtrahend) / scalar;
  }
  
  @Override
  public final long getDifferenceAsLong(long minuend, long subtrahend)
  {
    return getWrappedField().getDifferenceAsLong(minuend, subtrahend) / scalar;
  }
  
  @Override
  public final long getUnitSize()
  {
    return getWrappedField().getUnitSize() * scalar;
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (other instanceof ScaledDuration)
    {
      ScaledDuration duration = (ScaledDuration)other;
      // Equal only when the wrapped field, the type (by identity) and the scalar all match.
      return getWrappedField().equals(duration.getWrappedField()) && getType() == duration.getType() && scalar == duration.scalar;
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    long factor = scalar;
    // The scalar is folded as a long hash and summed with the type and wrapped-field hashes.
    return (int)(factor ^ factor >>> 32) + getType().hashCode() + getWrappedField().hashCode();
  }
}
