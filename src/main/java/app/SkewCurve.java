/*
 * Piecewise rational curve split at a pivot and shaped by a skew factor, both parsed from a text
 * spec. inverse maps an input through the branch on its side of the pivot, and derivative gives
 * the slope of that same mapping.
 */
package app;

public final class SkewCurve extends ParametricCurve {
   private double skew;
   private double pivot;

   // Parses the two leading numbers of a spec like "name(skew, pivot, ...)".
   SkewCurve(String spec) {
      this.source = spec;
      // 40 and 44 are the char codes of '(' and ','; skew is the text between the parenthesis and
      // the first comma, and pivot is the text between the first and second commas. For example,
      // "c(2, 0.5, 1)" gives skew 2 and pivot 0.5. A spec without a second comma makes indexOf
      // return -1, and substring then throws.
      int open = spec.indexOf(40);
      int comma = spec.indexOf(44, open);
      this.skew = Double.parseDouble(spec.substring(open + 1, comma).trim());
      this.pivot = Double.parseDouble(spec.substring(comma + 1, spec.indexOf(44, comma + 1)).trim());
   }

   @Override
   public final double derivative(double x) {
      double pivot = this.pivot;
      if (x < pivot) {
         double skew = this.skew;
         // This denominator matches the lower branch of inverse. With skew 1 it equals pivot, so
         // the slope is 1 for every x below the pivot.
         double denominator = (pivot - x) * skew + x;
         return skew * pivot * pivot / (denominator * denominator);
      } else {
         double skew = this.skew;
         double offset = pivot - 1.0;
         double denominator = -skew * (pivot - x) - x + 1.0;
         return offset * skew * offset / (denominator * denominator);
      }
   }

   // Piecewise function with separate branches below and above the pivot.
   @Override
   public final double inverse(double x) {
      double pivot = this.pivot;
      // Below the pivot with skew 1 the expression reduces to x, and inverse(0) is 0 whenever skew
      // times pivot is nonzero.
      return x < pivot ? pivot * x / (x + this.skew * (pivot - x)) : (x - 1.0) * (1.0 - pivot) / (1.0 - x - this.skew * (pivot - x));
   }
}
