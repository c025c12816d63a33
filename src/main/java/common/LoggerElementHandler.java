/*
 * Handles start elements of a logger-style XML configuration. handleStart delegates to an
 * ElementProcessor. createModel copies three attributes into an OrganizationEntityCompanion; the
 * name of one of them is produced at runtime by decode. decode rebuilds a string from encodedChars
 * by calling three static methods per character, found through reflection and cached in
 * ReflectionCache.methodCache. decodeName builds the names of those methods.
 */
package common;

import o.ReflectionCache;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import org.xml.sax.Attributes;

public class LoggerElementHandler extends ElementHandler {
    private static final byte[] NAME_DATA = {};
    private static final int NAME_BASE;
    /**
     * decodeState and decodeSeed are rewritten on every pass of decode's loops; the decoded result
     * does not depend on them.
     */
    private static int decodeState;
    private static int decodeSeed;
    private static int opaqueState;
    private static int opaqueSeed;
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument to the second reflective call for every character.
     */
    private static long decodeKey;

    static {
        NAME_BASE = 40;
        decodeState = 0;
        decodeSeed = 1;
        opaqueState = 0;
        opaqueSeed = 1;
        encodedChars = new char[]{};
        decodeKey = -2123153758955542602L;
    }

    @Override
    public final boolean handleStart(ParseContext context, String str, Attributes attributes) {
        int i = 2 % 2;
        // The processor must run process() before write(), and write()'s result is what this
        // method reports as handled.
        ElementProcessor processor = new ElementProcessor(this, context, str, attributes);
        processor.process();
        boolean handled = processor.write();
        int i2 = opaqueSeed + 111;
        opaqueState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 27 / 0;
        }
        return handled;
    }

    @Override
    public final ElementModel createModel(Attributes attributes) {
        int i = 2 % 2;
        OrganizationEntityCompanion organizationEntityCompanion = new OrganizationEntityCompanion();
        // The three computed values are decode's key char, its output length and its start offset
        // into encodedChars.
        char c = (char) (1143 - Gravity.getAbsoluteGravity(0, 0));
        int i2 = 4 - Gravity.getAbsoluteGravity(0, 0);
        int offsetBefore = TextUtils.getOffsetBefore("", 0);
        Object[] objArr = new Object[1];
        decode(c, i2, offsetBefore, objArr);
        // Attributes.getValue returns null for an absent attribute, so a missing attribute leaves
        // the field null.
        organizationEntityCompanion.read = attributes.getValue(((String) objArr[0]).intern());
        organizationEntityCompanion.level = attributes.getValue("level");
        organizationEntityCompanion.additivity = attributes.getValue("additivity");
        int i3 = opaqueSeed + 35;
        opaqueState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 26 / 0;
        }
        return organizationEntityCompanion;
    }

    // Decodes a protected string into objArr[0] through reflectively resolved helpers.
    private static void decode(char c, int i, int i2, Object[] objArr) {
        try {
            int i3 = 2 % 2;
            // index is passed by reference to the third reflective call on each pass; the loop
            // body never changes index.value itself.
            LoopIndex index = new LoopIndex();
            // One long per output character; a length of zero skips both loops and yields an empty
            // string.
            long[] jArr = new long[i];
            index.value = 0;
            while (index.value < i) {
                int i4 = decodeState + 69;
                decodeSeed = i4 % 128;
                int i5 = i4 % 2;
                // The position is saved before any call that receives index, so the result lands
                // in the slot for this pass.
                int i6 = index.value;
                char c2 = encodedChars[i2 + index.value];
                long longValue;
                try {
                    Object[] objArr2 = {(int) c2};
                    // Looks up a Method cached under a fixed key. On a miss it loads the class,
                    // gets the method name from decodeName, resolves a static method that takes an
                    // int, and caches it so later calls skip this setup.
                    Object method = ReflectionCache.methodCache.get(-222273921);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(1373
                                - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) TextUtils.getTrimmedLength(""),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 21);
                        byte b = (byte) 0;
                        byte b2 = (byte) (b + 3);
                        Object[] objArr3 = new Object[1];
                        decodeName(b, b2, (byte) (b2 - 3), objArr3);
                        method = cls.getMethod((String) objArr3[0], int.class);
                        ReflectionCache.methodCache.put(-222273921, method);
                    }
                    // Invoked with a null receiver, as a static method, on the character's int
                    // value; it returns a long.
                    longValue = (Long) ((Method) method).invoke(null, objArr2);
                } catch (Throwable e) {
                    // Reflection wraps failures in InvocationTargetException. Rethrowing the cause
                    // surfaces the invoked method's own exception, or the original throwable when
                    // there is no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long j = index.value;
                long j2 = decodeKey;
                long longValue2;
                try {
                    // Arguments are filled from the last slot to the first: the first call's
                    // result, the position, decodeKey and the key char c.
                    Object[] objArr2 = new Object[4];
                    objArr2[3] = (int) c;
                    objArr2[2] = j2;
                    objArr2[1] = j;
                    objArr2[0] = longValue;
                    Object method = ReflectionCache.methodCache.get(2064621990);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay()
                                >> 16) + 1002, (char) (View.MeasureSpec.getMode(0) + 279),
                                TextUtils.indexOf("", '0') + 23);
                        byte b = (byte) 0;
                        byte b2 = (byte) (b + 1);
                        Object[] objArr3 = new Object[1];
                        decodeName(b, b2, (byte) (b2 - 1), objArr3);
                        method = cls.getMethod((String) objArr3[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(2064621990, method);
                    }
                    longValue2 = (Long) ((Method) method).invoke(null, objArr2);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                jArr[i6] = longValue2;
                try {
                    // The same LoopIndex is passed twice to a static two-Object method resolved
                    // the same way as the first two.
                    Object[] objArr2 = {index, index};
                    Object method = ReflectionCache.methodCache.get(1487226411);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(1180 - View.getDefaultSize(0, 0),
                                (char) (android.os.Process.getGidForName("") + 1), View.getDefaultSize(0, 0) + 22);
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        Object[] objArr3 = new Object[1];
                        decodeName(b, b2, (byte) b2, objArr3);
                        method = cls.getMethod((String) objArr3[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1487226411, method);
                    }
                    ((Method) method).invoke(null, objArr2);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i7 = decodeSeed + 97;
                decodeState = i7 % 128;
                int i8 = i7 % 2;
            }
            char[] cArr = new char[i];
            // Reset is needed because the first pass ends with index.value at or past i.
            index.value = 0;
            while (index.value < i) {
                int i4 = decodeSeed + 23;
                decodeState = i4 % 128;
                int i5 = i4 % 2;
                // Each long is narrowed to its low 16 bits as a char.
                cArr[index.value] = (char) (int) jArr[index.value];
                try {
                    Object[] objArr2 = {index, index};
                    Object method = ReflectionCache.methodCache.get(1487226411);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class cls = (Class) ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) + 1179,
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 22);
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        Object[] objArr3 = new Object[1];
                        decodeName(b, b2, (byte) b2, objArr3);
                        method = cls.getMethod((String) objArr3[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1487226411, method);
                    }
                    ((Method) method).invoke(null, objArr2);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // objArr is an out-parameter; callers read objArr[0] as the String.
            objArr[0] = new String(cArr);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, propagates unchanged even though this method declares
            // none.
            throw sneakyThrow(throwable);
        }
    }

    // Builds a short method name from the name table into objArr[0].
    private static void decodeName(int i, short s, int i2, Object[] objArr) {
        // Output is 2*i2+1 bytes. The first is s+102, and each later byte adds the next NAME_DATA
        // byte, read from just after index 3-2*i. With i2 equal to 0, as at every call in decode,
        // one byte is stored and the loop returns before reading NAME_DATA.
        int i3 = s + 102;
        byte[] bArr = NAME_DATA;
        int i4 = 3 - i * 2;
        int i5 = i2 * 2;
        byte[] bArr2 = new byte[i5 + 1];
        int i6;
        if (bArr == null) {
            i6 = 0;
            i3 = i4 + i5;
        } else {
            i6 = 0;
        }
        while (true) {
            i4++;
            bArr2[i6] = (byte) i3;
            int i7 = i6 + 1;
            if (i6 == i5) {
                // String(byte[], int) with a high byte of 0 maps each byte to the char with the
                // same low 8 bits.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            byte b = bArr[i4];
            i6 = i7;
            i3 = b + i3;
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime. The RuntimeException return
        // type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
