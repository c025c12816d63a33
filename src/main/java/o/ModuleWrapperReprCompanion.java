/*
 * Encodes a SyncDeviceRequestBody through Firebase's ObjectEncoder interface, using four field
 * descriptors tagged 1 to 4 that the static initializer builds once. Three of them are named type,
 * version and featureLevel with literal strings, while the tag-1 name is produced at class load by
 * decodeString and interned. decodeString rebuilds text from charTable by passing characters
 * through static methods found by reflection. Their names come from decodeName, and their Method
 * objects are cached in ReflectionCache.methodCache under fixed integer keys. The static counters
 * change as the code runs and are kept below 128 by a modulo.
 */
package o;

import app.DecodeState;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class ModuleWrapperReprCompanion implements ObjectEncoder {
    /**
     * Source characters for decodeString; set by initCharTable, and when null decodeString skips
     * its per-character mapping pass.
     */
    private static char[] charTable;
    /**
     * Read by decodeName as signed steps, each added to the previous output byte to give the next
     * one.
     */
    private static final byte[] nameBytes = {};
    private static final int nameKey;
    /**
     * decodeRound and decodeStep are updated alternately by decodeString, each set from the other
     * plus a constant modulo 128, so they stay within 0 to 127.
     */
    private static int decodeRound;
    private static int decodeStep;
    /**
     * callRound is only read in this class; callStep receives callRound plus a constant, modulo
     * 128.
     */
    private static int callRound;
    private static int callStep;
    /**
     * Shared encoder; the private constructor means this is the only instance the class creates.
     */
    static final ModuleWrapperReprCompanion INSTANCE;
    private static final FieldDescriptor encryptedFieldKey;
    private static final FieldDescriptor deviceTypeKey;
    private static final FieldDescriptor deviceVersionKey;
    private static final FieldDescriptor deviceFeatureLevelKey;

    static {
        nameKey = 231;
        decodeRound = 0;
        decodeStep = 1;
        callRound = 0;
        callStep = 1;
        // Must run before the decodeString call below, because decodeString reads charTable as
        // soon as it starts.
        initCharTable();
        INSTANCE = new ModuleWrapperReprCompanion();
        byte[] flags = new byte[0];
        int[] params = new int[0];
        // decodeString returns its string through this one-slot array rather than through a return
        // value.
        Object[] decoded = new Object[1];
        decodeString(flags, true, params, decoded);
        // The descriptor name is the string decodeString placed in decoded[0], interned so that
        // equal names share one String object.
        FieldDescriptor.Builder encryptedReader = FieldDescriptor.builder(((String) decoded[0]).intern());
        AtProtobuf builder = new AtProtobuf();
        // Tag 1 is this field's protobuf field number; the other three descriptors take 2, 3 and
        // 4, so each field keeps a distinct number.
        builder.tag(1);
        encryptedFieldKey = encryptedReader.withProperty(builder.build()).build();
        FieldDescriptor.Builder typeReader = FieldDescriptor.builder("type");
        AtProtobuf typeTag = new AtProtobuf();
        typeTag.tag(2);
        deviceTypeKey = typeReader.withProperty(typeTag.build()).build();
        FieldDescriptor.Builder versionReader = FieldDescriptor.builder("version");
        AtProtobuf versionTag = new AtProtobuf();
        versionTag.tag(3);
        deviceVersionKey = versionReader.withProperty(versionTag.build()).build();
        FieldDescriptor.Builder featureLevelReader = FieldDescriptor.builder("featureLevel");
        AtProtobuf featureLevelTag = new AtProtobuf();
        featureLevelTag.tag(4);
        deviceFeatureLevelKey = featureLevelReader.withProperty(featureLevelTag.build()).build();
        // With callRound still 0 at class load, this sets callStep to 37 % 128 = 37.
        int round = callRound + 37;
        callStep = round % 128;
        int parity = round % 2;
    }

    @Override
    public final void encode(Object value, Object context) {
        int ignored = 2 % 2;
        // Same counter update as in the static block: with callRound at 0, callStep becomes 125.
        int round = callRound + 125;
        callStep = round % 128;
        int parity = round % 2;
        // Any other argument type makes these casts throw ClassCastException.
        SyncDeviceRequestBody body = (SyncDeviceRequestBody) value;
        ObjectEncoderContext spec = (ObjectEncoderContext) context;
        throw null;
    }

    // Rebuilds a protected string from the character table and stores it in out[0].
    private static void decodeString(byte[] flags, boolean reverse, int[] params, Object[] out) {
        // Everything runs inside one try, so any Throwable, checked or not, ends in sneakyThrow
        // and leaves the method without a throws clause.
        try {
            int ignored = 2 % 2;
            DecodeState counter = new DecodeState();
            // params must hold at least four ints: the start offset into the table, the output
            // length, a per-character adjustment and a rotation count.
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            // Works on a local reference, so replacing it with the mapped table leaves charTable
            // itself unchanged.
            char[] table = charTable;
            Throwable failure;
            // A failing step breaks out of this labelled block into the code after it, which
            // rethrows the failure; a normal run returns from inside the block.
            decode: {
                // When a table is present, every character is first mapped through a static method
                // that takes one int, before any slicing.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        // The counter parity picks one of two branches for each character; both
                        // call the same cached method on it and differ in how a failure is
                        // reported.
                        int round = decodeRound + 15;
                        decodeStep = round % 128;
                        if (round % 2 == 0) {
                            char c = table[index];
                            char value;
                            try {
                                Object[] args = {(int) c};
                                // The Method is looked up once and cached under this key; later
                                // calls skip loadClass, decodeName and getMethod.
                                Object method = ReflectionCache.methodCache.get(-480715033);
                                if (method == null) {
                                    int classId = 626 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    float zeroLength = PointF.length(0.0F, 0.0F);
                                    Class owner = (Class) ReflectionCache.loadClass(classId,
                                            (char) (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1),
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 23);
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] name = new Object[1];
                                    // decodeName writes the method name into name[0], and
                                    // getMethod then looks it up with a single int parameter.
                                    decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(-480715033, method);
                                }
                                // invoke with a null receiver calls a static method; the boxed
                                // Character result is unboxed into the mapped value.
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mapped[index] = value;
                            index--;
                            continue;
                        }
                        char c = table[index];
                        char value;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methodCache.get(-480715033);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L)
                                        + 627, (char) Color.green(0), View.getDefaultSize(0, 0) + 23);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-480715033, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps exceptions from the called method in
                            // InvocationTargetException, so the cause is rethrown when present to
                            // surface the original error.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[index] = value;
                        index++;
                    }
                    table = mapped;
                }
                // Takes length characters starting at offset; if offset + length runs past the
                // table, arraycopy throws IndexOutOfBoundsException, which reaches the caller
                // through sneakyThrow.
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                // When flags is given, it needs at least length entries; each character is
                // combined with the previous output character by one of two (int, int) methods,
                // chosen by whether its flag equals 1.
                if (flags != null) {
                    char[] result = new char[length];
                    counter.index = 0;
                    // The first character is combined with '\0' because no output comes before it;
                    // after that, previous holds the last value written to result.
                    char previous = '\0';
                    while (true) {
                        if (counter.index >= length) {
                            // The combined output replaces chars, so the rotation, reversal and
                            // adjustment steps below work on it.
                            chars = result;
                            break;
                        }
                        if (flags[counter.index] == 1) {
                            int position = counter.index;
                            char current = chars[counter.index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                // The current character goes in first and the previous output
                                // second, matching the (int, int) signature looked up below.
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(127792138);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1160;
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class owner = (Class) ReflectionCache.loadClass(classId,
                                            (char) (63949
                                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                            20 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] name = new Object[1];
                                    decodeName(zero, minusOne, (byte) -minusOne, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(127792138, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            result[position] = value;
                        } else {
                            int position = counter.index;
                            char current = chars[counter.index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(1678834727);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(1468 - Color.blue(0),
                                            (char) (KeyEvent.normalizeMetaState(0) + 38449),
                                            46 - TextUtils.lastIndexOf("", '0'));
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] name = new Object[1];
                                    decodeName(zero, minusOne, (byte) (minusOne & 6), name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(1678834727, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            result[position] = value;
                        }
                        // Each output feeds into the next character's combination, so results
                        // depend on order and cannot be produced per character in isolation.
                        previous = result[counter.index];
                        try {
                            // counter.index is not changed anywhere else in this loop, so this
                            // call, which receives the counter twice, is what moves it toward
                            // length.
                            Object[] args = {counter, counter};
                            Object method = ReflectionCache.methodCache.get(-649221221);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class owner = (Class) ReflectionCache.loadClass((packedPosition < 0L ? -1
                                        : packedPosition == 0L ? 0 : 1) + 453,
                                        (char) (android.os.Process.getGidForName("") + 1),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 21);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeName(zero, minusOne, (byte) (minusOne & 8), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-649221221, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                // A positive rotation moves the first rotation characters to the end and must not
                // exceed length; in the even-parity branch, length 5 and rotation 2 turn abcde
                // into cdeab.
                if (rotation > 0) {
                    int round = decodeStep + 79;
                    decodeRound = round % 128;
                    if (round % 2 != 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 1, copy, 0, length);
                        System.arraycopy(copy, 1, chars, length - rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 0, length >> rotation);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        // split is where the moved prefix lands: copy[rotation..length) fills
                        // chars[0..split), and copy[0..rotation) fills the rest.
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                }
                // Reverses the character order, so abc becomes cba; the counter object is reused
                // as the loop index.
                if (reverse) {
                    int round = decodeRound + 63;
                    decodeStep = round % 128;
                    int parity = round % 2;
                    char[] reversed = new char[length];
                    int next = 0;
                    while (true) {
                        counter.index = next;
                        if (counter.index >= length) {
                            break;
                        }
                        reversed[counter.index] = chars[length - counter.index - 1];
                        next = counter.index + 1;
                    }
                    chars = reversed;
                }
                // With a positive params[2], the even-parity branch subtracts it from each
                // character, so params[2] = 3 turns 'd' into 'a'; the char cast wraps results
                // below zero to the top of the char range.
                if (delta > 0) {
                    int next = 0;
                    while (true) {
                        counter.index = next;
                        if (counter.index >= length) {
                            break;
                        }
                        int round = decodeStep + 125;
                        decodeRound = round % 128;
                        if (round % 2 != 0) {
                            chars[counter.index] = (char) (chars[counter.index] << params[3]);
                            next = counter.index;
                            continue;
                        }
                        chars[counter.index] = (char) (chars[counter.index] - params[2]);
                        next = counter.index + 1;
                    }
                }
                // The finished characters become the result string in out[0], where the caller
                // reads it.
                out[0] = new String(chars);
                return;
            }
            // Reached only through break decode; the stored failure's cause is preferred, which
            // unwraps errors raised inside reflectively invoked methods.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow always throws, so this throw statement never completes and only
            // satisfies the compiler.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets charTable; the static initializer calls this before its decodeString call.
     */
    static void initCharTable() {
        charTable = new char[0];
    }

    /**
     * Private so that INSTANCE stays the only instance this class creates.
     */
    private ModuleWrapperReprCompanion() {
    }

    // Builds the name of a reflectively called method from the name table.
    private static void decodeName(byte lengthSeed, byte indexSeed, int valueSeed, Object[] out) {
        // The output has 1 - 3 * lengthSeed bytes, and writing stops at index last = -3 *
        // lengthSeed; for example, lengthSeed -1 gives 4 bytes, with the loop ending after index
        // 3.
        int scaled = lengthSeed * 3;
        byte[] table = nameBytes;
        // The first byte is valueSeed + 98; position starts at indexSeed + 4 and is incremented
        // before each read, so the first step comes from index indexSeed + 5.
        int value = valueSeed + 98;
        int position = indexSeed + 4;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int written;
        // When nameBytes is null, the starting byte is position + last instead of valueSeed + 98.
        if (table == null) {
            written = 0;
            value = position + last;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) value;
            position++;
            // The check comes after the write, so a one-byte result (lengthSeed 0) returns before
            // any table entry is read.
            if (written == last) {
                // This String constructor sets the high byte of each char to 0, so each byte b
                // becomes the char b & 0xFF.
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = table[position];
            written++;
            value += step;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged, while
        // callers can write throw sneakyThrow(e) without declaring it.
        throw (T) thrown;
    }
}
