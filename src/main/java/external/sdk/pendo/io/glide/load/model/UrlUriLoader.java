/*
 * Adapts Android Uri models to a wrapped loader keyed by GlideUrl. A Uri is accepted when its
 * scheme is in a set built from two strings, and it is then rebuilt as a GlideUrl from its full
 * string form. That GlideUrl goes to the wrapped loader, whose LoadData is returned unchanged.
 * StreamFactory supplies the wrapped GlideUrl-to-InputStream loader from a
 * MultiModelLoaderFactory. The static initializer produces the two scheme strings once through
 * decodeString, which reads the key fields set by initKeys and resolves helper methods
 * reflectively through ReflectionCache, caching them by integer id; the untyped overrides cast to
 * Uri and delegate to the typed overloads.
 */
package external.sdk.pendo.io.glide.load.model;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import external.sdk.pendo.io.glide.load.Options;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import decoder.DecoderState;
import o.ReflectionCache;
import sdk.pendo.io.x.ModelLoaderFactory;

public class UrlUriLoader<Data> implements ModelLoader {
    /**
     * Table of 16-bit values that decodeString reads, both for a length and for characters,
     * whenever byteData is null.
     */
    private static short[] shortData;
    private static int charKey;
    private static int indexKey;
    private static int mixKey;
    /**
     * Table that decodeString prefers over shortData whenever it is non-null; initKeys assigns it
     * a non-null array, so the byte paths are the ones taken after class initialization.
     */
    private static byte[] byteData;
    /**
     * Read by decodeName as a sequence of deltas, starting at an index derived from its third
     * argument.
     */
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED = 139;
    /**
     * decodeCounter and decodeStep are updated by decodeString, and callCounter and callStep by
     * the loader methods. Each is stored modulo 128, and every sum fed in is non-negative, so each
     * stays in 0..127.
     */
    private static int decodeCounter;
    private static int decodeStep;
    private static int callCounter;
    private static int callStep;
    /**
     * Accepted schemes, built once and wrapped unmodifiable so no caller can add to it; membership
     * uses String equality, so matching is case-sensitive against whatever Uri.getScheme returns.
     */
    private static final Set<String> SCHEMES;
    /**
     * The loader that does the real fetching; this class only converts the model and passes width,
     * height and options straight through.
     */
    private final ModelLoader<GlideUrl, Data> urlLoader;

    /**
     * Registers this adapter for Uri models producing InputStream data; teardown has nothing to
     * release because the factory keeps no state.
     */
    public static class StreamFactory implements ModelLoaderFactory<Uri, InputStream> {
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Each build call wraps a freshly requested GlideUrl-to-InputStream loader, so
            // instances do not share an inner loader through this factory.
            return new UrlUriLoader<>(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        public void teardown() {
        }
    }

    /**
     * Uses model.toString(), so the whole URI text, including any query and fragment, reaches
     * GlideUrl; a null model fails there with a NullPointerException before the inner loader is
     * called.
     */
    public ModelLoader.LoadData<Data> buildLoadData(Uri model, int width, int height, Options options) {
        int zero = 2 % 2;
        GlideUrl glideUrl = new GlideUrl(model.toString());
        ModelLoader.LoadData<Data> loadData = this.urlLoader.buildLoadData(glideUrl, width, height, options);
        // Advances the call counter: with callStep at its initial 1, step is 96 and callCounter
        // becomes 96, an even value, so the method returns loadData.
        int step = callStep + 95;
        callCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return loadData;
    }

