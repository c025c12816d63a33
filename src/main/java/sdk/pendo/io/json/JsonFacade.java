/*
 * Serializes Java values to JSON text and parses JSON strings into typed objects through static
 * helpers that share one adapter registry and one object creator. writeValue picks a value adapter
 * for the runtime class, caches that choice in the registry, and hands the output to it along with
 * the caller's JsonWriter, while writeString passes non-null text straight to the writer. fromJson
 * builds a fresh parser for each call and maps the result to the requested type. When writeValue
 * gets null, the text it appends comes from a private routine that turns char pairs into
 * characters through sixteen rounds of reflectively invoked static methods, keyed by the static
 * key chars that the static initializer sets first.
 */
package sdk.pendo.io.json;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.lang.reflect.Method;

import decoder.CharCursor;
import decoder.ReflectionHelper;

/**
 * Json Facade class
 */
public class JsonFacade {

    /**
     * Key chars read only by decodeString; they hold no values until initKeys runs in the static
     * initializer.
     */
    private static char keyA;
    private static char keyB;

    private static char keyD;
    private static char keyC;
    /**
     * Shared cache of value adapters by class; writeValue both reads it and adds to it, so every
     * later call for the same class skips the search.
     */
    public static final sdk.pendo.io.e2.AdapterRegistry adapterRegistry;
    public static final sdk.pendo.io.f2.ObjectCreator objectCreator;
    private static final byte[] encodedBytes = {};
    private static final int cipherMask = 35;
    /**
     * Step counters that are only ever set from one another plus a constant, reduced mod 128;
     * their values never reach any returned or written data.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static int counterA = 0;
    private static int counterB = 1;

    static {
        // Runs before the other assignments so the key chars are ready for any later decodeString
        // call.
        initKeys();
        defaultFormat = JsonWriter.DEFAULT;
        adapterRegistry = new sdk.pendo.io.e2.AdapterRegistry();
        objectCreator = new sdk.pendo.io.f2.ObjectCreator();
        int step = counterA + 119;
        counterB = step % 128;
        if (step % 2 == 0) {
            int trap = 3 / 0;
        }
    }

    /**
     * The Default format.
     */
    public static JsonWriter defaultFormat;

    /**
     * Write string.
     *
     * @param str        the string
     * @param appendable the appendable
     * @param jsonWriter the writer
     */
    public static void writeString(String str, Appendable appendable, JsonWriter jsonWriter) {
        int padding = 2 % 2;
        int step = counterA + 59;
        counterB = step % 128;
        if (step % 2 == 0) {
            int trap = 20 / 0;
            // A null string writes nothing at all, not even a JSON null, and the writer is never
            // called.
            if (str == null) {
                return;
            }
        } else if (str == null) {
            return;
        }
        jsonWriter.writeString(str, appendable);
        int nextStep = counterA + 75;
        counterB = nextStep % 128;
        int parity = nextStep % 2;
    }

    /**
     * From json to object.
     *
     * @param jsonString jsonString
     * @param type       type
     * @return the object
     */
    public static <T> T fromJson(String jsonString, Class<T> type) {
        int padding = 2 % 2;
        Object obj;
        try {
            // A new parser is built for every call, so no parser state carries over between calls.
            sdk.pendo.io.d2.JsonParser parser = new sdk.pendo.io.d2.JsonParser(sdk.pendo.io.d2.JsonParser.DEFAULT_MODE);
            // The mapper comes from the shared object creator for the requested type and controls
            // what kind of object the parse produces.
            obj = parser.parse(jsonString, objectCreator.getMapper(type));
        } catch (Exception e) {
            // Any parse or mapping failure is swallowed, so null means both bad input and a null
            // result.
            return null;
        }
        int step = counterB + 55;
        counterA = step % 128;
        int parity = step % 2;
        // Unchecked cast: a mapper that yields some other type fails only later, at the caller's
        // use of the value.
        return (T) obj;
    }

