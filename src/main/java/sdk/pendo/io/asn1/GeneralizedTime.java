/*
 * Holds an ASN.1 GeneralizedTime value as its raw ASCII content bytes under universal tag 24. It
 * checks those bytes on construction, compares and hashes them byte by byte, and turns them into a
 * time string whose zone reads "GMT±hh:mm" through getFormattedTime. When the string carries no
 * zone, appendOffset builds one from the default time zone. It may use getDateFormat and
 * fixFraction to parse the string and test for daylight time. Short strings such as the offset
 * sign come from decodeChars, which maps characters through static methods looked up by reflection
 * and cached. The static counterA and counterB are advanced in many methods, and their parity
 * picks between branches; all instances share them without synchronization.
 */
package sdk.pendo.io.asn1;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import decoder.DecodeState;
import o.ReflectionCache;

import sdk.pendo.io.util.ByteStrings;
import sdk.pendo.io.util.ByteUtils;

public class GeneralizedTime
    extends ASN1Primitive
{
    /**
     * Rotating step values used only inside decodeChars; like the other counters they are advanced
     * by small additions modulo 128.
     */
    private static int stepA;
    private static int stepB;
    /**
     * Key passed with every character to the per-character reflected method in decodeChars; set by
     * setSeed from the static initializer.
     */
    private static int seed;
    /**
     * Shared rotating counters advanced by most instance methods; each call adds a constant, keeps
     * the sum modulo 128, and some methods branch on whether it is odd.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Step table read by decodeName, where each entry is subtracted from the running byte value.
     */
    private static final byte[] decodeTable = {};
    private static final int tableSize;

    /**
     * Builds the "GMT" + sign + hh:mm suffix for a time string that carries no zone, from the
     * default zone's raw offset. The offset is made non-negative, and the sign is kept separately
     * as a decoded string. Daylight time may move the hour by one when parsing succeeds.
     */
    private String appendOffset(String timeString)
    {
        int i = 2 % 2;
        TimeZone zone = TimeZone.getDefault();
        String asString;
        int off = zone.getRawOffset();
        // A negative raw offset is turned into a positive magnitude so the hour and minute split
        // below works on non-negative numbers, and the sign comes from a separate decoded string.
        if (off < 0)
        {
            int id = 43 + counterA;
            counterB = id % 128;
            id %= 2;
            off = -off;
            final String zeroChar = "0";
            int gid = android.os.Process.getGidForName("") + 99;
            int lastIndex = -TextUtils.lastIndexOf("", zeroChar.charAt(0), 0);
            int indexOf = TextUtils.indexOf("", "", 0, 0) + 1;
            char[] chars = new char[1];
            Object[] objArray = new Object[1];
            // decodeChars writes its result into objArray[0]; intern() then returns the canonical
            // instance of that string.
            decodeChars(gid, lastIndex, false, indexOf, chars, objArray);
            asString = ((String)objArray[0]).intern();
        }
        else
        {
            // Zones at or east of GMT take the other branch, which decodes a different sign string
            // with its own arguments.
            int indexOf = TextUtils.indexOf("", "", 0, 0) + 96;
            int firstIndex = -ExpandableListView.getPackedPositionChild(0L);
            long nanos = SystemClock.elapsedRealtimeNanos();
            int packedPositionChild = nanos < 0 ? -1 : nanos == 0 ? 0 : 1;
            char[] chars = new char[1];
            Object[] objArray = new Object[1];
            decodeChars(indexOf, firstIndex, false, packedPositionChild, chars, objArray);
            asString = ((String)objArray[0]).intern();
        }
        // Splits the millisecond offset: for 19800000 ms, hours = 19800000 / 3600000 = 5, the
        // remainder is 1800000, and minutes = 1800000 / 60000 = 30, giving "05:30" after padding.
        int hours = off / (60 * 60 * 1000);
        off -= (hours * 60 * 60 * 1000);
        int minutes = off / (60 * 1000);
        try
        {
            // Only zones that observe daylight saving are checked. The time string is parsed with
            // the computed offset so the zone can say whether that instant falls in daylight time.
            if (zone.useDaylightTime())
            {
                int gid = 33 + counterA;
                counterB = gid % 128;
                gid %= 2;
                boolean inDaylightTime;
                if (gid != 0)
                {
                    if (!hasDotSeparator())
                    {
                        // Without a dot at index 14 the string is parsed as it is; the other
                        // branch first pads or trims the fraction with fixFraction so it matches
                        // the date format.
                        inDaylightTime = zone
                                .inDaylightTime(
                                        getDateFormat().parse(timeString + "GMT"
                                                + (asString) + twoDigits(hours) + ":" + twoDigits(minutes)));
                    }
                    else
                    {
                        inDaylightTime = zone
                                .inDaylightTime(
                                        getDateFormat().parse(fixFraction(timeString) + "GMT"
                                                + (asString) + twoDigits(hours) + ":" + twoDigits(minutes)));
                    }
                }
                else
                {
                    hasDotSeparator();
                    throw null;
                }
                // Because hours is a magnitude, the effect of the adjustment on the real offset
                // depends on which sign string was chosen above.
                if (inDaylightTime)
                {
                    int step = 37 + counterB;
                    counterA = step % 128;
                    step %= 2;
                    int lastIndex = MotionEvent.axisFromString("") + 97;
                    int i2 = 1 - Gravity.getAbsoluteGravity(0, 0);
                    int upper4 = -MotionEvent.axisFromString("");
                    char[] chars = new char[1];
                    Object[] objArray = new Object[1];
                    decodeChars(lastIndex, i2, false, upper4, chars, objArray);

                    // Compares the chosen sign with a second decoded string; a match gives an
                    // increment picked by counter parity, and otherwise the hour drops by one.
                    inDaylightTime = asString.equals(((String)objArray[0]).intern());

                    int i1;
                    if (inDaylightTime)
                    {
                        int temp2 = counterB + 117;
                        counterA = temp2 % 128;
                        i1 = temp2 % 2 == 0 ? 1 : 0;
                    }
                    else
                    {
                        i1 = -1;
                    }
                    hours += i1;
                }
            }
        }
        catch (ParseException ex)
        {
            // keep the offset without daylight saving adjustment
        }
        // A ParseException skips the daylight step and leaves the raw offset; the result is, for
        // example, "GMT" + sign + "05:30".
        return "GMT" + (asString) + twoDigits(hours) + ":" + twoDigits(minutes);
    }

    /**
     * Two values match only when both are GeneralizedTime and their content bytes are identical.
     * Equal instants written differently, such as with and without a fraction, do not match.
     */
    @Override
    boolean matches(ASN1Primitive other)
    {
        int i = 2 % 2;
        int id = 69 + counterB;
        counterA = id % 128;
        id %= 2;
        if (!(other instanceof GeneralizedTime))
        {
            int av = 19 + counterA;
            counterB = av % 128;
            id = av % 2;
            return false;
        }
        // Byte-for-byte comparison of the two content arrays, consistent with hashCode, which
        // hashes the same array.
        boolean equal = ByteUtils.areEqual(this.encoded, ((GeneralizedTime)other).encoded);
        int lower4 = 85 + counterB;
        counterA = lower4 % 128;
        if ((lower4) % 2 != 0)
        {
            ((Object)(null)).hashCode();
            throw null;
        }
        return equal;
    }

    /**
     * Left-pads a non-negative number to two characters for the hh:mm parts of an offset, for
     * example 5 becomes "05" while 12 stays "12".
     */
    private String twoDigits(int val)
    {
        int i = 2 % 2;
        int i1 = 17 + counterB;
        counterA = i1 % 128;
        int i2 = i1 % 2;
        if ((i2 == 0) ? (val) >= 10 : (val) >= 126)
        {
            return Integer.toString(val);
        }
        int i3 = 75 + counterB;
        counterA = i3 % 128;
        int i4 = i3 % 2;
        if (i4 != 0)
        {
            throw null;
        }
        return "0" + val;
    }

    /**
     * Creates a GeneralizedTime from its encoded content bytes.
     *
     * @param contents the encoded time string bytes.
     * @exception IllegalArgumentException if the bytes are not a valid time string.
     * @return a GeneralizedTime instance.
     */
    static GeneralizedTime fromBytes(byte[] contents)
    {
        int i = 2 % 2;
        // Validation happens in the constructor, so a bad byte array makes this factory throw
        // IllegalArgumentException.
        GeneralizedTime someOtherDate = new GeneralizedTime(contents);
        int id = 9 + counterB;
        counterA = id % 128;
        id %= 2;
        return someOtherDate;
    }

    /**
     * Reports whether the byte at pos is an ASCII digit. A position past the end returns false
     * instead of throwing, which lets the has* probes test optional fields of short strings.
     */
    private boolean isDigit(int pos)
    {
        int i = 2 % 2;
        int i1 = 113 + counterB;
        counterA = i1 % 128;
        int i2 = i1 % 2;
        byte[] arr = this.encoded;
        if (arr.length > pos)
        {
            int i3 = 101 + counterB;
            counterA = i3 % 128;
            int i4 = i3 % 2;
            byte theByte = arr[pos];
            // 48 and 57 are the ASCII codes of '0' and '9'.
            if (theByte >= 48 && theByte <= 57)
            {
                int q1 = 27 + counterA;
                counterB = q1 % 128;
                if (q1 % 2 != 0)
                {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Requires at least four content bytes and tests the first four with isDigit, the four-digit
     * year at the start of a yyyyMMddHH... string. Anything else raises IllegalArgumentException.
     */
    GeneralizedTime(byte[] bytes)
    {
        if (bytes.length < 4)
        {
            throw new IllegalArgumentException("GeneralizedTime string too short");
        }
        // The caller's array is stored as is, before the digit checks, because isDigit reads it
        // through the encoded field.
        encoded = bytes;

        if (isDigit(0) && isDigit(1) && isDigit(2))
        {
            int a = 91 + counterB;
            counterA = a % 128;
            int b = a % 2;
            if (isDigit(3))
            {
                int c = 59 + counterB;
                counterA = c % 128;
                if ((c) % 2 != 0)
                {
                    int d = 70 / 0;
                }
                return;
            }
        }
        throw new IllegalArgumentException("illegal characters in GeneralizedTime string");
    }

    @Override
    void encodeTo(DerWriter out, boolean withTag) {
        int i = 2 % 2;
        int q4 = 97 + counterB;
        counterA = q4 % 128;
        int q5 = q4 % 2;
        if ((q5 != 0)) {
            out.writeEncoded(withTag, 20, encoded);
        }
        else {
            // Writes the content bytes under tag 24, the universal ASN.1 tag for GeneralizedTime,
            // with the tag and length prefix only when withTag is true.
            out.writeEncoded(withTag, 24, this.encoded);
        }
    }

    @Override
    int encodedLength(boolean withTag) {
        int i = 2 % 2;
        int c1 = 101 + counterB;
        counterA = c1 % 128;
        int c2 = c1 % 2;
        // The length is derived from the content size alone, so it must agree with what encodeTo
        // writes for the same withTag flag.
        int v = DerWriter.encodedLength(withTag, this.encoded.length);
        int c3 = 23 + counterA;
        counterB = c3 % 128;
        if ((c3) % 2 == 0) {
            ((Object)(null)).hashCode();
            throw null;
        }
        return v;
    }

    /**
     * In the yyyyMMddHHmmss layout, indexes 12 and 13 hold the seconds, so a true result means a
     * seconds field is present.
     */
    protected boolean hasFraction()
    {
        int i = 2 % 2;
        int i1 = 25 + counterA;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        if ((i2 == 0) ? isDigit(26) : isDigit(12))
        {
            int i3 = 45 + counterA;
            counterB = i3 % 128;
            int i4 = i3 % 2;
            if (isDigit(13))
            {
                int i5 = 49 + counterB;
                counterA = i5 % 128;
                int i6 = i5 % 2;
                return true;
            }
        }

        return false;
    }

    /**
     * True when indexes 10 and 11, the minutes of yyyyMMddHHmm, are both digits.
     */
    protected boolean hasMinuteDigits()
    {
        int i = 2 % 2;
        int i1 = 23 + counterA;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        boolean result;
        // The second digit is only checked once the first one passed, so a string shorter than
        // eleven bytes yields false.
        if (isDigit(10))
        {
            int i3 = 77 + counterA;
            counterB = i3 % 128;
            int i4 = i3 % 2;
            result = isDigit(11);
        }
        else
        {
            result = false;
        }
        int i5 = 49 + counterA;
        counterB = i5 % 128;
        int i6 = i5 % 2;
        return result;
    }

    /**
     * Looks for a '.' (ASCII 46) exactly at index 14, right after yyyyMMddHHmmss; a dot anywhere
     * else is ignored.
     */
    protected boolean hasDotSeparator()
    {
        int i = 2 % 2;
        int i1 = 37 + counterA;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        byte[] arr = encoded;
        for (int i3 = 0; i3 != arr.length; i3++)
        {
            if (arr[i3] == 46 && i3 == 14)
            {
                return true;
            }
            int i4 = 75 + counterA;
            counterB = i4 % 128;
            int i5 = i4 % 2;
        }
        return false;
    }

    /**
     * Picks one of four parsers by how much of the time is present: a fraction after the dot,
     * seconds, minutes, or only hours. The dot test comes first because a fractional string also
     * has seconds and minutes digits.
     */
    private SimpleDateFormat getDateFormat()
    {
        int i = 2 % 2;
        int i1 = 59 + counterB;
        counterA = i1 % 128;
        int i2 = i1 % 2;
        SimpleDateFormat dateF;
        if (hasDotSeparator())
        {
            dateF = new SimpleDateFormat("");
        }
        else if (hasFraction())
        {
            dateF = new SimpleDateFormat("");
            i1 = 91 + counterB;
            counterA = i1 % 128;
            if (i1 % 2 != 0)
            {
                int i5 = 3 / 4;
            }
        }
        else if (hasMinuteDigits())
        {
            dateF = new SimpleDateFormat("");
        }
        else
        {
            dateF = new SimpleDateFormat("");
        }

        // A zero-offset zone keeps the parser from shifting the result by the default zone when
        // the text has no zone of its own.
        dateF.setTimeZone(new SimpleTimeZone(0, ""));
        i1 = 81 + counterB;
        counterA = i1 % 128;
        if (i1 % 2 != 0)
        {
            int i5 = 64 / 0;
        }
        return dateF;
    }

    /**
     * Normalizes the fraction that starts with the dot at index 14 to exactly three digits so a
     * millisecond parser accepts it, and keeps any zone text after the digits.
     */
    private String fixFraction(String time)
    {
        int i = 2 % 2;
        String fraction = time.substring(14);
        int index;
        // Starts at 1 to skip the dot itself; the loop stops at the first non-digit, leaving index
        // at the end of the digit run.
        for (index = 1; index < fraction.length(); index++)
        {
            char ch = fraction.charAt(index);
            if ('0' <= ch)
            {
                int i2 = 59 + counterB;
                counterA = i2 % 128;
                int a = i2 % 2;
                if ((a) != 0)
                {
                    if (ch > 'q')
                    {
                        break;
                    }
                }
                else
                {
                    if (ch > '9')
                    {
                        break;
                    }
                }
                i2 = 83 + counterA;
                counterB = i2 % 128;
                int b = i2 % 2;
            }
            else
            {
                break;
            }
        }
        StringBuilder stringBuilder;
        String tempString;
        // r is the number of fraction digits. For ".12345+0100", index stops at 6, so r = 5.
        int r = index - 1;
        // More than three digits are cut to the dot plus three digits and the rest is reattached,
        // for example ".12345+0100" becomes ".123+0100".
        if ((r) > 3)
        {
            stringBuilder = new StringBuilder();
            String a1 = fraction.substring(0, 4);
            String a2 = fraction.substring(index);
            tempString = stringBuilder.append(a1).append(a2).toString();
        }
        else if (r == 1)
        {
            // One digit is padded with two zeros, for example ".5Z" becomes ".500Z".
            stringBuilder = new StringBuilder();
            tempString = stringBuilder.append(fraction.substring(0, index)).append("00")
                    .append(fraction.substring(index)).toString();
        }
        else if ((r) == 2)
        {
            // Two digits get one zero, for example ".25Z" becomes ".250Z".
            stringBuilder = new StringBuilder();
            tempString = stringBuilder.append(fraction.substring(0, index)).append("0")
                    .append(fraction.substring(index)).toString();
            int i3 = 15 + counterA;
            counterB = i3 % 128;
            int c = i3 % 2;
        }
        else
        {
            // Exactly three digits, or none, need no change, so the original string is returned.
            return time;
        }

        stringBuilder = new StringBuilder();
        // Rejoins the first 14 characters (yyyyMMddHHmmss) with the normalized fraction and zone.
        String result = stringBuilder.append(time.substring(0, 14)).append(tempString).toString();
        int i4 = 55 + counterB;
        counterA = i4 % 128;
        int i5 = i4 % 2;
        return result;
    }

    /**
     * Returns the time string with its zone written as "GMT" followed by a
     * signed hh:mm offset. A time without any zone gets the offset of the
     * default time zone.
     *
     * @return the time string with a GMT offset
     */
    public String getFormattedTime()
    {
        int i = 2 % 2;
        // The content bytes are turned into a string one character per byte, and the checks below
        // look at the last characters to find the zone form.
        String t = ByteStrings.fromByteArray(encoded);

        //
        // is it already compatible?
        //
        if (t.charAt(t.length() - 1) == 'Z')
        {
            // A trailing Z means UTC, for example "yyyyMMddHHmmssZ" becomes
            // "yyyyMMddHHmmssGMT+00:00".
            return t.substring(0, t.length() - 1) + "GMT+00:00";
        }
        else
        {
            // A sign six characters from the end together with "GMT" nine from the end means the
            // string already reads "...GMT+hh:mm" and is returned unchanged.
            int signPos = t.length() - 6;
            char sign = t.charAt(signPos);
            if ((sign == '-' || sign == '+'))
            {
                // "GMT"
                if ((t.indexOf("GMT") == t.length() - 9))
                {
                    int i3 = 39 + counterB;
                    counterA = i3 % 128;
                    int i2 = i3 % 2;
                    if (i2 != 0)
                    {
                        ((Object)(null)).hashCode();
                        throw null;
                    }
                    return t;
                }
            }
        }

        // From here the zone, if any, has no "GMT"; a sign five characters from the end means a
        // +hhmm or -hhmm suffix.
        int length = t.length();
        int signPos = length - 5;
        char sign = t.charAt(signPos);
        int offSet;
        if (!(sign == '-'))
        {
            int i2 = 79 + counterB;
            counterA = i2 % 128;
            boolean isSign;
            if ((i2) % 2 != 0)
            {
                isSign = sign == 'V';
            }
            else
            {
                isSign = sign == '+';
            }

            if (!isSign)
            {
                // A sign three characters from the end is a +hh or -hh zone without minutes. For
                // example "...+01" becomes "...GMT+01:00".
                offSet = t.length() - 3;
                sign = t.charAt(offSet);
                if (sign == '-' || sign == '+')
                {
                    String zeroString = "00";
                    char c1 = ':';
                    String intermediateSubstring1 = t.substring(0, offSet);
                    String intermediateSubstring2 = "GMT" + t.substring(offSet);
                    return new StringBuilder().append(intermediateSubstring1).append(intermediateSubstring2)
                                        .append(c1).append(zeroString).toString();
                }
                // No recognizable zone suffix, so the default zone's offset from appendOffset is
                // added.
                return t + appendOffset(t);
            }
        }
        // Inserts "GMT" before the sign and a colon before the last two digits, so "...-0530"
        // becomes "...GMT-05:30".
        String gmtAndRelativeDate = new StringBuilder().append(t.substring(0, signPos)).append("GMT")
                .append(t.substring(signPos, length - 2)).append(":")
                .append(t.substring(length - 2)).toString();
        return gmtAndRelativeDate;
    }

    @Override
    ASN1Primitive toDerPrimitive()
    {
        int i = 2 % 2;
        // The converted value wraps the same content bytes rather than a reformatted string.
        LenientTime derTime = new LenientTime(encoded);
        int i1 = 105 + counterA;
        counterB = i1 % 128;
        if (i1 % 2 == 0)
        {
            ((Object)(null)).hashCode();
            throw null;
        }
        return derTime;
    }

    @Override
    ASN1Primitive toDlPrimitive()
    {
        int i = 2 % 2;
        // Like toDerPrimitive, the result shares this object's byte array.
        LenientTime dlTime = new LenientTime(encoded);
        int i1 = 51 + counterA;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        return dlTime;
    }

    @Override
    public int hashCode()
    {
        int i = 2 % 2;
        int i2 = 43 + counterA;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        // Hashes only the content bytes, so two values that match() also get the same hash.
        byte[] arr = encoded;
        int i1;
        if (i3 == 0)
        {
            i1 = ByteUtils.hashBytes(arr);
            int i4 = 17 / 0;
        }
        else
        {
            i1 = ByteUtils.hashBytes(arr);
        }
        return i1;
    }

    /**
     * GeneralizedTime is a primitive encoding, so this reports false.
     */
    @Override
    final boolean isConstructed()
    {
        int i = 2 % 2;
        int i1 = 77 + counterA;
        int i2 = counterB = i1 % 128;
        int i3 = i1 % 2;
        int i4 = i2 + 9;
        counterA = i4 % 128;
        int i5 = i4 % 2;
        return false;
    }

    /**
     * Parser hook for tag 24: the parser hands over the content bytes and gets an instance through
     * fromBytes, which enforces the same checks as the constructor.
     */
    static final PrimitiveType TYPE = new PrimitiveType(GeneralizedTime.class, 24)
    {
        @Override
        final ASN1Primitive createPrimitive(ByteSource source) {
            return GeneralizedTime.fromBytes(source.getContents());
        }
    };

    /**
     * ASCII content octets of the time, set once by the constructor and read by every other
     * method.
     */
    final byte[] encoded;

    /**
     * Builds a string of nbChars characters. Each character starts as StartIndex plus the seed
     * value in Result, is replaced by a reflected static (int, int) method called with the seed
     * key, and the whole array is then rotated left by offSet. When useTable is set it is also
     * reversed. The result is stored in Res[0].
     */
    private static void decodeChars(int StartIndex, int nbChars, boolean useTable, int offSet, char[] Result, Object[] Res)
    {
        try
        {
            int i = 2 % 2;
            DecodeState state = new DecodeState();
            // Work buffer for the decoded characters; Result is read for starting values but never
            // written.
            char[] cache = new char[nbChars];
            state.index = 0;
            Throwable failure;
            decoding:
            while (true)
            {
                // The loop ends when state.index reaches nbChars; nothing in this method advances
                // the index, so it relies on the second reflected call to do so.
                if (state.index >= nbChars)
                {
                    // rotate the decoded chars left by offSet
                    if (offSet > 0)
                    {
                        int s1 = stepB + 123;
                        stepA = s1 % 128;
                        int s2 = s1 % 2;
                        state.rotation = offSet;
                        char[] tmpCopy = new char[nbChars];
                        // Left rotation through a copy: with nbChars 5 and offSet 2, "abcde"
                        // becomes "cdeab", since the first two characters move to the end.
                        System.arraycopy(cache, 0, tmpCopy, 0, nbChars);
                        System.arraycopy(tmpCopy, 0, cache, nbChars - state.rotation, state.rotation);
                        System.arraycopy(tmpCopy, state.rotation, cache, 0, nbChars - state.rotation);
                    }

                    // reverse the decoded chars
                    if (useTable)
                    {
                        int s1 = stepB + 125;
                        stepA = s1 % 128;
                        int s2 = s1 % 2;
                        char[] tmpCopy = new char[nbChars];
                        state.index = 0;
                        while (state.index < nbChars)
                        {
                            int s3 = stepA + 75;
                            stepB = s3 % 128;
                            int s4 = s3 % 2;
                            // Fills tmpCopy from the far end of cache; the reflected call after it
                            // is again what moves state.index forward.
                            tmpCopy[state.index] = cache[nbChars - state.index - 1];
                            try
                            {
                                Object[] args = {state, state};
                                // The method is looked up once, stored in ReflectionCache.methods
                                // under a fixed key, and reused on later calls.
                                Object method = ReflectionCache.methods.get(-468498406);
                                if (method == null)
                                {
                                    int classId = TextUtils.lastIndexOf("", '0', 0, 0) + 3252;
                                    char classKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    long uptime = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionCache.resolveClass(classId, classKey,
                                            21 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-468498406, method);
                                }
                                ((Method) method).invoke(null, args);
                            }
                            catch (Throwable t)
                            {
                                failure = t;
                                break decoding;
                            }
                        }
                        cache = tmpCopy;
                    }
                    // Only reached after every character is processed; the result is handed back
                    // through the array because the method returns nothing.
                    Res[0] = new String(cache);
                    return;
                }
                // Each character starts from the value in Result plus the StartIndex offset.
                state.current = Result[state.index];
                cache[state.index] = (char) (StartIndex + state.current);
                int pos = state.index;
                char c = cache[pos];
                int key = seed;
                char charValue;
                try
                {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    // Same caching scheme as above: resolved by class lookup and a name built with
                    // decodeName, then cached under its own key.
                    Object method = ReflectionCache.methods.get(-398871381);
                    if (method == null)
                    {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int classId = 1202 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        char classKey = (char) (Color.blue(0) + 7756);
                        long timeout = ViewConfiguration.getZoomControlsTimeout();
                        Class type = (Class) ReflectionCache.resolveClass(classId, classKey,
                                24 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1));
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, b1, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-398871381, method);
                    }
                    // The reflected method returns a boxed Character, which is unboxed into the
                    // buffer slot.
                    charValue = (Character) ((Method) method).invoke(null, args);
                }
                catch (Throwable t)
                {
                    failure = t;
                    break;
                }
                cache[pos] = charValue;
                try
                {
                    // The same (state, state) method used in the reversal loop; a normal return
                    // continues the loop, and an exception is kept as failure.
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(-468498406);
                    if (method == null)
                    {
                        long timeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.resolveClass(3252
                                - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                20 - Gravity.getAbsoluteGravity(0, 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-468498406, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                }
                catch (Throwable t)
                {
                    failure = t;
                }
                break;
            }
            // Reflective calls wrap errors in InvocationTargetException, so the underlying cause
            // is thrown when there is one, otherwise the failure itself.
            Throwable cause = failure.getCause();
            if  (cause != null) {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable undeclared) {
            // Passes any Throwable on unchanged, including checked ones, without declaring them.
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the key passed to the per-character reflected call in decodeChars; called from the
     * static initializer before any decoding.
     */
    static void setSeed(){
        seed = -639442175;

    }

    /**
     * Builds a string of lengthSeed * 4 + 1 bytes. The first byte is valueSeed * 2 + 120, and each
     * later byte is the previous value minus the next decodeTable entry, read from offsetSeed * 4
     * + 4 onward.
     */
    private static void decodeName(short offsetSeed, short lengthSeed, short valueSeed, Object[] out)
    {
        int value = valueSeed * 2 + 120;
        int last = lengthSeed * 4;
        byte[] table = decodeTable;
        int pos = offsetSeed * 4 + 4;
        byte[] bytes = new byte[last + 1];
        done:
        {
            int step;
            int next;
            if (table == null)
            {
                step = last;
                next = 0;
            }
            else
            {
                int first = 0;
                // The first byte is written before any table access; when last is 0, as with
                // all-zero seeds, the loop and every table read are skipped.
                bytes[first] = (byte) value;
                next = first + 1;
                if (first == last)
                {
                    break done;
                }
                step = table[pos];
            }
            while (true)
            {
                // The running value shrinks by each table step and is truncated to a byte when
                // stored.
                value += -step;
                pos++;
                int index = next;
                bytes[index] = (byte) value;
                next = index + 1;
                if (index == last)
                {
                    break;
                }
                step = table[pos];
            }
        }
        // The String(byte[], int hibyte) constructor makes each char from one byte with a high
        // byte of 0.
        out[0] = new String(bytes, 0);
    }

    /**
     * Generic trick: casting to an unchecked type variable lets any Throwable leave a method that
     * declares none. The RuntimeException return type lets callers write "throw rethrow(t)" so the
     * compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    static {
        // Runs once when the class loads, before any instance method, so the counters and seed
        // start from known values.
        tableSize = 20;
        stepA = 0;
        stepB = 1;
        counterA = 0;
        counterB = 1;
        setSeed();
        int b0 = 67 + counterB;
        counterA = b0 % 128;
        if (b0 % 2 != 0) {
            int b1 = 74 / 0;
        }
    }
}