    static {
        // The counters are set before initKeys and decodeString run, because decodeString reads
        // and updates the decode pair while producing the scheme strings.
        decodeCounter = 0;
        decodeStep = 1;
        callCounter = 0;
        callStep = 1;
        // Must precede both decodeString calls, since decoding reads charKey, indexKey, mixKey and
        // byteData and would otherwise see their default zero and null values.
        initKeys();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] decoded = new Object[1];
        // Each argument pairs a constant with an Android call on fixed inputs, such as a packed
        // position for child 0 of group 0 or a shifted ViewConfiguration value, so the same
        // arguments are produced on each run given the same platform results.
        decodeString(-52 - (packedPositionForChild != 0 ? packedPositionForChild >= 0 ? 1 : -1 : 0), (short) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4), -478030171 - ImageFormat.getBitsPerPixel(0), (byte) ((KeyEvent.getMaxKeyCode() >> 16) - 29), 1670111917 + TextUtils.indexOf((CharSequence) "", "", 0, 0), decoded);
        // The decoded value arrives in slot 0 of the output array; interning it makes the set hold
        // the canonical instance of the string.
        String firstScheme = ((String) decoded[0]).intern();
        Object[] decoded2 = new Object[1];
        decodeString(View.resolveSizeAndState(0, 0, 0) - 51, (short) (-59 - View.resolveSizeAndState(0, 0, 0)), -478030170 + (ViewConfiguration.getKeyRepeatDelay() >> 16), (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) - 97), TextUtils.lastIndexOf("", '0', 0) + 1670111922, decoded2);
        // If both decoded strings were equal the HashSet would collapse them to a single accepted
        // scheme.
        SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(firstScheme, ((String) decoded2[0]).intern())));
        int step = callStep + 97;
        callCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Sets the keys decodeString combines with its tables through the XOR mask; making byteData
     * non-null steers decodeString onto its byte-array branches instead of shortData.
     */
    static void initKeys() {
        indexKey = -1482379410;
        charKey = 1003532815;
        mixKey = 665754623;
        byteData = new byte[]{};
    }

    /**
     * Stores the inner loader as given; no null check is made, so a null only surfaces when a load
     * is built.
     */
    public UrlUriLoader(ModelLoader<GlideUrl, Data> urlLoader) {
        this.urlLoader = urlLoader;
    }

    /**
     * A relative Uri has no scheme, and HashSet.contains(null) returns false, so such a Uri is
     * rejected rather than throwing.
     */
    public boolean handles(Uri uri) {
        int zero = 2 % 2;
        int step = callStep + 67;
        callCounter = step % 128;
        int parity = step % 2;
        Set<String> set = SCHEMES;
        String scheme = uri.getScheme();
        if (parity != 0) {
            set.contains(scheme);
            throw null;
        }
        return set.contains(scheme);
    }

    /**
     * Casts the model, so a non-Uri argument fails with ClassCastException. From callCounter 0,
     * callStep becomes 23, and then callCounter becomes (23 + 35) % 128 = 58.
     */
    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        int zero = 2 % 2;
        int step = callCounter + 23;
        callStep = step % 128;
        int parity = step % 2;
        ModelLoader.LoadData<Data> loadData = buildLoadData((Uri) model, width, height, options);
        if (parity == 0) {
            int fault = 45 / 0;
        }
        int next = callStep + 35;
        callCounter = next % 128;
        int nextParity = next % 2;
        return loadData;
    }

    /**
     * Same cast-and-delegate pattern as buildLoadData. From callCounter 0, callStep becomes 113,
     * and then callCounter becomes (113 + 19) % 128 = 4.
     */
    @Override
    public boolean handles(Object model) {
        int zero = 2 % 2;
        int step = callCounter + 113;
        callStep = step % 128;
        int parity = step % 2;
        boolean handles = handles((Uri) model);
        int next = callStep + 19;
        callCounter = next % 128;
        int nextParity = next % 2;
        return handles;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(int encodedLength, short shift, int salt, byte xorKey, int offset, Object[] out) {
        // Every throwable leaving the body, including the unwrapped cause of a reflective failure,
        // goes through rethrow, so checked exceptions propagate without a throws clause.
        try {
            int zero = 2 % 2;
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int key = charKey;
            Throwable error;
            // Every reflective failure stores its throwable in error and breaks out of this block.
            // That skips the write to out[0] and reaches the unwrap-and-throw path below.
            failed: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = encodedLength;
                    // The method cached under this id takes two ints, here encodedLength and
                    // charKey, and returns the length to decode. On first use it is resolved by
                    // loading a class and taking a method name from decodeName, then stored so
                    // later calls skip the lookup.
                    Object method = ReflectionCache.methodCache.get(1093652749);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class type = (Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1
                                : minVolume == 0.0F ? 0 : -1) + 295,
                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 16);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameOut = new Object[1];
                        decodeName(first, second, (byte) second, nameOut);
                        method = type.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionCache.methodCache.put(1093652749, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break failed;
                }
                int flag;
                // A length of -1 sets flag to 1, which makes the length be re-read from a table;
                // the flag is also added to the starting index further down.
                if (length == -1) {
                    int step = decodeStep;
                    int next = step + 21;
                    decodeCounter = next % 128;
                    int parity = next % 2;
                    int again = step + 75;
                    decodeCounter = again % 128;
                    if (again % 2 != 0) {
                        int fault = 4 / 5;
                    }
                    flag = 1;
                } else {
                    flag = 0;
                }
                if (flag != 0) {
                    int step = decodeStep + 39;
                    decodeCounter = step % 128;
                    byte[] data;
                    // Converts each element of byteData through the cached single-int method into
                    // a fresh copy, leaving byteData itself unchanged. If byteData is null the
                    // block exits with data null, and the length then comes from shortData
                    // instead.
                    decoded: {
                        if (step % 2 != 0) {
                            data = byteData;
                            int fault = 46 / 0;
                            if (data == null) {
                                break decoded;
                            }
                        } else {
                            data = byteData;
                            if (data == null) {
                                break decoded;
                            }
                        }
                        int count = data.length;
                        byte[] copy = new byte[count];
                        int index = 0;
                        while (index < count) {
                            int next = decodeCounter + 17;
                            decodeStep = next % 128;
                            if (next % 2 == 0) {
                                byte value = data[index];
                                byte converted;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = ReflectionCache.methodCache.get(360733321);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(1892
                                                - View.resolveSizeAndState(0, 0, 0),
                                                (char) TextUtils.indexOf("", "", 0),
                                                22 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("", int.class);
                                        ReflectionCache.methodCache.put(360733321, method);
                                    }
                                    converted = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break failed;
                                }
                                copy[index] = converted;
                                continue;
                            }
                            byte value = data[index];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methodCache.get(360733321);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(1892
                                            - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            (char) (ViewConfiguration.getTouchSlop() >> 8),
                                            22 - KeyEvent.getDeadChar(0, 0))).getMethod("", int.class);
                                    ReflectionCache.methodCache.put(360733321, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            copy[index] = converted;
                            index++;
                        }
                        data = copy;
                    }
                    if (data != null) {
                        // The cached two-int method maps offset and indexKey to a position in
                        // byteData. The length is the byte there plus the masked charKey, narrowed
                        // to a byte.
                        int next = decodeStep + 105;
                        decodeCounter = next % 128;
                        int parity = next % 2;
                        byte[] source = byteData;
                        int indexKeyValue = indexKey;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKeyValue;
                            args[0] = offset;
                            Object method = ReflectionCache.methodCache.get(1093652749);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class type = (Class) ReflectionCache.loadClass(295
                                        - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        TextUtils.indexOf("", '0', 0, 0) + 17);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) second, nameOut);
                                method = type.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1093652749, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        // XOR with the 64-bit constant happens in long arithmetic and is then
                        // narrowed, so only the constant's low bits reach the stored byte, short
                        // or int.
                        length = (byte) ((byte) (int) (source[position] ^ 0x69a3025d3bd0b23dL)
                                + (int) (charKey ^ 0x69a3025d3bd0b23dL));
                    } else {
                        length = (short) ((short) (int) (shortData[offset
                                + (int) (indexKey ^ 0x69a3025d3bd0b23dL)] ^ 0x69a3025d3bd0b23dL)
                                + (int) (charKey ^ 0x69a3025d3bd0b23dL));
                    }
                }
                // A non-positive length skips decoding, so out[0] is set to an empty string.
                // Otherwise reading starts at a computed index and moves downward through the
                // table.
                if (length > 0) {
                    state.index = offset + length - 2
                            + (int) (indexKey ^ 0x69a3025d3bd0b23dL) + flag;
                    int mix = mixKey;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = mix;
                        args[1] = salt;
                        args[0] = state;
                        // The cached four-argument method receives the state, salt, mixKey and the
                        // builder. The first character is taken from state.current after the call
                        // and appended to the builder it returns.
                        Object method = ReflectionCache.methodCache.get(451210786);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class type = (Class) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1
                                    : elapsedRealtime == 0L ? 0 : 1) + 1372,
                                    (char) (-1 - MotionEvent.axisFromString("")), Gravity.getAbsoluteGravity(0, 0) + 21);
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, (byte) (second - 1), nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(451210786, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    ((StringBuilder) result).append(state.current);
                    // Each later character is formed from the one before it, so previous must
                    // track the last appended character.
                    state.previous = state.current;
                    // Builds a masked copy of byteData only when it exists; useBytes then chooses
                    // between the byte table and shortData for the remaining characters.
                    byte[] data = byteData;
                    if (data != null) {
                        int count = data.length;
                        byte[] copy = new byte[count];
                        for (int index = 0; index < count; index++) {
                            int next = decodeStep + 9;
                            decodeCounter = next % 128;
                            int parity = next % 2;
                            copy[index] = (byte) (int) (data[index] ^ 0x69a3025d3bd0b23dL);
                        }
                        data = copy;
                    }
                    int useBytes = data != null ? 1 : 0;
                    state.count = 1;
                    // Produces characters 2 through length. Each is previous plus ((value + shift)
                    // narrowed, XOR xorKey), taken as a char. For example, previous 97, a narrowed
                    // sum of 5 and xorKey 1 give 97 + 4 = 101.
                    while (state.count < length) {
                        if (useBytes != 1) {
                            short value = (short) (int) (shortData[state.index--]
                                    ^ 0x69a3025d3bd0b23dL);
                            state.current = (char) (state.previous
                                    + ((short) (value + shift) ^ xorKey));
                            int next = decodeStep + 117;
                            decodeCounter = next % 128;
                            if (next % 2 != 0) {
                                int fault = 4 % 5;
                            }
                        } else {
                            byte value = (byte) (int) (byteData[state.index--]
                                    ^ 0x69a3025d3bd0b23dL);
                            state.current = (char) (state.previous
                                    + ((byte) (value + shift) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is thrown when present, and the recorded throwable itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a reflective method name from NAME_DATA into out[0].
    private static void decodeName(byte lengthSeed, byte valueSeed, byte indexSeed, Object[] out) {
        // Allocates 1 - 3 * lengthSeed bytes and stops after writing position -3 * lengthSeed.
        // With lengthSeed 0 it writes one byte, the starting value, and returns without reading
        // data; with lengthSeed -1 it writes four.
        int index = 4 - indexSeed * 3;
        byte[] data = NAME_DATA;
        // Starting byte value: valueSeed 0 gives 97 and valueSeed 1 gives 101; each later byte is
        // the previous value minus the next delta from data.
        int value = valueSeed * 4 + 97;
        int scaled = lengthSeed * 3;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (data == null) {
            value = index + -value;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // String(byte[], int) with a high byte of 0 maps each byte to the char with the
                // same low eight bits, so the result holds one char per stored byte.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value += -data[index];
            index++;
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original throwable is rethrown as is,
     * checked or not. The RuntimeException return type lets callers write throw rethrow(x) to
     * satisfy flow analysis, though the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
