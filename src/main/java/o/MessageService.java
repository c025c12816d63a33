/*
 * Receives messaging intents as a background intent service and runs reflective integrity checks
 * around its start-up. preprocessIntent replaces each incoming intent with the next one from
 * StartedIntentQueue, and handleIntent routes it by action. Message intents then pass duplicate
 * filtering, dispatch by message type, notification display or onMessageReceived, and an
 * acknowledgement. attachBaseContext and onCreate resolve classes, fields and methods through
 * ReflectionCache under names built by three byte-table decoders and three char decoders, compare
 * two ints from a cached or freshly computed result array, and on a mismatch send a report and
 * then throw. The static counter pairs flowState/flowTurn and cipherFlow/cipherTurn are updated by
 * most methods and pick branches by parity, so the path of a call depends on the calls before it.
 */
package o;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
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

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Overrides preprocessIntent and handleIntent of BackgroundIntentService. The only instance state
 * is the lazily built appModule. Everything else is static, so the duplicate queue, the decoder
 * tables and both counter pairs are shared by every instance of the service in the process.
 */
public class MessageService extends BackgroundIntentService {
    /**
     * Source chars for decryptFirst, read from offset i1 for i entries. initFirstTable fills it
     * from the static initializer together with firstKey.
     */
    private static char[] firstTable;
    /**
     * Grid contents for decryptPairs. Each char is first mapped through the reflected char
     * transform, and the mapped copy is addressed as row * width + column, so its length has to
     * cover width * width cells for any row and column pair the placement cases produce.
     */
    private static char[] pairAlphabet;
    /**
     * Source chars for decryptSecond. Depending on cipher parity, it is read forward from offset i
     * (i, i + 1, ...) or backward from it (i, i - 1, ...).
     */
    private static char[] secondTable;
    /**
     * Raw grid width for decryptPairs. It goes through the same reflected char transform as
     * pairAlphabet before it serves as the row stride and as the modulus of the column shift.
     */
    private static char pairGridSize;
    /**
     * Key passed as the third argument of the per-char cipher call in decryptSecond. initTables
     * sets it once.
     */
    private static long secondKey;
    /**
     * Key passed as the third argument of the per-char cipher call in decryptFirst. initFirstTable
     * sets it on both of its branches.
     */
    private static long firstKey;
    /**
     * Table walked by decodeCipherName. With the first argument every caller passes, that walk
     * stops before reading any entry.
     */
    private static final byte[] CIPHER_NAME_BYTES = {};
    /**
     * Every decodeCipherName caller passes CIPHER_NAME_SEED - 4 as its first argument, and that is
     * 0 with the value assigned in the static block.
     */
    private static final int CIPHER_NAME_SEED;
    /**
     * Updated together with cipherTurn by the three char decoders. Each update stores (other
     * counter + constant) % 128, so both stay in 0..127, and decryptSecond and decryptPairs branch
     * on the parity of the sum.
     */
    private static int cipherFlow;
    private static int cipherTurn;
    /**
     * Read by decodeReportName. The mismatch paths also index it directly to build the arguments
     * that decode the report class and method names, so its layout fixes those names.
     */
    private static final byte[] REPORT_NAME_BYTES;
    private static final int REPORT_NAME_SEED;
    /**
     * Read by decodeCheckName. The integrity checks also index entries 0, 1, 6, 7, 13, 54 and 74
     * directly to build decoder arguments, so changing the table changes every check-related name
     * at once.
     */
    private static final byte[] CHECK_NAME_BYTES;
    /**
     * Masked with 0x70 to give the first decodeCheckName argument for the index method cached
     * under 1517736333. The same expression appears at every lookup of that key.
     */
    private static final int CHECK_NAME_SEED;
    /**
     * Counter shared with flowTurn by the service methods. Each step writes (the other + a
     * constant) % 128, and several methods choose a branch by the parity of that sum, so the value
     * left by one call steers the next.
     */
    private static int flowState;
    private static int flowTurn;
    /**
     * Holds the last ten accepted message ids, oldest at the head. It is static, so duplicates are
     * detected across every instance of the service in the process, not only within one.
     */
    private static final Queue<String> recentMessageIds;
    /**
     * Built on first use by getAppModule and reused for the life of this service instance.
     * handleMessageIntent reads its version code and context.
     */
    private RpcClient appModule;

    static {
        // The seeds and counters are assigned before initTables and initFirstTable run, because
        // initFirstTable reads flowState to pick its branch and writes flowTurn.
        CIPHER_NAME_SEED = 4;
        cipherFlow = 0;
        cipherTurn = 1;
        REPORT_NAME_BYTES = new byte[]{};
        REPORT_NAME_SEED = 149;
        CHECK_NAME_BYTES = new byte[]{};
        CHECK_NAME_SEED = 28;
        flowState = 0;
        flowTurn = 1;
        initTables();
        initFirstTable();
        // The initial capacity of 10 matches the eviction limit in isDuplicate. The deque itself
        // can grow; the limit is enforced only by isDuplicate removing the head.
        recentMessageIds = new ArrayDeque<>(10);
        // Trace from the initial values: initFirstTable leaves flowTurn at 75. i is then 188,
        // flowState becomes 60, and because 188 is even the division branch is skipped.
        int i = flowTurn + 113;
        flowState = i % 128;
        if (i % 2 != 0) {
            int i1 = 87 / 0;
        }
    }

    public static Object dispatch(Object[] os, int i, int i1, int i2) {
        // The three int arguments play no part here. os is handed to takeStartedIntent, which
        // casts os[0] to MessageService and os[1] to Intent, so other types there raise
        // ClassCastException.
        return takeStartedIntent(os);
    }

