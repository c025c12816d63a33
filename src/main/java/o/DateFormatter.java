package o;

import java.io.IOException;
import java.util.Locale;

/**
 * Controls the printing and parsing of a datetime to and from a
 * string, using an optional printer and an optional parser.
 */
public final class DateFormatter {

  /**
   * The printer, may be null.
   */
  final Printer printer;
  /**
   * The parser, may be null.
   */
  final Parser parser;
  /**
   * The locale to use, may be null.
   */
  private final Locale locale;
  /**
   * Whether the offset is parsed.
   */
  private final boolean hasOffset;
  /**
   * The chronology to use, may be null.
   */
  private final Chronology chronology;
  /**
   * The duration to use, may be null.
   */
  public final Duration duration;
  /**
   * The pivot year, may be null.
   */
  private final Integer pivotYear;
  /**
   * The default year.
   */
  private final int defaultYear;


  /**
   * Creates a formatter from the printer and the parser.
   *
   * @param printer     Printer.
   * @param parser      Parser.
   */
  DateFormatter(Printer printer, Parser parser) {
    super();
    this.printer = printer;
    this.parser = parser;
    this.locale = null;
    this.hasOffset = false;
    this.chronology = null;
    this.duration = null;
    this.pivotYear = null;
    // No with-method changes this, so 2000 carries over to every derived formatter and
    // ParseContext.
    this.defaultYear = 2000;
  }

  /**
   * Creates a formatter, providing all the details.
   *
   * @param printer     Printer.
   * @param parser      Parser.
   * @param locale      The locale to use, may be null.
   * @param hasOffset   Whether the offset is parsed.
   * @param chronology  The chronology to use.
   * @param duration    The duration to apply before printing or after parsing.
   * @param pivotYear   The pivot year to apply as an {@link Integer}.
   * @param defaultYear The default year to set.
   */
  private DateFormatter(Printer printer, Parser parser, Locale locale, boolean hasOffset,
                        Chronology chronology, Duration duration, Integer pivotYear,
                        int defaultYear) {
    super();
    this.printer = printer;
    this.parser = parser;
    this.locale = locale;
    this.hasOffset = hasOffset;
    this.chronology = chronology;
    this.duration = duration;
    this.pivotYear = pivotYear;
    this.defaultYear = defaultYear;
  }

  /**
   * Returns a new formatter with a different locale that will be used
   * for printing and parsing.
   * <p>
   * A DateFormatter is immutable, so a new instance is returned,
   * and the original is unaltered and still usable.
   *
   * @param locale The new locale.
   *
   * @return The new DateFormatter.
   */
  public DateFormatter withLocale(final Locale locale) {
    // Returns this when the locale is unchanged, both null included, so repeated calls allocate
    // nothing.
    if (locale == this.locale || locale != null && locale.equals(this.locale)) {
      return this;
    }
    return new DateFormatter(printer, parser, locale, hasOffset, chronology, duration, pivotYear,
                             defaultYear);
  }

  /**
   * Returns a new formatter with a different chronology that will be
   * used for printing and parsing.
   * <p>
   * A DateFormatter is immutable, so a new instance is returned,
   * and the original is unaltered and still usable.
   *
   * @param chronology The new chrono.
   *
   * @return The new DateFormatter.
   */
  public DateFormatter withChronology(final Chronology chronology) {
    // Identity check only: an equal but distinct chronology still yields a new instance.
    if (this.chronology == chronology) {
      return this;
    }
    return new DateFormatter(printer, parser, locale, hasOffset, chronology, duration, pivotYear,
                             defaultYear);
  }

  /**
   * Returns a new formatter configured to print and parse in UTC.
   *
   * @return The new formatter, never {@code null}.
   */
  public DateFormatter withUTC() {
    // Identity check on NO_DURATION; the new instance also clears hasOffset, so parseInto then no
    // longer turns a parsed pivot year into an offset.
    if (duration == Duration.NO_DURATION) {
      return this;
    }
    return new DateFormatter(printer, parser, locale, false, chronology, Duration.NO_DURATION,
                             pivotYear, defaultYear);
  }

  /**
   * Returns the text of the instant.
   *
   * @param instant The instant to print.
   *
   * @return The formatted value as a {@link String}.
   */
  public String print(final ReadableInstant instant) {
    if (printer == null) {
      throw new UnsupportedOperationException("Printing not supported");
    }
    // The estimate only sizes the buffer; output may grow past it.
    StringBuilder buf = new StringBuilder(printer.getEstimatedLength());
    try {
      printTo(buf, ChronologyUtils.millisOf(instant), ChronologyUtils.chronologyOf(instant));
    } catch (IOException ignore) {
    }
    return buf.toString();
  }

