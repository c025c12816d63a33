/*
 * Implements a script-language array value: a sparse map from integer indices to values, plus a
 * separate sorted map of named properties, behind the PropertyHolder and ScriptValue interfaces.
 * The length is the highest stored index plus one, so missing indices are holes that read back as
 * UNDEFINED, while size counts only stored entries. Several public methods (length, size, copy,
 * hasElement, indexIterator) pass fixed selector arguments to the static dispatch method, which
 * runs the matching private implementation. Script method calls go to ArrayMethods for the array
 * method names and to ObjectMethods for any other name, and toString joins the elements through a
 * separator string that decodeString builds with reflectively resolved helpers. All instances
 * share a set of static counters that most methods advance modulo 128.
 */
package interpreter;

import o.ReflectionCache;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public final class ArrayValue implements PropertyHolder, ScriptValue,
        Iterable<ScriptValue> {
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * Static counters shared by every instance; most methods advance one of them by a constant
     * modulo 128 and read its parity to choose between branches.
     */
    private static int decodeState;
    private static int decodeSeed;
    private static int branchState;
    private static int branchSeed;
    /**
     * Key characters mixed into each round of decodeString.
     */
    private static char cipherKey0;
    private static char cipherKey1;
    private static char cipherKey2;
    private static char cipherKey3;
    /**
     * Sparse storage keyed by index in ascending order; a missing key is a hole, and the last key
     * defines the length.
     */
    private final SortedMap<Integer, ScriptValue> elements = new TreeMap<>();
    /**
     * Named properties, kept apart from indexed elements and sorted by name.
     */
    private final Map<String, ScriptValue> properties = new TreeMap<>();

    static {
        NAME_SEED = 42;
        decodeState = 0;
        decodeSeed = 1;
        branchState = 0;
        branchSeed = 1;
        cipherKey0 = '\uf794';
        cipherKey1 = '\u6ba8';
        cipherKey2 = '\u969a';
        cipherKey3 = '\u6cfe';
    }

    // Routes to one of the array operations chosen by the mixed selector arguments.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // The selector mixes the three arguments with bitwise and arithmetic terms; callers pass
        // fixed constant pairs so that each pair reduces to one operation.
        int masked = ~(~first | second);
        int inverted = ~second;
        int selector = first * 450 + second * -448 + (~(inverted | first | third) | masked) * 449 + masked * -1347
                + (~(first | (inverted | ~third)) | masked) * 449;
        Object result;
        // Selector 1 returns the index iterator, 2 the stored entry count, 3 the length and 4 a
        // copy; any other value runs the element-presence check, which reads an index from
        // args[1].
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    result = selector != 4 ? hasElementImpl(args) : copyImpl(args);
                } else {
                    ArrayValue array = (ArrayValue) args[0];
                    int zero = 2 % 2;
                    int step = branchSeed + 95;
                    branchState = step % 128;
                    int parity = step % 2;
                    // An empty map has no lastKey, so the empty case returns 0 before lastKey is
                    // called.
                    if (array.elements.isEmpty()) {
                        int step2 = branchState + 37;
                        int next = branchSeed = step2 % 128;
                        int parity2 = step2 % 2;
                        int step3 = next + 29;
                        branchState = step3 % 128;
                        int parity3 = step3 % 2;
                        result = 0;
                    } else {
                        // Length is the highest index plus one, not the entry count: with keys {0,
                        // 5} this gives 6 even though only two values are stored.
                        result = array.elements.lastKey().intValue() + 1;
                    }
                }
            } else {
                result = sizeImpl(args);
            }
        } else {
            result = keyIteratorImpl(args);
        }
        return result;
    }

    /**
     * Counts stored entries only, so holes are excluded: keys {0, 5} give 2.
     */
    private static Object sizeImpl(Object[] args) {
        ArrayValue array = (ArrayValue) args[0];
        int zero = 2 % 2;
        int step = branchSeed + 63;
        branchState = step % 128;
        int parity = step % 2;
        SortedMap<Integer, ScriptValue> map = array.elements;
        if (parity != 0) {
            map.size();
            throw null;
        }
        return map.size();
    }

    @Override
    public final int hashCode() {
        int zero = 2 % 2;
        int step = branchSeed + 1;
        branchState = step % 128;
        int parity = step % 2;
        // Only the indexed elements feed the hash; named properties do not affect it.
        int hash = elements.hashCode() * 31;
        int step2 = branchState + 97;
        branchSeed = step2 % 128;
        if (step2 % 2 == 0) {
            throw null;
        }
        return hash;
    }

    @Override
    public final ScriptValue callMethod(String name, ScriptContext context, List<ScriptValue> args) {
        int zero = 2 % 2;
        // Each recognised array method name, checked one group at a time, falls through to
        // ArrayMethods.call at the end; only a name that matches none of them reaches the
        // ObjectMethods call.
        if (!"concat".equals(name)) {
            int step = branchSeed + 25;
            branchState = step % 128;
            int parity = step % 2;
            if (!"every".equals(name) && !"filter".equals(name) && !"forEach".equals(name)
                    && !"indexOf".equals(name)) {
                int step2 = branchState + 111;
                branchSeed = step2 % 128;
                int parity2 = step2 % 2;
                if (!"join".equals(name) && !"lastIndexOf".equals(name) && !"map".equals(name)) {
                    int step3 = branchState + 33;
                    branchSeed = step3 % 128;
                    int parity3 = step3 % 2;
                    if (!"pop".equals(name)) {
                        int step4 = branchState + 97;
                        branchSeed = step4 % 128;
                        int parity4 = step4 % 2;
                        if (!"push".equals(name) && !"reduce".equals(name) && !"reduceRight".equals(name)
                                && !"reverse".equals(name)) {
                            int step5 = branchSeed + 75;
                            branchState = step5 % 128;
                            if (step5 % 2 != 0) {
                                "shift".equals(name);
                                ((Object) null).hashCode();
                                throw null;
                            }
                            if (!"shift".equals(name) && !"slice".equals(name) && !"some".equals(name)) {
                                int step6 = branchState + 69;
                                branchSeed = step6 % 128;
                                if (step6 % 2 == 0) {
                                    "sort".equals(name);
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                if (!"sort".equals(name) && !"splice".equals(name) && !"toString".equals(name)) {
                                    int step7 = branchState + 33;
                                    branchSeed = step7 % 128;
                                    if (step7 % 2 == 0) {
                                        "unshift".equals(name);
                                        ((Object) null).hashCode();
                                        throw null;
                                    }
                                    if (!"unshift".equals(name)) {
                                        // Unknown names are wrapped in a StringValue and looked up
                                        // as ordinary object methods on this array.
                                        return ObjectMethods.call(this, new StringValue(name), context, args);
                                    }
                                    int step8 = branchState + 69;
                                    branchSeed = step8 % 128;
                                    int parity8 = step8 % 2;
                                }
                            }
                        }
                    }
                }
            }
        }
        return ArrayMethods.call(name, this, context, args);
    }

    /**
     * Builds a new array with the same index keys, so holes stay in the same places in the copy.
     */
    private static Object copyImpl(Object[] args) {
        ArrayValue array = (ArrayValue) args[0];
        int zero = 2 % 2;
        ArrayValue copy = new ArrayValue();
        Iterator iterator = array.elements.entrySet().iterator();
        while (iterator.hasNext()) {
            int step = branchSeed + 93;
            branchState = step % 128;
            if (step % 2 != 0) {
                boolean isHolder = ((Map.Entry) iterator.next()).getValue() instanceof PropertyHolder;
                throw null;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            // Values that are themselves property holders (objects or arrays) are shared by
            // reference rather than copied, so the copy is shallow for nested containers.
            if (entry.getValue() instanceof PropertyHolder) {
                copy.elements.put((Integer) entry.getKey(), (ScriptValue) entry.getValue());
                continue;
            }
            // Every other value is placed under the same key as its own copy() result.
            copy.elements.put((Integer) entry.getKey(), ((ScriptValue) entry.getValue()).copy());
            int step2 = branchSeed + 49;
            branchState = step2 % 128;
            int parity2 = step2 % 2;
        }
        return copy;
    }

    /**
     * Reads one index, returning UNDEFINED for a hole; for keys {0, 2}, get(1) passes the length
     * check (length 3), the presence check reports no entry, and UNDEFINED comes back.
     */
    public final ScriptValue get(int index) {
        int zero = 2 % 2;
        int step = branchSeed + 49;
        branchState = step % 128;
        int parity = step % 2;
        // Indices at or past the length throw; a negative index passes this test but is rejected
        // by the presence check, which throws IndexOutOfBoundsException for values below zero.
        if (index >= ((Integer) dispatch(new Object[]{this}, 1347953575, -1347953572,
                System.identityHashCode(this))).intValue()) {
            throw new IndexOutOfBoundsException("Attempting to get element outside of current array");
        }
        if ((Boolean) dispatch(new Object[]{this, Integer.valueOf(index)}, -1619573806, 1619573806, index)) {
            int step2 = branchSeed + 19;
            branchState = step2 % 128;
            ScriptValue value;
            if (step2 % 2 != 0) {
                value = elements.get(index);
                int trap = 81 / 0;
                if (value == null) {
                    return UNDEFINED;
                }
            } else {
                value = elements.get(index);
                if (value == null) {
                    return UNDEFINED;
                }
            }
            int step3 = branchState + 15;
            branchSeed = step3 % 128;
            if (step3 % 2 == 0) {
                int trap = 74 / 0;
            }
            return value;
        }
        return UNDEFINED;
    }

    @Override
    public final ScriptValue get(String name) {
        int zero = 2 % 2;
        int step = branchSeed + 115;
        branchState = step % 128;
        if (step % 2 != 0) {
            "length".equals(name);
            ((Object) null).hashCode();
            throw null;
        }
        if ("length".equals(name)) {
            // The length is returned as a fresh NumberValue on each read, so writing a "length"
            // property with put does not change what this returns.
            return new NumberValue((double) ((Integer) dispatch(new Object[]{this},
                    1347953575, -1347953572, System.identityHashCode(this))).intValue());
        }
        // has also answers true for "length", but that name was handled above, so here it only
        // confirms a stored property.
        if (has(name)) {
            int step2 = branchState + 63;
            branchSeed = step2 % 128;
            ScriptValue value;
            if (step2 % 2 == 0) {
                value = properties.get(name);
                int trap = 46 / 0;
                if (value != null) {
                    return value;
                }
            } else {
                value = properties.get(name);
                if (value != null) {
                    return value;
                }
            }
        }
        return UNDEFINED;
    }

    @Override
    public final Boolean toBoolean() {
        int zero = 2 % 2;
        int step = branchSeed + 17;
        branchState = step % 128;
        Boolean result = step % 2 != 0 ? Boolean.valueOf(false) : Boolean.valueOf(true);
        int step2 = branchSeed + 71;
        branchState = step2 % 128;
        if (step2 % 2 != 0) {
            int trap = 48 / 0;
        }
        return result;
    }

    /**
     * Converts by element count: an empty array gives 0.0, exactly one stored entry gives that
     * entry's number, and two or more give NaN.
     */
    @Override
    public final Double toNumber() {
        int zero = 2 % 2;
        // The count is of stored entries, not the length, so an array whose only entry sits at
        // index 5 takes this path, and get(0) then returns UNDEFINED, whose number conversion is
        // used.
        if (elements.size() == 1) {
            int step = branchSeed + 89;
            branchState = step % 128;
            int parity = step % 2;
            Double number = get(0).toNumber();
            int step2 = branchSeed + 11;
            branchState = step2 % 128;
            if (step2 % 2 != 0) {
                throw null;
            }
            return number;
        }
        if (elements.size() <= 0) {
            int step = branchSeed + 35;
            branchState = step % 128;
            int parity = step % 2;
            return 0.0;
        }
        return Double.NaN;
    }

    @Override
    public final String asString() {
        int zero = 2 % 2;
        int step = branchSeed + 107;
        branchState = step % 128;
        if (step % 2 != 0) {
            toString();
            ((Object) null).hashCode();
            throw null;
        }
        return toString();
    }

    @Override
    public final String toString() {
        int zero = 2 % 2;
        int step = branchSeed + 9;
        branchState = step % 128;
        int parity = step % 2;
        int length = -TextUtils.lastIndexOf("", '0', 0);
        char[] encoded = {'\u0563', '\u5dc8'};
        Object[] out = new Object[1];
        // Builds the separator string into out[0] before joining.
        decodeString(length, encoded, out);
        // The decoded separator is interned so repeated conversions reuse one String instance.
        String joined = join(((String) out[0]).intern());
        int step2 = branchState + 71;
        branchSeed = step2 % 128;
        if (step2 % 2 == 0) {
            int trap = 78 / 0;
        }
        return joined;
    }

    /**
     * Joins every index from 0 up to the length, so holes produce empty slots between separators.
     */
    public final String join(String separator) {
        int zero = 2 % 2;
        // A null separator is treated as an empty one, so elements are concatenated directly.
        if (separator == null) {
            int step = branchState + 117;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            separator = "";
        }
        StringBuilder builder = new StringBuilder();
        // An empty array skips the loop and yields an empty string, which also keeps the
        // leading-separator deletion from running on an empty builder.
        if (!elements.isEmpty()) {
            int step = branchState + 53;
            branchSeed = step % 128;
            int index;
            if (step % 2 == 0) {
                index = 1;
            } else {
                index = 0;
            }
            for (; index < ((Integer) dispatch(new Object[]{this}, 1347953575, -1347953572,
                    System.identityHashCode(this))).intValue(); index++) {
                ScriptValue value = get(index);
                // The separator goes before each element, including the first; the extra leading
                // copy is removed after the loop.
                builder.append(separator);
                // Undefined and null render as nothing, so [1, undefined, 3] joined with ","
                // builds ",1,,3" and ends as "1,,3".
                if (!(value instanceof UndefinedValue) && !(value instanceof NullValue)) {
                    builder.append(value.asString());
                }
            }
            // Drops the one leading separator added before the first element.
            builder.delete(0, separator.length());
            int step2 = branchSeed + 115;
            branchState = step2 % 128;
            int parity2 = step2 % 2;
        }
        return builder.toString();
    }

    /**
     * Returns a view iterator over the stored indices in ascending order; holes are skipped, and
     * it reflects later changes to the map.
     */
    private static Object keyIteratorImpl(Object[] args) {
        ArrayValue array = (ArrayValue) args[0];
        int zero = 2 % 2;
        int step = branchState + 49;
        branchSeed = step % 128;
        int parity = step % 2;
        Iterator<Integer> iterator = array.elements.keySet().iterator();
        int step2 = branchSeed + 53;
        branchState = step2 % 128;
        if (step2 % 2 != 0) {
            int trap = 92 / 0;
        }
        return iterator;
    }

    @Override
    public final Iterator<ScriptValue> keys() {
        int zero = 2 % 2;
        Iterator<Integer> indexKeys = elements.keySet().iterator();
        Iterator<String> propertyKeys = properties.keySet().iterator();
        KeyIterator keyIterator = new KeyIterator(this, indexKeys, propertyKeys);
        int step = branchSeed + 67;
        branchState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return keyIterator;
    }

    @Override
    public final Iterator<ScriptValue> iterator() {
        int zero = 2 % 2;
        ElementIterator elementIterator = new ElementIterator(this);
        int step = branchState + 117;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return elementIterator;
    }

    /**
     * Produces a dense list of exactly length entries, with UNDEFINED in place of each hole,
     * because every index is read through get.
     */
    public final List<ScriptValue> toList() {
        int zero = 2 % 2;
        // length() is used only as the initial capacity hint; the loop below recomputes the length
        // on every pass.
        List<ScriptValue> list = new ArrayList<>(length());
        int step = branchSeed + 123;
        branchState = step % 128;
        int parity = step % 2;
        for (int index = 0; index < ((Integer) dispatch(new Object[]{this}, 1347953575, -1347953572,
                System.identityHashCode(this))).intValue(); index++) {
            int step2 = branchState + 57;
            branchSeed = step2 % 128;
            int parity2 = step2 % 2;
            list.add(get(index));
        }
        return list;
    }

    public ArrayValue() {}

    // Decodes an obfuscated string with a TEA-style block cipher run through reflected helpers.
    private static void decodeString(int length, char[] encoded, Object[] out) {
        try {
            int zero = 2 % 2;
            // The state object carries the read position; the helper invoked after each pair
            // receives it twice and is expected to move the position on, since the loop itself
            // never increments it.
            DecodeState state = new DecodeState();
            char[] decoded = new char[encoded.length];
            state.position = 0;
            char[] pair = new char[2];
            // Characters are processed two at a time, so the input is read in pairs at position
            // and position + 1.
            while (state.position < encoded.length) {
                int step = decodeState + 29;
                decodeSeed = step % 128;
                int parity = step % 2;
                pair[0] = encoded[state.position];
                pair[1] = encoded[state.position + 1];
                int step2 = decodeSeed + 27;
                decodeState = step2 % 128;
                int parity2 = step2 % 2;
                int sum = 58224;
                int round = 0;
                // Runs 16 rounds per pair; each round updates both halves in turn and lowers the
                // running sum by a fixed step.
                while (true) {
                    Throwable failure;
                    failed: {
                        if (round < 16) {
                            int step3 = decodeSeed + 107;
                            decodeState = step3 % 128;
                            int parity3 = step3 % 2;
                            char right = pair[1];
                            char left = pair[0];
                            // The left half, shifted left and right and combined with the running
                            // sum and a key character, forms the arguments for the reflected
                            // helper that returns the new right half.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (cipherKey2 ^ 0x73ac6b77465b6e85L);
                            int shifted = left >>> 5;
                            char key = cipherKey3;
                            char charValue;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = (int) key;
                                callArgs[2] = shifted;
                                callArgs[1] = mixed;
                                callArgs[0] = (int) right;
                                // The helper method is looked up once, cached in
                                // ReflectionCache.methodCache under a fixed key, and reused for
                                // every later round and pair.
                                Object method = ReflectionCache.methodCache.get(-1630887013);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0)
                                            + 1702, (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 20182),
                                            (ViewConfiguration.getTapTimeout() >> 16) + 22);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(first, second, (byte) second, nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class, int.class, int.class,
                                            int.class);
                                    ReflectionCache.methodCache.put(-1630887013, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            pair[1] = charValue;
                            char other = pair[0];
                            // Second half-round: the freshly computed right half drives the update
                            // of the left half with the other key pair.
                            int mixed2 = charValue + sum
                                    ^ (charValue << 4) + (char) (int) (cipherKey0 ^ 0x73ac6b77465b6e85L);
                            int shifted2 = charValue >>> 5;
                            char key2 = cipherKey1;
                            char charValue1;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = (int) key2;
                                callArgs[2] = shifted2;
                                callArgs[1] = mixed2;
                                callArgs[0] = (int) other;
                                Object method = ReflectionCache.methodCache.get(-1630887013);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(1701
                                            - (byte) KeyEvent.getModifierMetaStateMask(),
                                            (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 20182),
                                            21 - ImageFormat.getBitsPerPixel(0));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(first, second, (byte) second, nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class, int.class, int.class,
                                            int.class);
                                    ReflectionCache.methodCache.put(-1630887013, method);
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            pair[0] = charValue1;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After all rounds the pair is written back at the same position in the
                        // output buffer.
                        decoded[state.position] = pair[0];
                        decoded[state.position + 1] = pair[1];
                        try {
                            Object[] callArgs = {state, state};
                            Object method = ReflectionCache.methodCache.get(610448189);
                            if (method == null) {
                                int classIndex = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 626;
                                char classKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class owner = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 23);
                                byte first = (byte) 1;
                                byte second = (byte) (first - 1);
                                Object[] nameOut = new Object[1];
                                decodeBytes(first, second, (byte) second, nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(610448189, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // Reflection wraps exceptions thrown by the invoked method, so the cause is
                    // rethrown when present to surface the original exception.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length characters of the decoded buffer become the result string.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // Rethrows checked exceptions without declaring them, so callers see the original
            // throwable type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills indices 0 to n-1 from the list in order; a null list leaves the array empty.
     */
    public ArrayValue(List<ScriptValue> values) {
        this();
        if (values != null) {
            int index = 0;
            while (index < values.size()) {
                int step = branchState + 59;
                branchSeed = step % 128;
                int parity = step % 2;
                set(index, values.get(index));
                index++;
                int zero = 2 % 2;
            }
        }
        int step = branchSeed + 123;
        branchState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    public ArrayValue(ScriptValue... values) {
        // Arrays.asList wraps the varargs array, so each argument is stored at its position.
        this(Arrays.asList(values));
    }

    /**
     * Appends at the current length, one past the highest stored index: with keys {0, 3} the value
     * goes to index 4, not to the hole at 1.
     */
    public final void add(ScriptValue value) {
        int zero = 2 % 2;
        int step = branchState + 77;
        branchSeed = step % 128;
        int parity = step % 2;
        set(((Integer) dispatch(new Object[]{this}, 1347953575, -1347953572,
                System.identityHashCode(this))).intValue(), value);
        int step2 = branchSeed + 59;
        branchState = step2 % 128;
        if (step2 % 2 != 0) {
            int trap = 39 / 0;
        }
    }

    /**
     * Removes all indexed elements; named properties are left in place.
     */
    public final void clear() {
        int zero = 2 % 2;
        int step = branchSeed + 63;
        branchState = step % 128;
        int parity = step % 2;
        elements.clear();
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Inserts at the index, shifting later elements up by one.
    public final void insert(int index, ScriptValue value) {
        int zero = 2 % 2;
        // Negative positions are rejected before the length is computed.
        if (index < 0) {
            throw new IllegalArgumentException("Invalid value index: " + index);
        }
        int step = branchState + 19;
        branchSeed = step % 128;
        int parity = step % 2;
        // At or beyond the length there is nothing to shift, so the value is simply stored, which
        // may leave holes below it.
        if (index >= ((Integer) dispatch(new Object[]{this}, 1347953575, -1347953572,
                System.identityHashCode(this))).intValue()) {
            set(index, value);
            return;
        }
        // Walks downward from the last key so that each move lands on a slot already vacated;
        // walking upward would overwrite the next element. For [a, b, c], insert(1, x) moves c to
        // 3, then b to 2, then stores x at 1, giving [a, x, b, c].
        for (int key = elements.lastKey().intValue(); key >= index; key--) {
            ScriptValue moved = elements.get(key);
            // Missing keys are skipped, and because the surrounding keys still move up by one,
            // each hole also ends up one index higher.
            if (moved != null) {
                int step2 = branchSeed + 71;
                branchState = step2 % 128;
                int parity2 = step2 % 2;
                set(key + 1, moved);
                elements.remove(Integer.valueOf(key));
                int step3 = branchSeed + 19;
                branchState = step3 % 128;
                int parity3 = step3 % 2;
            }
        }
        set(index, value);
    }

    // Removes the element at the index and shifts later elements down by one.
    public final void removeIndex(int index) {
        // lastKey throws NoSuchElementException on an empty map, so removing from an empty array
        // fails here rather than doing nothing.
        int zero = 2 % 2;
        int step = branchSeed + 13;
        branchState = step % 128;
        int lastIndex;
        if (step % 2 != 0) {
            lastIndex = elements.lastKey().intValue();
            int trap = 25 / 0;
            if (index > lastIndex) {
                return;
            }
        } else {
            lastIndex = elements.lastKey().intValue();
            // Indices past the last stored key leave the array unchanged.
            if (index > lastIndex) {
                return;
            }
        }
        // A negative index falls past this test and leaves the array unchanged.
        if (index >= 0) {
            elements.remove(Integer.valueOf(index));
            // Removing the last stored entry needs no shifting, but the length must drop by
            // exactly one, so the slot below is checked next.
            if (index == lastIndex) {
                SortedMap<Integer, ScriptValue> map = elements;
                index--;
                // If the new last slot is a hole, UNDEFINED is stored there so the length stays at
                // the removed index: for keys {0, 3}, removing 3 stores UNDEFINED at 2 and the
                // length becomes 3 instead of 1.
                if (!map.containsKey(index)) {
                    int step2 = branchState + 7;
                    int next = step2 % 128;
                    branchSeed = next;
                    int parity2 = step2 % 2;
                    if (index >= 0) {
                        next += 7;
                        branchState = next % 128;
                        int parity3 = next % 2;
                        elements.put(index, ScriptValue.UNDEFINED);
                    }
                }
                int step4 = branchState + 17;
                branchSeed = step4 % 128;
                int parity4 = step4 % 2;
                return;
            }
            // Shifts every later entry down by one; lastKey is re-read each pass because moving
            // the final entry lowers it. For [a, b, c], removing 0 moves b to 0 and c to 1,
            // leaving length 2.
            while (true) {
                int following = index + 1;
                if (following > elements.lastKey().intValue()) {
                    return;
                }
                int step2 = branchState + 33;
                branchSeed = step2 % 128;
                int parity2 = step2 % 2;
                ScriptValue moved = elements.get(following);
                // A hole at the following index stays a hole one slot lower, because nothing is
                // copied into the vacated slot.
                if (moved != null) {
                    elements.put(index, moved);
                    elements.remove(Integer.valueOf(following));
                }
                index = following;
            }
        }
    }

    /**
     * Stores a value at an index; a null value deletes the entry and leaves a hole instead of
     * storing null.
     */
    public final void set(int index, ScriptValue value) {
        int zero = 2 % 2;
        // The upper limit is checked before the sign, so every index above 32468 fails with
        // IllegalStateException and only negative indices fail with IndexOutOfBoundsException.
        if (index > 32468) {
            throw new IllegalStateException("Array too large");
        }
        if (index < 0) {
            throw new IndexOutOfBoundsException("Out of bounds index: " + index);
        }
        if (value == null) {
            int step = branchState + 11;
            branchSeed = step % 128;
            int parity = step % 2;
            elements.remove(Integer.valueOf(index));
            return;
        }
        elements.put(index, value);
        int step = branchSeed + 85;
        branchState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void put(String name, ScriptValue value) {
        int zero = 2 % 2;
        int step = branchState + 19;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            int trap = 6 / 0;
            if (value == null) {
                properties.remove(name);
                return;
            }
        } else if (value == null) {
            properties.remove(name);
            return;
        }
        properties.put(name, value);
        int step2 = branchState + 83;
        branchSeed = step2 % 128;
        int parity2 = step2 % 2;
    }

    @Override
    public final boolean equals(Object other) {
        int zero = 2 % 2;
        int step = branchSeed + 1;
        branchState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // The identity check comes first, so an array always equals itself without comparing
        // elements.
        if (other == this) {
            return true;
        }
        if (!(other instanceof ArrayValue)) {
            return false;
        }
        Object[] otherArgs = new Object[1];
        ArrayValue array = (ArrayValue) other;
        otherArgs[0] = array;
        // Arrays of different length are unequal before any element is compared.
        if (((Integer) dispatch(new Object[]{this}, 1347953575, -1347953572,
                System.identityHashCode(this))).intValue() != ((Integer) dispatch(otherArgs, 1347953575,
                -1347953572, System.identityHashCode(array))).intValue()) {
            return false;
        }
        if (!elements.isEmpty()) {
            // Compares index by index from this array's first stored key through its last, using
            // get on both sides so that a hole and an explicit UNDEFINED compare the same.
            int index = elements.firstKey().intValue();
            while (index <= elements.lastKey().intValue()) {
                if (!get(index).equals(array.get(index))) {
                    int step2 = branchState + 99;
                    branchSeed = step2 % 128;
                    int parity2 = step2 % 2;
                    return false;
                }
                index++;
                int step3 = branchState + 101;
                branchSeed = step3 % 128;
                int parity3 = step3 % 2;
            }
            return true;
        }
        int step2 = branchState + 73;
        branchSeed = step2 % 128;
        if (step2 % 2 == 0) {
            array.elements.isEmpty();
            ((Object) null).hashCode();
            throw null;
        }
        // When this array has no entries the lengths already matched at 0, and the result depends
        // on whether the other array also has none.
        return array.elements.isEmpty();
    }

    /**
     * Reads the index from args[1]; negative indices and indices past the last stored key throw
     * instead of returning false.
     */
    private static Object hasElementImpl(Object[] args) {
        ArrayValue array = (ArrayValue) args[0];
        int index = ((Number) args[1]).intValue();
        int zero = 2 % 2;
        int step = branchState + 81;
        branchSeed = step % 128;
        int parity = step % 2;
        if (index < 0 || index > array.elements.lastKey().intValue()) {
            throw new IndexOutOfBoundsException("Out of bounds index: " + index);
        }
        int step2 = branchSeed + 77;
        branchState = step2 % 128;
        if (step2 % 2 != 0) {
            array.elements.containsKey(index);
            throw null;
        }
        return array.elements.containsKey(index);
    }

    @Override
    public final boolean has(String name) {
        int zero = 2 % 2;
        int step = branchState + 105;
        branchSeed = step % 128;
        int parity = step % 2;
        if (!"length".equals(name)) {
            if (!properties.containsKey(name)) {
                return false;
            }
            int step2 = branchSeed + 109;
            branchState = step2 % 128;
            int parity2 = step2 % 2;
        }
        return true;
    }

    /**
     * Forwards to dispatch with the fixed selector values for the stored-index iterator.
     */
    public final Iterator<Integer> indexIterator() {
        return (Iterator) dispatch(new Object[]{this}, -483778246, 483778247,
                System.identityHashCode(this));
    }

    /**
     * Forwards to dispatch with the index in args[1]; the index is also the third selector
     * argument.
     */
    public final boolean hasElement(int index) {
        return (Boolean) dispatch(new Object[]{this, Integer.valueOf(index)}, -1619573806, 1619573806,
                index);
    }

    @Override
    public final ScriptValue copy() {
        return (ScriptValue) dispatch(new Object[]{this}, 306964353, -306964349,
                System.identityHashCode(this));
    }

    /**
     * Forwards to dispatch with the fixed selector values for the highest-index-plus-one length.
     */
    public final int length() {
        return ((Integer) dispatch(new Object[]{this}, 1347953575, -1347953572,
                System.identityHashCode(this))).intValue();
    }

    /**
     * Forwards to dispatch with its own fixed selector values; the count returned is the number of
     * stored entries.
     */
    public final int size() {
        return ((Integer) dispatch(new Object[]{this}, 2015370950, -2015370948,
                System.identityHashCode(this))).intValue();
    }

    // Rebuilds a reflected member name from the byte table.
    private static void decodeBytes(short first, byte second, short third, Object[] out) {
        // Each output byte is the previous byte plus the next delta from the table, starting from
        // a value derived from the first argument.
        int current = 67 - first * 2;
        int lengthFactor = second * 3;
        int offset = 4 - third * 4;
        byte[] table = NAME_BYTES;
        // The output length and the stopping position both come from the second argument.
        byte[] result = new byte[1 - lengthFactor];
        int last = 0 - lengthFactor;
        int position;
        if (table == null) {
            int previous = offset;
            offset++;
            current += previous;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) current;
            int next = position + 1;
            if (position == last) {
                // Uses the String constructor that takes a high byte, here 0, so each byte maps
                // directly to one character.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[offset];
            offset++;
            current = delta + current;
            position = next;
        }
    }

    /**
     * The unchecked generic cast is erased at run time, so any Throwable leaves without a throws
     * clause, and the RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
