/*
 * Runs a Service that takes started and bound Intents and hands each to an executor as a
 * ProcessIntentRunnable. Starts are counted under lock, and the service stops itself when the
 * count returns to zero. Before that work, attachBaseContext and onCreate run a check. Each one
 * either reuses a report array cached in a static field together with a timestamp, or rebuilds
 * that report. It then compares two int entries of the report, and on a mismatch it sends a
 * TamperEvent and writes a record through a reporter object obtained by reflection. The names of
 * classes and methods used in these steps come from decryptChars, decryptBlocks and three
 * byte-table decoders, and the resolved Method objects are cached in ReflectionCache.methods by
 * int key.
 */
package app;

import o.ReflectionCache;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Binder;
import android.os.IBinder;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public abstract class EnhancedIntentService extends Service {
    /**
     * Source bytes for decodeTertiary. That decoder reads this table from index 4 - 2 * base and
     * subtracts each entry it reads from a running value.
     */
    private static final byte[] tertiaryTable = {};
    private static final int tertiaryOffset;
    /**
     * decodeCounterA and decodeCounterB are rolling counters that the % 128 updates in
     * decryptChars and decryptBlocks keep in the range 0..127. The parity of each update picks
     * between two code paths, and both paths resolve the same cached Method.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * Read by decodeSecondary as running deltas. attachBaseContext and onCreate also pick single
     * entries out of this table and pass them to that decoder as arguments.
     */
    private static final byte[] secondaryTable;
    /**
     * Masked with 0x3e, 0x17 and 0x14e in onCreate to form the decodeSecondary arguments on the
     * mismatch path.
     */
    private static final int secondaryMask;
    /**
     * Read by decodePrimary as running deltas. Its entries at 11, 12, 24, 72, 74 and 93 also serve
     * as decoder arguments when the holder field names and the selector and report method names
     * are built.
     */
    private static final byte[] primaryTable;
    /**
     * Plus 2, this gives both the start and extra arguments that decodePrimary uses to name the
     * selector method.
     */
    private static final int primaryOffset;
    /**
     * flagA and flagB are a second pair of counters, updated in the lifecycle methods as (other +
     * constant) % 128. In onCreate the parity of flagB + 27 decides whether the stamp check runs.
     */
    private static int flagA;
    private static int flagB;
    /**
     * Source for decryptChars. Each call reads length entries starting at offset, so the class
     * name and the method name that attachBaseContext needs come from consecutive runs of this
     * array.
     */
    private static char[] encryptedChars;
    /**
     * Passed, together with each character, its index and the caller's key, to the reflected
     * mixing method in decryptChars. The same key therefore applies to every string that method
     * decrypts.
     */
    private static long charKey;
    /**
     * Masked key for decryptBlocks. Each entry is unmasked through a reflected int-to-int method
     * before use. Every block then indexes roundKey[0] through roundKey[17], so after unmasking
     * the key must hold at least 18 entries.
     */
    private static int[] blockKey;
    /**
     * Start id of the latest onStartCommand. stopIfIdle passes it to stopSelfResult, which by the
     * platform's rule stops the service only if no later start id has been delivered since.
     */
    private int lastStartId;
    /**
     * Created on the first onBind and returned to every later bind. Reads and writes are guarded
     * by synchronized(this).
     */
    private Binder binderHolder;
    /**
     * Runs ProcessIntentRunnable for both started and bound intents. It is package-private so that
     * the binder's handler can reach it through the captured service reference. It is shut down in
     * onDestroy.
     */
    ExecutorService executor;
    /**
     * Guards lastStartId and activeCount. onStartCommand updates them on the main thread, while
     * stopIfIdle can run on whichever thread completes a task.
     */
    private final Object lock;
    /**
     * Number of starts received but not yet finished. onStartCommand increments it, stopIfIdle
     * decrements it, and the service is stopped on the decrement that brings it back to zero.
     */
    private int activeCount;

    static {
        tertiaryOffset = 164;
        decodeCounterA = 0;
        decodeCounterB = 1;
        secondaryTable = new byte[]{};
        secondaryMask = 253;
        primaryTable = new byte[]{};
        primaryOffset = 21;
        flagA = 0;
        flagB = 1;
        encryptedChars = new char[]{};
        charKey = 2008070911648223111L;
        blockKey = new int[]{};
    }

    /**
     * Builds the executor from the shared ExecutorFactories instance and a NamedThreadFactory, so
     * the threads that run intents carry a fixed name. The lock and the counter are set here,
     * before any lifecycle callback can use them.
     */
    public EnhancedIntentService() {
        ExecutorFactory factory = ExecutorFactories.get();
        NamedThreadFactory threadFactory = new NamedThreadFactory("Firebase-Messaging-Intent-Handle");
        ExecutorPriority priority = ExecutorPriority.HIGH_SPEED;
        executor = factory.createExecutor(threadFactory);
        lock = new Object();
        activeCount = 0;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        Binder binder;
        // Synchronizing on the service makes concurrent bind requests share one binder instead of
        // each creating its own.
        synchronized (this) {
            // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled
            // for this tag.
            if (Log.isLoggable("EnhancedIntentService", 3)) {
                Log.d("EnhancedIntentService", "Service received bind request");
            }
            if (binderHolder == null) {
                EnhancedIntentService service = this;
                // The handler submits each bound intent straight to the executor and returns the
                // TaskSource's task, so the binding caller can wait for completion. Bound intents
                // skip preprocessIntent and the activeCount bookkeeping that started intents go
                // through, so they never stop the service.
                binderHolder = new ServiceBinder(new ServiceBinder.IntentHandler() {
                    @Override
                    public final PendingTask<Void> processIntent(Intent boundIntent) {
                        EnhancedIntentService target = service;
                        // A fresh TaskSource per intent ties the returned task to this one
                        // runnable; the runnable receives the source and can complete its task.
                        TaskSource source = new TaskSource<>();
                        target.executor.execute(new ProcessIntentRunnable(target, boundIntent, source));
                        return source.task;
                    }
                });
            }
            binder = binderHolder;
        }
        return binder;
    }

    // Decrypts a run of encryptedChars into a string, using reflective helpers cached in ReflectionCache.
    private static void decryptChars(int offset, char key, int length, Object[] out) {
        // Works in two passes over index.value. The first pass fills values with one mixed long
        // per input char, and the second narrows each long to a char and builds the string. A
        // failure in any reflected call is stored in error and leaves the loops, after which the
        // cause is rethrown unchecked.
        try {
            int pad = 2 % 2;
            // DecodeIndex is the shared cursor for both passes. index.value is changed only by the
            // reflected call under key 1487226411, which receives it twice, so that call must
            // advance the cursor for either loop to finish.
            DecodeIndex index = new DecodeIndex();
            // One slot per output char. Example: length 3 reads encryptedChars[offset], [offset +
            // 1] and [offset + 2] and yields a three-char string.
            long[] values = new long[length];
            index.value = 0;
            Throwable error;
            while (true) {
                // A length of 0 takes this branch at once, so the result is an empty string and no
                // reflected call is made.
                if (index.value >= length) {
                    char[] chars = new char[length];
                    index.value = 0;
                    // This counter update only steers which of the two equivalent lookup paths the
                    // next iteration takes. It does not change the chars produced.
                    int step = decodeCounterB + 97;
                    decodeCounterA = step % 128;
                    int stepParity = step % 2;
                    while (true) {
                        if (index.value >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        int round = decodeCounterB + 95;
                        decodeCounterA = round % 128;
                        if (round % 2 != 0) {
                            chars[index.value] = (char) (int) values[index.value];
                            try {
                                Object[] args = {index, index};
                                // Every method lookup in this class follows one pattern. It checks
                                // ReflectionCache.methods by int key, and only on a miss loads the
                                // class through ReflectionCache.loadClass, builds the method name,
                                // looks the method up by its exact parameter types and stores it.
                                // Later calls with the same key skip straight to invoke.
                                Object method = ReflectionCache.methods.get(1487226411);
                                if (method == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class cls = (Class) ReflectionCache.loadClass(1181
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                            (char) (-1 - TextUtils.indexOf("", '0')),
                                            ExpandableListView.getPackedPositionType(0L) + 22);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] methodOut = new Object[1];
                                    decodeTertiary(first, second, (byte) second, methodOut);
                                    method = cls.getMethod((String) methodOut[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(1487226411, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break;
                            }
                            int trap = 88 / 0;
                            continue;
                        }
                        // The narrowing cast keeps the low 16 bits of the mixed long. Higher bits
                        // are dropped, so two values that differ only above bit 15 give the same
                        // char.
                        chars[index.value] = (char) (int) values[index.value];
                        try {
                            Object[] args = {index, index};
                            // Both branches of the second pass use the same cache key, so the
                            // method resolved on first use serves every later character and every
                            // later decryptChars call.
                            Object method = ReflectionCache.methods.get(1487226411);
                            if (method == null) {
                                int classId = Color.rgb(0, 0, 0) + 16778396;
                                float minVolume = AudioTrack.getMinVolume();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class cls = (Class) ReflectionCache.loadClass(classId,
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 21);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] methodOut = new Object[1];
                                decodeTertiary(first, second, (byte) second, methodOut);
                                method = cls.getMethod((String) methodOut[0], Object.class, Object.class);
                                ReflectionCache.methods.put(1487226411, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                    }
                    break;
                }
                // The parity of the counter picks one of two branches. They differ only in how the
                // loadClass arguments are computed when the cache is empty; the per-character
                // steps are the same.
                int turn = decodeCounterA + 93;
                decodeCounterB = turn % 128;
                if (turn % 2 == 0) {
                    int position = index.value;
                    char encrypted = encryptedChars[offset + index.value];
                    long decoded;
                    try {
                        // The encrypted char is widened to int and turned into a long by the
                        // method cached under -222273921. Its name comes from decodeTertiary, and
                        // its class comes from ReflectionCache.loadClass.
                        Object[] args = {(int) encrypted};
                        Object method = ReflectionCache.methods.get(-222273921);
                        if (method == null) {
                            int classId = 1372 - TextUtils.indexOf("", '0', 0, 0);
                            char classChar = (char) TextUtils.getCapsMode("", 0, 0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class cls = (Class) ReflectionCache.loadClass(classId, classChar,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 20);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] methodOut = new Object[1];
                            decodeTertiary(first, second, (byte) (second + 3), methodOut);
                            method = cls.getMethod((String) methodOut[0], int.class);
                            ReflectionCache.methods.put(-222273921, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    long current = index.value;
                    long secret = charKey;
                    long mixed;
                    try {
                        // Arguments are the decoded value, the position, charKey and the caller's
                        // key, in that order, matching the long, long, long, int signature looked
                        // up below. The long result is the value for this position.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = secret;
                        args[1] = current;
                        args[0] = decoded;
                        Object method = ReflectionCache.methods.get(2064621990);
                        if (method == null) {
                            int classId = (android.os.Process.myPid() >> 22) + 1002;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class cls = (Class) ReflectionCache.loadClass(classId,
                                    (char) (280 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    22 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] methodOut = new Object[1];
                            decodeTertiary(first, second, (byte) (second + 1), methodOut);
                            method = cls.getMethod((String) methodOut[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(2064621990, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    // position was captured before the reflected calls, so the write lands on the
                    // slot for this char even if one of those calls moved index.
                    values[position] = mixed;
                    try {
                        Object[] args = {index, index};
                        Object method = ReflectionCache.methods.get(1487226411);
                        if (method == null) {
                            int classId = 1180 - TextUtils.getCapsMode("", 0, 0);
                            char classChar = (char) View.MeasureSpec.getSize(0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class cls = (Class) ReflectionCache.loadClass(classId, classChar,
                                    23 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] methodOut = new Object[1];
                            decodeTertiary(first, second, (byte) second, methodOut);
                            method = cls.getMethod((String) methodOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(1487226411, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                } else {
                    int position = index.value;
                    char encrypted = encryptedChars[offset + index.value];
                    long decoded;
                    try {
                        Object[] args = {(int) encrypted};
                        Object method = ReflectionCache.methods.get(-222273921);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 1373,
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    21 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] methodOut = new Object[1];
                            decodeTertiary(first, second, (byte) (second + 3), methodOut);
                            method = cls.getMethod((String) methodOut[0], int.class);
                            ReflectionCache.methods.put(-222273921, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    long current = index.value;
                    long secret = charKey;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = secret;
                        args[1] = current;
                        args[0] = decoded;
                        Object method = ReflectionCache.methods.get(2064621990);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            int classId = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1001;
                            char classChar = (char) (TextUtils.getOffsetBefore("", 0) + 279);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class cls = (Class) ReflectionCache.loadClass(classId, classChar,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 22);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] methodOut = new Object[1];
                            decodeTertiary(first, second, (byte) (second + 1), methodOut);
                            method = cls.getMethod((String) methodOut[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(2064621990, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    values[position] = mixed;
                    try {
                        Object[] args = {index, index};
                        Object method = ReflectionCache.methods.get(1487226411);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(1228
                                    - AndroidCharacter.getMirror('0'), (char) Color.argb(0, 0, 0, 0),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 22);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] methodOut = new Object[1];
                            decodeTertiary(first, second, (byte) second, methodOut);
                            method = cls.getMethod((String) methodOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(1487226411, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                }
                // Reached only when a reflected call in the current iteration threw. Control then
                // leaves the loop and goes to the rethrow of error's cause.
                break;
            }
            // Method.invoke wraps anything the target throws in InvocationTargetException, so the
            // cause is thrown when present to surface the original failure instead of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave this method even though it
            // declares no throws clause.
            throw rethrow(thrown);
        }
    }

    // Decrypts pairs of ints with a 16-round Feistel network keyed by blockKey.
    private static void decryptBlocks(int outLength, int[] data, Object[] out) {
        // Reads data as pairs of ints, each pair forming a 64-bit block split into two 32-bit
        // halves, and writes four chars per block. Before the first block, blockKey is unmasked
        // into roundKey.
        try {
            int pad = 2 % 2;
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Two chars per input int. Example: 4 ints form 2 blocks and produce 8 chars, and an
            // outLength of 7 keeps the first 7 of them. An outLength above data.length * 2 makes
            // the final String constructor throw.
            char[] chars = new char[data.length * 2];
            int[] key = blockKey;
            Throwable error;
            decode: {
                // The first pass unmasks each key entry through the int-to-int method under
                // -790518499. Its length sets roundLength, the number of words roundKey receives
                // below.
                if (key != null) {
                    int keyLength = key.length;
                    int[] unmasked = new int[keyLength];
                    int step = decodeCounterB + 1;
                    decodeCounterA = step % 128;
                    if (step % 2 != 0) {
                        int trap = 2 % 3;
                    }
                    for (int k = 0; k < keyLength; k++) {
                        int masked = key[k];
                        int value;
                        try {
                            Object[] args = {masked};
                            Object method = ReflectionCache.methods.get(-790518499);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay()
                                        >> 16) + 1530, (char) TextUtils.getCapsMode("", 0, 0),
                                        37 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] methodOut = new Object[1];
                                decodeTertiary(first, second, (byte) (second | 8), methodOut);
                                method = cls.getMethod((String) methodOut[0], int.class);
                                ReflectionCache.methods.put(-790518499, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            // break decode leaves both the key setup and the block loop, and lands
                            // on the unwrap-and-rethrow of the stored error.
                            break decode;
                        }
                        unmasked[k] = value;
                    }
                    key = unmasked;
                }
                int roundLength = key.length;
                int[] roundKey = new int[roundLength];
                // A second unmasked copy of blockKey is built from the same source through the
                // same cached method. roundKey then takes the first roundLength entries of that
                // copy.
                int[] source = blockKey;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] copy = new int[sourceLength];
                    int step = decodeCounterB + 83;
                    decodeCounterA = step % 128;
                    int stepParity = step % 2;
                    int k = 0;
                    while (k < sourceLength) {
                        int round = decodeCounterA + 41;
                        decodeCounterB = round % 128;
                        if (round % 2 == 0) {
                            int masked = source[k];
                            int value;
                            try {
                                Object[] args = {masked};
                                Object method = ReflectionCache.methods.get(-790518499);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class cls = (Class) ReflectionCache.loadClass(1531
                                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                            (char) TextUtils.indexOf("", "", 0),
                                            37 - (ViewConfiguration.getTouchSlop() >> 8));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] methodOut = new Object[1];
                                    decodeTertiary(first, second, (byte) (second | 8), methodOut);
                                    method = cls.getMethod((String) methodOut[0], int.class);
                                    ReflectionCache.methods.put(-790518499, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                            copy[k] = value;
                            k--;
                        } else {
                            int masked = source[k];
                            int value;
                            try {
                                Object[] args = {masked};
                                Object method = ReflectionCache.methods.get(-790518499);
                                if (method == null) {
                                    int classId = 1530 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    char classChar = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class cls = (Class) ReflectionCache.loadClass(classId, classChar,
                                            38 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] methodOut = new Object[1];
                                    decodeTertiary(first, second, (byte) (second | 8), methodOut);
                                    method = cls.getMethod((String) methodOut[0], int.class);
                                    ReflectionCache.methods.put(-790518499, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                            copy[k] = value;
                            k++;
                        }
                    }
                    source = copy;
                }
                // roundKey is a separate array, so whatever prepareKey does to it later leaves
                // blockKey and copy untouched.
                System.arraycopy(source, 0, roundKey, 0, roundLength);
                state.position = 0;
                rounds: while (true) {
                    if (state.position < data.length) {
                        int turn = decodeCounterA + 93;
                        decodeCounterB = turn % 128;
                        int turnParity = turn % 2;
                        // Each int is split into its high and low 16-bit chars, and the chars are
                        // rejoined into two 32-bit halves. Example: the int 0x00410042 gives
                        // block[0] = 0x0041 and block[1] = 0x0042, and left becomes 0x00410042
                        // again.
                        block[0] = (char) (data[state.position] >> 16);
                        block[1] = (char) data[state.position];
                        block[2] = (char) (data[state.position + 1] >> 16);
                        block[3] = (char) data[state.position + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // prepareKey runs on roundKey before and after every block. The same array
                        // is reused for all blocks, so any change it makes carries forward to the
                        // next block.
                        BlockCipherState.prepareKey(roundKey);
                        // Sixteen rounds. Each round XORs the left half with the next round-key
                        // word and passes it through roundFunction and the reflected method. The
                        // old right half then moves left, and the method's result becomes the new
                        // right half.
                        for (int r = 0; r < 16; r++) {
                            state.left ^= roundKey[r];
                            int mixed = BlockCipherState.roundFunction(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                // The reflected method under 448442984 gets the state in three
                                // positions and the mixed value in the second. Its int result is
                                // the new right half for this round.
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(448442984);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass(1058
                                            - View.MeasureSpec.getMode(0), (char) TextUtils.indexOf("", "", 0),
                                            24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] methodOut = new Object[1];
                                    decodeTertiary(first, second, (byte) (second | 7), methodOut);
                                    method = cls.getMethod((String) methodOut[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    ReflectionCache.methods.put(448442984, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break rounds;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // Undoing the last half-swap and XORing the two extra words roundKey[16]
                        // and roundKey[17] into the halves finishes the block. This is why
                        // roundKey must hold at least 18 entries.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKey[16];
                        state.left ^= roundKey[17];
                        int leftOut = state.left;
                        int rightOut = state.right;
                        // >>> shifts in zeros, and the char casts keep 16 bits each, so the four
                        // chars are the halves' bytes in high-to-low order.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.prepareKey(roundKey);
                        // Output for the block at data index position goes to chars[2 * position]
                        // through chars[2 * position + 3]. This lines up with the input only if
                        // position moves by 2 per block: blocks at 0 and 2 fill chars 0..3 and
                        // 4..7.
                        chars[state.position * 2] = block[0];
                        chars[state.position * 2 + 1] = block[1];
                        chars[state.position * 2 + 2] = block[2];
                        chars[state.position * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            // state.position is changed only through this reflected call, so the
                            // loop relies on it to move to the next pair of ints.
                            Object method = ReflectionCache.methods.get(-310164818);
                            if (method == null) {
                                int classId = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1337;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class cls = (Class) ReflectionCache.loadClass(classId,
                                        (char) (-1
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                        TextUtils.lastIndexOf("", '0', 0) + 37);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] methodOut = new Object[1];
                                decodeTertiary(first, second, (byte) (second | 9), methodOut);
                                method = cls.getMethod((String) methodOut[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-310164818, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                    }
                    // Reached once position passes the last pair. Only the first outLength chars
                    // are kept, and any trailing chars the last block produced beyond that are
                    // dropped.
                    out[0] = new String(chars, 0, outLength);
                    return;
                }
            }
            // Reached through break decode when unmasking a key entry fails. The target's cause is
            // thrown when present, the same way as in decryptChars.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Counts the start, lets preprocessIntent filter the intent, then runs it on the executor. The
     * service is told to redeliver the intent only while work is still pending.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The start is counted before preprocessIntent runs. Every path below must therefore lead
        // to exactly one stopIfIdle for this start to keep activeCount balanced.
        synchronized (lock) {
            lastStartId = startId;
            activeCount++;
        }
        Intent preprocessIntent = preprocessIntent(intent);
        // A null from preprocessIntent means there is nothing to run. The start is released right
        // away, and START_NOT_STICKY (2) keeps the system from restarting the service for it.
        if (preprocessIntent == null) {
            stopIfIdle(intent);
            return 2;
        }
        TaskSource source = new TaskSource<>();
        // The preprocessed intent is the one processed, while the original is kept for stopIfIdle
        // and FinishIntentListener.
        executor.execute(new ProcessIntentRunnable(this, preprocessIntent, source));
        PendingTask task = source.task;
        // A task that is already complete when execute returns needs no listener, so the start is
        // released on this thread.
        if (task.isComplete()) {
            stopIfIdle(intent);
            return 2;
        }
        // Runnable::run executes the listener on whichever thread completes the task.
        // FinishIntentListener receives the original intent, which is the same value stopIfIdle
        // gets on the other paths.
        task.addCompletionListener(Runnable::run, new FinishIntentListener(this, intent));
        // START_REDELIVER_INTENT (3) asks the system to resend this intent if the process dies
        // before the start is stopped.
        return 3;
    }

    /**
     * Shuts down the executor before the base class tears down. The counter updates around it only
     * move flagA.
     */
    @Override
    public void onDestroy() {
        int pad = 2 % 2;
        int step = flagB + 75;
        flagA = step % 128;
        int stepParity = step % 2;
        // shutdown accepts no new tasks but lets tasks already submitted run to completion, so
        // intents in flight still reach their listeners.
        executor.shutdown();
        super.onDestroy();
        int tail = flagB + 67;
        flagA = tail % 128;
        int tailParity = tail % 2;
    }

    /**
     * Releases one start, and stops the service if none remain. It is called from onStartCommand
     * and is handed the original intent, which may be null.
     */
    final void stopIfIdle(Intent intent) {
        // The intent is null-checked because the system can restart a service with a null intent,
        // and that value reaches this method unchanged.
        if (intent != null) {
            WakefulIntentHelper.release(intent);
        }
        synchronized (lock) {
            // The pre-decrement means the stop happens on the call that brings the count to zero.
            // Example: with starts 5 and 6 outstanding, the first finish leaves 1, and the second
            // leaves 0 and calls stopSelfResult(6). If start 7 had arrived in between, the count
            // stays above 0 until it too finishes.
            if (--activeCount == 0) {
                stopSelfResult(lastStartId);
            }
        }
    }

    /**
     * Attaches the base context, then runs a value check and the report check before the service
     * is used. Failures in reflected calls are rethrown unchecked.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            int pad = 2 % 2;
            // The base context is attached first, so later steps run on a service that already has
            // its context.
            super.attachBaseContext(context);
            // The class and method names for the check come from two runs of encryptedChars.
            // Color.blue(0) and MeasureSpec.getSize(0) are both 0, so the class name starts at
            // offset 0 and the method name at offset 18; Color.green(0) is 0 too, so the method
            // name is 5 chars long.
            int classOffset = Color.blue(0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char classKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40538);
            int classLength = 18 - TextUtils.getTrimmedLength("");
            Object[] className = new Object[1];
            decryptChars(classOffset, classKey, classLength, className);
            // Class.forName loads the class whose no-argument static method supplies the value
            // checked below.
            Class<?> checkClass = Class.forName((String) className[0]);
            int methodOffset = View.MeasureSpec.getSize(0) + 18;
            char methodKey = (char) (30426 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            int methodLength = Color.green(0) + 5;
            Object[] methodName = new Object[1];
            decryptChars(methodOffset, methodKey, methodLength, methodName);
            // Only the last five decimal digits of the int result count. Example: 1234599500 %
            // 100000 is 99500, which is inside 99000..99999, so the reporter block is skipped. A
            // negative result keeps its sign under %, so it always lands outside the range.
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) methodName[0]).invoke(null)).intValue() % 100000;
            Throwable error;
            failed: {
                // For out-of-range values, the application context and six decrypted strings are
                // handed to a reporter object before the report check runs.
                if (checkValue < 99000 || checkValue > 99999) {
                    Context applicationContext;
                    if (context != null) {
                        int step = flagB + 117;
                        flagA = step % 128;
                        if (step % 2 != 0) {
                            applicationContext = context.getApplicationContext();
                            int trap = 82 / 0;
                        } else {
                            applicationContext = context.getApplicationContext();
                        }
                    } else {
                        // A null context is passed on as null, which skips the reporter block
                        // below.
                        applicationContext = context;
                    }
                    if (applicationContext != null) {
                        int step = flagB + 19;
                        flagA = step % 128;
                        int stepParity = step % 2;
                        // The reporter is the return value of a no-argument static method,
                        // resolved once and cached under 1066749325. The mismatch path further
                        // down reuses the same key.
                        Object reporter;
                        try {
                            Object method = ReflectionCache.methods.get(1066749325);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(2217
                                        - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 30))
                                        .getMethod("RemoteActionCompatParcelizer", null);
                                ReflectionCache.methods.put(1066749325, method);
                            }
                            reporter = ((Method) method).invoke(null, null);
                        } catch (Throwable caught) {
                            error = caught;
                            break failed;
                        }
                        // Six strings are decrypted with lengths derived from platform calls, and
                        // each decryptBlocks call fills its own one-element output array.
                        int length1 = View.MeasureSpec.getSize(0) + 48;
                        int[] data1 = {};
                        Object[] out1 = new Object[1];
                        decryptBlocks(length1, data1, out1);
                        String text1 = (String) out1[0];
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int length2 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 63;
                        int[] data2 = {};
                        Object[] out2 = new Object[1];
                        decryptBlocks(length2, data2, out2);
                        String text2 = (String) out2[0];
                        int length3 = Color.green(0) + 64;
                        int[] data3 = {};
                        Object[] out3 = new Object[1];
                        decryptBlocks(length3, data3, out3);
                        String text3 = (String) out3[0];
                        int length4 = 71 - KeyEvent.getDeadChar(0, 0);
                        int[] data4 = {};
                        Object[] out4 = new Object[1];
                        decryptBlocks(length4, data4, out4);
                        String text4 = (String) out4[0];
                        int length5 = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int[] data5 = {};
                        Object[] out5 = new Object[1];
                        decryptBlocks(length5, data5, out5);
                        String text5 = (String) out5[0];
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int length6 = 37 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        int[] data6 = {};
                        Object[] out6 = new Object[1];
                        decryptBlocks(length6, data6, out6);
                        String text6 = (String) out6[0];
                        try {
                            // The argument order follows the method's Context, String, String,
                            // String, String, boolean, String, String signature, so text5 comes
                            // after the true flag.
                            Object[] args = new Object[8];
                            args[7] = text6;
                            args[6] = text5;
                            args[5] = true;
                            args[4] = text4;
                            args[3] = text3;
                            args[2] = text2;
                            args[1] = text1;
                            args[0] = applicationContext;
                            // The method is invoked on the reporter instance rather than
                            // statically, so a failure to obtain the reporter stops before this
                            // call is reached.
                            Object method = ReflectionCache.methods.get(-1641271951);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass((packedPositionForChild < 0L ? -1
                                        : packedPositionForChild == 0L ? 0 : 1) + 2180, (char) Color.green(0),
                                        38 - ExpandableListView.getPackedPositionGroup(0L)))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class,
                                        String.class, String.class, String.class, boolean.class, String.class,
                                        String.class);
                                ReflectionCache.methods.put(-1641271951, method);
                            }
                            ((Method) method).invoke(reporter, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break failed;
                        }
                        int done = flagA + 29;
                        flagB = done % 128;
                        int doneParity = done % 2;
                    }
                }
                // Both outcomes of the range check continue into the report check from here.
                int tail = flagB + 61;
                flagA = tail % 128;
                int tailParity = tail % 2;
                // A failure reading the stamp field or the clock breaks out of this block to the
                // RuntimeException after it, not to the unwrap-and-rethrow path used for the other
                // reflected calls.
                unavailable: {
                    byte[] table;
                    long stamp;
                    Exception failure;
                    try {
                        // The holder class holds the long stamp field read here and the report
                        // field read and written below. Both field names are built by
                        // decodePrimary from primaryTable entries.
                        Class holder = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 491,
                                (char) (ImageFormat.getBitsPerPixel(0) + 1), KeyEvent.getDeadChar(0, 0) + 27);
                        table = primaryTable;
                        byte first = (byte) (table[74] - 1);
                        byte second = (byte) -table[11];
                        Object[] fieldName = new Object[1];
                        decodePrimary(first, (byte) first, second, fieldName);
                        stamp = holder.getField((String) fieldName[0]).getLong(null);
                    } catch (Exception caught) {
                        failure = caught;
                        break unavailable;
                    }
                    Object[] report;
                    computed: {
                        // A stamp of -1 goes straight to rebuilding the report. Any other value is
                        // checked against the clock.
                        if (stamp != -1L) {
                            int step = flagA + 3;
                            flagB = step % 128;
                            int stepParity = step % 2;
                            // The cached report is reused while the clock reads at most 1908 past
                            // the stamp. Example: stamp 10000 and clock 11000 give a deadline of
                            // 11908, so the cache is used; a clock of 12000 forces a rebuild.
                            long deadline = stamp + 1908L;
                            long now;
                            try {
                                int nameLength = 22 - ExpandableListView.getPackedPositionGroup(0L);
                                int[] data = {};
                                Object[] nameOut = new Object[1];
                                decryptBlocks(nameLength, data, nameOut);
                                // The clock class and its reader method are named by
                                // decryptBlocks. The reader is a no-argument static method
                                // returning a Long.
                                Class<?> clock = Class.forName((String) nameOut[0]);
                                int readerLength = 14 - MotionEvent.axisFromString("");
                                int[] readerData = {};
                                Object[] readerOut = new Object[1];
                                decryptBlocks(readerLength, readerData, readerOut);
                                now = ((Long) clock.getDeclaredMethod((String) readerOut[0]).invoke(null)).longValue();
                            } catch (Exception caught) {
                                failure = caught;
                                break unavailable;
                            }
                            if (deadline >= now) {
                                int holderId = View.resolveSizeAndState(0, 0, 0) + 491;
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class holder = (Class) ReflectionCache.loadClass(holderId,
                                        (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        27 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                byte first = (byte) table[12];
                                byte second = (byte) (table[74] - 1);
                                Object[] fieldName = new Object[1];
                                decodePrimary((byte) 46, first, second, fieldName);
                                // The cached report is read from the holder field and passed, with
                                // a selector, to the lookup method. That method's Object[] result
                                // becomes the report for this check.
                                Object cached = holder.getField((String) fieldName[0]).get(null);
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = 0;
                                    // The selector comes from the int, int method under
                                    // 1517736333, called with a fixed constant and 0.
                                    // attachBaseContext and onCreate pass different constants, so
                                    // they call the lookup with different selectors.
                                    args[0] = 301414631;
                                    Object method = ReflectionCache.methods.get(1517736333);
                                    if (method == null) {
                                        int classId = 491 - View.MeasureSpec.getSize(0);
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        Class cls = (Class) ReflectionCache.loadClass(classId,
                                                (char) (1
                                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                                27 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                        byte lower = (byte) -table[24];
                                        byte upper = (byte) (primaryOffset + 2);
                                        Object[] methodOut = new Object[1];
                                        decodePrimary(lower, upper, (byte) upper, methodOut);
                                        method = cls.getMethod((String) methodOut[0], int.class, int.class);
                                        ReflectionCache.methods.put(1517736333, method);
                                    }
                                    int selector = (Integer) ((Method) method).invoke(null, args);
                                    Object[] lookupArgs = new Object[2];
                                    lookupArgs[1] = selector;
                                    lookupArgs[0] = cached;
                                    Object lookup = ReflectionCache.methods.get(-320092702);
                                    if (lookup == null) {
                                        int classId = (ViewConfiguration.getTouchSlop() >> 8) + 2017;
                                        char classChar = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                        float friction = ViewConfiguration.getScrollFriction();
                                        lookup = ((Class) ReflectionCache.loadClass(classId, classChar,
                                                (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 34))
                                                .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                                Object[].class, int.class);
                                        ReflectionCache.methods.put(-320092702, lookup);
                                    }
                                    report = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                                    // break computed skips the rebuild and the stamp update and
                                    // goes straight to the comparison.
                                    break computed;
                                } catch (Throwable caught) {
                                    error = caught;
                                    break failed;
                                }
                            }
                        }
                        // Rebuild path: a seed is taken from a decrypted static method that is
                        // given this service. The method under 27057028 then builds a fresh report
                        // from the seed, 0, and the same constant used for the selector.
                        int nameLength = 16 - View.MeasureSpec.getMode(0);
                        int[] data = {};
                        Object[] nameOut = new Object[1];
                        decryptBlocks(nameLength, data, nameOut);
                        Class<?> counter = Class.forName((String) nameOut[0]);
                        int getterLength = 15 - TextUtils.indexOf("", '0', 0);
                        int[] getterData = {};
                        Object[] getterOut = new Object[1];
                        decryptBlocks(getterLength, getterData, getterOut);
                        int seed = ((Integer) counter.getMethod((String) getterOut[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            Object[] args = new Object[3];
                            args[2] = 301414631;
                            args[1] = 0;
                            args[0] = seed;
                            Object method = ReflectionCache.methods.get(27057028);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0)
                                        + 491, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        Drawable.resolveOpacity(0, 0) + 27);
                                byte first = (byte) table[93];
                                byte second = (byte) table[72];
                                Object[] methodOut = new Object[1];
                                decodePrimary(first, second, (byte) 39, methodOut);
                                method = cls.getMethod((String) methodOut[0], int.class, int.class, int.class);
                                ReflectionCache.methods.put(27057028, method);
                            }
                            report = (Object[]) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break failed;
                        }
                        float minVolume = AudioTrack.getMinVolume();
                        Class holder = (Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1
                                : minVolume == 0.0F ? 0 : -1) + 491,
                                (char) ExpandableListView.getPackedPositionGroup(0L),
                                27 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        byte first = (byte) table[12];
                        byte second = (byte) (table[74] - 1);
                        Object[] fieldName = new Object[1];
                        decodePrimary((byte) 46, first, second, fieldName);
                        // The fresh report replaces the cached one. The stamp below is set to the
                        // current clock reading, so later checks within the window reuse this
                        // report.
                        holder.getField((String) fieldName[0]).set(null, report);
                        long current;
                        try {
                            int clockLength = Color.red(0) + 22;
                            int[] clockData = {};
                            Object[] clockOut = new Object[1];
                            decryptBlocks(clockLength, clockData, clockOut);
                            Class<?> clock = Class.forName((String) clockOut[0]);
                            int readerLength = TextUtils.lastIndexOf("", '0') + 16;
                            int[] readerData = {};
                            Object[] readerOut = new Object[1];
                            decryptBlocks(readerLength, readerData, readerOut);
                            current = ((Long) clock.getDeclaredMethod((String) readerOut[0]).invoke(null)).longValue();
                        } catch (Exception caught) {
                            // Any failure reading the clock here ends in a bare RuntimeException
                            // with the cause discarded.
                            throw new RuntimeException();
                        }
                        Long boxed = current;
                        Class stampHolder = (Class) ReflectionCache.loadClass(490 - TextUtils.lastIndexOf("", '0', 0),
                                (char) View.resolveSize(0, 0), ExpandableListView.getPackedPositionType(0L) + 27);
                        byte stampFirst = (byte) (table[74] - 1);
                        byte stampSecond = (byte) -table[11];
                        Object[] stampName = new Object[1];
                        decodePrimary(stampFirst, (byte) stampFirst, stampSecond, stampName);
                        // The stamp field is named by the same decodePrimary arguments as the read
                        // at the top, so this write updates the value the next check compares
                        // against.
                        stampHolder.getField((String) stampName[0]).set(null, boxed);
                    }
                    // report[1][0] is the expected value and report[0][0] the actual one. Each
                    // slot holds an int array, and only its first element is used.
                    int expected = ((int[]) report[1])[0];
                    int actual = ((int[]) report[0])[0];
                    // On a match the report is walked three times. Each step turns slot 9 of the
                    // current report into a selector and looks up the next report, and the method
                    // returns after the third lookup.
                    if (actual == expected) {
                        int firstId = ((int[]) report[9])[0];
                        Object[] nextReport;
                        try {
                            Object[] args = new Object[2];
                            args[1] = 0;
                            args[0] = firstId;
                            Object method = ReflectionCache.methods.get(1517736333);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class cls = (Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) + 490,
                                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                        TextUtils.indexOf("", "") + 27);
                                byte lower = (byte) -table[24];
                                byte upper = (byte) (primaryOffset + 2);
                                Object[] methodOut = new Object[1];
                                decodePrimary(lower, upper, (byte) upper, methodOut);
                                method = cls.getMethod((String) methodOut[0], int.class, int.class);
                                ReflectionCache.methods.put(1517736333, method);
                            }
                            int selector = (Integer) ((Method) method).invoke(null, args);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = selector;
                            lookupArgs[0] = report;
                            Object lookup = ReflectionCache.methods.get(-320092702);
                            if (lookup == null) {
                                lookup = ((Class) ReflectionCache.loadClass(2016 - TextUtils.indexOf("", '0', 0),
                                        (char) (-1 - TextUtils.lastIndexOf("", '0')), View.getDefaultSize(0, 0) + 35))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ReflectionCache.methods.put(-320092702, lookup);
                            }
                            nextReport = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                        } catch (Throwable caught) {
                            error = caught;
                            break failed;
                        }
                        int secondId = ((int[]) nextReport[9])[0];
                        Object[] lastReport;
                        try {
                            Object[] args = new Object[2];
                            args[1] = 0;
                            args[0] = secondId;
                            Object method = ReflectionCache.methods.get(1517736333);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0)
                                        + 491, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        (android.os.Process.myPid() >> 22) + 27);
                                byte lower = (byte) -table[24];
                                byte upper = (byte) (primaryOffset + 2);
                                Object[] methodOut = new Object[1];
                                decodePrimary(lower, upper, (byte) upper, methodOut);
                                method = cls.getMethod((String) methodOut[0], int.class, int.class);
                                ReflectionCache.methods.put(1517736333, method);
                            }
                            int selector = (Integer) ((Method) method).invoke(null, args);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = selector;
                            lookupArgs[0] = nextReport;
                            Object lookup = ReflectionCache.methods.get(-320092702);
                            if (lookup == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                lookup = ((Class) ReflectionCache.loadClass((elapsedRealtimeNanos < 0L ? -1
                                        : elapsedRealtimeNanos == 0L ? 0 : 1) + 2016,
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        34 - TextUtils.lastIndexOf("", '0')))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ReflectionCache.methods.put(-320092702, lookup);
                            }
                            lastReport = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                        } catch (Throwable caught) {
                            error = caught;
                            break failed;
                        }
                        int thirdId = ((int[]) lastReport[9])[0];
                        try {
                            Object[] args = new Object[2];
                            args[1] = 0;
                            args[0] = thirdId;
                            Object method = ReflectionCache.methods.get(1517736333);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class cls = (Class) ReflectionCache.loadClass(490
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        (char) TextUtils.getCapsMode("", 0, 0),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 27);
                                byte lower = (byte) -table[24];
                                byte upper = (byte) (primaryOffset + 2);
                                Object[] methodOut = new Object[1];
                                decodePrimary(lower, upper, (byte) upper, methodOut);
                                method = cls.getMethod((String) methodOut[0], int.class, int.class);
                                ReflectionCache.methods.put(1517736333, method);
                            }
                            int selector = (Integer) ((Method) method).invoke(null, args);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = selector;
                            lookupArgs[0] = lastReport;
                            Object lookup = ReflectionCache.methods.get(-320092702);
                            if (lookup == null) {
                                lookup = ((Class) ReflectionCache.loadClass(2017
                                        - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        (char) View.getDefaultSize(0, 0), TextUtils.indexOf("", '0', 0, 0) + 36))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ReflectionCache.methods.put(-320092702, lookup);
                            }
                            ((Method) lookup).invoke(null, lookupArgs);
                            return;
                        } catch (Throwable caught) {
                            error = caught;
                            break failed;
                        }
                    }
                    // On a mismatch, the seven strings in report[2] through report[8] are
                    // collected in order for the write call below.
                    List list = new ArrayList<>();
                    list.add((String) report[2]);
                    list.add((String) report[3]);
                    list.add((String) report[4]);
                    list.add((String) report[5]);
                    list.add((String) report[6]);
                    list.add((String) report[7]);
                    list.add((String) report[8]);
                    // TamperEvent gets actual, expected and 1. It is passed to a static method
                    // declared with a SecurityEvent parameter, on a class whose name and method
                    // name both come from decodeSecondary.
                    TamperEvent event = new TamperEvent(actual, expected, 1);
                    try {
                        Object[] args = {event};
                        byte[] names = secondaryTable;
                        byte first = (byte) names[35];
                        byte second = (byte) names[53];
                        Object[] classOut = new Object[1];
                        decodeSecondary(first, second, (byte) second, classOut);
                        Class<?> target = Class.forName((String) classOut[0]);
                        byte third = (byte) -names[62];
                        byte fourth = (byte) names[37];
                        Object[] methodOut = new Object[1];
                        decodeSecondary((byte) 27, third, fourth, methodOut);
                        target.getMethod((String) methodOut[0], SecurityEvent.class).invoke(null, args);
                    } catch (Throwable caught) {
                        // A failure here is thrown directly after unwrapping, rather than being
                        // routed through error and the failed label.
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    int firstId = ((int[]) report[9])[0];
                    Object[] nextReport;
                    long packed;
                    Object reporter;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 0;
                        args[0] = firstId;
                        Object method = ReflectionCache.methods.get(1517736333);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 491,
                                    (char) (KeyEvent.getMaxKeyCode() >> 16),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 27);
                            byte lower = (byte) -table[24];
                            byte upper = (byte) (primaryOffset + 2);
                            Object[] methodOut = new Object[1];
                            decodePrimary(lower, upper, (byte) upper, methodOut);
                            method = cls.getMethod((String) methodOut[0], int.class, int.class);
                            ReflectionCache.methods.put(1517736333, method);
                        }
                        int selector = (Integer) ((Method) method).invoke(null, args);
                        Object[] lookupArgs = new Object[2];
                        lookupArgs[1] = selector;
                        lookupArgs[0] = report;
                        Object lookup = ReflectionCache.methods.get(-320092702);
                        if (lookup == null) {
                            int classId = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2017;
                            char classChar = (char) Gravity.getAbsoluteGravity(0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            lookup = ((Class) ReflectionCache.loadClass(classId, classChar,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 34))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methods.put(-320092702, lookup);
                        }
                        nextReport = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                        // packed keeps the XOR of expected and actual in the low 32 bits and sets
                        // bit 32. Example: expected 5 and actual 3 XOR to 6, so packed is
                        // 0x100000006. The mask stops a negative XOR from sign-extending into the
                        // high word.
                        packed = (expected ^ actual) & 0xffffffffL | 0x100000000L;
                        Object factory = ReflectionCache.methods.get(1066749325);
                        if (factory == null) {
                            factory = ((Class) ReflectionCache.loadClass(2217
                                    - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (char) View.MeasureSpec.getMode(0),
                                    ExpandableListView.getPackedPositionChild(0L) + 31))
                                    .getMethod("RemoteActionCompatParcelizer", null);
                            ReflectionCache.methods.put(1066749325, factory);
                        }
                        reporter = ((Method) factory).invoke(null, null);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    // The tag from BaseActivity.getReportTag() is the last argument to write.
                    String tag = com.branedex.prism1.phoenix.core.view.activities.BaseActivity.getReportTag();
                    try {
                        Object[] args = new Object[4];
                        args[3] = tag;
                        args[2] = list;
                        args[1] = packed;
                        // write takes an int code, the packed long, the string list and the tag.
                        // attachBaseContext and onCreate each pass their own code.
                        args[0] = 1151321646;
                        Object method = ReflectionCache.methods.get(-874641368);
                        if (method == null) {
                            int classId = 2179 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.loadClass(classId,
                                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    View.getDefaultSize(0, 0) + 38))
                                    .getMethod("write", int.class, long.class, List.class, String.class);
                            ReflectionCache.methods.put(-874641368, method);
                        }
                        ((Method) method).invoke(reporter, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    int secondId = ((int[]) nextReport[9])[0];
                    try {
                        Object[] args = new Object[2];
                        args[1] = 0;
                        args[0] = secondId;
                        Object method = ReflectionCache.methods.get(1517736333);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class cls = (Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) + 490,
                                    (char) TextUtils.getTrimmedLength(""), 27 - TextUtils.indexOf("", "", 0));
                            byte lower = (byte) -table[24];
                            byte upper = (byte) (primaryOffset + 2);
                            Object[] methodOut = new Object[1];
                            decodePrimary(lower, upper, (byte) upper, methodOut);
                            method = cls.getMethod((String) methodOut[0], int.class, int.class);
                            ReflectionCache.methods.put(1517736333, method);
                        }
                        int selector = (Integer) ((Method) method).invoke(null, args);
                        Object[] lookupArgs = new Object[2];
                        lookupArgs[1] = selector;
                        lookupArgs[0] = nextReport;
                        Object lookup = ReflectionCache.methods.get(-320092702);
                        if (lookup == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            lookup = ((Class) ReflectionCache.loadClass(2017
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    View.resolveSizeAndState(0, 0, 0) + 35))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methods.put(-320092702, lookup);
                        }
                        ((Method) lookup).invoke(null, lookupArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    throw null;
                }
                throw new RuntimeException();
            }
            // error is set only by reflected calls that break to the failed label. The target's
            // own exception is thrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs the same report check as attachBaseContext, with its own window and constants, before
     * the base onCreate. Reflected failures are rethrown unchecked.
     */
    @Override
    public void onCreate() {
        try {
            int pad = 2 % 2;
            // Only an even flagB + 27 reaches the stamp check, which then chooses between the
            // cached report and a rebuild.
            int step = flagB + 27;
            flagA = step % 128;
            int stepParity = step % 2;
            Throwable error;
            // Labels steer the flow. break cached goes to reading the cached report, break rebuild
            // goes to building a new one, and break computed jumps from either to the comparison.
            // break failed leads to the rethrow at the end.
            failed: {
                byte[] table;
                Object[] report;
                computed: {
                    rebuild: {
                        cached: {
                            invalid: {
                                Exception failure;
                                try {
                                    if (stepParity == 0) {
                                        int classId = TextUtils.indexOf("", '0', 0) + 492;
                                        float minVolume = AudioTrack.getMinVolume();
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        Class holder = (Class) ReflectionCache.loadClass(classId,
                                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                27 - (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1));
                                        table = primaryTable;
                                        byte first = (byte) (table[74] - 1);
                                        byte second = (byte) -table[11];
                                        Object[] fieldName = new Object[1];
                                        decodePrimary(first, (byte) first, second, fieldName);
                                        // This is the same stamp field attachBaseContext reads,
                                        // named by the same decodePrimary arguments.
                                        long stamp = holder.getField((String) fieldName[0]).getLong(null);
                                        if (stamp != -1L) {
                                            // Lengths for decryptBlocks here are derived from app
                                            // string resources, reached through the current
                                            // Application obtained reflectively from
                                            // android.app.ActivityThread. Changing those resource
                                            // strings changes the decrypted names.
                                            int nameLength = ((Context) Class.forName("android.app.ActivityThread")
                                                    .getMethod("currentApplication").invoke(null, null))
                                                    .getApplicationContext().getResources().getString(2131951771)
                                                    .substring(0, 5).codePointAt(1) - 27;
                                            int[] data = {};
                                            Object[] nameOut = new Object[1];
                                            decryptBlocks(nameLength, data, nameOut);
                                            Class<?> clock = Class.forName((String) nameOut[0]);
                                            int readerLength = ((Context) Class.forName("android.app.ActivityThread")
                                                    .getMethod("currentApplication").invoke(null, null))
                                                    .getApplicationContext().getResources().getString(2131952392)
                                                    .substring(0, 5).length() + 10;
                                            int[] readerData = {};
                                            Object[] readerOut = new Object[1];
                                            decryptBlocks(readerLength, readerData, readerOut);
                                            // The window here is 1995 rather than 1908. Example:
                                            // with stamp 10000, a clock of 11990 reuses the cache
                                            // and a clock of 12000 rebuilds the report.
                                            if (stamp + 1995L >= ((Long) clock.getDeclaredMethod((String) readerOut[0]).invoke(null))
                                                    .longValue()) {
                                                break cached;
                                            }
                                        }
                                        // A stamp of -1 and an expired stamp both lead to the
                                        // rebuild.
                                        break rebuild;
                                    }
                                    Class holder = (Class) ReflectionCache.loadClass(491
                                            - (android.os.Process.myTid() >> 22), (char) Drawable.resolveOpacity(0, 0),
                                            TextUtils.getOffsetBefore("", 0) + 27);
                                    byte[] oddTable = primaryTable;
                                    byte first = (byte) (oddTable[74] - 1);
                                    byte second = (byte) -oddTable[11];
                                    Object[] fieldName = new Object[1];
                                    decodePrimary(first, (byte) first, second, fieldName);
                                    holder.getField((String) fieldName[0]).getLong(null);
                                } catch (Exception caught) {
                                    failure = caught;
                                    break invalid;
                                }
                                try {
                                    try {
                                        ((Object) null).hashCode();
                                        throw null;
                                    } catch (Exception caught) {
                                        failure = caught;
                                    }
                                } catch (Throwable caught) {
                                    throw caught;
                                }
                            }
                            throw new RuntimeException();
                        }
                        int holderId = (ViewConfiguration.getPressedStateDuration() >> 16) + 491;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class holder = (Class) ReflectionCache.loadClass(holderId,
                                (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 27);
                        byte first = (byte) table[12];
                        byte second = (byte) (table[74] - 1);
                        Object[] fieldName = new Object[1];
                        decodePrimary((byte) 46, first, second, fieldName);
                        Object cachedReport = holder.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] args = new Object[2];
                            args[1] = 0;
                            // This selector constant differs from the one attachBaseContext
                            // passes; the rebuild below pairs the same constant with the seed.
                            args[0] = -795207476;
                            Object method = ReflectionCache.methods.get(1517736333);
                            if (method == null) {
                                int classId = View.combineMeasuredStates(0, 0) + 491;
                                char classChar = (char) Color.argb(0, 0, 0, 0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class cls = (Class) ReflectionCache.loadClass(classId, classChar,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 27);
                                byte lower = (byte) -table[24];
                                byte upper = (byte) (primaryOffset + 2);
                                Object[] methodOut = new Object[1];
                                decodePrimary(lower, upper, (byte) upper, methodOut);
                                method = cls.getMethod((String) methodOut[0], int.class, int.class);
                                ReflectionCache.methods.put(1517736333, method);
                            }
                            int selector = (Integer) ((Method) method).invoke(null, args);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = selector;
                            lookupArgs[0] = cachedReport;
                            Object lookup = ReflectionCache.methods.get(-320092702);
                            if (lookup == null) {
                                int classId = (ViewConfiguration.getLongPressTimeout() >> 16) + 2017;
                                char classChar = (char) Color.argb(0, 0, 0, 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                lookup = ((Class) ReflectionCache.loadClass(classId, classChar,
                                        36 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ReflectionCache.methods.put(-320092702, lookup);
                            }
                            report = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                            break computed;
                        } catch (Throwable caught) {
                            error = caught;
                            break failed;
                        }
                    }
                    // Rebuild: the same steps as in attachBaseContext, with lengths taken from
                    // resource strings and this method's own constant.
                    int nameLength = ((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                            .getString(2131951771).substring(0, 5).length() + 11;
                    int[] data = {};
                    Object[] nameOut = new Object[1];
                    decryptBlocks(nameLength, data, nameOut);
                    Class<?> counter = Class.forName((String) nameOut[0]);
                    int getterLength = ((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                            .getString(2131951704).substring(0, 5).codePointAt(2) - 89;
                    int[] getterData = {};
                    Object[] getterOut = new Object[1];
                    decryptBlocks(getterLength, getterData, getterOut);
                    int seed = ((Integer) counter.getMethod((String) getterOut[0], Object.class).invoke(null, this)).intValue();
                    try {
                        Object[] args = new Object[3];
                        args[2] = -795207476;
                        args[1] = 0;
                        args[0] = seed;
                        Object method = ReflectionCache.methods.get(27057028);
                        if (method == null) {
                            int classId = 491 - Color.argb(0, 0, 0, 0);
                            char classChar = (char) Color.green(0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class cls = (Class) ReflectionCache.loadClass(classId, classChar,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 27);
                            byte first = (byte) table[93];
                            byte second = (byte) table[72];
                            Object[] methodOut = new Object[1];
                            decodePrimary(first, second, (byte) 39, methodOut);
                            method = cls.getMethod((String) methodOut[0], int.class, int.class, int.class);
                            ReflectionCache.methods.put(27057028, method);
                        }
                        report = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    Class holder = (Class) ReflectionCache.loadClass(491 - Color.blue(0),
                            (char) (ViewConfiguration.getTapTimeout() >> 16), KeyEvent.keyCodeFromString("") + 27);
                    byte first = (byte) table[12];
                    byte second = (byte) (table[74] - 1);
                    Object[] fieldName = new Object[1];
                    decodePrimary((byte) 46, first, second, fieldName);
                    // The new report and the current clock reading are stored, so the next check
                    // within the window can reuse them.
                    holder.getField((String) fieldName[0]).set(null, report);
                    long current;
                    try {
                        int clockLength = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(2131951906).substring(1, 3).length() + 20;
                        int[] clockData = {};
                        Object[] clockOut = new Object[1];
                        decryptBlocks(clockLength, clockData, clockOut);
                        Class<?> clock = Class.forName((String) clockOut[0]);
                        int readerLength = 15 - Color.red(0);
                        int[] readerData = {};
                        Object[] readerOut = new Object[1];
                        decryptBlocks(readerLength, readerData, readerOut);
                        current = ((Long) clock.getDeclaredMethod((String) readerOut[0]).invoke(null)).longValue();
                    } catch (Exception caught) {
                        throw new RuntimeException();
                    }
                    Long boxed = current;
                    int stampId = View.resolveSize(0, 0) + 491;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class stampHolder = (Class) ReflectionCache.loadClass(stampId,
                            (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                            26 - ExpandableListView.getPackedPositionChild(0L));
                    byte stampFirst = (byte) (table[74] - 1);
                    byte stampSecond = (byte) -table[11];
                    Object[] stampName = new Object[1];
                    decodePrimary(stampFirst, (byte) stampFirst, stampSecond, stampName);
                    stampHolder.getField((String) stampName[0]).set(null, boxed);
                }
                // Same comparison as in attachBaseContext: a match walks three lookups through
                // slot 9, and a mismatch reports.
                int expected = ((int[]) report[1])[0];
                int actual = ((int[]) report[0])[0];
                if (actual == expected) {
                    int next = flagB + 57;
                    flagA = next % 128;
                    int nextParity = next % 2;
                    int firstId = ((int[]) report[9])[0];
                    Object[] nextReport;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 0;
                        args[0] = firstId;
                        Object method = ReflectionCache.methods.get(1517736333);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass((android.os.Process.myTid() >> 22)
                                    + 491, (char) (-1 - android.os.Process.getGidForName("")),
                                    27 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            byte lower = (byte) -table[24];
                            byte upper = (byte) (primaryOffset + 2);
                            Object[] methodOut = new Object[1];
                            decodePrimary(lower, upper, (byte) upper, methodOut);
                            method = cls.getMethod((String) methodOut[0], int.class, int.class);
                            ReflectionCache.methods.put(1517736333, method);
                        }
                        int selector = (Integer) ((Method) method).invoke(null, args);
                        Object[] lookupArgs = new Object[2];
                        lookupArgs[1] = selector;
                        lookupArgs[0] = report;
                        Object lookup = ReflectionCache.methods.get(-320092702);
                        if (lookup == null) {
                            int classId = 2017 - View.resolveSizeAndState(0, 0, 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            lookup = ((Class) ReflectionCache.loadClass(classId,
                                    (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    Color.green(0) + 35))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methods.put(-320092702, lookup);
                        }
                        nextReport = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    int secondId = ((int[]) nextReport[9])[0];
                    Object[] lastReport;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 0;
                        args[0] = secondId;
                        Object method = ReflectionCache.methods.get(1517736333);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class cls = (Class) ReflectionCache.loadClass((pointLength > 0.0F ? 1
                                    : pointLength == 0.0F ? 0 : -1) + 491, (char) (android.os.Process.myPid() >> 22),
                                    27 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            byte lower = (byte) -table[24];
                            byte upper = (byte) (primaryOffset + 2);
                            Object[] methodOut = new Object[1];
                            decodePrimary(lower, upper, (byte) upper, methodOut);
                            method = cls.getMethod((String) methodOut[0], int.class, int.class);
                            ReflectionCache.methods.put(1517736333, method);
                        }
                        int selector = (Integer) ((Method) method).invoke(null, args);
                        Object[] lookupArgs = new Object[2];
                        lookupArgs[1] = selector;
                        lookupArgs[0] = nextReport;
                        Object lookup = ReflectionCache.methods.get(-320092702);
                        if (lookup == null) {
                            int classId = 2016 - ExpandableListView.getPackedPositionChild(0L);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            lookup = ((Class) ReflectionCache.loadClass(classId,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 34))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methods.put(-320092702, lookup);
                        }
                        lastReport = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    int thirdId = ((int[]) lastReport[9])[0];
                    try {
                        Object[] args = new Object[2];
                        args[1] = 0;
                        args[0] = thirdId;
                        Object method = ReflectionCache.methods.get(1517736333);
                        if (method == null) {
                            int classId = 491 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class cls = (Class) ReflectionCache.loadClass(classId,
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    TextUtils.lastIndexOf("", '0', 0) + 28);
                            byte lower = (byte) -table[24];
                            byte upper = (byte) (primaryOffset + 2);
                            Object[] methodOut = new Object[1];
                            decodePrimary(lower, upper, (byte) upper, methodOut);
                            method = cls.getMethod((String) methodOut[0], int.class, int.class);
                            ReflectionCache.methods.put(1517736333, method);
                        }
                        int selector = (Integer) ((Method) method).invoke(null, args);
                        Object[] lookupArgs = new Object[2];
                        lookupArgs[1] = selector;
                        lookupArgs[0] = lastReport;
                        Object lookup = ReflectionCache.methods.get(-320092702);
                        if (lookup == null) {
                            lookup = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 2017,
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    34 - ImageFormat.getBitsPerPixel(0)))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methods.put(-320092702, lookup);
                        }
                        ((Method) lookup).invoke(null, lookupArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                } else {
                    // Mismatch: the same reporting sequence as in attachBaseContext. Here the
                    // decodeSecondary arguments mix secondaryTable entries with masked
                    // secondaryMask values, and the write code is this method's own.
                    List list = new ArrayList<>();
                    list.add((String) report[2]);
                    list.add((String) report[3]);
                    list.add((String) report[4]);
                    list.add((String) report[5]);
                    list.add((String) report[6]);
                    list.add((String) report[7]);
                    list.add((String) report[8]);
                    TamperEvent event = new TamperEvent(actual, expected, 1);
                    try {
                        Object[] args = {event};
                        byte[] names = secondaryTable;
                        byte first = (byte) names[53];
                        byte second = (byte) names[60];
                        int mask = secondaryMask;
                        Object[] classOut = new Object[1];
                        decodeSecondary(first, second, (byte) (mask & 0x3e), classOut);
                        Class<?> target = Class.forName((String) classOut[0]);
                        byte third = (byte) names[23];
                        Object[] methodOut = new Object[1];
                        decodeSecondary(third, (byte) (mask & 0x17), (byte) (mask & 0x14e), methodOut);
                        target.getMethod((String) methodOut[0], SecurityEvent.class).invoke(null, args);
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    int firstId = ((int[]) report[9])[0];
                    Object[] nextReport;
                    long packed;
                    Object reporter;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 0;
                        args[0] = firstId;
                        Object method = ReflectionCache.methods.get(1517736333);
                        if (method == null) {
                            int classId = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 491;
                            char classChar = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class cls = (Class) ReflectionCache.loadClass(classId, classChar,
                                    28 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            byte lower = (byte) -table[24];
                            byte upper = (byte) (primaryOffset + 2);
                            Object[] methodOut = new Object[1];
                            decodePrimary(lower, upper, (byte) upper, methodOut);
                            method = cls.getMethod((String) methodOut[0], int.class, int.class);
                            ReflectionCache.methods.put(1517736333, method);
                        }
                        int selector = (Integer) ((Method) method).invoke(null, args);
                        Object[] lookupArgs = new Object[2];
                        lookupArgs[1] = selector;
                        lookupArgs[0] = report;
                        Object lookup = ReflectionCache.methods.get(-320092702);
                        if (lookup == null) {
                            int classId = 2017 - Color.red(0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            lookup = ((Class) ReflectionCache.loadClass(classId,
                                    (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    35 - (android.os.Process.myPid() >> 22)))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methods.put(-320092702, lookup);
                        }
                        nextReport = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                        packed = (expected ^ actual) & 0xffffffffL | 0x100000000L;
                        Object factory = ReflectionCache.methods.get(1066749325);
                        if (factory == null) {
                            int classId = 2216 - android.os.Process.getGidForName("");
                            char classChar = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            factory = ((Class) ReflectionCache.loadClass(classId, classChar,
                                    30 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                    .getMethod("RemoteActionCompatParcelizer", null);
                            ReflectionCache.methods.put(1066749325, factory);
                        }
                        reporter = ((Method) factory).invoke(null, null);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    String tag = com.branedex.prism1.phoenix.core.view.activities.BaseActivity.getReportTag();
                    try {
                        Object[] args = new Object[4];
                        args[3] = tag;
                        args[2] = list;
                        args[1] = packed;
                        args[0] = -1232176485;
                        Object method = ReflectionCache.methods.get(-874641368);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(2179 - (android.os.Process.myPid() >> 22),
                                    (char) (-1 - MotionEvent.axisFromString("")),
                                    37 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                    .getMethod("write", int.class, long.class, List.class, String.class);
                            ReflectionCache.methods.put(-874641368, method);
                        }
                        ((Method) method).invoke(reporter, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    int secondId = ((int[]) nextReport[9])[0];
                    Object[] lastReport;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 0;
                        args[0] = secondId;
                        Object method = ReflectionCache.methods.get(1517736333);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(Color.red(0) + 491,
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    27 - View.getDefaultSize(0, 0));
                            byte lower = (byte) -table[24];
                            byte upper = (byte) (primaryOffset + 2);
                            Object[] methodOut = new Object[1];
                            decodePrimary(lower, upper, (byte) upper, methodOut);
                            method = cls.getMethod((String) methodOut[0], int.class, int.class);
                            ReflectionCache.methods.put(1517736333, method);
                        }
                        int selector = (Integer) ((Method) method).invoke(null, args);
                        Object[] lookupArgs = new Object[2];
                        lookupArgs[1] = selector;
                        lookupArgs[0] = nextReport;
                        Object lookup = ReflectionCache.methods.get(-320092702);
                        if (lookup == null) {
                            lookup = ((Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16779233,
                                    (char) (Color.rgb(0, 0, 0) + 16777216), 34 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methods.put(-320092702, lookup);
                        }
                        lastReport = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                    int thirdId = ((int[]) lastReport[9])[0];
                    try {
                        Object[] args = new Object[2];
                        args[1] = 0;
                        args[0] = thirdId;
                        Object method = ReflectionCache.methods.get(1517736333);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class cls = (Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1
                                    : minVolume == 0.0F ? 0 : -1) + 491,
                                    (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    27 - (android.os.Process.myTid() >> 22));
                            byte lower = (byte) -table[24];
                            byte upper = (byte) (primaryOffset + 2);
                            Object[] methodOut = new Object[1];
                            decodePrimary(lower, upper, (byte) upper, methodOut);
                            method = cls.getMethod((String) methodOut[0], int.class, int.class);
                            ReflectionCache.methods.put(1517736333, method);
                        }
                        int selector = (Integer) ((Method) method).invoke(null, args);
                        Object[] lookupArgs = new Object[2];
                        lookupArgs[1] = selector;
                        lookupArgs[0] = lastReport;
                        Object lookup = ReflectionCache.methods.get(-320092702);
                        if (lookup == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            lookup = ((Class) ReflectionCache.loadClass(2018
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    34 - TextUtils.indexOf("", '0', 0, 0)))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methods.put(-320092702, lookup);
                        }
                        ((Method) lookup).invoke(null, lookupArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    int tail = flagA + 109;
                    flagB = tail % 128;
                    int tailParity = tail % 2;
                }
                // The base onCreate runs only after the check completes, so on the match path the
                // base class is set up last.
                super.onCreate();
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The default returns the given intent. An override that returns null makes onStartCommand
     * skip processing and release the start at once.
     */
    protected Intent preprocessIntent(Intent intent) {
        int pad = 2 % 2;
        int counter = flagA;
        int step = counter + 35;
        flagB = step % 128;
        if (step % 2 == 0) {
            int trap = 71 / 0;
        }
        counter += 45;
        flagB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return intent;
    }

    // Builds a string from running sums over primaryTable.
    private static void decodePrimary(byte base, byte start, short extra, Object[] out) {
        // Output length is extra + 5, reading starts at primaryTable[start + 4], and the first
        // byte is base + 73. Each later byte adds the next table entry to the running value.
        // Example: extra 2 gives three bytes: base + 73, then that plus table[start + 4], then
        // plus table[start + 5].
        int length = extra + 5;
        int position = start + 4;
        int value = base + 73;
        byte[] table = primaryTable;
        byte[] bytes = new byte[length];
        int index;
        if (table == null) {
            value = position + value;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            // The cast wraps the running value into byte range, so only the low eight bits of each
            // sum matter.
            bytes[index] = (byte) value;
            if (next == length) {
                // new String(bytes, 0) is the hibyte constructor. Each char is the byte read as
                // 0..255 with a zero high byte, so no charset is involved.
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[position];
            position++;
            index = next;
        }
    }

    // Builds a string from running sums over secondaryTable.
    private static void decodeSecondary(short extra, byte base, short start, Object[] out) {
        // Produces extra + 17 bytes, starting from 115 - 2 * base and reading from
        // secondaryTable[start + 4]. Each step adds the table entry plus 2. Example: base 10 gives
        // a first byte of 95, and a next entry of 3 makes the second byte 100.
        int value = 115 - base * 2;
        byte[] table = secondaryTable;
        int position = start + 4;
        byte[] bytes = new byte[extra + 17];
        int last = extra + 16;
        int index = -1;
        if (table == null) {
            int shifted = position;
            shifted++;
            value = position + last + 2;
            position = shifted;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            // index runs from 0 to last inclusive, so exactly extra + 17 bytes are written before
            // the string is built.
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            position++;
            value = value + delta + 2;
        }
    }

    // Builds a string from running differences over tertiaryTable.
    private static void decodeTertiary(byte base, int half, short start, Object[] out) {
        // Produces half * 2 + 1 bytes, starting from start + 102 and reading from tertiaryTable[4
        // - 2 * base]. Each later byte subtracts the next entry. With half 0, as in every call in
        // this class, the result is one character and no table entry is read.
        int value = start + 102;
        int position = 4 - base * 2;
        int last = half * 2;
        byte[] table = tertiaryTable;
        byte[] bytes = new byte[last + 1];
        done: {
            int delta;
            int index;
            if (table == null) {
                delta = last;
                index = 0;
            } else {
                int current = 0;
                bytes[current] = (byte) value;
                index = current + 1;
                // current is 0 here, so this exit is taken only when last is 0, that is, when half
                // is 0.
                if (current == last) {
                    break done;
                }
                delta = table[position];
            }
            while (true) {
                value += -delta;
                position++;
                int current = index;
                bytes[current] = (byte) value;
                index = current + 1;
                if (current == last) {
                    break;
                }
                delta = table[position];
            }
        }
        out[0] = new String(bytes, 0);
    }

    public abstract void handleIntent(Intent intent);

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable be thrown without a throws clause. Callers
        // write throw rethrow(...) so the compiler treats the call as ending the method, though it
        // never returns.
        throw (T) thrown;
    }
}
