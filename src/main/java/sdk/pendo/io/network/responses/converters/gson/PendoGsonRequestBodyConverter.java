/*
 * Turns a value into a JSON request body: convertValue has the type adapter write it through a
 * Gson-made writer into an in-memory buffer, then wraps the buffer contents with JSON_MEDIA_TYPE.
 * The static initializer sets cipherKey and then calls decode to produce the charset name behind
 * UTF_8, so the order of initialization matters. decode rebuilds each character through reflected
 * methods kept in ReflectionCache.methodCache, and decodeName builds the name of one of them. The
 * static counters change on each call and choose branches, but none of their values reach the
 * body.
 */
package sdk.pendo.io.network.responses.converters.gson;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import external.sdk.pendo.io.gson.Gson;
import external.sdk.pendo.io.gson.TypeAdapter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.Method;
import java.nio.charset.Charset;

import protection.CipherState;
import o.ReflectionCache;

import sdk.pendo.io.k3.d;
import sdk.pendo.io.r0.c;
import sdk.pendo.io.w2.c0;
import sdk.pendo.io.w2.x;
import sdk.pendo.io.y6.f;

public final class PendoGsonRequestBodyConverter<T> implements f {
    /**
     * This value is combined with a constant to seed decode and is passed to every per-character
     * call; only initCipherKey sets it.
     */
    private static long cipherKey;
    private static final byte[] NAME_DELTAS = {};
    private static final int NAME_BASE;
    // Counters for the control-flow checks of the string decoding
    private static int decodeCounter;
    private static int decodeSeed;
    // Counters for the control-flow checks of the conversion
    private static int flowCounter;
    private static int flowSeed;
    /**
     * This media type is stamped on every body that convertValue produces.
     */
    public static final x JSON_MEDIA_TYPE;
    public static final Charset UTF_8;
    /**
     * Chosen by the factory for the declared type; it writes the value into the JSON writer.
     */
    private final TypeAdapter<T> mAdapter;
    private final Gson mGson;

    static {
        NAME_BASE = 43;
        decodeCounter = 0;
        decodeSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        // This must run before decode, because decode reads cipherKey both for its seed and for
        // each character.
        initCipherKey();
        JSON_MEDIA_TYPE = x.c("application/json; charset=UTF-8");
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The variant is 1, 0 or -1 according to the sign of the scroll friction, and it is handed
        // to decode along with the encoded chars.
        int variant = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(variant, encoded, result);
        // The decoded text is interned and used as the charset name; Charset.forName throws if
        // that name is not supported, which fails class initialization.
        UTF_8 = Charset.forName(((String) result[0]).intern());
        int next = flowSeed + 87;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }

