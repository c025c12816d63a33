/*
 * Implements the Firebase encoders ObjectEncoder interface for
 * getAssignableOrgFromAssignableOrgEntity values. It exposes one shared INSTANCE and three
 * protobuf field descriptors, tagged 1, 2 and 3, which the static initializer builds once. The
 * first descriptor's name is produced at class load by decodeString. That method copies a slice of
 * charTable and passes it through character helpers, rotation, reversal and a shift. The helpers
 * are found by reflection, with names built by decodeName from NAME_BYTES, and are cached in
 * ReflectionCache.methodCache. The static counter pairs are read and rewritten by the static
 * initializer, encode and decodeString, and sneakyThrow lets any failure leave unchecked.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

final class WorkOrderRestApiImplgetWorkOrderFloorPlanMarkuponError1 implements ObjectEncoder {
    /**
     * Source characters for decodeString, assigned by initCharTable. Each decode copies them
     * through the remapping helper into a fresh array, so the stored table itself is not changed.
     */
    private static char[] charTable;
    /**
     * Per-step deltas read by decodeName, starting at index offsetKey * 3 + 4.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * Counter pairs: each update reads one counter of a pair, adds a constant and stores the sum
     * modulo 128 in the other, so stored values stay in 0..127. The parity of the unreduced sum
     * picks between branches.
     */
    private static int opaqueCounterPrimary;
    private static int opaqueCounterSecondary;
    private static int branchCounterPrimary;
    private static int branchCounterSecondary;
    /**
     * Shared encoder; the private constructor keeps this the only instance created by this class.
     */
    static final WorkOrderRestApiImplgetWorkOrderFloorPlanMarkuponError1 INSTANCE;
    /**
     * Protobuf descriptors carrying field numbers 1, 2 and 3. The first name comes from
     * decodeString and the other two are literal strings.
     */
    private static final FieldDescriptor LEADING_FIELD;
    private static final FieldDescriptor DURATION_MS;
    private static final FieldDescriptor ERROR_CODE;

    static {
        NAME_SEED = 247;
        opaqueCounterPrimary = 0;
        opaqueCounterSecondary = 1;
        branchCounterPrimary = 0;
        branchCounterSecondary = 1;
        // Must precede the decodeString call below, which reads charTable.
        initCharTable();
        INSTANCE = new WorkOrderRestApiImplgetWorkOrderFloorPlanMarkuponError1();
        byte[] flags = {1, 0, 0, 0, 0, 1, 1, 1};
        int[] params = {};
        Object[] decoded = new Object[1];
        // reverse is true, so the decoded characters are reversed before the shift step. The
        // result is interned so equal names share one String instance.
        decodeString(flags, true, params, decoded);
        FieldDescriptor.Builder leadingBuilder = FieldDescriptor.builder(((String) decoded[0]).intern());
        AtProtobuf leadingIndex = new AtProtobuf();
        // tag(1) attaches protobuf field number 1 to this descriptor; durationMs and errorCode get
        // 2 and 3 in the same way.
        leadingIndex.tag(1);
        LEADING_FIELD = leadingBuilder.withProperty(leadingIndex.build()).build();
        FieldDescriptor.Builder durationBuilder = FieldDescriptor.builder("durationMs");
        AtProtobuf durationIndex = new AtProtobuf();
        durationIndex.tag(2);
        DURATION_MS = durationBuilder.withProperty(durationIndex.build())
                .build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeIndex = new AtProtobuf();
        errorCodeIndex.tag(3);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeIndex.build())
                .build();
        int counter = branchCounterSecondary + 91;
        branchCounterPrimary = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object first, Object second) {
        int ignored = 2 % 2;
        int counter = branchCounterPrimary + 101;
        branchCounterSecondary = counter % 128;
        // Both branches cast first to the entity type and second to ObjectEncoderContext, so an
        // argument of another type fails with ClassCastException before anything else happens.
        if (counter % 2 == 0) {
            getAssignableOrgFromAssignableOrgEntity entity = (getAssignableOrgFromAssignableOrgEntity) first;
            ObjectEncoderContext spec = (ObjectEncoderContext) second;
            throw null;
        }
        getAssignableOrgFromAssignableOrgEntity entity = (getAssignableOrgFromAssignableOrgEntity) first;
        ObjectEncoderContext spec = (ObjectEncoderContext) second;
        throw null;
    }

    // Decodes a string from the char table; decoder methods are resolved by reflection and cached.
    private static void decodeString(byte[] flags, boolean reverse, int[] params, Object[] out) {
        try {
            int ignored = 2 % 2;
            removeOnEndIconChangedListener cursor = new removeOnEndIconChangedListener();
            // params holds offset, length, shift and rotation in that order, and offset + length
            // must fit inside the table for the copy below.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = WorkOrderRestApiImplgetWorkOrderFloorPlanMarkuponError1.charTable;
            Throwable failure;
            decode: {
                if (table != null) {
                    int counter = opaqueCounterSecondary + 125;
                    opaqueCounterPrimary = counter % 128;
                    int tableLength;
                    char[] mapped;
                    if (counter % 2 != 0) {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                    } else {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                    }
                    for (int index = 0; index < tableLength; index++) {
                        char original = table[index];
                        char converted;
                        try {
                            Object[] args = {(int) original};
                            // Each reflected helper is looked up once under a fixed integer key
                            // and then reused from methodCache, so later calls skip class loading
                            // and getMethod.
                            Object method = ReflectionCache.methodCache.get(-480715033);
                            if (method == null) {
                                // Color.green(0) is 0, so classId is 626. The third argument is 22
                                // plus -1, 0 or 1, depending on how the thread CPU time compares
                                // with -1.
                                int classId = Color.green(0) + 626;
                                char classKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class target = (Class) ReflectionCache.loadClass(classId, classKey,
                                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                        + 22);
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, same, (byte) same, name);
                                method = target.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-480715033, method);
                            }
                            // The cast to Character throws ClassCastException if the helper
                            // returns any other type, which ends the decode through the catch
                            // below.
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Leaving the labeled block skips every later step and jumps to the
                            // rethrow code after it, so out[0] stays unset.
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = converted;
                    }
                    table = mapped;
                }
                // Example: offset 3 with length 4 takes table indices 3 through 6.
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (flags != null) {
                    char[] result = new char[length];
                    // cursor.IconCompatParcelizer is the loop index. This loop never increments it
                    // directly; it only changes through the reflected call made after each
                    // character.
                    cursor.IconCompatParcelizer = 0;
                    char previous = '\0';
                    while (cursor.IconCompatParcelizer < length) {
                        // A flag of exactly 1 selects one two-argument helper and any other value
                        // selects the other, so flags needs at least length entries.
                        if (flags[cursor.IconCompatParcelizer] == 1) {
                            int position = cursor.IconCompatParcelizer;
                            char current = chars[cursor.IconCompatParcelizer];
                            char converted;
                            try {
                                Object[] args = new Object[2];
                                // Each helper receives the current character and the previous
                                // output character, so every result depends on the one before it.
                                // For the first character, previous is 0.
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(127792138);
                                if (method == null) {
                                    int classId = 1160 - (KeyEvent.getMaxKeyCode() >> 16);
                                    float zeroLength = PointF.length(0.0F, 0.0F);
                                    Class target = (Class) ReflectionCache.loadClass(classId,
                                            (char) (63950 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1)),
                                            20 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    Object[] name = new Object[1];
                                    decodeName(zero, one, (byte) (one - 1), name);
                                    method = target.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(127792138, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            result[position] = converted;
                        } else {
                            int position = cursor.IconCompatParcelizer;
                            char current = chars[cursor.IconCompatParcelizer];
                            char converted;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(1678834727);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0,
                                            0) + 1468,
                                            (char) (38449 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                            TextUtils.getCapsMode("", 0, 0) + 47);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(zero, (byte) (zero | 6), zero, name);
                                    method = target.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(1678834727, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            result[position] = converted;
                        }
                        // previous takes the transformed character rather than the input
                        // character, which chains each output into the next call.
                        previous = result[cursor.IconCompatParcelizer];
                        try {
                            // The same cursor object is passed as both arguments.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(-649221221);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0)
                                        + 452, (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 20);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(zero, (byte) (zero | 8), zero, name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-649221221, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    chars = result;
                }
                // Rotates left by rotation. With length 5 and rotation 2, split is 3, so
                // copy[0..1] moves to chars[3..4] and copy[2..4] moves to chars[0..2], turning
                // abcde into cdeab. rotation must not exceed length, or split becomes negative and
                // arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Writes the characters back to front, so abc becomes cba.
                if (reverse) {
                    int counter = opaqueCounterSecondary + 3;
                    opaqueCounterPrimary = counter % 128;
                    int parity = counter % 2;
                    char[] reversed = new char[length];
                    int next = 0;
                    while (true) {
                        cursor.IconCompatParcelizer = next;
                        if (cursor.IconCompatParcelizer >= length) {
                            break;
                        }
                        reversed[cursor.IconCompatParcelizer] = chars[length - cursor.IconCompatParcelizer - 1];
                        next = cursor.IconCompatParcelizer + 1;
                    }
                    int nextCounter = opaqueCounterPrimary + 51;
                    opaqueCounterSecondary = nextCounter % 128;
                    if (nextCounter % 2 == 0) {
                        int filler = 5 / 4;
                    }
                    chars = reversed;
                }
                // Subtracts params[2], which equals shift, from each character, so code 101 with
                // shift 4 becomes 97. When the counter sum is even, the loop starts at 1 and index
                // 0 keeps its value.
                if (shift > 0) {
                    int counter = opaqueCounterPrimary + 117;
                    opaqueCounterSecondary = counter % 128;
                    if (counter % 2 == 0) {
                        cursor.IconCompatParcelizer = 1;
                    } else {
                        cursor.IconCompatParcelizer = 0;
                    }
                    while (cursor.IconCompatParcelizer < length) {
                        chars[cursor.IconCompatParcelizer] = (char) (chars[cursor.IconCompatParcelizer] - params[2]);
                        cursor.IconCompatParcelizer++;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // A reflective invoke wraps the helper's own exception in InvocationTargetException.
            // Its cause is therefore rethrown when present; otherwise the caught throwable itself
            // is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same throwable unchecked, so checked exceptions leave this
            // method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Assigns a new array to charTable on every call.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    private WorkOrderRestApiImplgetWorkOrderFloorPlanMarkuponError1() {}

    // Builds a reflective method name from NAME_BYTES.
    private static void decodeName(int lengthKey, byte start, short offsetKey, Object[] out) {
        // The first output byte is start + 98. Each later byte is the previous one minus the next
        // NAME_BYTES entry, reading from index offsetKey * 3 + 4 onward.
        int value = start + 98;
        // size is 1 - 4 * lengthKey, so lengthKey 0 gives one byte and -1 gives five. A positive
        // lengthKey makes the size negative, and the array allocation throws.
        int size = 1 - lengthKey * 4;
        int index = offsetKey * 3 + 4;
        byte[] source = NAME_BYTES;
        byte[] result = new byte[size];
        fill: {
            int step;
            int written;
            // With no source array, size serves as the first delta and the starting index as the
            // value, so the first byte written is index minus size.
            if (source == null) {
                step = size;
                value = index;
                written = 0;
            } else {
                int slot = 0;
                written = slot + 1;
                result[slot] = (byte) value;
                // When size is 1, the method stops after one byte, before NAME_BYTES is read at
                // all.
                if (written == size) {
                    break fill;
                }
                step = source[index];
            }
            while (true) {
                index++;
                value += -step;
                int slot = written;
                written = slot + 1;
                result[slot] = (byte) value;
                if (written == size) {
                    break;
                }
                step = source[index];
            }
        }
        // String(byte[], int hibyte) with hibyte 0 maps each byte to the char of its unsigned
        // value, in 0 to 255.
        out[0] = new String(result, 0);
    }

    /**
     * Because of erasure, the cast to T performs no check, so the throwable leaves unchanged and
     * unwrapped. The RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
