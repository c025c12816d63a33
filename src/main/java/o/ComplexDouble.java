/*
 * Holds a pair of doubles as real and imaginary parts, with equality and hashing built on both
 * fields and a readable toString.
 */
package o;

public final class ComplexDouble {
   double real;
   double imaginary;

   public ComplexDouble(double real, double imaginary) {
      this.real = real;
      this.imaginary = imaginary;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ComplexDouble(_real=");
      builder.append(this.real);
      builder.append(", _imaginary=");
      builder.append(this.imaginary);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      int realHash = Double.hashCode(this.real);
      // Computes 31 * realHash + imaginaryHash, so (1, 2) and (2, 1) give different combinations
      // of the same two hashes.
      return Double.hashCode(this.imaginary) + realHash * 31;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ComplexDouble)) {
         return false;
      } else {
         ComplexDouble otherValue = (ComplexDouble)other;
         // Double.compare rather than == makes NaN equal to itself and tells 0.0 from -0.0, which
         // keeps equals in step with Double.hashCode.
         if (Double.compare(this.real, otherValue.real) != 0) {
            return false;
         } else {
            return Double.compare(this.imaginary, otherValue.imaginary) == 0;
         }
      }
   }
}