    /**
     * The input is cast to T without a check and handed to convertValue; the counter updates
     * around that call never alter the body that is returned.
     */
    @Override
    public final Object convert(Object obj) throws IOException {
        c0 body;
        int zero = 2 % 2;
        int next = flowSeed + 53;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            body = convertValue((T) obj);
            Object obj2 = null;
            obj2.hashCode();
            throw null;
        }
        body = convertValue((T) obj);
        int after = flowCounter + 103;
        flowSeed = after % 128;
        if (after % 2 == 0) {
            Object obj2 = null;
            obj2.hashCode();
            throw null;
        }
        return body;
    }

    public final c0 convertValue(T t) throws IOException {
        int zero = 2 % 2;
        d buffer = new d();
        // The writer encodes with UTF_8, so the characters the adapter writes reach the buffer as
        // UTF-8 bytes.
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(buffer.s(), UTF_8);
        c jsonWriter = this.mGson.a(outputStreamWriter);
        this.mAdapter.a(jsonWriter, t);
        jsonWriter.close();
        // The body is built from the buffer only after the JSON writer has been closed.
        c0 body = c0.a(JSON_MEDIA_TYPE, buffer.t());
        int next = flowCounter + 81;
        flowSeed = next % 128;
        int parity = next % 2;
        return body;
    }

    // Decodes a string; each character is produced by a method looked up via reflection and cached
    private static void decode(int variant, char[] encoded, Object[] result) {
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            // The first four chars form a key block. Each later char is XORed with chars[index %
            // 4], and the result, its offset from position 4 and cipherKey go to a reflected
            // method whose Character result replaces that char. For example, at index 6 the mixed
            // value is chars[6] ^ chars[2] and the offset is 2.
            char[] chars = CipherState.initialChars(PendoGsonRequestBodyConverter.cipherKey
                    ^ 0xea0fe37a34b88a35L, encoded, variant);
            state.index = 4;
            while (state.index < chars.length) {
                int next = decodeSeed + 25;
                decodeCounter = next % 128;
                int parity = next % 2;
                state.offset = state.index - 4;
                int position = state.index;
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = PendoGsonRequestBodyConverter.cipherKey;
                Throwable error;
                failed: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // A cache hit skips the reflective lookup; on a miss the method is
                        // resolved once and stored under the same key for later characters and
                        // later calls.
                        Object method = ReflectionCache.methodCache.get(1243873976);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.classFor((zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1) + 98,
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 19))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(1243873976, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    chars[position] = charValue;
                    try {
                        // Nothing else in the loop changes state.index, so the loop can move
                        // forward only through this reflected call, which receives the state
                        // object twice.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-794985922);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.classFor(1744 - Color.blue(0),
                                    (char) ExpandableListView.getPackedPositionType(0L),
                                    21 - TextUtils.lastIndexOf("", '0', 0, 0));
                            byte lengthFactor = (byte) 0;
                            byte base = (byte) lengthFactor;
                            Object[] name = new Object[1];
                            // Arguments 0, 0 and -1 give decodeName a one-byte name.
                            decodeName(lengthFactor, base, (byte) (base - 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-794985922, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    int step = decodeCounter + 105;
                    decodeSeed = step % 128;
                    int stepParity = step % 2;
                    continue;
                }
                // Method.invoke wraps failures of the invoked method, so the cause is thrown when
                // there is one and callers see the original exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Only the chars from position 4 onward form the string, so n encoded chars yield n -
            // 4 characters.
            String decoded = new String(chars, 4, chars.length - 4);
            int next = decodeSeed + 111;
            decodeCounter = next % 128;
            if (next % 2 != 0) {
                Object obj = null;
                obj.hashCode();
                throw null;
            }
            result[0] = decoded;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through rethrow without a throws clause; during
            // static initialization it makes the class fail to load.
            throw rethrow(thrown);
        }
    }

    static void initCipherKey() {
        // This is read by decode, so it must be set before the first decode; the static
        // initializer calls it first.
        cipherKey = -103741279995257612L;
    }

    public PendoGsonRequestBodyConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        // The Gson instance supplies the JSON writer and the adapter serializes the value; the
        // factory constructor rejects a null Gson.
        this.mGson = gson;
        this.mAdapter = typeAdapter;
    }

    // Builds a method name from NAME_DELTAS
    private static void decodeName(int lengthFactor, int base, byte start, Object[] result) {
        int value = base * 2 + 107;
        byte[] deltas = NAME_DELTAS;
        int scaled = lengthFactor * 4;
        int index = start + 4;
        // The output length is 1 - 4 * lengthFactor. With 0, 0 and -1 as passed from decode, the
        // array holds one byte, last is 0, and the loop returns on its first pass before any delta
        // is read, so the empty NAME_DELTAS is never indexed.
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        // Both branches set position to 0; only a null table also shifts the starting value by
        // index.
        if (deltas == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                // This is the String(byte[], int hibyte) constructor: each char takes its byte as
                // the low eight bits, with a high byte of 0.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += deltas[index];
        }
    }

    // Throws any Throwable without declaring it
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