  /**
   * Returns the text of the TimeInput.
   *
   * @param in The partial to print.
   *
   * @return The formatted value as a {@link String}.
   */
  public String print(final TimeInput in) {
    if (printer == null) {
      throw new UnsupportedOperationException("Printing not supported");
    }
    StringBuilder buf = new StringBuilder(printer.getEstimatedLength());
    try {
      if (printer == null) {
        throw new UnsupportedOperationException("Printing not supported");
      }
      // Partials print with the locale only; neither the chronology nor the duration is applied.
      printer.printTo(buf, in, locale);
    } catch (final IOException ignore) {
    }
    return buf.toString();
  }

  /**
   * Prints an instant, shifted by the offset of the selected chronology's duration.
   * If adding the offset overflows, the instant is printed unshifted with
   * {@code Duration.NO_DURATION}.
   *
   * @param appendable       The destination to format to, not null.
   * @param instantLong      Instant being printed.
   * @param chronology       The chronology being used, may be null.
   */
  public void printTo(Appendable appendable,
                      long instantLong, Chronology chronology) throws IOException {
    Printer printer = this.printer;
    if (printer == null) {
      throw new UnsupportedOperationException("Printing not supported");
    }
    chronology = selectChronology(chronology);
    // The offset is taken at the original instant, before any shift.
    Duration duration = chronology.getDuration();
    int defaultOffset = duration.getOffset(instantLong);
    long adjustedInstant = instantLong + defaultOffset;
    // Overflow test: the sum changed sign although instant and offset share a sign. Example:
    // Long.MAX_VALUE - 10 plus offset 3600000 wraps negative, so the unshifted instant with no
    // duration is printed instead.
    if ((instantLong ^ adjustedInstant) < 0 && (defaultOffset ^ instantLong) >= 0) {
      duration = Duration.NO_DURATION;
      defaultOffset = 0;
      adjustedInstant = instantLong;
    }
    // The printer receives the shifted instant together with the zone and the exact offset that
    // was added.
    printer.printTo(appendable, adjustedInstant, chronology.getZone(), defaultOffset, duration,
                    locale);
  }

  /**
   * Parses a date-time from the given text, returning the number of milliseconds.
   * <p>
   * The parse will use the chronology of this instance.
   *
   * @param text The text to parse.
   *
   * @return The parsed millis.
   */
  public long parseMillis(final String text) {
    if (parser == null) {
      throw new UnsupportedOperationException("Parsing not supported");
    }
    // Starts from this formatter's chronology; selectChronology then applies the duration if one
    // is set.
    Chronology chronology = selectChronology(this.chronology);
    ParseContext context = new ParseContext(chronology, locale, pivotYear, defaultYear);
    return context.parseMillis(parser, text);
  }

  /**
   * Parses a date-time from the start of the given text, returning the result
   * in an instance of {@link ParsedResult}. The whole text must be consumed.
   *
   * @param text The text to parse.
   *
   * @return The {@link ParsedResult} holding the parsed millis and chronology.
   */
  public ParsedResult parseInto(final String text) {
    Parser parser = this.parser;
    if (parser == null) {
      throw new UnsupportedOperationException("Parsing not supported");
    }
    // Starting from null means the result rests only on ChronologyUtils, this.chronology and
    // duration.
    Chronology chronology = selectChronology((Chronology) null);
    ParseContext context = new ParseContext(chronology, locale, pivotYear, defaultYear);

    int idx = parser.parseInto(context, text, 0);
    // A non-negative index is how far parsing succeeded; anything short of the full text is still
    // an error reported at that index.
    if (idx >= 0) {
      if (idx >= text.length()) {
        long millis = context.computeMillis(true, text);
        // With hasOffset set, a parsed pivot year is read as an offset in milliseconds; otherwise
        // a parsed zone, if any, is applied.
        if (hasOffset && context.pivotYear != null) {
          chronology = chronology.withOffset(Duration.ofMillis(context.pivotYear.intValue()));
        } else if (context.zone != null) {
          chronology = chronology.withOffset(context.zone);
        }
        final ParsedResult resultInfo = new ParsedResult(millis, chronology);

        // A configured duration replaces any parsed offset in the returned chronology.
        if (duration != null) {
          return resultInfo.withChronology(resultInfo.chronology.withOffset(duration));
        }
        return resultInfo;
      }
    } else {
      // Failure comes back as the bitwise complement of the error position: -4 decodes to 3.
      idx = ~idx;
    }
    // Reached both on failure and on partial consumption; idx holds the error position in either
    // case.
    throw new IllegalArgumentException(ParseErrors.formatError(text, idx));
  }

  /**
   * Determines the correct chronology to use.
   *
   * @param chronology the chronology to use, may be null.
   *
   * @return The {@link Chronology} to use.
   */
  private Chronology selectChronology(Chronology chronology) {
    // The argument is resolved first but replaced by this formatter's chronology when one is set;
    // the duration is applied last, so it always wins.
    chronology = ChronologyUtils.chronologyOf(chronology);
    if (this.chronology != null) {
      chronology = this.chronology;
    }
    if (duration != null) {
      chronology = chronology.withOffset(duration);
    }
    return chronology;
  }
}
