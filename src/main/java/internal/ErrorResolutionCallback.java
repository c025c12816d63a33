/*
 * Keeps at most one pending error for a lifecycle host, posts its resolution to the main thread,
 * and settles it through handleError or finishResolution once an activity result, a dialog cancel
 * or an availability recheck decides it. setErrorResult fills the single pendingResult slot only
 * when it is empty and then posts a ResolveErrorRunnable. onActivityResult, onCancel and the
 * static helpers clear the slot before calling the subclass. auf_ saves the pending error into a
 * Bundle, and aue_ restores it through resolveOnCreate, which first runs a reflective state check
 * and, on a mismatch, reports the values instead of restoring. dispatchCall chooses between the
 * clearing routine and that restore routine from its integer arguments.
 */
package internal;

import o.ReflectionCache;

import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps a pending error result across the host's lifecycle and finishes it once resolution ends.
 */
public abstract class ErrorResolutionCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
    /**
     * Built on the main looper in the constructor, so runnables posted by setErrorResult run on
     * the main thread whichever thread made the call.
     */
    private final Handler handler;
    /**
     * Queried by onActivityResult through checkAvailability after the availability request
     * returns; a result of 0 is handled the same way as a successful resolution.
     */
    protected final AvailabilityChecker errorResolver;
    /**
     * Holds the PendingError being resolved, or null. setErrorResult fills it only from null,
     * finishWithError and clearAndFinish empty it before calling the subclass, and the restore
     * path in resolveOnCreate overwrites it with whatever the Bundle held.
     */
    protected final AtomicReference pendingResult;
    /**
     * Set after the superclass runs in IconCompatParcelizer and cleared in
     * RemoteActionCompatParcelizer; volatile, so a read on another thread sees the latest write.
     */
    protected volatile boolean started;
    /**
     * Delta table for decodeShortName: each byte read is added to the running value to give the
     * next character.
     */
    private static final byte[] SHORT_NAME_DATA = {};
    private static final int SHORT_NAME_SEED;
    /**
     * Private and assigned only in the static block, so it stays 0 and the steps decodeChars
     * derives from it are constant: 15 at entry and 1 on every reversal pass.
     */
    private static int charDecodeCounter;
    private static int charDecodeParity;
    /**
     * Delta table for decodeTypeName; resolveOnCreate also reads its bytes 57 and 12 as the
     * decoder arguments when naming the mismatch reporter.
     */
    private static final byte[] TYPE_NAME_DATA;
    private static final int TYPE_NAME_SEED;
    /**
     * Delta table for decodeMemberName; resolveOnCreate reads single bytes of it, some negated or
     * shifted by one, as the start, length and base of each member name it needs.
     */
    private static final byte[] MEMBER_NAME_DATA;
    private static final int MEMBER_NAME_SEED;
    /**
     * Package-visible counters that most methods step modulo 128 on entry or exit; a few branches
     * in this class read the parity of such a step.
     */
    static int flowCounter;
    static int flowState;
    /**
     * Passed as the second argument, together with each character, to the transform method in
     * decodeChars.
     */
    private static int charKey;

    static {
        SHORT_NAME_SEED = 101;
        charDecodeCounter = 0;
        charDecodeParity = 1;
        TYPE_NAME_DATA = new byte[]{};
        TYPE_NAME_SEED = 172;
        MEMBER_NAME_DATA = new byte[]{};
        MEMBER_NAME_SEED = 18;
        flowCounter = 0;
        flowState = 1;
        charKey = -639442162;
    }

    /** Decodes a name from SHORT_NAME_DATA. */
    private static void decodeShortName(byte base, int start, short index, Object[] out) {
        // The array holds 1 - 3*base bytes and the loop stops after writing index -3*base, so base
        // 0 yields one character and base -1 yields four. The first delta read is at index + 5,
        // because position is advanced before each write.
        int position = index + 4;
        int value = start * 4 + 120;
        byte[] table = SHORT_NAME_DATA;
        int tripled = base * 3;
        byte[] bytes = new byte[1 - tripled];
        int last = 0 - tripled;
        int written;
        // Both branches start writing at index 0; without a table the starting value is shifted by
        // the position.
        if (table == null) {
            value += position;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            bytes[written] = (byte) value;
            int nextWritten = written + 1;
            if (written == last) {
                // The hibyte constructor String(byte[], int) turns each byte b into the char (b &
                // 0xff), since the high byte is 0.
                out[0] = new String(bytes, 0);
                return;
            }
            // The sum is kept as an int and narrowed only when stored, so only its low 8 bits
            // reach the output.
            value = table[position] + value;
            written = nextWritten;
        }
    }

    /**
     * Gives the client id of a pending error, or -1 when none is pending; onCancel passes this
     * straight on to finishWithError.
     */
    private static final int getErrorCode(PendingError pending) {
        int zero = 2 % 2;
        int step = flowCounter + 107;
        int state = step % 128;
        flowState = state;
        int parity = step % 2;
        if (pending == null) {
            state += 65;
            int next = state % 128;
            flowCounter = next;
            if (state % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            next += 37;
            flowState = next % 128;
            int nextParity = next % 2;
            return -1;
        }
        return pending.getClientId();
    }

    /** Decodes a field or method name from MEMBER_NAME_DATA. */
    private static void decodeMemberName(short start, byte length, byte base, Object[] out) {
        // Writes 44 - length bytes, starting from 119 - base; each later byte subtracts
        // table[position], where position starts at 54 - start because it is advanced before each
        // read. A length of 40 yields a four-character name.
        int position = 53 - start;
        int value = 119 - base;
        byte[] table = MEMBER_NAME_DATA;
        byte[] bytes = new byte[44 - length];
        int last = 43 - length;
        int written = -1;
        if (table == null) {
            // Only without a table: the starting value is then rebuilt from the position and the
            // last index.
            value = position + -last;
        }
        while (true) {
            written++;
            bytes[written] = (byte) value;
            // Returns right after writing index last, so exactly last + 1 bytes are filled.
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += -table[position];
        }
    }

    /** Decodes a class or method name from TYPE_NAME_DATA. */
    private static void decodeTypeName(byte start, short base, short length, Object[] out) {
        // The position starts at start*83 + 4 and the output has 84 - 80*length bytes, so length 1
        // yields 4 characters and length 0 yields 84. Each byte after the first adds the table
        // byte plus 4 to the previous value.
        int position = start * 83 + 4;
        int scaledLength = length * 80;
        byte[] table = TYPE_NAME_DATA;
        int value = 114 - base * 15;
        byte[] bytes = new byte[84 - scaledLength];
        int last = 83 - scaledLength;
        int written;
        if (table == null) {
            written = 0;
            value = last + value + 4;
            position++;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) value;
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            written++;
            value = value + table[position] + 4;
            position++;
        }
    }

    /**
     * Passes the host to LifecycleCallback, starts with no pending error and binds the handler to
     * the main looper.
     */
    ErrorResolutionCallback(LifecycleHost host, AvailabilityChecker errorResolver) {
        super(host);
        this.pendingResult = new AtomicReference(null);
        this.handler = new LooperHandler(Looper.getMainLooper());
        this.errorResolver = errorResolver;
    }

    /**
     * Empties the slot before handing the error to handleError, so a subclass that calls
     * setErrorResult from inside handleError finds the slot empty and has its new error accepted.
     */
    final void finishWithError(ErrorResult result, int clientId) {
        int zero = 2 % 2;
        int step = flowCounter + 47;
        flowState = step % 128;
        if (step % 2 == 0) {
            pendingResult.set(null);
            handleError(result, clientId);
            int trap = 70 / 0;
        } else {
            pendingResult.set(null);
            handleError(result, clientId);
        }
        int after = flowCounter + 53;
        flowState = after % 128;
        int afterParity = after % 2;
    }

    /**
     * The first two numbers sum to 1 (1517072828 + -1517072827), so dispatchCall routes this
     * callback to clearAndFinish.
     */
    private final void dispatchSelf() {
        dispatchCall(new Object[]{this}, 1517072828, -1517072827, System.identityHashCode(this));
    }

    /**
     * Runs a reflective state check; a mismatch is reported, otherwise the pending error
     * is restored from the saved bundle.
     */
    private static Object resolveOnCreate(Object[] args) {
        // args[0] is the callback and args[1] the Bundle given to aue_. Exceptions from the
        // reflective calls end in the outer catch and leave through sneakyThrow, with a wrapping
        // throwable replaced by its cause wherever the code checks getCause.
        try {
            // Boxed once and reused as the second argument of every key call below.
            Integer zeroArg = 0;
            ErrorResolutionCallback callback = (ErrorResolutionCallback) args[0];
            Bundle bundle = (Bundle) args[1];
            int zero = 2 % 2;
            lookupFailed: {
                byte[] data;
                long lastCheck;
                Exception failure;
                try {
                    int classId = 491 - (KeyEvent.getMaxKeyCode() >> 16);
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // Each argument to ReflectionCache.loadClass is a constant adjusted by the
                    // result of a platform call, and is passed on exactly as computed.
                    Class holder = (Class) ReflectionCache.loadClass(classId,
                            (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                            27 - (ViewConfiguration.getTapTimeout() >> 16));
                    data = MEMBER_NAME_DATA;
                    byte first = (byte) -data[72];
                    byte second = (byte) -data[54];
                    byte third = (byte) (data[65] - 1);
                    Object[] name = new Object[1];
                    decodeMemberName(first, second, third, name);
                    // Reads a static long from the loaded class. A value of -1 means no check time
                    // has been stored, which forces a fresh state below.
                    lastCheck = holder.getField((String) name[0]).getLong(null);
                } catch (Exception e) {
                    failure = e;
                    break lookupFailed;
                }
                Throwable error;
                invokeFailed: {
                    Object[] state;
                    stateReady: {
                        // A stored time allows the cached state to be reused while the current
                        // reading is no later than that time plus 2010. For a stored 1000, a
                        // reading of 3010 still reuses the cache and 3011 does not.
                        if (lastCheck != -1L) {
                            int step = flowCounter + 19;
                            flowState = step % 128;
                            int parity = step % 2;
                            long deadline = lastCheck + 2010L;
                            long now;
                            try {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int offset = 157 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                                char[] chars = {};
                                int rotation = TextUtils.indexOf("", '0', 0) + 9;
                                int length = 22 - View.resolveSize(0, 0);
                                Object[] className = new Object[1];
                                decodeChars(offset, chars, rotation, length, false, className);
                                // Both the clock class and its no-argument method are named by
                                // decodeChars; the reading is unboxed as a Long.
                                Class<?> clockClass = Class.forName((String) className[0]);
                                int methodOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 161;
                                char[] methodChars = {};
                                int methodRotation = 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                float methodFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int methodLength = 15 - (methodFraction > 0.0F ? 1 : methodFraction == 0.0F ? 0 : -1);
                                Object[] methodName = new Object[1];
                                decodeChars(methodOffset, methodChars, methodRotation, methodLength, true, methodName);
                                now = (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null);
                            } catch (Exception e) {
                                failure = e;
                                break lookupFailed;
                            }
                            // Inside the window: read the cached state array from a static field,
                            // decoded with the same arguments as the field the fresh path stores
                            // into, and advance it by one step instead of rebuilding it.
                            if (deadline >= now) {
                                int cachedStep = flowCounter + 25;
                                flowState = cachedStep % 128;
                                int cachedParity = cachedStep % 2;
                                Class cachedHolder = (Class) ReflectionCache.loadClass(491
                                        - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        (char) View.MeasureSpec.makeMeasureSpec(0, 0), View.getDefaultSize(0, 0) + 27);
                                byte cachedFirst = (byte) data[58];
                                byte cachedThird = (byte) (data[6] - 1);
                                Object[] cachedName = new Object[1];
                                decodeMemberName(cachedFirst, (byte) 39, cachedThird, cachedName);
                                Object cached = cachedHolder.getField((String) cachedName[0]).get(null);
                                try {
                                    Object[] keyArgs = new Object[2];
                                    keyArgs[1] = zeroArg;
                                    keyArgs[0] = 684699015;
                                    // Method objects are kept in ReflectionCache.methodCache under
                                    // fixed integer keys, so the class load and name decoding run
                                    // only when no entry exists yet for that key.
                                    Object keyMethod = ReflectionCache.methodCache.get(1517736333);
                                    if (keyMethod == null) {
                                        int keyClassId = 491 - View.combineMeasuredStates(0, 0);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        Class keyClass = (Class) ReflectionCache.loadClass(keyClassId,
                                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                                - 1), 27 - KeyEvent.getDeadChar(0, 0));
                                        byte keyFirst = (byte) (MEMBER_NAME_SEED | 9);
                                        byte keySecond = (byte) data[0];
                                        byte keyThird = (byte) (data[13] + 1);
                                        Object[] keyName = new Object[1];
                                        decodeMemberName(keyFirst, keySecond, keyThird, keyName);
                                        keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
                                        ReflectionCache.methodCache.put(1517736333, keyMethod);
                                    }
                                    // The key call turns a seed and zeroArg into an int key, and
                                    // the step call takes a state array and that key and returns
                                    // the next state array.
                                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                    Object[] stepArgs = new Object[2];
                                    stepArgs[1] = key;
                                    stepArgs[0] = cached;
                                    Object stepMethod = ReflectionCache.methodCache.get(-320092702);
                                    if (stepMethod == null) {
                                        stepMethod = ((Class) ReflectionCache.loadClass(2016
                                                - TextUtils.indexOf("", '0', 0, 0),
                                                (char) KeyEvent.keyCodeFromString(""),
                                                AndroidCharacter.getMirror('0') - 13))
                                                .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                                Object[].class, int.class);
                                        ReflectionCache.methodCache.put(-320092702, stepMethod);
                                    }
                                    // Leaving stateReady skips the fresh build, so the comparison
                                    // below runs on the advanced cached state.
                                    state = (Object[]) ((Method) stepMethod).invoke(null, stepArgs);
                                    break stateReady;
                                } catch (Throwable e) {
                                    error = e;
                                    break invokeFailed;
                                }
                            }
                        }
                        // Reached when no time was stored or the window has passed: a new state is
                        // built from a seed that a reflective method computes from the callback
                        // object.
                        int classOffset = 156 - Color.red(0);
                        char[] chars = {};
                        int rotation = Gravity.getAbsoluteGravity(0, 0) + 6;
                        int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 16;
                        Object[] className = new Object[1];
                        decodeChars(classOffset, chars, rotation, length, false, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        int methodOffset = (android.os.Process.myPid() >> 22) + 160;
                        char[] methodChars = {};
                        int methodRotation = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 11;
                        int methodLength = TextUtils.lastIndexOf("", '0') + 17;
                        Object[] methodName = new Object[1];
                        decodeChars(methodOffset, methodChars, methodRotation, methodLength, false, methodName);
                        int seed = (Integer) sourceClass.getMethod((String) methodName[0], Object.class).invoke(null, callback);
                        try {
                            // The init call receives the seed, zeroArg and 684699015 in that
                            // order; the same constant is also the seed of the key call on the
                            // cached path.
                            Object[] initArgs = new Object[3];
                            initArgs[2] = 684699015;
                            initArgs[1] = zeroArg;
                            initArgs[0] = seed;
                            Object initMethod = ReflectionCache.methodCache.get(27057028);
                            if (initMethod == null) {
                                Class initClass = (Class) ReflectionCache.loadClass(Color.red(0) + 491,
                                        (char) View.combineMeasuredStates(0, 0), Color.alpha(0) + 27);
                                byte initFirst = (byte) (data[6] - 1);
                                byte initSecond = (byte) initFirst;
                                Object[] initName = new Object[1];
                                decodeMemberName(initFirst, initSecond, (byte) (initSecond | 0x2a), initName);
                                initMethod = initClass.getMethod((String) initName[0], int.class, int.class, int.class);
                                ReflectionCache.methodCache.put(27057028, initMethod);
                            }
                            state = (Object[]) ((Method) initMethod).invoke(null, initArgs);
                        } catch (Throwable e) {
                            error = e;
                            break invokeFailed;
                        }
                        int holderId = 491 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        char holderKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class stateHolder = (Class) ReflectionCache.loadClass(holderId, holderKey,
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 27);
                        byte stateFirst = (byte) data[58];
                        byte stateThird = (byte) (data[6] - 1);
                        Object[] stateName = new Object[1];
                        decodeMemberName(stateFirst, (byte) 39, stateThird, stateName);
                        // The fresh state goes into the static field that the cached path reads,
                        // so a restore inside the window reuses it.
                        stateHolder.getField((String) stateName[0]).set(null, state);
                        long now;
                        try {
                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int clockOffset = 158 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
                            char[] clockChars = {};
                            int clockRotation = 8 - (android.os.Process.myPid() >> 22);
                            int clockLength = Color.alpha(0) + 22;
                            Object[] clockName = new Object[1];
                            decodeChars(clockOffset, clockChars, clockRotation, clockLength, false, clockName);
                            Class<?> clockClass = Class.forName((String) clockName[0]);
                            int nowOffset = TextUtils.indexOf("", '0', 0, 0) + 162;
                            char[] nowChars = {};
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int nowRotation = zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1;
                            int nowLength = TextUtils.indexOf("", "") + 15;
                            Object[] nowName = new Object[1];
                            decodeChars(nowOffset, nowChars, nowRotation, nowLength, true, nowName);
                            now = (Long) clockClass.getDeclaredMethod((String) nowName[0]).invoke(null);
                        } catch (Exception e) {
                            // A failure to read the clock here loses its cause and surfaces as a
                            // bare RuntimeException.
                            throw new RuntimeException();
                        }
                        Long checkTime = now;
                        int timeHolderId = 491 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        Class timeHolder = (Class) ReflectionCache.loadClass(timeHolderId,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                26 - ImageFormat.getBitsPerPixel(0));
                        // Same decoder arguments as the time field read at the start, so this
                        // write restarts the reuse window from the current reading.
                        byte timeFirst = (byte) -data[72];
                        byte timeSecond = (byte) -data[54];
                        byte timeThird = (byte) (data[65] - 1);
                        Object[] timeName = new Object[1];
                        decodeMemberName(timeFirst, timeSecond, timeThird, timeName);
                        timeHolder.getField((String) timeName[0]).set(null, checkTime);
                    }
                    // Indexes 0 and 1 of the state each hold an int[] whose first element is
                    // compared; equal values let the restore run, and unequal values take the
                    // reporting path below.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    if (actual == expected) {
                        // Three more steps follow. Each one seeds its key from element 9 of the
                        // previous state and steps that state, and only the last result is read
                        // again, for the key offset.
                        int firstSeed = ((int[]) state[9])[0];
                        Object[] firstState;
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = zeroArg;
                            keyArgs[0] = firstSeed;
                            Object keyMethod = ReflectionCache.methodCache.get(1517736333);
                            if (keyMethod == null) {
                                Class keyClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                                        >> 16) + 491, (char) KeyEvent.normalizeMetaState(0),
                                        27 - KeyEvent.normalizeMetaState(0));
                                byte keyFirst = (byte) (MEMBER_NAME_SEED | 9);
                                byte keySecond = (byte) data[0];
                                byte keyThird = (byte) (data[13] + 1);
                                Object[] keyName = new Object[1];
                                decodeMemberName(keyFirst, keySecond, keyThird, keyName);
                                keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1517736333, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] stepArgs = new Object[2];
                            stepArgs[1] = key;
                            stepArgs[0] = state;
                            Object stepMethod = ReflectionCache.methodCache.get(-320092702);
                            if (stepMethod == null) {
                                stepMethod = ((Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop() >> 16)
                                        + 2017, (char) View.MeasureSpec.getSize(0),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 35))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ReflectionCache.methodCache.put(-320092702, stepMethod);
                            }
                            firstState = (Object[]) ((Method) stepMethod).invoke(null, stepArgs);
                        } catch (Throwable e) {
                            error = e;
                            break invokeFailed;
                        }
                        int secondSeed = ((int[]) firstState[9])[0];
                        Object[] secondState;
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = zeroArg;
                            keyArgs[0] = secondSeed;
                            Object keyMethod = ReflectionCache.methodCache.get(1517736333);
                            if (keyMethod == null) {
                                Class keyClass = (Class) ReflectionCache.loadClass(490
                                        - MotionEvent.axisFromString(""),
                                        (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                        AndroidCharacter.getMirror('0') - 21);
                                byte keyFirst = (byte) (MEMBER_NAME_SEED | 9);
                                byte keySecond = (byte) data[0];
                                byte keyThird = (byte) (data[13] + 1);
                                Object[] keyName = new Object[1];
                                decodeMemberName(keyFirst, keySecond, keyThird, keyName);
                                keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1517736333, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] stepArgs = new Object[2];
                            stepArgs[1] = key;
                            stepArgs[0] = firstState;
                            Object stepMethod = ReflectionCache.methodCache.get(-320092702);
                            if (stepMethod == null) {
                                int stepClassId = 2017 - TextUtils.indexOf("", "", 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                stepMethod = ((Class) ReflectionCache.loadClass(stepClassId,
                                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                        35 - View.resolveSize(0, 0)))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ReflectionCache.methodCache.put(-320092702, stepMethod);
                            }
                            secondState = (Object[]) ((Method) stepMethod).invoke(null, stepArgs);
                        } catch (Throwable e) {
                            error = e;
                            break invokeFailed;
                        }
                        int thirdSeed = ((int[]) secondState[9])[0];
                        Object[] thirdState;
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = zeroArg;
                            keyArgs[0] = thirdSeed;
                            Object keyMethod = ReflectionCache.methodCache.get(1517736333);
                            if (keyMethod == null) {
                                Class keyClass = (Class) ReflectionCache.loadClass(View.resolveSize(0, 0) + 491,
                                        (char) TextUtils.indexOf("", ""),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 27);
                                byte keyFirst = (byte) (MEMBER_NAME_SEED | 9);
                                byte keySecond = (byte) data[0];
                                byte keyThird = (byte) (data[13] + 1);
                                Object[] keyName = new Object[1];
                                decodeMemberName(keyFirst, keySecond, keyThird, keyName);
                                keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1517736333, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] stepArgs = new Object[2];
                            stepArgs[1] = key;
                            stepArgs[0] = secondState;
                            Object stepMethod = ReflectionCache.methodCache.get(-320092702);
                            if (stepMethod == null) {
                                stepMethod = ((Class) ReflectionCache.loadClass(2017
                                        - (ViewConfiguration.getTapTimeout() >> 16), (char) View.MeasureSpec.getSize(0),
                                        35 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ReflectionCache.methodCache.put(-320092702, stepMethod);
                            }
                            thirdState = (Object[]) ((Method) stepMethod).invoke(null, stepArgs);
                        } catch (Throwable e) {
                            error = e;
                            break invokeFailed;
                        }
                        // The superclass restore runs only after the check passes and all three
                        // steps succeed, and before pendingResult is touched.
                        callback.callSuperRestore(bundle);
                        // A null bundle leaves pendingResult as it was.
                        if (bundle != null) {
                            int step = flowCounter + 19;
                            flowState = step % 128;
                            int parity = step % 2;
                            AtomicReference reference = callback.pendingResult;
                            String key = "".concat("resolving_error");
                            // Start index into the key, derived from the check state.
                            int mix = ((int[]) thirdState[9])[0];
                            int square = mix * mix - ~-(475271816 * mix) - 1;
                            int scaled = -(mix * -566305270);
                            int sum = (square ^ scaled) + ((scaled & square) << 1);
                            int offset = ((sum | 0x1c2684d1) << 1) - (0x1c2684d1 ^ sum);
                            int high = offset >> 27;
                            int masked = high & ~0x3e;
                            int lowQuotient = ((high | 0xffffffc1) + masked) / 32;
                            int lowRounded = (lowQuotient & 1) + (lowQuotient | 1);
                            int highQuotient = ((high ^ 0xffffffc1) + (masked << 1)) / 32;
                            int negated = -((offset ^ lowRounded) + ((offset & lowRounded) << 1) ^ ((highQuotient | 1) << 1) - (highQuotient ^ 1));
                            int adjusted = (negated & 6) + (negated | 6);
                            int sign = ((adjusted >> 16) - 131071) / 65536 + 1;
                            PendingError pending;
                            // Reads the flag under that suffix of the key, defaulting to false.
                            // Only when the flag is set is a PendingError rebuilt from the status,
                            // the resolution PendingIntent and the client id (-1 when missing),
                            // the same entries auf_ writes.
                            if (bundle.getBoolean(key.substring(98370 / ((-((sign & 1) + (sign | 1)) & adjusted) * 1093)), false)) {
                                ErrorResult result = new ErrorResult(bundle.getInt("failed_status"),
                                        (PendingIntent) bundle.getParcelable("failed_resolution"));
                                int clientId = bundle.getInt("failed_client_id", -1);
                                pending = new PendingError(result, clientId);
                            } else {
                                // Without the flag the slot is set to null, dropping any error
                                // that was set before the restore.
                                pending = null;
                            }
                            reference.set(pending);
                        }
                        // Returns null; the return value exists only to fit the dispatchCall
                        // signature.
                        return null;
                    }
                    // Mismatch path: the seven strings at indexes 2 to 8 of the state are
                    // collected for the report.
                    List list = new ArrayList<>();
                    list.add((String) state[2]);
                    list.add((String) state[3]);
                    list.add((String) state[4]);
                    list.add((String) state[5]);
                    list.add((String) state[6]);
                    list.add((String) state[7]);
                    list.add((String) state[8]);
                    // The event carries the actual and expected values. Both the reporter class
                    // and its method are named by decodeTypeName from bytes 57 and 12 of
                    // TYPE_NAME_DATA, with the two bytes swapped between the lookups.
                    MismatchEvent event = new MismatchEvent(actual, expected, 1);
                    try {
                        Object[] eventArgs = {event};
                        byte[] typeData = TYPE_NAME_DATA;
                        byte typeFirst = typeData[57];
                        byte typeSecond = (byte) typeData[12];
                        Object[] typeName = new Object[1];
                        decodeTypeName((byte) typeFirst, typeSecond, (byte) typeFirst, typeName);
                        Class<?> reporter = Class.forName((String) typeName[0]);
                        byte reportFirst = typeData[12];
                        byte reportSecond = (byte) typeData[57];
                        Object[] reportName = new Object[1];
                        decodeTypeName((byte) reportFirst, reportSecond, (byte) reportFirst, reportName);
                        reporter.getMethod((String) reportName[0], ReportEvent.class).invoke(null, eventArgs);
                    } catch (Throwable e) {
                        // The reporter's own exception reaches here wrapped by reflection, so its
                        // cause is rethrown when present.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int reportSeed = ((int[]) state[9])[0];
                    Object[] nextState;
                    long packed;
                    Object reporterInstance;
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = zeroArg;
                        keyArgs[0] = reportSeed;
                        Object keyMethod = ReflectionCache.methodCache.get(1517736333);
                        if (keyMethod == null) {
                            float floatValue = TypedValue.complexToFloat(0);
                            Class keyClass = (Class) ReflectionCache.loadClass((floatValue > 0.0F ? 1
                                    : floatValue == 0.0F ? 0 : -1) + 491,
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0), 26 - MotionEvent.axisFromString(""));
                            byte keyFirst = (byte) (MEMBER_NAME_SEED | 9);
                            byte keySecond = (byte) data[0];
                            byte keyThird = (byte) (data[13] + 1);
                            Object[] keyName = new Object[1];
                            decodeMemberName(keyFirst, keySecond, keyThird, keyName);
                            keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
                            ReflectionCache.methodCache.put(1517736333, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] stepArgs = new Object[2];
                        stepArgs[1] = key;
                        stepArgs[0] = state;
                        Object stepMethod = ReflectionCache.methodCache.get(-320092702);
                        if (stepMethod == null) {
                            stepMethod = ((Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout()
                                    >> 16) + 2017, (char) Color.blue(0), MotionEvent.axisFromString("") + 36))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methodCache.put(-320092702, stepMethod);
                        }
                        nextState = (Object[]) ((Method) stepMethod).invoke(null, stepArgs);
                        // The upper 32 bits hold 1 and the lower 32 hold actual XOR expected as
                        // unsigned; actual 5 and expected 3 give 0x100000006. On this path the low
                        // half is never 0, because the two values differ.
                        packed = (actual ^ expected) & 0xffffffffL | 0x100000000L;
                        Object instanceMethod = ReflectionCache.methodCache.get(1066749325);
                        if (instanceMethod == null) {
                            int instanceClassId = 2217 - Color.red(0);
                            char instanceKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                            instanceMethod = ((Class) ReflectionCache.loadClass(instanceClassId, instanceKey,
                                    (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 29))
                                    .getMethod("RemoteActionCompatParcelizer", null);
                            ReflectionCache.methodCache.put(1066749325, instanceMethod);
                        }
                        // A static no-argument method supplies the object on which write is
                        // invoked below.
                        reporterInstance = ((Method) instanceMethod).invoke(null, null);
                    } catch (Throwable e) {
                        error = e;
                        break invokeFailed;
                    }
                    String context = com.branedex.prism1.phoenix.core.view.activities.BaseActivity.getReportContext();
                    try {
                        // write receives -1443438569, the packed value, the string list and the
                        // context from BaseActivity, in that order.
                        Object[] writeArgs = new Object[4];
                        writeArgs[3] = context;
                        writeArgs[2] = list;
                        writeArgs[1] = packed;
                        writeArgs[0] = -1443438569;
                        Object writeMethod = ReflectionCache.methodCache.get(-874641368);
                        if (writeMethod == null) {
                            writeMethod = ((Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 2179,
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                    38 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                    .getMethod("write", int.class, long.class, List.class, String.class);
                            ReflectionCache.methodCache.put(-874641368, writeMethod);
                        }
                        ((Method) writeMethod).invoke(reporterInstance, writeArgs);
                    } catch (Throwable e) {
                        error = e;
                        break invokeFailed;
                    }
                    // The state is stepped once more after the report, and the result is not read.
                    int finalSeed = ((int[]) nextState[9])[0];
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = zeroArg;
                        keyArgs[0] = finalSeed;
                        Object keyMethod = ReflectionCache.methodCache.get(1517736333);
                        if (keyMethod == null) {
                            Class keyClass = (Class) ReflectionCache.loadClass(490 - MotionEvent.axisFromString(""),
                                    (char) (TextUtils.indexOf("", '0', 0, 0) + 1), 27 - Color.red(0));
                            byte keyFirst = (byte) (MEMBER_NAME_SEED | 9);
                            byte keySecond = (byte) data[0];
                            byte keyThird = (byte) (data[13] + 1);
                            Object[] keyName = new Object[1];
                            decodeMemberName(keyFirst, keySecond, keyThird, keyName);
                            keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
                            ReflectionCache.methodCache.put(1517736333, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] stepArgs = new Object[2];
                        stepArgs[1] = key;
                        stepArgs[0] = nextState;
                        Object stepMethod = ReflectionCache.methodCache.get(-320092702);
                        if (stepMethod == null) {
                            stepMethod = ((Class) ReflectionCache.loadClass(2017
                                    - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    ExpandableListView.getPackedPositionType(0L) + 35))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methodCache.put(-320092702, stepMethod);
                        }
                        Object[] finalState = (Object[]) ((Method) stepMethod).invoke(null, stepArgs);
                    } catch (Throwable e) {
                        error = e;
                        break invokeFailed;
                    }
                    // After reporting, the method throws a NullPointerException instead of
                    // returning, so on a mismatch neither the superclass restore nor the
                    // pending-error restore runs.
                    throw null;
                }
                // Shared exit for every invokeFailed break: rethrows the cause when one exists,
                // otherwise the throwable itself.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Reached when a field lookup or the first clock read failed; the original exception
            // is not attached.
            throw new RuntimeException();
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /** Decodes chars with a per-char transform, then rotates and optionally reverses them. */
    private static void decodeChars(int offset, char[] source, int rotation, int length, boolean reverse, Object[] out) {
        // Produces exactly length characters; source is read by index for each of them.
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            char[] result = new char[length];
            state.index = 0;
            int step = charDecodeCounter + 15;
            charDecodeParity = step % 128;
            int parity = step % 2;
            // Nothing in the loop body changes state.index except whatever the advance call does
            // with state, which it receives as both of its arguments; the loop ends only when that
            // index reaches length.
            while (state.index < length) {
                state.current = source[state.index];
                // Each character is first shifted by offset, then replaced by the transform's
                // result for that value and charKey.
                result[state.index] = (char) (offset + state.current);
                int index = state.index;
                char value = result[index];
                int key = charKey;
                char charValue;
                try {
                    Object[] transformArgs = new Object[2];
                    transformArgs[1] = key;
                    transformArgs[0] = (int) value;
                    Object transform = ReflectionCache.methodCache.get(-398871381);
                    // Looked up once under key -398871381. The method name comes from
                    // decodeShortName with base 0, so it is a single character long.
                    if (transform == null) {
                        int classId = 1202 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class transformClass = (Class) ReflectionCache.loadClass(classId,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 7755),
                                Color.green(0) + 23);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeShortName(first, second, (byte) (second - 1), name);
                        transform = transformClass.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-398871381, transform);
                    }
                    charValue = (Character) ((Method) transform).invoke(null, transformArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result[index] = charValue;
                try {
                    Object[] advanceArgs = {state, state};
                    Object advance = ReflectionCache.methodCache.get(-468498406);
                    if (advance == null) {
                        int classId = AndroidCharacter.getMirror('0') + 3203;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        advance = ((Class) ReflectionCache.loadClass(classId,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                21 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-468498406, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotates left by rotation: for length 5 and rotation 2, abcde becomes cdeab. A
            // rotation of 0 or less keeps the order.
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
            }
            // With charDecodeCounter fixed at 0, loopStep is 1 on every pass, so each pass takes
            // the second branch, which fills reversed from the end of result: abc becomes cba.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int loopStep = charDecodeCounter + 1;
                    charDecodeParity = loopStep % 128;
                    Throwable error;
                    if (loopStep % 2 == 0) {
                        reversed[state.index] = result[state.index + length >> 1];
                        try {
                            Object[] advanceArgs = {state, state};
                            Object advance = ReflectionCache.methodCache.get(-468498406);
                            if (advance == null) {
                                int classId = 3250 - TextUtils.indexOf("", '0', 0, 0);
                                long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                advance = ((Class) ReflectionCache.loadClass(classId,
                                        (char) (1
                                        - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1)),
                                        20 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-468498406, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                        }
                    } else {
                        reversed[state.index] = result[length - state.index - 1];
                        try {
                            Object[] advanceArgs = {state, state};
                            Object advance = ReflectionCache.methodCache.get(-468498406);
                            if (advance == null) {
                                int classId = (android.os.Process.myTid() >> 22) + 3251;
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                advance = ((Class) ReflectionCache.loadClass(classId,
                                        (char) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
                                        20 - View.getDefaultSize(0, 0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-468498406, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                result = reversed;
            }
            // The string is built from the rotated chars, reversed when requested.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the superclass handling first, then marks the callback as started.
     */
    @Override
    public void IconCompatParcelizer() {
        int zero = 2 % 2;
        int step = flowCounter + 5;
        flowState = step % 128;
        int parity = step % 2;
        super.IconCompatParcelizer();
        this.started = true;
    }

    /**
     * Lets the superclass run before clearing started.
     */
    @Override
    public void RemoteActionCompatParcelizer() {
        int zero = 2 % 2;
        int step = flowCounter + 37;
        flowState = step % 128;
        int parity = step % 2;
        super.RemoteActionCompatParcelizer();
        this.started = false;
        int after = flowState + 111;
        flowCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * A dismissed dialog finishes the pending error with a new ErrorResult of status 13 and no
     * resolution. It keeps the pending client id, or uses -1 when nothing is pending, and
     * finishWithError empties the slot on the way.
     */
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int zero = 2 % 2;
        finishWithError(new ErrorResult(13, null), getErrorCode((PendingError) this.pendingResult.get()));
        int step = flowCounter + 7;
        flowState = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Request code 1 is the resolution flow: -1 clears and finishes, and 0 with a pending error
     * reports a failure carrying the detail code from the result Intent. The availability request
     * rechecks through errorResolver. Every path that reaches the end reports the pending error's
     * original result, if there is one.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        int zero = 2 % 2;
        PendingError pending = (PendingError) this.pendingResult.get();
        if (requestCode != 1) {
            int step = flowState + 81;
            flowCounter = step % 128;
            if (step % 2 != 0 ? requestCode == 5 : requestCode == 2) {
                // An availability of 0 is handled like a successful resolution: the slot is
                // cleared and finishResolution runs.
                int availability = this.errorResolver.checkAvailability(atS_());
                if (availability == 0) {
                    int successStep = flowState + 63;
                    flowCounter = successStep % 128;
                    int successParity = successStep % 2;
                    dispatchCall(new Object[]{this}, 1517072828, -1517072827, System.identityHashCode(this));
                    return;
                }
                // With nothing pending there is nothing to report.
                if (pending == null) {
                    return;
                }
                // When the pending status and the new availability are both 18, the error stays
                // pending and nothing is reported; any other combination falls through to report
                // the pending result.
                if (pending.getResult().getStatusCode() == 18 && availability == 18) {
                    return;
                }
            }
        } else {
            // A successful resolution clears and finishes through dispatchCall, whose first two
            // arguments sum to 1.
            if (resultCode == -1) {
                int step = flowState + 119;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    dispatchCall(new Object[]{this}, 1517072828, -1517072827, System.identityHashCode(this));
                    throw null;
                }
                dispatchCall(new Object[]{this}, 1517072828, -1517072827, System.identityHashCode(this));
                return;
            }
            if (resultCode == 0) {
                if (pending == null) {
                    return;
                }
                // 13 is kept when the Intent is null or lacks the extra.
                int size = 13;
                if (data != null) {
                    size = data.getIntExtra("<<ResolutionFailureErrorDetail>>", 13);
                    int step = flowState + 83;
                    flowCounter = step % 128;
                    int parity = step % 2;
                }
                ErrorResult result = pending.getResult();
                // The new ErrorResult carries the detail code, no resolution and the text of the
                // old result, and the pending client id is kept.
                finishWithError(new ErrorResult(size, null,
                        result.toString()), getErrorCode(pending));
                return;
            }
        }
        // Fallthrough for other result codes, other request codes and an unresolved availability:
        // the original result is reported unchanged.
        if (pending != null) {
            int step = flowState + 105;
            flowCounter = step % 128;
            int parity = step % 2;
            finishWithError(pending.getResult(), pending.getClientId());
        }
    }

    /**
     * Wraps the result and client id in a PendingError, and posts a ResolveErrorRunnable for it to
     * the main-thread handler only after it wins the slot.
     */
    public final void setErrorResult(ErrorResult result, int clientId) {
        int zero = 2 % 2;
        PendingError pending = new PendingError(result, clientId);
        AtomicReference atomicReference = this.pendingResult;
        int step = flowCounter + 95;
        flowState = step % 128;
        int parity = step % 2;
        // Only the first error is kept; later ones are dropped while one is pending.
        do {
            // The loop retries only while the slot still reads null, so a failed swap on an empty
            // slot is tried again, and a filled slot ends the call without a post.
            if (AtomicRefs.compareAndSet(atomicReference, null, pending)) {
                this.handler.post(new ResolveErrorRunnable(this, pending));
                return;
            }
        } while (atomicReference.get() == null);
        int after = flowCounter + 79;
        flowState = after % 128;
        int afterParity = after % 2;
    }

    /**
     * After the superclass saves its own state, a pending error is written as a resolving flag,
     * the client id, the status code and the resolution PendingIntent. With nothing pending, none
     * of these entries is added.
     */
    @Override
    public final void auf_(Bundle bundle) {
        int zero = 2 % 2;
        int step = flowCounter + 81;
        flowState = step % 128;
        int parity = step % 2;
        super.auf_(bundle);
        PendingError pending = (PendingError) this.pendingResult.get();
        if (pending == null) {
            return;
        }
        bundle.putBoolean("resolving_error", true);
        bundle.putInt("failed_client_id", pending.getClientId());
        bundle.putInt("failed_status", pending.getResult().getStatusCode());
        Object[] resolutionArgs = new Object[1];
        // resolutionArgs[0] is assigned inside the identityHashCode argument, so the array already
        // holds the pending result when dispatch runs.
        bundle.putParcelable("failed_resolution",
                (PendingIntent) ErrorResult.dispatch(resolutionArgs, 1596527346, -1596527345,
                System.identityHashCode(resolutionArgs[0] = pending.getResult())));
        int after = flowState + 5;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    /**
     * The first two arguments sum to 0, which selects resolveOnCreate; the superclass restore
     * happens only there, through callSuperRestore.
     */
    @Override
    public final void aue_(Bundle bundle) {
        dispatchCall(new Object[]{this, bundle}, -2055955475, 2055955475, System.identityHashCode(this));
    }

    /**
     * Static entry that clears and finishes the given callback through dispatchCall, whose first
     * two arguments sum to 1.
     */
    static void completeResolution(ErrorResolutionCallback callback) {
        int zero = 2 % 2;
        int step = flowState + 107;
        flowCounter = step % 128;
        int parity = step % 2;
        dispatchCall(new Object[]{callback}, 1517072828, -1517072827, System.identityHashCode(callback));
        int after = flowState + 25;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Static entry that empties the given callback's slot and passes the result and client id to
     * handleError through finishWithError.
     */
    static void failResolution(ErrorResolutionCallback callback, ErrorResult result, int clientId) {
        int zero = 2 % 2;
        int step = flowCounter + 65;
        flowState = step % 128;
        int parity = step % 2;
        callback.finishWithError(result, clientId);
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int after = flowCounter + 5;
        flowState = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Called by clearAndFinish once pendingResult has been cleared, when the error counts as
     * resolved.
     */
    protected abstract void finishResolution();

    /**
     * Called by finishWithError once pendingResult has been cleared, with the failing result and
     * the client id, which is -1 when none was known.
     */
    protected abstract void handleError(ErrorResult result, int clientId);

    /** Routes to clearAndFinish when the mixed arguments give 1, otherwise to resolveOnCreate. */
    public static Object dispatchCall(Object[] args, int first, int second, int third) {
        int notSecond = ~second;
        int notThird = ~third;
        int notFirst = ~first;
        int norFirstSecond = ~(first | second);
        // The expression reduces to first + second, and third drops out: the two bitwise groups
        // minus the NOR term sum to first + second bit by bit, and the weights 371 and -370 leave
        // one copy of it. So 1517072828 with -1517072827 gives 1 and reaches clearAndFinish, while
        // -2055955475 with 2055955475 gives 0 and reaches resolveOnCreate.
        return first * 371 + second * 371 + (~(notSecond | notThird) | ~(notFirst | third)) * -370
                + (~(third | notSecond) | ~(notThird | notFirst) | norFirstSecond) * -370 + norFirstSecond * 370
                != 1 ? resolveOnCreate(args) : clearAndFinish(args);
    }

    /**
     * Empties the slot before finishResolution, so the subclass sees no pending error and a later
     * setErrorResult can be accepted. Returns null to fit dispatchCall.
     */
    private static Object clearAndFinish(Object[] args) {
        ErrorResolutionCallback callback = (ErrorResolutionCallback) args[0];
        int zero = 2 % 2;
        int step = flowCounter + 109;
        flowState = step % 128;
        int parity = step % 2;
        callback.pendingResult.set(null);
        callback.finishResolution();
        int after = flowCounter + 57;
        flowState = after % 128;
        int afterParity = after % 2;
        return null;
    }

    /**
     * The cast to the inferred T lets a checked throwable leave without a throws clause. The
     * method never returns; its return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static resolveOnCreate a way to run LifecycleCallback's own aue_, which this class
     * overrides.
     */
    private void callSuperRestore(Bundle bundle) {
        super.aue_(bundle);
    }
}
