/*
 * Guards an Android Service with a checksum comparison that runs in attachBaseContext and again in
 * onCreate, while onBind returns null. Both lifecycle methods find helper classes and methods by
 * reflection, keep each resolved Method in ReflectionCache.methods under a fixed int key, and
 * build class, method and field names at run time with the private decode helpers. The checksum
 * array is taken from a static cache field when a stored check time is recent enough; otherwise it
 * is recomputed from a hash of this service and written back together with the current clock
 * value. Equal checksums lead through a three-step chain of entry lookups, and unequal ones post
 * an IntegrityMismatchEvent, write a report with seven detail strings and then end in an
 * ArithmeticException. Static counters move modulo 128 along many paths, and their parity chooses
 * some branches.
 */
package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.IBinder;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.branedex.prism1.phoenix.core.view.activities.BaseActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import protection.CharDecoderState;
import protection.IntegrityEvent;
import protection.IntegrityMismatchEvent;
import o.ReflectionCache;
import protection.ShortDecoderState;

/**
 * The class keeps no instance fields. All decoding state lives in statics shared by both lifecycle
 * methods, and ReflectionCache.methods is static as well, so a second service instance in the same
 * process sees the counters and cached Method objects left by the first. Every failure inside
 * attachBaseContext and onCreate is unwrapped to its cause when it has one and rethrown unchecked
 * through sneakyThrow, so a reflective lookup that fails stops the lifecycle call.
 */
public class TransportBackendDiscovery extends Service {
    /**
     * Table of encoded 16-bit values that decodeShorts uses when no byte table is present. It
     * reads one entry to find a string's length, then walks the table backwards from a computed
     * start offset, one entry per character. Each entry is XORed with 0x69a3025d3bd0b23dL and
     * truncated to short before use.
     */
    private static short[] shortTable;
    /**
     * Step table for decodeHelperName. A name's first character comes from the base argument
     * alone, and each later byte is the previous one minus the entry at the next index, starting
     * at position * 4 + 3. decodeShorts also reads entry 1, negated, as a name base.
     */
    private static final byte[] HELPER_NAME_BYTES = {};
    private static final int HELPER_NAME_KEY;
    /**
     * Counter pair shared by the decode helpers. Each step reads one counter, adds a small
     * constant and stores the sum modulo 128 in the other. Both start at non-negative values and
     * the constants are positive, so the stored values stay in 0..127, and in decodeShorts the
     * parity of a sum picks the branch.
     */
    private static int decoderCounter;
    private static int decoderCounterNext;
    /**
     * Step table for decodeReporterName, read from index 147 - position onwards. Its bytes at 21,
     * 33, 56, 60 and 104 also supply the key, base and position arguments for the two
     * mismatch-event name lookups, so the table must hold at least 105 bytes.
     */
    private static final byte[] REPORTER_NAME_BYTES;
    private static final int REPORTER_NAME_KEY;
    /**
     * Step table for decodeMemberName. Besides the per-character steps, the fixed positions 6, 7,
     * 11, 13, 21, 65, 71 and 74 hold the base, position and length arguments for the cache-field,
     * time-field, compute-method and index-method names, so the table must hold at least 75 bytes.
     */
    private static final byte[] MEMBER_NAME_BYTES;
    private static final int MEMBER_NAME_KEY;
    /**
     * Counter pair for the lifecycle methods, kept the same way as decoderCounter: sums are stored
     * modulo 128. onCreate uses the parity of flowCounter + 19 to choose how it reads the check
     * time, and onBind tests flowCounter + 45.
     */
    private static int flowCounter;
    private static int flowCounterNext;
    /**
     * Three parts of the character cipher in decodeChars. Each is XORed with 0x810100452db236d8L,
     * cast to its own width and XORed into every decoded character, so changing any one of them
     * changes every character produced.
     */
    private static long charCipherKeyLong;
    private static int charCipherKeyInt;
    private static char charCipherKeyChar;
    /**
     * After unmasking with 0x69a3025d3bd0b23dL, this is added to the caller's offset in
     * decodeShorts to find where a length is stored in shortTable. On the byte-table path it is
     * also passed, together with the raw offset, to the reflective combine helper.
     */
    private static int tableOffset;
    /**
     * Combined with the encoded length in decodeShorts through the reflective combine helper.
     * After unmasking it is also added directly to a length read from a table.
     */
    private static int lengthKey;
    /**
     * Passed by decodeShorts to its first-character helper as the third argument, right after the
     * caller's seed.
     */
    private static int shortCipherSeed;
    /**
     * Byte table that decodeShorts prefers over shortTable. A non-null value switches both the
     * length lookup (when the combined length is -1) and the character loop to byte entries.
     */
    private static byte[] byteTable;

    static {
        HELPER_NAME_KEY = 44;
        // The decoder counters start at 0 and 1. With decoderCounterNext at 1, the first length
        // check in decodeShorts sees 1 + 107 = 108, an even sum.
        decoderCounter = 0;
        decoderCounterNext = 1;
        REPORTER_NAME_BYTES = new byte[]{};
        REPORTER_NAME_KEY = 23;
        MEMBER_NAME_BYTES = new byte[]{};
        MEMBER_NAME_KEY = 240;
        // flowCounter is written only by onCreate's mismatch path. Until that happens, onCreate's
        // parity test sees 0 + 19 = 19, which is odd.
        flowCounter = 0;
        flowCounterNext = 1;
        // charCipherKeyLong, charCipherKeyInt and charCipherKeyChar are used only together, after
        // XOR with the same 64-bit mask in decodeChars. Change them together with that mask.
        charCipherKeyLong = -9151032670720739624L;
        charCipherKeyInt = 766654168;
        charCipherKeyChar = '\u972d';
        tableOffset = 1392252206;
        lengthKey = 1003532887;
        shortCipherSeed = -530219363;
        byteTable = new byte[]{};
    }

