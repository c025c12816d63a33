/*
 * Checks an XML element's SAX attributes through chainable methods that each return the same
 * validator. A failed check reports an error through addError, naming the element and its line
 * from LocatorUtil, and clears the valid flag; the caller reads that flag with isValid after
 * chaining. child tests one attribute for a null or empty value, requireNoAttributes demands an
 * empty attribute list, and the other checks fix the attribute name. decodedChild instead builds
 * its name at run time with decodeString, which calls helper methods found by reflection and
 * cached in ReflectionCache.methodCache. All instances share the static counters.
 */
package app;

import o.ReflectionCache;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import org.xml.sax.Attributes;

public final class ElementValidator extends ReportingComponent {
    /**
     * Source of the line number quoted in every error message, read through
     * LocatorUtil.getLineNumber.
     */
    private ParseState locator;
    private String elementName;
    /**
     * requireNoAttributes treats null as an empty list, but child calls getValue on this directly,
     * so the attribute checks need a non-null value.
     */
    private Attributes attributes;
    /**
     * Starts true and is only ever set to false, so one failed check fails the whole validation
     * whatever later checks find.
     */
    private boolean valid = true;

    /**
     * Byte table that decodeMethodName walks to build a method name.
     */
    private static final byte[] encodedBytes =
            new byte[]{};
    private static final int xorKey = 231;
    /**
     * Used only in decodeString. counterPrimary is always written as counterSecondary plus an odd
     * constant, and counterSecondary as counterPrimary plus an odd constant, both modulo 128.
     * Starting from 0 and 1, counterPrimary therefore stays even and counterSecondary stays odd.
     */
    private static int counterPrimary = 0;
    private static int counterSecondary = 1;
    /**
     * Mixed into each long returned by the per-character helper before the value is narrowed to a
     * char.
     */
    private static long seedMask = 1931138525056698554L;

    // Counters stepped by the obfuscated control flow of the instance methods
    private static int rotationA = 0;
    /**
     * Each is written as the other plus an odd constant modulo 128, so from 0 and 1 rotationA only
     * holds even values and rotationB only odd ones; the parity tests below depend on this.
     */
    private static int rotationB = 1;

    /**
     * Passes origin to the superclass and also copies origin's context onto this component.
     */
    public ElementValidator(ContextHolder origin, ParseState locator, String elementName, Attributes attributes) {
        super(origin);
        setContext(origin.getContext());
        this.locator = locator;
        this.elementName = elementName;
        this.attributes = attributes;
    }

    public final ElementValidator requireNoAttributes() {
        int i = 2 % 2;
        int i1 = rotationB;
        int i2 = i1 + 107;
        rotationA = i2 % 128;
        int i3 = i2 % 2;
        if (attributes == null) {
            i1 += 55;
            rotationA = i1 % 128;
            if (i1 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return this;
        }
        if (attributes.getLength() != 0) {
            addError(new StringBuilder("Element [").append(elementName).append("] should have no attributes, near line ").append(LocatorUtil.getLineNumber(locator)).toString());
            valid = false;
        }
        return this;
    }

    /**
     * Checks an attribute whose name comes from decodeString. The key passed to decodeString
     * depends on the sign of the zoom-controls timeout. With rotationB odd, i2 is even, so the
     * second branch builds the name.
     */
    public final ElementValidator decodedChild() {
        int i = 2 % 2;
        int i1 = rotationB + 27;
        rotationA = i1 % 128;
        int i2 = i1 % 2;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object decoded;
        if (i2 != 0) {
            char[] encoded = {};
            Object[] result = new Object[1];
            decodeString(28155 << (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), encoded, result);
            decoded = result[0];
        } else {
            char[] encoded = {};
            Object[] result = new Object[1];
            decodeString(26120 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), encoded, result);
            decoded = result[0];
        }
        // Interning gives the built name the same identity as an equal string literal.
        return child(((String) decoded).intern());
    }