    /**
     * Write value.
     *
     * @param obj        the value
     * @param appendable the appendable
     * @param jsonWriter the writer
     */
    public static void writeValue(Object obj, Appendable appendable, JsonWriter jsonWriter) throws IOException {
        int padding = 2 % 2;
        if (obj == null) {
            int step = counterA + 99;
            counterB = step % 128;
            int parity = step % 2;
            // TextUtils.indexOf returns -1 when the char is absent, which it always is in an empty
            // string, so the length here is 4.
            int length = 3 - TextUtils.indexOf("", '0');
            char[] encoded = {};
            Object[] result = new Object[1];
            decodeString(length, encoded, result);
            // The decoded text is interned and appended as is, with no escaping by the writer.
            appendable.append(((String) result[0]).intern());
            return;
        }
        Class cls = obj.getClass();
        sdk.pendo.io.e2.AdapterRegistry registry = adapterRegistry;
        // Lookup by exact class first; only a miss runs the slower search below.
        sdk.pendo.io.e2.ValueAdapter adapter = registry.getAdapter(cls);
        if (adapter == null) {
            // Arrays of any element type share one array adapter instead of a per-class search.
            if (cls.isArray()) {
                adapter = sdk.pendo.io.e2.AdapterRegistry.arrayAdapter;
                int step = counterA + 3;
                counterB = step % 128;
                int parity = step % 2;
            } else {
                // Falls back to the registry's own search by class, and to the fallback adapter if
                // that also finds nothing.
                adapter = registry.findAdapter(obj.getClass());
                if (adapter == null) {
                    int step = counterB + 59;
                    counterA = step % 128;
                    int parity = step % 2;
                    adapter = sdk.pendo.io.e2.AdapterRegistry.fallbackAdapter;
                }
            }
            // Registering whatever was chosen, the fallback included, means the next value of this
            // class hits the lookup above directly.
            registry.registerAdapter(adapter, cls);
        }
        adapter.write(obj, appendable, jsonWriter);
        int step = counterA + 111;
        counterB = step % 128;
        int parity = step % 2;
    }