    /**
     * Runs before onCreate. Once the base context is attached, it may send a startup report, then
     * loads or recomputes the checksum array, and then either walks the array's entry chain or
     * reports the mismatch. Three labelled blocks route control: breaking out of startupReport
     * skips the report, breaking out of integrityCheck ends in a bare RuntimeException, and
     * breaking out of failed rethrows the recorded throwable's cause, or the throwable itself when
     * it has none.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            int zero = 2 % 2;
            // The superclass call comes first, so this service already has a base context when it
            // is handed to the hashing method further down.
            super.attachBaseContext(context);
            char[] probeClassKey = {};
            int probeClassShift = ViewConfiguration.getScrollBarSize() >> 8;
            char[] probeClassState = {};
            // The seed is 356 plus a string-search result, cast to char. Any sum below zero wraps
            // into the high end of the char range.
            char probeClassSeed = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 356);
            char[] probeClassData = {};
            Object[] probeClassOut;
            Object[] probeClassResult = probeClassOut = new Object[1];
            // decodeChars writes its result into slot 0 of the array it is given. probeClassResult
            // and probeClassOut are the same array, so either name reads the class name back.
            decodeChars(probeClassKey, probeClassShift, probeClassState, probeClassSeed, probeClassData,
                    probeClassOut);
            // Class.forName throws ClassNotFoundException when the name does not resolve. The
            // outer catch passes that exception through sneakyThrow unchanged.
            Class<?> probeClass = Class.forName((String) probeClassResult[0]);
            char[] probeMethodKey = {};
            // getPackedPositionChild(0L) is added to 214169066. Only the low 16 bits of the sum
            // reach decodeChars, which adds the shift as a char.
            int probeMethodShift = ExpandableListView.getPackedPositionChild(0L) + 214169066;
            char[] probeMethodState = {};
            char probeMethodSeed = (char) (30496 - TextUtils.indexOf("", '0', 0));
            char[] probeMethodData = {};
            Object[] probeMethodOut = new Object[1];
            decodeChars(probeMethodKey, probeMethodShift, probeMethodState, probeMethodSeed, probeMethodData,
                    probeMethodOut);
            // The probe must be a static no-argument method that returns an Integer: null is
            // passed as the receiver and the result is unboxed. Java's remainder keeps the sign of
            // the dividend, so the value lies in -99999..99999. For example, 199500 gives 99500
            // and skips the report, while -500 stays below 99000 and leads to it.
            int probeValue = ((Integer) probeClass.getDeclaredMethod((String) probeMethodOut[0]).invoke(null))
                    .intValue() % 100000;
            Throwable failure;
            failed: {
                startupReport: {
                    // Probe values from 99000 to 99999 skip the startup report.
                    if (probeValue >= 99000) {
                        // On this path flowCounterNext is rewritten as (flowCounter + 23) mod 128.
                        // With flowCounter at 0 it becomes 23.
                        int counter = flowCounter + 23;
                        flowCounterNext = counter % 128;
                        int counterParity = counter % 2;
                        // After the remainder no value can exceed 99999, so every value that
                        // passed the 99000 test breaks out here.
                        if (probeValue <= 99999) {
                            break startupReport;
                        }
                    }
                    Context applicationContext;
                    // A null context falls through to the null check below, which skips the report
                    // without failing.
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = context;
                    }
                    if (applicationContext != null) {
                        Object reporter;
                        try {
                            // Method lookups go through ReflectionCache.methods keyed by a fixed
                            // int. The first caller resolves the class through
                            // ReflectionCache.loadClass, finds the method by name and stores it.
                            // Later callers, in either lifecycle method, reuse the stored Method
                            // whatever arguments they would have passed to loadClass, so every
                            // site sharing a key must resolve to the same method.
                            Object instanceGetter = ReflectionCache.methods.get(1066749325);
                            if (instanceGetter == null) {
                                int classId = View.MeasureSpec.getMode(0) + 2217;
                                char classSalt = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                // loadClass receives an id, a salt char and a third int built from
                                // device values. Here the sign of the zoom-controls timeout gives
                                // 30, 31 or 32 for a positive, zero or negative timeout.
                                instanceGetter = ((Class) ReflectionCache.loadClass(classId, classSalt,
                                        31 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                        .getMethod("RemoteActionCompatParcelizer", null);
                                ReflectionCache.methods.put(1066749325, instanceGetter);
                            }
                            // The getter is static and takes no arguments. The object it returns
                            // is the receiver of the initialisation call below.
                            reporter = ((Method) instanceGetter).invoke(null, null);
                        } catch (Throwable thrown) {
                            // A failure to resolve or call the getter is recorded here. The method
                            // rethrows it, or its cause, at the end, so no later step runs.
                            failure = thrown;
                            break failed;
                        }
                        float minVolume = AudioTrack.getMinVolume();
                        // The sign of the minimum volume selects the encoded length: a positive
                        // volume gives -108, zero gives -107 and a negative volume gives -106.
                        int firstArgLength = -107 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        int firstArgOffset = -1764534036 - MotionEvent.axisFromString("");
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // A positive zoom-controls timeout makes the XOR key 0, a zero timeout
                        // makes it 1 and a negative one makes it 2.
                        byte firstArgXor = (byte) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        short firstArgAdd = (short) TextUtils.indexOf("", "", 0, 0);
                        // The scroll-bar size shifted right by 8 is 0 for any size under 256,
                        // which leaves the seed at 608842693.
                        int firstArgSeed = (ViewConfiguration.getScrollBarSize() >> 8) + 608842693;
                        Object[] firstArgOut = new Object[1];
                        // decodeShorts first turns the encoded length into a real one with its
                        // combine helper, then builds the string one character at a time as deltas
                        // from the previous character. The result lands in firstArgOut[0].
                        decodeShorts(firstArgLength, firstArgOffset, firstArgXor, firstArgAdd, firstArgSeed,
                                firstArgOut);
                        String firstArg = (String) firstArgOut[0];
                        char[] secondArgKey = {};
                        // Only the low 16 bits of a shift matter, because decodeChars adds (char)
                        // shift to the third state character. A shift of 65537 has the same effect
                        // as a shift of 1.
                        int secondArgShift = android.os.Process.myTid() >> 22;
                        char[] secondArgState = {};
                        char secondArgSeed = (char) TextUtils.getTrimmedLength("");
                        char[] secondArgData = {};
                        Object[] secondArgOut = new Object[1];
                        decodeChars(secondArgKey, secondArgShift, secondArgState, secondArgSeed, secondArgData,
                                secondArgOut);
                        String secondArg = (String) secondArgOut[0];
                        char[] thirdArgKey = {};
                        int offsetAfter = TextUtils.getOffsetAfter("", 0);
                        char[] thirdArgState = {};
                        char thirdArgSeed = (char) View.combineMeasuredStates(0, 0);
                        char[] thirdArgData = {};
                        Object[] thirdArgOut = new Object[1];
                        decodeChars(thirdArgKey, offsetAfter, thirdArgState, thirdArgSeed, thirdArgData,
                                thirdArgOut);
                        String thirdArg = (String) thirdArgOut[0];
                        char[] fourthArgKey = {};
                        // Only bits 16 and up of the pressed-state duration change the shift. A
                        // duration under 65536 leaves it at -368032985.
                        int fourthArgShift = -368032985 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        char[] fourthArgState = {};
                        long fourthArgTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // The seed is 42302, 42301 or 42300 for a positive, zero or negative
                        // zoom-controls timeout.
                        char fourthArgSeed = (char) ((fourthArgTimeout < 0L ? -1 : fourthArgTimeout == 0L ? 0 : 1) + 42301);
                        char[] fourthArgData = {};
                        Object[] fourthArgOut = new Object[1];
                        decodeChars(fourthArgKey, fourthArgShift, fourthArgState, fourthArgSeed, fourthArgData,
                                fourthArgOut);
                        String fourthArg = (String) fourthArgOut[0];
                        char[] fifthArgKey = {};
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // The shift is 1575382653, 1575382652 or 1575382651 for a positive, zero
                        // or negative scroll friction. As with every shift, only its low 16 bits
                        // reach the decoder.
                        int fifthArgShift = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1575382652;
                        char[] fifthArgState = {};
                        char fifthArgSeed = (char) (65116 - TextUtils.lastIndexOf("", '0'));
                        char[] fifthArgData = {};
                        Object[] fifthArgOut = new Object[1];
                        decodeChars(fifthArgKey, fifthArgShift, fifthArgState, fifthArgSeed, fifthArgData,
                                fifthArgOut);
                        String fifthArg = (String) fifthArgOut[0];
                        char[] sixthArgKey = {};
                        int deadChar = KeyEvent.getDeadChar(0, 0);
                        char[] sixthArgState = {};
                        // The edge slop shifted right by 16 is 0 for any slop under 65536, which
                        // makes the seed 0.
                        char sixthArgSeed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        char[] sixthArgData = {};
                        Object[] sixthArgOut = new Object[1];
                        decodeChars(sixthArgKey, deadChar, sixthArgState, sixthArgSeed, sixthArgData, sixthArgOut);
                        String sixthArg = (String) sixthArgOut[0];
                        try {
                            // The slots follow the reflective signature resolved below: a Context,
                            // four strings, a boolean fixed to true, then two more strings. The
                            // fifth and sixth strings therefore sit after the boolean, not before
                            // it.
                            Object[] initArgs = new Object[8];
                            initArgs[7] = sixthArg;
                            initArgs[6] = fifthArg;
                            initArgs[5] = true;
                            initArgs[4] = fourthArg;
                            initArgs[3] = thirdArg;
                            initArgs[2] = secondArg;
                            initArgs[1] = firstArg;
                            initArgs[0] = applicationContext;
                            Object initMethod = ReflectionCache.methods.get(-1641271951);
                            if (initMethod == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                float initMinVolume = AudioTrack.getMinVolume();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // The id is 2177, 2178 or 2179 by the sign of the process CPU
                                // time. The salt is the sign of the minimum volume cast to char,
                                // so a negative volume gives 0xffff. The last argument is 38, 39
                                // or 40 for a positive, zero or negative elapsed realtime.
                                initMethod = ((Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1
                                        : elapsedCpuTime == 0L ? 0 : 1) + 2178,
                                        (char) (initMinVolume > 0.0F ? 1 : initMinVolume == 0.0F ? 0 : -1),
                                        39 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class,
                                        String.class, String.class, boolean.class, String.class, String.class);
                                ReflectionCache.methods.put(-1641271951, initMethod);
                            }
                            ((Method) initMethod).invoke(reporter, initArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                }
                // Control leaves this block normally only through the returns near its end. Every
                // break out of it reaches the RuntimeException after the block, which carries no
                // cause and drops the caught exception.
                integrityCheck: {
                    byte[] memberNames;
                    long lastCheckTime;
                    Exception error;
                    try {
                        // 539 minus the mirror of '0' is 491 when that character has no mirror,
                        // the id used by the other state-class lookups. The resolved class holds
                        // the static fields read and written below for the check time and the
                        // cached checksum array.
                        Class stateClass = (Class) ReflectionCache.loadClass(539 - AndroidCharacter.getMirror('0'),
                                (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), 27 - View.getDefaultSize(0, 0));
                        memberNames = MEMBER_NAME_BYTES;
                        // The time-field name is built from table bytes 65, 74 and 11 wherever the
                        // field is read or written, in both lifecycle methods, so every access
                        // agrees on the name.
                        byte timeNameBase = (byte) (memberNames[65] - 1);
                        byte timeNamePosition = (byte) memberNames[74];
                        byte timeNameLength = (byte) memberNames[11];
                        Object[] timeNameOut = new Object[1];
                        decodeMemberName(timeNameBase, timeNamePosition, timeNameLength, timeNameOut);
                        // getLong(null) reads a static long. A missing field or a field of an
                        // unsuitable type throws and takes the integrityCheck exit.
                        lastCheckTime = stateClass.getField((String) timeNameOut[0]).getLong(null);
                    } catch (Exception thrown) {
                        error = thrown;
                        break integrityCheck;
                    }
                    Object[] checksums;
                    loadChecksums: {
                        // A value of -1 means no check time is stored yet, which forces a fresh
                        // computation below.
                        if (lastCheckTime != -1L) {
                            int counter = flowCounter + 91;
                            flowCounterNext = counter % 128;
                            int counterParity = counter % 2;
                            // A stored time stays valid for 1896 units of the clock method below.
                            // For example, a stored 10000 stays valid while the clock reads at
                            // most 11896, and at 12000 the array is recomputed.
                            long nextCheckTime = lastCheckTime + 1896L;
                            long now;
                            try {
                                char[] clockClassKey = {};
                                // The shift and the seed both come from (priority + 20) >> 6. For
                                // the usual thread priorities -20..19 that is 0.
                                int clockClassShift = android.os.Process.getThreadPriority(0) + 20 >> 6;
                                char[] clockClassState = {};
                                char clockClassSeed = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                char[] clockClassData = {};
                                Object[] clockClassOut = new Object[1];
                                decodeChars(clockClassKey, clockClassShift, clockClassState, clockClassSeed,
                                        clockClassData, clockClassOut);
                                Class<?> clockClass = Class.forName((String) clockClassOut[0]);
                                char[] clockMethodKey = {};
                                int clockMethodShift = -414876138 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                char[] clockMethodState = {};
                                char clockMethodSeed = (char) (TextUtils.lastIndexOf("", '0', 0) + 54841);
                                char[] clockMethodData = {};
                                Object[] clockMethodOut = new Object[1];
                                decodeChars(clockMethodKey, clockMethodShift, clockMethodState, clockMethodSeed,
                                        clockMethodData, clockMethodOut);
                                // The clock is a static no-argument method returning a Long, and
                                // its unit sets what the 1896 window means.
                                now = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null))
                                        .longValue();
                            } catch (Exception thrown) {
                                error = thrown;
                                break integrityCheck;
                            }
                            // Inside the window the cached array is reused. Otherwise control
                            // leaves the if and reaches the recomputation after it.
                            if (nextCheckTime >= now) {
                                float minVolume = AudioTrack.getMinVolume();
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // The id is 490, 491 or 492 for a positive, zero or negative
                                // minimum volume. Color.argb(0, 0, 0, 0) is 0, so the last
                                // argument is 27.
                                Class stateClass = (Class) ReflectionCache.loadClass(491
                                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                        Color.argb(0, 0, 0, 0) + 27);
                                byte cacheNameByte = memberNames[6];
                                byte cacheNameBase = (byte) (cacheNameByte - 1);
                                Object[] cacheNameOut = new Object[1];
                                // The cache-field name uses base = byte 6 minus 1, position = base
                                // | 0x12 and length = base. If byte 6 were 11, base would be 10,
                                // the position 26 and the name 15 bytes long.
                                decodeMemberName(cacheNameBase, (byte) (cacheNameBase | 0x12),
                                        (byte) (cacheNameByte - 1), cacheNameOut);
                                // get(null) reads the static cache. It is passed as the array
                                // argument of the entry helper below, so it must hold an Object[]
                                // whenever the window is still open.
                                Object cachedChecksums = stateClass.getField((String) cacheNameOut[0]).get(null);
                                try {
                                    // The index helper receives (20839566, 0) and returns the slot
                                    // to read. attachBaseContext uses 20839566 here, while
                                    // onCreate passes 1049217619 in the same position.
                                    Object[] indexArgs = new Object[2];
                                    indexArgs[1] = 0;
                                    indexArgs[0] = 20839566;
                                    Object indexMethod = ReflectionCache.methods.get(1517736333);
                                    if (indexMethod == null) {
                                        // Color.alpha(0) is 0, so the id is 491. The salt and the
                                        // last argument come from the signs of the volumes, and a
                                        // maximum volume above zero gives 27.
                                        int classId = Color.alpha(0) + 491;
                                        float indexMinVolume = AudioTrack.getMinVolume();
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        Class indexClass = (Class) ReflectionCache.loadClass(classId,
                                                (char) (indexMinVolume > 0.0F ? 1 : indexMinVolume == 0.0F ? 0 : -1),
                                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 26);
                                        // The index-method name uses table byte 13 plus 1 as its
                                        // base, byte 21 plus 1 as its position, and that position
                                        // plus 1 as its length.
                                        byte indexNameBase = (byte) (memberNames[13] + 1);
                                        byte indexNamePosition = (byte) (memberNames[21] + 1);
                                        Object[] indexNameOut = new Object[1];
                                        decodeMemberName(indexNameBase, indexNamePosition,
                                                (byte) (indexNamePosition + 1), indexNameOut);
                                        indexMethod = indexClass.getMethod((String) indexNameOut[0], int.class,
                                                int.class);
                                        ReflectionCache.methods.put(1517736333, indexMethod);
                                    }
                                    // Unboxing the result requires the index helper to return an
                                    // Integer.
                                    int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                    Object[] entryArgs = new Object[2];
                                    entryArgs[1] = index;
                                    entryArgs[0] = cachedChecksums;
                                    Object entryMethod = ReflectionCache.methods.get(-320092702);
                                    if (entryMethod == null) {
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        // The id is 2016, 2017 or 2018 by the sign of the
                                        // fraction. The last argument is 35 plus the process id
                                        // shifted right by 22, which stays 35 for any pid under
                                        // 4194304.
                                        entryMethod = ((Class) ReflectionCache.loadClass((complexToFraction > 0.0F ? 1
                                                : complexToFraction == 0.0F ? 0 : -1) + 2017,
                                                (char) (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1),
                                                (android.os.Process.myPid() >> 22) + 35))
                                                .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                                Object[].class, int.class);
                                        ReflectionCache.methods.put(-320092702, entryMethod);
                                    }
                                    // The entry helper is called with the cached array and the
                                    // index, and its Object[] result becomes the checksum array
                                    // compared below.
                                    checksums = (Object[]) ((Method) entryMethod).invoke(null, entryArgs);
                                    break loadChecksums;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                            }
                        }
                        // Recompute path, reached when no time is stored or the window has passed.
                        // The utility class and its hashing method are both named at run time.
                        char[] utilClassKey = {};
                        int size = View.MeasureSpec.getSize(0);
                        char[] utilClassState = {};
                        char utilClassSeed = (char) (TextUtils.indexOf("", '0') + 30908);
                        char[] utilClassData = {};
                        Object[] utilClassOut = new Object[1];
                        decodeChars(utilClassKey, size, utilClassState, utilClassSeed, utilClassData, utilClassOut);
                        Class<?> utilClass = Class.forName((String) utilClassOut[0]);
                        // Color.blue(0) is 0, so the length on this path is -107.
                        int hashNameLength = -107 - Color.blue(0);
                        int hashNameOffset = -1764533987 - TextUtils.indexOf("", "", 0, 0);
                        byte hashNameXor = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        short hashNameAdd = (short) Color.green(0);
                        // With Color.blue(0) at 0 the seed is 608842697, four above the 608842693
                        // the first startup argument gets for a small scroll-bar size.
                        int hashNameSeed = Color.blue(0) + 608842697;
                        Object[] hashNameOut = new Object[1];
                        decodeShorts(hashNameLength, hashNameOffset, hashNameXor, hashNameAdd, hashNameSeed,
                                hashNameOut);
                        // The hashing method is static, takes one Object and receives this
                        // service. Its Integer result is the first input to the compute helper.
                        int contextHash = ((Integer) utilClass.getMethod((String) hashNameOut[0], Object.class)
                                .invoke(null, this)).intValue();
                        try {
                            // The arguments are (hash, 0, 20839566). The id matches the one given
                            // to the index helper on the reuse path, so both paths of this entry
                            // point use the same id.
                            Object[] computeArgs = new Object[3];
                            computeArgs[2] = 20839566;
                            computeArgs[1] = 0;
                            computeArgs[0] = contextHash;
                            Object computeMethod = ReflectionCache.methods.get(27057028);
                            if (computeMethod == null) {
                                // Color.blue(0) is 0, so the salt is 0 and the last argument is
                                // 27.
                                Class computeClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                        >> 16) + 491, (char) Color.blue(0), Color.blue(0) + 27);
                                byte computeNameBase = (byte) (memberNames[7] - 1);
                                byte computeNamePosition = (byte) memberNames[71];
                                Object[] computeNameOut = new Object[1];
                                // The compute-method name has the fixed length argument 39, so it
                                // is 44 bytes long.
                                decodeMemberName(computeNameBase, computeNamePosition, (byte) 39, computeNameOut);
                                computeMethod = computeClass.getMethod((String) computeNameOut[0], int.class,
                                        int.class, int.class);
                                ReflectionCache.methods.put(27057028, computeMethod);
                            }
                            // The compute helper must return an Object[] with the layout read
                            // below: int[] values in slots 0, 1 and 9 and Strings in slots 2 to 8.
                            checksums = (Object[]) ((Method) computeMethod).invoke(null, computeArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        // The state class and cache name are looked up again here because the
                        // reuse branch's values are local to its block.
                        int stateClassId = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 491;
                        char stateClassSalt = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class stateClass = (Class) ReflectionCache.loadClass(stateClassId, stateClassSalt,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 27);
                        byte cacheNameByte = memberNames[6];
                        byte cacheNameBase = (byte) (cacheNameByte - 1);
                        Object[] cacheNameOut = new Object[1];
                        decodeMemberName(cacheNameBase, (byte) (cacheNameBase | 0x12), (byte) (cacheNameByte - 1),
                                cacheNameOut);
                        // The fresh array replaces the static cache before the time is stored. A
                        // later check inside the new window therefore reads this array.
                        stateClass.getField((String) cacheNameOut[0]).set(null, checksums);
                        long now;
                        try {
                            char[] clockClassKey = {};
                            int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                            char[] clockClassState = {};
                            char clockClassSeed = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                            char[] clockClassData = {};
                            Object[] clockClassOut = new Object[1];
                            decodeChars(clockClassKey, packedPositionType, clockClassState, clockClassSeed,
                                    clockClassData, clockClassOut);
                            Class<?> clockClass = Class.forName((String) clockClassOut[0]);
                            char[] clockMethodKey = {};
                            float clockComplexToFloat = TypedValue.complexToFloat(0);
                            int clockMethodShift = (clockComplexToFloat > 0.0F ? 1
                                    : clockComplexToFloat == 0.0F ? 0 : -1) - 414876138;
                            char[] clockMethodState = {};
                            char clockMethodSeed = (char) (54840 - Color.green(0));
                            char[] clockMethodData = {};
                            Object[] clockMethodOut = new Object[1];
                            decodeChars(clockMethodKey, clockMethodShift, clockMethodState, clockMethodSeed,
                                    clockMethodData, clockMethodOut);
                            now = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null))
                                    .longValue();
                        } catch (Exception thrown) {
                            // A clock failure becomes a RuntimeException without cause. By then
                            // the cache field already holds the new array, but the old time is
                            // still stored.
                            throw new RuntimeException();
                        }
                        // Boxing to Long lets Field.set store the value into the static long
                        // field, which reflection unboxes.
                        Long checkTime = now;
                        int timeClassId = 491 - (ViewConfiguration.getEdgeSlop() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // The last argument is 25, 26 or 27 for a negative, zero or positive
                        // uptime. The salt is -1 minus the sign of a packed position, cast to
                        // char.
                        Class timeClass = (Class) ReflectionCache.loadClass(timeClassId,
                                (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 26);
                        byte timeNameBase = (byte) (memberNames[65] - 1);
                        byte timeNamePosition = (byte) memberNames[74];
                        byte timeNameLength = (byte) memberNames[11];
                        Object[] timeNameOut = new Object[1];
                        decodeMemberName(timeNameBase, timeNamePosition, timeNameLength, timeNameOut);
                        // Storing the current clock value starts a new validity window of 1896
                        // units.
                        timeClass.getField((String) timeNameOut[0]).set(null, checkTime);
                    }
                    // Slot 1 holds the expected value and slot 0 the computed one, each as element
                    // 0 of an int[]. A short array, a null slot or another element type makes
                    // these reads throw.
                    int expected = ((int[]) checksums[1])[0];
                    int actual = ((int[]) checksums[0])[0];
                    if (actual == expected) {
                        // Slot 9 holds the key for the next link. The key goes to the index
                        // helper, and the entry helper is then applied to the current array with
                        // that index. The step repeats for firstLink and secondLink, so each of
                        // them must also carry an int[] in slot 9.
                        int checksumsKey = ((int[]) checksums[9])[0];
                        Object[] firstLink;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = 0;
                            indexArgs[0] = checksumsKey;
                            Object indexMethod = ReflectionCache.methods.get(1517736333);
                            if (indexMethod == null) {
                                Class indexClass = (Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0)
                                        + 491, (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                        26 - android.os.Process.getGidForName(""));
                                byte indexNameBase = (byte) (memberNames[13] + 1);
                                byte indexNamePosition = (byte) (memberNames[21] + 1);
                                Object[] indexNameOut = new Object[1];
                                decodeMemberName(indexNameBase, indexNamePosition, (byte) (indexNamePosition + 1),
                                        indexNameOut);
                                indexMethod = indexClass.getMethod((String) indexNameOut[0], int.class, int.class);
                                ReflectionCache.methods.put(1517736333, indexMethod);
                            }
                            int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            Object[] entryArgs = new Object[2];
                            entryArgs[1] = index;
                            entryArgs[0] = checksums;
                            Object entryMethod = ReflectionCache.methods.get(-320092702);
                            if (entryMethod == null) {
                                entryMethod = ((Class) ReflectionCache.loadClass(2016 - TextUtils.indexOf("", '0'),
                                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        34 - TextUtils.indexOf("", '0', 0)))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ReflectionCache.methods.put(-320092702, entryMethod);
                            }
                            firstLink = (Object[]) ((Method) entryMethod).invoke(null, entryArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        int firstLinkKey = ((int[]) firstLink[9])[0];
                        Object[] secondLink;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = 0;
                            indexArgs[0] = firstLinkKey;
                            Object indexMethod = ReflectionCache.methods.get(1517736333);
                            if (indexMethod == null) {
                                Class indexClass = (Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0)
                                        + 491, (char) View.combineMeasuredStates(0, 0),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 27);
                                byte indexNameBase = (byte) (memberNames[13] + 1);
                                byte indexNamePosition = (byte) (memberNames[21] + 1);
                                Object[] indexNameOut = new Object[1];
                                decodeMemberName(indexNameBase, indexNamePosition, (byte) (indexNamePosition + 1),
                                        indexNameOut);
                                indexMethod = indexClass.getMethod((String) indexNameOut[0], int.class, int.class);
                                ReflectionCache.methods.put(1517736333, indexMethod);
                            }
                            int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            Object[] entryArgs = new Object[2];
                            entryArgs[1] = index;
                            entryArgs[0] = firstLink;
                            Object entryMethod = ReflectionCache.methods.get(-320092702);
                            if (entryMethod == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                entryMethod = ((Class) ReflectionCache.loadClass(2017
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        35 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ReflectionCache.methods.put(-320092702, entryMethod);
                            }
                            secondLink = (Object[]) ((Method) entryMethod).invoke(null, entryArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        int secondLinkKey = ((int[]) secondLink[9])[0];
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = 0;
                            indexArgs[0] = secondLinkKey;
                            Object indexMethod = ReflectionCache.methods.get(1517736333);
                            if (indexMethod == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                // The thread time is compared with -1, so any time of 0 or more
                                // gives the id 491.
                                Class indexClass = (Class) ReflectionCache.loadClass((currentThreadTimeMillis < -1L
                                        ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 490,
                                        (char) (TextUtils.lastIndexOf("", '0') + 1),
                                        27 - KeyEvent.keyCodeFromString(""));
                                byte indexNameBase = (byte) (memberNames[13] + 1);
                                byte indexNamePosition = (byte) (memberNames[21] + 1);
                                Object[] indexNameOut = new Object[1];
                                decodeMemberName(indexNameBase, indexNamePosition, (byte) (indexNamePosition + 1),
                                        indexNameOut);
                                indexMethod = indexClass.getMethod((String) indexNameOut[0], int.class, int.class);
                                ReflectionCache.methods.put(1517736333, indexMethod);
                            }
                            int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            Object[] entryArgs = new Object[2];
                            entryArgs[1] = index;
                            entryArgs[0] = secondLink;
                            Object entryMethod = ReflectionCache.methods.get(-320092702);
                            if (entryMethod == null) {
                                int classId = View.MeasureSpec.getSize(0) + 2017;
                                char classSalt = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                entryMethod = ((Class) ReflectionCache.loadClass(classId, classSalt,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 34))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ReflectionCache.methods.put(-320092702, entryMethod);
                            }
                            ((Method) entryMethod).invoke(null, entryArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        // On the successful return, flowCounterNext becomes (flowCounter + 99) mod
                        // 128.
                        int counter = flowCounter + 99;
                        flowCounterNext = counter % 128;
                        int counterParity = counter % 2;
                        return;
                    }
                    // Mismatch path. Slots 2 to 8 supply the seven detail strings for the report,
                    // kept in slot order.
                    List details = new ArrayList<>();
                    details.add((String) checksums[2]);
                    details.add((String) checksums[3]);
                    details.add((String) checksums[4]);
                    details.add((String) checksums[5]);
                    details.add((String) checksums[6]);
                    details.add((String) checksums[7]);
                    details.add((String) checksums[8]);
                    // The event receives the computed value first, the expected value second and
                    // the constant 1.
                    IntegrityMismatchEvent mismatch = new IntegrityMismatchEvent(actual, expected, 1);
                    try {
                        Object[] eventArgs = {mismatch};
                        byte[] reporterNames = REPORTER_NAME_BYTES;
                        // The class and method names of the event sink come from fixed
                        // REPORTER_NAME_BYTES positions. The class-name key is byte 104, its base
                        // is byte 56 negated, and position 143 makes reading start at table index
                        // 4.
                        byte classNameKey = (byte) reporterNames[104];
                        byte classNameBase = (byte) -reporterNames[56];
                        Object[] eventClassOut = new Object[1];
                        // decodeReporterName builds 84 - 2 * key bytes, so the key must be 41 or
                        // less. A key of 10 would give a 64-byte name.
                        decodeReporterName(classNameKey, classNameBase, (short) 143, eventClassOut);
                        Class<?> eventClass = Class.forName((String) eventClassOut[0]);
                        byte methodNameKey = (byte) reporterNames[21];
                        byte methodNameBase = (byte) reporterNames[60];
                        Object[] eventMethodOut = new Object[1];
                        // The method-name position is base | 0x7e. For a base of 1 that is 127, so
                        // reading would start at index 146 - 127 + 1 = 20.
                        decodeReporterName(methodNameKey, methodNameBase, (short) (methodNameBase | 0x7e),
                                eventMethodOut);
                        // The sink method is static and is found by its IntegrityEvent parameter.
                        // Invoking it with the mismatch requires IntegrityMismatchEvent to be an
                        // IntegrityEvent.
                        eventClass.getMethod((String) eventMethodOut[0], IntegrityEvent.class).invoke(null, eventArgs);
                    } catch (Throwable thrown) {
                        // Unlike the other catches, this one rethrows at once instead of breaking
                        // to the failed label. The effect is the same: the cause is rethrown
                        // first, or the throwable itself when it has no cause.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    int checksumsKey = ((int[]) checksums[9])[0];
                    Object[] firstLink;
                    long mismatchCode;
                    Object logger;
                    try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = 0;
                        indexArgs[0] = checksumsKey;
                        Object indexMethod = ReflectionCache.methods.get(1517736333);
                        if (indexMethod == null) {
                            int classId = 491 - KeyEvent.keyCodeFromString("");
                            char classSalt = (char) (TextUtils.indexOf("", '0') + 1);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class indexClass = (Class) ReflectionCache.loadClass(classId, classSalt,
                                    28 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            byte indexNameBase = (byte) (memberNames[13] + 1);
                            byte indexNamePosition = (byte) (memberNames[21] + 1);
                            Object[] indexNameOut = new Object[1];
                            decodeMemberName(indexNameBase, indexNamePosition, (byte) (indexNamePosition + 1),
                                    indexNameOut);
                            indexMethod = indexClass.getMethod((String) indexNameOut[0], int.class, int.class);
                            ReflectionCache.methods.put(1517736333, indexMethod);
                        }
                        int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] entryArgs = new Object[2];
                        entryArgs[1] = index;
                        entryArgs[0] = checksums;
                        Object entryMethod = ReflectionCache.methods.get(-320092702);
                        if (entryMethod == null) {
                            int classId = 2017 - Gravity.getAbsoluteGravity(0, 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            entryMethod = ((Class) ReflectionCache.loadClass(classId,
                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 36))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methods.put(-320092702, entryMethod);
                        }
                        firstLink = (Object[]) ((Method) entryMethod).invoke(null, entryArgs);
                        // The low 32 bits hold the XOR of the two values and bit 32 is set.
                        // Expected 5 and actual 3 give 0x100000006. Expected 0 and actual -1 give
                        // 0x1ffffffff, because masking with 0xffffffffL drops the sign extension.
                        mismatchCode = (expected ^ actual) & 0xffffffffL | 0x100000000L;
                        Object instanceGetter = ReflectionCache.methods.get(1066749325);
                        if (instanceGetter == null) {
                            // For any maximum key code under 65536 the shift gives 0, so the id is
                            // 2217, the same as in the startup lookup.
                            int classId = 2217 - (KeyEvent.getMaxKeyCode() >> 16);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            instanceGetter = ((Class) ReflectionCache.loadClass(classId,
                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                    KeyEvent.keyCodeFromString("") + 30))
                                    .getMethod("RemoteActionCompatParcelizer", null);
                            ReflectionCache.methods.put(1066749325, instanceGetter);
                        }
                        // The getter cached for the startup report also supplies the logger
                        // instance used for the write below.
                        logger = ((Method) instanceGetter).invoke(null, null);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    String reportTag = BaseActivity.getReportTag();
                    try {
                        // write receives (-1594756574, mismatchCode, details, tag). onCreate sends
                        // -1114016065 in the first slot instead, so the two reports carry
                        // different first arguments.
                        Object[] reportArgs = new Object[4];
                        reportArgs[3] = reportTag;
                        reportArgs[2] = details;
                        reportArgs[1] = mismatchCode;
                        reportArgs[0] = -1594756574;
                        Object reportMethod = ReflectionCache.methods.get(-874641368);
                        if (reportMethod == null) {
                            // The logger's write is an instance method taking (int, long, List,
                            // String). The pid shifted right by 22 keeps the id at 2179 for any
                            // pid under 4194304.
                            reportMethod = ((Class) ReflectionCache.loadClass((android.os.Process.myPid() >> 22) + 2179,
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                    38 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                    .getMethod("write", int.class, long.class, List.class, String.class);
                            ReflectionCache.methods.put(-874641368, reportMethod);
                        }
                        ((Method) reportMethod).invoke(logger, reportArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // As on the equal path, slot 9 of firstLink keys the next lookup.
                    int firstLinkKey = ((int[]) firstLink[9])[0];
                    Object[] secondLink;
                    try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = 0;
                        indexArgs[0] = firstLinkKey;
                        Object indexMethod = ReflectionCache.methods.get(1517736333);
                        if (indexMethod == null) {
                            Class indexClass = (Class) ReflectionCache.loadClass(android.os.Process.getGidForName("")
                                    + 492, (char) (TextUtils.indexOf("", '0', 0) + 1),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 27);
                            byte indexNameBase = (byte) (memberNames[13] + 1);
                            byte indexNamePosition = (byte) (memberNames[21] + 1);
                            Object[] indexNameOut = new Object[1];
                            decodeMemberName(indexNameBase, indexNamePosition, (byte) (indexNamePosition + 1),
                                    indexNameOut);
                            indexMethod = indexClass.getMethod((String) indexNameOut[0], int.class, int.class);
                            ReflectionCache.methods.put(1517736333, indexMethod);
                        }
                        int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] entryArgs = new Object[2];
                        entryArgs[1] = index;
                        entryArgs[0] = firstLink;
                        Object entryMethod = ReflectionCache.methods.get(-320092702);
                        if (entryMethod == null) {
                            entryMethod = ((Class) ReflectionCache.loadClass(2017 - Color.alpha(0),
                                    (char) Gravity.getAbsoluteGravity(0, 0),
                                    35 - ExpandableListView.getPackedPositionGroup(0L)))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methods.put(-320092702, entryMethod);
                        }
                        secondLink = (Object[]) ((Method) entryMethod).invoke(null, entryArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // The divisor is always zero, so this throws after the mismatch was reported.
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                    int secondLinkKey = ((int[]) secondLink[9])[0];
                    try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = 0;
                        indexArgs[0] = secondLinkKey;
                        Object indexMethod = ReflectionCache.methods.get(1517736333);
                        if (indexMethod == null) {
                            Class indexClass = (Class) ReflectionCache.loadClass(491 - KeyEvent.keyCodeFromString(""),
                                    (char) TextUtils.indexOf("", "", 0, 0), 27 - Color.blue(0));
                            byte indexNameBase = (byte) (memberNames[13] + 1);
                            byte indexNamePosition = (byte) (memberNames[21] + 1);
                            Object[] indexNameOut = new Object[1];
                            decodeMemberName(indexNameBase, indexNamePosition, (byte) (indexNamePosition + 1),
                                    indexNameOut);
                            indexMethod = indexClass.getMethod((String) indexNameOut[0], int.class, int.class);
                            ReflectionCache.methods.put(1517736333, indexMethod);
                        }
                        int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] entryArgs = new Object[2];
                        entryArgs[1] = index;
                        entryArgs[0] = secondLink;
                        Object entryMethod = ReflectionCache.methods.get(-320092702);
                        if (entryMethod == null) {
                            int classId = 2016 - TextUtils.lastIndexOf("", '0', 0);
                            char classSalt = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            entryMethod = ((Class) ReflectionCache.loadClass(classId, classSalt,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 35))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methods.put(-320092702, entryMethod);
                        }
                        ((Method) entryMethod).invoke(null, entryArgs);
                        return;
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                }
                throw new RuntimeException();
            }
            // Reflection wraps an exception thrown inside an invoked method in
            // InvocationTargetException. Rethrowing getCause passes on the original exception, and
            // a throwable with no cause is rethrown as it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow never returns. The throw keyword here only satisfies the compiler, and
            // checked exceptions leave the method without being declared.
            throw sneakyThrow(undeclared);
        }
    }

    /** Decodes an obfuscated string from the given char tables into {@code out[0]}. */
    private static void decodeChars(char[] key, int shift, char[] state, char seed, char[] data, Object[] out) {
        // Works on copies of key and state, so the caller's arrays stay unchanged. key needs at
        // least one element and state at least three for the first two adjustments, and key needs
        // four once data has four or more characters, because it is indexed by position % 4.
        try {
            int zero = 2 % 2;
            CharDecoderState decoderState = new CharDecoderState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int stateLength = state.length;
            char[] stateCopy = new char[stateLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(state, 0, stateCopy, 0, stateLength);
            // Only the first key character is mixed with the seed, and only the third state
            // character is shifted, so these two arguments act through those two slots alone.
            keyCopy[0] ^= seed;
            // Char addition wraps modulo 65536, so a state character of 65535 plus a shift of 1
            // becomes 0.
            stateCopy[2] += (char) shift;
            int dataLength = data.length;
            char[] decoded = new char[dataLength];
            decoderState.index = 0;
            // The shared counters advance before and inside the loop, but no decoded character
            // depends on them.
            int counter = decoderCounter + 109;
            decoderCounterNext = counter % 128;
            int counterParity = counter % 2;
            // Each pass produces one character at decoderState.index. The helper methods read that
            // index through the decoderState object, and the loop advances it at the end of each
            // pass.
            while (decoderState.index < dataLength) {
                int loopCounter = decoderCounterNext + 35;
                decoderCounter = loopCounter % 128;
                int loopParity = loopCounter % 2;
                int stateIndex;
                try {
                    Object[] stateArgs = {decoderState};
                    // The state-index helper takes the decoder state and returns the position in
                    // stateCopy to read on this pass.
                    Object stateIndexMethod = ReflectionCache.methods.get(2078934361);
                    if (stateIndexMethod == null) {
                        // The id is 1744 minus the packed-position type. The salt is 0, 1 or 2 for
                        // a positive, zero or negative elapsed-realtime-nanos reading.
                        int classId = 1744 - ExpandableListView.getPackedPositionType(0L);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class helperClass = (Class) ReflectionCache.loadClass(classId,
                                (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                KeyEvent.normalizeMetaState(0) + 22);
                        byte nameLengthKey = (byte) 0;
                        byte namePosition = (byte) nameLengthKey;
                        Object[] nameOut = new Object[1];
                        // The helper name comes from decodeHelperName with a length key of 0, so
                        // it is one character long.
                        decodeHelperName(nameLengthKey, namePosition, (byte) (namePosition | 0x32), nameOut);
                        stateIndexMethod = helperClass.getMethod((String) nameOut[0], Object.class);
                        ReflectionCache.methods.put(2078934361, stateIndexMethod);
                    }
                    stateIndex = (Integer) ((Method) stateIndexMethod).invoke(null, stateArgs);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int keyIndex;
                try {
                    Object[] keyArgs = {decoderState};
                    // The key-index helper returns the position in keyCopy that this pass reads
                    // and overwrites. The same value also indexes stateCopy at the end of the
                    // pass, so it must be in range for both copies.
                    Object keyIndexMethod = ReflectionCache.methods.get(-1645505163);
                    if (keyIndexMethod == null) {
                        // Color.rgb(0, 0, 0) is 0xff000000, that is -16777216, so the salt is
                        // -16777216 + 16778687 = 1471.
                        keyIndexMethod = ((Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                                >> 16) + 118, (char) (Color.rgb(0, 0, 0) + 16778687),
                                (android.os.Process.myPid() >> 22) + 34)).getMethod("", Object.class);
                        ReflectionCache.methods.put(-1645505163, keyIndexMethod);
                    }
                    keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, keyArgs);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // 32718 scales the key character before it goes to the update helper. The largest
                // char, 65535, times 32718 is 2144174130, which still fits in an int, so the
                // product never overflows.
                int scaledKey = keyCopy[decoderState.index % 4] * 32718;
                char stateChar = stateCopy[stateIndex];
                try {
                    Object[] updateArgs = new Object[3];
                    // The update helper gets the state object, the scaled key and the state
                    // character. Its effect is read back below through decoderState.current.
                    updateArgs[2] = (int) stateChar;
                    updateArgs[1] = scaledKey;
                    updateArgs[0] = decoderState;
                    Object updateMethod = ReflectionCache.methods.get(-74699720);
                    if (updateMethod == null) {
                        int classId = TextUtils.indexOf("", "") + 491;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class helperClass = (Class) ReflectionCache.loadClass(classId,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 27);
                        byte nameLengthKey = (byte) 0;
                        byte namePosition = (byte) nameLengthKey;
                        Object[] nameOut = new Object[1];
                        decodeHelperName(nameLengthKey, namePosition, (byte) namePosition, nameOut);
                        updateMethod = helperClass.getMethod((String) nameOut[0], Object.class, int.class, int.class);
                        ReflectionCache.methods.put(-74699720, updateMethod);
                    }
                    ((Method) updateMethod).invoke(null, updateArgs);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The key index chosen earlier is used again here, so keyCopy and stateCopy both
                // change at that one position on each pass.
                int scaledKeyAtIndex = keyCopy[keyIndex] * 32718;
                char currentStateChar = stateCopy[stateIndex];
                char mixedChar;
                try {
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = (int) currentStateChar;
                    mixArgs[0] = scaledKeyAtIndex;
                    Object mixMethod = ReflectionCache.methods.get(102454288);
                    if (mixMethod == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        // The id is 331, 332 or 333 for a positive, zero or negative minimum
                        // volume. The salt is 18962 plus a shifted delay.
                        Class helperClass = (Class) ReflectionCache.loadClass(332
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 18962),
                                30 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte nameLengthKey = (byte) 0;
                        byte namePosition = (byte) nameLengthKey;
                        Object[] nameOut = new Object[1];
                        decodeHelperName(nameLengthKey, namePosition, (byte) (namePosition | 0x36), nameOut);
                        mixMethod = helperClass.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionCache.methods.put(102454288, mixMethod);
                    }
                    // The mix helper must return a Character, and its result overwrites the state
                    // slot at keyIndex.
                    mixedChar = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                stateCopy[keyIndex] = mixedChar;
                // keyCopy at keyIndex takes decoderState.current, and it is this new value, not
                // the old one, that the next line XORs into the output character.
                keyCopy[keyIndex] = decoderState.current;
                // Each output character is the data character at the same index XOR the refreshed
                // key character XOR the three unmasked cipher values, truncated to 16 bits. The
                // long and int parts therefore contribute only their low 16 bits.
                decoded[decoderState.index] = (char) (int) (data[decoderState.index] ^ keyCopy[keyIndex]
                        ^ (charCipherKeyLong ^ 0x810100452db236d8L)
                        ^ (int) (charCipherKeyInt ^ 0x810100452db236d8L)
                        ^ (char) (int) (charCipherKeyChar ^ 0x810100452db236d8L));
                decoderState.index++;
            }
            // An empty data array skips the loop and produces the empty string.
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /** Decodes an obfuscated string from the short or byte tables into {@code out[0]}. */
    private static void decodeShorts(int encodedLength, int offset, byte xorKey, short addKey, int seed,
            Object[] out) {
        // Rebuilds a string from the static tables. The encoded length is combined with lengthKey,
        // a result of -1 can switch to reading the length from a table, and each character after
        // the first is the previous one plus a transformed table entry. Errors from the combine or
        // convert helpers break to the failed label and are rethrown through their cause.
        try {
            int zero = 2 % 2;
            ShortDecoderState decoderState = new ShortDecoderState();
            StringBuilder builder = new StringBuilder();
            int lengthKey = TransportBackendDiscovery.lengthKey;
            Throwable failure;
            failed: {
                int length;
                try {
                    Object[] lengthArgs = new Object[2];
                    lengthArgs[1] = lengthKey;
                    lengthArgs[0] = encodedLength;
                    Object combineMethod = ReflectionCache.methods.get(1093652749);
                    if (combineMethod == null) {
                        // Color.green(0) is 0, so the id is 295 and the salt is 0.
                        Class helperClass = (Class) ReflectionCache.loadClass(Color.green(0) + 295,
                                (char) Color.green(0), View.resolveSizeAndState(0, 0, 0) + 16);
                        byte nameLengthKey = (byte) 0;
                        byte namePosition = (byte) nameLengthKey;
                        Object[] nameOut = new Object[1];
                        decodeHelperName(nameLengthKey, namePosition, (byte) (namePosition | 0x1d), nameOut);
                        combineMethod = helperClass.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionCache.methods.put(1093652749, combineMethod);
                    }
                    // The combine helper takes (encodedLength, lengthKey) and returns the real
                    // length. A result of 0 or less produces the empty string.
                    length = (Integer) ((Method) combineMethod).invoke(null, lengthArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                int useTable;
                // A length of -1 asks for a table lookup, but only when decoderCounterNext + 107
                // is even. With decoderCounterNext at its initial 1 the sum is 108, so the table
                // is used. An odd sum keeps -1, which again yields an empty result.
                if (length == -1) {
                    int counter = decoderCounterNext + 107;
                    decoderCounter = counter % 128;
                    if (counter % 2 == 0) {
                        useTable = 1;
                    } else {
                        useTable = 0;
                    }
                } else {
                    useTable = 0;
                }
                if (useTable != 0) {
                    // Each byte of byteTable goes through the reflective convert helper into a new
                    // array, and the field itself is left unmodified.
                    byte[] table = byteTable;
                    if (table != null) {
                        int counter = decoderCounter + 3;
                        decoderCounterNext = counter % 128;
                        int tableLength;
                        byte[] converted;
                        if (counter % 2 == 0) {
                            tableLength = table.length;
                            converted = new byte[tableLength];
                        } else {
                            tableLength = table.length;
                            converted = new byte[tableLength];
                        }
                        for (int position = 0; position < tableLength; position++) {
                            byte value = table[position];
                            byte convertedValue;
                            try {
                                Object[] convertArgs = {(int) value};
                                Object convertMethod = ReflectionCache.methods.get(360733321);
                                if (convertMethod == null) {
                                    // Drawable.resolveOpacity(0, 0) and Color.argb(0, 0, 0, 0) are
                                    // both 0, so the id is 1892 and the salt is 0.
                                    convertMethod = ((Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0)
                                            + 1892, (char) Color.argb(0, 0, 0, 0), View.resolveSize(0, 0) + 22))
                                            .getMethod("", int.class);
                                    ReflectionCache.methods.put(360733321, convertMethod);
                                }
                                // The convert helper takes each table byte widened to int and must
                                // return a Byte.
                                convertedValue = (Byte) ((Method) convertMethod).invoke(null, convertArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            converted[position] = convertedValue;
                        }
                        table = converted;
                    }
                    if (table != null) {
                        byte[] rawTable = byteTable;
                        int tableOffset = TransportBackendDiscovery.tableOffset;
                        int tableIndex;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = tableOffset;
                            indexArgs[0] = offset;
                            Object combineMethod = ReflectionCache.methods.get(1093652749);
                            if (combineMethod == null) {
                                Class helperClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength()
                                        >> 16) + 295, (char) (KeyEvent.getMaxKeyCode() >> 16),
                                        16 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte nameLengthKey = (byte) 0;
                                byte namePosition = (byte) nameLengthKey;
                                Object[] nameOut = new Object[1];
                                decodeHelperName(nameLengthKey, namePosition, (byte) (namePosition | 0x1d), nameOut);
                                combineMethod = helperClass.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.methods.put(1093652749, combineMethod);
                            }
                            // The combine helper also maps the caller's offset, combined with
                            // tableOffset, to the index where the length is stored.
                            tableIndex = (Integer) ((Method) combineMethod).invoke(null, indexArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        // The stored byte is unmasked, lengthKey's unmasked value is added, and
                        // the sum is truncated to a byte, so a byte-table length is at most 127.
                        length = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0x69a3025d3bd0b23dL)
                                + (int) (TransportBackendDiscovery.lengthKey ^ 0x69a3025d3bd0b23dL));
                    } else {
                        // Without a byte table, the length comes from shortTable at offset plus
                        // the unmasked tableOffset and is truncated to a short, so it is at most
                        // 32767.
                        length = (short) ((short) (int) (shortTable[offset
                                + (int) (TransportBackendDiscovery.tableOffset ^ 0x69a3025d3bd0b23dL)] ^ 0x69a3025d3bd0b23dL)
                                + (int) (TransportBackendDiscovery.lengthKey ^ 0x69a3025d3bd0b23dL));
                    }
                }
                if (length > 0) {
                    int counter = decoderCounter + 13;
                    int counterNext = counter % 128;
                    decoderCounterNext = counterNext;
                    int start;
                    int adjustment;
                    startComputed: {
                        if (counter % 2 == 0) {
                            start = (offset >>> length >> 2) / (int) (TransportBackendDiscovery.tableOffset / 7611930394645017149L);
                            if (useTable != 0) {
                                adjustment = 1;
                                break startComputed;
                            }
                        } else {
                            // With an odd counter sum the start is offset + length - 2 plus the
                            // unmasked tableOffset. On the table path the adjustment below moves
                            // it one entry further.
                            start = offset + length - 2 + (int) (TransportBackendDiscovery.tableOffset ^ 0x69a3025d3bd0b23dL);
                            if (useTable != 0) {
                                adjustment = 1;
                                break startComputed;
                            }
                        }
                        counterNext += 35;
                        decoderCounter = counterNext % 128;
                        int counterParity = counterNext % 2;
                        adjustment = 0;
                    }
                    // decoderState.offset points at the next table entry to read. The character
                    // loop moves it down by one for each character.
                    decoderState.offset = start + adjustment;
                    int cipherSeed = shortCipherSeed;
                    Object firstCharResult;
                    try {
                        Object[] firstCharArgs = new Object[4];
                        firstCharArgs[3] = builder;
                        firstCharArgs[2] = cipherSeed;
                        firstCharArgs[1] = seed;
                        firstCharArgs[0] = decoderState;
                        Object firstCharMethod = ReflectionCache.methods.get(451210786);
                        if (firstCharMethod == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            // The id is 1373, 1374 or 1375 for a positive, zero or negative
                            // elapsed-realtime-nanos reading.
                            Class helperClass = (Class) ReflectionCache.loadClass(1374
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    21 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            byte nameLengthKey = (byte) 0;
                            // The base is the second helper-table byte negated. Negating -128 and
                            // casting back to byte gives -128 again.
                            byte nameBase = (byte) -HELPER_NAME_BYTES[1];
                            Object[] nameOut = new Object[1];
                            decodeHelperName(nameLengthKey, (byte) nameLengthKey, nameBase, nameOut);
                            firstCharMethod = helperClass.getMethod((String) nameOut[0], Object.class, int.class,
                                    int.class, Object.class);
                            ReflectionCache.methods.put(451210786, firstCharMethod);
                        }
                        // The first-character helper receives the state, the caller's seed,
                        // shortCipherSeed and the builder, and returns the builder. Whatever it
                        // leaves in decoderState.current is appended as the first character.
                        firstCharResult = ((Method) firstCharMethod).invoke(null, firstCharArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    ((StringBuilder) firstCharResult).append(decoderState.current);
                    // previous carries the last character into the loop, because each later
                    // character is a delta from it.
                    decoderState.previous = decoderState.current;
                    // The converted copy is only tested for null to set tableAvailable. The loop
                    // below unmasks byteTable entries directly.
                    byte[] decodedTable = byteTable;
                    if (decodedTable != null) {
                        int tableCounter = decoderCounter + 107;
                        decoderCounterNext = tableCounter % 128;
                        int tableLength;
                        byte[] converted;
                        if (tableCounter % 2 == 0) {
                            tableLength = decodedTable.length;
                            converted = new byte[tableLength];
                        } else {
                            tableLength = decodedTable.length;
                            converted = new byte[tableLength];
                        }
                        int position = 0;
                        while (position < tableLength) {
                            converted[position] = (byte) (int) (decodedTable[position] ^ 0x69a3025d3bd0b23dL);
                            position++;
                            int loopCounter = decoderCounter + 69;
                            decoderCounterNext = loopCounter % 128;
                            int loopParity = loopCounter % 2;
                        }
                        decodedTable = converted;
                    }
                    int tableAvailable;
                    if (decodedTable != null) {
                        int availableCounter = decoderCounter + 123;
                        decoderCounterNext = availableCounter % 128;
                        int availableParity = availableCounter % 2;
                        tableAvailable = 1;
                    } else {
                        tableAvailable = 0;
                    }
                    decoderState.index = 1;
                    // Characters 1 to length - 1 are built here, so a positive length yields
                    // exactly length characters.
                    while (decoderState.index < length) {
                        if (tableAvailable != 0) {
                            byte value = (byte) (int) (byteTable[decoderState.offset--]
                                    ^ 0x69a3025d3bd0b23dL);
                            // The entry plus addKey is truncated before the XOR. With previous 97,
                            // entry 2, addKey 0 and xorKey 0, the next character is 99. With entry
                            // 127 and addKey 1 the byte sum wraps to -128, and 97 - 128 wraps to
                            // 65505 as a char.
                            decoderState.current = (char) (decoderState.previous
                                    + ((byte) (value + addKey) ^ xorKey));
                        } else {
                            // The short path works the same way with 16-bit truncation, so an
                            // entry plus addKey of 32768 wraps to -32768.
                            short value = (short) (int) (shortTable[decoderState.offset--]
                                    ^ 0x69a3025d3bd0b23dL);
                            decoderState.current = (char) (decoderState.previous
                                    + ((short) (value + addKey) ^ xorKey));
                        }
                        builder.append(decoderState.current);
                        decoderState.previous = decoderState.current;
                        decoderState.index++;
                    }
                }
                // A length that stayed -1, or any other non-positive length, leaves the builder
                // empty, so out[0] becomes the empty string.
                out[0] = builder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Repeats the checksum check from attachBaseContext with its own ids and a 1913-unit window.
     * Many decoding arguments come from the resources and application info of the current
     * Application. super.onCreate is called at the end, after the entry lookups of the equal path.
     */
    @Override
    public void onCreate() {
        try {
            int zero = 2 % 2;
            // An odd sum selects the time-window check that follows.
            int counter = flowCounter + 19;
            flowCounterNext = counter % 128;
            int counterParity = counter % 2;
            Throwable failure;
            failed: {
                byte[] memberNames;
                Object[] checksums;
                loadChecksums: {
                    computeChecksums: {
                        reuseChecksums: {
                            stateUnavailable: {
                                Exception error;
                                try {
                                    if (counterParity != 0) {
                                        Class stateClass = (Class) ReflectionCache.loadClass(491
                                                - View.getDefaultSize(0, 0),
                                                (char) (ViewConfiguration.getTouchSlop() >> 8),
                                                26 - MotionEvent.axisFromString(""));
                                        memberNames = MEMBER_NAME_BYTES;
                                        byte timeNameBase = (byte) (memberNames[65] - 1);
                                        byte timeNamePosition = (byte) memberNames[74];
                                        byte timeNameLength = (byte) memberNames[11];
                                        Object[] timeNameOut = new Object[1];
                                        decodeMemberName(timeNameBase, timeNamePosition, timeNameLength, timeNameOut);
                                        // -1 means no time is stored, and control moves to the
                                        // recomputation at computeChecksums.
                                        long lastCheckTime = stateClass.getField((String) timeNameOut[0]).getLong(null);
                                        if (lastCheckTime != -1L) {
                                            // The window is 1913 units here against 1896 in
                                            // attachBaseContext, so a stored 10000 is reused while
                                            // the clock reads at most 11913.
                                            long nextCheckTime = lastCheckTime + 1913L;
                                            char[] clockClassKey = {};
                                            // ActivityThread.currentApplication is looked up by
                                            // reflection each time it is used. The substring keeps
                                            // the first five characters, so the shift is 5 - 5 = 0
                                            // whenever the resource string has at least five; a
                                            // shorter string throws
                                            // StringIndexOutOfBoundsException.
                                            int clockClassShift = ((Context) Class.forName("android.app.ActivityThread")
                                                    .getMethod("currentApplication").invoke(null, null))
                                                    .getApplicationContext().getResources().getString(2131951704)
                                                    .substring(0, 5).length() - 5;
                                            char[] clockClassState = {};
                                            // The package-name length minus 26 is cast to char, so
                                            // a name shorter than 26 characters wraps. For
                                            // example, a length of 20 gives -6, which becomes
                                            // 65530.
                                            char clockClassSeed = (char) (((Context) Class.forName("android.app.ActivityThread")
                                                    .getMethod("currentApplication").invoke(null, null))
                                                    .getApplicationContext().getPackageName().length() - 26);
                                            char[] clockClassData = {};
                                            Object[] clockClassOut = new Object[1];
                                            decodeChars(clockClassKey, clockClassShift, clockClassState,
                                                    clockClassSeed, clockClassData, clockClassOut);
                                            Class<?> clockClass = Class.forName((String) clockClassOut[0]);
                                            char[] clockMethodKey = {};
                                            // Twelve characters less 414876150 gives -414876138,
                                            // the same base as the clock-method shift in
                                            // attachBaseContext.
                                            int clockMethodShift = ((Context) Class.forName("android.app.ActivityThread")
                                                    .getMethod("currentApplication").invoke(null, null))
                                                    .getApplicationContext().getResources().getString(2131952610)
                                                    .substring(0, 12).length() - 414876150;
                                            char[] clockMethodState = {};
                                            // targetSdkVersion + 54806 equals the 54840 seed of
                                            // attachBaseContext's recompute path only when
                                            // targetSdkVersion is 34.
                                            char clockMethodSeed = (char) (((Context) Class.forName("android.app.ActivityThread")
                                                    .getMethod("currentApplication").invoke(null, null))
                                                    .getApplicationContext().getApplicationInfo().targetSdkVersion
                                                    + 54806);
                                            char[] clockMethodData = {};
                                            Object[] clockMethodOut = new Object[1];
                                            decodeChars(clockMethodKey, clockMethodShift, clockMethodState,
                                                    clockMethodSeed, clockMethodData, clockMethodOut);
                                            if (nextCheckTime >= ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0])
                                                    .invoke(null)).longValue()) {
                                                // Breaking reuseChecksums continues at the cache
                                                // read below, and breaking computeChecksums
                                                // continues at the hash recomputation.
                                                break reuseChecksums;
                                            }
                                        }
                                        break computeChecksums;
                                    }
                                    Class stateClass = (Class) ReflectionCache.loadClass((android.os.Process.myPid()
                                            >> 22) + 491, (char) (Color.rgb(0, 0, 0) + 16777216),
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 27);
                                    byte[] names = MEMBER_NAME_BYTES;
                                    byte timeNameBase = (byte) (names[65] - 1);
                                    byte timeNamePosition = (byte) names[74];
                                    byte timeNameLength = (byte) names[11];
                                    Object[] timeNameOut = new Object[1];
                                    decodeMemberName(timeNameBase, timeNamePosition, timeNameLength, timeNameOut);
                                    stateClass.getField((String) timeNameOut[0]).getLong(null);
                                } catch (Exception thrown) {
                                    error = thrown;
                                    break stateUnavailable;
                                }
                                try {
                                    try {
                                        throw null;
                                    } catch (Exception thrown) {
                                        error = thrown;
                                    }
                                } catch (Throwable thrown) {
                                    throw thrown;
                                }
                            }
                            // When reading the state class or the time field fails, control ends
                            // here with a RuntimeException that has no cause. The caught exception
                            // is not attached.
                            throw new RuntimeException();
                        }
                        Class stateClass = (Class) ReflectionCache.loadClass(491 - TextUtils.indexOf("", "", 0, 0),
                                (char) Color.green(0), 27 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte cacheNameByte = memberNames[6];
                        byte cacheNameBase = (byte) (cacheNameByte - 1);
                        Object[] cacheNameOut = new Object[1];
                        decodeMemberName(cacheNameBase, (byte) (cacheNameBase | 0x12), (byte) (cacheNameByte - 1),
                                cacheNameOut);
                        // Both lifecycle methods use the same table offsets for this field name,
                        // so an array stored by either one within the window is reused here.
                        Object cachedChecksums = stateClass.getField((String) cacheNameOut[0]).get(null);
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = 0;
                            // onCreate's id 1049217619 replaces attachBaseContext's 20839566 in
                            // both the index lookup and the compute call.
                            indexArgs[0] = 1049217619;
                            Object indexMethod = ReflectionCache.methods.get(1517736333);
                            if (indexMethod == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class indexClass = (Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1
                                        : elapsedCpuTime == 0L ? 0 : 1) + 490,
                                        (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                        TextUtils.getCapsMode("", 0, 0) + 27);
                                byte indexNameBase = (byte) (memberNames[13] + 1);
                                byte indexNamePosition = (byte) (memberNames[21] + 1);
                                Object[] indexNameOut = new Object[1];
                                decodeMemberName(indexNameBase, indexNamePosition, (byte) (indexNamePosition + 1),
                                        indexNameOut);
                                indexMethod = indexClass.getMethod((String) indexNameOut[0], int.class, int.class);
                                ReflectionCache.methods.put(1517736333, indexMethod);
                            }
                            int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            Object[] entryArgs = new Object[2];
                            entryArgs[1] = index;
                            entryArgs[0] = cachedChecksums;
                            Object entryMethod = ReflectionCache.methods.get(-320092702);
                            if (entryMethod == null) {
                                int classId = android.os.Process.getGidForName("") + 2018;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                entryMethod = ((Class) ReflectionCache.loadClass(classId,
                                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 1), 35 - View.getDefaultSize(0, 0)))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ReflectionCache.methods.put(-320092702, entryMethod);
                            }
                            checksums = (Object[]) ((Method) entryMethod).invoke(null, entryArgs);
                            break loadChecksums;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    char[] utilClassKey = {};
                    // The shift is code point 4 of the twelve-character prefix minus 79, and only
                    // its low 16 bits matter in decodeChars.
                    int utilClassShift = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources().getString(2131952610)
                            .substring(0, 12).codePointAt(4) - 79;
                    char[] utilClassState = {};
                    char utilClassSeed = (char) (TextUtils.getOffsetAfter("", 0) + 30907);
                    char[] utilClassData = {};
                    Object[] utilClassOut = new Object[1];
                    decodeChars(utilClassKey, utilClassShift, utilClassState, utilClassSeed, utilClassData,
                            utilClassOut);
                    Class<?> utilClass = Class.forName((String) utilClassOut[0]);
                    // targetSdkVersion - 141 equals the -107 used in attachBaseContext only when
                    // targetSdkVersion is 34.
                    int hashNameLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 141;
                    // The offset is the second code point of another resource prefix minus
                    // 1764534036. decodeShorts combines it with tableOffset to locate the length.
                    int hashNameOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources().getString(2131951771)
                            .substring(0, 5).codePointAt(1) - 1764534036;
                    // The XOR key is the fourth code point of a five-character prefix minus 115,
                    // truncated to a byte.
                    byte hashNameXor = (byte) (((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                            .getString(2131952211).substring(0, 5).codePointAt(3) - 115);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The add key is -1 when the global-action timeout is zero, 0 when it is
                    // positive and -2 when it is negative.
                    short hashNameAdd = (short) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                    // The seed is 608842582 plus a code point of the first resource string. Only
                    // that code point separates it from the seed used in attachBaseContext.
                    int hashNameSeed = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources().getString(2131951704)
                            .substring(0, 5).codePointAt(3) + 608842582;
                    Object[] hashNameOut = new Object[1];
                    decodeShorts(hashNameLength, hashNameOffset, hashNameXor, hashNameAdd, hashNameSeed, hashNameOut);
                    int contextHash = ((Integer) utilClass.getMethod((String) hashNameOut[0], Object.class)
                            .invoke(null, this)).intValue();
                    try {
                        Object[] computeArgs = new Object[3];
                        computeArgs[2] = 1049217619;
                        computeArgs[1] = 0;
                        computeArgs[0] = contextHash;
                        Object computeMethod = ReflectionCache.methods.get(27057028);
                        if (computeMethod == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            // The id is 489, 490 or 491 for a negative, zero or positive CPU time.
                            // A positive time gives 491, the id of the other state and helper
                            // lookups.
                            Class computeClass = (Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1
                                    : elapsedCpuTime == 0L ? 0 : 1) + 490,
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                    27 - TextUtils.indexOf("", "", 0));
                            byte computeNameBase = (byte) (memberNames[7] - 1);
                            byte computeNamePosition = (byte) memberNames[71];
                            Object[] computeNameOut = new Object[1];
                            decodeMemberName(computeNameBase, computeNamePosition, (byte) 39, computeNameOut);
                            computeMethod = computeClass.getMethod((String) computeNameOut[0], int.class, int.class,
                                    int.class);
                            ReflectionCache.methods.put(27057028, computeMethod);
                        }
                        checksums = (Object[]) ((Method) computeMethod).invoke(null, computeArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    Class stateClass = (Class) ReflectionCache.loadClass(491 - View.MeasureSpec.getMode(0),
                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 27);
                    byte cacheNameByte = memberNames[6];
                    byte cacheNameBase = (byte) (cacheNameByte - 1);
                    Object[] cacheNameOut = new Object[1];
                    decodeMemberName(cacheNameBase, (byte) (cacheNameBase | 0x12), (byte) (cacheNameByte - 1),
                            cacheNameOut);
                    // Both lifecycle methods write the same two static fields, so whichever runs
                    // later overwrites the other's array and time.
                    stateClass.getField((String) cacheNameOut[0]).set(null, checksums);
                    long now;
                    try {
                        char[] clockClassKey = {};
                        // The class-name shift is the first code point of the resource prefix
                        // minus 37.
                        int clockClassShift = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources().getString(2131951771)
                                .substring(0, 5).codePointAt(0) - 37;
                        char[] clockClassState = {};
                        char clockClassSeed = (char) (((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getPackageName().length() - 26);
                        char[] clockClassData = {};
                        Object[] clockClassOut = new Object[1];
                        decodeChars(clockClassKey, clockClassShift, clockClassState, clockClassSeed, clockClassData,
                                clockClassOut);
                        Class<?> clockClass = Class.forName((String) clockClassOut[0]);
                        char[] clockMethodKey = {};
                        // Five characters less 414876143 again gives -414876138.
                        int clockMethodShift = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources().getString(2131952392)
                                .substring(0, 5).length() - 414876143;
                        char[] clockMethodState = {};
                        char clockMethodSeed = (char) (((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(2131952211).substring(0, 5).codePointAt(3) + 54725);
                        char[] clockMethodData = {};
                        Object[] clockMethodOut = new Object[1];
                        decodeChars(clockMethodKey, clockMethodShift, clockMethodState, clockMethodSeed,
                                clockMethodData, clockMethodOut);
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null))
                                .longValue();
                    } catch (Exception thrown) {
                        // The clock exception is discarded, and the RuntimeException that replaces
                        // it carries neither cause nor message.
                        throw new RuntimeException();
                    }
                    Long checkTime = now;
                    Class timeClass = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0') + 492,
                            (char) KeyEvent.normalizeMetaState(0), ExpandableListView.getPackedPositionChild(0L) + 28);
                    byte timeNameBase = (byte) (memberNames[65] - 1);
                    byte timeNamePosition = (byte) memberNames[74];
                    byte timeNameLength = (byte) memberNames[11];
                    Object[] timeNameOut = new Object[1];
                    decodeMemberName(timeNameBase, timeNamePosition, timeNameLength, timeNameOut);
                    timeClass.getField((String) timeNameOut[0]).set(null, checkTime);
                }
                int expected = ((int[]) checksums[1])[0];
                int actual = ((int[]) checksums[0])[0];
                // Equal values walk the same three-step entry chain as in attachBaseContext and
                // then fall through to super.onCreate. Unequal values are reported first, and that
                // path throws before reaching it.
                if (actual == expected) {
                    int checksumsKey = ((int[]) checksums[9])[0];
                    Object[] firstLink;
                    try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = 0;
                        indexArgs[0] = checksumsKey;
                        Object indexMethod = ReflectionCache.methods.get(1517736333);
                        if (indexMethod == null) {
                            // The salt is 48 minus the mirror of '0', which is 0 when that
                            // character has no mirror.
                            Class indexClass = (Class) ReflectionCache.loadClass(View.resolveSize(0, 0) + 491,
                                    (char) (48 - AndroidCharacter.getMirror('0')),
                                    26 - android.os.Process.getGidForName(""));
                            byte indexNameBase = (byte) (memberNames[13] + 1);
                            byte indexNamePosition = (byte) (memberNames[21] + 1);
                            Object[] indexNameOut = new Object[1];
                            decodeMemberName(indexNameBase, indexNamePosition, (byte) (indexNamePosition + 1),
                                    indexNameOut);
                            indexMethod = indexClass.getMethod((String) indexNameOut[0], int.class, int.class);
                            ReflectionCache.methods.put(1517736333, indexMethod);
                        }
                        int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] entryArgs = new Object[2];
                        entryArgs[1] = index;
                        entryArgs[0] = checksums;
                        Object entryMethod = ReflectionCache.methods.get(-320092702);
                        if (entryMethod == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            // The id is 2019, 2018 or 2017 for a negative, zero or positive
                            // process CPU time.
                            entryMethod = ((Class) ReflectionCache.loadClass(2018
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (char) Color.argb(0, 0, 0, 0), (ViewConfiguration.getLongPressTimeout() >> 16) + 35))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methods.put(-320092702, entryMethod);
                        }
                        firstLink = (Object[]) ((Method) entryMethod).invoke(null, entryArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int firstLinkKey = ((int[]) firstLink[9])[0];
                    Object[] secondLink;
                    try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = 0;
                        indexArgs[0] = firstLinkKey;
                        Object indexMethod = ReflectionCache.methods.get(1517736333);
                        if (indexMethod == null) {
                            Class indexClass = (Class) ReflectionCache.loadClass(491
                                    - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16), 26 - TextUtils.indexOf("", '0', 0));
                            byte indexNameBase = (byte) (memberNames[13] + 1);
                            byte indexNamePosition = (byte) (memberNames[21] + 1);
                            Object[] indexNameOut = new Object[1];
                            decodeMemberName(indexNameBase, indexNamePosition, (byte) (indexNamePosition + 1),
                                    indexNameOut);
                            indexMethod = indexClass.getMethod((String) indexNameOut[0], int.class, int.class);
                            ReflectionCache.methods.put(1517736333, indexMethod);
                        }
                        int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] entryArgs = new Object[2];
                        entryArgs[1] = index;
                        entryArgs[0] = firstLink;
                        Object entryMethod = ReflectionCache.methods.get(-320092702);
                        if (entryMethod == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            entryMethod = ((Class) ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1) + 2016,
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 35))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methods.put(-320092702, entryMethod);
                        }
                        secondLink = (Object[]) ((Method) entryMethod).invoke(null, entryArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int secondLinkKey = ((int[]) secondLink[9])[0];
                    try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = 0;
                        indexArgs[0] = secondLinkKey;
                        Object indexMethod = ReflectionCache.methods.get(1517736333);
                        if (indexMethod == null) {
                            int classId = 491 - (android.os.Process.myPid() >> 22);
                            char classSalt = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class indexClass = (Class) ReflectionCache.loadClass(classId, classSalt,
                                    28 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            byte indexNameBase = (byte) (memberNames[13] + 1);
                            byte indexNamePosition = (byte) (memberNames[21] + 1);
                            Object[] indexNameOut = new Object[1];
                            decodeMemberName(indexNameBase, indexNamePosition, (byte) (indexNamePosition + 1),
                                    indexNameOut);
                            indexMethod = indexClass.getMethod((String) indexNameOut[0], int.class, int.class);
                            ReflectionCache.methods.put(1517736333, indexMethod);
                        }
                        int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] entryArgs = new Object[2];
                        entryArgs[1] = index;
                        entryArgs[0] = secondLink;
                        Object entryMethod = ReflectionCache.methods.get(-320092702);
                        if (entryMethod == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            float length = PointF.length(0.0F, 0.0F);
                            entryMethod = ((Class) ReflectionCache.loadClass((complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1) + 2017,
                                    (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 35))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methods.put(-320092702, entryMethod);
                        }
                        ((Method) entryMethod).invoke(null, entryArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // On the equal path, flowCounterNext becomes (flowCounter + 1) mod 128.
                    int doneCounter = flowCounter + 1;
                    flowCounterNext = doneCounter % 128;
                    int doneParity = doneCounter % 2;
                } else {
                    // Slots 2 to 8 fill the detail list in the same order as in attachBaseContext.
                    List details = new ArrayList<>();
                    details.add((String) checksums[2]);
                    details.add((String) checksums[3]);
                    details.add((String) checksums[4]);
                    details.add((String) checksums[5]);
                    details.add((String) checksums[6]);
                    details.add((String) checksums[7]);
                    details.add((String) checksums[8]);
                    IntegrityMismatchEvent mismatch = new IntegrityMismatchEvent(actual, expected, 1);
                    // Unlike attachBaseContext, this path writes flowCounter itself. It ends as
                    // (flowCounterNext + 25) mod 128, because the second assignment overwrites the
                    // first. With flowCounterNext at 19, set at the start of this method,
                    // flowCounter becomes 44, and the next parity test sees 44 + 19 = 63.
                    int counterBase = flowCounterNext;
                    int firstStep = counterBase + 21;
                    flowCounter = firstStep % 128;
                    int firstStepParity = firstStep % 2;
                    int secondStep = counterBase + 25;
                    flowCounter = secondStep % 128;
                    int secondStepParity = secondStep % 2;
                    try {
                        Object[] eventArgs = {mismatch};
                        byte[] reporterNames = REPORTER_NAME_BYTES;
                        byte classNameKey = (byte) reporterNames[60];
                        Object[] eventClassOut = new Object[1];
                        // The class-name position is the fixed 83, so reading starts at 146 - 83 +
                        // 1 = 64, and the base is key | 0x16.
                        decodeReporterName(classNameKey, (byte) (classNameKey | 0x16), (short) 83, eventClassOut);
                        Class<?> eventClass = Class.forName((String) eventClassOut[0]);
                        byte methodNameKey = (byte) reporterNames[33];
                        short methodNamePosition = (short) reporterNames[60];
                        Object[] eventMethodOut = new Object[1];
                        // The method name uses key - 3 as its base and takes its position directly
                        // from table byte 60.
                        decodeReporterName(methodNameKey, (byte) (methodNameKey - 3), methodNamePosition,
                                eventMethodOut);
                        eventClass.getMethod((String) eventMethodOut[0], IntegrityEvent.class).invoke(null, eventArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    int checksumsKey = ((int[]) checksums[9])[0];
                    Object[] firstLink;
                    long mismatchCode;
                    Object logger;
                    try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = 0;
                        indexArgs[0] = checksumsKey;
                        Object indexMethod = ReflectionCache.methods.get(1517736333);
                        if (indexMethod == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class indexClass = (Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1
                                    : uptimeMillis == 0L ? 0 : 1) + 490, (char) Color.blue(0),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 27);
                            byte indexNameBase = (byte) (memberNames[13] + 1);
                            byte indexNamePosition = (byte) (memberNames[21] + 1);
                            Object[] indexNameOut = new Object[1];
                            decodeMemberName(indexNameBase, indexNamePosition, (byte) (indexNamePosition + 1),
                                    indexNameOut);
                            indexMethod = indexClass.getMethod((String) indexNameOut[0], int.class, int.class);
                            ReflectionCache.methods.put(1517736333, indexMethod);
                        }
                        int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] entryArgs = new Object[2];
                        entryArgs[1] = index;
                        entryArgs[0] = checksums;
                        Object entryMethod = ReflectionCache.methods.get(-320092702);
                        if (entryMethod == null) {
                            int classId = View.MeasureSpec.getMode(0) + 2017;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            entryMethod = ((Class) ReflectionCache.loadClass(classId,
                                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                    35 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methods.put(-320092702, entryMethod);
                        }
                        firstLink = (Object[]) ((Method) entryMethod).invoke(null, entryArgs);
                        // The encoding is the same as in attachBaseContext. The XOR operands are
                        // swapped, which does not change the value.
                        mismatchCode = (actual ^ expected) & 0xffffffffL | 0x100000000L;
                        Object instanceGetter = ReflectionCache.methods.get(1066749325);
                        if (instanceGetter == null) {
                            // Only the low eight bits of the modifier meta-state mask, read as a
                            // signed byte, are added to 2218.
                            instanceGetter = ((Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask()
                                    + 2218, (char) Color.blue(0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 30))
                                    .getMethod("RemoteActionCompatParcelizer", null);
                            ReflectionCache.methods.put(1066749325, instanceGetter);
                        }
                        logger = ((Method) instanceGetter).invoke(null, null);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    String reportTag = BaseActivity.getReportTag();
                    try {
                        Object[] reportArgs = new Object[4];
                        reportArgs[3] = reportTag;
                        reportArgs[2] = details;
                        reportArgs[1] = mismatchCode;
                        // The report's first argument, -1114016065, differs from the -1594756574
                        // written by attachBaseContext.
                        reportArgs[0] = -1114016065;
                        Object reportMethod = ReflectionCache.methods.get(-874641368);
                        if (reportMethod == null) {
                            reportMethod = ((Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0) + 2179,
                                    (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                    TextUtils.lastIndexOf("", '0', 0) + 39))
                                    .getMethod("write", int.class, long.class, List.class, String.class);
                            ReflectionCache.methods.put(-874641368, reportMethod);
                        }
                        ((Method) reportMethod).invoke(logger, reportArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int firstLinkKey = ((int[]) firstLink[9])[0];
                    Object[] secondLink;
                    try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = 0;
                        indexArgs[0] = firstLinkKey;
                        Object indexMethod = ReflectionCache.methods.get(1517736333);
                        if (indexMethod == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class indexClass = (Class) ReflectionCache.loadClass((complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1) + 491, (char) View.MeasureSpec.getSize(0),
                                    27 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            byte indexNameBase = (byte) (memberNames[13] + 1);
                            byte indexNamePosition = (byte) (memberNames[21] + 1);
                            Object[] indexNameOut = new Object[1];
                            decodeMemberName(indexNameBase, indexNamePosition, (byte) (indexNamePosition + 1),
                                    indexNameOut);
                            indexMethod = indexClass.getMethod((String) indexNameOut[0], int.class, int.class);
                            ReflectionCache.methods.put(1517736333, indexMethod);
                        }
                        int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] entryArgs = new Object[2];
                        entryArgs[1] = index;
                        entryArgs[0] = firstLink;
                        Object entryMethod = ReflectionCache.methods.get(-320092702);
                        if (entryMethod == null) {
                            int classId = TextUtils.lastIndexOf("", '0') + 2018;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            entryMethod = ((Class) ReflectionCache.loadClass(classId,
                                    (char) (1
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 35))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methods.put(-320092702, entryMethod);
                        }
                        secondLink = (Object[]) ((Method) entryMethod).invoke(null, entryArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // The divisor is always zero, so this throws after the mismatch was reported.
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                    int secondLinkKey = ((int[]) secondLink[9])[0];
                    try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = 0;
                        indexArgs[0] = secondLinkKey;
                        Object indexMethod = ReflectionCache.methods.get(1517736333);
                        if (indexMethod == null) {
                            int classId = Color.blue(0) + 491;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class indexClass = (Class) ReflectionCache.loadClass(classId,
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    27 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            byte indexNameBase = (byte) (memberNames[13] + 1);
                            byte indexNamePosition = (byte) (memberNames[21] + 1);
                            Object[] indexNameOut = new Object[1];
                            decodeMemberName(indexNameBase, indexNamePosition, (byte) (indexNamePosition + 1),
                                    indexNameOut);
                            indexMethod = indexClass.getMethod((String) indexNameOut[0], int.class, int.class);
                            ReflectionCache.methods.put(1517736333, indexMethod);
                        }
                        int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] entryArgs = new Object[2];
                        entryArgs[1] = index;
                        entryArgs[0] = secondLink;
                        Object entryMethod = ReflectionCache.methods.get(-320092702);
                        if (entryMethod == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int classId = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    + 2016;
                            char classSalt = (char) (AndroidCharacter.getMirror('0') - 48);
                            float maxVolume = AudioTrack.getMaxVolume();
                            entryMethod = ((Class) ReflectionCache.loadClass(classId, classSalt,
                                    36 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methods.put(-320092702, entryMethod);
                        }
                        ((Method) entryMethod).invoke(null, entryArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                }
                // super.onCreate runs last, so the superclass's initialisation happens only after
                // the checks have returned normally.
                super.onCreate();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns null, which Android treats as a service that offers no binding interface. Before
     * returning it rewrites flowCounterNext twice.
     */
    @Override
    public IBinder onBind(Intent intent) {
        int zero = 2 % 2;
        int counter = flowCounter;
        int nextCounter = counter + 45;
        flowCounterNext = nextCounter % 128;
        // When flowCounter + 45 is even, the division by zero throws ArithmeticException. While
        // flowCounter is 0 the sum is 45, which is odd, so the method returns null.
        if (nextCounter % 2 == 0) {
            int crash = 92 / 0;
        }
        // The second update adds 77 to the original counter, not to the first sum, and overwrites
        // flowCounterNext.
        counter += 77;
        flowCounterNext = counter % 128;
        int counterParity = counter % 2;
        return null;
    }

    /** Decodes a member name from {@link #MEMBER_NAME_BYTES} into {@code out[0]}. */
    private static void decodeMemberName(byte base, short position, byte length, Object[] out) {
        // Produces length + 5 bytes. The first is 119 - base, and each later byte is the previous
        // one minus MEMBER_NAME_BYTES at the next index, starting at position + 5. With base 10,
        // position 0 and entries 1 and 2 at indexes 5 and 6, the first three bytes are 109, 108
        // and 106.
        byte[] table = MEMBER_NAME_BYTES;
        int index = position + 4;
        int value = 119 - base;
        // A length below -5 makes the array size negative and throws NegativeArraySizeException.
        byte[] decoded = new byte[length + 5];
        int last = length + 4;
        int written;
        if (table == null) {
            value = last + -index;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            decoded[written] = (byte) value;
            if (written == last) {
                // new String(bytes, 0) is the legacy hibyte constructor. Each char is the byte's
                // unsigned value with a zero high byte, so bytes 0x80..0xff give chars 128..255
                // and no charset is involved.
                out[0] = new String(decoded, 0);
                return;
            }
            index++;
            written++;
            // Values wrap when stored as bytes, so a running value of 130 is written as -126 and
            // read back as char 130 by the constructor above.
            value += -table[index];
        }
    }

    /** Decodes a class or method name from {@link #REPORTER_NAME_BYTES} into {@code out[0]}. */
    private static void decodeReporterName(short lengthKey, short base, short position, Object[] out) {
        // Produces 84 - 2 * lengthKey bytes, starting at base + 77. Each later byte adds the next
        // REPORTER_NAME_BYTES entry plus 4, reading from 147 - position. With lengthKey 40, base
        // 0, position 146 and entries 3, -1 and 0 at indexes 1 to 3, the four bytes are 77, 84, 87
        // and 91.
        int index = 146 - position;
        byte[] table = REPORTER_NAME_BYTES;
        int doubledKey = lengthKey * 2;
        int value = base + 77;
        // A lengthKey of 42 gives an empty array whose first write fails, and a larger key makes
        // the size negative. Usable keys are therefore at most 41, which gives two bytes.
        byte[] decoded = new byte[84 - doubledKey];
        int last = 83 - doubledKey;
        int written;
        if (table == null) {
            value = last + value + 4;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            index++;
            decoded[written] = (byte) value;
            int nextWritten = written + 1;
            if (written == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            value = value + table[index] + 4;
            written = nextWritten;
        }
    }

    /** Decodes a helper method name from {@link #HELPER_NAME_BYTES} into {@code out[0]}. */
    private static void decodeHelperName(byte lengthKey, short position, short base, Object[] out) {
        // The name has 1 - 2 * lengthKey bytes. lengthKey 0, which every call in this class
        // passes, gives one byte equal to base + 68 and returns before the table is read.
        // lengthKey -1 gives three bytes, each later one the previous minus a table entry read
        // from position * 4 + 3 onwards.
        int length = 1 - lengthKey * 2;
        byte[] table = HELPER_NAME_BYTES;
        int value = base + 68;
        int index = position * 4 + 3;
        // A positive lengthKey makes the size negative and throws NegativeArraySizeException.
        byte[] decoded = new byte[length];
        decode: {
            int step;
            int written;
            if (table == null) {
                value = length;
                step = index;
                written = 0;
            } else {
                int first = 0;
                written = first + 1;
                decoded[first] = (byte) value;
                if (written == length) {
                    break decode;
                }
                step = table[index];
            }
            while (true) {
                index++;
                value += -step;
                int current = written;
                written = current + 1;
                decoded[current] = (byte) value;
                if (written == length) {
                    break;
                }
                step = table[index];
            }
        }
        // Uses the same hibyte String constructor as the other name builders, so each byte maps to
        // a char in 0..255.
        out[0] = new String(decoded, 0);
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable, checked or
        // not, leaves the method unchanged, and callers need no throws clause.
        throw (T) thrown;
    }
}
