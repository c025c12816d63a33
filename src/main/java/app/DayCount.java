/*
 * Immutable count of days on a single-value period base, with shared instances for 0 through 7 and
 * for the int minimum and maximum. Both daysBetween overloads compute a day difference and pass it
 * through of, and readResolve does the same after deserialization, so common values always come
 * back as the cached objects.
 */
package app;

import org.joda.convert.ToString;

public final class DayCount extends BasePeriodField {
   private static DayCount FIVE = new DayCount(5);
   private static DayCount FOUR = new DayCount(4);
   private static DayCount MAX = new DayCount(Integer.MAX_VALUE);
   private static DayCount MIN = new DayCount(Integer.MIN_VALUE);
   private static DayCount ONE = new DayCount(1);
   private static DayCount SEVEN = new DayCount(7);
   private static DayCount SIX = new DayCount(6);
   private static DayCount THREE = new DayCount(3);
   private static DayCount TWO = new DayCount(2);
   private static DayCount ZERO = new DayCount(0);

   static {
      Config config = ConfigHolder.current();
      PeriodType days = PeriodType.days();
      if (days != config.kind) {
         new Config(config.start, config.end, config.step, days);
      }

   }

   // Returns the shared instance for common values, a new one otherwise.
   private static DayCount of(int days) {
      // The extremes are checked before the switch. For example, of(3) returns THREE, of(8)
      // allocates a new instance, and of(Integer.MAX_VALUE) returns MAX.
      if (days != Integer.MIN_VALUE) {
         if (days != Integer.MAX_VALUE) {
            switch(days) {
            case 0:
               return ZERO;
            case 1:
               return ONE;
            case 2:
               return TWO;
            case 3:
               return THREE;
            case 4:
               return FOUR;
            case 5:
               return FIVE;
            case 6:
               return SIX;
            case 7:
               return SEVEN;
            default:
               return new DayCount(days);
            }
         } else {
            return MAX;
         }
      } else {
         return MIN;
      }
   }

   public static DayCount daysBetween(ReadableInstant start, ReadableInstant end) {
      return of(BasePeriodField.between(start, end, DurationFieldType.days()));
   }

   public static DayCount daysBetween(ReadablePeriod start, ReadablePeriod end) {
      // Two FixedPeriod values are diffed through their chronology's days field, passing end
      // before start; any other pair falls back to the generic between with ZERO as the template.
      if (start instanceof FixedPeriod && end instanceof FixedPeriod) {
         return of(ChronologyHelper.get(start.getChronology()).getDaysField().getDifference(((FixedPeriod)end).value, ((FixedPeriod)start).value));
      } else {
         return of(BasePeriodField.between(start, end, ZERO));
      }
   }

   private DayCount(int days) {
      super(days);
   }

   /**
    * Swaps a deserialized copy for the result of of, so a stored 5 resolves to the shared FIVE.
    */
   private Object readResolve() {
      return of(this.getValue());
   }

   public final int getDays() {
      return this.getValue();
   }

   @Override
   public final DurationFieldType getFieldType() {
      return DurationFieldType.days();
   }

   @Override
   public final PeriodType getPeriodType() {
      return PeriodType.days();
   }

   @Override
   @ToString
   public final String toString() {
      // Formats in ISO-8601 period style, so 12 days gives "P12D" and -3 days gives "P-3D".
      return (new StringBuilder("P")).append(String.valueOf(this.getValue())).append("D").toString();
   }
}