    // Decodes a string from the first table, one character per cipher call made through reflection.
    private static void decryptFirst(char c, int i, int i1, Object[] os) {
        // Runs two passes over a long buffer of length i. The first pass turns firstTable[i1 +
        // index] into a long through the method cached under -222273921, then passes that long,
        // the index, firstKey and c to the method cached under 2064621990 and stores its result.
        // The second pass narrows each long to a char. Neither pass increments cursor.index
        // itself: the loops rely on the method cached under 1487226411, called with the cursor
        // twice, to move it forward.
        try {
            int i2 = 2 % 2;
            CipherCursor cursor = new CipherCursor();
            // One slot per output char. When i is 0, both loops end on their first test and no
            // reflected call is made.
            long[] ls = new long[i];
            cursor.index = 0;
            // Only advances the shared cipher counters. decryptFirst has no parity branch of its
            // own, so both of its passes run the same steps whatever the counters hold.
            int i3 = cipherTurn + 25;
            cipherFlow = i3 % 128;
            int i4 = i3 % 2;
            Throwable e;
            while (true) {
                if (cursor.index >= i) {
                    char[] cs = new char[i];
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index >= i) {
                            os[0] = new String(cs);
                            return;
                        }
                        int i5 = cipherFlow + 79;
                        cipherTurn = i5 % 128;
                        int i6 = i5 % 2;
                        // The cast keeps the low 16 bits of each long produced by the first pass.
                        cs[cursor.index] = (char) (int) ls[cursor.index];
                        try {
                            Object[] os1 = {cursor, cursor};
                            // Each reflected method is resolved once. On a miss, the class comes
                            // from ReflectionCache.loadClass, the method name from
                            // decodeCipherName, and the Method is stored under the same int key,
                            // so later calls skip loadClass, the name decoding and getMethod.
                            Object o1 = ReflectionCache.methods.get(1487226411);
                            if (o1 == null) {
                                Class c1 = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L)
                                        + 1180, (char) (TextUtils.indexOf("", '0') + 1),
                                        (android.os.Process.myTid() >> 22) + 22);
                                byte b = (byte) (CIPHER_NAME_SEED - 4);
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeCipherName(b, b1, (byte) b1, os2);
                                o1 = c1.getMethod((String) os2[0], Object.class, Object.class);
                                ReflectionCache.methods.put(1487226411, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                    break;
                }
                int i5 = cursor.index;
                // There is no bounds check, so i1 + i must not exceed firstTable.length. An
                // ArrayIndexOutOfBoundsException here is outside the inner try blocks and leaves
                // through the outer catch and sneakyThrow.
                char c1 = firstTable[i1 + cursor.index];
                long longValue;
                try {
                    Object[] os1 = {(int) c1};
                    Object o1 = ReflectionCache.methods.get(-222273921);
                    if (o1 == null) {
                        Class c2 = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 1373,
                                (char) (ViewConfiguration.getTouchSlop() >> 8), 21 - Color.blue(0));
                        byte b = (byte) (CIPHER_NAME_SEED - 4);
                        byte b1 = (byte) b;
                        Object[] os2 = new Object[1];
                        decodeCipherName(b, b1, (byte) (b1 + 3), os2);
                        o1 = c2.getMethod((String) os2[0], int.class);
                        ReflectionCache.methods.put(-222273921, o1);
                    }
                    longValue = (Long) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                long l = cursor.index;
                // The four arguments are, in order, the transformed char, its position, firstKey
                // and the caller's c. Every position is therefore processed with the same key and
                // c but its own index.
                long key = firstKey;
                long longValue1;
                try {
                    Object[] os1 = new Object[4];
                    os1[3] = (int) c;
                    os1[2] = key;
                    os1[1] = l;
                    os1[0] = longValue;
                    Object o1 = ReflectionCache.methods.get(2064621990);
                    if (o1 == null) {
                        int i6 = KeyEvent.keyCodeFromString("") + 1002;
                        char c2 = (char) (279 - TextUtils.getOffsetBefore("", 0));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class c3 = (Class) ReflectionCache.loadClass(i6, c2,
                                22 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        byte b = (byte) (CIPHER_NAME_SEED - 4);
                        byte b1 = (byte) b;
                        Object[] os2 = new Object[1];
                        decodeCipherName(b, b1, (byte) (b1 + 1), os2);
                        o1 = c3.getMethod((String) os2[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(2064621990, o1);
                    }
                    longValue1 = (Long) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                // Stored at i5, the index captured before the advance call, because cursor.index
                // has already moved by the time the next char is read.
                ls[i5] = longValue1;
                try {
                    Object[] os1 = {cursor, cursor};
                    Object o1 = ReflectionCache.methods.get(1487226411);
                    if (o1 == null) {
                        int i6 = (ViewConfiguration.getTouchSlop() >> 8) + 1180;
                        char c2 = (char) Drawable.resolveOpacity(0, 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class c3 = (Class) ReflectionCache.loadClass(i6, c2,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 23);
                        byte b = (byte) (CIPHER_NAME_SEED - 4);
                        byte b1 = (byte) b;
                        Object[] os2 = new Object[1];
                        decodeCipherName(b, b1, (byte) b1, os2);
                        o1 = c3.getMethod((String) os2[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1487226411, o1);
                    }
                    ((Method) o1).invoke(null, os1);
                    continue;
                } catch (Throwable e1) {
                    e = e1;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
            // Rethrowing the cause, when there is one, surfaces the target's own exception, while
            // lookup failures such as NoSuchMethodException have no cause and are rethrown as they
            // are.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the throwable unchanged, so callers see the original checked or
            // unchecked exception even though this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from the second table, one character per cipher call made through reflection.
    private static void decryptSecond(int i, char c, int i1, Object[] os) {
        // Uses the same two-pass scheme as decryptFirst, with length i1, offset i and key
        // secondKey. Before each first-pass char it stores (cipherFlow + 7) % 128 in cipherTurn.
        // An even sum reads secondTable[i - index] and an odd sum reads secondTable[i + index].
        // For example, with cipherFlow at 0 the sum is 7, so reading goes forward. This method
        // does not change cipherFlow in the first pass, so a call keeps one direction unless a
        // reflected call changes the counters.
        try {
            int i2 = 2 % 2;
            CipherCursor cursor = new CipherCursor();
            // Sized by i1, the length argument. Here i is the table offset, which is the reverse
            // of the argument order in decryptFirst.
            long[] ls = new long[i1];
            cursor.index = 0;
            while (true) {
                Throwable e;
                l2: {
                    if (cursor.index >= i1) {
                        char[] cs = new char[i1];
                        cursor.index = 0;
                        while (true) {
                            if (cursor.index >= i1) {
                                os[0] = new String(cs);
                                return;
                            }
                            // The second pass updates the counters the other way round, writing
                            // cipherFlow from cipherTurn. That changes the parity a later
                            // decryptSecond or decryptPairs call will see.
                            int i3 = cipherTurn + 7;
                            cipherFlow = i3 % 128;
                            int i4 = i3 % 2;
                            // Narrowed to the low 16 bits, as in decryptFirst.
                            cs[cursor.index] = (char) (int) ls[cursor.index];
                            try {
                                Object[] os1 = {cursor, cursor};
                                Object o1 = ReflectionCache.methods.get(1487226411);
                                if (o1 == null) {
                                    Class c1 = (Class) ReflectionCache.loadClass(1179
                                            - ExpandableListView.getPackedPositionChild(0L),
                                            (char) TextUtils.getCapsMode("", 0, 0),
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 22);
                                    byte b = (byte) (CIPHER_NAME_SEED - 4);
                                    byte b1 = (byte) b;
                                    Object[] os2 = new Object[1];
                                    decodeCipherName(b, b1, (byte) b1, os2);
                                    o1 = c1.getMethod((String) os2[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(1487226411, o1);
                                }
                                ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                        }
                    } else {
                        int i3 = cipherFlow + 7;
                        cipherTurn = i3 % 128;
                        // Backward branch. Failures here are unwrapped and rethrown in place
                        // rather than breaking to the shared handler after the block, which
                        // produces the same exception for the caller.
                        if (i3 % 2 == 0) {
                            int i4 = cursor.index;
                            // Reads backward from i, so i must be at least i1 - 1 to keep every
                            // index non-negative. For example, i = 10 and i1 = 5 read entries 10,
                            // 9, 8, 7 and 6.
                            char c1 = secondTable[i - cursor.index];
                            long longValue;
                            try {
                                Object[] os1 = {(int) c1};
                                Object o1 = ReflectionCache.methods.get(-222273921);
                                if (o1 == null) {
                                    Class c2 = (Class) ReflectionCache.loadClass(1373
                                            - TextUtils.getOffsetBefore("", 0),
                                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            TextUtils.indexOf("", "", 0) + 21);
                                    byte b = (byte) (CIPHER_NAME_SEED - 4);
                                    byte b1 = (byte) b;
                                    Object[] os2 = new Object[1];
                                    decodeCipherName(b, b1, (byte) (b1 + 3), os2);
                                    o1 = c2.getMethod((String) os2[0], int.class);
                                    ReflectionCache.methods.put(-222273921, o1);
                                }
                                longValue = (Long) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            long l = cursor.index;
                            long l1 = secondKey;
                            long longValue1;
                            try {
                                Object[] os1 = new Object[4];
                                os1[3] = (int) c;
                                os1[2] = l1;
                                os1[1] = l;
                                os1[0] = longValue;
                                Object o1 = ReflectionCache.methods.get(2064621990);
                                if (o1 == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class c2 = (Class) ReflectionCache.loadClass(1002
                                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            (char) (AndroidCharacter.getMirror('0') + 231),
                                            ExpandableListView.getPackedPositionGroup(0L) + 22);
                                    byte b = (byte) (CIPHER_NAME_SEED - 4);
                                    byte b1 = (byte) b;
                                    Object[] os2 = new Object[1];
                                    decodeCipherName(b, b1, (byte) (b1 + 1), os2);
                                    o1 = c2.getMethod((String) os2[0], long.class, long.class, long.class, int.class);
                                    ReflectionCache.methods.put(2064621990, o1);
                                }
                                longValue1 = (Long) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            // Stored at i4, captured before the advance call moves cursor.index.
                            ls[i4] = longValue1;
                            try {
                                Object[] os1 = {cursor, cursor};
                                Object o1 = ReflectionCache.methods.get(1487226411);
                                if (o1 == null) {
                                    Class c2 = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0)
                                            + 1181, (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                            70 - AndroidCharacter.getMirror('0'));
                                    byte b = (byte) (CIPHER_NAME_SEED - 4);
                                    byte b1 = (byte) b;
                                    Object[] os2 = new Object[1];
                                    decodeCipherName(b, b1, (byte) b1, os2);
                                    o1 = c2.getMethod((String) os2[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(1487226411, o1);
                                }
                                ((Method) o1).invoke(null, os1);
                                continue;
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                        }
                        int i4 = cursor.index;
                        // Forward branch. i + i1 must not exceed secondTable.length. For example,
                        // i = 10 and i1 = 5 read entries 10 to 14.
                        char c1 = secondTable[i + cursor.index];
                        long longValue;
                        try {
                            Object[] os1 = {(int) c1};
                            Object o1 = ReflectionCache.methods.get(-222273921);
                            if (o1 == null) {
                                float length = PointF.length(0.0F, 0.0F);
                                Class c2 = (Class) ReflectionCache.loadClass((length > 0.0F ? 1
                                        : length == 0.0F ? 0 : -1) + 1373,
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 21);
                                byte b = (byte) (CIPHER_NAME_SEED - 4);
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeCipherName(b, b1, (byte) (b1 + 3), os2);
                                o1 = c2.getMethod((String) os2[0], int.class);
                                ReflectionCache.methods.put(-222273921, o1);
                            }
                            longValue = (Long) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            // break l2 goes to the handler after the block, which unwraps the
                            // cause and rethrows. Only the forward branch uses it.
                            break l2;
                        }
                        long l = cursor.index;
                        long l1 = secondKey;
                        long longValue1;
                        try {
                            Object[] os1 = new Object[4];
                            os1[3] = (int) c;
                            os1[2] = l1;
                            os1[1] = l;
                            os1[0] = longValue;
                            Object o1 = ReflectionCache.methods.get(2064621990);
                            if (o1 == null) {
                                Class c2 = (Class) ReflectionCache.loadClass(1002
                                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (char) (TextUtils.getOffsetBefore("", 0) + 279),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 23);
                                byte b = (byte) (CIPHER_NAME_SEED - 4);
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeCipherName(b, b1, (byte) (b1 + 1), os2);
                                o1 = c2.getMethod((String) os2[0], long.class, long.class, long.class, int.class);
                                ReflectionCache.methods.put(2064621990, o1);
                            }
                            longValue1 = (Long) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l2;
                        }
                        ls[i4] = longValue1;
                        try {
                            Object[] os1 = {cursor, cursor};
                            Object o1 = ReflectionCache.methods.get(1487226411);
                            if (o1 == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class c2 = (Class) ReflectionCache.loadClass(1181
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        (char) (ViewConfiguration.getTapTimeout() >> 16),
                                        View.MeasureSpec.getMode(0) + 22);
                                byte b = (byte) (CIPHER_NAME_SEED - 4);
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeCipherName(b, b1, (byte) b1, os2);
                                o1 = c2.getMethod((String) os2[0], Object.class, Object.class);
                                ReflectionCache.methods.put(1487226411, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                            continue;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static Object takeStartedIntent(Object[] os) {
        // Both casts run before the poll, so wrong types in os fail with ClassCastException before
        // the queue is touched.
        MessageService service = (MessageService) os[0];
        Intent intent = (Intent) os[1];
        int i = 2 % 2;
        int i1 = flowState + 103;
        flowTurn = i1 % 128;
        int i2 = i1 % 2;
        // The intent handed back to preprocessIntent is the one polled from the StartedIntentQueue
        // singleton, whatever was in os[1].
        Intent intent1 = StartedIntentQueue.getInstance().pollIntent();
        int i3 = flowTurn + 3;
        flowState = i3 % 128;
        // Trace: flowState 60 gives i1 = 163 and flowTurn 35. Then i3 = 38, which is even, so the
        // polled intent is returned.
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return intent1;
    }

    @Override
    public final void handleIntent(Intent intent) {
        // Routes by action. Both receive actions go to handleMessageIntent, NEW_TOKEN passes the
        // "token" extra to onTokenReceived, and any other action is logged at debug level under
        // FirebaseMessaging and dropped.
        int i = 2 % 2;
        int i1 = flowState + 123;
        flowTurn = i1 % 128;
        // Trace: flowState 60 gives 183. That sum is odd, so the routing below runs.
        if (i1 % 2 == 0) {
            "com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction());
            throw null;
        }
        String action = intent.getAction();
        // getAction may return null. equals on the constant strings accepts that, and a null
        // action ends in the unknown-action log as "Unknown intent action: null".
        if (!"com.google.android.c2dm.intent.RECEIVE".equals(action)
                && !"com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(action)) {
            if ("com.google.firebase.messaging.NEW_TOKEN".equals(action)) {
                onTokenReceived(intent.getStringExtra("token"));
                return;
            }
            android.util.Log.d("FirebaseMessaging",
                    new StringBuilder("Unknown intent action: ").append(intent.getAction()).toString());
            int i2 = flowTurn + 49;
            flowState = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return;
        }
        // Direct-boot deliveries take exactly the same path as normal receives.
        handleMessageIntent(intent);
        // Only advances the counters after handling. No branch depends on the result.
        int i2 = flowState + 85;
        flowTurn = i2 % 128;
        int i3 = i2 % 2;
    }

    private void handleMessageIntent(Intent intent) {
        // Handles the message only when its id is new, but builds and sends the acknowledgement in
        // both cases. A redelivered message is therefore acknowledged again without reaching
        // handleMessageType.
        int i = 2 % 2;
        int i1 = flowTurn + 23;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            isDuplicate(intent.getStringExtra("google.message_id"));
            throw null;
        }
        // isDuplicate returns false for a null or empty id, so messages without google.message_id
        // are always handed to handleMessageType.
        if (!isDuplicate(intent.getStringExtra("google.message_id"))) {
            handleMessageType(intent);
        }
        // The RpcClient is created once per service instance and supplies both the version code
        // checked below and the context used for sending.
        RpcClient client = getAppModule(this);
        MessageAck ack = new MessageAck(intent);
        // The acknowledgement is only sent to Play services versions that accept it.
        if (client.metadata.getVersionCode() >= 233700000) {
            Bundle bundle = new Bundle();
            bundle.putString("google.message_id", ack.getMessageId());
            // The product id is optional. When MessageAck returns null, the bundle carries only
            // the message id.
            Number number = ack.getProductId();
            if (number != null) {
                int i2 = flowTurn + 63;
                flowState = i2 % 128;
                int i3 = i2 % 2;
                bundle.putInt("google.product_id", number.intValue());
            }
            // Sent with code 3 and the bundle. The return value of sendOneWay is not kept, so the
            // outcome of the send does not change anything in this method.
            MessengerClient.getInstance(client.context).sendOneWay(3, bundle);
            return;
        }
        // Below the version threshold nothing is sent. A PendingResult is failed with
        // SERVICE_NOT_AVAILABLE, and the method returns without handing it to anyone.
        IOException e = new IOException("SERVICE_NOT_AVAILABLE");
        new PendingResult<>().setException(e);
    }

    private void handleMessageType(Intent intent) {
        int i = 2 % 2;
        // A missing message_type is treated as "gcm", so such messages take the delivery path.
        String stringExtra = intent.getStringExtra("message_type");
        if (stringExtra == null) {
            int i1 = flowState + 43;
            flowTurn = i1 % 128;
            int i2 = i1 % 2;
            stringExtra = "gcm";
        }
        // The hashCode call here has no effect on the switch below, which computes the hash again.
        stringExtra.hashCode();
        int i1;
        // The switch on hashCode only picks a candidate, and equals confirms it, so a different
        // string that shares one of these hashes still gets -1. The codes are 0 for
        // deleted_messages, 1 for gcm, 2 for send_error, 3 for send_event and -1 for anything
        // else.
        switch (stringExtra.hashCode()) {
            case -2062414158:
                {
                    if (!stringExtra.equals("deleted_messages")) {
                        i1 = -1;
                        break;
                    }
                    int i2 = flowState + 63;
                    flowTurn = i2 % 128;
                    int i3 = i2 % 2;
                    i1 = 0;
                    break;
                }
            case 102161:
                if (stringExtra.equals("gcm")) {
                    int i2 = flowTurn + 51;
                    flowState = i2 % 128;
                    int i3 = i2 % 2;
                    i1 = 1;
                    break;
                }
                i1 = -1;
                break;
            case 814694033:
                if (stringExtra.equals("send_error")) {
                    int i2 = flowTurn + 99;
                    flowState = i2 % 128;
                    int i3 = i2 % 2;
                    i1 = 2;
                    break;
                }
                i1 = -1;
                break;
            case 814800675:
                if (stringExtra.equals("send_event")) {
                    i1 = 3;
                    break;
                }
                i1 = -1;
                break;
            default:
                i1 = -1;
                break;
        }
        // Code 0, deleted_messages, skips every branch below and does nothing. Code -1 logs a
        // warning that names the type.
        if (i1 != 0) {
            if (i1 != 1) {
                if (i1 != 2) {
                    if (i1 != 3) {
                        android.util.Log.w("FirebaseMessaging",
                                new StringBuilder("Received message with unknown type: ").append(stringExtra).toString());
                        int i2 = flowTurn + 47;
                        flowState = i2 % 128;
                        int i3 = i2 % 2;
                        return;
                    }
                    // send_event only reads the message id. Nothing further is done with it.
                    intent.getStringExtra("google.message_id");
                    return;
                }
                // send_error reads the id through getMessageId, which falls back to a second extra
                // when google.message_id is missing, and builds a SendError from the "error"
                // extra. Neither value is passed on.
                getMessageId(intent);
                new SendError(intent.getStringExtra("error"));
                return;
            }
            // The receipt is logged before deliverNotification runs, so it is recorded even if
            // delivery later throws.
            DeliveryMetrics.logReceived(intent);
            deliverNotification(intent);
            int i2 = flowTurn + 107;
            flowState = i2 % 128;
            int i3 = i2 % 2;
        }
    }

    // Decodes a string whose characters are enciphered in pairs on a square grid of the alphabet.
    private static void decryptPairs(int i, char[] cs, byte b, Object[] os) {
        // Works in four steps. First it maps every pairAlphabet char and the grid width through
        // the reflected char transform cached under 1349265985. If the length i is odd, it peels
        // off the last char and subtracts b. It then walks the rest two chars at a time: equal
        // pairs are only reduced by b, and other pairs are replaced through grid lookups. Finally
        // it XORs every output char with 0x359a. The placement cases read state.firstRow,
        // firstColumn, secondRow and secondColumn, which this method never assigns, so they come
        // from the reflected call cached under -743926803.
        try {
            int i1 = 2 % 2;
            PairCipherState state = new PairCipherState();
            char[] cs1 = pairAlphabet;
            Throwable e;
            l1: {
                // The mapped copy replaces the local cs1, so pairAlphabet itself is left unchanged
                // for later calls.
                if (cs1 != null) {
                    int length = cs1.length;
                    char[] cs2 = new char[length];
                    for (int i2 = 0; i2 < length; i2++) {
                        int i3 = cipherTurn + 105;
                        cipherFlow = i3 % 128;
                        // Both parity branches map the same char through the same cached method.
                        // Only the loadClass arguments used on a cache miss differ.
                        if (i3 % 2 != 0) {
                            char c = cs1[i2];
                            char charValue;
                            try {
                                Object[] os1 = {(int) c};
                                Object o1 = ReflectionCache.methods.get(1349265985);
                                if (o1 == null) {
                                    int i4 = 173 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    char c1 = (char) View.combineMeasuredStates(0, 0);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    o1 = ((Class) ReflectionCache.loadClass(i4, c1,
                                            30 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                            .getMethod("", int.class);
                                    ReflectionCache.methods.put(1349265985, o1);
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            cs2[i2] = charValue;
                        } else {
                            char c = cs1[i2];
                            char charValue;
                            try {
                                Object[] os1 = {(int) c};
                                Object o1 = ReflectionCache.methods.get(1349265985);
                                if (o1 == null) {
                                    int i4 = 221 - AndroidCharacter.getMirror('0');
                                    char c1 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    o1 = ((Class) ReflectionCache.loadClass(i4, c1,
                                            30 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                            .getMethod("", int.class);
                                    ReflectionCache.methods.put(1349265985, o1);
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            cs2[i2] = charValue;
                        }
                    }
                    cs1 = cs2;
                }
                // The width is mapped like the alphabet. charValue is then the row stride in index
                // = row * width + column and the modulus for column shifts.
                char c = pairGridSize;
                char charValue;
                try {
                    Object[] os1 = {(int) c};
                    Object o1 = ReflectionCache.methods.get(1349265985);
                    if (o1 == null) {
                        int i2 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 173;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        o1 = ((Class) ReflectionCache.loadClass(i2,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                                29 - Color.green(0))).getMethod("", int.class);
                        ReflectionCache.methods.put(1349265985, o1);
                    }
                    charValue = (Character) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // Example: i = 7 gives i2 = 6 and cs2[6] = cs[6] - b, and pairs start at 0, 2 and
                // 4. With i = 6, all six chars go through the pair loop.
                char[] cs2 = new char[i];
                int i2;
                if (i % 2 != 0) {
                    i2 = i - 1;
                    cs2[i2] = (char) (cs[i2] - b);
                } else {
                    i2 = i;
                }
                // With fewer than two paired chars the pair loop is skipped, so only the trailing
                // subtraction and the XOR apply.
                if (i2 > 1) {
                    state.index = 0;
                    int i3 = cipherFlow + 7;
                    cipherTurn = i3 % 128;
                    int i4 = i3 % 2;
                    while (state.index < i2) {
                        int i5 = cipherTurn + 113;
                        cipherFlow = i5 % 128;
                        l2: {
                            // The parity of cipherTurn + 113 chooses the partner char. An odd sum
                            // takes cs[index - 1] and an even sum takes cs[index + 1], but the
                            // outputs always go to index and index + 1.
                            if (i5 % 2 != 0) {
                                state.firstChar = cs[state.index];
                                state.secondChar = cs[state.index - 1];
                                // Equal chars skip the grid and are only shifted down by b, so a
                                // doubled char yields two equal outputs.
                                if (state.firstChar == state.secondChar) {
                                    cs2[state.index] = (char) (state.firstChar - b);
                                    cs2[state.index + 1] = (char) (state.secondChar - b);
                                    break l2;
                                }
                            } else {
                                state.firstChar = cs[state.index];
                                state.secondChar = cs[state.index + 1];
                                if (state.firstChar == state.secondChar) {
                                    cs2[state.index] = (char) (state.firstChar - b);
                                    cs2[state.index + 1] = (char) (state.secondChar - b);
                                    break l2;
                                }
                            }
                            int intValue;
                            try {
                                // Thirteen arguments: the shared state in nine slots and the
                                // mapped width in slots 2, 5, 8 and 11. The order has to match the
                                // int and Object parameter list given to getMethod below.
                                Object[] os1 = new Object[13];
                                os1[12] = state;
                                os1[11] = (int) charValue;
                                os1[10] = state;
                                os1[9] = state;
                                os1[8] = (int) charValue;
                                os1[7] = state;
                                os1[6] = state;
                                os1[5] = (int) charValue;
                                os1[4] = state;
                                os1[3] = state;
                                os1[2] = (int) charValue;
                                os1[1] = state;
                                os1[0] = state;
                                Object o1 = ReflectionCache.methods.get(-743926803);
                                if (o1 == null) {
                                    Class c1 = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("",
                                            '0', 0) + 1040, (char) (-1 - TextUtils.indexOf("", '0')),
                                            (android.os.Process.myPid() >> 22) + 19);
                                    byte b1 = (byte) (CIPHER_NAME_SEED - 4);
                                    byte b2 = (byte) b1;
                                    Object[] os2 = new Object[1];
                                    decodeCipherName(b1, b2, (byte) (b2 | 0xe), os2);
                                    o1 = c1.getMethod((String) os2[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-743926803, o1);
                                }
                                intValue = (Integer) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            // Same column: when the first reflected result equals
                            // state.secondColumn, a second reflected call gives the cell index of
                            // the first output. The second output is read at secondRow * width +
                            // secondColumn with no shift.
                            if (intValue == state.secondColumn) {
                                int intValue1;
                                try {
                                    Object[] os1 = new Object[11];
                                    os1[10] = state;
                                    os1[9] = (int) charValue;
                                    os1[8] = state;
                                    os1[7] = (int) charValue;
                                    os1[6] = (int) charValue;
                                    os1[5] = state;
                                    os1[4] = state;
                                    os1[3] = (int) charValue;
                                    os1[2] = (int) charValue;
                                    os1[1] = state;
                                    os1[0] = state;
                                    Object o1 = ReflectionCache.methods.get(-1282828918);
                                    if (o1 == null) {
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        int i6 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 740;
                                        char c1 = (char) View.MeasureSpec.getSize(0);
                                        float length = PointF.length(0.0F, 0.0F);
                                        Class c2 = (Class) ReflectionCache.loadClass(i6, c1,
                                                26 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                                        byte b1 = (byte) (CIPHER_NAME_SEED - 4);
                                        byte b2 = (byte) b1;
                                        Object[] os2 = new Object[1];
                                        decodeCipherName(b1, b2, (byte) (b2 | 0xc), os2);
                                        o1 = c2.getMethod((String) os2[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(-1282828918, o1);
                                    }
                                    intValue1 = (Integer) ((Method) o1).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                int i6 = state.secondRow * charValue + state.secondColumn;
                                cs2[state.index] = cs1[intValue1];
                                cs2[state.index + 1] = cs1[i6];
                            } else if (state.firstRow == state.secondRow) {
                                int i6 = cipherFlow + 73;
                                cipherTurn = i6 % 128;
                                int i7 = i6 % 2;
                                state.firstColumn = (state.firstColumn + charValue - 1) % charValue;
                                state.secondColumn = (state.secondColumn + charValue - 1) % charValue;
                                int i8 = state.firstRow * charValue + state.firstColumn;
                                int i9 = state.secondRow * charValue + state.secondColumn;
                                cs2[state.index] = cs1[i8];
                                cs2[state.index + 1] = cs1[i9];
                            } else {
                                // Rectangle: each char keeps its own row and takes the other
                                // char's column. With width 5, rows 1 and 3 and columns 2 and 0,
                                // the cells are 1 * 5 + 0 = 5 and 3 * 5 + 2 = 17.
                                int i6 = state.firstRow * charValue + state.secondColumn;
                                int i7 = state.secondRow * charValue + state.firstColumn;
                                cs2[state.index] = cs1[i6];
                                cs2[state.index + 1] = cs1[i7];
                            }
                        }
                        // Advances by two after every pair, including equal pairs that left l2
                        // early, so the loop ends once index reaches i2.
                        state.index += 2;
                    }
                }
                // The XOR covers all i chars, including the odd trailing char set before the loop.
                for (int i3 = 0; i3 < i; i3++) {
                    cs2[i3] ^= 0x359a;
                }
                String s = new String(cs2);
                // Trace: cipherTurn 0 gives 107, which is odd and takes the throwing branch;
                // cipherTurn 1 gives 108, which is even and stores the string in os[0].
                int i3 = cipherTurn + 107;
                cipherFlow = i3 % 128;
                if (i3 % 2 != 0) {
                    throw null;
                }
                os[0] = s;
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void deliverNotification(Intent intent) {
        // Sends the extras down one of two paths. A bundle that NotificationData.isNotification
        // accepts is shown through NotificationDisplayer, and it reaches onMessageReceived only
        // when display returns false. Any other bundle goes straight to onMessageReceived.
        int i = 2 % 2;
        int i1 = flowState + 19;
        flowTurn = i1 % 128;
        Bundle extras;
        l1: {
            if (i1 % 2 == 0) {
                extras = intent.getExtras();
                int i2 = 7 / 0;
                if (extras != null) {
                    break l1;
                }
            } else {
                extras = intent.getExtras();
                if (extras != null) {
                    break l1;
                }
            }
            // An intent without extras still produces a message. An empty Bundle is created so the
            // steps below need no null checks.
            extras = new Bundle();
            int i2 = flowTurn + 31;
            flowState = i2 % 128;
            int i3 = i2 % 2;
        }
        // Removing the wake-lock id key before any use keeps it out of both NotificationData and
        // ReceivedMessage.
        extras.remove("androidx.content.wakelockid");
        if (NotificationData.isNotification(extras)) {
            NotificationData data = new NotificationData(extras);
            // A new single-thread executor is created for each notification and handed to the
            // displayer. It is shut down on all three exits from display (an exception, true and
            // false), so each call releases its executor once any queued work finishes.
            ExecutorService service = Executors.newSingleThreadExecutor(new NamedThreadFactory("Firebase-Messaging-Network-Io"));
            NotificationDisplayer displayer = new NotificationDisplayer(this, data, service);
            boolean z;
            try {
                z = displayer.display();
            } catch (Throwable e) {
                service.shutdown();
                throw e;
            }
            // When display returns true the method returns here, and onMessageReceived is not
            // called for this message.
            if (z) {
                service.shutdown();
                return;
            }
            service.shutdown();
            // The Boolean from DeliveryMetrics.dispatch decides whether logForeground runs for a
            // notification that display did not handle.
            if ((Boolean) DeliveryMetrics.dispatch(new Object[]{intent}, 639440950, -639440950,
                    (int) System.currentTimeMillis())) {
                int i2 = flowTurn + 75;
                flowState = i2 % 128;
                int i3 = i2 % 2;
                DeliveryMetrics.logForeground(intent);
            }
        }
        // Reached for bundles that are not notifications and for notifications that display did
        // not handle. Both get a ReceivedMessage built from the same cleaned extras.
        onMessageReceived(new ReceivedMessage(extras));
        int i2 = flowTurn + 27;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 57 / 0;
        }
    }

    // Remembers the last ten message ids so that redelivered messages are dropped.
    private static boolean isDuplicate(String s) {
        // Example: with ids a through j held, k evicts a and is accepted. If a arrives next, it is
        // treated as new again, since only the last ten ids are kept.
        int i = 2 % 2;
        // Null and empty ids are neither looked up nor recorded, so they never count as duplicates
        // and never push out stored ids.
        if (!TextUtils.isEmpty(s)) {
            Queue<String> queue = recentMessageIds;
            if (queue.contains(s)) {
                // The debug line is written only when the tag is loggable at level 3 (DEBUG). The
                // method returns true either way.
                if (android.util.Log.isLoggable("FirebaseMessaging", 3)) {
                    android.util.Log.d("FirebaseMessaging",
                            new StringBuilder("Received duplicate message: ").append(s).toString());
                    int i1 = flowState + 85;
                    flowTurn = i1 % 128;
                    int i2 = i1 % 2;
                }
                return true;
            }
            // remove takes the head, the oldest id, so the queue holds at most ten ids once the
            // new one is added.
            if (queue.size() >= 10) {
                int i1 = flowTurn + 1;
                flowState = i1 % 128;
                int i2 = i1 % 2;
                queue.remove();
            }
            queue.add(s);
            return false;
        }
        int i1 = flowTurn + 33;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        return false;
    }

    private static String getMessageId(Intent intent) {
        try {
            // Prefers google.message_id. Only when that extra is missing does it decode a second
            // key of length 10 with decryptFirst and read that extra instead. If both lookups find
            // nothing, null is returned.
            int i = 2 % 2;
            int i1 = flowState + 91;
            flowTurn = i1 % 128;
            if (i1 % 2 == 0) {
                intent.getStringExtra("google.message_id");
                ((Object) null).hashCode();
                throw null;
            }
            String stringExtra = intent.getStringExtra("google.message_id");
            if (stringExtra == null) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char c = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                ((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null, null)).getApplicationContext();
                int i2 = TextUtils.indexOf("", '0', 0, 0) + 1;
                Object[] os = new Object[1];
                decryptFirst(c, 10, i2, os);
                // The decoded key is used only as an extra name. getStringExtra returns null if no
                // extra has that name.
                stringExtra = intent.getStringExtra(((String) os[0]).intern());
            }
            int i2 = flowTurn + 41;
            flowState = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 5 / 0;
            }
            return stringExtra;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private RpcClient getAppModule(android.content.Context context) {
        // Creates the RpcClient from the application context on the first call and returns the
        // same instance on later calls for this service.
        int i = 2 % 2;
        int i1 = flowTurn + 73;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        if (appModule == null) {
            appModule = new RpcClient(context.getApplicationContext());
            int i3 = flowTurn + 5;
            flowState = i3 % 128;
            int i4 = i3 % 2;
        }
        return appModule;
    }

    @Override
    public void attachBaseContext(android.content.Context context) {
        try {
            // Works in three stages after the base context is attached: a reflected numeric test,
            // an optional setup call, and the integrity check. The setup runs only when a
            // reflected static int, taken mod 100000, falls outside 99000 to 99999. It passes the
            // application context, six decoded strings and true to IconCompatParcelizer on the
            // object returned by the static RemoteActionCompatParcelizer method. Failures in the
            // reflected calls leave through the unwrap-and-rethrow handler at the end.
            int i = 2 % 2;
            // Attached first, so the service keeps its base context even when a later stage
            // throws.
            super.attachBaseContext(context);
            int i1 = ViewConfiguration.getEdgeSlop() >> 16;
            char c = (char) (27905 - (ViewConfiguration.getPressedStateDuration() >> 16));
            int i2 = KeyEvent.getDeadChar(0, 0) + 18;
            Object[] os = new Object[1];
            decryptSecond(i1, c, i2, os);
            // Class.forName uses this class's loader and initializes the named class.
            // getDeclaredMethod with no parameter types then needs a no-argument static method
            // that returns an Integer.
            Class<?> c1 = Class.forName((String) os[0]);
            int i3 = 18 - TextUtils.getOffsetAfter("", 0);
            char c2 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            int i4 = (KeyEvent.getMaxKeyCode() >> 16) + 5;
            Object[] os1 = new Object[1];
            decryptSecond(i3, c2, i4, os1);
            // The int is reduced mod 100000. For example, 12399500 gives 99500, which is inside
            // the range, so setup is skipped, while 12345678 gives 45678 and runs it. A negative
            // value leaves a negative remainder, which also runs setup.
            int i5 = ((Integer) c1.getDeclaredMethod((String) os1[0]).invoke(null)).intValue() % 100000;
            Throwable e;
            l1: {
                if (i5 < 99000 || i5 > 99999) {
                    android.content.Context applicationContext;
                    // A null context gives a null applicationContext. That skips the setup call
                    // but not the integrity check below.
                    if (context != null) {
                        int i6 = flowState + 27;
                        flowTurn = i6 % 128;
                        int i7 = i6 % 2;
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = context;
                    }
                    if (applicationContext != null) {
                        int i6 = flowState + 35;
                        flowTurn = i6 % 128;
                        int i7 = i6 % 2;
                        Object o1;
                        try {
                            // getMethod with a null parameter array finds the no-argument method,
                            // and invoke(null, null) calls it statically. The object it returns is
                            // the target of the setup call.
                            Object o2 = ReflectionCache.methods.get(1066749325);
                            if (o2 == null) {
                                int i8 = 2217 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                float complexToFloat1 = TypedValue.complexToFloat(0);
                                o2 = ((Class) ReflectionCache.loadClass(i8,
                                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 30))
                                        .getMethod("RemoteActionCompatParcelizer", null);
                                ReflectionCache.methods.put(1066749325, o2);
                            }
                            o1 = ((Method) o2).invoke(null, null);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        int i8 = ExpandableListView.getPackedPositionType(0L) + 48;
                        char[] cs = {};
                        byte b = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 8);
                        Object[] os2 = new Object[1];
                        // Each string comes from decryptPairs with its own length and subtraction
                        // byte. s5 is the last of six values, and one value in the middle comes
                        // from decryptSecond instead.
                        decryptPairs(i8, cs, b, os2);
                        String s = (String) os2[0];
                        int i9 = 64 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        char[] cs1 = {};
                        byte b1 = (byte) (76 - View.resolveSize(0, 0));
                        Object[] os3 = new Object[1];
                        decryptPairs(i9, cs1, b1, os3);
                        String s1 = (String) os3[0];
                        int i10 = 23 - View.MeasureSpec.getMode(0);
                        char c3 = (char) (13584 - MotionEvent.axisFromString(""));
                        int i11 = 64 - (ViewConfiguration.getScrollBarSize() >> 8);
                        Object[] os4 = new Object[1];
                        decryptSecond(i10, c3, i11, os4);
                        String s2 = (String) os4[0];
                        int i12 = 70 - TextUtils.lastIndexOf("", '0', 0);
                        char[] cs2 = {};
                        byte b2 = (byte) (111 - TextUtils.getTrimmedLength(""));
                        Object[] os5 = new Object[1];
                        decryptPairs(i12, cs2, b2, os5);
                        String s3 = (String) os5[0];
                        int i13 = 5 - ExpandableListView.getPackedPositionType(0L);
                        char[] cs3 = {};
                        byte b3 = (byte) (Color.blue(0) + 108);
                        Object[] os6 = new Object[1];
                        decryptPairs(i13, cs3, b3, os6);
                        String s4 = (String) os6[0];
                        int i14 = 36 - KeyEvent.normalizeMetaState(0);
                        char[] cs4 = {};
                        byte b4 = (byte) (AndroidCharacter.getMirror('0') - 38);
                        Object[] os7 = new Object[1];
                        decryptPairs(i14, cs4, b4, os7);
                        String s5 = (String) os7[0];
                        try {
                            // The slots match the getMethod signature: Context, four Strings, a
                            // boolean, then two Strings. The call is made on o1, so
                            // RemoteActionCompatParcelizer has to return a non-null instance or
                            // invoke throws NullPointerException.
                            Object[] os8 = new Object[8];
                            os8[7] = s5;
                            os8[6] = s4;
                            os8[5] = true;
                            os8[4] = s3;
                            os8[3] = s2;
                            os8[2] = s1;
                            os8[1] = s;
                            os8[0] = applicationContext;
                            Object o2 = ReflectionCache.methods.get(-1641271951);
                            if (o2 == null) {
                                int i15 = 2179 - (ViewConfiguration.getTouchSlop() >> 8);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                o2 = ((Class) ReflectionCache.loadClass(i15,
                                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        37 - MotionEvent.axisFromString("")))
                                        .getMethod("IconCompatParcelizer", android.content.Context.class, String.class,
                                        String.class, String.class, String.class, boolean.class, String.class,
                                        String.class);
                                ReflectionCache.methods.put(-1641271951, o2);
                            }
                            ((Method) o2).invoke(o1, os8);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                    }
                }
                // Reached both after setup and when setup is skipped, so the integrity check runs
                // on every path through this method.
                int i6 = flowState + 3;
                flowTurn = i6 % 128;
                int i7 = i6 % 2;
                // Integrity check whose classes, fields and methods are all resolved through reflection.
                l2: {
                    byte[] bs;
                    long l;
                    Exception e1;
                    // Reads a long from a static field whose name comes from decodeCheckName. The
                    // value -1 means no result is cached. An Exception in this read leaves through
                    // l2 to the plain RuntimeException at the end, and the original exception is
                    // not attached to it.
                    try {
                        Class c3 = (Class) ReflectionCache.loadClass(491 - View.resolveSize(0, 0),
                                (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 27);
                        bs = CHECK_NAME_BYTES;
                        // The decoder arguments are CHECK_NAME_BYTES entries: entry 54 negated,
                        // entry 74, and entry 74 masked with 0x2e. The same triple recurs below,
                        // so the same field is written back after a recompute.
                        byte b = (byte) -bs[54];
                        byte b1 = (byte) bs[74];
                        Object[] os2 = new Object[1];
                        decodeCheckName(b, b1, (byte) (b1 & 0x2e), os2);
                        l = c3.getField((String) os2[0]).getLong(null);
                    } catch (Exception e2) {
                        e1 = e2;
                        break l2;
                    }
                    Object[] os2;
                    l3: {
                        // Cache window: the stored value plus 1869 is compared with a fresh long
                        // from a decoded static method. For example, stored 10000 and fresh 11500
                        // give 11869 >= 11500, so the cached array is reused; fresh 12000 forces a
                        // recompute.
                        if (l != -1L) {
                            int i8 = flowState + 111;
                            flowTurn = i8 % 128;
                            int i9 = i8 % 2;
                            long l1 = l + 1869L;
                            long longValue;
                            try {
                                int i10 = 22 - KeyEvent.keyCodeFromString("");
                                char[] cs = {};
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                byte b = (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                        + 114);
                                Object[] os3 = new Object[1];
                                decryptPairs(i10, cs, b, os3);
                                Class<?> c3 = Class.forName((String) os3[0]);
                                int i11 = TextUtils.getCapsMode("", 0, 0) + 15;
                                char[] cs1 = {};
                                byte b1 = (byte) (TextUtils.getCapsMode("", 0, 0) + 58);
                                Object[] os4 = new Object[1];
                                decryptPairs(i11, cs1, b1, os4);
                                longValue = ((Long) c3.getDeclaredMethod((String) os4[0]).invoke(null)).longValue();
                            } catch (Exception e2) {
                                e1 = e2;
                                break l2;
                            }
                            if (l1 >= longValue) {
                                int i10 = flowState + 77;
                                flowTurn = i10 % 128;
                                Object o1;
                                // Both parity branches do the same work. Each reads the cached
                                // Object array from a static field, turns 1147718822 into an index
                                // with the method cached under 1517736333 (second argument 0), and
                                // passes array and index to
                                // MediaBrowserCompatCustomActionResultReceiver to get os2. Only
                                // the loadClass arguments used on a cache miss differ.
                                if (i10 % 2 == 0) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class c3 = (Class) ReflectionCache.loadClass((convertQuartSecToDecDegrees
                                            > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 491,
                                            (char) View.getDefaultSize(0, 0), View.resolveSizeAndState(0, 0, 0) + 27);
                                    byte b = (byte) bs[1];
                                    byte b1 = (byte) (bs[6] - 1);
                                    Object[] os3 = new Object[1];
                                    decodeCheckName((byte) 39, b, b1, os3);
                                    Object o2 = c3.getField((String) os3[0]).get(null);
                                    try {
                                        Object[] os4 = new Object[2];
                                        os4[1] = 0;
                                        os4[0] = 1147718822;
                                        Object o3 = ReflectionCache.methods.get(1517736333);
                                        if (o3 == null) {
                                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                            Class c4 = (Class) ReflectionCache.loadClass((currentThreadTimeMillis
                                                    < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 490,
                                                    (char) TextUtils.getTrimmedLength(""), Color.blue(0) + 27);
                                            // CHECK_NAME_SEED & 0x70, that value with 6 ORed in,
                                            // and entry 13 plus 1 decode the name of the index
                                            // method. Every lookup of key 1517736333 in this class
                                            // uses the same three values.
                                            byte b2 = (byte) (CHECK_NAME_SEED & 0x70);
                                            byte b3 = (byte) (bs[13] + 1);
                                            Object[] os5 = new Object[1];
                                            decodeCheckName(b2, (byte) (b2 | 6), b3, os5);
                                            o3 = c4.getMethod((String) os5[0], int.class, int.class);
                                            ReflectionCache.methods.put(1517736333, o3);
                                        }
                                        int intValue = (Integer) ((Method) o3).invoke(null, os4);
                                        Object[] os5 = new Object[2];
                                        os5[1] = intValue;
                                        os5[0] = o2;
                                        Object o4 = ReflectionCache.methods.get(-320092702);
                                        if (o4 == null) {
                                            int i11 = 2016 - android.os.Process.getGidForName("");
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            o4 = ((Class) ReflectionCache.loadClass(i11,
                                                    (char) ((elapsedRealtimeNanos < 0L ? -1
                                                    : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                                    TextUtils.lastIndexOf("", '0', 0, 0) + 36))
                                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                                    Object[].class, int.class);
                                            ReflectionCache.methods.put(-320092702, o4);
                                        }
                                        o1 = ((Method) o4).invoke(null, os5);
                                    } catch (Throwable e2) {
                                        e = e2;
                                        break l1;
                                    }
                                } else {
                                    int i11 = 491 - Drawable.resolveOpacity(0, 0);
                                    char c3 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    float length = PointF.length(0.0F, 0.0F);
                                    Class c4 = (Class) ReflectionCache.loadClass(i11, c3,
                                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 27);
                                    byte b = (byte) bs[1];
                                    byte b1 = (byte) (bs[6] - 1);
                                    Object[] os3 = new Object[1];
                                    decodeCheckName((byte) 39, b, b1, os3);
                                    Object o2 = c4.getField((String) os3[0]).get(null);
                                    try {
                                        Object[] os4 = new Object[2];
                                        os4[1] = 0;
                                        os4[0] = 1147718822;
                                        Object o3 = ReflectionCache.methods.get(1517736333);
                                        if (o3 == null) {
                                            int i12 = TextUtils.getTrimmedLength("") + 491;
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            Class c5 = (Class) ReflectionCache.loadClass(i12,
                                                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                                    27 - (android.os.Process.myTid() >> 22));
                                            byte b2 = (byte) (CHECK_NAME_SEED & 0x70);
                                            byte b3 = (byte) (bs[13] + 1);
                                            Object[] os5 = new Object[1];
                                            decodeCheckName(b2, (byte) (b2 | 6), b3, os5);
                                            o3 = c5.getMethod((String) os5[0], int.class, int.class);
                                            ReflectionCache.methods.put(1517736333, o3);
                                        }
                                        int intValue = (Integer) ((Method) o3).invoke(null, os4);
                                        Object[] os5 = new Object[2];
                                        os5[1] = intValue;
                                        os5[0] = o2;
                                        Object o4 = ReflectionCache.methods.get(-320092702);
                                        if (o4 == null) {
                                            int i12 = 2017 - Drawable.resolveOpacity(0, 0);
                                            char c5 = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            o4 = ((Class) ReflectionCache.loadClass(i12, c5,
                                                    36 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                                    Object[].class, int.class);
                                            ReflectionCache.methods.put(-320092702, o4);
                                        }
                                        o1 = ((Method) o4).invoke(null, os5);
                                    } catch (Throwable e2) {
                                        e = e2;
                                        break l1;
                                    }
                                }
                                try {
                                    // The result has to be an Object[]. Any other type raises
                                    // ClassCastException, which is caught and rethrown through l1.
                                    os2 = (Object[]) o1;
                                    break l3;
                                } catch (Throwable e2) {
                                    e = e2;
                                    break l1;
                                }
                            }
                        }
                        // Recompute path, taken when nothing is cached or the window has passed. A
                        // decoded static method maps this service to an int, and the method cached
                        // under 27057028 combines it with 0 and 1147718822 into a fresh result
                        // array.
                        int i8 = Drawable.resolveOpacity(0, 0) + 87;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char c3 = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 35362);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int i9 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15;
                        Object[] os3 = new Object[1];
                        decryptSecond(i8, c3, i9, os3);
                        Class<?> c4 = Class.forName((String) os3[0]);
                        float length = PointF.length(0.0F, 0.0F);
                        int i10 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 16;
                        char[] cs = {};
                        byte b = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18);
                        Object[] os4 = new Object[1];
                        decryptPairs(i10, cs, b, os4);
                        // getMethod with Object.class means the decoded method takes a single
                        // Object, and this service instance is the argument.
                        int intValue = ((Integer) c4.getMethod((String) os4[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            Object[] os5 = new Object[3];
                            os5[2] = 1147718822;
                            os5[1] = 0;
                            os5[0] = intValue;
                            Object o1 = ReflectionCache.methods.get(27057028);
                            if (o1 == null) {
                                Class c5 = (Class) ReflectionCache.loadClass(491
                                        - (ViewConfiguration.getPressedStateDuration() >> 16), (char) Color.red(0),
                                        Color.green(0) + 27);
                                byte b1 = (byte) (bs[6] - 1);
                                byte b2 = (byte) bs[0];
                                byte b3 = (byte) (bs[7] - 1);
                                Object[] os6 = new Object[1];
                                decodeCheckName(b1, b2, b3, os6);
                                o1 = c5.getMethod((String) os6[0], int.class, int.class, int.class);
                                ReflectionCache.methods.put(27057028, o1);
                            }
                            os2 = (Object[]) ((Method) o1).invoke(null, os5);
                        } catch (Throwable e2) {
                            e = e2;
                            break l1;
                        }
                        Class c5 = (Class) ReflectionCache.loadClass(491
                                - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                27 - (KeyEvent.getMaxKeyCode() >> 16));
                        byte b1 = (byte) bs[1];
                        byte b2 = (byte) (bs[6] - 1);
                        Object[] os5 = new Object[1];
                        decodeCheckName((byte) 39, b1, b2, os5);
                        // The fresh array is written to the same static field the reuse path
                        // reads, so a later check within the window takes the cached branch.
                        c5.getField((String) os5[0]).set(null, os2);
                        long longValue;
                        try {
                            int i11 = 21 - TextUtils.indexOf("", '0', 0);
                            char[] cs1 = {};
                            byte b3 = (byte) (TextUtils.getCapsMode("", 0, 0) + 114);
                            Object[] os6 = new Object[1];
                            decryptPairs(i11, cs1, b3, os6);
                            Class<?> c6 = Class.forName((String) os6[0]);
                            long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                            int i12 = 16 - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1);
                            char[] cs2 = {};
                            byte b4 = (byte) (TextUtils.indexOf("", "", 0, 0) + 58);
                            Object[] os7 = new Object[1];
                            decryptPairs(i12, cs2, b4, os7);
                            longValue = ((Long) c6.getDeclaredMethod((String) os7[0]).invoke(null)).longValue();
                        } catch (Exception e2) {
                            // Unlike the first read, a failure here becomes a plain
                            // RuntimeException thrown directly, with no cause attached.
                            throw new RuntimeException();
                        }
                        Long l1 = longValue;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class c6 = (Class) ReflectionCache.loadClass((complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1) + 491,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                26 - TextUtils.indexOf("", '0', 0));
                        byte b3 = (byte) -bs[54];
                        byte b4 = (byte) bs[74];
                        Object[] os6 = new Object[1];
                        decodeCheckName(b3, b4, (byte) (b4 & 0x2e), os6);
                        // Stores the fresh long in the field read at the start, which restarts the
                        // 1869 window from this value.
                        c6.getField((String) os6[0]).set(null, l1);
                    }
                    // Slots 0 and 1 of the result each hold an int[] whose first element is
                    // compared. Slots 2 to 8 hold the seven report strings, and slot 9 holds an
                    // int[] whose first element feeds the next chained call.
                    int i8 = ((int[]) os2[1])[0];
                    int i9 = ((int[]) os2[0])[0];
                    // Match: each of three chained steps takes element 0 of slot 9, maps it
                    // through the method cached under 1517736333, and passes it with the current
                    // array to MediaBrowserCompatCustomActionResultReceiver to get the next array.
                    // The method returns after the third step.
                    if (i9 == i8) {
                        int i10 = ((int[]) os2[9])[0];
                        Object[] os3;
                        try {
                            Object[] os4 = new Object[2];
                            os4[1] = 0;
                            os4[0] = i10;
                            Object o1 = ReflectionCache.methods.get(1517736333);
                            if (o1 == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class c3 = (Class) ReflectionCache.loadClass((convertQuartSecToDecDegrees
                                        > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 491,
                                        (char) ExpandableListView.getPackedPositionGroup(0L),
                                        27 - (ViewConfiguration.getEdgeSlop() >> 16));
                                byte b = (byte) (CHECK_NAME_SEED & 0x70);
                                byte b1 = (byte) (bs[13] + 1);
                                Object[] os5 = new Object[1];
                                decodeCheckName(b, (byte) (b | 6), b1, os5);
                                o1 = c3.getMethod((String) os5[0], int.class, int.class);
                                ReflectionCache.methods.put(1517736333, o1);
                            }
                            int intValue = (Integer) ((Method) o1).invoke(null, os4);
                            Object[] os5 = new Object[2];
                            os5[1] = intValue;
                            os5[0] = os2;
                            Object o2 = ReflectionCache.methods.get(-320092702);
                            if (o2 == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                float minVolume = AudioTrack.getMinVolume();
                                long uptimeMillis = SystemClock.uptimeMillis();
                                o2 = ((Class) ReflectionCache.loadClass(2018
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 34))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ReflectionCache.methods.put(-320092702, o2);
                            }
                            os3 = (Object[]) ((Method) o2).invoke(null, os5);
                        } catch (Throwable e2) {
                            e = e2;
                            break l1;
                        }
                        int i11 = ((int[]) os3[9])[0];
                        Object[] os4;
                        try {
                            Object[] os5 = new Object[2];
                            os5[1] = 0;
                            os5[0] = i11;
                            Object o1 = ReflectionCache.methods.get(1517736333);
                            if (o1 == null) {
                                Class c3 = (Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout()
                                        >> 16) + 491, (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                        27 - TextUtils.getOffsetAfter("", 0));
                                byte b = (byte) (CHECK_NAME_SEED & 0x70);
                                byte b1 = (byte) (bs[13] + 1);
                                Object[] os6 = new Object[1];
                                decodeCheckName(b, (byte) (b | 6), b1, os6);
                                o1 = c3.getMethod((String) os6[0], int.class, int.class);
                                ReflectionCache.methods.put(1517736333, o1);
                            }
                            int intValue = (Integer) ((Method) o1).invoke(null, os5);
                            Object[] os6 = new Object[2];
                            os6[1] = intValue;
                            os6[0] = os3;
                            Object o2 = ReflectionCache.methods.get(-320092702);
                            if (o2 == null) {
                                o2 = ((Class) ReflectionCache.loadClass(2017 - TextUtils.indexOf("", ""),
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                        35 - (ViewConfiguration.getTapTimeout() >> 16)))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ReflectionCache.methods.put(-320092702, o2);
                            }
                            os4 = (Object[]) ((Method) o2).invoke(null, os6);
                        } catch (Throwable e2) {
                            e = e2;
                            break l1;
                        }
                        int i12 = ((int[]) os4[9])[0];
                        try {
                            Object[] os5 = new Object[2];
                            os5[1] = 0;
                            os5[0] = i12;
                            Object o1 = ReflectionCache.methods.get(1517736333);
                            if (o1 == null) {
                                int i13 = TextUtils.lastIndexOf("", '0', 0, 0) + 492;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class c3 = (Class) ReflectionCache.loadClass(i13,
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        26 - ExpandableListView.getPackedPositionChild(0L));
                                byte b = (byte) (CHECK_NAME_SEED & 0x70);
                                byte b1 = (byte) (bs[13] + 1);
                                Object[] os6 = new Object[1];
                                decodeCheckName(b, (byte) (b | 6), b1, os6);
                                o1 = c3.getMethod((String) os6[0], int.class, int.class);
                                ReflectionCache.methods.put(1517736333, o1);
                            }
                            int intValue = (Integer) ((Method) o1).invoke(null, os5);
                            Object[] os6 = new Object[2];
                            os6[1] = intValue;
                            os6[0] = os4;
                            Object o2 = ReflectionCache.methods.get(-320092702);
                            if (o2 == null) {
                                o2 = ((Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 2017,
                                        (char) (ViewConfiguration.getTouchSlop() >> 8),
                                        34 - ImageFormat.getBitsPerPixel(0)))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ReflectionCache.methods.put(-320092702, o2);
                            }
                            ((Method) o2).invoke(null, os6);
                            return;
                        } catch (Throwable e2) {
                            e = e2;
                            break l1;
                        }
                    }
                    // Mismatch: the seven strings from slots 2 to 8 are collected for the report,
                    // in slot order.
                    List list = new ArrayList<>();
                    list.add((String) os2[2]);
                    list.add((String) os2[3]);
                    list.add((String) os2[4]);
                    list.add((String) os2[5]);
                    list.add((String) os2[6]);
                    list.add((String) os2[7]);
                    list.add((String) os2[8]);
                    // CheckResult carries the two differing ints and 1. The report method was
                    // looked up with a CheckEvent parameter, so invoke rejects the argument with
                    // IllegalArgumentException unless CheckResult is a CheckEvent.
                    CheckResult list1 = new CheckResult(i9, i8, 1);
                    try {
                        Object[] os3 = {list1};
                        byte[] bs1 = REPORT_NAME_BYTES;
                        byte b = (byte) bs1[55];
                        Object[] os4 = new Object[1];
                        // The report class and method names come from decodeReportName, with
                        // arguments read directly from REPORT_NAME_BYTES entries 55, 92 and 44.
                        decodeReportName((byte) 38, b, (byte) 118, os4);
                        Class<?> c3 = Class.forName((String) os4[0]);
                        byte b1 = (byte) bs1[92];
                        byte b2 = (byte) bs1[44];
                        Object[] os5 = new Object[1];
                        decodeReportName(b1, b2, (byte) 102, os5);
                        c3.getMethod((String) os5[0], CheckEvent.class).invoke(null, os3);
                    } catch (Throwable e2) {
                        Throwable cause = e2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e2;
                    }
                    int i10 = ((int[]) os2[9])[0];
                    Object[] os3;
                    long l1;
                    Object o1;
                    try {
                        Object[] os4 = new Object[2];
                        os4[1] = 0;
                        os4[0] = i10;
                        Object o2 = ReflectionCache.methods.get(1517736333);
                        if (o2 == null) {
                            int i11 = 491 - TextUtils.getOffsetBefore("", 0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class c3 = (Class) ReflectionCache.loadClass(i11,
                                    (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 1), 27 - ExpandableListView.getPackedPositionGroup(0L));
                            byte b = (byte) (CHECK_NAME_SEED & 0x70);
                            byte b1 = (byte) (bs[13] + 1);
                            Object[] os5 = new Object[1];
                            decodeCheckName(b, (byte) (b | 6), b1, os5);
                            o2 = c3.getMethod((String) os5[0], int.class, int.class);
                            ReflectionCache.methods.put(1517736333, o2);
                        }
                        int intValue = (Integer) ((Method) o2).invoke(null, os4);
                        Object[] os5 = new Object[2];
                        os5[1] = intValue;
                        os5[0] = os2;
                        Object o3 = ReflectionCache.methods.get(-320092702);
                        if (o3 == null) {
                            o3 = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0') + 2018,
                                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 35))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methods.put(-320092702, o3);
                        }
                        os3 = (Object[]) ((Method) o3).invoke(null, os5);
                        // Packs the XOR of the two ints into the low 32 bits and sets bit 32. For
                        // example, 5 and 3 give 6, so l1 is 0x100000006.
                        l1 = (i9 ^ i8) & 0xffffffffL | 0x100000000L;
                        Object o4 = ReflectionCache.methods.get(1066749325);
                        if (o4 == null) {
                            o4 = ((Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                                    >> 16) + 2217, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                    MotionEvent.axisFromString("") + 31))
                                    .getMethod("RemoteActionCompatParcelizer", null);
                            ReflectionCache.methods.put(1066749325, o4);
                        }
                        o1 = ((Method) o4).invoke(null, null);
                    } catch (Throwable e2) {
                        e = e2;
                        break l1;
                    }
                    // The report tag from BaseActivity goes with the code 1548911309, l1 and the
                    // string list to the write method of the object returned by
                    // RemoteActionCompatParcelizer.
                    String s = com.branedex.prism1.phoenix.core.view.activities.BaseActivity.getReportTag();
                    try {
                        Object[] os4 = new Object[4];
                        os4[3] = s;
                        os4[2] = list;
                        os4[1] = l1;
                        os4[0] = 1548911309;
                        Object o2 = ReflectionCache.methods.get(-874641368);
                        if (o2 == null) {
                            int i11 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2179;
                            char c3 = (char) (ViewConfiguration.getTapTimeout() >> 16);
                            float length = PointF.length(0.0F, 0.0F);
                            o2 = ((Class) ReflectionCache.loadClass(i11, c3,
                                    38 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                    .getMethod("write", int.class, long.class, List.class, String.class);
                            ReflectionCache.methods.put(-874641368, o2);
                        }
                        ((Method) o2).invoke(o1, os4);
                    } catch (Throwable e2) {
                        e = e2;
                        break l1;
                    }
                    int i11 = ((int[]) os3[9])[0];
                    Object[] os4;
                    try {
                        Object[] os5 = new Object[2];
                        os5[1] = 0;
                        os5[0] = i11;
                        Object o2 = ReflectionCache.methods.get(1517736333);
                        if (o2 == null) {
                            Class c3 = (Class) ReflectionCache.loadClass(491 - Color.green(0),
                                    (char) (-1 - TextUtils.lastIndexOf("", '0')), 26 - TextUtils.indexOf("", '0', 0));
                            byte b = (byte) (CHECK_NAME_SEED & 0x70);
                            byte b1 = (byte) (bs[13] + 1);
                            Object[] os6 = new Object[1];
                            decodeCheckName(b, (byte) (b | 6), b1, os6);
                            o2 = c3.getMethod((String) os6[0], int.class, int.class);
                            ReflectionCache.methods.put(1517736333, o2);
                        }
                        int intValue = (Integer) ((Method) o2).invoke(null, os5);
                        Object[] os6 = new Object[2];
                        os6[1] = intValue;
                        os6[0] = os3;
                        Object o3 = ReflectionCache.methods.get(-320092702);
                        if (o3 == null) {
                            int i12 = 2017 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            char c3 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            o3 = ((Class) ReflectionCache.loadClass(i12, c3,
                                    36 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methods.put(-320092702, o3);
                        }
                        os4 = (Object[]) ((Method) o3).invoke(null, os6);
                    } catch (Throwable e2) {
                        e = e2;
                        break l1;
                    }
                    // (i9 - 1) * i9 is a product of consecutive ints, so it stays even after
                    // overflow and the divisor is 0. The division throws ArithmeticException
                    // before makeText runs, and that exception leaves attachBaseContext through
                    // sneakyThrow.
                    Toast.makeText(null, i9 / ((i9 - 1) * i9 % 2), 0).show();
                    int i12 = ((int[]) os4[9])[0];
                    try {
                        Object[] os5 = new Object[2];
                        os5[1] = 0;
                        os5[0] = i12;
                        Object o2 = ReflectionCache.methods.get(1517736333);
                        if (o2 == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class c3 = (Class) ReflectionCache.loadClass((complexToFraction > 0.0F ? 1
                                    : complexToFraction == 0.0F ? 0 : -1) + 491,
                                    (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    27 - ExpandableListView.getPackedPositionType(0L));
                            byte b = (byte) (CHECK_NAME_SEED & 0x70);
                            byte b1 = (byte) (bs[13] + 1);
                            Object[] os6 = new Object[1];
                            decodeCheckName(b, (byte) (b | 6), b1, os6);
                            o2 = c3.getMethod((String) os6[0], int.class, int.class);
                            ReflectionCache.methods.put(1517736333, o2);
                        }
                        int intValue = (Integer) ((Method) o2).invoke(null, os5);
                        Object[] os6 = new Object[2];
                        os6[1] = intValue;
                        os6[0] = os4;
                        Object o3 = ReflectionCache.methods.get(-320092702);
                        if (o3 == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            o3 = ((Class) ReflectionCache.loadClass(2018
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) (android.os.Process.getGidForName("") + 1),
                                    TextUtils.getCapsMode("", 0, 0) + 35))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methods.put(-320092702, o3);
                        }
                        ((Method) o3).invoke(null, os6);
                        return;
                    } catch (Throwable e2) {
                        e = e2;
                        break l1;
                    }
                }
                // Reached only when l2 is left by an Exception from the first field read or from
                // the window fetch, since every other path inside l2 returns, throws or breaks l1.
                // The original exception is dropped.
                throw new RuntimeException();
            }
            // Failures from Method.invoke arrive wrapped in InvocationTargetException, so
            // rethrowing the cause surfaces the target's own exception.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onCreate() {
        try {
            // Runs the same integrity check as attachBaseContext with its own constants: window
            // 1997, index key -1347315041 and write code -1075583700. super.onCreate is reached
            // only after the matching path completes, so the base class is not created when the
            // check reports a mismatch or throws.
            int i = 2 % 2;
            int i1 = flowState + 73;
            flowTurn = i1 % 128;
            int i2 = i1 % 2;
            // Integrity check whose classes, fields and methods are all resolved through reflection.
            l1: {
                byte[] bs;
                long l;
                Exception e;
                try {
                    Class c = (Class) ReflectionCache.loadClass(491 - TextUtils.getOffsetBefore("", 0),
                            (char) TextUtils.getTrimmedLength(""), 27 - TextUtils.getOffsetAfter("", 0));
                    bs = CHECK_NAME_BYTES;
                    byte b = (byte) -bs[54];
                    byte b1 = (byte) bs[74];
                    Object[] os = new Object[1];
                    decodeCheckName(b, b1, (byte) (b1 & 0x2e), os);
                    // Reads the same cached long field as attachBaseContext, decoded from the same
                    // CHECK_NAME_BYTES triple. A result cached by one check can therefore be
                    // reused by the other while its window holds.
                    l = c.getField((String) os[0]).getLong(null);
                } catch (Exception e1) {
                    e = e1;
                    break l1;
                }
                Throwable e1;
                l2: {
                    Object[] os;
                    l3: {
                        if (l != -1L) {
                            int i3 = flowTurn + 85;
                            flowState = i3 % 128;
                            int i4 = i3 % 2;
                            long l1 = l + 1997L;
                            long longValue;
                            try {
                                // Decoder arguments here come from the running app: the package
                                // name length, prefixes of string resources and targetSdkVersion.
                                // Renaming the package, editing those resources or changing the
                                // target SDK changes the decoded class and method names these
                                // lookups use.
                                int i5 = ((android.content.Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getPackageName().length() - 4;
                                char[] cs = {};
                                byte b = (byte) (((android.content.Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getResources().getString(2131951704).substring(0, 5).codePointAt(0) + 34);
                                Object[] os1 = new Object[1];
                                decryptPairs(i5, cs, b, os1);
                                Class<?> c = Class.forName((String) os1[0]);
                                int i6 = ((android.content.Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getResources().getString(2131952610).substring(0, 12).length() + 3;
                                char[] cs1 = {};
                                byte b1 = (byte) (((android.content.Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getPackageName().length() + 32);
                                Object[] os2 = new Object[1];
                                decryptPairs(i6, cs1, b1, os2);
                                longValue = ((Long) c.getDeclaredMethod((String) os2[0]).invoke(null)).longValue();
                            } catch (Exception e2) {
                                e = e2;
                                break l1;
                            }
                            // Cache window of 1997. For example, stored 10000 and fresh 11900 give
                            // 11997 >= 11900, so the cached array is reused; fresh 12000 forces a
                            // recompute.
                            if (l1 >= longValue) {
                                int i5 = Color.argb(0, 0, 0, 0) + 491;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class c = (Class) ReflectionCache.loadClass(i5,
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 27);
                                byte b = (byte) bs[1];
                                byte b1 = (byte) (bs[6] - 1);
                                Object[] os1 = new Object[1];
                                decodeCheckName((byte) 39, b, b1, os1);
                                Object o1 = c.getField((String) os1[0]).get(null);
                                try {
                                    Object[] os2 = new Object[2];
                                    os2[1] = 0;
                                    // -1347315041 has the place that 1147718822 has in
                                    // attachBaseContext: it is turned into the index used to read
                                    // the cached result.
                                    os2[0] = -1347315041;
                                    Object o2 = ReflectionCache.methods.get(1517736333);
                                    if (o2 == null) {
                                        Class c1 = (Class) ReflectionCache.loadClass(490
                                                - TextUtils.lastIndexOf("", '0', 0),
                                                (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                                27 - (ViewConfiguration.getEdgeSlop() >> 16));
                                        byte b2 = (byte) (CHECK_NAME_SEED & 0x70);
                                        byte b3 = (byte) (bs[13] + 1);
                                        Object[] os3 = new Object[1];
                                        decodeCheckName(b2, (byte) (b2 | 6), b3, os3);
                                        o2 = c1.getMethod((String) os3[0], int.class, int.class);
                                        ReflectionCache.methods.put(1517736333, o2);
                                    }
                                    int intValue = (Integer) ((Method) o2).invoke(null, os2);
                                    Object[] os3 = new Object[2];
                                    os3[1] = intValue;
                                    os3[0] = o1;
                                    Object o3 = ReflectionCache.methods.get(-320092702);
                                    if (o3 == null) {
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        o3 = ((Class) ReflectionCache.loadClass((currentThreadTimeMillis < -1L
                                                ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2016,
                                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                                35 - TextUtils.indexOf("", "", 0, 0)))
                                                .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                                Object[].class, int.class);
                                        ReflectionCache.methods.put(-320092702, o3);
                                    }
                                    os = (Object[]) ((Method) o3).invoke(null, os3);
                                    break l3;
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l2;
                                }
                            }
                        }
                        int i3 = TextUtils.getCapsMode("", 0, 0) + 87;
                        // The decryptSecond key char is 35337 plus the package name length. The
                        // decryptPairs length uses the code point at index 10 of the package name,
                        // so the name needs at least 11 chars or codePointAt throws.
                        char c = (char) (((android.content.Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getPackageName().length() + 35337);
                        int i4 = 16 - ExpandableListView.getPackedPositionType(0L);
                        Object[] os1 = new Object[1];
                        decryptSecond(i3, c, i4, os1);
                        Class<?> c1 = Class.forName((String) os1[0]);
                        int i5 = ((android.content.Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getPackageName().codePointAt(10) - 94;
                        char[] cs = {};
                        byte b = (byte) (((android.content.Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getApplicationInfo().targetSdkVersion - 16);
                        Object[] os2 = new Object[1];
                        decryptPairs(i5, cs, b, os2);
                        // This service instance is passed to the decoded one-Object method. Its
                        // int result seeds the fresh array through the method cached under
                        // 27057028, together with 0 and -1347315041.
                        int intValue = ((Integer) c1.getMethod((String) os2[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            Object[] os3 = new Object[3];
                            os3[2] = -1347315041;
                            os3[1] = 0;
                            os3[0] = intValue;
                            Object o1 = ReflectionCache.methods.get(27057028);
                            if (o1 == null) {
                                Class c2 = (Class) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop()
                                        >> 8) + 491, (char) (-1 - TextUtils.indexOf("", '0')),
                                        TextUtils.getOffsetBefore("", 0) + 27);
                                byte b1 = (byte) (bs[6] - 1);
                                byte b2 = (byte) bs[0];
                                byte b3 = (byte) (bs[7] - 1);
                                Object[] os4 = new Object[1];
                                decodeCheckName(b1, b2, b3, os4);
                                o1 = c2.getMethod((String) os4[0], int.class, int.class, int.class);
                                ReflectionCache.methods.put(27057028, o1);
                            }
                            os = (Object[]) ((Method) o1).invoke(null, os3);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l2;
                        }
                        Class c2 = (Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 491,
                                (char) (-1 - TextUtils.indexOf("", '0')), 26 - TextUtils.indexOf("", '0', 0));
                        byte b1 = (byte) bs[1];
                        byte b2 = (byte) (bs[6] - 1);
                        Object[] os3 = new Object[1];
                        decodeCheckName((byte) 39, b1, b2, os3);
                        // The fresh array replaces the cached one in the shared static field, so
                        // the next check in either method can reuse it within its window.
                        c2.getField((String) os3[0]).set(null, os);
                        long longValue;
                        try {
                            int i6 = 22 - TextUtils.indexOf("", "");
                            char[] cs1 = {};
                            byte b3 = (byte) (((android.content.Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources().getString(2131951766).substring(0, 6).length() + 108);
                            Object[] os4 = new Object[1];
                            decryptPairs(i6, cs1, b3, os4);
                            Class<?> c3 = Class.forName((String) os4[0]);
                            int i7 = 14 - TextUtils.lastIndexOf("", '0');
                            char[] cs2 = {};
                            byte b4 = (byte) (((android.content.Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources().getString(2131952211).substring(0, 5).length() + 53);
                            Object[] os5 = new Object[1];
                            decryptPairs(i7, cs2, b4, os5);
                            longValue = ((Long) c3.getDeclaredMethod((String) os5[0]).invoke(null)).longValue();
                        } catch (Exception e2) {
                            // A failure while fetching the fresh long becomes a plain
                            // RuntimeException with no cause attached.
                            throw new RuntimeException();
                        }
                        Long l1 = longValue;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class c3 = (Class) ReflectionCache.loadClass((currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1) + 490,
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                26 - (byte) KeyEvent.getModifierMetaStateMask());
                        byte b3 = (byte) -bs[54];
                        byte b4 = (byte) bs[74];
                        Object[] os4 = new Object[1];
                        decodeCheckName(b3, b4, (byte) (b4 & 0x2e), os4);
                        // Writes the fresh long back, which restarts the window for both checks.
                        c3.getField((String) os4[0]).set(null, l1);
                    }
                    // Element 0 of slot 1 and element 0 of slot 0 are compared. Equal values run
                    // the chained calls below, and different values take the report path.
                    int i3 = ((int[]) os[1])[0];
                    int i4 = ((int[]) os[0])[0];
                    // Match: three chained steps each map element 0 of slot 9 through the method
                    // cached under 1517736333 and feed it with the current array to
                    // MediaBrowserCompatCustomActionResultReceiver. Control then falls through to
                    // super.onCreate.
                    if (i4 == i3) {
                        int i5 = ((int[]) os[9])[0];
                        Object[] os1;
                        try {
                            Object[] os2 = new Object[2];
                            os2[1] = 0;
                            os2[0] = i5;
                            Object o1 = ReflectionCache.methods.get(1517736333);
                            if (o1 == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int i6 = 490 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                char c = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class c1 = (Class) ReflectionCache.loadClass(i6, c,
                                        28 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                byte b = (byte) (CHECK_NAME_SEED & 0x70);
                                byte b1 = (byte) (bs[13] + 1);
                                Object[] os3 = new Object[1];
                                decodeCheckName(b, (byte) (b | 6), b1, os3);
                                o1 = c1.getMethod((String) os3[0], int.class, int.class);
                                ReflectionCache.methods.put(1517736333, o1);
                            }
                            int intValue = (Integer) ((Method) o1).invoke(null, os2);
                            Object[] os3 = new Object[2];
                            os3[1] = intValue;
                            os3[0] = os;
                            Object o2 = ReflectionCache.methods.get(-320092702);
                            if (o2 == null) {
                                o2 = ((Class) ReflectionCache.loadClass(2017 - Color.red(0),
                                        (char) (ViewConfiguration.getTouchSlop() >> 8),
                                        35 - Gravity.getAbsoluteGravity(0, 0)))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ReflectionCache.methods.put(-320092702, o2);
                            }
                            os1 = (Object[]) ((Method) o2).invoke(null, os3);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l2;
                        }
                        int i6 = ((int[]) os1[9])[0];
                        Object[] os2;
                        try {
                            Object[] os3 = new Object[2];
                            os3[1] = 0;
                            os3[0] = i6;
                            Object o1 = ReflectionCache.methods.get(1517736333);
                            if (o1 == null) {
                                int i7 = 491 - (ViewConfiguration.getEdgeSlop() >> 16);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class c = (Class) ReflectionCache.loadClass(i7,
                                        (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        27 - Drawable.resolveOpacity(0, 0));
                                byte b = (byte) (CHECK_NAME_SEED & 0x70);
                                byte b1 = (byte) (bs[13] + 1);
                                Object[] os4 = new Object[1];
                                decodeCheckName(b, (byte) (b | 6), b1, os4);
                                o1 = c.getMethod((String) os4[0], int.class, int.class);
                                ReflectionCache.methods.put(1517736333, o1);
                            }
                            int intValue = (Integer) ((Method) o1).invoke(null, os3);
                            Object[] os4 = new Object[2];
                            os4[1] = intValue;
                            os4[0] = os1;
                            Object o2 = ReflectionCache.methods.get(-320092702);
                            if (o2 == null) {
                                o2 = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 2017,
                                        (char) View.MeasureSpec.getSize(0), 34 - TextUtils.lastIndexOf("", '0')))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ReflectionCache.methods.put(-320092702, o2);
                            }
                            os2 = (Object[]) ((Method) o2).invoke(null, os4);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l2;
                        }
                        int i7 = ((int[]) os2[9])[0];
                        try {
                            Object[] os3 = new Object[2];
                            os3[1] = 0;
                            os3[0] = i7;
                            Object o1 = ReflectionCache.methods.get(1517736333);
                            if (o1 == null) {
                                Class c = (Class) ReflectionCache.loadClass(491
                                        - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        (char) KeyEvent.normalizeMetaState(0),
                                        27 - (ViewConfiguration.getScrollBarSize() >> 8));
                                byte b = (byte) (CHECK_NAME_SEED & 0x70);
                                byte b1 = (byte) (bs[13] + 1);
                                Object[] os4 = new Object[1];
                                decodeCheckName(b, (byte) (b | 6), b1, os4);
                                o1 = c.getMethod((String) os4[0], int.class, int.class);
                                ReflectionCache.methods.put(1517736333, o1);
                            }
                            int intValue = (Integer) ((Method) o1).invoke(null, os3);
                            Object[] os4 = new Object[2];
                            os4[1] = intValue;
                            os4[0] = os2;
                            Object o2 = ReflectionCache.methods.get(-320092702);
                            if (o2 == null) {
                                int i8 = KeyEvent.normalizeMetaState(0) + 2017;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                o2 = ((Class) ReflectionCache.loadClass(i8,
                                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 34))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ReflectionCache.methods.put(-320092702, o2);
                            }
                            ((Method) o2).invoke(null, os4);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l2;
                        }
                    } else {
                        // Mismatch: the strings in slots 2 to 8 are collected in order for the
                        // report.
                        List list = new ArrayList<>();
                        list.add((String) os[2]);
                        list.add((String) os[3]);
                        list.add((String) os[4]);
                        list.add((String) os[5]);
                        list.add((String) os[6]);
                        list.add((String) os[7]);
                        list.add((String) os[8]);
                        CheckResult list1 = new CheckResult(i4, i3, 1);
                        try {
                            Object[] os1 = {list1};
                            byte[] bs1 = REPORT_NAME_BYTES;
                            byte b = (byte) (bs1[37] + 1);
                            byte b1 = (byte) 80;
                            Object[] os2 = new Object[1];
                            // Report class and method names come from decodeReportName with
                            // REPORT_NAME_BYTES entries 37, 112 and 92 and the constant 80. These
                            // are different arguments from the attachBaseContext report.
                            decodeReportName(b, b1, (byte) (b1 + 3), os2);
                            Class<?> c = Class.forName((String) os2[0]);
                            byte b2 = (byte) bs1[112];
                            byte b3 = (byte) bs1[92];
                            Object[] os3 = new Object[1];
                            decodeReportName(b2, b3, (byte) b3, os3);
                            c.getMethod((String) os3[0], CheckEvent.class).invoke(null, os1);
                        } catch (Throwable e2) {
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        }
                        int i5 = ((int[]) os[9])[0];
                        Object[] os1;
                        long l1;
                        Object o1;
                        try {
                            Object[] os2 = new Object[2];
                            os2[1] = 0;
                            os2[0] = i5;
                            Object o2 = ReflectionCache.methods.get(1517736333);
                            if (o2 == null) {
                                Class c = (Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 491,
                                        (char) TextUtils.indexOf("", ""), 27 - View.combineMeasuredStates(0, 0));
                                byte b = (byte) (CHECK_NAME_SEED & 0x70);
                                byte b1 = (byte) (bs[13] + 1);
                                Object[] os3 = new Object[1];
                                decodeCheckName(b, (byte) (b | 6), b1, os3);
                                o2 = c.getMethod((String) os3[0], int.class, int.class);
                                ReflectionCache.methods.put(1517736333, o2);
                            }
                            int intValue = (Integer) ((Method) o2).invoke(null, os2);
                            Object[] os3 = new Object[2];
                            os3[1] = intValue;
                            os3[0] = os;
                            Object o3 = ReflectionCache.methods.get(-320092702);
                            if (o3 == null) {
                                int i6 = TextUtils.getCapsMode("", 0, 0) + 2017;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                o3 = ((Class) ReflectionCache.loadClass(i6,
                                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        ExpandableListView.getPackedPositionChild(0L) + 36))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ReflectionCache.methods.put(-320092702, o3);
                            }
                            os1 = (Object[]) ((Method) o3).invoke(null, os3);
                            // Low 32 bits hold the XOR of the two compared ints, and bit 32 is
                            // always set. For example, 9 and 12 give 5, so l1 is 0x100000005.
                            l1 = (i3 ^ i4) & 0xffffffffL | 0x100000000L;
                            Object o4 = ReflectionCache.methods.get(1066749325);
                            if (o4 == null) {
                                int i6 = 2217 - (ViewConfiguration.getTouchSlop() >> 8);
                                char c = (char) TextUtils.getCapsMode("", 0, 0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                o4 = ((Class) ReflectionCache.loadClass(i6, c,
                                        30 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                        .getMethod("RemoteActionCompatParcelizer", null);
                                ReflectionCache.methods.put(1066749325, o4);
                            }
                            o1 = ((Method) o4).invoke(null, null);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l2;
                        }
                        String s = com.branedex.prism1.phoenix.core.view.activities.BaseActivity.getReportTag();
                        try {
                            Object[] os2 = new Object[4];
                            os2[3] = s;
                            os2[2] = list;
                            os2[1] = l1;
                            os2[0] = -1075583700;
                            Object o2 = ReflectionCache.methods.get(-874641368);
                            if (o2 == null) {
                                // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so the
                                // first loadClass argument evaluates to 2179.
                                o2 = ((Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16779395,
                                        (char) Color.blue(0), Drawable.resolveOpacity(0, 0) + 38))
                                        .getMethod("write", int.class, long.class, List.class, String.class);
                                ReflectionCache.methods.put(-874641368, o2);
                            }
                            ((Method) o2).invoke(o1, os2);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l2;
                        }
                        int i6 = ((int[]) os1[9])[0];
                        Object[] os2;
                        try {
                            Object[] os3 = new Object[2];
                            os3[1] = 0;
                            os3[0] = i6;
                            Object o2 = ReflectionCache.methods.get(1517736333);
                            if (o2 == null) {
                                Class c = (Class) ReflectionCache.loadClass((ViewConfiguration.getTapTimeout()
                                        >> 16) + 491, (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                        27 - (android.os.Process.myPid() >> 22));
                                byte b = (byte) (CHECK_NAME_SEED & 0x70);
                                byte b1 = (byte) (bs[13] + 1);
                                Object[] os4 = new Object[1];
                                decodeCheckName(b, (byte) (b | 6), b1, os4);
                                o2 = c.getMethod((String) os4[0], int.class, int.class);
                                ReflectionCache.methods.put(1517736333, o2);
                            }
                            int intValue = (Integer) ((Method) o2).invoke(null, os3);
                            Object[] os4 = new Object[2];
                            os4[1] = intValue;
                            os4[0] = os1;
                            Object o3 = ReflectionCache.methods.get(-320092702);
                            if (o3 == null) {
                                o3 = ((Class) ReflectionCache.loadClass(2017
                                        - (ViewConfiguration.getTapTimeout() >> 16),
                                        (char) (android.os.Process.myPid() >> 22),
                                        TextUtils.lastIndexOf("", '0', 0) + 36))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ReflectionCache.methods.put(-320092702, o3);
                            }
                            os2 = (Object[]) ((Method) o3).invoke(null, os4);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l2;
                        }
                        // The array access throws before any Toast is built. i4 * (i4 - 1) is
                        // even, so the read index is -1. A negative i4 fails earlier with
                        // NegativeArraySizeException, and i4 = 0 already fails at is[-1] = 1.
                        int[] is = new int[i4];
                        int i7 = i4 - 1;
                        is[i7] = 1;
                        Toast.makeText(null, is[i4 * i7 % 2 - 1], 1).show();
                        int i8 = ((int[]) os2[9])[0];
                        try {
                            Object[] os3 = new Object[2];
                            os3[1] = 0;
                            os3[0] = i8;
                            Object o2 = ReflectionCache.methods.get(1517736333);
                            if (o2 == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class c = (Class) ReflectionCache.loadClass((elapsedRealtimeNanos < 0L ? -1
                                        : elapsedRealtimeNanos == 0L ? 0 : 1) + 490,
                                        (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                        AndroidCharacter.getMirror('0') - 21);
                                byte b = (byte) (CHECK_NAME_SEED & 0x70);
                                byte b1 = (byte) (bs[13] + 1);
                                Object[] os4 = new Object[1];
                                decodeCheckName(b, (byte) (b | 6), b1, os4);
                                o2 = c.getMethod((String) os4[0], int.class, int.class);
                                ReflectionCache.methods.put(1517736333, o2);
                            }
                            int intValue = (Integer) ((Method) o2).invoke(null, os3);
                            Object[] os4 = new Object[2];
                            os4[1] = intValue;
                            os4[0] = os2;
                            Object o3 = ReflectionCache.methods.get(-320092702);
                            if (o3 == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                o3 = ((Class) ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1
                                        : zoomControlsTimeout == 0L ? 0 : 1) + 2016, (char) View.getDefaultSize(0, 0),
                                        TextUtils.indexOf("", "", 0, 0) + 35))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ReflectionCache.methods.put(-320092702, o3);
                            }
                            ((Method) o3).invoke(null, os4);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l2;
                        }
                    }
                    // Runs the base class's onCreate only once the check has passed.
                    super.onCreate();
                    // Trace: flowState 60 gives 73, which is odd, so the method returns normally.
                    int i5 = flowState + 13;
                    flowTurn = i5 % 128;
                    if (i5 % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return;
                }
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e1;
            }
            // Reached when l1 is left by an Exception from the first field read or the window
            // fetch. The caught exception is not attached to the RuntimeException.
            throw new RuntimeException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initTables() {
        // Assigns the second table, its key, the pair alphabet and the grid width. The static
        // initializer calls it before initFirstTable, and the decoders read these fields only
        // after class initialization.
        secondTable = new char[]{};
        secondKey = 5471977723396211237L;
        pairAlphabet = new char[]{};
        pairGridSize = '\u6e06';
    }

    static void initFirstTable() {
        // At class initialization flowState is 0, so i2 = 65, which is odd, and the normal branch
        // runs. flowTurn then ends at 0 + 75 = 75, the value the static block uses next.
        int i = 2 % 2;
        int i1 = flowState;
        int i2 = i1 + 65;
        flowTurn = i2 % 128;
        if (i2 % 2 == 0) {
            firstTable = new char[]{};
            firstKey = -1456283821783111911L;
            ((Object) null).hashCode();
            throw null;
        }
        firstTable = new char[]{};
        firstKey = -1456283821783111911L;
        i1 += 75;
        flowTurn = i1 % 128;
        int i3 = i1 % 2;
    }

    public void onTokenReceived(String s) {
        // Called by handleIntent with the "token" extra for NEW_TOKEN intents. Here the token is
        // neither stored nor forwarded; only the counters move.
        int i = 2 % 2;
        int i1 = flowTurn + 63;
        flowState = i1 % 128;
        int i2 = i1 % 2;
    }

    public void onMessageReceived(ReceivedMessage message) {
        // Receives every message that deliverNotification does not leave to the notification
        // display. Trace: flowState 60 gives 93, which is odd, so the method returns normally.
        int i = 2 % 2;
        int i1 = flowState + 33;
        flowTurn = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    protected final Intent preprocessIntent(Intent intent) {
        // dispatch ignores the three int arguments, so the identity hash has no effect. The intent
        // returned is the one polled from StartedIntentQueue, given back in place of the intent
        // argument.
        return (Intent) dispatch(new Object[]{this, intent}, 1294440451, -1294440451,
                System.identityHashCode(this));
    }

    // Decodes a reflection name from CHECK_NAME_BYTES.
    private static void decodeCheckName(byte b, byte b1, byte b2, Object[] os) {
        // Builds 44 - b bytes. The first is 119 - b2, and each next one subtracts a table byte
        // from the previous value, reading entries b1 + 5, b1 + 6 and so on. For example, b = 40
        // gives 4 bytes built from entries b1 + 5 to b1 + 7. new String(bytes, 0) maps each byte
        // to a char with a zero high byte, so every char lies in 0 to 255.
        int i = 119 - b2;
        int i1 = b1 + 4;
        byte[] bs = CHECK_NAME_BYTES;
        byte[] bs1 = new byte[44 - b];
        int i2 = 43 - b;
        int i3;
        if (bs == null) {
            i3 = 0;
            i = -i1 + i2;
        } else {
            i3 = 0;
        }
        while (true) {
            i1++;
            bs1[i3] = (byte) i;
            int i4 = i3 + 1;
            if (i3 == i2) {
                os[0] = new String(bs1, 0);
                return;
            }
            byte b3 = bs[i1];
            i3 = i4;
            i = -b3 + i;
        }
    }

    // Decodes a reflection name from REPORT_NAME_BYTES.
    private static void decodeReportName(short s, short s1, byte b, Object[] os) {
        // Builds s1 + 4 bytes. The first is s + 73, and each next one is the previous value minus
        // a table byte plus 4, reading entries 122 - b, 123 - b and so on. Each value is cut to a
        // byte on store, and new String(bytes, 0) maps bytes to chars 0 to 255.
        int i = 121 - b;
        byte[] bs = REPORT_NAME_BYTES;
        int i1 = s + 73;
        byte[] bs1 = new byte[s1 + 4];
        int i2 = s1 + 3;
        int i3 = -1;
        if (bs == null) {
            i1 = i2 + -i1 + 4;
            i3 = -1;
        }
        while (true) {
            i3++;
            bs1[i3] = (byte) i1;
            if (i3 == i2) {
                os[0] = new String(bs1, 0);
                return;
            }
            i++;
            i1 = i1 + -bs[i] + 4;
        }
    }

    // Decodes the name of a cipher method from CIPHER_NAME_BYTES.
    private static void decodeCipherName(byte b, short s, int i, Object[] os) {
        // Builds 1 - 4b bytes starting from i + 102, and each next byte adds a table byte from
        // entry 4s + 4 onward. With b = 0, which every caller passes, the result is one byte and
        // the table is not read, so the name depends only on i. The callers use the i offsets 0,
        // 1, 3, 12 and 14 to select different methods.
        int i1 = i + 102;
        int i2 = s * 4 + 4;
        int i3 = b * 4;
        byte[] bs = CIPHER_NAME_BYTES;
        byte[] bs1 = new byte[1 - i3];
        int i4 = 0 - i3;
        int i5;
        if (bs == null) {
            i5 = 0;
            i2++;
            i1 += i4;
        } else {
            i5 = 0;
        }
        while (true) {
            bs1[i5] = (byte) i1;
            if (i5 == i4) {
                os[0] = new String(bs1, 0);
                return;
            }
            i5++;
            byte b1 = bs[i2];
            i2++;
            i1 += b1;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased at run time, so the throwable is
        // thrown unchanged. Declaring RuntimeException as the return type lets callers write throw
        // sneakyThrow(t), so the compiler sees that every path ends.
        throw (T) thrown;
    }
}
