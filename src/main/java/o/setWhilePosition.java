/*
 * Models a field with exactly one value, 1, whose text form is the name given to the constructor.
 * Value, range and fixed-value queries return 1. setValue only passes the requested value with
 * bounds 1 and 1 to isES6Generator.checkRange, and returns the instant unchanged. floor and
 * ceiling return the two extremes of long, and text parsing accepts the stored name or one string
 * built by decodeChars. write() and valueAt go through the four-key dispatcher, which picks
 * createUnit or the one-argument write helper. Every instance shares the static counters, which
 * most methods step modulo 128.
 */
package o;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Locale;

final class setWhilePosition extends FunctionNode {
    /**
     * Byte table that decodeString reads as successive increments.
     */
    private static final byte[] emptyBytes = new byte[0];
    private static final int seed = 236;
    /**
     * decodeCounter and decodeCounterMirror are stepped only inside decodeChars, and each update
     * leaves them in 0..127.
     */
    private static int decodeCounter = 0;
    private static int decodeCounterMirror = 1;
    /**
     * flowCounter and flowCounterMirror are stepped by the instance methods and helpers, always
     * modulo 128. No returned value is computed from them.
     */
    private static int flowCounter = 0;
    private static int flowCounterMirror = 1;
    /**
     * Substitution table for decodeChars. Each char is passed through a cached reflective mapper
     * before use.
     */
    private static char[] read = {'\u5baa'};
    /**
     * Key char, mapped the same way as the table. The mapped value is used as the table width in
     * decodeChars.
     */
    private static char write = '\u6e00';

