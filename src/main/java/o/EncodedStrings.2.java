/*
 * Formats a volume-info object and a trace span into a string through describe(), which can add a
 * third argument that decode() builds at runtime. decode() rebuilds characters two at a time from
 * grid positions in a character table, after mapping the table and a column count through a method
 * looked up by reflection, and then XOR-masks the result. Each Method found by reflection is
 * stored in ReflectionCache.methods under an integer key, so later calls reuse it. Several static
 * counters are stepped modulo 128 on each call and are shared by all instances. traceHeaderName()
 * returns a fixed header name.
 */
package o;

import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.sentry.protocol.ParcelableVolumeInfo;

import java.lang.reflect.Method;

public final class EncodedStrings {

    /**
     * Offset array read by decodeString; both calls here pass 0 as its first argument, so the
     * array is never indexed.
     */
    private static final byte[] EMPTY_KEY = {};
    private static final int KEY_SEED = 105;
    /**
     * itemIndex and searchIndex stay in 0..127 because each write takes a remainder mod 128 of a
     * non-negative value; searchIndex is written only by traceHeaderName().
     */
    private static int itemIndex = 1;
    private static int searchIndex = 0;
    /**
     * Three-way switch for describe(): null leaves out the third format argument, true adds a
     * decoded string, and false adds "0".
     */
    private final Boolean flag;
    private final TraceSpan lock;
    /**
     * decode() maps this table char by char into a new array, then indexes that array as row *
     * columns + column.
     */
    private static char[] table = {23466};

    private final ParcelableVolumeInfo volumeInfo;
    /**
     * Mapped through the same reflected method as the table to give the column count of the grid.
     */
    private static char fillChar = 28160;
    /**
     * counterA and counterB are set from each other inside decode() and stay in 0..127 through the
     * mod 128 steps.
     */
    private static int counterB = 1;
    private static int counterA = 0;

    public EncodedStrings(ParcelableVolumeInfo parcelableVolumeInfo, TraceSpan lock, Boolean bool) {
        this.volumeInfo = parcelableVolumeInfo;
        this.lock = lock;
        this.flag = bool;
    }