    /**
     * Ignores its three int arguments and hands args to valueAccessor, which needs args[0] to be
     * an ElementValidator.
     */
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        return valueAccessor(args);
    }

    private static Object valueAccessor(Object[] args) {
        ElementValidator validator = (ElementValidator) args[0];
        int i = 2 % 2;
        int i1 = rotationB + 77;
        rotationA = i1 % 128;
        int i2 = i1 % 2;
        // With rotationB odd, i3 below is even, so this result is returned.
        ElementValidator result = validator.child("value");
        int i3 = rotationB + 53;
        rotationA = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Requires a non-empty class attribute; the counter updates around the call do not change the
     * result.
     */
    public final ElementValidator classChild() {
        int i = 2 % 2;
        int i1 = rotationB + 87;
        rotationA = i1 % 128;
        int i2 = i1 % 2;
        ElementValidator validator = child("class");
        int i3 = rotationA + 55;
        rotationB = i3 % 128;
        int i4 = i3 % 2;
        return validator;
    }

    /**
     * Requires a non-empty ref attribute.
     */
    public final ElementValidator refChild() {
        int i = 2 % 2;
        int i1 = rotationB + 65;
        rotationA = i1 % 128;
        int i2 = i1 % 2;
        ElementValidator validator = child("ref");
        int i3 = rotationB + 89;
        rotationA = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return validator;
    }

    public final ElementValidator child(String str) {
        int i = 2 % 2;
        int i1 = rotationA + 115;
        rotationB = i1 % 128;
        int i2 = i1 % 2;
        if (StringUtil.isNullOrEmpty(attributes.getValue(str))) {
            addError(new StringBuilder("Missing attribute [").append(str).append("] in element [")
                    .append(elementName).append("] near line ")
                    .append(LocatorUtil.getLineNumber(locator))
                    .toString());
            valid = false;
            int i3 = rotationA + 49;
            rotationB = i3 % 128;
            int i4 = i3 % 2;
        }
        return this;
    }

    /**
     * Returns the combined outcome of every check run so far on this instance.
     */
    public final boolean isValid() {
        int i = 2 % 2;
        int i1 = rotationA + 117;
        rotationB = i1 % 128;
        int i2 = i1 % 2;
        boolean z = valid;
        if (i2 == 0) {
            int i3 = 23 / 0;
        }
        return z;
    }

    /**
     * Sends this through dispatch as the only array element, so it runs the same check as
     * child("value") and returns this validator.
     */
    public final ElementValidator self() {
        return (ElementValidator) dispatch(new Object[]{this}, -1901330523, 1901330523, System.identityHashCode(this));
    }

    // Decodes the given characters through reflectively resolved helper methods
    private static void decodeString(int key, char[] encoded, Object[] result) {
        // Any failure in a helper call or a lookup ends up in the outer catch and is rethrown
        // unchecked through sneakyThrow.
        try {
            int i = 2 % 2;
            // The same state object is passed as both object arguments to every helper call.
            DecodeState state = new DecodeState();
            state.key = key;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                // This loop never changes state.index itself, so moving on to the next character
                // rests on the second helper called at the end of each step.
                if (state.index < encoded.length) {
                    int i2 = counterSecondary + 63;
                    counterPrimary = i2 % 128;
                    // Since counterSecondary is odd, i2 is even and the else branch runs.
                    if (i2 % 2 != 0) {
                        int index = state.index;
                        char c = encoded[state.index];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) c;
                            // On a cache miss, the code loads the class, resolves a static method
                            // taking (int, Object, Object) by a name from decodeMethodName, and
                            // caches it under the fixed key. Later characters and later calls then
                            // skip the reflective lookup.
                            Object method = ReflectionCache.methodCache.get(421346221);
                            if (method == null) {
                                int i3 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 518;
                                char c1 = (char) Gravity.getAbsoluteGravity(0, 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class target = (Class) ReflectionCache.loadClass(i3, c1,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                decodeMethodName(b, b1, (byte) b1, name);
                                method = target.getMethod((String) name[0], int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(421346221, method);
                            }
                            // invoke wraps anything the helper throws in
                            // InvocationTargetException; the catch keeps it in failure and leaves
                            // the loop.
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        decoded[index] = longValue / (seedMask % -4622285363770752958L);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(1868794589);
                            if (method == null) {
                                int i3 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1892;
                                char c1 = (char) (android.os.Process.myPid() >> 22);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.loadClass(i3, c1,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 21))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1868794589, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    } else {
                        int index = state.index;
                        char c = encoded[state.index];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) c;
                            Object method = ReflectionCache.methodCache.get(421346221);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 518,
                                        (char) (-16777216 - Color.rgb(0, 0, 0)),
                                        16 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                decodeMethodName(b, b1, (byte) b1, name);
                                method = target.getMethod((String) name[0], int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(421346221, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        // The helper's long is XORed with a value derived from seedMask and stored
                        // at the position read before the call.
                        decoded[index] = longValue ^ (seedMask ^ 0xbfda57f399f50042L);
                        try {
                            Object[] args = {state, state};
                            // The second helper, cached under its own key, takes (state, state)
                            // and runs after each character.
                            Object method = ReflectionCache.methodCache.get(1868794589);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(1892
                                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        (char) (Color.rgb(0, 0, 0) + 16777216), (android.os.Process.myPid() >> 22) + 22))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1868794589, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    int i3 = counterPrimary + 1;
                    counterSecondary = i3 % 128;
                    int i4 = i3 % 2;
                    continue;
                }
                char[] chars = new char[length];
                // Resetting the index lets the same stepping helper drive the second pass from the
                // start.
                state.index = 0;
                while (true) {
                    if (state.index >= encoded.length) {
                        // The method is void, so the finished string goes back through result[0].
                        result[0] = new String(chars);
                        return;
                    }
                    int i2 = counterPrimary + 109;
                    counterSecondary = i2 % 128;
                    int i3 = i2 % 2;
                    // The cast keeps only the low 16 bits of each stored long.
                    chars[state.index] = (char) (int) decoded[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(1868794589);
                        if (method == null) {
                            int i4 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1892;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) ReflectionCache.loadClass(i4,
                                    (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 22))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1868794589, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                }
                break;
            }
            // Unwrapping the cause surfaces the helper's own exception from inside an
            // InvocationTargetException when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the byte table
    private static void decodeMethodName(int i, short s, byte b, Object[] result) {
        byte[] table = encodedBytes;
        // The output holds i4 + 1 bytes, where i4 is -4 times i.
        int i1 = i * 4;
        int i2 = 3 - b * 4;
        int i3 = 66 - s * 2;
        byte[] bytes = new byte[1 - i1];
        int i4 = 0 - i1;
        int i5;
        if (table == null) {
            i3 = -i3 + i4;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            // Each step stores the running value, then advances in the table and subtracts that
            // table byte to get the next output byte.
            bytes[i5] = (byte) i3;
            i2++;
            if (i5 == i4) {
                // The hibyte String constructor with 0 turns each byte into the char with the same
                // low eight bits.
                result[0] = new String(bytes, 0);
                return;
            }
            i5++;
            i3 = -table[i2] + i3;
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, escapes undeclared.
     * Callers write throw sneakyThrow(x) so the compiler treats that path as ending, although the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
