/*
 * Decodes strings from static tables using two schemes that hand their result back through out[0].
 * decodeChars sends each character of encodedChars through two reflectively resolved static
 * helpers, one that transforms the character and one that mixes in its position, charKey and a
 * caller key. decodeBlocks runs a 16-round Feistel decryption over pairs of ints, using a key
 * schedule built from cipherKeys. Each helper is resolved on first use: DynamicLoader.loadClass
 * supplies the class, decodeName supplies the method name, and the Method is stored in
 * DynamicLoader.methodCache under a fixed int key so later calls skip the lookup. The static
 * initializer must run initTables before either decoder reads the tables. The branchSeed and
 * branchState counters are stepped modulo 128 along the way, and their parity picks between paths
 * in a few places.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;

public final class NetworkModuleKtnetworkModule13 implements Runnable {
    /**
     * Source characters for decodeChars, read at offset plus the running index, so offset + length
     * must not exceed this array's length.
     */
    private static char[] encodedChars;
    /**
     * Raw key words for decodeBlocks; each passes through the helper cached under -790518499
     * before use, and the resulting schedule must hold at least 18 entries because rounds read
     * indices 0 to 15 and whitening reads 16 and 17.
     */
    private static int[] cipherKeys;
    /**
     * 64-bit value passed unchanged as the third argument of the mixing helper for every character
     * decodeChars produces.
     */
    private static long charKey;
    /**
     * Byte table whose element at index 2 seeds every decodeName call in both decoders.
     */
    private static final byte[] nameData = {};
    private static final int nameDataKey;
    /**
     * Paired counters: each update adds a constant to one, reduces it modulo 128 and stores the
     * result in the other.
     */
    private static int branchSeed;
    private static int branchState;
    private static final byte[] altNameData;
    private static final int altNameDataKey;
    /**
     * Second pair of counters, stepped the same way but only in the static initializer.
     */
    private static int guardSeed;
    private static int guardState;
    private static int[] lookupTable;
    public final TaskTarget target;

    static {
        nameDataKey = 253;
        branchSeed = 0;
        branchState = 1;
        altNameData = new byte[]{};
        altNameDataKey = 99;
        guardSeed = 0;
        guardState = 1;
        // Must run before any decode call, because both decoders read the arrays and the key that
        // initTables assigns.
        initTables();
        lookupTable = new int[]{};
        // For example, with guardSeed 0 this sets guardState to 33 % 128 = 33.
        int guard = guardSeed + 33;
        guardState = guard % 128;
        int unusedParity = guard % 2;
    }

    /**
     * Decodes {@code length} characters of the char table starting at {@code offset}.
     * Each character is transformed through reflectively loaded helpers and the
     * result is stored in {@code out[0]}.
     */
    private static void decodeChars(char key, int offset, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            // The counter is passed by reference to the stepping helper cached under 1487226411,
            // which moves counter.index on, so both loops below end only through that helper.
            DecodeCounter counter = new DecodeCounter();
            // First pass stores one 64-bit result per character here; the second pass narrows each
            // one to a char.
            long[] values = new long[length];
            counter.index = 0;
            Throwable error;
            while (true) {
                // Once the first pass has covered all length slots, index is reset and the second
                // pass converts the stored values into characters.
                if (counter.index >= length) {
                    char[] chars = new char[length];
                    counter.index = 0;
                    while (true) {
                        if (counter.index >= length) {
                            String result = new String(chars);
                            int branch = branchSeed + 105;
                            branchState = branch % 128;
                            if (branch % 2 == 0) {
                                throw null;
                            }
                            // The string is delivered through out[0] because the method returns
                            // void.
                            out[0] = result;
                            return;
                        }
                        // The cast keeps only the low 16 bits, e.g. 0x10041 becomes 0x0041.
                        chars[counter.index] = (char) (int) values[counter.index];
                        try {
                            Object[] args = {counter, counter};
                            // The Method is resolved only on a cache miss; later calls with the
                            // same key reuse the cached instance.
                            Object method = DynamicLoader.methodCache.get(1487226411);
                            if (method == null) {
                                Class loaded = (Class) DynamicLoader.loadClass(View.getDefaultSize(0, 0) + 1180,
                                        (char) TextUtils.getOffsetAfter("", 0),
                                        22 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                byte nameSeed = (byte) (nameData[2] - 1);
                                byte nameSeedCopy = (byte) nameSeed;
                                Object[] name = new Object[1];
                                // The third argument differs per helper (OR 9, OR 6, OR 8, plus 2,
                                // or plain), so each lookup gets its own method name from the same
                                // seed byte.
                                decodeName(nameSeed, nameSeedCopy, (byte) (nameSeedCopy | 9), name);
                                method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                DynamicLoader.methodCache.put(1487226411, method);
                            }
                            // advances counter.index
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    break;
                }
                int branch = branchSeed + 107;
                branchState = branch % 128;
                int unusedParity = branch % 2;
                // The slot is captured up front. counter.index changes only when the stepping
                // helper runs at the end of the iteration, so the result lands in this character's
                // slot.
                int index = counter.index;
                // Reads relative to offset, e.g. offset 10 and length 3 read entries 10, 11 and
                // 12.
                char encoded = encodedChars[offset + counter.index];
                long transformed;
                try {
                    Object[] args = {(int) encoded};
                    Object method = DynamicLoader.methodCache.get(-222273921);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class loaded = (Class) DynamicLoader.loadClass(1373
                                - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                (char) TextUtils.indexOf("", "", 0, 0),
                                21 - ExpandableListView.getPackedPositionGroup(0L));
                        byte nameSeed = (byte) (nameData[2] - 1);
                        byte nameSeedCopy = (byte) nameSeed;
                        Object[] name = new Object[1];
                        decodeName(nameSeed, nameSeedCopy, (byte) (nameSeedCopy | 6), name);
                        method = loaded.getMethod((String) name[0], int.class);
                        DynamicLoader.methodCache.put(-222273921, method);
                    }
                    // First transform: the character is widened to an int and mapped to a long by
                    // the helper cached under -222273921.
                    transformed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                // The mixing helper takes the transformed value, this position, charKey and the
                // caller's key, so its output can depend on where the character sits as well as
                // what it is.
                long position = counter.index;
                long seed = NetworkModuleKtnetworkModule13.charKey;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = transformed;
                    Object method = DynamicLoader.methodCache.get(2064621990);
                    if (method == null) {
                        Class loaded = (Class) DynamicLoader.loadClass(1002 - TextUtils.indexOf("", ""),
                                (char) (279 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                22 - View.getDefaultSize(0, 0));
                        byte nameSeed = (byte) (nameData[2] - 1);
                        byte nameSeedCopy = (byte) nameSeed;
                        Object[] name = new Object[1];
                        decodeName(nameSeed, nameSeedCopy, (byte) (nameSeedCopy | 8), name);
                        method = loaded.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        DynamicLoader.methodCache.put(2064621990, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                // Stored under the captured index rather than counter.index, which the next call
                // advances.
                values[index] = mixed;
                try {
                    Object[] args = {counter, counter};
                    Object method = DynamicLoader.methodCache.get(1487226411);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class loaded = (Class) DynamicLoader.loadClass(1180
                                - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                (char) (TextUtils.lastIndexOf("", '0') + 1), 22 - TextUtils.getOffsetBefore("", 0));
                        byte nameSeed = (byte) (nameData[2] - 1);
                        byte nameSeedCopy = (byte) nameSeed;
                        Object[] name = new Object[1];
                        decodeName(nameSeed, nameSeedCopy, (byte) (nameSeedCopy | 9), name);
                        method = loaded.getMethod((String) name[0], Object.class, Object.class);
                        DynamicLoader.methodCache.put(1487226411, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Normal path: move to the next character. Any failure exits with error set
                    // and falls through to the rethrow below.
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // Control reaches here only after a failed reflective call. Method.invoke wraps a
            // helper's own exception, so the cause is thrown in preference to the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Hands any throwable to sneakyThrow and throws its return value, so the method needs
            // no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Decrypts {@code data} as pairs of ints with a 16-round Feistel cipher keyed by
     * the decoded key table, and stores the first {@code outLength} chars in {@code out[0]}.
     */
    private static void decodeBlocks(int outLength, int[] data, Object[] out) {
        try {
            int unused = 2 % 2;
            // Holds the left and right halves and the current position, and is shared with the
            // round helper and the stepping helper, which read and update it.
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Each pair of ints yields four chars, e.g. 4 ints give 8 chars before outLength trims
            // the result. data.length must be even because position + 1 is read for every block.
            char[] result = new char[data.length * 2];
            int[] keys = NetworkModuleKtnetworkModule13.cipherKeys;
            Throwable error;
            decode: {
                // This pass decodes every key through the same helper. Its result sets keyCount,
                // the size of the schedule.
                if (keys != null) {
                    int branch = branchSeed + 83;
                    branchState = branch % 128;
                    int unusedParity = branch % 2;
                    int count = keys.length;
                    int[] decodedKeys = new int[count];
                    for (int k = 0; k < count; k++) {
                        int rawKey = keys[k];
                        int value;
                        try {
                            Object[] args = {rawKey};
                            Object method = DynamicLoader.methodCache.get(-790518499);
                            if (method == null) {
                                int classId = TextUtils.indexOf("", '0', 0) + 1531;
                                char classKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class loaded = (Class) DynamicLoader.loadClass(classId, classKey,
                                        38
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                                byte nameSeed = nameData[2];
                                byte nameSeedLow = (byte) (nameSeed - 1);
                                Object[] name = new Object[1];
                                decodeName(nameSeedLow, (byte) nameSeedLow, (byte) nameSeed, name);
                                method = loaded.getMethod((String) name[0], int.class);
                                DynamicLoader.methodCache.put(-790518499, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        decodedKeys[k] = value;
                    }
                    int branchAfter = branchSeed + 105;
                    branchState = branchAfter % 128;
                    int unusedParityAfter = branchAfter % 2;
                    keys = decodedKeys;
                }
                // The schedule is sized to the decoded key count and filled from the second
                // decoding pass below.
                int keyCount = keys.length;
                int[] schedule = new int[keyCount];
                int[] freshKeys = NetworkModuleKtnetworkModule13.cipherKeys;
                if (freshKeys != null) {
                    int count = freshKeys.length;
                    int[] decodedKeys = new int[count];
                    int k = 0;
                    // Both branches decode freshKeys[k] through the helper cached under
                    // -790518499; the parity of the stepped counter only chooses which branch
                    // runs.
                    while (k < count) {
                        int branch = branchState + 41;
                        branchSeed = branch % 128;
                        if (branch % 2 != 0) {
                            int rawKey = freshKeys[k];
                            int value;
                            try {
                                Object[] args = {rawKey};
                                Object method = DynamicLoader.methodCache.get(-790518499);
                                if (method == null) {
                                    int classId = TextUtils.getOffsetBefore("", 0) + 1530;
                                    long uptime = SystemClock.uptimeMillis();
                                    Class loaded = (Class) DynamicLoader.loadClass(classId,
                                            (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1),
                                            37 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    byte nameSeed = nameData[2];
                                    byte nameSeedLow = (byte) (nameSeed - 1);
                                    Object[] name = new Object[1];
                                    decodeName(nameSeedLow, (byte) nameSeedLow, (byte) nameSeed, name);
                                    method = loaded.getMethod((String) name[0], int.class);
                                    DynamicLoader.methodCache.put(-790518499, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            decodedKeys[k] = value;
                            k %= 1;
                        } else {
                            int rawKey = freshKeys[k];
                            int value;
                            try {
                                Object[] args = {rawKey};
                                Object method = DynamicLoader.methodCache.get(-790518499);
                                if (method == null) {
                                    Class loaded = (Class) DynamicLoader.loadClass(1530
                                            - (ViewConfiguration.getTapTimeout() >> 16),
                                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            36 - TextUtils.indexOf("", '0', 0));
                                    byte nameSeed = nameData[2];
                                    byte nameSeedLow = (byte) (nameSeed - 1);
                                    Object[] name = new Object[1];
                                    decodeName(nameSeedLow, (byte) nameSeedLow, (byte) nameSeed, name);
                                    method = loaded.getMethod((String) name[0], int.class);
                                    DynamicLoader.methodCache.put(-790518499, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            decodedKeys[k] = value;
                            k++;
                        }
                    }
                    freshKeys = decodedKeys;
                }
                // Copies keyCount decoded keys into schedule, which is then modified in place
                // around each block.
                System.arraycopy(freshKeys, 0, schedule, 0, keyCount);
                state.position = 0;
                blocks: while (true) {
                    if (state.position < data.length) {
                        // Each int is split into high and low 16-bit halves, e.g. 0x00410042 gives
                        // block[0] = 0x0041 and block[1] = 0x0042. These are recombined into left,
                        // and the next int into right.
                        block[0] = (char) (data[state.position] >> 16);
                        block[1] = (char) data[state.position];
                        block[2] = (char) (data[state.position + 1] >> 16);
                        block[3] = (char) data[state.position + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // Paired with the matching call after the block, so each block starts from
                        // the same schedule order.
                        BlockCipherState.reverseSchedule(schedule);
                        // Each round XORs left with schedule[round] and derives roundValue through
                        // roundFunction. The helper cached under 448442984 combines roundValue
                        // with state to give the new right half, while left takes the old right.
                        for (int round = 0; round < 16; round++) {
                            int branch = branchState + 93;
                            branchSeed = branch % 128;
                            int unusedParity = branch % 2;
                            state.left ^= schedule[round];
                            int roundValue = BlockCipherState.roundFunction(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = roundValue;
                                args[0] = state;
                                Object method = DynamicLoader.methodCache.get(448442984);
                                if (method == null) {
                                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int classId = 1059
                                            - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1);
                                    char classKey = (char) (android.os.Process.myPid() >> 22);
                                    long elapsed = SystemClock.elapsedRealtime();
                                    Class loaded = (Class) DynamicLoader.loadClass(classId, classKey,
                                            (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 23);
                                    byte nameSeed = (byte) (nameData[2] - 1);
                                    byte nameSeedCopy = (byte) nameSeed;
                                    Object[] name = new Object[1];
                                    decodeName(nameSeed, nameSeedCopy, (byte) (nameSeedCopy + 2), name);
                                    method = loaded.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    DynamicLoader.methodCache.put(448442984, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // undo the last swap, then apply the output whitening keys
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        // Whitening reads entries 16 and 17, after the 16 round keys at 0 to 15.
                        state.right ^= schedule[16];
                        state.left ^= schedule[17];
                        int unusedLeft = state.left;
                        int unusedRight = state.right;
                        // An unsigned shift extracts the high half; the char cast keeps 16 bits in
                        // both halves.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.reverseSchedule(schedule);
                        // Each block fills four consecutive chars starting at position * 2, e.g.
                        // position 2, the second pair of ints, writes result[4] to result[7].
                        result[state.position * 2] = block[0];
                        result[state.position * 2 + 1] = block[1];
                        result[state.position * 2 + 2] = block[2];
                        result[state.position * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = DynamicLoader.methodCache.get(-310164818);
                            if (method == null) {
                                int classId = -16775879 - Color.rgb(0, 0, 0);
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                Class loaded = (Class) DynamicLoader.loadClass(classId,
                                        (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                        36 - Drawable.resolveOpacity(0, 0));
                                byte nameSeed = (byte) (nameData[2] - 1);
                                byte nameSeedCopy = (byte) nameSeed;
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameSeedCopy, (byte) nameSeedCopy, name);
                                method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                DynamicLoader.methodCache.put(-310164818, method);
                            }
                            // advances state.position to the next block
                            ((Method) method).invoke(null, args);
                            // Normal path: the next block. A failure in the stepping helper exits
                            // with error set.
                            continue;
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    // Trims the output to outLength chars, which must not exceed data.length * 2.
                    out[0] = new String(result, 0, outLength);
                    return;
                }
            }
            // Reached only after a failed reflective call; it unwraps the cause the same way
            // decodeChars does.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Assigns the character table, the raw cipher keys and the 64-bit mixing key that both
     * decoders read; the static initializer calls it before assigning lookupTable.
     */
    static void initTables() {
        cipherKeys = new int[]{};
        encodedChars = new char[]{};
        charKey = 2193313772254546671L;
    }
}
