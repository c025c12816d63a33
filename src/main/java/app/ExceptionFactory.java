/*
 * Turns a Throwable and its cause chain into a list of io.sentry.protocol records. Each record
 * carries the class name, package, message, thread id, an optional mechanism and stack frames
 * built by the injected StackFrameFactory. toExceptions goes through dispatch to
 * buildExceptionQueue, which walks the causes, unwraps io.sentry.exception.write wrappers and
 * calls createException once per throwable; toList then copies the resulting deque.
 * exceptionsFromThread instead builds a single record from a thread object's stored stack trace.
 * The static counters are shared by all instances and rewritten as these methods run.
 */
package app;

import o.ReflectionCache;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import io.sentry.protocol.r8lambda7aKmqYuIF_m7fi95T1aOJxSNE;
import io.sentry.protocol.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0;
import io.sentry.protocol.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ExceptionFactory
{
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED;
    // Rolling counters that steer the opaque branches below.
    private static int decodeIndex;
    private static int decodeStep;
    private static int flowIndex;
    private static int flowStep;
    private static long decodeKey;
    /**
     * Supplies the frame list for each throwable in buildExceptionQueue; it is set once in the
     * constructor.
     */
    private final StackFrameFactory stackFrameFactory;

    static {
        NAME_SEED = 211;
        decodeIndex = 0;
        decodeStep = 1;
        flowIndex = 0;
        flowStep = 1;
        decodeKey = -4967634862618537076L;
    }

    /**
     * Only args is read; key, negatedKey and identity are ignored, so every call builds the
     * cause-chain deque from args[0] (the factory) and args[1] (the throwable).
     */
    public static Object dispatch(final Object[] args, final int key, final int negatedKey, final int identity) {
        return buildExceptionQueue(args);
    }

    public ExceptionFactory(final StackFrameFactory stackFrameFactory) {
        this.stackFrameFactory = stackFrameFactory;
    }

    /**
     * Returns an empty list when the thread object has no stack trace, otherwise exactly one
     * record. The thread id and frames come from the thread object, while throwable supplies only
     * class, package and message, and snapshot is always passed as true.
     */
    public static List<io.sentry.protocol.PlaybackStateCompatCustomAction> exceptionsFromThread(final r8lambda7aKmqYuIF_m7fi95T1aOJxSNE thread,
            final io.sentry.protocol.MediaBrowserCompatMediaItem mechanism, final Throwable throwable) {
        final int remainder = 2 % 2;
        final int next = flowStep + 85;
        flowIndex = next % 128;
        final int parity = next % 2;
        final r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0 stackTrace = thread.MediaBrowserCompatCustomActionResultReceiver();
        if (stackTrace == null) {
            final ArrayList<io.sentry.protocol.PlaybackStateCompatCustomAction> empty = new ArrayList<>(0);
            final int step = flowStep + 21;
            flowIndex = step % 128;
            if (step % 2 != 0) {
                final int trap = 65 / 0;
            }
            return empty;
        }
        final List<io.sentry.protocol.PlaybackStateCompatCustomAction> list = new ArrayList<>(1);
        list.add(createException(throwable, mechanism, thread.RemoteActionCompatParcelizer(), stackTrace.RemoteActionCompatParcelizer, true));
        return list;
    }

    // Decodes an encrypted string into result[0].
    private static void decodeString(final int length, final char[] encoded, final Object[] result) {
        try {
            final int remainder = 2 % 2;
            final StringDecoderState state = new StringDecoderState();
            // The first four unpacked chars act as a rolling key: each later char is XORed with
            // chars[position % 4] before the reflective step, and only chars from index 4 onward
            // form the result.
            final char[] chars = StringDecoderState.unpack(ExceptionFactory.decodeKey
                    ^ 0xea0fe37a34b88a35L, encoded, length);
            state.position = 4;
            while (state.position < chars.length) {
                final int step = decodeStep + 119;
                decodeIndex = step % 128;
                final int parity = step % 2;
                // keyIndex is the output-relative index, position minus 4.
                state.keyIndex = state.position - 4;
                final int position = state.position;
                final long value = chars[state.position] ^ chars[state.position % 4];
                final long keyIndex = state.keyIndex;
                final long key = ExceptionFactory.decodeKey;
                Throwable failure;
                invoke: {
                    char decoded;
                    try {
                        final Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = keyIndex;
                        args[0] = value;
                        // The reflective method is looked up once and cached in
                        // ReflectionCache.methods under a fixed key, so later iterations and calls
                        // reuse it.
                        Object method = ReflectionCache.methods.get(1243873976);
                        if (method == null) {
                            final int classId = TextUtils.indexOf("", "") + 99;
                            final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) ReflectionCache.loadClass(classId,
                                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                    View.combineMeasuredStates(0, 0) + 19))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methods.put(1243873976, method);
                        }
                        // The invoked method must return a Character; any other result type throws
                        // ClassCastException, which is caught below like any invocation failure.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invoke;
                    }
                    chars[position] = decoded;
                    try {
                        // Nothing else in the loop changes state.position, so this second
                        // reflective call, given the state twice, is what moves the loop forward.
                        final Object[] stateArgs = {state, state};
                        Object method = ReflectionCache.methods.get(-794985922);
                        if (method == null) {
                            final int classId = 1743 - ImageFormat.getBitsPerPixel(0);
                            final char mode = (char) TextUtils.getCapsMode("", 0, 0);
                            final float maxVolume = AudioTrack.getMaxVolume();
                            final Class holder = (Class) ReflectionCache.loadClass(classId, mode,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 21);
                            final byte zeroByte = (byte) 0;
                            final byte minusOne = (byte) (zeroByte - 1);
                            final Object[] methodName = new Object[1];
                            decodeName(zeroByte, minusOne, (byte) (minusOne + 1), methodName);
                            method = holder.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-794985922, method);
                        }
                        ((Method) method).invoke(null, stateArgs);
                        // On success the loop continues; only a failure in either reflective call
                        // falls through to the rethrow below.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Method.invoke wraps errors in InvocationTargetException, so the cause is
                // rethrown when present to surface the underlying error.
                final Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Skips the four key chars at the front of the unpacked array.
            final String text = new String(chars, 4, chars.length - 4);
            final int finish = decodeIndex + 115;
            decodeStep = finish % 128;
            final int finishParity = finish % 2;
            result[0] = text;
        } catch (Throwable thrown) {
            // Checked throwables are rethrown unchanged through sneakyThrow, so this method needs
            // no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the deque through dispatch, which is the same as calling buildExceptionQueue with
     * this and throwable, and copies it into a list ordered from the deepest cause up to the
     * top-level throwable.
     */
    public final List<io.sentry.protocol.PlaybackStateCompatCustomAction> toExceptions(final Throwable throwable) {
        final int remainder = 2 % 2;
        final int next = flowStep + 61;
        flowIndex = next % 128;
        final int parity = next % 2;
        final Object[] args = {this, throwable};
        final int identity = System.identityHashCode(this);
        if (parity != 0) {
            toList((Deque) dispatch(args, 242670456, -242670456, identity));
            throw null;
        }
        return toList((Deque) dispatch(args, 242670456, -242670456, identity));
    }

    /**
     * Copies the deque into an ArrayList in iteration order, so the head of the deque (the deepest
     * cause) becomes index 0.
     */
    private static List<io.sentry.protocol.PlaybackStateCompatCustomAction> toList(final Deque<io.sentry.protocol.PlaybackStateCompatCustomAction> exceptions) {
        final int remainder = 2 % 2;
        final ArrayList list = new ArrayList<>(exceptions);
        final int next = flowStep + 9;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return list;
    }

    /**
     * Fills one record from throwable. The class name is stripped of its package prefix, and a
     * stack trace object is attached only when frames is non-null and non-empty. snapshot matters
     * only in that case, where it sets the trace's IconCompatParcelizer_3 to TRUE.
     */
    private static io.sentry.protocol.PlaybackStateCompatCustomAction createException(final Throwable throwable,
            final io.sentry.protocol.MediaBrowserCompatMediaItem mechanism, final Long threadId,
            final List<r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI> frames, final boolean snapshot) {
        final int remainder = 2 % 2;
        final Package exceptionPackage = throwable.getClass().getPackage();
        String className = throwable.getClass().getName();
        final io.sentry.protocol.PlaybackStateCompatCustomAction exception = new io.sentry.protocol.PlaybackStateCompatCustomAction();
        final String message = throwable.getMessage();
        if (exceptionPackage != null) {
            final StringBuilder builder = new StringBuilder().append(exceptionPackage.getName());
            final int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 1;
            final char[] encoded = {};
            final Object[] decoded = new Object[1];
            decodeString(length, encoded, decoded);
            // The text removed is the package name followed by the string decodeString rebuilt;
            // String.replace removes every occurrence of it, not only the leading one.
            className = className.replace(builder.append(((String) decoded[0]).intern()).toString(), "");
            final int next = flowStep + 21;
            flowIndex = next % 128;
            final int parity = next % 2;
        }
        String packageName;
        // A class with no package (getPackage() returns null) keeps its full class name and gets a
        // null package field.
        if (exceptionPackage != null) {
            packageName = exceptionPackage.getName();
        } else {
            final int next = flowIndex + 41;
            flowStep = next % 128;
            final int parity = next % 2;
            packageName = null;
        }
        // An empty frame list leaves write_3 unset rather than attaching an empty trace.
        if (frames != null && !frames.isEmpty()) {
            final r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0 stackTrace = new r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0(frames);
            if (snapshot) {
                final int next = flowIndex + 83;
                flowStep = next % 128;
                if (next % 2 == 0) {
                    stackTrace.IconCompatParcelizer_3 = Boolean.TRUE;
                    ((Object) null).hashCode();
                    throw null;
                }
                stackTrace.IconCompatParcelizer_3 = Boolean.TRUE;
            }
            exception.write_3 = stackTrace;
        }
        exception.read = threadId;
        exception.RemoteActionCompatParcelizer = className;
        exception.IconCompatParcelizer = mechanism;
        exception.MediaBrowserCompatCustomActionResultReceiver = packageName;
        exception.MediaMetadataCompat = message;
        return exception;
    }

    // Walks the cause chain and stacks one exception per throwable, outermost last.
    private static Object buildExceptionQueue(final Object[] args) {
        final ExceptionFactory factory = (ExceptionFactory) args[0];
        Throwable throwable = (Throwable) args[1];
        final int remainder = 2 % 2;
        final Deque queue = new ArrayDeque<>();
        final Set visited = new HashSet<>();
        // visited.add returns false for a throwable already seen, so a cyclic cause chain stops
        // instead of looping forever; a null throwable yields an empty deque.
        for (; throwable != null && visited.add(throwable); throwable = throwable.getCause()) {
            int current = flowIndex;
            final int next = current + 59;
            flowStep = next % 128;
            final int parity = next % 2;
            Thread thread;
            boolean snapshot;
            io.sentry.protocol.MediaBrowserCompatMediaItem mechanism;
            // A wrapper contributes its mechanism, thread and snapshot flag and is replaced by the
            // throwable it wraps. The loop then moves on to that inner throwable's cause, so the
            // wrapper itself never gets a record.
            if (throwable instanceof io.sentry.exception.write) {
                current += 15;
                flowStep = current % 128;
                final int wrappedParity = current % 2;
                final io.sentry.exception.write wrapper = (io.sentry.exception.write) throwable;
                mechanism = wrapper.IconCompatParcelizer;
                throwable = wrapper.write;
                thread = wrapper.read;
                snapshot = wrapper.RemoteActionCompatParcelizer;
                final int step = flowStep + 67;
                flowIndex = step % 128;
                final int stepParity = step % 2;
            } else {
                // Plain throwables are attributed to the calling thread, with no mechanism and
                // snapshot false.
                thread = Thread.currentThread();
                mechanism = null;
                snapshot = false;
            }
            boolean frameFlag;
            // frameFlag is true only when a mechanism exists and its IconCompatParcelizer_3 is
            // exactly Boolean.FALSE; a null or TRUE value gives false.
            if (mechanism != null) {
                final int check = flowIndex + 7;
                flowStep = check % 128;
                final int checkParity = check % 2;
                if (Boolean.FALSE.equals(mechanism.IconCompatParcelizer_3)) {
                    final int mark = flowStep + 23;
                    flowIndex = mark % 128;
                    final int markParity = mark % 2;
                    frameFlag = true;
                } else {
                    frameFlag = false;
                }
            } else {
                frameFlag = false;
            }
            final List<r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI> frames = factory.stackFrameFactory.toFrames(throwable.getStackTrace(),
                    frameFlag);
            // addFirst puts each later cause ahead of earlier ones: for A caused by B, A is added
            // first and B then goes in front, giving [B, A].
            queue.addFirst(createException(throwable, mechanism, Long.valueOf(thread.getId()), frames, snapshot));
        }
        return queue;
    }

    /**
     * Uses the same dispatch as toExceptions but returns the deque itself, without copying it to a
     * list.
     */
    private Deque<io.sentry.protocol.PlaybackStateCompatCustomAction> exceptionQueue(final Throwable throwable) {
        return (Deque) dispatch(new Object[] { this, throwable }, 242670456, -242670456, System.identityHashCode(this));
    }

    // Rebuilds a short reflective method name into result[0].
    private static void decodeName(final byte offset, final short start, final int seed, final Object[] result) {
        int value = 107 - seed * 3;
        final byte[] table = NAME_TABLE;
        int index = start + 4;
        final int scaled = offset * 3;
        // bytes has 1 - 3*offset entries and the loop writes positions 0 through last, which is
        // -3*offset, so with offset 0 exactly one byte is written.
        final byte[] bytes = new byte[1 - scaled];
        final int last = 0 - scaled;
        int position;
        if (table == null) {
            position = 0;
            value = last + value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                // new String(bytes, 0) uses 0 as the high byte, so each char equals its byte's
                // unsigned value.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            // Each later byte adds the next NAME_TABLE entry to the running value, starting at
            // index start + 5.
            value += table[index];
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, propagates without
     * wrapping. The RuntimeException return type is never produced; it lets callers write throw
     * sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
