/*
 * Shows a test-mode dialog. Before onCreate finishes creating the fragment, it resolves a shared
 * Object[] state through reflective calls. The state is reused from a static field while a stored
 * long stamp plus 2023 is not below a freshly read long. Otherwise it is rebuilt from a value
 * computed for this fragment and stored together with a new stamp. Its first two int slots are
 * then compared: equal values lead to three seed-and-step rounds, while differing values dispatch
 * a MismatchEvent, write a report and end in an exception. The decode helpers supply the member
 * names these reflective calls need, and create() and onCreateView() build the dialog and wire its
 * buttons.
 */
package sdk.pendo.io.capture2;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.branedex.prism1.phoenix.core.view.activities.BaseActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import shield.CheckEvent;
import shield.DecodeState;
import shield.MismatchEvent;
import shield.ReflectionLoader;

import sdk.pendo.io.R;
import sdk.pendo.io.u8.a;
import sdk.pendo.io.z8.b;

public final class TestModeDialog extends DialogFragment {
    /**
     * Passed with every character to the reflective mixing call in decodeChars. initWrite sets it
     * to -639441993 during static initialization, before any decode can run.
     */
    private static int charKey;
    /**
     * Byte table read only by decodeTableG. Likewise tableBytesD is read only by decodeTableD, and
     * tableBytesA by decodeTableA and by onCreate, which takes decode arguments from its entries.
     */
    private static final byte[] tableBytesC;
    private static final int tableKeyH;
    /**
     * Stepped in alternation by decodeChars, each from the other plus a constant modulo 128, so
     * both stay within 0..127.
     */
    private static int counterA;
    private static int counterB;
    private static final byte[] tableBytesD;
    private static final int tableKeyE;
    private static final byte[] tableBytesA;
    private static final int tableKeyB;
    /**
     * Written only by the static initializer and by onCreate, and every write leaves it even (100
     * at start). Because it is even, the odd-sum checks in onCreate, onCreateView and create never
     * take their throwing branches.
     */
    private static int stateCounter;
    /**
     * Receives the mod-128 results of the same counter arithmetic in several methods; the static
     * initializer is the only place that reads it.
     */
    private static int stateSlot;
    /**
     * Layout that onCreateView inflates; it is assigned after initWrite in the static block.
     */
    private static final int layoutId;

