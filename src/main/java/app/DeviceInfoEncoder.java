/*
 * Encodes a DeviceInfo object into an ObjectEncoderContext through a single shared instance, using
 * ten protobuf field descriptors tagged 1 to 10. The static initializer fills charTable first and
 * then builds the descriptors in tag order; the seventh field name is produced at run time by
 * decodeString rather than written as a literal. decodeString finds its per-character helper
 * methods by reflection and caches them in ReflectionCache under fixed integer keys, so each
 * helper is looked up once and reused afterwards. decodeName supplies the helper method names. The
 * static counters are shared by every method and are rewritten at each step, so the branch each
 * step takes depends on the calls made before it.
 */
package app;

import o.ReflectionCache;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

// Encodes device information as a tagged message
final class DeviceInfoEncoder implements ObjectEncoder {

    private static final int seed = 193;
    private static final byte[] stringBytes = {};
  /**
   * Source characters for decodeString; initCharTable must fill it before the static block decodes
   * a key, and decodeString maps it only into a local copy, so this array itself stays unchanged.
   */
  private static char[] charTable;
  /**
   * cursorA and cursorB are shared step counters: each step in decodeString sets cursorB to
   * (cursorA + k) mod 128, and the parity of that sum picks a branch; for example, cursorA 0 plus
   * 93 gives 93, which is odd.
   */
  private static int cursorB = 1;
  /**
   * stateA and stateB play the same role for encode and the static block, each writing the other
   * as (value + k) mod 128.
   */
  private static int stateA = 0;
  private static int stateB = 1;
  private static int cursorA = 0;

    /**
     * Each descriptor pairs a field name with a protobuf tag, numbered 1 to 10 in declaration
     * order; all are built once in the static block and are final afterwards.
     */
    private static final FieldDescriptor sdkVersion;
    private static final FieldDescriptor osBuild;
    private static final FieldDescriptor brand;
    private static final FieldDescriptor device;
    private static final FieldDescriptor hardware;
    private static final FieldDescriptor manufacturer;
    private static final FieldDescriptor decodedKey;
    private static final FieldDescriptor product;
    private static final FieldDescriptor emptyKey;
    private static final FieldDescriptor socBuildId;

    /**
     * The only instance, since the constructor is private; callers register or use this object
     * rather than creating their own.
     */
    static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();

