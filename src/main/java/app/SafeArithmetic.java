/*
 * Provides long addition and subtraction, long-to-int narrowing, and int range checks, all of
 * which throw instead of wrapping silently.
 */
package app;

public final class SafeArithmetic
{
  public static long add(long left, long right)
  {
    long sum = left + right;
    // Overflow happens only when both operands share a sign and the sum's sign differs from it.
    // For example, Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE and throws.
    if (((left ^ sum) < 0L) && ((left ^ right) >= 0L))
    {
      StringBuilder builder = new StringBuilder("The calculation caused an overflow: ");
      builder.append(left);
      builder.append(" + ");
      builder.append(right);
      throw new ArithmeticException(builder.toString());
    }
    return sum;
  }
  
  public static long subtract(long left, long right)
  {
    long difference = left - right;
    // Overflow needs operands of opposite sign and a result whose sign differs from left's, as in
    // Long.MIN_VALUE - 1.
    if (((left ^ difference) < 0L) && ((left ^ right) < 0L))
    {
      StringBuilder builder = new StringBuilder("The calculation caused an overflow: ");
      builder.append(left);
      builder.append(" - ");
      builder.append(right);
      throw new ArithmeticException(builder.toString());
    }
    return difference;
  }
  
  public static int toInt(long value)
  {
    if ((-2147483648L <= value) && (value <= 2147483647L)) {
      return (int)value;
    }
    StringBuilder builder = new StringBuilder("Value cannot fit in an int: ");
    builder.append(value);
    throw new ArithmeticException(builder.toString());
  }
  
  public static void checkRange(AstNodeDebugPrintVisitor visitor, int value, int lowerBound, int upperBound)
  {
    // Both bounds are inclusive. The visitor only supplies the type named in the exception.
    if ((value >= lowerBound) && (value <= upperBound)) {
      return;
    }
    throw new ValueOutOfRangeException(visitor.getType(), Integer.valueOf(value), Integer.valueOf(lowerBound), Integer.valueOf(upperBound));
  }
}