    /**
     * Only the flag decides how many arguments reach String.format; itemIndex is advanced on the
     * way, and the counters never change the returned text.
     */
    public final String describe() {
        Object[] objArr;
        String str;
        int i = 2 % 2;
        int i2 = searchIndex;
        int i3 = i2 + 35;
        itemIndex = i3 % 128;
        int i4 = i3 % 2;
        Boolean bool = this.flag;
        if (bool != null) {
            i2 += 97;
            itemIndex = i2 % 128;
            int i5 = i2 % 2;
            objArr = new Object[3];
            objArr[0] = this.volumeInfo;
            objArr[1] = this.lock;
            if (bool) {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // convertQuartSecToDecDegrees(0) gives 0.0, so the sign term is 0 and length is 1,
                // which matches the single encoded char.
                int length = 1 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                // Shifting right by 16 gives 0 for any fading-edge length below 65536, which
                // leaves 44 as the key.
                byte key = (byte) (44 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                char[] encoded = {'\u35d7'};
                Object[] result = new Object[1];
                // decode() writes its output into result[0] instead of returning it, and the
                // string is interned.
                decode(length, key, encoded, result);
                str = ((String) result[0]).intern();
            } else {
                str = "0";
            }
            objArr[2] = str;
            return String.format("", objArr);
        }
        // A null flag formats only the two stored objects.
        return String.format("", this.volumeInfo, this.lock);
    }

    // Decodes an obfuscated string: pairs of characters are looked up in a character
    // table whose row width comes from fillChar, then every character is XOR-masked.
    private static void decode(int i, byte b, char[] cArr, Object[] objArr) {
        // i is the number of output chars, b is the key subtracted in the simple cases, cArr is
        // the encoded input, and objArr[0] receives the String; any failure leaves through
        // rethrow.
        try {
            int i2 = 2 % 2;
            CipherState state = new CipherState();
            char[] cArr2 = table;
            Throwable th;
            // Any failed reflective call breaks out of this block with th set and skips the normal
            // return.
            decoding:
            {
                // The mapped chars go into a fresh array, so the static table itself is never
                // modified.
                if (cArr2 != null) {
                    int length = cArr2.length;
                    char[] cArr3 = new char[length];
                    for (int i3 = 0; i3 < length; i3++) {
                        char c = cArr2[i3];
                        char decoded;
                        try {
                            Object[] args = {(int) c};
                            // Key 1349265985 is shared with the column-count lookup below, so
                            // whichever lookup runs first caches the method for both.
                            Object method = ReflectionCache.methods.get(1349265985);
                            if (method == null) {
                                int i4 = 172 - (byte) KeyEvent.getModifierMetaStateMask();
                                char c2 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass(i4, c2,
                                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 29))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(1349265985, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th2) {
                            th = th2;
                            break decoding;
                        }
                        cArr3[i3] = decoded;
                    }
                    cArr2 = cArr3;
                }
                char columns;
                try {
                    Object[] args = {(int) fillChar};
                    Object method = ReflectionCache.methods.get(1349265985);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay()
                                >> 16) + 173, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                29 - (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("", int.class);
                        ReflectionCache.methods.put(1349265985, method);
                    }
                    // The mapped fillChar is the grid width used in every row * columns + column
                    // index below.
                    columns = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th2) {
                    th = th2;
                    break decoding;
                }
                char[] cArr4 = new char[i];
                int count;
                // An odd length handles its last char on its own, so the pair loop works on an
                // even count.
                if (i % 2 != 0) {
                    int i3 = counterA + 83;
                    counterB = i3 % 128;
                    if (i3 % 2 == 0) {
                        count = i + 96;
                        cArr4[count] = (char) (cArr[count] * b);
                    } else {
                        // For example, i = 5 subtracts the key from the char at index 4 and leaves
                        // pairs 0-1 and 2-3 for the loop.
                        count = i - 1;
                        cArr4[count] = (char) (cArr[count] - b);
                    }
                } else {
                    count = i;
                }
                // With fewer than two chars there is nothing to pair; for i = 1 only the last-char
                // step and the mask apply.
                if (count > 1) {
                    state.index = 0;
                    int i3 = counterA + 93;
                    counterB = i3 % 128;
                    int i4 = i3 % 2;
                    // Each pass reads cArr[index + 1], so cArr must hold at least count chars.
                    while (state.index < count) {
                        state.first = cArr[state.index];
                        state.second = cArr[state.index + 1];
                        // Equal chars are not placed in the grid; each one just has the key
                        // subtracted.
                        if (state.first == state.second) {
                            cArr4[state.index] = (char) (state.first - b);
                            cArr4[state.index + 1] = (char) (state.second - b);
                        } else {
                            int column;
                            try {
                                // The 13-argument method receives the shared state object several
                                // times along with the column count. It returns a column, which is
                                // compared with state.secondColumn. The row and column fields of
                                // state are read as they stand after this call.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) columns;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) columns;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) columns;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) columns;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-743926803);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class cls = (Class) ReflectionCache.loadClass(1040
                                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            (char) KeyEvent.normalizeMetaState(0),
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 19);
                                    byte b2 = (byte) 0;
                                    byte b3 = (byte) b2;
                                    Object[] name = new Object[1];
                                    decodeString(b2, b3, (byte) b3, name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-743926803, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th2) {
                                th = th2;
                                break decoding;
                            }
                            // Same column: a second reflected call gives the table index for the
                            // first output char, and the second index comes straight from
                            // secondRow and secondColumn.
                            if (column == state.secondColumn) {
                                int i5 = counterB + 11;
                                counterA = i5 % 128;
                                int i6 = i5 % 2;
                                int position;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) columns;
                                    args[8] = state;
                                    args[7] = (int) columns;
                                    args[6] = (int) columns;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) columns;
                                    args[2] = (int) columns;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(-1282828918);
                                    if (method == null) {
                                        Class cls = (Class) ReflectionCache.loadClass(android.os.Process.getGidForName("")
                                                + 742, (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                                KeyEvent.normalizeMetaState(0) + 26);
                                        byte b2 = (byte) 0;
                                        byte b3 = (byte) b2;
                                        Object[] name = new Object[1];
                                        // This method name differs from the one above only in the
                                        // last decodeString argument, 1 here and 0 there.
                                        decodeString(b2, b3, (byte) (b3 + 1), name);
                                        method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(-1282828918, method);
                                    }
                                    position = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable th2) {
                                    th = th2;
                                    break decoding;
                                }
                                int i7 = state.secondRow * columns + state.secondColumn;
                                cArr4[state.index] = cArr2[position];
                                cArr4[state.index + 1] = cArr2[i7];
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: both columns move one place left and wrap, so with 5
                                // columns, columns 0 and 3 become 4 and 2. Adding columns - 1
                                // instead of subtracting 1 keeps the value non-negative before the
                                // modulo.
                                state.firstColumn = (state.firstColumn + columns - 1) % columns;
                                state.secondColumn = (state.secondColumn + columns - 1) % columns;
                                int i5 = state.firstRow * columns + state.firstColumn;
                                int i6 = state.secondRow * columns + state.secondColumn;
                                cArr4[state.index] = cArr2[i5];
                                cArr4[state.index + 1] = cArr2[i6];
                            } else {
                                // Different row and column: the columns are swapped. For example,
                                // rows 1 and 2 with columns 0 and 3 on a 5-column grid give
                                // indices 1*5+3 = 8 and 2*5+0 = 10.
                                int i5 = state.firstRow * columns + state.secondColumn;
                                int i6 = state.secondRow * columns + state.firstColumn;
                                cArr4[state.index] = cArr2[i5];
                                cArr4[state.index + 1] = cArr2[i6];
                            }
                        }
                        state.index += 2;
                        int i5 = counterA + 109;
                        counterB = i5 % 128;
                        int i6 = i5 % 2;
                    }
                }
                // The mask runs last and covers all i chars, including an odd last char handled
                // before the loop.
                for (int i3 = 0; i3 < i; i3++) {
                    cArr4[i3] ^= 0x359a;
                }
                objArr[0] = new String(cArr4);
                return;
            }
            // A failed reflective call is reported by its cause where there is one.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw cause;
            }
            throw th;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * searchIndex starts at 0 and is written only here, so it stays even. searchIndex + 17 is odd,
     * its remainder mod 128 stays odd, and adding 109 makes i5 even. The throw null branch is
     * therefore never taken. For example, 0 gives i2 = 17, itemIndex = 17 and i5 = 126, so
     * searchIndex becomes 126.
     */
    public static String traceHeaderName() {
        int i = 2 % 2;
        int i2 = searchIndex + 17;
        int i3 = itemIndex = i2 % 128;
        int i4 = i2 % 2;
        int i5 = i3 + 109;
        searchIndex = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return "sentry-trace";
    }

    // Builds a short string from a seed and the offsets in EMPTY_KEY.
    private static void decodeString(int i, byte b, byte b2, Object[] objArr) {
        // With i of 0, as at both call sites, i3 is 0 and the loop stores one byte computed from
        // b2, then returns before reading the key array. Otherwise, each later byte is the
        // previous one minus the next key offset. new String(bytes, 0) uses 0 as the high byte of
        // every char.
        int i2 = 4 - b * 4;
        int i3 = i * 2;
        int i4 = 116 - b2 * 2;
        byte[] bArr = EMPTY_KEY;
        byte[] bArr2 = new byte[i3 + 1];
        int i5 = -1;
        if (bArr == null) {
            i2++;
            i4 = -i4 + i3;
            i5 = -1;
        }
        while (true) {
            i5++;
            bArr2[i5] = (byte) i4;
            if (i5 == i3) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            byte b3 = bArr[i2];
            i2++;
            i4 = -b3 + i4;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged. The RuntimeException
        // return type only lets callers write throw rethrow(x); the method never returns.
        throw (T) thrown;
    }
}
