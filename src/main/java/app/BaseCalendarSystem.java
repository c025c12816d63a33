/*
 * Supplies calendar arithmetic built from per-unit fields. Each field accessor pairs a
 * TimeFieldKind with the span field of its unit, using TimeFieldFactory and TimeSpanFieldFactory.
 * The compose, validate and extract methods reach fields only through those accessors. Because the
 * accessors are not final, a subclass that overrides one changes every method that uses it.
 * Instants are built by setting fields one after another, each set taking the previous result.
 * Partial dates are checked in two passes, fixed bounds before bounds computed from the other
 * values. They are read and applied in the partial's own field order.
 */
package app;

import java.io.Serializable;

public abstract class BaseCalendarSystem extends CalendarSystem implements Serializable {
   @Override
   public long composeInstant(int year, int month, int day, int millisOfDay) {
      // Starts from instant 0 and replaces year, then month, then day of month, then millis of
      // day. Each set takes the previous result, so the coarser fields are in place before the
      // finer ones are set.
      long instant = yearField().set(0L, year);
      instant = monthOfYearField().set(instant, month);
      instant = dayOfMonthField().set(instant, day);
      return millisOfDayField().set(instant, millisOfDay);
   }

   @Override
   public long composeInstantWithTime(int year, int month, int day, int hour, int minute, int second, int millis) {
      // Same chain as composeInstant, except the time of day is set as separate hour, minute,
      // second and millisecond fields instead of millis of day.
      long instant = yearField().set(0L, year);
      instant = monthOfYearField().set(instant, month);
      instant = dayOfMonthField().set(instant, day);
      instant = hourOfDayField().set(instant, hour);
      instant = minuteOfHourField().set(instant, minute);
      instant = secondOfMinuteField().set(instant, second);
      return millisOfSecondField().set(instant, millis);
   }

   @Override
   public long withTimeOfDay(long instant, int hour, int minute, int second, int millis) {
      // Starts from the given instant rather than 0, so only the four time-of-day fields are
      // replaced, from hour down to millisecond.
      instant = hourOfDayField().set(instant, hour);
      instant = minuteOfHourField().set(instant, minute);
      instant = secondOfMinuteField().set(instant, second);
      return millisOfSecondField().set(instant, millis);
   }

   @Override
   public final void checkValues(PartialDate partial, int[] values) {
      int size = partial.size();
      int index = 0;

      int position;
      int value;
      TimeField field;
      // First pass checks the fixed bounds. For a field whose range is 1 to 12, a value of 13
      // throws here with upper bound 12 and lower bound null.
      for(position = 0; position < size; ++position) {
         value = values[position];
         field = partial.fieldAt(position);
         if(value < field.minimumValue()) {
            TimeFieldKind kind = field.kind();
            Integer actual = Integer.valueOf(value);
            Integer lower = Integer.valueOf(field.minimumValue());
            throw new FieldValueOutOfRangeException(kind, actual, lower, null);
         }

         if(value > field.maximumValue()) {
            TimeFieldKind kind = field.kind();
            Integer actual = Integer.valueOf(value);
            Integer upper = Integer.valueOf(field.maximumValue());
            throw new FieldValueOutOfRangeException(kind, actual, null, upper);
         }
      }

      // Second pass checks bounds computed from the partial and the whole values array. It runs
      // only after every value has passed its fixed bounds, so these calculations never see a
      // value outside a field's plain range.
      while(index < size) {
         value = values[index];
         field = partial.fieldAt(index);
         if(value < field.minimumValueFor(partial, values)) {
            TimeFieldKind kind = field.kind();
            Integer actual = Integer.valueOf(value);
            Integer lower = Integer.valueOf(field.minimumValueFor(partial, values));
            throw new FieldValueOutOfRangeException(kind, actual, lower, null);
         }

         if(value > field.maximumValueFor(partial, values)) {
            TimeFieldKind kind = field.kind();
            Integer actual = Integer.valueOf(value);
            Integer upper = Integer.valueOf(field.maximumValueFor(partial, values));
            throw new FieldValueOutOfRangeException(kind, actual, null, upper);
         }

         ++index;
      }
   }

   @Override
   public final int[] valuesOf(PartialDate partial, long instant) {
      int size = partial.size();
      int[] values = new int[size];

      for(int i = 0; i < size; i++) {
         values[i] = partial.kindAt(i).fieldIn(this).get(instant);
      }

      return values;
   }

   @Override
   public final long applyValues(PartialDate partial, long instant) {
      int size = partial.size();

      for(int i = 0; i < size; ++i) {
         instant = partial.kindAt(i).fieldIn(this).set(instant, partial.valueAt(i));
      }

      return instant;
   }

   @Override
   public final int[] periodValues(TimePeriod period, long start, long end) {
      // The result has one element per field of the period; when start equals end all stay 0 and
      // the period's fields are not consulted.
      int[] values = new int[period.size()];
      if(start != end) {
         // Each field is evaluated in order, from the start advanced past the previous fields.
         for(int i = 0; i < values.length; i++) {
            TimeSpanField span = period.spanKindAt(i).spanFieldIn(this);
            // Measures end against the current start. If the first span reports 1, start moves
            // forward by 1 of that unit before the next span measures. Each later element
            // therefore counts only what is left after the earlier ones.
            int difference = span.difference(end, start);
            // A zero difference leaves start unchanged. A negative difference is stored and added
            // the same way as a positive one.
            if(difference != 0) {
               start = span.add(start, difference);
            }

            values[i] = difference;
         }
      }

      return values;
   }

   @Override
   public TimeSpanField millisSpan() {
      return TimeSpanFieldFactory.create(TimeSpanKind.millis());
   }

