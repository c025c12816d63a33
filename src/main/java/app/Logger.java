/*
 * Sends a session's log messages to Android's Log under a tag read lazily from the host, and also
 * packs priority 5 and higher messages into LogRecord objects for the host's LogScheduler. A
 * static dispatch method picks one of seven private routines from the sum of two int keys, and
 * several public getters, the tag lookup and the print step all go through it. formatMessage and
 * formatValue join a message with up to three arguments; in sanitize mode they coarsen numbers,
 * throwables and other objects. Some fixed text comes from decodeChars, which rebuilds characters
 * through methods it finds by reflection and caches in ReflectionCache. Nearly every method also
 * rewrites the static counters tokenState and wrapperState, each kept in 0..127 by % 128.
 */
package app;

import o.ReflectionCache;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class Logger extends BaseSession {
    /**
     * Byte table that decodeString reads from; every call in this class asks decodeString for a
     * one-byte result, which never reads it.
     */
    private static final byte[] key = {};
    /**
     * Only used as a bit source: decodeChars masks it with & 8 and & 3 to get arguments for
     * decodeString.
     */
    private static final int keyLength = 254;
    /**
     * evenCounter and oddCounter are only touched inside decodeChars, each kept in 0..127 by %
     * 128.
     */
    private static int evenCounter = 0;
    private static int oddCounter = 1;
    /**
     * Package-visible counter that nearly every method here sets to some sum % 128, together with
     * wrapperState.
     */
    static int tokenState = 0;
    static int wrapperState = 1;
    /**
     * Source characters for decodeChars; each one is mapped through a method found by reflection
     * before any offset or length is applied.
     */
    private static char[] encodedChars = {'\udbb4'};
    /**
     * Tag text, null until getCachedText first fills it, then reused while the host's tag is not
     * asked again.
     */
    private String cachedText;
    /**
     * Starts at -1 and is only read and written through the static getTimestamp and setTimestamp
     * helpers.
     */
    private long timestamp = -1;
    char lastChar = 0;
    /**
     * Each slot gets a back reference to this logger, a number (6, 5, 4, 3 or 2) and two flags,
     * and no slot has both flags true; the 6 and 5 groups come in three variants.
     */
    private final MessageSlot slot6a = new MessageSlot(this, 6, false, false);
    private final MessageSlot slot6b = new MessageSlot(this, 6, true, false);
    private final MessageSlot slot6c = new MessageSlot(this, 6, false, true);
    private final MessageSlot slot5a = new MessageSlot(this, 5, false, false);
    private final MessageSlot slot5b = new MessageSlot(this, 5, true, false);
    private final MessageSlot slot5c = new MessageSlot(this, 5, false, true);
    private final MessageSlot slot4 = new MessageSlot(this, 4, false, false);
    private final MessageSlot slot3 = new MessageSlot(this, 3, false, false);
    private final MessageSlot slot2 = new MessageSlot(this, 2, false, false);

    // Runs the operation selected by the two keys; the third argument does not change the choice.
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        // The switch key works out to i + i1 with int wraparound: the three masked terms add up
        // bit by bit to i + i1, and -496(i + i1) + 497(i + i1) leaves i + i1. For example
        // getSlot5b passes 1408672255 and -1408672253, which sum to 2, the slot5b case.
        int i3 = ~i;
        int i4 = ~i1;
        int i5 = i3 | i4;
        int i6 = ~i2;
        Object result;
        switch (i * -496 + i1 * -496 + ~i5 * 497 + (~(i5 | i2) | ~(i4 | i6 | i)) * 497
                + (~(i | i4 | i2) | (~(i1 | i3) | ~(i3 | i6))) * 497) {
            // Key 1 comes from getTag, isLoggable and logPrint (686386498 + -686386497), so every
            // tag lookup ends in getCachedText.
            case 1:
                result = getCachedText(args);
                break;
            case 2:
                {
                    Logger logger = (Logger) args[0];
                    int i7 = 2 % 2;
                    int i8 = wrapperState;
                    int i9 = i8 + 123;
                    tokenState = i9 % 128;
                    int i10 = i9 % 2;
                    result = logger.slot5b;
                    int i11 = i8 + 91;
                    tokenState = i11 % 128;
                    int i12 = i11 % 2;
                    break;
                }
            // Key 3 (1808656121 + -1808656118) is reached from the public getScheduler override.
            case 3:
                result = getScheduler(args);
                break;
            case 4:
                result = getSlot6a(args);
                break;
            // Key 5 (880951116 + -880951111) is the print path used by log and logMessage; args
            // must hold this logger, an Integer priority and a String.
            case 5:
                result = logPrint(args);
                break;
            case 6:
                result = getTitleEditor(args);
                break;
            // Any other sum lands here; getSlot2 uses -1046283250 + 1046283250 = 0.
            default:
                result = getSlot2(args);
                break;
        }
        return result;
    }

    /**
     * Like the other BaseSession overrides below, it returns the superclass result unchanged; the
     * counter updates around it don't touch that value.
     */
    @Override
    public final android.content.Context getContext() {
        int i = 2 % 2;
        int i1 = tokenState + 45;
        wrapperState = i1 % 128;
        int i2 = i1 % 2;
        android.content.Context context = super.getContext();
        int i3 = tokenState + 115;
        wrapperState = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return context;
    }

    @Override
    public final PriorityHolder getPriorityHolder() {
        int i = 2 % 2;
        int i1 = wrapperState + 65;
        tokenState = i1 % 128;
        if (i1 % 2 != 0) {
            super.getPriorityHolder();
            throw null;
        }
        return super.getPriorityHolder();
    }

    @Override
    public final Deserializer getDeserializer() {
        int i = 2 % 2;
        int i1 = wrapperState + 65;
        tokenState = i1 % 128;
        int i2 = i1 % 2;
        Deserializer deserializer = super.getDeserializer();
        int i3 = tokenState + 43;
        wrapperState = i3 % 128;
        int i4 = i3 % 2;
        return deserializer;
    }

    @Override
    public final NumberSerializer getNumberSerializer() {
        int i = 2 % 2;
        int i1 = tokenState + 51;
        wrapperState = i1 % 128;
        int i2 = i1 % 2;
        NumberSerializer numberSerializer = super.getNumberSerializer();
        if (i2 == 0) {
            int i3 = 7 / 0;
        }
        int i3 = wrapperState + 79;
        tokenState = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return numberSerializer;
    }

    @Override
    public final PMTaskListFragment getTaskListFragment() {
        int i = 2 % 2;
        int i1 = tokenState + 45;
        wrapperState = i1 % 128;
        if (i1 % 2 == 0) {
            super.getTaskListFragment();
            ((Object) null).hashCode();
            throw null;
        }
        return super.getTaskListFragment();
    }

    /**
     * Dispatch target for key 6; it calls superTitleEditor because calling the public
     * getTitleEditor override would go back into dispatch and loop.
     */
    private static Object getTitleEditor(Object[] args) {
        BaseSession session = (Logger) args[0];
        int i = 2 % 2;
        int i1 = wrapperState + 43;
        tokenState = i1 % 128;
        int i2 = i1 % 2;
        TitleEditor titleEditor = ((Logger) session).superTitleEditor();
        int i3 = tokenState + 41;
        wrapperState = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 93 / 0;
        }
        return titleEditor;
    }

    /**
     * Reads the field directly, unlike getSlot5b, getSlot2 and getSlot6a, which go through
     * dispatch.
     */
    public final MessageSlot getSlot3() {
        int i = 2 % 2;
        int i1 = tokenState + 115;
        wrapperState = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return slot3;
    }

    /**
     * Dispatch target for key 4, returning the same slot6a instance on every call.
     */
    private static Object getSlot6a(Object[] args) {
        Logger logger = (Logger) args[0];
        int i = 2 % 2;
        int i1 = wrapperState + 67;
        int i2 = i1 % 128;
        tokenState = i2;
        int i3 = i1 % 2;
        MessageSlot messageSlot = logger.slot6a;
        if (i3 != 0) {
            throw null;
        }
        i2 += 53;
        wrapperState = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return messageSlot;
    }

    public final MessageSlot getSlot6c() {
        int i = 2 % 2;
        int i1 = tokenState + 57;
        int i2 = i1 % 128;
        wrapperState = i2;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        MessageSlot messageSlot = slot6c;
        i2 += 105;
        tokenState = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return messageSlot;
    }

    public final MessageSlot getSlot6b() {
        int i = 2 % 2;
        int i1 = tokenState + 123;
        int i2 = wrapperState = i1 % 128;
        int i3 = i1 % 2;
        MessageSlot messageSlot = slot6b;
        int i4 = i2 + 123;
        tokenState = i4 % 128;
        int i5 = i4 % 2;
        return messageSlot;
    }

    public final MessageSlot getSlot4() {
        int i = 2 % 2;
        int i1 = wrapperState;
        int i2 = i1 + 11;
        tokenState = i2 % 128;
        int i3 = i2 % 2;
        MessageSlot messageSlot = slot4;
        int i4 = i1 + 39;
        tokenState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return messageSlot;
    }

    /**
     * Dispatch target for the default case, which getSlot2 reaches with a key sum of 0.
     */
    private static Object getSlot2(Object[] args) {
        Logger logger = (Logger) args[0];
        int i = 2 % 2;
        int i1 = wrapperState + 73;
        tokenState = i1 % 128;
        int i2 = i1 % 2;
        MessageSlot messageSlot = logger.slot2;
        if (i2 != 0) {
            int i3 = 40 / 0;
        }
        return messageSlot;
    }

    public final MessageSlot getSlot5a() {
        int i = 2 % 2;
        int i1 = tokenState + 15;
        int i2 = wrapperState = i1 % 128;
        int i3 = i1 % 2;
        MessageSlot messageSlot = slot5a;
        int i4 = i2 + 73;
        tokenState = i4 % 128;
        int i5 = i4 % 2;
        return messageSlot;
    }

    public final MessageSlot getSlot5c() {
        int i = 2 % 2;
        int i1 = tokenState + 75;
        wrapperState = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return slot5c;
    }

    @Override
    public final Logger getSelf() {
        int i = 2 % 2;
        int i1 = wrapperState + 23;
        tokenState = i1 % 128;
        int i2 = i1 % 2;
        Logger self = super.getSelf();
        int i3 = tokenState + 77;
        wrapperState = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 61 / 0;
        }
        return self;
    }

    @Override
    public final SeparatorInput getSeparatorInput() {
        int i = 2 % 2;
        int i1 = wrapperState + 51;
        tokenState = i1 % 128;
        int i2 = i1 % 2;
        SeparatorInput separatorInput = super.getSeparatorInput();
        int i3 = wrapperState + 97;
        tokenState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return separatorInput;
    }

    /**
     * Dispatch target for key 3; like getTitleEditor it calls the private superScheduler helper so
     * the call doesn't come back into the public override.
     */
    private static Object getScheduler(Object[] args) {
        BaseSession session = (Logger) args[0];
        int i = 2 % 2;
        int i1 = wrapperState + 85;
        tokenState = i1 % 128;
        if (i1 % 2 != 0) {
            ((Logger) session).superScheduler();
            throw null;
        }
        return ((Logger) session).superScheduler();
    }

    @Override
    public final LaborRatesFragment getFragment() {
        int i = 2 % 2;
        int i1 = tokenState + 69;
        wrapperState = i1 % 128;
        int i2 = i1 % 2;
        LaborRatesFragment fragment = super.getFragment();
        int i3 = tokenState + 87;
        wrapperState = i3 % 128;
        int i4 = i3 % 2;
        return fragment;
    }

    /**
     * Returns null for a null string, so a missing text adds nothing to a formatted message;
     * otherwise wraps it so that formatValue renders it through TextValue.formatText.
     */
    protected static Object toTextValue(String str) {
        int i = 2 % 2;
        int i1 = wrapperState;
        int i2 = i1 + 11;
        tokenState = i2 % 128;
        int i3 = i2 % 2;
        if (str == null) {
            i1 += 117;
            tokenState = i1 % 128;
            int i4 = i1 % 2;
            return null;
        }
        return new TextValue(str);
    }

    /**
     * Joins a message and up to three values as "msg: v1, v2, v3", leaving out any part that
     * formats to empty. For example ("Upload failed", 42, null, "x") with sanitize false gives
     * "Upload failed: 42, x", and ("", null, null, "x") gives just "x".
     */
    static String formatMessage(boolean sanitize, String str, Object obj, Object obj2, Object obj3) {
        int i = 2 % 2;
        int i1 = wrapperState + 89;
        tokenState = i1 % 128;
        int i2 = i1 % 2;
        // Holds the text to put before the next value: empty until something has been written, ":
        // " after the message, ", " after a value.
        String separator = "";
        if (str == null) {
            str = "";
        }
        String formatValue = formatValue(sanitize, obj);
        String formatValue2 = formatValue(sanitize, obj2);
        String formatValue3 = formatValue(sanitize, obj3);
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(str)) {
            sb.append(str);
            separator = ": ";
        }
        // lastSeparator is the text put before the third value: ", " when the second value was
        // written, otherwise whatever separator was pending, so that gaps don't leave a doubled or
        // leading ", ".
        boolean empty = TextUtils.isEmpty(formatValue);
        String lastSeparator = ", ";
        if (!empty) {
            int i3 = wrapperState + 51;
            tokenState = i3 % 128;
            int i4 = i3 % 2;
            sb.append(separator);
            sb.append(formatValue);
            separator = ", ";
        }
        if (!TextUtils.isEmpty(formatValue2)) {
            int i3 = tokenState + 87;
            wrapperState = i3 % 128;
            int i4 = i3 % 2;
            sb.append(separator);
            sb.append(formatValue2);
            int i5 = wrapperState + 99;
            tokenState = i5 % 128;
            int i6 = i5 % 2;
        } else {
            lastSeparator = separator;
        }
        if (!TextUtils.isEmpty(formatValue3)) {
            sb.append(lastSeparator);
            sb.append(formatValue3);
        }
        String result = sb.toString();
        int i3 = wrapperState + 81;
        tokenState = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Turns one argument into text: null gives "", Integer and Long give digits, Boolean gives its
     * string form, Throwable gives its name plus one frame, TextValue uses its own formatter, and
     * any other object gives String.valueOf unless sanitize is set.
     */
    private static String formatValue(boolean sanitize, Object obj) {
        int i = 2 % 2;
        int i1 = tokenState;
        int i2 = i1 + 75;
        int i3 = i2 % 128;
        wrapperState = i3;
        int i4 = i2 % 2;
        String sign = "";
        if (obj == null) {
            i3 += 11;
            tokenState = i3 % 128;
            if (i3 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return "";
        }
        if (obj instanceof Integer) {
            i1 += 65;
            wrapperState = i1 % 128;
            if (i1 % 2 == 0) {
                Long.valueOf(((Integer) obj).intValue());
                ((Object) null).hashCode();
                throw null;
            }
            // An Integer is widened to long so that the Long branch below handles both types.
            obj = (long) ((Integer) obj).intValue();
        }
        if (obj instanceof Long) {
            // Without sanitize the number is printed exactly.
            if (!sanitize) {
                return String.valueOf(obj);
            }
            Long number = (Long) obj;
            // In sanitize mode only magnitudes under 100 are shown exactly; larger ones become the
            // range of numbers with the same digit count.
            if (Math.abs(number.longValue()) < 100L) {
                return String.valueOf(obj);
            }
            // A negative number gets a prefix made by decodeChars, placed in front of both ends of
            // the range.
            if (String.valueOf(obj).charAt(0) == '-') {
                int i5 = wrapperState + 47;
                tokenState = i5 % 128;
                int i6 = i5 % 2;
                byte[] bArr = {1};
                int[] iArr = {};
                Object[] objArr = new Object[1];
                decodeChars(bArr, false, iArr, objArr);
                sign = ((String) objArr[0]).intern();
            }
            // The range uses the digit count of the absolute value: 12345 has 5 digits, giving
            // 10^4 and 10^5 - 1, so the text is "10000...99999".
            String valueOf = String.valueOf(Math.abs(number.longValue()));
            return sign + Math.round(Math.pow(10.0, valueOf.length() - 1)) + "..." + sign
                    + Math.round(Math.pow(10.0, valueOf.length()) - 1.0);
        }
        if (obj instanceof Boolean) {
            return String.valueOf(obj);
        }
        if (obj instanceof Throwable) {
            Throwable th = (Throwable) obj;
            String name;
            // In sanitize mode only the class name is kept; otherwise toString, which normally
            // includes the message.
            if (sanitize) {
                int i5 = tokenState + 81;
                wrapperState = i5 % 128;
                if (i5 % 2 == 0) {
                    name = th.getClass().getName();
                    int i6 = 68 / 0;
                } else {
                    name = th.getClass().getName();
                }
            } else {
                name = th.toString();
            }
            StringBuilder sb = new StringBuilder(name);
            // Package of LogHost, compared with each frame's package to find the first frame from
            // that package.
            String packageOf = packageOf(LogHost.class.getCanonicalName());
            StackTraceElement[] stackTrace = th.getStackTrace();
            int length = stackTrace.length;
            // Native frames are skipped; the first frame whose class is in LogHost's package is
            // added after ": " and the loop stops, so at most one frame is added.
            for (int i5 = 0; i5 < length; i5++) {
                int i6 = wrapperState + 57;
                tokenState = i6 % 128;
                StackTraceElement stackTraceElement;
                if (i6 % 2 != 0) {
                    stackTraceElement = stackTrace[i5];
                    boolean nativeMethod = stackTraceElement.isNativeMethod();
                    int i7 = 32 / 0;
                    if (nativeMethod) {
                        continue;
                    }
                } else {
                    stackTraceElement = stackTrace[i5];
                    if (stackTraceElement.isNativeMethod()) {
                        continue;
                    }
                }
                String className = stackTraceElement.getClassName();
                if (className != null) {
                    int i7 = tokenState + 73;
                    wrapperState = i7 % 128;
                    int i8 = i7 % 2;
                    if (packageOf(className).equals(packageOf)) {
                        sb.append(": ");
                        sb.append(stackTraceElement);
                        break;
                    }
                }
            }
            return sb.toString();
        }
        if (obj instanceof TextValue) {
            return TextValue.formatText((TextValue) obj);
        }
        // In sanitize mode any other object becomes one fixed text from decodeChars, so its own
        // toString output never appears.
        if (sanitize) {
            int i5 = tokenState + 65;
            wrapperState = i5 % 128;
            int i6 = i5 % 2;
            byte[] bArr3 = {1};
            int[] iArr3 = {};
            Object[] objArr3 = new Object[1];
            decodeChars(bArr3, false, iArr3, objArr3);
            return ((String) objArr3[0]).intern();
        }
        return String.valueOf(obj);
    }

    /**
     * Returns the text before the last '.' (46 is the code for '.'), for example "app.LogHost"
     * gives "app". Null or empty input gives "". A name with no dot comes back unchanged, unless
     * PlatformCheck.isActive() and FlagProvider.flag are both true, in which case it gives "".
     */
    private static String packageOf(String str) {
        int i = 2 % 2;
        if (TextUtils.isEmpty(str)) {
            int i1 = wrapperState + 123;
            tokenState = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            return "";
        }
        int lastIndexOf = str.lastIndexOf(46);
        if (lastIndexOf == -1) {
            int i1 = tokenState + 9;
            wrapperState = i1 % 128;
            int i2 = i1 % 2;
            if (!PlatformCheck.isActive()
                    || !FlagProvider.flag.get(null).booleanValue()) {
                int i3 = wrapperState + 3;
                tokenState = i3 % 128;
                int i4 = i3 % 2;
                return str;
            }
            return "";
        }
        String packageName = str.substring(0, lastIndexOf);
        int i1 = tokenState + 97;
        wrapperState = i1 % 128;
        int i2 = i1 % 2;
        return packageName;
    }

    /**
     * Reads the timedEntry of the separator input; with no entry, a null pair, or the shared
     * SeparatorInput.emptyPair, the result is null.
     */
    public final String getLabel() {
        int i = 2 % 2;
        int i1 = tokenState + 51;
        wrapperState = i1 % 128;
        if (i1 % 2 == 0) {
            TimedEntry timedEntry = getSeparatorInput().timedEntry;
            ((Object) null).hashCode();
            throw null;
        }
        if (getSeparatorInput().timedEntry == null) {
            return null;
        }
        // getSeparatorInput is called again here rather than cached, so each call goes through the
        // override above.
        Pair pair = getSeparatorInput().timedEntry.getValuePair();
        if (pair != null) {
            int i2 = wrapperState + 125;
            tokenState = i2 % 128;
            if (i2 % 2 != 0) {
                Pair<String, Long> emptyPair = SeparatorInput.emptyPair;
                ((Object) null).hashCode();
                throw null;
            }
            // Compares references, so only the shared emptyPair instance is rejected, not a
            // different pair with the same contents.
            if (pair != SeparatorInput.emptyPair) {
                // Writes the second element before the first: a pair ("abc", 17L) gives "17:abc".
                return pair.second + ":" + (String) pair.first;
            }
        }
        int i2 = tokenState + 73;
        wrapperState = i2 % 128;
        int i3 = i2 % 2;
        return null;
    }

    /**
     * Dispatch target for key 1, and the source of the tag for both isLoggable and logPrint.
     */
    private static Object getCachedText(Object[] objArr) {
        Logger logger = (Logger) objArr[0];
        // Locking the logger makes the check and the first fill happen together when several
        // threads log at once.
        synchronized (logger) {
            if (logger.cachedText == null) {
                // A null tag from the host is stored as "", so this only asks the host again while
                // cachedText is still null; getLogTag is called twice the first time.
                logger.cachedText = logger.host.getLogTag() != null ? logger.host.getLogTag() : "";
            }
            // Verification runs on every lookup, not only the first.
            Diagnostics.verify(logger.cachedText);
            return logger.cachedText;
        }
    }

    /**
     * Package-private, so only code in app can create a Logger; cachedText stays null and
     * timestamp stays -1 until they are first set.
     */
    Logger(LogHost logHost) {
        super(logHost);
    }

    @Override
    public final void prepare() {
        int i = 2 % 2;
        int i1 = tokenState + 63;
        wrapperState = i1 % 128;
        int i2 = i1 % 2;
        super.prepare();
        if (i2 == 0) {
            int i3 = 60 / 0;
        }
        int i3 = wrapperState + 73;
        tokenState = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void ensureReady() {
        int i = 2 % 2;
        int i1 = wrapperState + 63;
        tokenState = i1 % 128;
        int i2 = i1 % 2;
        super.ensureReady();
        int i3 = tokenState + 109;
        wrapperState = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final void checkState() {
        int i = 2 % 2;
        int i1 = tokenState + 19;
        wrapperState = i1 % 128;
        int i2 = i1 % 2;
        super.checkState();
        int i3 = tokenState + 57;
        wrapperState = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 25 / 0;
        }
    }

    /**
     * Has two independent paths: a local print, controlled by suppressLog and Log.isLoggable, and
     * an upload, controlled by suppressUpload and i >= 5. Either, both or neither may run.
     */
    public final void log(int i, boolean suppressLog, boolean suppressUpload, String str, Object obj, Object obj2, Object obj3) {
        int i1 = 2 % 2;
        int i2 = wrapperState + 83;
        tokenState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        if (!suppressLog && isLoggable(i)) {
            Object[] args = new Object[3];
            args[0] = this;
            // The local print always uses the exact form (sanitize false) of the message and
            // values.
            String text = formatMessage(false, str, obj, obj2, obj3);
            args[1] = i;
            args[2] = text;
            // The key sum of 5 goes to logPrint; the third argument, i, has no effect on which
            // case runs.
            dispatch(args, 880951116, -880951111, i);
        }
        // Android's WARN and ERROR priorities are 5 and 6, so this path only takes warnings and
        // more severe messages.
        if (!suppressUpload && i >= 5) {
            Diagnostics.verify(str);
            LogScheduler scheduler = host.getLogScheduler();
            // Without a scheduler, nothing is uploaded; a priority 6 notice is printed instead,
            // and it skips the isLoggable check.
            if (scheduler == null) {
                int i3 = tokenState + 17;
                wrapperState = i3 % 128;
                int i4 = i3 % 2;
                dispatch(new Object[]{this, Integer.valueOf(6), "Scheduler not set. Not logging error/warn"},
                        880951116, -880951111, 6);
                int i5 = wrapperState + 47;
                tokenState = i5 % 128;
                if (i5 % 2 != 0) {
                    throw null;
                }
                return;
            }
            // A scheduler that is present but not initialized is handled the same way: a notice is
            // printed and nothing is submitted.
            if (!scheduler.isInitialized()) {
                dispatch(new Object[]{this, Integer.valueOf(6),
                        "Scheduler not initialized. Not logging error/warn"}, 880951116, -880951111, 6);
                return;
            }
            if (i < 0) {
                i = 0;
            }
            // Priorities of 9 and above are replaced before submission; on the branch taken when
            // the counter sum is even the value becomes 8.
            if (i >= 9) {
                int i3 = wrapperState + 11;
                tokenState = i3 % 128;
                if (i3 % 2 != 0) {
                    i = 35;
                } else {
                    i = 8;
                }
            }
            // The record gets the raw message and the original values, not the string formatted
            // for the local print.
            scheduler.submit(new LogRecord(this, i, str, obj, obj2, obj3));
        }
    }

    /**
     * Dispatch target for key 5: unpacks the logger, the priority and the text, then prints them
     * under the cached tag; it always returns null.
     */
    private static Object logPrint(Object[] objArr) {
        Logger logger = (Logger) objArr[0];
        // Any Number is accepted for the priority; log passes an autoboxed int and the scheduler
        // notices pass Integer.valueOf(6).
        int priority = ((Number) objArr[1]).intValue();
        String text = (String) objArr[2];
        int i = 2 % 2;
        int i1 = tokenState + 73;
        wrapperState = i1 % 128;
        if (i1 % 2 == 0) {
            Log.println(priority,
                    (String) dispatch(new Object[]{logger}, 686386498, -686386497,
                    System.identityHashCode(logger)), text);
            throw null;
        }
        Log.println(priority,
                (String) dispatch(new Object[]{logger}, 686386498, -686386497,
                System.identityHashCode(logger)), text);
        return null;
    }

    /**
     * Asks Android whether this priority is enabled for the same cached tag that logPrint prints
     * under, so the check and the output agree.
     */
    protected final boolean isLoggable(int i) {
        int i1 = 2 % 2;
        int i2 = wrapperState + 125;
        tokenState = i2 % 128;
        if (i2 % 2 != 0) {
            Log.isLoggable((String) dispatch(new Object[]{this}, 686386498, -686386497,
                    System.identityHashCode(this)), i);
            ((Object) null).hashCode();
            throw null;
        }
        return Log.isLoggable((String) dispatch(new Object[]{this}, 686386498, -686386497,
                System.identityHashCode(this)), i);
    }

    // Decodes a string from encodedChars using the given offsets and flags.
    private static void decodeChars(byte[] bArr, boolean reverse, int[] iArr, Object[] objArr) {
        // Steps in order: map each source character through a reflected method, copy length
        // characters from offset, transform each one by its flag byte together with the previous
        // output character, rotate, optionally reverse, then subtract a shift. Any error from the
        // reflected calls ends the decoding and is rethrown at the end.
        try {
            int j = 2 % 2;
            DecodeState decodeState = new DecodeState();
            int offset = iArr[0];
            int length = iArr[1];
            int shift = iArr[2];
            int rotation = iArr[3];
            // cArr is replaced by the mapped copy, so the offset and length below index into the
            // mapped characters, not the raw table.
            char[] cArr = encodedChars;
            Throwable error;
            decode: {
                if (cArr != null) {
                    int count = cArr.length;
                    char[] cArr2 = new char[count];
                    for (int i5 = 0; i5 < count; i5++) {
                        char c = cArr[i5];
                        char charValue;
                        try {
                            Object[] objArr2 = {(int) c};
                            // Each reflected method is looked up once and stored in
                            // ReflectionCache.methodCache under a fixed int key; later calls reuse
                            // the cached Method.
                            Object obj = ReflectionCache.methodCache.get(-480715033);
                            if (obj == null) {
                                int i6 = 626 - Color.red(0);
                                char c1 = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class type = (Class) ReflectionCache.loadClass(i6, c1,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 22);
                                byte b = (byte) (keyLength & 8);
                                byte b1 = (byte) 0;
                                Object[] objArr3 = new Object[1];
                                decodeString(b, b1, (byte) (b1 - 1), objArr3);
                                obj = type.getMethod((String) objArr3[0], int.class);
                                ReflectionCache.methodCache.put(-480715033, obj);
                            }
                            charValue = (Character) ((Method) obj).invoke(null, objArr2);
                        } catch (Throwable th) {
                            error = th;
                            break decode;
                        }
                        cArr2[i5] = charValue;
                    }
                    cArr = cArr2;
                }
                char[] cArr3 = new char[length];
                // Takes length characters starting at offset from the mapped table.
                System.arraycopy(cArr, offset, cArr3, 0, length);
                if (bArr != null) {
                    char[] cArr4 = new char[length];
                    decodeState.index = 0;
                    int i5 = evenCounter + 17;
                    oddCounter = i5 % 128;
                    int i6 = i5 % 2;
                    char previous = '\0';
                    // The loop has no counter step of its own; decodeState.index only moves
                    // through the reflected call made with decodeState after each character, so
                    // the loop ends only if that call moves the index forward.
                    while (decodeState.index < length) {
                        // A flag byte of 1 picks one two-argument mapping and any other value
                        // picks the other; both get the current character and the previous output
                        // character.
                        if (bArr[decodeState.index] == 1) {
                            int i7 = evenCounter + 39;
                            oddCounter = i7 % 128;
                            int i8 = i7 % 2;
                            int position = decodeState.index;
                            char current = cArr3[decodeState.index];
                            char charValue;
                            try {
                                Object[] objArr4 = new Object[2];
                                objArr4[1] = (int) previous;
                                objArr4[0] = (int) current;
                                Object obj2 = ReflectionCache.methodCache.get(127792138);
                                if (obj2 == null) {
                                    Class type = (Class) ReflectionCache.loadClass(1160
                                            - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            (char) (View.combineMeasuredStates(0, 0) + 63950),
                                            20 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    byte b3 = (byte) 0;
                                    Object[] objArr5 = new Object[1];
                                    decodeString((byte) 7, b3, (byte) (b3 - 1), objArr5);
                                    obj2 = type.getMethod((String) objArr5[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(127792138, obj2);
                                }
                                charValue = (Character) ((Method) obj2).invoke(null, objArr4);
                            } catch (Throwable th) {
                                error = th;
                                break decode;
                            }
                            cArr4[position] = charValue;
                            int i9 = oddCounter + 93;
                            evenCounter = i9 % 128;
                            int i10 = i9 % 2;
                        } else {
                            int position = decodeState.index;
                            char current = cArr3[decodeState.index];
                            char charValue;
                            try {
                                Object[] objArr6 = new Object[2];
                                objArr6[1] = (int) previous;
                                objArr6[0] = (int) current;
                                Object obj3 = ReflectionCache.methodCache.get(1678834727);
                                if (obj3 == null) {
                                    Class type = (Class) ReflectionCache.loadClass(1468
                                            - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            (char) (Gravity.getAbsoluteGravity(0, 0) + 38449), Color.red(0) + 47);
                                    byte b4 = (byte) (keyLength & 3);
                                    byte b5 = (byte) (b4 - 2);
                                    Object[] objArr7 = new Object[1];
                                    decodeString(b4, b5, (byte) (b5 - 1), objArr7);
                                    obj3 = type.getMethod((String) objArr7[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(1678834727, obj3);
                                }
                                charValue = (Character) ((Method) obj3).invoke(null, objArr6);
                            } catch (Throwable th) {
                                error = th;
                                break decode;
                            }
                            cArr4[position] = charValue;
                        }
                        // The output character just written feeds the next position, so each
                        // character depends on everything before it.
                        previous = cArr4[decodeState.index];
                        try {
                            Object[] objArr8 = {decodeState, decodeState};
                            Object obj4 = ReflectionCache.methodCache.get(-649221221);
                            if (obj4 == null) {
                                Class type = (Class) ReflectionCache.loadClass(452
                                        - (ViewConfiguration.getTouchSlop() >> 8),
                                        (char) ExpandableListView.getPackedPositionType(0L),
                                        View.combineMeasuredStates(0, 0) + 20);
                                byte b6 = (byte) 0;
                                byte b7 = (byte) b6;
                                Object[] objArr9 = new Object[1];
                                decodeString(b6, b7, (byte) (b7 - 1), objArr9);
                                obj4 = type.getMethod((String) objArr9[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-649221221, obj4);
                            }
                            ((Method) obj4).invoke(null, objArr8);
                        } catch (Throwable th) {
                            error = th;
                            break decode;
                        }
                    }
                    // From here on, the transformed characters replace the copied ones.
                    cArr3 = cArr4;
                }
                int i5;
                // Rotates left by rotation places: with length 5, rotation 2 and "abcde", the
                // first two characters go to positions 3 and 4 and the rest move to the front,
                // giving "cdeab".
                if (rotation > 0) {
                    char[] cArr5 = new char[length];
                    i5 = 0;
                    System.arraycopy(cArr3, 0, cArr5, 0, length);
                    int i8 = length - rotation;
                    System.arraycopy(cArr5, 0, cArr3, i8, rotation);
                    System.arraycopy(cArr5, rotation, cArr3, 0, i8);
                } else {
                    i5 = 0;
                }
                // Reverses the array by writing position k from position length - 1 - k, using
                // decodeState.index as the loop counter.
                if (reverse) {
                    char[] cArr6 = new char[length];
                    while (true) {
                        decodeState.index = i5;
                        if (decodeState.index >= length) {
                            break;
                        }
                        int i9 = evenCounter + 51;
                        oddCounter = i9 % 128;
                        int i10 = i9 % 2;
                        cArr6[decodeState.index] = cArr3[length - decodeState.index - 1];
                        i5 = decodeState.index + 1;
                    }
                    cArr3 = cArr6;
                }
                // Subtracts the same shift value (iArr[2]) from each character that the loop
                // visits.
                if (shift > 0) {
                    int i10 = oddCounter + 113;
                    evenCounter = i10 % 128;
                    if (i10 % 2 != 0) {
                        decodeState.index = 1;
                    } else {
                        decodeState.index = 0;
                    }
                    while (decodeState.index < length) {
                        cArr3[decodeState.index] = (char) (cArr3[decodeState.index] - iArr[2]);
                        decodeState.index++;
                    }
                }
                // The result goes back through the one-element array, because the method returns
                // nothing.
                objArr[0] = new String(cArr3);
                return;
            }
            // An error raised inside a reflected call arrives wrapped; its cause is rethrown so
            // callers see the original exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th) {
            // Rethrows checked throwables as well, without declaring them.
            throw sneakyThrow(th);
        }
    }

    /**
     * Goes through dispatch with keys summing to 2 and returns the slot5b field.
     */
    public final MessageSlot getSlot5b() {
        return (MessageSlot) dispatch(new Object[]{this}, 1408672255, -1408672253,
                System.identityHashCode(this));
    }

    public final MessageSlot getSlot2() {
        return (MessageSlot) dispatch(new Object[]{this}, -1046283250, 1046283250,
                System.identityHashCode(this));
    }

    @Override
    protected final boolean needsInitialization() {
        int i = 2 % 2;
        int i1 = tokenState + 13;
        wrapperState = i1 % 128;
        return i1 % 2 == 0;
    }

    /**
     * Routed through dispatch (key sum 3) to getScheduler(Object[]), which reaches BaseSession's
     * version through superScheduler.
     */
    @Override
    public final LogScheduler getScheduler() {
        return (LogScheduler) dispatch(new Object[]{this}, 1808656121, -1808656118,
                System.identityHashCode(this));
    }

    /**
     * Routed through dispatch (key sum 6) to the static getTitleEditor, which reaches
     * BaseSession's version through superTitleEditor.
     */
    @Override
    public final TitleEditor getTitleEditor() {
        return (TitleEditor) dispatch(new Object[]{this}, -1499665152, 1499665158,
                System.identityHashCode(this));
    }

    /**
     * Routed through dispatch (key sum 4) to getSlot6a(Object[]), which returns the slot6a field.
     */
    public final MessageSlot getSlot6a() {
        return (MessageSlot) dispatch(new Object[]{this}, 1223614933, -1223614929,
                System.identityHashCode(this));
    }

    /**
     * Prints straight to Log under the cached tag; unlike log, it neither checks isLoggable nor
     * submits anything to the scheduler.
     */
    protected final void logMessage(int i, String str) {
        dispatch(new Object[]{this, Integer.valueOf(i), str}, 880951116, -880951111, i);
    }

    /**
     * Key sum 1 goes to getCachedText, so this returns the host's tag or "".
     */
    private final String getTag() {
        return (String) dispatch(new Object[]{this}, 686386498, -686386497, System.identityHashCode(this));
    }

    /**
     * Static accessors let other classes in the package read and write the private timestamp; a
     * value of -1 means it was never set.
     */
    static long getTimestamp(Logger logger) {
        int i = 2 % 2;
        int i1 = wrapperState;
        int i2 = i1 + 11;
        tokenState = i2 % 128;
        int i3 = i2 % 2;
        long timestamp = logger.timestamp;
        int i4 = i1 + 65;
        tokenState = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 8 / 0;
        }
        return timestamp;
    }

    static void setTimestamp(Logger logger, long timestamp) {
        int i = 2 % 2;
        int i1 = tokenState + 113;
        wrapperState = i1 % 128;
        int i2 = i1 % 2;
        logger.timestamp = timestamp;
        if (i2 == 0) {
            int i3 = 21 / 0;
        }
    }

    /**
     * Stores into the package-visible lastChar field; getLastChar below reads it back.
     */
    static void setLastChar(Logger logger, char c) {
        int i = 2 % 2;
        int i1 = wrapperState;
        int i2 = i1 + 119;
        tokenState = i2 % 128;
        int i3 = i2 % 2;
        logger.lastChar = c;
        int i4 = i1 + 39;
        tokenState = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    static char getLastChar(Logger logger) {
        int i = 2 % 2;
        int i1 = tokenState + 119;
        int i2 = i1 % 128;
        wrapperState = i2;
        int i3 = i1 % 2;
        char c = logger.lastChar;
        if (i3 == 0) {
            throw null;
        }
        i2 += 35;
        tokenState = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return c;
    }

    // Builds a method name from the key table.
    private static void decodeString(int i, short s, int i2, Object[] objArr) {
        // The output has s * 4 + 1 bytes. The first byte is 106 - i and each later one adds the
        // next key entry, starting at index i2 + 5. When s is 0, as in every call in this class,
        // the result is one byte and key is never read.
        int i1 = s * 4;
        int i5 = 106 - i;
        int i3 = i2 + 4;
        byte[] bArr2 = key;
        byte[] bArr = new byte[i1 + 1];
        int i6 = -1;
        if (bArr2 == null) {
            i5 = i1 + i5;
        }
        while (true) {
            i6++;
            i3++;
            // The byte is stored before the end check, so the last byte written is at index i1,
            // giving i1 + 1 bytes in all.
            bArr[i6] = (byte) i5;
            if (i6 == i1) {
                // The two-argument String constructor turns each byte into a char whose high byte
                // is 0.
                objArr[0] = new String(bArr, 0);
                return;
            }
            i5 += bArr2[i3];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at run time and any Throwable, checked or not,
        // is thrown as it is. Because the declared return type is RuntimeException, callers can
        // write "throw sneakyThrow(th)" and the compiler treats that line as the end of the path.
        throw (T) thrown;
    }

    /**
     * Gives the static dispatch targets a way to reach BaseSession's getTitleEditor; calling the
     * overridden method from there would go back into dispatch.
     */
    private TitleEditor superTitleEditor() {
        return super.getTitleEditor();
    }

    /**
     * Gives the static dispatch target a way to reach BaseSession's getScheduler, since the public
     * override would send the call straight back into dispatch.
     */
    private LogScheduler superScheduler() {
        return super.getScheduler();
    }
}