    static {
        tableBytesC = new byte[]{};
        tableKeyH = 198;
        TestModeDialog.counterA = 0;
        TestModeDialog.counterB = 1;
        tableBytesD = new byte[]{};
        tableKeyE = 187;
        tableBytesA = new byte[]{};
        tableKeyB = 140;
        TestModeDialog.stateCounter = 0;
        TestModeDialog.stateSlot = 1;
        // Must run before any decodeChars call, because that method reads charKey for every
        // character it produces.
        initWrite();
        layoutId = R.layout.pnd_activity_test_mode;
        // Trace: stateSlot is 1 here, so next is 100, stateCounter becomes 100, and the even sum
        // skips the throw. An odd sum would make class initialization fail.
        int next = TestModeDialog.stateSlot + 99;
        TestModeDialog.stateCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    @Override  // android.app.Fragment
    public final void onCreate(Bundle bundle) {
        try {
            int i = 2 % 2;
            // With stateCounter even, next is odd, so the branch below is skipped. Trace from 100:
            // next is 139 and slot 11, then slot becomes 122, stateCounter 122 and parity 0. Each
            // later call maps an even counter to another even one, so parity stays 0.
            int next = TestModeDialog.stateCounter + 39;
            int slot = next % 128;
            TestModeDialog.stateSlot = slot;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            slot += 111;
            TestModeDialog.stateCounter = slot % 128;
            int parity = slot % 2;
            // Holds any throwable caught from a reflective step. Leaving the block labeled failed
            // jumps to the unwrapping code that follows it.
            Throwable failure;
            failed: {
                byte[] table;
                Object[] state;
                // break reuse continues at the branch that advances the cached state, and break
                // refresh continues at the branch that rebuilds it. break ready skips to the
                // comparison once state is set.
                ready: {
                    refresh: {
                        reuse: {
                            broken: {
                                Exception error;
                                try {
                                    // Because parity is 0 on every call, this is the branch
                                    // onCreate runs.
                                    if (parity == 0) {
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        // These arguments reduce to constants. complexToFloat(0)
                                        // is 0, so classId is 491. A thread priority in -20..19
                                        // plus 20, shifted right by 6, gives key 0.
                                        // elapsedRealtimeNanos is positive, so the last argument
                                        // is 27.
                                        int classId = 491 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                        char classKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        Class holder = (Class) ReflectionLoader.loadClass(classId, classKey,
                                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                + 26);
                                        // table must be set before either break below, because the
                                        // reuse and rebuild branches both index tableBytesA
                                        // through it.
                                        table = tableBytesA;
                                        byte start = (byte) table[72];
                                        byte count = (byte) -table[11];
                                        Object[] out = new Object[1];
                                        decodeTableA(start, count, (byte) 46, out);
                                        // Reads a static long field whose name is decoded from
                                        // tableBytesA. The value -1 skips the expiry test and
                                        // sends control to the rebuild branch.
                                        long stamp = holder.getField((String) out[0]).getLong(null);
                                        // Reuse the cached state while the stored stamp is still valid.
                                        if (stamp != -1L) {
                                            // The stamp stays usable while stamp + 2023 is at
                                            // least the long returned by the decoded static
                                            // method. Example: stamp 1000 against 3000 gives 3023
                                            // >= 3000, so the cached state is reused; against 4000
                                            // it is rebuilt.
                                            long expiry = stamp + 2023L;
                                            int charOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 230;
                                            // TextUtils.indexOf on an empty string returns -1, so
                                            // rotation is 1. The small ViewConfiguration values
                                            // shifted right by 8 or 16 contribute 0.
                                            int rotation = -TextUtils.indexOf("", '0', 0);
                                            int charCount = 22 - (ViewConfiguration.getTouchSlop() >> 8);
                                            char[] encoded = {};
                                            Object[] classOut = new Object[1];
                                            decodeChars(charOffset, rotation, false, charCount, encoded, classOut);
                                            // Class.forName loads the decoded class name. A lookup
                                            // or invoke failure here is caught below and ends in a
                                            // RuntimeException.
                                            Class<?> sourceClass = Class.forName((String) classOut[0]);
                                            int methodOffset = 234 - (KeyEvent.getMaxKeyCode() >> 16);
                                            int methodRotation = 15 - View.resolveSizeAndState(0, 0, 0);
                                            int methodCount = 15 - KeyEvent.keyCodeFromString("");
                                            char[] encodedMethod = {};
                                            Object[] methodOut = new Object[1];
                                            decodeChars(methodOffset, methodRotation, false, methodCount, encodedMethod,
                                                    methodOut);
                                            // The method is found with getDeclaredMethod and
                                            // invoked statically with no arguments. Its Long
                                            // result is unboxed for the comparison.
                                            if (expiry >= ((Long) sourceClass.getDeclaredMethod((String) methodOut[0])
                                                    .invoke(null)).longValue()) {
                                                break reuse;
                                            }
                                        }
                                        break refresh;
                                    }
                                    int classId = 491 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    char classKey = (char) TextUtils.getOffsetAfter("", 0);
                                    float length = PointF.length(0.0F, 0.0F);
                                    Class holder = (Class) ReflectionLoader.loadClass(classId, classKey,
                                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 27);
                                    byte[] keys = tableBytesA;
                                    byte start = (byte) keys[72];
                                    byte count = (byte) -keys[11];
                                    Object[] out = new Object[1];
                                    decodeTableA(start, count, (byte) 46, out);
                                    holder.getField((String) out[0]).getLong(null);
                                } catch (Exception caught) {
                                    error = caught;
                                    break broken;
                                }
                                try {
                                    try {
                                        throw null;
                                    } catch (Exception caught) {
                                        error = caught;
                                    }
                                } catch (Throwable caught) {
                                    throw caught;
                                }
                            }
                            throw new RuntimeException();
                        }
                        // Reuse branch: reads the cached object from a static field on the same
                        // holder, then advances it one round. That round's seed comes from the
                        // constants -1876475881 and 0.
                        int reuseNext = TestModeDialog.stateCounter + 103;
                        TestModeDialog.stateSlot = reuseNext % 128;
                        int reuseParity = reuseNext % 2;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int classId = 491 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        char classKey = (char) View.resolveSize(0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class holder = (Class) ReflectionLoader.loadClass(classId, classKey,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 26);
                        // The field-name arguments come from tableBytesA bytes, and count serves
                        // as both length and base. The rebuild branch uses the same three values
                        // when it stores the state, so both branches address the same field.
                        byte start = (byte) -table[58];
                        byte count = (byte) (table[74] - 1);
                        Object[] out = new Object[1];
                        decodeTableA(start, count, (byte) count, out);
                        // get(null) reads a static field. The object becomes the step method's
                        // Object[] argument, so anything else makes the reflective call fail and
                        // lands in failure.
                        Object cached = holder.getField((String) out[0]).get(null);
                        try {
                            Object[] seedArgs = new Object[2];
                            seedArgs[1] = 0;
                            seedArgs[0] = -1876475881;
                            // Each reflective Method is looked up once and then kept in
                            // ReflectionLoader.methodCache under a fixed int key. Later rounds
                            // reuse the entry, so the class-loading arguments in these blocks are
                            // evaluated only on a cache miss.
                            Object seedMethod = ReflectionLoader.methodCache.get(1517736333);
                            if (seedMethod == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class seedHolder = (Class) ReflectionLoader.loadClass((complexToFraction > 0.0F ? 1
                                        : complexToFraction == 0.0F ? 0 : -1) + 491,
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        TextUtils.indexOf("", '0', 0) + 28);
                                byte seedStart = (byte) (table[4] + 1);
                                Object[] nameOut = new Object[1];
                                decodeTableA(seedStart, (byte) (seedStart - 4), (byte) 37, nameOut);
                                seedMethod = seedHolder.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionLoader.methodCache.put(1517736333, seedMethod);
                            }
                            // seed is the int result of the two-int seed method. It is passed as
                            // the step method's int argument, next to the state array being
                            // advanced.
                            int seed = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
                            Object[] stepArgs = new Object[2];
                            stepArgs[1] = seed;
                            stepArgs[0] = cached;
                            Object stepMethod = ReflectionLoader.methodCache.get(-320092702);
                            if (stepMethod == null) {
                                stepMethod = ((Class) ReflectionLoader.loadClass((ViewConfiguration.getScrollBarSize()
                                        >> 8) + 2017, (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 35))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ReflectionLoader.methodCache.put(-320092702, stepMethod);
                            }
                            // The step returns a new Object[] state. This path needs no further
                            // step before the comparison.
                            state = (Object[]) ((Method) stepMethod).invoke(null, stepArgs);
                            break ready;
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                    }
                    // Rebuild the state and store it together with a fresh stamp.
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int charOffset = 229 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    int rotation = 10 - ExpandableListView.getPackedPositionChild(0L);
                    int charCount = 16 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    char[] encoded = {};
                    Object[] classOut = new Object[1];
                    decodeChars(charOffset, rotation, true, charCount, encoded, classOut);
                    Class<?> sourceClass = Class.forName((String) classOut[0]);
                    int methodOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 233;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int methodRotation = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4;
                    int methodCount = KeyEvent.getDeadChar(0, 0) + 16;
                    char[] encodedMethod = {};
                    Object[] methodOut = new Object[1];
                    decodeChars(methodOffset, methodRotation, false, methodCount, encodedMethod, methodOut);
                    // The decoded static method takes an Object and is handed this fragment. Its
                    // Integer result becomes the first of the three init arguments.
                    int identity = ((Integer) sourceClass.getMethod((String) methodOut[0], Object.class).invoke(null, this))
                            .intValue();
                    try {
                        Object[] initArgs = new Object[3];
                        initArgs[2] = -1876475881;
                        initArgs[1] = 0;
                        initArgs[0] = identity;
                        Object initMethod = ReflectionLoader.methodCache.get(27057028);
                        if (initMethod == null) {
                            Class initHolder = (Class) ReflectionLoader.loadClass(490 - TextUtils.lastIndexOf("", '0'),
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    27 - TextUtils.indexOf("", "", 0));
                            byte start = (byte) (table[74] - 1);
                            byte count = (byte) (start | 0x27);
                            Object[] nameOut = new Object[1];
                            decodeTableA(start, count, (byte) (count + 3), nameOut);
                            initMethod = initHolder.getMethod((String) nameOut[0], int.class, int.class, int.class);
                            ReflectionLoader.methodCache.put(27057028, initMethod);
                        }
                        // The init arguments are (identity, 0, -1876475881) in that order. The
                        // reuse branch passes the same constant to its seed method.
                        state = (Object[]) ((Method) initMethod).invoke(null, initArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int classId = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 491;
                    char classKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class holder = (Class) ReflectionLoader.loadClass(classId, classKey,
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 26);
                    byte start = (byte) -table[58];
                    byte count = (byte) (table[74] - 1);
                    Object[] out = new Object[1];
                    decodeTableA(start, count, (byte) count, out);
                    // The state is written before the stamp. If fetching the new stamp value
                    // fails, a RuntimeException without a cause is thrown, leaving the new state
                    // stored beside the old stamp.
                    holder.getField((String) out[0]).set(null, state);
                    long longValue;
                    try {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int stampOffset = 231 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        int stampRotation = 1 - View.resolveSizeAndState(0, 0, 0);
                        int stampCharCount = 22 - (ViewConfiguration.getEdgeSlop() >> 16);
                        char[] encodedStampClass = {};
                        Object[] stampClassOut = new Object[1];
                        decodeChars(stampOffset, stampRotation, false, stampCharCount, encodedStampClass, stampClassOut);
                        Class<?> stampClass = Class.forName((String) stampClassOut[0]);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int stampMethodOffset = 235 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        int stampMethodRotation = 15 - View.resolveSizeAndState(0, 0, 0);
                        int stampMethodCount = 63 - AndroidCharacter.getMirror('0');
                        char[] encodedStampMethod = {};
                        Object[] stampMethodOut = new Object[1];
                        decodeChars(stampMethodOffset, stampMethodRotation, false, stampMethodCount, encodedStampMethod,
                                stampMethodOut);
                        // This long, boxed as a Long for Field.set, becomes the stored stamp that
                        // later calls test against their expiry.
                        longValue = ((Long) stampClass.getDeclaredMethod((String) stampMethodOut[0]).invoke(null))
                                .longValue();
                    } catch (Exception caught) {
                        throw new RuntimeException();
                    }
                    Long stampValue = longValue;
                    int stampFieldId = 491 - View.resolveSize(0, 0);
                    char stampKey = (char) TextUtils.indexOf("", "", 0, 0);
                    long uptimeNow = SystemClock.uptimeMillis();
                    Class stampHolder = (Class) ReflectionLoader.loadClass(stampFieldId, stampKey,
                            (uptimeNow < 0L ? -1 : uptimeNow == 0L ? 0 : 1) + 26);
                    byte stampStart = (byte) table[72];
                    byte stampCount = (byte) -table[11];
                    Object[] stampOut = new Object[1];
                    decodeTableA(stampStart, stampCount, (byte) 46, stampOut);
                    // Writes to the field read at the start of onCreate, since its name comes from
                    // the same table bytes and base 46.
                    stampHolder.getField((String) stampOut[0]).set(null, stampValue);
                    int refreshNext = TestModeDialog.stateCounter + 115;
                    TestModeDialog.stateSlot = refreshNext % 128;
                    int refreshParity = refreshNext % 2;
                }
                // Slot 1 holds the expected int and slot 0 the current int, each as element 0 of
                // an int[]. Slots 2 to 8 carry strings used on mismatch, and slot 9 feeds each
                // round's seed. A missing slot or wrong type throws outside the reflective try
                // blocks.
                int expected = ((int[]) state[1])[0];
                int current = ((int[]) state[0])[0];
                Object[] result;
                // Matching values: the state goes through three rounds, each seeded from the
                // previous state's slot 9, and the third output becomes result.
                if (current == expected) {
                    int firstInput = ((int[]) state[9])[0];
                    Object[] firstState;
                    try {
                        Object[] seedArgs = new Object[2];
                        seedArgs[1] = 0;
                        seedArgs[0] = firstInput;
                        Object seedMethod = ReflectionLoader.methodCache.get(1517736333);
                        if (seedMethod == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class seedHolder = (Class) ReflectionLoader.loadClass((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 490, (char) Color.blue(0),
                                    27 - TextUtils.indexOf("", "", 0));
                            byte start = (byte) (table[4] + 1);
                            Object[] nameOut = new Object[1];
                            decodeTableA(start, (byte) (start - 4), (byte) 37, nameOut);
                            seedMethod = seedHolder.getMethod((String) nameOut[0], int.class, int.class);
                            ReflectionLoader.methodCache.put(1517736333, seedMethod);
                        }
                        int seed = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
                        Object[] stepArgs = new Object[2];
                        stepArgs[1] = seed;
                        stepArgs[0] = state;
                        Object stepMethod = ReflectionLoader.methodCache.get(-320092702);
                        if (stepMethod == null) {
                            stepMethod = ((Class) ReflectionLoader.loadClass(View.resolveSize(0, 0) + 2017,
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16), 35 - Color.alpha(0)))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionLoader.methodCache.put(-320092702, stepMethod);
                        }
                        firstState = (Object[]) ((Method) stepMethod).invoke(null, stepArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    // The second round seeds itself from the first round's output state, not from
                    // the original state.
                    int secondInput = ((int[]) firstState[9])[0];
                    Object[] secondState;
                    try {
                        Object[] seedArgs = new Object[2];
                        seedArgs[1] = 0;
                        seedArgs[0] = secondInput;
                        Object seedMethod = ReflectionLoader.methodCache.get(1517736333);
                        if (seedMethod == null) {
                            Class seedHolder = (Class) ReflectionLoader.loadClass(android.os.Process.getGidForName("")
                                    + 492, (char) TextUtils.indexOf("", "", 0, 0), TextUtils.getOffsetAfter("", 0) + 27);
                            byte start = (byte) (table[4] + 1);
                            Object[] nameOut = new Object[1];
                            decodeTableA(start, (byte) (start - 4), (byte) 37, nameOut);
                            seedMethod = seedHolder.getMethod((String) nameOut[0], int.class, int.class);
                            ReflectionLoader.methodCache.put(1517736333, seedMethod);
                        }
                        int seed = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
                        Object[] stepArgs = new Object[2];
                        stepArgs[1] = seed;
                        stepArgs[0] = firstState;
                        Object stepMethod = ReflectionLoader.methodCache.get(-320092702);
                        if (stepMethod == null) {
                            stepMethod = ((Class) ReflectionLoader.loadClass(View.resolveSizeAndState(0, 0, 0) + 2017,
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    TextUtils.lastIndexOf("", '0', 0) + 36))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionLoader.methodCache.put(-320092702, stepMethod);
                        }
                        secondState = (Object[]) ((Method) stepMethod).invoke(null, stepArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    // The third round's output is result, whose slot 9 feeds the setStyle
                    // arithmetic.
                    int thirdInput = ((int[]) secondState[9])[0];
                    try {
                        Object[] seedArgs = new Object[2];
                        seedArgs[1] = 0;
                        seedArgs[0] = thirdInput;
                        Object seedMethod = ReflectionLoader.methodCache.get(1517736333);
                        if (seedMethod == null) {
                            Class seedHolder = (Class) ReflectionLoader.loadClass(490 - TextUtils.indexOf("", '0', 0),
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 27 - Color.blue(0));
                            byte start = (byte) (table[4] + 1);
                            Object[] nameOut = new Object[1];
                            decodeTableA(start, (byte) (start - 4), (byte) 37, nameOut);
                            seedMethod = seedHolder.getMethod((String) nameOut[0], int.class, int.class);
                            ReflectionLoader.methodCache.put(1517736333, seedMethod);
                        }
                        int seed = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
                        Object[] stepArgs = new Object[2];
                        stepArgs[1] = seed;
                        stepArgs[0] = secondState;
                        Object stepMethod = ReflectionLoader.methodCache.get(-320092702);
                        if (stepMethod == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            stepMethod = ((Class) ReflectionLoader.loadClass((elapsedRealtimeNanos < 0L ? -1
                                    : elapsedRealtimeNanos == 0L ? 0 : 1) + 2016,
                                    (char) (ViewConfiguration.getTapTimeout() >> 16),
                                    KeyEvent.normalizeMetaState(0) + 35))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionLoader.methodCache.put(-320092702, stepMethod);
                        }
                        result = (Object[]) ((Method) stepMethod).invoke(null, stepArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                } else {
                    // Values differ: report the mismatch before continuing.
                    List<String> arrayList = new ArrayList<>();
                    arrayList.add((String) state[2]);
                    arrayList.add((String) state[3]);
                    arrayList.add((String) state[4]);
                    arrayList.add((String) state[5]);
                    arrayList.add((String) state[6]);
                    arrayList.add((String) state[7]);
                    arrayList.add((String) state[8]);
                    // The event records current, expected and the constant 1. It goes to a static
                    // method that takes a CheckEvent, found by class and method names decoded from
                    // tableBytesD.
                    MismatchEvent event = new MismatchEvent(current, expected, 1);
                    try {
                        Object[] eventArgs = {event};
                        byte[] eventTable = tableBytesD;
                        // Both decodeTableD calls derive their arguments from eventTable[15]. The
                        // class name uses that byte plus 1 and its negation; the method name uses
                        // the negation and the negation minus 1.
                        byte tableValue = eventTable[15];
                        byte negated = (byte) -tableValue;
                        Object[] classOut = new Object[1];
                        decodeTableD((byte) (tableValue + 1), negated, (byte) negated, classOut);
                        Class<?> handlerClass = Class.forName((String) classOut[0]);
                        byte methodStart = (byte) -eventTable[15];
                        byte methodCount = (byte) (methodStart - 1);
                        Object[] methodOut = new Object[1];
                        decodeTableD(methodStart, methodCount, (byte) methodCount, methodOut);
                        handlerClass.getMethod((String) methodOut[0], CheckEvent.class).invoke(null, eventArgs);
                    } catch (Throwable caught) {
                        // A reflective invoke wraps the handler's error, so its cause is rethrown
                        // when present. This path bypasses failure and leaves onCreate directly.
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    int firstInput = ((int[]) state[9])[0];
                    Object[] afterFirst;
                    long packedDiff;
                    Object reporter;
                    try {
                        Object[] seedArgs = new Object[2];
                        seedArgs[1] = 0;
                        seedArgs[0] = firstInput;
                        Object seedMethod = ReflectionLoader.methodCache.get(1517736333);
                        if (seedMethod == null) {
                            int classId = TextUtils.indexOf("", "", 0, 0) + 491;
                            char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class seedHolder = (Class) ReflectionLoader.loadClass(classId, classKey,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 26);
                            byte start = (byte) (table[4] + 1);
                            Object[] nameOut = new Object[1];
                            decodeTableA(start, (byte) (start - 4), (byte) 37, nameOut);
                            seedMethod = seedHolder.getMethod((String) nameOut[0], int.class, int.class);
                            ReflectionLoader.methodCache.put(1517736333, seedMethod);
                        }
                        int seed = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
                        Object[] stepArgs = new Object[2];
                        stepArgs[1] = seed;
                        stepArgs[0] = state;
                        Object stepMethod = ReflectionLoader.methodCache.get(-320092702);
                        if (stepMethod == null) {
                            int stepId = ExpandableListView.getPackedPositionGroup(0L) + 2017;
                            char stepKey = (char) Color.red(0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            stepMethod = ((Class) ReflectionLoader.loadClass(stepId, stepKey,
                                    35 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionLoader.methodCache.put(-320092702, stepMethod);
                        }
                        afterFirst = (Object[]) ((Method) stepMethod).invoke(null, stepArgs);
                        // Keeps current XOR expected as an unsigned 32-bit value and sets bit 32.
                        // For current 5 and expected 3 the XOR is 6, giving 0x100000006. The
                        // 0xffffffffL mask stops a negative XOR from sign-extending.
                        packedDiff = (current ^ expected) & 0xffffffffL | 0x100000000L;
                        Object instanceMethod = ReflectionLoader.methodCache.get(1066749325);
                        if (instanceMethod == null) {
                            instanceMethod = ((Class) ReflectionLoader.loadClass(2217 - Color.green(0),
                                    (char) (AndroidCharacter.getMirror('0') - 48), TextUtils.indexOf("", '0', 0) + 31))
                                    .getMethod("RemoteActionCompatParcelizer", null);
                            ReflectionLoader.methodCache.put(1066749325, instanceMethod);
                        }
                        // The reporter comes from a static no-argument method and becomes the
                        // receiver of the write call.
                        reporter = ((Method) instanceMethod).invoke(null, null);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    String stateLabel = BaseActivity.describeState();
                    try {
                        // write is invoked on reporter as (-470162130, packedDiff, strings,
                        // stateLabel), matching its looked-up signature (int, long, List, String).
                        Object[] writeArgs = new Object[4];
                        writeArgs[3] = stateLabel;
                        writeArgs[2] = arrayList;
                        writeArgs[1] = packedDiff;
                        writeArgs[0] = -470162130;
                        Object writeMethod = ReflectionLoader.methodCache.get(-874641368);
                        if (writeMethod == null) {
                            int writeId = KeyEvent.keyCodeFromString("") + 2179;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            writeMethod = ((Class) ReflectionLoader.loadClass(writeId,
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    ExpandableListView.getPackedPositionChild(0L) + 39))
                                    .getMethod("write", int.class, long.class, List.class, String.class);
                            ReflectionLoader.methodCache.put(-874641368, writeMethod);
                        }
                        ((Method) writeMethod).invoke(reporter, writeArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    // The second mismatch round is seeded from afterFirst, so the report is
                    // written between the first and second steps.
                    int secondInput = ((int[]) afterFirst[9])[0];
                    Object[] afterSecond;
                    try {
                        Object[] seedArgs = new Object[2];
                        seedArgs[1] = 0;
                        seedArgs[0] = secondInput;
                        Object seedMethod = ReflectionLoader.methodCache.get(1517736333);
                        if (seedMethod == null) {
                            Class seedHolder = (Class) ReflectionLoader.loadClass(491 - KeyEvent.getDeadChar(0, 0),
                                    (char) KeyEvent.normalizeMetaState(0), (android.os.Process.myPid() >> 22) + 27);
                            byte start = (byte) (table[4] + 1);
                            Object[] nameOut = new Object[1];
                            decodeTableA(start, (byte) (start - 4), (byte) 37, nameOut);
                            seedMethod = seedHolder.getMethod((String) nameOut[0], int.class, int.class);
                            ReflectionLoader.methodCache.put(1517736333, seedMethod);
                        }
                        int seed = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
                        Object[] stepArgs = new Object[2];
                        stepArgs[1] = seed;
                        stepArgs[0] = afterFirst;
                        Object stepMethod = ReflectionLoader.methodCache.get(-320092702);
                        if (stepMethod == null) {
                            int stepId = Color.green(0) + 2017;
                            char stepKey = (char) Gravity.getAbsoluteGravity(0, 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            stepMethod = ((Class) ReflectionLoader.loadClass(stepId, stepKey,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 34))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionLoader.methodCache.put(-320092702, stepMethod);
                        }
                        afterSecond = (Object[]) ((Method) stepMethod).invoke(null, stepArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    // current * (current - 1) multiplies consecutive ints and so is even, even
                    // after overflow, which makes the index -1. slots[-1] throws
                    // ArrayIndexOutOfBoundsException before Toast.makeText is called. For current
                    // 0 the write to slots[-1] throws first, and a negative current fails at
                    // allocation.
                    int[] slots = new int[current];
                    int lastSlot = current - 1;
                    slots[lastSlot] = 1;
                    Toast.makeText(null, slots[current * lastSlot % 2 - 1], 1).show();
                    int thirdInput = ((int[]) afterSecond[9])[0];
                    try {
                        Object[] seedArgs = new Object[2];
                        seedArgs[1] = 0;
                        seedArgs[0] = thirdInput;
                        Object seedMethod = ReflectionLoader.methodCache.get(1517736333);
                        if (seedMethod == null) {
                            Class seedHolder = (Class) ReflectionLoader.loadClass(491
                                    - (android.os.Process.myTid() >> 22),
                                    (char) (TextUtils.lastIndexOf("", '0', 0) + 1), 26 - MotionEvent.axisFromString(""));
                            byte start = (byte) (table[4] + 1);
                            Object[] nameOut = new Object[1];
                            decodeTableA(start, (byte) (start - 4), (byte) 37, nameOut);
                            seedMethod = seedHolder.getMethod((String) nameOut[0], int.class, int.class);
                            ReflectionLoader.methodCache.put(1517736333, seedMethod);
                        }
                        int seed = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
                        Object[] stepArgs = new Object[2];
                        stepArgs[1] = seed;
                        stepArgs[0] = afterSecond;
                        Object stepMethod = ReflectionLoader.methodCache.get(-320092702);
                        if (stepMethod == null) {
                            int stepId = 2017 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            char stepKey = (char) (android.os.Process.getGidForName("") + 1);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            stepMethod = ((Class) ReflectionLoader.loadClass(stepId, stepKey,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 34))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionLoader.methodCache.put(-320092702, stepMethod);
                        }
                        result = (Object[]) ((Method) stepMethod).invoke(null, stepArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                }
                // super.onCreate runs only after the state is resolved, so every failure above
                // propagates before fragment creation completes.
                super.onCreate(bundle);
                // Opaque arithmetic producing the first argument of setStyle.
                int seedValue = ((int[]) result[9])[0];
                int square = seedValue * seedValue;
                int termA = -(145797645 * seedValue);
                int sumA = (square ^ termA) + ((square & termA) << 1);
                int termB = -(seedValue * -221964567);
                int sumB = ((sumA | termB) << 1) - (termB ^ sumA);
                int mixed = (sumB & 0xeca75319) + (0xeca75319 | sumB);
                int high = mixed >> 28;
                int highPart = ((high & ~0x1e) + (high | 0xffffffe1)) / 16;
                int highTerm = (highPart & 1) + (highPart | 1);
                int upper = mixed >> 17;
                int upperPart = (((0xffff0001 | upper) << 1) - (upper ^ 0xffff0001)) / 32768;
                int combined = -((upperPart ^ 1) + ((upperPart & 1) << 1) ^ (mixed & highTerm) + (highTerm | mixed)) + 9;
                int combinedUpper = combined >> 17;
                int combinedPart = (((0xffff0001 | combinedUpper) << 1) - (combinedUpper ^ 0xffff0001)) / 32768;
                int combinedTerm = (combinedPart & 1) + (combinedPart | 1);
                // Zero divided by a nonzero divisor is 0, so setStyle gets style 0
                // (DialogFragment.STYLE_NORMAL) with the transparent-background theme. A zero
                // divisor would throw ArithmeticException.
                setStyle(0 / ((combined & -((combinedTerm & 1) + (combinedTerm | 1))) * 1143),
                        R.style.pnd_Pendo_Dialog_Transparent_Background);
                return;
            }
            // Reached only through break failed. Reflective calls wrap errors in
            // InvocationTargetException, so the cause is thrown when present, otherwise the caught
            // throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // Lets checked throwables leave onCreate unchanged, since the overriding method
            // declares none.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Builds a string of length characters in out[0]. Each encoded char plus offset goes through
     * the reflective mixing call with charKey. The buffer is then rotated left by rotation and
     * reversed when reverse is set. DecodeState carries index and current between steps, and only
     * the reflective advance call moves index forward, so both loops end through it.
     */
    private static void decodeChars(int offset, int rotation, boolean reverse, int length, char[] encoded,
            Object[] out) {
        try {
            int i = 2 % 2;
            DecodeState decodeState = new DecodeState();
            char[] decoded = new char[length];
            decodeState.index = 0;
            Throwable failure;
            decode: while (true) {
                // Once every position is filled, the post-processing runs. The return at its end
                // is this method's only normal exit.
                if (decodeState.index >= length) {
                    // Left rotation by shift moves the first shift characters to the end: abcde
                    // with rotation 2 becomes cdeab. A rotation above length makes arraycopy throw
                    // IndexOutOfBoundsException.
                    if (rotation > 0) {
                        int next = counterA + 105;
                        counterB = next % 128;
                        int parity = next % 2;
                        decodeState.shift = rotation;
                        // The copy is needed because both arraycopy calls write into decoded while
                        // reading positions they overwrite.
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - decodeState.shift, decodeState.shift);
                        System.arraycopy(copy, decodeState.shift, decoded, 0, length - decodeState.shift);
                    }
                    if (reverse) {
                        int next = counterB + 45;
                        counterA = next % 128;
                        int parity = next % 2;
                        // Position i of the reversed array takes decoded[length - 1 - i]. Reversal
                        // runs after rotation, so the rotation applies to the unreversed order.
                        char[] reversed = new char[length];
                        decodeState.index = 0;
                        while (decodeState.index < length) {
                            reversed[decodeState.index] = decoded[length - decodeState.index - 1];
                            try {
                                Object[] advanceArgs = {decodeState, decodeState};
                                Object advanceMethod = ReflectionLoader.methodCache.get(-468498406);
                                if (advanceMethod == null) {
                                    advanceMethod = ((Class) ReflectionLoader.loadClass(
                                            View.resolveSizeAndState(0, 0, 0) + 3251, (char) TextUtils.indexOf("", ""),
                                            TextUtils.indexOf("", "") + 20))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionLoader.methodCache.put(-468498406, advanceMethod);
                                }
                                ((Method) advanceMethod).invoke(null, advanceArgs);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decode;
                            }
                        }
                        decoded = reversed;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                int next = counterB + 69;
                counterA = next % 128;
                int parity = next % 2;
                // The char cast truncates encoded value plus offset to 16 bits. That value is what
                // the mixing call receives, and its result then replaces it.
                decodeState.current = encoded[decodeState.index];
                decoded[decodeState.index] = (char) (offset + decodeState.current);
                int position = decodeState.index;
                char value = decoded[position];
                int key = TestModeDialog.charKey;
                char charValue;
                try {
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = key;
                    mixArgs[0] = (int) value;
                    // The mixing method takes (char code, charKey) and returns a Character.
                    // decodeTableG is called with all-zero arguments, producing a one-character
                    // name without reading tableBytesC.
                    Object mixMethod = ReflectionLoader.methodCache.get(-398871381);
                    if (mixMethod == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class mixHolder = (Class) ReflectionLoader.loadClass((pointLength > 0.0F ? 1
                                : pointLength == 0.0F ? 0 : -1) + 1202, (char) (7756 - TextUtils.getTrimmedLength("")),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 23);
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        Object[] nameOut = new Object[1];
                        decodeTableG(start, count, (byte) count, nameOut);
                        mixMethod = mixHolder.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionLoader.methodCache.put(-398871381, mixMethod);
                    }
                    charValue = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
                decoded[position] = charValue;
                try {
                    Object[] advanceArgs = {decodeState, decodeState};
                    Object advanceMethod = ReflectionLoader.methodCache.get(-468498406);
                    if (advanceMethod == null) {
                        advanceMethod = ((Class) ReflectionLoader.loadClass(3251
                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) TextUtils.getCapsMode("", 0, 0),
                                20 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionLoader.methodCache.put(-468498406, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                    continue;
                } catch (Throwable caught) {
                    failure = caught;
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Only the static initializer calls this, and it does so before layoutId is set.
     */
    static void initWrite() {
        charKey = -639441993;
    }

    /**
     * Inflates the layout without attaching it, because the dialog window hosts the returned view,
     * then sets the window's background color resource. getDialog() must be non-null, since its
     * window is used directly.
     */
    @Override  // android.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = 2 % 2;
        View inflate = layoutInflater.inflate(layoutId, viewGroup, false);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.pnd_backgrpund_test_dialog);
        // A tap on the container closes the dialog.
        inflate.findViewById(R.id.insert_testmode_container).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                TestModeDialog.this.dismiss();
            }
        });
        // Runs b.d(), then f() and b() on a.a_4 in that order. It then shows the disconnected
        // message as a short toast (duration 0) and closes the dialog.
        inflate.findViewById(R.id.btnDisconnect).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                b.d();
                a instance = a.a_4;
                instance.f();
                instance.b();
                Toast.makeText(TestModeDialog.this.getActivity(), TestModeDialog.this.getResources().getString(R.string.pnd_disconnected_permanently), 0).show();
                TestModeDialog.this.dismiss();
            }
        });
        // stateCounter is even, so next is odd and the division by zero is skipped.
        int next = TestModeDialog.stateCounter + 13;
        TestModeDialog.stateSlot = next % 128;
        if (next % 2 == 0) {
            int trap = 73 / 0;
        }
        return inflate;
    }

    /**
     * Returns a new dialog. Since stateCounter is even, next is odd, so the sum only updates
     * stateSlot and the dereference branch is skipped.
     */
    public static TestModeDialog create() {
        int i = 2 % 2;
        TestModeDialog testModeDialog = new TestModeDialog();
        int next = stateCounter + 97;
        stateSlot = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return testModeDialog;
    }

    /**
     * Builds length + 5 bytes by running sums. The first byte is 119 - base, and each next byte
     * adds a tableBytesA byte read from index 54 - offset onward, so length 3 builds 8 bytes from
     * 7 table reads. String(byte[], int) with high byte 0 maps each byte to a char 0..255.
     */
    private static void decodeTableA(int offset, int length, byte base, Object[] out) {
        int position = 54 - offset;
        byte[] table = tableBytesA;
        int value = 119 - base;
        byte[] result = new byte[length + 5];
        int last = length + 4;
        int index;
        if (table == null) {
            index = 0;
            value += last;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            index++;
            value += delta;
            position++;
        }
    }

    /**
     * Uses the same running-sum scheme over tableBytesD. The result has 20 - 3*size bytes and
     * starts at 111 - 38*base. Each following byte adds the next table byte minus 10, read from
     * index 20 - 16*offset onward, because position is incremented before each read. Size 2 builds
     * 14 bytes.
     */
    private static void decodeTableD(short base, byte offset, short size, Object[] out) {
        byte[] table = tableBytesD;
        int value = 111 - base * 38;
        int position = 19 - offset * 16;
        int scaled = size * 3;
        byte[] result = new byte[20 - scaled];
        int last = 19 - scaled;
        int index;
        if (table == null) {
            value = position + value - 10;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            index++;
            value = value + table[position] - 10;
        }
    }

    /**
     * Builds 1 - 2*size bytes from tableBytesC. It starts at 120 + 2*base and subtracts each table
     * byte read from index 4*offset + 4 onward. Size 0 yields one byte with no table read, and a
     * positive size gives a negative length and throws NegativeArraySizeException.
     */
    private static void decodeTableG(int size, int base, byte offset, Object[] out) {
        int length = 1 - size * 2;
        int position = offset * 4 + 4;
        byte[] table = tableBytesC;
        int value = base * 2 + 120;
        byte[] result = new byte[length];
        done: {
            int delta;
            int index;
            if (table == null) {
                value = length;
                delta = position;
                index = 0;
            } else {
                int slot = 0;
                index = slot + 1;
                result[slot] = (byte) value;
                if (index == length) {
                    break done;
                }
                delta = table[position];
            }
            while (true) {
                position++;
                value += -delta;
                int slot = index;
                index = slot + 1;
                result[slot] = (byte) value;
                if (index == length) {
                    break;
                }
                delta = table[position];
            }
        }
        out[0] = new String(result, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchecked and unwrapped.
        // The RuntimeException return type only lets callers write throw before the call, since
        // nothing is ever returned.
        throw (T) thrown;
    }
}
