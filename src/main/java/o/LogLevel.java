/*
 * Seven fixed log levels, each pairing an int with its name, with lookups by name or by int that
 * fall back to DEBUG or to a given default. The ints rise from ALL at Integer.MIN_VALUE through
 * TRACE 5000, DEBUG 10000, INFO 20000, WARN 30000 and ERROR 40000 to OFF at Integer.MAX_VALUE.
 */
package o;

import java.io.Serializable;

public final class LogLevel
    implements Serializable
{

    private LogLevel(int i, String s)
    {
        intLevel = i;
        name = s;
    }

    @Override
    public final String toString()
    {
        return name;
    }

    public static LogLevel fromString(String s)
    {
        return fromString(s, DEBUG);
    }

    /**
     * Same as fromString(s): an unknown name gives DEBUG instead of the IllegalArgumentException
     * an enum's valueOf would throw.
     */
    public static LogLevel valueOf(String s)
    {
        return fromString(s, DEBUG);
    }

    public static LogLevel fromInt(int i)
    {
        return fromInt(i, DEBUG);
    }

    /**
     * Matches only the seven exact values. For example, 15000 lies between DEBUG and INFO but
     * returns the fallback, not the nearest level.
     */
    private static LogLevel fromInt(int i, LogLevel loglevel)
    {
        if (i == 0x80000000)
            return ALL;
        if (i == 5000)
            return TRACE;
        if (i == 10000)
            return DEBUG;
        if (i == 20000)
            return INFO;
        if (i == 30000)
            return WARN;
        if (i == 40000)
            return ERROR;
        if (i == 0x7fffffff)
            return OFF;
        else
            return loglevel;
    }

    /**
     * A null name gives the fallback; otherwise the trimmed text is matched ignoring case, so "
     * warn " returns WARN and "warning" returns the fallback.
     */
    public static LogLevel fromString(String s, LogLevel loglevel)
    {
        if (s == null)
            return loglevel;
        s = s.trim();
        if (s.equalsIgnoreCase("ALL"))
            return ALL;
        if (s.equalsIgnoreCase("TRACE"))
            return TRACE;
        if (s.equalsIgnoreCase("DEBUG"))
            return DEBUG;
        if (s.equalsIgnoreCase("INFO"))
            return INFO;
        if (s.equalsIgnoreCase("WARN"))
            return WARN;
        if (s.equalsIgnoreCase("ERROR"))
            return ERROR;
        if (s.equalsIgnoreCase("OFF"))
            return OFF;
        else
            return loglevel;
    }

    /**
     * Replaces a deserialized copy with the shared constant for its intLevel, so identity checks
     * against the static levels still hold; an unknown int becomes DEBUG.
     */
    private Object readResolve()
    {
        return fromInt(intLevel, DEBUG);
    }

    /**
     * Boxed ints matching the values given to the constructors in the static block.
     */
    public static final Integer ALL_VALUE = Integer.valueOf(0x80000000);
    public static final Integer DEBUG_VALUE = Integer.valueOf(10000);
    public static final Integer ERROR_VALUE = Integer.valueOf(40000);
    public static final Integer INFO_VALUE = Integer.valueOf(20000);
    public static final Integer OFF_VALUE = Integer.valueOf(0x7fffffff);
    public static final Integer TRACE_VALUE = Integer.valueOf(5000);
    public static final Integer WARN_VALUE = Integer.valueOf(30000);
    public static final LogLevel DEBUG;
    public static final LogLevel ERROR;
    public static final LogLevel INFO;
    public static final LogLevel TRACE;
    public static final LogLevel WARN;
    private static LogLevel ALL;
    private static LogLevel OFF;
    public final int intLevel;
    public final String name;

    static 
    {
        OFF = new LogLevel(0x7fffffff, "OFF");
        ERROR = new LogLevel(40000, "ERROR");
        WARN = new LogLevel(30000, "WARN");
        INFO = new LogLevel(20000, "INFO");
        DEBUG = new LogLevel(10000, "DEBUG");
        TRACE = new LogLevel(5000, "TRACE");
        ALL = new LogLevel(0x80000000, "ALL");
    }
}