    @Override
    public final void encode(Object obj, Object obj2) {
        int unused = 2 % 2;
        // Writes stateB as (stateA + 45) mod 128; with stateA at 44 after class setup, this gives
        // 89, which is odd, so the second path runs.
        int step = stateA + 45;
        stateB = step % 128;
        if (step % 2 == 0) {
            DeviceInfo deviceInfo = (DeviceInfo) obj;
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            int zero = 8 / 0;
            throw null;
        }
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Rebuilds a string from the character table and stores it in result[0]
    private static void decodeString(byte[] mask, boolean reverse, int[] params, Object[] result) {
        try {
            int unused = 2 % 2;
            DecodeState holder = new DecodeState();
            // params is read as offset, length, shift and rotation, in that order, so the caller
            // must pass at least four entries.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            // When a table is present, every character is first passed through a one-argument
            // reflected helper, and the result replaces the table for this call only.
            if (table != null) {
                int step = cursorA + 93;
                cursorB = step % 128;
                int parity = step % 2;
                int tableLength = table.length;
                char[] mapped = new char[tableLength];
                int pos = 0;
                while (pos < tableLength) {
                    int loopStep = cursorA + 49;
                    cursorB = loopStep % 128;
                    if (loopStep % 2 == 0) {
                        char source = table[pos];
                        char value;
                        try {
                            Object[] args = {Integer.valueOf(source)};
                            // The Method is resolved only on a cache miss, using a class from
                            // ReflectionCache.loadClass and a name from decodeName; it is then
                            // stored under the same key so later characters skip the lookup.
                            Object method = ReflectionCache.methodCache.get(-480715033);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                Class cls = (Class) ReflectionCache.loadClass(626 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) (TextUtils.lastIndexOf("", '0') + 1), 23 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                                Object[] name = new Object[1];
                                decodeName((byte) 0, (byte) (-1 - ((byte) 0)), (byte) ((-1 - ((byte) 0)) & 8), name);
                                method = cls.getMethod((String) name[0], Integer.TYPE);
                                ReflectionCache.methodCache.put(-480715033, method);
                            }
                            value = ((Character) ((Method) method).invoke(null, args)).charValue();
                        } catch (Throwable th) {
                            // Method.invoke wraps a helper's exception in an
                            // InvocationTargetException, so the cause is rethrown when present,
                            // letting the caller see the helper's own exception.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        mapped[pos] = value;
                        pos >>>= 1;
                    } else {
                        char source = table[pos];
                        char value;
                        try {
                            Object[] args = {Integer.valueOf(source)};
                            Object method = ReflectionCache.methodCache.get(-480715033);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class cls = (Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 625, (char) (-1 - TextUtils.indexOf("", '0')), (ViewConfiguration.getWindowTouchSlop() >> 8) + 23);
                                Object[] name = new Object[1];
                                decodeName((byte) 0, (byte) (-1 - ((byte) 0)), (byte) ((-1 - ((byte) 0)) & 8), name);
                                method = cls.getMethod((String) name[0], Integer.TYPE);
                                ReflectionCache.methodCache.put(-480715033, method);
                            }
                            value = ((Character) ((Method) method).invoke(null, args)).charValue();
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        mapped[pos] = value;
                        pos++;
                    }
                }
                table = mapped;
            }
            // Takes length characters from the table starting at offset; if offset plus length
            // exceeds the table size, arraycopy throws, and the outer catch rethrows that through
            // sneakyThrow.
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (mask != null) {
                int step = cursorA + 117;
                cursorB = step % 128;
                int parity = step % 2;
                char[] decoded = new char[length];
                holder.index = 0;
                char previous = '\0';
                // Each character is combined with the previously decoded character, starting from
                // the zero char. The mask byte (1 or not) chooses which of two two-argument
                // helpers does the combining, so the decoding must run strictly left to right.
                while (holder.index < length) {
                    if (mask[holder.index] == 1) {
                        int index = holder.index;
                        char current = chars[holder.index];
                        char value;
                        try {
                            Object[] args = {Integer.valueOf(current), Integer.valueOf(previous)};
                            Object method = ReflectionCache.methodCache.get(127792138);
                            if (method == null) {
                                long uptime = SystemClock.uptimeMillis();
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                Class cls = (Class) ReflectionCache.loadClass((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 1159, (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 63950), 19 - MotionEvent.axisFromString(""));
                                Object[] name = new Object[1];
                                decodeName((byte) 0, (byte) (-1 - ((byte) 0)), (byte) ((-1 - ((byte) 0)) & 7), name);
                                method = cls.getMethod((String) name[0], Integer.TYPE, Integer.TYPE);
                                ReflectionCache.methodCache.put(127792138, method);
                            }
                            value = ((Character) ((Method) method).invoke(null, args)).charValue();
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        decoded[index] = value;
                    } else {
                        int index = holder.index;
                        char current = chars[holder.index];
                        char value;
                        try {
                            Object[] args = {Integer.valueOf(current), Integer.valueOf(previous)};
                            Object method = ReflectionCache.methodCache.get(1678834727);
                            if (method == null) {
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                Class cls = (Class) ReflectionCache.loadClass(1468 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) (Color.rgb(0, 0, 0) + 16815665), (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 46);
                                Object[] name = new Object[1];
                                decodeName((byte) 0, (byte) (-1 - ((byte) 0)), (byte) ((-1 - ((byte) 0)) + 3), name);
                                method = cls.getMethod((String) name[0], Integer.TYPE, Integer.TYPE);
                                ReflectionCache.methodCache.put(1678834727, method);
                            }
                            value = ((Character) ((Method) method).invoke(null, args)).charValue();
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        decoded[index] = value;
                    }
                    // Records this position's decoded output before the index advances, so it
                    // becomes the second argument for the next character.
                    previous = decoded[holder.index];
                    try {
                        Object[] args = {holder, holder};
                        Object method = ReflectionCache.methodCache.get(-649221221);
                        if (method == null) {
                            long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                            Class cls = (Class) ReflectionCache.loadClass(452 - View.resolveSizeAndState(0, 0, 0), (char) (TextUtils.indexOf("", '0') + 1), 21 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1));
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) (-1 - ((byte) 0)), (byte) ((-1 - ((byte) 0)) + 1), name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-649221221, method);
                        }
                        // advances holder.index
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                chars = decoded;
            }
            // Rotates left by rotation places; the branch is chosen by the parity of cursorA + 1.
            if (rotation > 0) {
                int step = cursorA + 1;
                cursorB = step % 128;
                if (step % 2 == 0) {
                    char[] rotated = new char[length];
                    System.arraycopy(chars, 0, rotated, 1, length);
                    System.arraycopy(rotated, 1, chars, length - rotation, rotation);
                    System.arraycopy(rotated, rotation, chars, 1, length + rotation);
                } else {
                    // For example, with length 5, rotation 2 and "abcde", the first two characters
                    // move to the end and the other three to the front, giving "cdeab".
                    char[] rotated = new char[length];
                    System.arraycopy(chars, 0, rotated, 0, length);
                    System.arraycopy(rotated, 0, chars, length - rotation, rotation);
                    System.arraycopy(rotated, rotation, chars, 0, length - rotation);
                }
            }
            // Reverses the array in place of chars; for example, "cdeab" becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                holder.index = 0;
                while (holder.index < length) {
                    reversed[holder.index] = chars[(length - holder.index) - 1];
                    holder.index++;
                }
                chars = reversed;
            }
            // Subtracts the shift from every character code; for example, a shift of 3 turns 'd'
            // into 'a'.
            if (shift > 0) {
                int next = 0;
                while (true) {
                    holder.index = next;
                    if (holder.index >= length) {
                        break;
                    }
                    chars[holder.index] = (char) (chars[holder.index] - params[2]);
                    next = holder.index + 1;
                }
            }
            // The result is handed back through the caller's one-slot array, because the method
            // returns void.
            result[0] = new String(chars);
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves this method unchanged and undeclared.
            throw sneakyThrow(th);
        }
    }

    /**
     * Replaces charTable with a new array; it is called from the static block before any call to
     * decodeString reads the table.
     */
    static void initCharTable() {
      charTable = new char[] {};
    }

  static {
        // Must run first, because decodeString, which is called below for the seventh key, reads
        // charTable.
        initCharTable();
        // Every descriptor follows the same pattern: start a builder with the field name, attach
        // an AtProtobuf property carrying the tag, and build.
        FieldDescriptor.Builder sdkVersionBuilder = FieldDescriptor.builder("sdkVersion");
        AtProtobuf sdkVersionTag = new AtProtobuf();
        sdkVersionTag.tag(1);
        sdkVersion = sdkVersionBuilder.withProperty(sdkVersionTag.build()).build();
        FieldDescriptor.Builder osBuildBuilder = FieldDescriptor.builder("osBuild");
        AtProtobuf osBuildTag = new AtProtobuf();
        osBuildTag.tag(2);
        osBuild = osBuildBuilder.withProperty(osBuildTag.build()).build();
        FieldDescriptor.Builder brandBuilder = FieldDescriptor.builder("brand");
        AtProtobuf brandTag = new AtProtobuf();
        brandTag.tag(3);
        brand = brandBuilder.withProperty(brandTag.build()).build();
        FieldDescriptor.Builder deviceBuilder = FieldDescriptor.builder("device");
        AtProtobuf deviceTag = new AtProtobuf();
        deviceTag.tag(4);
        device = deviceBuilder.withProperty(deviceTag.build()).build();
        FieldDescriptor.Builder hardwareBuilder = FieldDescriptor.builder("hardware");
        AtProtobuf hardwareTag = new AtProtobuf();
        hardwareTag.tag(5);
        hardware = hardwareBuilder.withProperty(hardwareTag.build()).build();
        FieldDescriptor.Builder manufacturerBuilder = FieldDescriptor.builder("manufacturer");
        AtProtobuf manufacturerTag = new AtProtobuf();
        manufacturerTag.tag(6);
        manufacturer = manufacturerBuilder.withProperty(manufacturerTag.build()).build();
        Object[] objArr = new Object[1];
        // The seventh field name is produced by decodeString into objArr[0]; it is interned so
        // that the key shares the canonical String instance.
        decodeString(new byte[]{}, false, new int[]{}, objArr);
        FieldDescriptor.Builder decodedKeyBuilder = FieldDescriptor.builder(((String) objArr[0]).intern());
        AtProtobuf decodedKeyTag = new AtProtobuf();
        decodedKeyTag.tag(7);
        decodedKey = decodedKeyBuilder.withProperty(decodedKeyTag.build()).build();
        FieldDescriptor.Builder productBuilder = FieldDescriptor.builder("product");
        AtProtobuf productTag = new AtProtobuf();
        productTag.tag(8);
        product = productBuilder.withProperty(productTag.build()).build();
        FieldDescriptor.Builder emptyKeyBuilder = FieldDescriptor.builder("");
        AtProtobuf emptyKeyTag = new AtProtobuf();
        emptyKeyTag.tag(9);
        emptyKey = emptyKeyBuilder.withProperty(emptyKeyTag.build()).build();
        FieldDescriptor.Builder socBuildIdBuilder = FieldDescriptor.builder("socMetaBuildId");
        AtProtobuf socBuildIdTag = new AtProtobuf();
        socBuildIdTag.tag(10);
        socBuildId = socBuildIdBuilder.withProperty(socBuildIdTag.build()).build();
        // Class setup ends by writing stateA as (stateB + 43) mod 128. Because stateB still holds
        // its initial value of 1 here, this gives 44, which is even, so the branch below is
        // skipped.
        int step = stateB + 43;
        stateA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Private constructor, so INSTANCE is the only object of this class.
     */
    private DeviceInfoEncoder() {
    }

    // Builds a method name from stringBytes and stores it in result[0]
    private static void decodeName(int count, byte start, byte base, Object[] result) {
        int value;
        byte[] source = stringBytes;
        // index tracks the position in stateBytes: it starts at start + 4 and is advanced before
        // each read.
        int index = start + 4;
        // The output length is 1 - 3 * count bytes; every call here passes count 0, giving one
        // byte.
        byte[] bytes = new byte[1 - ((count * 3) + 0)];
        int pos = -1;
        if (source != null) {
            // The first byte comes from base alone when source is present; each later byte
            // subtracts the next source byte from the running value.
            value = 106 - base;
        } else {
            value = ((count * 3) + 0) + index;
        }
        // The loop writes a byte and then stops once pos reaches -3 * count. With count 0 it stops
        // after the first byte, so source is never indexed.
        while (true) {
            pos++;
            bytes[pos] = (byte) value;
            if (pos == (-((count * 3) + 0))) {
                // This String constructor sets each char's high byte to the given 0, so every byte
                // maps directly to one char.
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += -source[index];
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is unchecked, so a checked throwable passes through
        // undeclared. The RuntimeException return type lets callers write throw sneakyThrow(th) so
        // the compiler sees that control ends there.
        throw (T) thrown;
    }
}