   @Override
   public TimeField millisOfSecondField() {
      return TimeFieldFactory.create(TimeFieldKind.millisOfSecond(), this.millisSpan());
   }

   @Override
   public TimeField millisOfDayField() {
      // Shares the millis span with millis of second; only the field kind differs.
      return TimeFieldFactory.create(TimeFieldKind.millisOfDay(), this.millisSpan());
   }

   @Override
   public TimeSpanField secondsSpan() {
      return TimeSpanFieldFactory.create(TimeSpanKind.seconds());
   }

   @Override
   public TimeField secondOfMinuteField() {
      return TimeFieldFactory.create(TimeFieldKind.secondOfMinute(), this.secondsSpan());
   }

   @Override
   public TimeField secondOfDayField() {
      return TimeFieldFactory.create(TimeFieldKind.secondOfDay(), this.secondsSpan());
   }

   @Override
   public TimeSpanField minutesSpan() {
      return TimeSpanFieldFactory.create(TimeSpanKind.minutes());
   }

   @Override
   public TimeField minuteOfHourField() {
      return TimeFieldFactory.create(TimeFieldKind.minuteOfHour(), this.minutesSpan());
   }

   @Override
   public TimeField minuteOfDayField() {
      return TimeFieldFactory.create(TimeFieldKind.minuteOfDay(), this.minutesSpan());
   }

   @Override
   public TimeSpanField hoursSpan() {
      return TimeSpanFieldFactory.create(TimeSpanKind.hours());
   }

   @Override
   public TimeField hourOfDayField() {
      return TimeFieldFactory.create(TimeFieldKind.hourOfDay(), this.hoursSpan());
   }

   @Override
   public TimeField clockHourOfDayField() {
      return TimeFieldFactory.create(TimeFieldKind.clockHourOfDay(), this.hoursSpan());
   }

   @Override
   public TimeSpanField halfDaysSpan() {
      return TimeSpanFieldFactory.create(TimeSpanKind.halfDays());
   }

   @Override
   public TimeField hourOfHalfDayField() {
      // Counted in hours, so it uses the hours span rather than the half-days span.
      return TimeFieldFactory.create(TimeFieldKind.hourOfHalfDay(), this.hoursSpan());
   }

   @Override
   public TimeField clockHourOfHalfDayField() {
      return TimeFieldFactory.create(TimeFieldKind.clockHourOfHalfDay(), this.hoursSpan());
   }

   @Override
   public TimeField halfDayOfDayField() {
      // This is the only field here that uses the half-days span.
      return TimeFieldFactory.create(TimeFieldKind.halfDayOfDay(), this.halfDaysSpan());
   }

   @Override
   public TimeSpanField daysSpan() {
      return TimeSpanFieldFactory.create(TimeSpanKind.days());
   }

   @Override
   public TimeField dayOfWeekField() {
      return TimeFieldFactory.create(TimeFieldKind.dayOfWeek(), this.daysSpan());
   }

   @Override
   public TimeField dayOfMonthField() {
      return TimeFieldFactory.create(TimeFieldKind.dayOfMonth(), this.daysSpan());
   }

   @Override
   public TimeField dayOfYearField() {
      return TimeFieldFactory.create(TimeFieldKind.dayOfYear(), this.daysSpan());
   }

   @Override
   public TimeSpanField weeksSpan() {
      return TimeSpanFieldFactory.create(TimeSpanKind.weeks());
   }

   @Override
   public TimeField weekOfWeekYearField() {
      return TimeFieldFactory.create(TimeFieldKind.weekOfWeekYear(), this.weeksSpan());
   }

   @Override
   public TimeSpanField weekYearsSpan() {
      return TimeSpanFieldFactory.create(TimeSpanKind.weekYears());
   }

   @Override
   public TimeField weekYearField() {
      // Week-year fields use the week-years span rather than the years span.
      return TimeFieldFactory.create(TimeFieldKind.weekYear(), this.weekYearsSpan());
   }

   @Override
   public TimeField weekYearOfCenturyField() {
      return TimeFieldFactory.create(TimeFieldKind.weekYearOfCentury(), this.weekYearsSpan());
   }

   @Override
   public TimeSpanField monthsSpan() {
      return TimeSpanFieldFactory.create(TimeSpanKind.months());
   }

   @Override
   public TimeField monthOfYearField() {
      return TimeFieldFactory.create(TimeFieldKind.monthOfYear(), this.monthsSpan());
   }

   @Override
   public TimeSpanField yearsSpan() {
      return TimeSpanFieldFactory.create(TimeSpanKind.years());
   }

   @Override
   public TimeField yearField() {
      return TimeFieldFactory.create(TimeFieldKind.year(), this.yearsSpan());
   }

   @Override
   public TimeField yearOfEraField() {
      return TimeFieldFactory.create(TimeFieldKind.yearOfEra(), this.yearsSpan());
   }

   @Override
   public TimeField yearOfCenturyField() {
      return TimeFieldFactory.create(TimeFieldKind.yearOfCentury(), this.yearsSpan());
   }

   @Override
   public TimeSpanField centuriesSpan() {
      return TimeSpanFieldFactory.create(TimeSpanKind.centuries());
   }

   @Override
   public TimeField centuryOfEraField() {
      return TimeFieldFactory.create(TimeFieldKind.centuryOfEra(), this.centuriesSpan());
   }

   @Override
   public TimeSpanField erasSpan() {
      return TimeSpanFieldFactory.create(TimeSpanKind.eras());
   }

   @Override
   public TimeField eraField() {
      return TimeFieldFactory.create(TimeFieldKind.era(), this.erasSpan());
   }
}