    // Decodes cs pairwise through the substitution table in read, then XORs each char; the result goes to os[0].
    private static void decodeChars(int i, byte b, char[] cs, Object[] os) {
        try {
            int i2 = 2 % 2;
            // Working state for the pair loop. The object is handed to both reflective helpers,
            // and its write, firstChar, secondChar, read, secondRow, firstColumn and secondColumn
            // fields are read back afterwards.
            setBoxCornerRadii setboxcornerradii = new setBoxCornerRadii();
            char[] cArr = read;
            Throwable t;
            // Each failure sets t and breaks out of this block so the cause can be unwrapped
            // below. A successful decode returns from inside the block.
            decode: {
                if (cArr != null) {
                    int length = cArr.length;
                    char[] cs4 = new char[length];
                    for (int i3 = 0; i3 < length; i3++) {
                        decodeCounter = (decodeCounterMirror + 55) % 128;
                        char c = cArr[i3];
                        try {
                            Object[] objArr = {Integer.valueOf(c)};
                            // The mapper Method is cached in setPmTaskSteps.methodCache under a
                            // fixed key. Only the first call loads the class and looks the method
                            // up; later calls reuse the cached entry.
                            Object obj = setPmTaskSteps.methodCache.get(1349265985);
                            if (obj == null) {
                                int i4 = Drawable.resolveOpacity(0, 0) + 173;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                obj = ((Class<?>) setPmTaskSteps.loadClass(i4,
                                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                        29 - (android.os.Process.myPid() >> 22))).getMethod("", int.class);
                                setPmTaskSteps.methodCache.put(1349265985, obj);
                            }
                            cs4[i3] = ((Character) ((Method) obj).invoke(null, objArr)).charValue();
                        } catch (Throwable th) {
                            t = th;
                            break decode;
                        }
                    }
                    cArr = cs4;
                }
                // charValue is the row width: a (row, column) cell of the mapped table is found at
                // row * charValue + column.
                char charValue;
                try {
                    Object[] objArr2 = {Integer.valueOf(write)};
                    Object obj3 = setPmTaskSteps.methodCache.get(1349265985);
                    if (obj3 == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        obj3 = ((Class<?>) setPmTaskSteps.loadClass(174
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (android.os.Process.myTid() >> 22),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 29)).getMethod("", int.class);
                        setPmTaskSteps.methodCache.put(1349265985, obj3);
                    }
                    charValue = ((Character) ((Method) obj3).invoke(null, objArr2)).charValue();
                } catch (Throwable th2) {
                    t = th2;
                    break decode;
                }
                char[] cArr2 = new char[i];
                int i4;
                // An odd-length input has no partner for its last char, so that char is only
                // shifted down by b. For example, i = 5 gives i4 = 4, pairs (0,1) and (2,3), and a
                // tail at index 4.
                if (i % 2 != 0) {
                    i4 = i - 1;
                    cArr2[i4] = (char) (cs[i4] - b);
                } else {
                    i4 = i;
                }
                // Pairs are processed only when at least two chars remain before the tail.
                if (i4 > 1) {
                    setboxcornerradii.write = 0;
                    while (setboxcornerradii.write < i4) {
                        int i5 = decodeCounter + 57;
                        decodeCounterMirror = i5 % 128;
                        pair: {
                            if (i5 % 2 == 0) {
                                setboxcornerradii.firstChar = cs[setboxcornerradii.write];
                                setboxcornerradii.secondChar = cs[setboxcornerradii.write % 1];
                                if (setboxcornerradii.firstChar == setboxcornerradii.secondChar) {
                                    cArr2[setboxcornerradii.write] = (char) (setboxcornerradii.firstChar - b);
                                    cArr2[setboxcornerradii.write + 1] = (char) (setboxcornerradii.secondChar - b);
                                    break pair;
                                }
                            } else {
                                setboxcornerradii.firstChar = cs[setboxcornerradii.write];
                                setboxcornerradii.secondChar = cs[setboxcornerradii.write + 1];
                                // A pair of equal chars skips the table and is just shifted down
                                // by b.
                                if (setboxcornerradii.firstChar == setboxcornerradii.secondChar) {
                                    cArr2[setboxcornerradii.write] = (char) (setboxcornerradii.firstChar - b);
                                    cArr2[setboxcornerradii.write + 1] = (char) (setboxcornerradii.secondChar - b);
                                    break pair;
                                }
                            }
                            int intValue;
                            try {
                                // This reflective call returns a value that is compared with
                                // secondColumn to choose one of three cases. Its method name is
                                // built by decodeString and cached like the mapper.
                                Object[] objArr3 = {setboxcornerradii, setboxcornerradii, Integer.valueOf(charValue),
                                        setboxcornerradii, setboxcornerradii, Integer.valueOf(charValue),
                                        setboxcornerradii, setboxcornerradii, Integer.valueOf(charValue),
                                        setboxcornerradii, setboxcornerradii, Integer.valueOf(charValue),
                                        setboxcornerradii};
                                Object obj5 = setPmTaskSteps.methodCache.get(-743926803);
                                if (obj5 == null) {
                                    int i6 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1039;
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class<?> cls = (Class<?>) setPmTaskSteps.loadClass(i6,
                                            (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                            Drawable.resolveOpacity(0, 0) + 19);
                                    byte b3 = emptyBytes[2];
                                    byte b4 = (byte) (b3 - 1);
                                    Object[] objArr4 = new Object[1];
                                    decodeString(b3, b4, b4, objArr4);
                                    obj5 = cls.getMethod((String) objArr4[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    setPmTaskSteps.methodCache.put(-743926803, obj5);
                                }
                                intValue = ((Integer) ((Method) obj5).invoke(null, objArr3)).intValue();
                            } catch (Throwable th3) {
                                t = th3;
                                break decode;
                            }
                            // Same-column case. A second reflective call gives the table index of
                            // the first output char, and the second comes from (secondRow,
                            // secondColumn).
                            if (intValue == setboxcornerradii.secondColumn) {
                                decodeCounter = (decodeCounterMirror + 121) % 128;
                                int intValue2;
                                try {
                                    Object[] objArr5 = {setboxcornerradii, setboxcornerradii, Integer.valueOf(charValue),
                                            Integer.valueOf(charValue), setboxcornerradii, setboxcornerradii,
                                            Integer.valueOf(charValue), Integer.valueOf(charValue), setboxcornerradii,
                                            Integer.valueOf(charValue), setboxcornerradii};
                                    Object obj6 = setPmTaskSteps.methodCache.get(-1282828918);
                                    if (obj6 == null) {
                                        int i7 = KeyEvent.getDeadChar(0, 0) + 741;
                                        char c3 = (char) TextUtils.indexOf("", "", 0);
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        Class<?> cls2 = (Class<?>) setPmTaskSteps.loadClass(i7, c3,
                                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                + 25);
                                        byte b5 = (byte) (emptyBytes[2] - 1);
                                        Object[] objArr6 = new Object[1];
                                        decodeString(b5, b5, b5, objArr6);
                                        obj6 = cls2.getMethod((String) objArr6[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        setPmTaskSteps.methodCache.put(-1282828918, obj6);
                                    }
                                    intValue2 = ((Integer) ((Method) obj6).invoke(null, objArr5)).intValue();
                                } catch (Throwable th4) {
                                    t = th4;
                                    break decode;
                                }
                                int i8 = setboxcornerradii.secondRow * charValue + setboxcornerradii.secondColumn;
                                cArr2[setboxcornerradii.write] = cArr[intValue2];
                                cArr2[setboxcornerradii.write + 1] = cArr[i8];
                            } else if (setboxcornerradii.read == setboxcornerradii.secondRow) {
                                setboxcornerradii.firstColumn = (setboxcornerradii.firstColumn + charValue - 1)
                                        % charValue;
                                setboxcornerradii.secondColumn = (setboxcornerradii.secondColumn + charValue - 1)
                                        % charValue;
                                int i9 = setboxcornerradii.read * charValue + setboxcornerradii.firstColumn;
                                int i10 = setboxcornerradii.secondRow * charValue + setboxcornerradii.secondColumn;
                                cArr2[setboxcornerradii.write] = cArr[i9];
                                cArr2[setboxcornerradii.write + 1] = cArr[i10];
                            } else {
                                int i11 = setboxcornerradii.read * charValue + setboxcornerradii.secondColumn;
                                int i12 = setboxcornerradii.secondRow * charValue + setboxcornerradii.firstColumn;
                                cArr2[setboxcornerradii.write] = cArr[i11];
                                cArr2[setboxcornerradii.write + 1] = cArr[i12];
                            }
                        }
                        // Advance by two because every iteration fills two output positions.
                        setboxcornerradii.write += 2;
                    }
                }
                decodeCounterMirror = (decodeCounter + 5) % 128;
                // The XOR runs over all i chars, including the odd tail, after the pair step.
                for (int i15 = 0; i15 < i; i15++) {
                    cArr2[i15] = (char) (cArr2[i15] ^ 0x359a);
                }
                os[0] = new String(cArr2);
                return;
            }
            // A reflective invoke wraps the thrown exception, so the cause is rethrown when
            // present to expose the original exception.
            Throwable cause = t.getCause();
            if (cause != null) {
                throw cause;
            }
            throw t;
        } catch (Throwable th5) {
            throw rethrow(th5);
        }
    }
    /**
     * Text form of the single value. It is returned by getValueText, measured by getMaxTextLength
     * and compared in setValueText.
     */
    private final String name;

    // Picks a helper from the three keys: createUnit when the expression evaluates to 1, write(Object[]) otherwise.
    public static Object write(Object[] objArr, int i, int i1, int i2) {
        int i3 = ~i1;
        int i4 = i3 | ~i2;
        int i5 = i1 | i;
        int i6 = ~(i2 | i5);
        // The arithmetic works out to i + i1 for every third key, since each bit pattern of (i,
        // i1, i2) yields the sum of the i and i1 bits. write() passes -363913614 and 363913615,
        // which sum to 1, so it reaches createUnit. valueAt passes 1246662082 and -1246662082,
        // which sum to 0, so it reaches write(Object[]).
        return i * 253 + i1 * 253 + (~(~i | i3) | ~i4 | i6) * -252 + i5 * -252 + (~(i | i4) | i6) * 252 != 1
                ? write(objArr)
                : createUnit(objArr);
    }

    // Builds a name from emptyBytes into os[0].
    private static void decodeString(short s, byte b, byte b2, Object[] os) {
        byte[] bArr = emptyBytes;
        // Output byte k is the running sum that starts at s*2+114, with table bytes added from
        // offset b*2+4 onward. The array holds 1 - 2*b2 bytes.
        int i = s * 2 + 114;
        int i2 = b2 * 2;
        int i3 = b * 2 + 4;
        byte[] bArr2 = new byte[1 - i2];
        int i4 = 0 - i2;
        int i5 = -1;
        if (bArr == null) {
            i3++;
            i = i4 + i;
        }
        while (true) {
            i5++;
            bArr2[i5] = (byte) i;
            if (i5 == i4) {
                // The String(byte[], int) constructor builds each char as hibyte << 8 plus the
                // byte's low eight bits. With hibyte 0, each char equals its unsigned byte value.
                os[0] = new String(bArr2, 0);
                return;
            }
            byte b3 = bArr[i3];
            i3++;
            i += b3;
        }
    }

    /**
     * Produces the result of write(): setFunctionIsNormalMethod.of applied to visitAll.read(). The
     * counters are stepped before and after.
     */
    private static Object createUnit(Object[] objArr) {
        setWhilePosition readMethod = (setWhilePosition) objArr[0];
        int i = 2 % 2;
        int i2 = flowCounter + 23;
        flowCounterMirror = i2 % 128;
        int i3 = i2 % 2;
        setFunctionIsNormalMethod write = setFunctionIsNormalMethod.of(visitAll.read());
        int i4 = flowCounter + 107;
        flowCounterMirror = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return write;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The same setRelative.fieldType() value given to FunctionNode here also goes into the
     * exception that setValueText throws.
     */
    setWhilePosition(String str) {
        super(setRelative.fieldType());
        this.name = str;
    }

    /**
     * Helper that valueAt reaches. It unboxes objArr[1] as a Number, but the result is 1 for every
     * instant, boxed as an Integer for valueAt to unbox.
     */
    private static Object write(Object[] objArr) {
        setWhilePosition readMethod = (setWhilePosition) objArr[0];
        ((Number) objArr[1]).longValue();
        int i = 2 % 2;
        int i2 = flowCounterMirror + 61;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        int i4 = flowCounter + 9;
        flowCounterMirror = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return 1;
    }

    @Override
    public final boolean allowsOverflow() {
        int i = 2 % 2;
        int i2 = flowCounterMirror + 5;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        int i4 = flowCounter + 31;
        flowCounterMirror = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final long setValue(long j, int i) {
        int i1 = 2 % 2;
        int i2 = flowCounterMirror + 35;
        flowCounter = i2 % 128;
        int i3;
        if (i2 % 2 != 0) {
            i3 = 1;
        } else {
            i3 = 1;
        }
        isES6Generator.checkRange(this, i, i3, i3);
        return j;
    }

    @Override
    public final long setValueText(long j, String str, Locale locale) {
        int i = 2 % 2;
        int i2 = flowCounterMirror + 119;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        if (!this.name.equals(str)) {
            int i4 = flowCounter + 113;
            flowCounterMirror = i4 % 128;
            Object[] objArr = new Object[1];
            if (i4 % 2 == 0) {
                // The fallback string comes from decodeChars on a one-char input, and the two
                // branches differ only in how the length and shift arguments are computed.
                decodeChars(0 / (ViewConfiguration.getKeyRepeatTimeout() >>> 48),
                        (byte) (TextUtils.indexOf("", 'W', 0) + 70), new char[]{'\u35d0'}, objArr);
            } else {
                decodeChars(1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        (byte) (36 - TextUtils.indexOf("", '0', 0)), new char[]{'\u35d0'}, objArr);
            }
            // Text matching neither the name nor the decoded string raises visitComments carrying
            // the field type and the rejected text.
            if (!((String) objArr[0]).intern().equals(str)) {
                throw new visitComments(setRelative.fieldType(), str);
            }
        }
        int i5 = flowCounterMirror + 115;
        flowCounter = i5 % 128;
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return j;
    }

    @Override
    public final long floor(long j) {
        int i = 2 % 2;
        int i1 = flowCounter;
        int i2 = i1 + 123;
        flowCounterMirror = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        i1 += 75;
        flowCounterMirror = i1 % 128;
        int i3 = i1 % 2;
        return Long.MIN_VALUE;
    }

    @Override
    public final long ceiling(long j) {
        int i = 2 % 2;
        int i2 = flowCounterMirror + 97;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 14 / 0;
        }
        return Long.MAX_VALUE;
    }

    @Override
    public final int read() {
        int i = 2 % 2;
        int i2 = flowCounterMirror;
        flowCounter = (i2 + 47) % 128;
        int i3 = i2 % 2;
        flowCounter = (flowCounterMirror + 45) % 128;
        int i4 = flowCounter % 2;
        return 1;
    }

    @Override
    public final addComment getEnclosingUnit() {
        int i = 2 % 2;
        int i1 = flowCounter;
        int i2 = i1 + 31;
        flowCounterMirror = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 10 / 0;
        }
        i1 += 119;
        flowCounterMirror = i1 % 128;
        if (i1 % 2 == 0) {
            int i3 = 86 / 0;
        }
        return null;
    }

    @Override
    public final int getFixedValue() {
        int i = 2 % 2;
        int i2 = flowCounter + 9;
        flowCounterMirror = i2 % 128;
        int i3 = i2 % 2;
        return 1;
    }

    @Override
    public final String getValueText(int i, Locale locale) {
        int i2 = 2 % 2;
        int i3 = flowCounterMirror + 55;
        int i4 = flowCounter = i3 % 128;
        int i5 = i3 % 2;
        String s = this.name;
        int i6 = i4 + 103;
        flowCounterMirror = i6 % 128;
        if (i6 % 2 == 0) {
            int i7 = 65 / 0;
        }
        return s;
    }

    @Override
    public final int getMaxTextLength(Locale locale) {
        int i = 2 % 2;
        int i1 = flowCounter + 101;
        flowCounterMirror = i1 % 128;
        int i2 = i1 % 2;
        String s = this.name;
        if (i2 == 0) {
            s.length();
            ((Object) null).hashCode();
            throw null;
        }
        return s.length();
    }

    @Override
    public final addComment write() {
        // The keys sum to 1, so the dispatcher returns createUnit's result, cast to addComment.
        // System.identityHashCode(this) does not affect the choice.
        return (addComment) write(new Object[]{this}, -363913614, 363913615, System.identityHashCode(this));
    }

    @Override
    public final int valueAt(long j) {
        // The keys sum to 0, so the dispatcher returns the Integer 1 from write(Object[]) whatever
        // j is.
        return ((Integer) write(new Object[]{this, Long.valueOf(j)}, 1246662082, -1246662082,
                System.identityHashCode(this))).intValue();
    }
}