    /**
     * Decodes pairs of chars through 16 rounds of reflective calls and stores the
     * first {@code length} chars as a string in {@code result[0]}.
     */
    private static void decodeString(int length, char[] encoded, Object[] result) {
        try {
            int padding = 2 % 2;
            CharCursor cursor = new CharCursor();
            // The output has the same length as the input; only the first length chars become the
            // string.
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            char[] pair = new char[2];
            // Two chars are read per pass, so the input length must be even. Only the cursor call
            // at the end of each pass changes cursor.index, so the loop ends only if that call
            // moves it forward.
            while (cursor.index < encoded.length) {
                pair[0] = encoded[cursor.index];
                pair[1] = encoded[cursor.index + 1];
                int step = sequenceB + 115;
                sequenceA = step % 128;
                int parity = step % 2;
                // The round value starts at 58224 and drops by 40503 each round: 58224, 17721,
                // -22782 and so on, reaching -589824 after all 16 rounds.
                int sum = 58224;
                int round = 0;
                while (round < 16) {
                    int roundStep = sequenceA + 75;
                    sequenceB = roundStep % 128;
                    int roundParity = roundStep % 2;
                    char high = pair[1];
                    char low = pair[0];
                    // Casting to char keeps only the low 16 bits of the long, so only those bits
                    // of the constant affect the key.
                    char firstKey = (char) (keyD ^ 0x73ac6b77465b6e85L);
                    // Mixes the low half with the key and the round value; the result, the shifted
                    // half and the salt char go to the reflected method, which returns the new
                    // high half.
                    int firstMixed = ((low << 4) + firstKey) ^ (low + sum);
                    int firstShifted = low >>> 5;
                    char firstSalt = keyC;
                    char first;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) firstSalt;
                        args[2] = firstShifted;
                        args[1] = firstMixed;
                        args[0] = (int) high;
                        // The method is found by reflection once and cached under a fixed int key,
                        // so later rounds and passes skip the class load and name decode.
                        Object method = ReflectionHelper.methodCache.get(-1630887013);
                        if (method == null) {
                            // For a scroll bar size below 256 the shift gives 0, and
                            // convertQuartSecToDecDegrees(0) returns 0.0, so the sign term is 0
                            // and the third argument is 22.
                            int classId = 1702 - (ViewConfiguration.getScrollBarSize() >> 8);
                            char classKey = (char) (20181 - TextUtils.indexOf("", '0'));
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class target = (Class) ReflectionHelper.loadClass(classId, classKey,
                                    22 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                            byte seed = encodedBytes[3];
                            Object[] name = new Object[1];
                            decodeBytes(seed, seed, seed, name);
                            method = target.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionHelper.methodCache.put(-1630887013, method);
                        }
                        first = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Reflection wraps the callee's exception, so the cause is rethrown to
                        // surface the real error; the outer catch passes it on unchecked.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // Halves swap roles: the new high half feeds the second call, whose result
                    // becomes the new low half.
                    pair[1] = first;
                    char current = pair[0];
                    char secondKey = (char) (keyA ^ 0x73ac6b77465b6e85L);
                    int secondMixed = ((first << 4) + secondKey) ^ (first + sum);
                    int secondShifted = first >>> 5;
                    char secondSalt = keyB;
                    char second;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondSalt;
                        args[2] = secondShifted;
                        args[1] = secondMixed;
                        args[0] = (int) current;
                        Object method = ReflectionHelper.methodCache.get(-1630887013);
                        if (method == null) {
                            // For process IDs below 2^22 the shift gives 0, a positive global
                            // action key timeout adds 1, and Color.argb of all zeros is 0, so this
                            // rebuilds the same class arguments as the first call site.
                            int classId = 1702 - (android.os.Process.myPid() >> 22);
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class target = (Class) ReflectionHelper.loadClass(classId,
                                    (char) ((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 20181),
                                    Color.argb(0, 0, 0, 0) + 22);
                            byte seed = encodedBytes[3];
                            Object[] name = new Object[1];
                            decodeBytes(seed, seed, seed, name);
                            method = target.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionHelper.methodCache.put(-1630887013, method);
                        }
                        second = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    pair[0] = second;
                    // The round value must change only after both halves are updated, since both
                    // calls in a round use the same value.
                    sum -= 40503;
                    round++;
                }
                // Both halves are stored at the cursor position before the cursor call runs,
                // because that call is what moves the index.
                decoded[cursor.index] = pair[0];
                decoded[cursor.index + 1] = pair[1];
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionHelper.methodCache.get(610448189);
                    if (method == null) {
                        // MotionEvent.axisFromString returns -1 for an unknown label, so the class
                        // id here is 626.
                        int classId = 625 - MotionEvent.axisFromString("");
                        char classKey = (char) TextUtils.indexOf("", "", 0);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class target = (Class) ReflectionHelper.loadClass(classId, classKey,
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 23);
                        byte seed = encodedBytes[3];
                        Object[] name = new Object[1];
                        decodeBytes(seed, seed, (byte) (seed + 1), name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionHelper.methodCache.put(610448189, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // A length larger than the decoded array makes this constructor throw, and the catch
            // below passes that on.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable th) {
            // Any checked or unchecked throwable leaves this method without a throws clause.
            throw rethrow(th);
        }
    }

    /**
     * Sets the four key chars; it must run before the first decodeString call.
     */
    static void initKeys() {
        keyA = '\u3a17';
        keyB = '\u2d23';
        keyD = '\u29ee';
        keyC = '\u5fd9';
    }


    /**
     * Builds count * 4 + 1 bytes: the first is 67 minus twice start, and each next one subtracts
     * the next source byte, reading from index 4 - offset * 4.
     */
    private static void decodeBytes(int count, int offset, int start, Object[] result) {
        int index = 4 - (offset * 4);
        int last = count * 4;
        int value = 67 - (start * 2);
        byte[] source = encodedBytes;
        byte[] bytes = new byte[last + 1];
        int position = 0;
        if (source == null) {
            value = last + (-value);
            index++;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // This constructor sets each char's high byte to 0, so each byte b becomes the
                // char b & 0xff and the string has one char per byte.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += -source[index];
            index++;
        }
    }


    /**
     * The cast is erased at runtime, so a checked throwable escapes undeclared; the method never
     * returns, and the RuntimeException return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

}
