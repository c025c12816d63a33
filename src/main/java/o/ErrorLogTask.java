/*
 * Formats one error or warning line and hands it to the logger in the persisted settings when run.
 * The constructor captures the reporter, a prefix index, a message and up to three arguments.
 * run() checks that the settings are initialized, fills in the reporter's level character and
 * counter when they are unset, formats the message, prepends a prefix built by decode(), limits
 * the length and records the line. decode() builds its string one character at a time through
 * methods loaded by reflection and cached in ReflectionCache, with names from decodeName(). The
 * static counters are shared by every instance and are updated without locking.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class ErrorLogTask implements Runnable {
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED;
    /**
     * The four counters are only ever assigned (another counter + a constant) % 128, starting from
     * 0 or 1, so they stay in 0–127; in several places the parity of the sum picks which of two
     * branches runs.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    private static int runCounter;
    private static int runToggle;
    /**
     * Passed unchanged as the second int argument of every per-character transform call in
     * decode().
     */
    private static int decodeKey;
    private final int prefixIndex;
    private final String message;
    private final Object firstArg;
    private final Object secondArg;
    private final Object thirdArg;
    private final ErrorReporter reporter;

    static {
        NAME_SEED = 36;
        decodeCounter = 0;
        decodeToggle = 1;
        runCounter = 0;
        runToggle = 1;
        decodeKey = -639442088;
    }

    /**
     * Only stores the arguments; all the work happens in run().
     */
    ErrorLogTask(ErrorReporter reporter, int prefixIndex, String message, Object firstArg, Object secondArg, Object thirdArg) {
        this.prefixIndex = prefixIndex;
        this.message = message;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.reporter = reporter;
    }

    @Override
    public final void run() {
        int i = 2 % 2;
        // The settings are read once and reused both for the initialization check and for the
        // logger at the end.
        PersistedConfig settings = this.reporter.settingsHolder.getSettings();
        // Without initialized settings nothing is recorded: a notice goes out through
        // ErrorReporter.dispatch and the task returns early.
        if (!settings.isInitialized()) {
            ErrorReporter.dispatch(new Object[]{this.reporter, Integer.valueOf(6),
                    "Persisted config not initialized. Not logging error/warn"}, 880951116, -880951111, 6);
            return;
        }
        // A '\0' level character means none has been chosen yet, so one is set before it is read
        // into the line. When the logger is loggable, the parity of runCounter + 37 picks the
        // value; otherwise the value is 'c'.
        if (ErrorReporter.access$3300(this.reporter) == '\0') {
            if (this.reporter.getLogger().isLoggable()) {
                int step = runCounter + 37;
                runToggle = step % 128;
                ErrorReporter target;
                int level;
                if (step % 2 == 0) {
                    target = this.reporter;
                    level = 40;
                } else {
                    target = this.reporter;
                    level = 67;
                }
                ErrorReporter.access$2300(target, (char) level);
            } else {
                ErrorReporter.access$2300(this.reporter, 'c');
            }
        }
        // A negative counter is reset to 84002 before it is read into the line.
        if (ErrorReporter.getCounter(this.reporter) < 0L) {
            ErrorReporter.setCounter(this.reporter, 84002L);
            int step = runCounter + 49;
            runToggle = step % 128;
            int parity = step % 2;
        }
        char prefixChar = "".charAt(this.prefixIndex);
        char levelChar = ErrorReporter.access$3300(this.reporter);
        long counter = ErrorReporter.getCounter(this.reporter);
        // formatMessage gets true plus the message and the three captured arguments; its result
        // follows the colon in the line.
        String formatted = ErrorReporter.formatMessage(true, this.message, this.firstArg, this.secondArg, this.thirdArg);
        // The offset, length and shift for decode() come from platform calls on fixed inputs;
        // Color.alpha(0) is 0, so decode() is asked for a one-character string.
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int offset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 158;
        int length = Color.alpha(0) + 1;
        int shift = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1;
        char[] encoded = {'\0'};
        Object[] decoded = new Object[1];
        decode(offset, length, true, shift, encoded, decoded);
        // decode() leaves its result in decoded[0]; the result is interned and becomes the start
        // of the log line.
        String prefix = ((String) decoded[0]).intern();
        // The layout is prefix, prefix character, level character, counter, ':' and the formatted
        // message, with no separator except the colon.
        String line = new StringBuilder(prefix).append(prefixChar).append(levelChar).append(counter).append(":")
                .append(formatted).toString();
        // Lines longer than 1024 characters are shortened; on the even-parity branch the line
        // keeps its first 1024 characters.
        if (line.length() > 1024) {
            int step = runToggle + 49;
            runCounter = step % 128;
            if (step % 2 != 0) {
                line = this.message.substring(1, 18122);
            } else {
                line = line.substring(0, 1024);
            }
        }
        // The line is recorded only when the settings carry a logger; the second argument to
        // record is 0 or 1, depending on the parity of runCounter + 71.
        if (settings.logger != null) {
            int step = runCounter + 71;
            runToggle = step % 128;
            EditDetailObjectIA logger;
            long flag;
            if (step % 2 == 0) {
                logger = settings.logger;
                flag = 0L;
            } else {
                logger = settings.logger;
                flag = 1L;
            }
            logger.record(line, flag);
        }
    }

    // Decodes the given characters and stores the resulting string in out[0].
    private static void decode(int offset, int length, boolean reverse, int shift, char[] input, Object[] out) {
        try {
            int i3 = 2 % 2;
            // DecodeState carries the loop position and the current input character, and it is the
            // object handed to the reflective advance call.
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            state.position = 0;
            int step = decodeCounter + 89;
            decodeToggle = step % 128;
            int parity = step % 2;
            Throwable error;
            // Each pass stores offset + input[position], runs that value through the cached (int,
            // int) transform with decodeKey, then calls the advance method with the state. The
            // loop ends only when state.position reaches length, so it terminates only if that
            // call moves the position forward.
            decoding: while (true) {
                if (state.position >= length) {
                    // Rotates left by shift: "abcd" with shift 1 becomes "bcda". A shift larger
                    // than length makes arraycopy throw.
                    if (shift > 0) {
                        state.shiftAmount = shift;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - state.shiftAmount, state.shiftAmount);
                        System.arraycopy(copy, state.shiftAmount, chars, 0, length - state.shiftAmount);
                    }
                    // Reversal sets reversed[i] = chars[length - i - 1], so "bcda" becomes "adcb";
                    // here too the position moves only through the reflective advance call.
                    if (reverse) {
                        int reverseStep = decodeToggle + 59;
                        decodeCounter = reverseStep % 128;
                        int reverseParity = reverseStep % 2;
                        char[] reversed = new char[length];
                        state.position = 0;
                        while (state.position < length) {
                            int loopStep = decodeCounter + 69;
                            decodeToggle = loopStep % 128;
                            int loopParity = loopStep % 2;
                            reversed[state.position] = chars[length - state.position - 1];
                            try {
                                Object[] args = {state, state};
                                // Each reflective method is looked up once and kept in
                                // ReflectionCache.methodCache under a fixed int key, so later
                                // calls skip the class load and getMethod.
                                Object advance = ReflectionCache.methodCache.get(-468498406);
                                if (advance == null) {
                                    advance = ((Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength("")
                                            + 3251, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            Color.alpha(0) + 20)).getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-468498406, advance);
                                }
                                ((Method) advance).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                        }
                        chars = reversed;
                    }
                    out[0] = new String(chars);
                    return;
                }
                state.current = input[state.position];
                chars[state.position] = (char) (offset + state.current);
                int index = state.position;
                char ch = chars[index];
                int key = decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) ch;
                    // The transform receives the character as an int together with the key, and
                    // its result is unboxed as a Character, so it must return one.
                    Object transform = ReflectionCache.methodCache.get(-398871381);
                    if (transform == null) {
                        Class type = (Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 1202,
                                (char) (7756 - TextUtils.getOffsetAfter("", 0)), 23 - View.resolveSizeAndState(0, 0, 0));
                        byte base = (byte) 0;
                        byte count = (byte) base;
                        Object[] name = new Object[1];
                        decodeName(base, count, (byte) count, name);
                        transform = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-398871381, transform);
                    }
                    charValue = (Character) ((Method) transform).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                chars[index] = charValue;
                try {
                    Object[] args = {state, state};
                    Object advance = ReflectionCache.methodCache.get(-468498406);
                    if (advance == null) {
                        advance = ((Class) ReflectionCache.loadClass(3251 - TextUtils.indexOf("", "", 0),
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0), Color.blue(0) + 20))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-468498406, advance);
                    }
                    ((Method) advance).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Reflection wraps exceptions from the invoked method in InvocationTargetException, so
            // the cause is rethrown when there is one, and the caught throwable otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow lets any throwable, checked or not, reach the caller without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from NAME_DATA and stores it in out[0].
    private static void decodeName(short base, short count, short start, Object[] out) {
        // The first byte is 120 - 4*base; each later byte adds the next entry of data, starting at
        // index 4 - 4*start, for 2*count + 1 bytes in all.
        int value = 120 - base * 4;
        byte[] data = NAME_DATA;
        int size = count * 2 + 1;
        int index = 4 - start * 4;
        byte[] bytes = new byte[size];
        int written;
        if (data == null) {
            value += index;
            index++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == size) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into
                // the char with that low byte.
                out[0] = new String(bytes, 0);
                return;
            }
            value += data[index];
            index++;
            written = next;
        }
    }

    /**
     * The unchecked cast to T lets the compiler accept throwing any Throwable. The
     * RuntimeException return type is never produced; it only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
