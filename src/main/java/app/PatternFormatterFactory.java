/*
 * Turns a date-time pattern string into a PatternFormatter and keeps built formatters in a static
 * concurrent cache keyed by the exact pattern text. fromPattern walks the pattern with parseToken,
 * which returns either a run of one repeated ASCII letter or a stretch of literal text marked with
 * a leading quote. Each token's first character and length choose a field, its digit widths and a
 * text or numeric form, which are appended to a FormatterBuilder. Year tokens look one token ahead
 * through isNumericToken to decide how many digits they may take. The builder's toFormatter result
 * is returned and, while the cache is below its limit, stored for reuse.
 */
package app;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class PatternFormatterFactory {
    private static final ConcurrentHashMap<String, PatternFormatter> formatterCache = new ConcurrentHashMap<>();

    static {
        // allocated only, the array is not kept
        new AtomicReferenceArray<>(25);
    }

    protected PatternFormatterFactory() {}

    /**
     * Reads one token starting at position[0]: either a run of one repeated letter, or text (quoted or not)
     * returned with a leading quote. position[0] is left on the last character of the token.
     */
    private static String parseToken(String str, int[] position) {
        StringBuilder sb = new StringBuilder();
        // Precondition: position[0] must be a valid index, or charAt throws
        // StringIndexOutOfBoundsException.
        int i = position[0];
        int length = str.length();
        char first = str.charAt(i);
        // For a letter token, i stops on the last repeated letter: in "yyyy-MM" from index 0 the
        // token is "yyyy" and position[0] ends at 3.
        if ((first >= 'A' && first <= 'Z') || (first >= 'a' && first <= 'z')) {
            sb.append(first);
            while (true) {
                int next = i + 1;
                if (next >= length || str.charAt(next) != first) {
                    break;
                }
                sb.append(first);
                i = next;
            }
        } else {
            // The leading quote marks the token as literal text, which fromPattern strips again.
            // For "''" the doubled quote appends one quote, giving the token "''" and the literal
            // text "'".
            sb.append('\'');
            int inQuotes = 0;
            // The loop starts on the token's first character, so a literal that opens with a quote
            // toggles the quoted state on that first pass.
            for (; i < length; i++) {
                char current = str.charAt(i);
                if (current == '\'') {
                    int next = i + 1;
                    if (next < length && str.charAt(next) == '\'') {
                        // doubled quote stands for one quote character
                        sb.append(current);
                        i = next;
                    } else {
                        // A single quote only opens or closes quoting and is never added to the
                        // text.
                        inQuotes ^= 1;
                    }
                } else {
                    // An unquoted letter ends the literal; stepping i back leaves position[0] on
                    // the last literal character, so the caller's next token starts at that
                    // letter. For "-MM" from index 0 the token is "'-" and position[0] ends at 0.
                    if (inQuotes == 0 && ((current >= 'A' && current <= 'Z') || (current >= 'a' && current <= 'z'))) {
                        i--;
                        break;
                    }
                    sb.append(current);
                }
            }
        }
        // When a literal runs to the end of the string, i equals length here. The caller's next
        // start is then length + 1, which ends its loop.
        position[0] = i;
        return sb.toString();
    }

    /**
     * Whether the token stands for a numeric field.
     */
    private static boolean isNumericToken(String str) {
        int length = str.length();
        // An empty token is treated as non-numeric.
        if (length > 0) {
            switch (str.charAt(0)) {
                case 'C':
                case 'D':
                case 'F':
                case 'H':
                case 'K':
                case 'S':
                case 'W':
                case 'Y':
                case 'c':
                case 'd':
                case 'e':
                case 'h':
                case 'k':
                case 'm':
                case 's':
                case 'w':
                case 'x':
                case 'y':
                    return true;
                // One or two M letters are a numeric month; "MMM" and longer are text, so they
                // fall through to false.
                case 'M':
                    if (length <= 2) {
                        return true;
                    }
                    break;
            }
        }
        return false;
    }

    /**
     * Builds the formatter for a pattern; results are cached while the cache holds fewer than 500 entries.
     */
    public static PatternFormatter fromPattern(String str) {
        // Null is rejected before the cache lookup, since ConcurrentHashMap throws
        // NullPointerException on a null key.
        if (str == null || str.length() == 0) {
            throw new IllegalArgumentException("Invalid pattern specification: Pattern is null or empty");
        }
        ConcurrentHashMap<String, PatternFormatter> cache = formatterCache;
        // A pattern seen before returns the cached formatter without parsing.
        PatternFormatter formatter = cache.get(str);
        if (formatter != null) {
            return formatter;
        }
        FormatterBuilder builder = new FormatterBuilder();
        int length = str.length();
        int[] position = new int[1];
        int tokenEnd;
        // Each pass starts one past the previous token's last character. tokenEnd is saved before
        // any look-ahead, so moving position during a peek does not change where parsing resumes.
        for (int tokenStart = 0; tokenStart < length; tokenStart = tokenEnd + 1) {
            position[0] = tokenStart;
            String token = parseToken(str, position);
            tokenEnd = position[0];
            int tokenLength = token.length();
            if (tokenLength == 0) {
                break;
            }
            char charAt = token.charAt(0);
            // Literal tokens lose their marker quote. Exactly one character becomes a
            // CharacterLiteral; any other length goes through appendLiteral.
            if (charAt == '\'') {
                String text = token.substring(1);
                if (text.length() == 1) {
                    char literalChar = text.charAt(0);
                    FormatterBuilder.CharacterLiteral literal = new FormatterBuilder.CharacterLiteral(literalChar);
                    // Each element added directly in this method first resets cachedResult, then
                    // takes two entries in elements; here both entries are the same object.
                    builder.cachedResult = null;
                    builder.elements.add(literal);
                    builder.elements.add(literal);
                } else {
                    builder.appendLiteral(new String(text));
                }
            } else if (charAt == 'K') {
                // The token length sets the minimum digits and 2 the maximum, so "K" prints one or
                // two digits and "KK" always prints two.
                builder.appendDecimal(DateFieldType.hourOfHalfday(), tokenLength, 2);
            } else if (charAt == 'M') {
                // "M" and "MM" give a numeric month. "MMM" builds a TextField with the flag true
                // and "MMMM" or longer builds one with the flag false.
                if (tokenLength >= 3) {
                    if (tokenLength >= 4) {
                        DateFieldType fieldType = DateFieldType.monthOfYear();
                        if (fieldType == null) {
                            throw new IllegalArgumentException("Field type must not be null");
                        }
                        FormatterBuilder.TextField textField = new FormatterBuilder.TextField(fieldType, false);
                        builder.cachedResult = null;
                        builder.elements.add(textField);
                        builder.elements.add(textField);
                    } else {
                        DateFieldType fieldType = DateFieldType.monthOfYear();
                        if (fieldType == null) {
                            throw new IllegalArgumentException("Field type must not be null");
                        }
                        FormatterBuilder.TextField textField = new FormatterBuilder.TextField(fieldType, true);
                        builder.cachedResult = null;
                        builder.elements.add(textField);
                        builder.elements.add(textField);
                    }
                } else {
                    builder.appendMonthOfYear(tokenLength);
                }
            } else if (charAt == 'S') {
                // Minimum and maximum digits are both the token length, so "SSS" gives exactly
                // three fraction digits.
                builder.appendFractionOfSecond(tokenLength, tokenLength);
            } else if (charAt == 'a') {
                DateFieldType fieldType = DateFieldType.halfdayOfDay();
                if (fieldType == null) {
                    throw new IllegalArgumentException("Field type must not be null");
                }
                FormatterBuilder.TextField textField = new FormatterBuilder.TextField(fieldType, false);
                builder.cachedResult = null;
                builder.elements.add(textField);
                builder.elements.add(textField);
            } else if (charAt == 'h') {
                builder.appendDecimal(DateFieldType.clockhourOfHalfday(), tokenLength, 2);
            } else if (charAt == 'k') {
                builder.appendDecimal(DateFieldType.clockhourOfDay(), tokenLength, 2);
            } else if (charAt == 'm') {
                builder.appendMinuteOfHour(tokenLength);
            } else if (charAt == 's') {
                builder.appendSecondOfMinute(tokenLength);
            } else if (charAt == 'G') {
                DateFieldType fieldType = DateFieldType.era();
                if (fieldType == null) {
                    throw new IllegalArgumentException("Field type must not be null");
                }
                FormatterBuilder.TextField textField = new FormatterBuilder.TextField(fieldType, false);
                builder.cachedResult = null;
                builder.elements.add(textField);
                builder.elements.add(textField);
            } else if (charAt == 'H') {
                builder.appendHourOfDay(tokenLength);
            } else if (charAt == 'Y' || charAt == 'x' || charAt == 'y') {
                if (tokenLength == 2) {
                    // two-digit years are read relative to 30 years before now
                    boolean notFollowedByNumber;
                    if (tokenEnd + 1 < length) {
                        // The peek starts at the character after this token.
                        position[0]++;
                        notFollowedByNumber = !isNumericToken(parseToken(str, position));
                        position[0]--;
                    } else {
                        notFollowedByNumber = true;
                    }
                    // 'x' takes its base from the current weekyear and builds a weekyear field;
                    // 'Y' and 'y' use the calendar year. The base is computed when the formatter
                    // is built, and a cached formatter keeps it.
                    if (charAt != 'x') {
                        TimeInstant now = new DateTimeValue();
                        int baseYear = now.getCalendar().year().get(now.getMillis()) - 30;
                        FormatterBuilder.TwoDigitYear twoDigitYear = new FormatterBuilder.TwoDigitYear(DateFieldType.year(),
                                baseYear, notFollowedByNumber);
                        builder.cachedResult = null;
                        builder.elements.add(twoDigitYear);
                        builder.elements.add(twoDigitYear);
                    } else {
                        TimeInstant now = new DateTimeValue();
                        int baseYear = now.getCalendar().weekyear().get(now.getMillis()) - 30;
                        FormatterBuilder.TwoDigitYear twoDigitYear = new FormatterBuilder.TwoDigitYear(DateFieldType.weekyear(),
                                baseYear, notFollowedByNumber);
                        builder.cachedResult = null;
                        builder.elements.add(twoDigitYear);
                        builder.elements.add(twoDigitYear);
                    }
                } else {
                    // Tokens of one or three or more letters may take up to 9 digits, but a year
                    // followed directly by a numeric field is capped at its own length. "yyyyMMdd"
                    // gives a maximum of 4, while "yyyy-MM" keeps 9.
                    int maxDigits = 9;
                    if (tokenEnd + 1 < length) {
                        position[0]++;
                        if (isNumericToken(parseToken(str, position))) {
                            maxDigits = tokenLength;
                        }
                        position[0]--;
                    }
                    // 'Y' maps to year of era, 'x' to weekyear and 'y' to year, each with the
                    // token length as its minimum digits.
                    if (charAt != 'Y') {
                        if (charAt != 'x') {
                            if (charAt == 'y') {
                                builder.appendYear(tokenLength, maxDigits);
                            }
                        } else {
                            builder.appendWeekyear(tokenLength, maxDigits);
                        }
                    } else {
                        builder.appendDecimal(DateFieldType.yearOfEra(), tokenLength, maxDigits);
                    }
                }
            } else if (charAt == 'Z') {
                // "Z" and "ZZ" each build an offset with "Z" as its text and both widths set to 2,
                // differing only in the boolean flag. "ZZZ" and longer add the shared TimeZoneId
                // instance.
                if (tokenLength == 1) {
                    FormatterBuilder.TimeZoneOffset offset = new FormatterBuilder.TimeZoneOffset(null, "Z", false, 2, 2);
                    builder.cachedResult = null;
                    builder.elements.add(offset);
                    builder.elements.add(offset);
                } else if (tokenLength == 2) {
                    FormatterBuilder.TimeZoneOffset offset = new FormatterBuilder.TimeZoneOffset(null, "Z", true, 2, 2);
                    builder.cachedResult = null;
                    builder.elements.add(offset);
                    builder.elements.add(offset);
                } else {
                    FormatterBuilder.TimeZoneId zoneId = FormatterBuilder.TimeZoneId.INSTANCE;
                    builder.cachedResult = null;
                    builder.elements.add(zoneId);
                    builder.elements.add(zoneId);
                }
            } else if (charAt == 'd') {
                builder.appendDayOfMonth(tokenLength);
            } else if (charAt == 'e') {
                builder.appendDayOfWeek(tokenLength);
            } else if (charAt == 'C') {
                // Century is signed, and its minimum and maximum digits are both the token length.
                builder.appendSignedDecimal(DateFieldType.centuryOfEra(), tokenLength, tokenLength);
            } else if (charAt == 'D') {
                builder.appendDayOfYear(tokenLength);
            } else if (charAt == 'E') {
                // "EEEE" and longer build a TextField with the flag false; one to three letters
                // set it true.
                if (tokenLength >= 4) {
                    DateFieldType fieldType = DateFieldType.dayOfWeek();
                    if (fieldType == null) {
                        throw new IllegalArgumentException("Field type must not be null");
                    }
                    FormatterBuilder.TextField textField = new FormatterBuilder.TextField(fieldType, false);
                    builder.cachedResult = null;
                    builder.elements.add(textField);
                    builder.elements.add(textField);
                } else {
                    DateFieldType fieldType = DateFieldType.dayOfWeek();
                    if (fieldType == null) {
                        throw new IllegalArgumentException("Field type must not be null");
                    }
                    FormatterBuilder.TextField textField = new FormatterBuilder.TextField(fieldType, true);
                    builder.cachedResult = null;
                    builder.elements.add(textField);
                    builder.elements.add(textField);
                }
            } else if (charAt == 'w') {
                builder.appendWeekOfWeekyear(tokenLength);
            } else if (charAt == 'z') {
                if (tokenLength >= 4) {
                    // the long zone name is added without a second entry
                    FormatterBuilder.TimeZoneName zoneName = new FormatterBuilder.TimeZoneName(0, null);
                    // Unlike the other direct additions, the second entry here is null.
                    builder.cachedResult = null;
                    builder.elements.add(zoneName);
                    builder.elements.add(null);
                } else {
                    FormatterBuilder.TimeZoneName zoneName = new FormatterBuilder.TimeZoneName(1, null);
                    builder.cachedResult = null;
                    builder.elements.add(zoneName);
                    builder.elements.add(zoneName);
                }
            } else {
                // Any other letter, such as 'b' or 'q', rejects the whole pattern and names the
                // token in the message.
                StringBuilder sb = new StringBuilder("Illegal pattern component: ").append(token);
                throw new IllegalArgumentException(sb.toString());
            }
        }
        // The builder is turned into a formatter only after every token has been added.
        PatternFormatter built = builder.toFormatter();
        // The limit is checked without a lock, so concurrent callers can push the cache slightly
        // past 500. Once it is full, formatters are still built and returned but not stored, so
        // every call with a new pattern parses again.
        if (cache.size() < 500) {
            PatternFormatter putIfAbsent = cache.putIfAbsent(str, built);
            // If another thread stored a formatter for this pattern first, that one is returned so
            // all callers share one instance.
            if (putIfAbsent != null) {
                return putIfAbsent;
            }
        }
        return built;
    }
}
