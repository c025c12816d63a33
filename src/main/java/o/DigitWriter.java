/*
 * Writes ints as decimal text with optional zero padding, parses two-digit fields, and builds the
 * error text for a format string that failed at an offset. One- and two-digit values are written
 * digit by digit; larger ones fall back to Integer.toString after padding to the computed digit
 * count.
 */
package o;

import java.io.IOException;

public final class DigitWriter {
    private static final double LN_10 = Math.log(10.0D);

    public static void writePadded(StringBuffer buf, int value, int minDigits) {
        // StringBuffer's append methods throw no IOException, so the catch only meets the
        // Appendable signature.
        try {
            appendPadded(buf, value, minDigits);
        } catch (IOException e) {
            // ignored
        }
    }

    public static void appendPadded(Appendable buf, int value, int padding) throws IOException {
        int digits;
        if (value < 0) {
            buf.append('-');
            // Negating Integer.MIN_VALUE would overflow, so this value is finished here without
            // negation, after padding beyond ten digits.
            if (value == -2147483648) {
                for (digits = padding; digits > 10; --digits) {
                    buf.append('0');
                }

                buf.append("");
                return;
            }

            value = -value;
        }

        if (value < 10) {
            for (digits = padding; digits > 1; --digits) {
                buf.append('0');
            }

            buf.append((char) (value + 48));
        } else if (value < 100) {
            for (digits = padding; digits > 2; --digits) {
                buf.append('0');
            }

            // tens digit, computed without a division
            int d = (value + 1) * 13421772 >> 27;
            // Trace for 57: (58 * 13421772) >> 27 gives 5, and 57 - 40 - 10 leaves 7 for the units
            // digit.
            buf.append((char) (d + 48));
            buf.append((char) (value - (d << 3) - (d << 1) + 48));
        } else {
            int digitCount;
            if (value < 1000) {
                digitCount = 3;
            } else if (value < 10000) {
                digitCount = 4;
            } else {
                // For five or more digits the count comes from the base-10 log: 123456 gives 5.09,
                // so 6 digits.
                digitCount = (int) (Math.log((double) value) / LN_10) + 1;
            }

            for (digits = padding; digits > digitCount; --digits) {
                buf.append('0');
            }

            buf.append(Integer.toString(value));
        }

    }

    public static void appendNumber(Appendable buf, int value) throws IOException {
        if (value < 0) {
            buf.append('-');
            if (value == -2147483648) {
                buf.append("");
                return;
            }

            value = -value;
        }

        if (value < 10) {
            buf.append((char) (value + 48));
        } else if (value < 100) {
            // tens digit, computed without a division
            int d = (value + 1) * 13421772 >> 27;
            buf.append((char) (d + 48));
            buf.append((char) (value - (d << 3) - (d << 1) + 48));
        } else {
            buf.append(Integer.toString(value));
        }
    }

    static int parseTwoDigits(CharSequence value, int offset) {
        int digit1 = value.charAt(offset) - 48;
        int digit2 = value.charAt(offset + 1) - 48;
        // The shifts form digit1 * 10 without a multiply: "42" gives 32 + 8 + 2 = 42; the
        // characters are not checked to be digits.
        return (digit1 << 3) + (digit1 << 1) + digit2;
    }

    static String formatErrorMessage(String format, int failedFormatOffset) {
        String str = format;
        // Text past offset + 32 is cut and marked with "..." only when at least four characters
        // would be dropped; with offset 0, a 40-character format keeps its first 32.
        int max = failedFormatOffset + 32;
        if (format.length() > max + 3) {
            str = format.substring(0, max) + "...";
        }

        if (failedFormatOffset <= 0) {
            return "Invalid format: \"" + str + '"';
        } else {
            return failedFormatOffset >= format.length() ? "Invalid format: \"" + str + "\" is too short" : "Invalid format: \"" + str + "\" is malformed at \"" + str.substring(failedFormatOffset) + '"';
        }
    }
}
