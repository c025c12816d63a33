/*
 * Holds a record made of a required name and version, plus optional package and integration sets
 * and a map of extra fields, and moves it to and from a token stream. serialize writes name,
 * version, the non-empty sets and each extra as key/value pairs, and the nested
 * IconCompatParcelizer reads the same layout back, sending unknown keys into extras. Two instance
 * accessors reach their fields through the static read dispatcher rather than directly. Some key
 * and method names are built at run time by the decode and methodName helpers. Those helpers look
 * up static methods by reflection and keep them in the shared setPmTaskSteps.methodCache.
 */
package io.sentry.protocol;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import io.sentry.vendor.gson.stream.JsonToken;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import o.UnitDrawableDecoder;
import o.VideoDecoderc;
import o.decodeTypeOf;
import o.encodeQualityOf;
import o.getDestRect;
import o.setBoxBackgroundMode;
import o.setBoxStrokeColor;
import o.setIsRunning;
import o.setPmTaskSteps;
import o.startFromFirstFrame;

/**
 * Equality and hashing use only name and version. The package, integration and extra fields have
 * no effect on them.
 */
public final class PlaybackStateCompat implements getDestRect {
    /**
     * Byte table that methodName steps through when it builds a method name. It is read only when
     * more than one output byte is requested.
     */
    private static final byte[] NAME_BYTES = {};
    /**
     * Source table for decode. Each call maps it through a reflective method into a fresh local
     * array, so this static array is never changed.
     */
    private static char[] charTable = new char[]{};
    /**
     * Passed through a reflective call in decode to get the key that is subtracted from each
     * looked-up character.
     */
    private static int decodeKey = -855985581;
    /**
     * Together with useBytes, picks which input array decode reads. useBytes wins when both are
     * true, and useChars is only checked when useBytes is false.
     */
    private static boolean useChars = true;
    private static boolean useBytes = true;

    private String name;
    private String version;
    /**
     * Stays null until parse assigns it. getPackages then falls back to a shared set, so serialize
     * never sees null here.
     */
    private Set<r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI> packages;
    private Set<String> integrations;
    /**
     * Set only through setExtras. It may stay null, and serialize then writes no extra keys.
     */
    private Map<String, Object> extras;

    /**
     * Name is checked before version, so a null name throws without checking the version. Either
     * null gives IllegalArgumentException.
     */
    public PlaybackStateCompat(String microphoneName, String microphoneVersion) {
        if (microphoneName == null) {
            throw new IllegalArgumentException("name is required.");
        } else {
            this.name = microphoneName;
            if (microphoneVersion == null) {
                throw new IllegalArgumentException("version is required.");
            } else {
                this.version = microphoneVersion;
            }
        }
    }

    // The expression evaluates to first + second; a sum of 1 selects setExtras.
    public static Object read(Object[] args, int first, int second, int hash) {
        // The hash argument only enters through mask, and the two mask terms cancel, so
        // identityHashCode has no effect on which branch runs. IconCompatParcelizer() passes
        // 1336274613 and -1336274613, which sum to 0, so it gets getName. read(Map) passes
        // -1382815055 and 1382815056, which sum to 1, so it gets setExtras.
        int notSecond = ~second;
        int mask = ~(~hash | second);
        int notFirst = ~first;
        return first * -1939 + second * 971 + (~(notSecond | first) | mask) * -970
                + ~(second | notFirst) * 1940 + (~(notFirst | notSecond) | mask) * 970 != 1
                ? getName(args) : setExtras(args);
    }

    /**
     * Expects args[0] to be a PlaybackStateCompat. Any other value fails with ClassCastException.
     */
    private static Object getName(Object[] args) {
        PlaybackStateCompat sdk = (PlaybackStateCompat) args[0];
        return sdk.name;
    }

    /**
     * Stores the map reference as given, and null is accepted. It returns null so that both
     * branches fit the dispatcher's Object return type.
     */
    private static Object setExtras(Object[] args) {
        PlaybackStateCompat sdk = (PlaybackStateCompat) args[0];
        Map map = (Map) args[1];
        sdk.extras = map;
        return null;
    }

    /**
     * Returns the name field through the dispatcher, because the argument sum of 0 selects
     * getName.
     */
    public final String IconCompatParcelizer() {
        return (String) read(new Object[]{this}, 1336274613, -1336274613, System.identityHashCode(this));
    }

    /**
     * Sets the name and rejects null with IllegalArgumentException. The version is left unchanged.
     */
    public final void write(String microphoneName) {
        if (microphoneName == null) {
            throw new IllegalArgumentException("name is required.");
        } else {
            this.name = microphoneName;
        }
    }

    /**
     * Plain getter for version. Its overloaded partner write(String) sets the name instead.
     */
    public final String write() {
        return this.version;
    }

    /**
     * Sets the version and rejects null the same way the constructor does.
     */
    public final void MediaBrowserCompatCustomActionResultReceiver(String microphoneVersion) {
        if (microphoneVersion == null) {
            throw new IllegalArgumentException("version is required.");
        } else {
            this.version = microphoneVersion;
        }
    }

    /**
     * Returns the parsed set when one exists. Otherwise it returns the
     * RemoteActionCompatParcelizer set held by decodeTypeOf.write().
     */
    private Set<r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI> getPackages() {
        return this.packages != null ? this.packages : decodeTypeOf.write().RemoteActionCompatParcelizer;
    }

    /**
     * Same fallback as getPackages, but it takes the IconCompatParcelizer set of
     * decodeTypeOf.write().
     */
    private Set<String> getIntegrations() {
        return this.integrations != null ? this.integrations : decodeTypeOf.write().IconCompatParcelizer;
    }

    /**
     * Sends this instance and the map through the dispatcher with arguments that sum to 1, so
     * setExtras stores the map. parse calls this with a null map when the input had no unknown
     * keys.
     */
    public final void read(Map<String, Object> extras) {
        read(new Object[]{this, extras}, -1382815055, 1382815056, System.identityHashCode(this));
    }

    /**
     * Static method that touches no instance state. It only forwards both strings to the object
     * returned by decodeTypeOf.write().
     */
    public static void read(String packageName, String version) {
        decodeTypeOf.write().IconCompatParcelizer(packageName, version);
    }

    /**
     * Creates a new instance when sdk is null. Otherwise it updates the given one in place and
     * returns that same object. In the update path the name is assigned before the version is
     * checked, so a null version throws after the new name is already stored.
     */
    public static PlaybackStateCompat read(PlaybackStateCompat sdk, String name, String version) {
        if (sdk == null) {
            sdk = new PlaybackStateCompat(name, version);
        } else {
            sdk.write(name);
            sdk.MediaBrowserCompatCustomActionResultReceiver(version);
        }
        return sdk;
    }

    @Override
    public final boolean equals(Object o) {
        // Compares exact runtime classes rather than using instanceof. Both fields are non-null
        // because every setter and the constructor reject null.
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            PlaybackStateCompat sdk = (PlaybackStateCompat)o;
            return this.name.equals(sdk.name) && this.version.equals(sdk.version);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes only the two fields that equals compares, so equal objects always give equal hash
        // codes.
        return Arrays.hashCode(new Object[]{this.name, this.version});
    }

    @Override
    public final void serialize(startFromFirstFrame writer, VideoDecoderc logger) {
        // Every entry is written between this opening call and writer.read() at the end, so new
        // fields must go inside that pair.
        writer.RemoteActionCompatParcelizer();
        Object[] decoded = new Object[1];
        // The first key is built at run time by decode and interned. It is paired with the name
        // field.
        decode(null, 127 - View.MeasureSpec.getMode(0), new byte[]{}, null, decoded);
        writer.MediaBrowserCompatCustomActionResultReceiver(((String) decoded[0]).intern()).IconCompatParcelizer(this.name);
        writer.MediaBrowserCompatCustomActionResultReceiver("version").IconCompatParcelizer(this.version);
        // Uses the getters, so an unparsed instance writes the shared fallback sets from
        // decodeTypeOf.
        Set<r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI> packages = this.getPackages();
        Set<String> integrations = this.getIntegrations();
        // Empty sets are left out entirely rather than written as empty values.
        if (!packages.isEmpty()) {
            writer.MediaBrowserCompatCustomActionResultReceiver("packages").MediaBrowserCompatCustomActionResultReceiver(logger, packages);
        }

        if (!integrations.isEmpty()) {
            writer.MediaBrowserCompatCustomActionResultReceiver("integrations").MediaBrowserCompatCustomActionResultReceiver(logger, integrations);
        }

        // Extras are written last and flat, each at the same level as name and version. An extra
        // whose key matches a fixed field would be written twice.
        if (this.extras != null) {
            Iterator<String> iterator = this.extras.keySet().iterator();

            while(iterator.hasNext()) {
                String key = iterator.next();
                Object value = this.extras.get(key);
                writer.MediaBrowserCompatCustomActionResultReceiver(key).MediaBrowserCompatCustomActionResultReceiver(logger, value);
            }
        }

        writer.read();
    }

    // Decodes an obfuscated string into out[0].
    private static void decode(char[] chars, int offset, byte[] bytes, int[] ints, Object[] out) {
        // Every failure inside is caught at the bottom and rethrown through rethrow. This lets
        // checked throwables from reflection leave the method without a throws clause.
        try {
            setBoxStrokeColor state = new setBoxStrokeColor();
            char[] table = charTable;
            Throwable error;
            decoding: {
                // Each table character is passed through a static method that takes an int. The
                // method is found by reflection once, then reused from methodCache under a fixed
                // int key. The first failure stops the mapping and jumps to the error handling.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = setPmTaskSteps.methodCache.get(-1317867712);
                            if (method == null) {
                                Class type = (Class) setPmTaskSteps.IconCompatParcelizer((ViewConfiguration.getPressedStateDuration()
                                        >> 16) + 311,
                                        (char) (26240 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                        21 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                methodName(zero, zero, zero, name);
                                method = type.getMethod((String) name[0], int.class);
                                setPmTaskSteps.methodCache.put(-1317867712, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                        mapped[index] = charValue;
                    }
                    // From here on the mapped copy is used in place of charTable.
                    table = mapped;
                }
                int key;
                try {
                    // The subtraction key comes from another cached reflective method applied to
                    // decodeKey. Its Method is looked up with a name built by methodName.
                    Object[] args = {decodeKey};
                    Object method = setPmTaskSteps.methodCache.get(-1101133625);
                    if (method == null) {
                        Class type = (Class) setPmTaskSteps.IconCompatParcelizer(View.MeasureSpec.makeMeasureSpec(0, 0)
                                + 1288, (char) (TextUtils.indexOf("", '0', 0) + 13149),
                                TextUtils.lastIndexOf("", '0') + 22);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        methodName(zero, one, (byte) (one - 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        setPmTaskSteps.methodCache.put(-1101133625, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decoding;
                }
                // When useBytes is true, the bytes array is read. Otherwise useChars chooses
                // chars, and if it is also false, ints is used.
                if (!useBytes) {
                    if (useChars) {
                        // Input is read from its last element to its first, so the output is
                        // reversed. Each input value minus offset indexes the mapped table, and
                        // the key is then subtracted.
                        state.read = chars.length;
                        char[] result = new char[state.read];
                        state.MediaBrowserCompatCustomActionResultReceiver = 0;
                        while (state.MediaBrowserCompatCustomActionResultReceiver < state.read) {
                            result[state.MediaBrowserCompatCustomActionResultReceiver] = (char) (table[chars[state.read - 1
                                    - state.MediaBrowserCompatCustomActionResultReceiver] - offset] - key);
                            // Nothing else in this loop changes the index, so the loop depends on
                            // the reflective call that receives state to move it forward.
                            try {
                                Object[] args = {state, state};
                                Object method = setPmTaskSteps.methodCache.get(2051617730);
                                if (method == null) {
                                    method = ((Class) setPmTaskSteps.IconCompatParcelizer(228
                                            - View.combineMeasuredStates(0, 0),
                                            (char) (TextUtils.getCapsMode("", 0, 0) + 14984),
                                            25 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                            .getMethod("", Object.class, Object.class);
                                    setPmTaskSteps.methodCache.put(2051617730, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                        }
                        out[0] = new String(result);
                        return;
                    }
                    // The ints path advances its index directly and needs no reflective call.
                    state.read = ints.length;
                    char[] result = new char[state.read];
                    state.MediaBrowserCompatCustomActionResultReceiver = 0;
                    while (state.MediaBrowserCompatCustomActionResultReceiver < state.read) {
                        result[state.MediaBrowserCompatCustomActionResultReceiver] = (char) (table[ints[state.read - 1
                                - state.MediaBrowserCompatCustomActionResultReceiver] - offset] - key);
                        state.MediaBrowserCompatCustomActionResultReceiver++;
                    }
                    out[0] = new String(result);
                    return;
                }
                // Unlike the chars and ints paths, the bytes path adds offset to each input value
                // before indexing the table.
                state.read = bytes.length;
                char[] result = new char[state.read];
                state.MediaBrowserCompatCustomActionResultReceiver = 0;
                while (state.MediaBrowserCompatCustomActionResultReceiver < state.read) {
                    result[state.MediaBrowserCompatCustomActionResultReceiver] = (char) (table[bytes[state.read - 1
                            - state.MediaBrowserCompatCustomActionResultReceiver] + offset] - key);
                    try {
                        Object[] args = {state, state};
                        Object method = setPmTaskSteps.methodCache.get(2051617730);
                        if (method == null) {
                            int classIndex = View.resolveSize(0, 0) + 228;
                            char classKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 14984);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) setPmTaskSteps.IconCompatParcelizer(classIndex, classKey,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 24))
                                    .getMethod("", Object.class, Object.class);
                            setPmTaskSteps.methodCache.put(2051617730, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decoding;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Reflective calls wrap the thrown exception, so its cause is unwrapped and rethrown
            // when present. Otherwise the original throwable is rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a reflective method name from NAME_BYTES into out[0].
    private static void methodName(int count, short seed, short start, Object[] out) {
        // The output length is count*3+1, and every call here passes count 0. In that case the
        // single byte is written and returned before NAME_BYTES is read at all.
        int position = 3 - start * 4;
        byte[] table = NAME_BYTES;
        int value = seed * 3 + 112;
        int last = count * 3;
        byte[] result = new byte[last + 1];
        int index = 0;
        // This branch runs only when the table field is null. It then mirrors the starting value
        // around last.
        if (table == null) {
            value = -value + last;
        }
        // Each step after the first subtracts the next table byte from the running value. position
        // starts one step ahead because it is incremented before each write.
        while (true) {
            position++;
            result[index] = (byte) value;
            if (index == last) {
                // The two-argument String(byte[], int) constructor uses 0 as the high byte of
                // every char. Each char is therefore its byte taken as an unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value = -table[position] + value;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable pass through as if it were unchecked. It
     * always throws, and the RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reader that builds a PlaybackStateCompat from a setIsRunning token stream. It has its own
     * decode and methodName helpers and shares methodCache with the outer class.
     */
    public static final class IconCompatParcelizer implements UnitDrawableDecoder {
        private static final byte[] NAME_BYTES = {};
        private static int decodeKey = -639442026;

        public IconCompatParcelizer() {
        }

        /**
         * Collects fields in any order into local variables, and checks for the required fields
         * only after the whole object has been read.
         */
        private static PlaybackStateCompat parse(setIsRunning reader, VideoDecoderc logger) {
            String name = null;
            String version = null;
            List<r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI> packages = new ArrayList<>();
            List<String> integrations = new ArrayList<>();
            Map<String, Object> extras = null;
            reader.RemoteActionCompatParcelizer();

            // Loops as long as the next token is a field name. Each entry's key is read, then its
            // value is handled by the switch.
            while(io.sentry.protocol.PlaybackStateCompat() == JsonToken.NAME) {
                String nextName = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
                byte fieldIndex = -1;
                // Matches on the key's hashCode first, then confirms with equals, so a hash
                // collision falls through to extras. The expected name key is built at run time by
                // decode.
                switch(nextName.hashCode()) {
                    case 3373707: {
                        Object[] decoded = new Object[1];
                        decode(265 - TextUtils.indexOf("", '0'), 52 - AndroidCharacter.getMirror('0'), true,
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1, new char[]{}, decoded);
                        if (nextName.equals(((String) decoded[0]).intern())) {
                            fieldIndex = 0;
                        }
                        break;
                    }
                    case 351608024:
                        if (nextName.equals("version")) {
                            fieldIndex = 1;
                        }
                        break;
                    case 750867693:
                        if (nextName.equals("packages")) {
                            fieldIndex = 2;
                        }
                        break;
                    case 1487029535:
                        if (nextName.equals("integrations")) {
                            fieldIndex = 3;
                        }
                }

                // fieldIndex stays -1 for any key that is not one of the four fixed ones. Such
                // keys go to the default branch.
                switch(fieldIndex) {
                    case 0:
                        name = reader.MediaSessionCompatToken();
                        break;
                    case 1:
                        version = reader.MediaSessionCompatToken();
                        break;
                    // A repeated packages key adds to the earlier values instead of replacing
                    // them. A null list is ignored.
                    case 2:
                        List<r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI> pkgs = reader.IconCompatParcelizer(logger, new r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI.IconCompatParcelizer());
                        if (pkgs != null) {
                            packages.addAll(pkgs);
                        }
                        break;
                    // The raw list is cast unchecked to List<String>, so element types are not
                    // verified here.
                    case 3:
                        List<String> integs = (List)reader.MediaSessionCompatResultReceiverWrapper();
                        if (integs != null) {
                            integrations.addAll(integs);
                        }
                        break;
                    // The extras map is created only on the first unknown key. The reader adds
                    // that key's value under the key's name.
                    default:
                        if (extras == null) {
                            extras = new HashMap<>();
                        }

                        reader.MediaBrowserCompatCustomActionResultReceiver(logger, extras, nextName);
                }
            }

            reader.IconCompatParcelizer();
            // Name is checked before version, so when both are missing only the name error is
            // logged and thrown. Each error is logged at ERROR before it is thrown.
            if (name == null) {
                String message = "Missing required field \"name\"";
                IllegalStateException exception = new IllegalStateException(message);
                logger.write(encodeQualityOf.ERROR, message, exception);
                throw exception;
            } else if (version == null) {
                String message = "Missing required field \"version\"";
                IllegalStateException exception = new IllegalStateException(message);
                logger.write(encodeQualityOf.ERROR, message, exception);
                throw exception;
            } else {
                PlaybackStateCompat sdk = new PlaybackStateCompat(name, version);
                // Copying into CopyOnWriteArraySet removes duplicates that came from repeated or
                // merged lists. These sets replace the getters' fallback.
                sdk.packages = new CopyOnWriteArraySet<>(packages);
                sdk.integrations = new CopyOnWriteArraySet<>(integrations);
                // Goes through the dispatcher to setExtras. A null extras map leaves the field
                // null.
                sdk.read(extras);
                return sdk;
            }
        }

        /**
         * Interface entry point that only delegates to parse.
         */
        @Override
        public final Object RemoteActionCompatParcelizer(setIsRunning reader, VideoDecoderc logger) {
            return parse(reader, logger);
        }

        // Decodes an obfuscated string into out[0].
        private static void decode(int base, int length, boolean reverse, int rotation, char[] chars, Object[] out) {
            // Same error handling as the outer decode: the cause is unwrapped, then rethrown
            // through rethrow.
            try {
                setBoxBackgroundMode state = new setBoxBackgroundMode();
                char[] result = new char[length];
                state.read = 0;
                Throwable error;
                decoding: while (true) {
                    if (state.read >= length) {
                        // Rotates the result left by rotation places, using a copy so that the
                        // source and target don't overlap. For example, length 5 and rotation 2
                        // turn abcde into cdeab. A rotation larger than length makes arraycopy
                        // throw.
                        if (rotation > 0) {
                            state.IconCompatParcelizer = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(result, 0, copy, 0, length);
                            System.arraycopy(copy, 0, result, length - state.IconCompatParcelizer, state.IconCompatParcelizer);
                            System.arraycopy(copy, state.IconCompatParcelizer, result, 0, length - state.IconCompatParcelizer);
                        }
                        // An optional reversal runs after the rotation. Its index is also advanced
                        // only by the reflective call that receives state.
                        if (reverse) {
                            char[] reversed = new char[length];
                            state.read = 0;
                            while (state.read < length) {
                                reversed[state.read] = result[length - state.read - 1];
                                try {
                                    Object[] args = {state, state};
                                    Object method = setPmTaskSteps.methodCache.get(-468498406);
                                    if (method == null) {
                                        method = ((Class) setPmTaskSteps.IconCompatParcelizer(3251
                                                - (KeyEvent.getMaxKeyCode() >> 16),
                                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                20 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                                .getMethod("", Object.class, Object.class);
                                        setPmTaskSteps.methodCache.put(-468498406, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decoding;
                                }
                            }
                            result = reversed;
                        }
                        out[0] = new String(result);
                        return;
                    }
                    // Each output char starts as base plus the input char. It is then replaced by
                    // a reflective two-int method applied to it and decodeKey.
                    state.RemoteActionCompatParcelizer = chars[state.read];
                    result[state.read] = (char) (base + state.RemoteActionCompatParcelizer);
                    int index = state.read;
                    char c = result[index];
                    int key = decodeKey;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) c;
                        Object method = setPmTaskSteps.methodCache.get(-398871381);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) setPmTaskSteps.IconCompatParcelizer((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 1201,
                                    (char) (7755 - TextUtils.lastIndexOf("", '0', 0)),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 23);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            methodName(zero, zero, zero, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            setPmTaskSteps.methodCache.put(-398871381, method);
                        }
                        // The returned Character is unboxed into the same position, overwriting
                        // the base-shifted value.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decoding;
                    }
                    result[index] = charValue;
                    // This loop advances state.read only through this reflective call. The exit
                    // check at the top depends on it.
                    try {
                        Object[] args = {state, state};
                        Object method = setPmTaskSteps.methodCache.get(-468498406);
                        if (method == null) {
                            int classIndex = 3250 - TextUtils.indexOf("", '0', 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) setPmTaskSteps.IconCompatParcelizer(classIndex,
                                    (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    20 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            setPmTaskSteps.methodCache.put(-468498406, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decoding;
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Builds a reflective method name from NAME_BYTES into out[0].
        private static void methodName(byte count, int start, int seed, Object[] out) {
            // Differs from the outer methodName in its argument order, its seed scaling of *2+120,
            // and its output length of 1-count*4. With count 0 it writes one byte and returns.
            int position = 3 - start * 4;
            int value = seed * 2 + 120;
            byte[] table = NAME_BYTES;
            int scaled = count * 4;
            byte[] result = new byte[1 - scaled];
            int last = 0 - scaled;
            int index = 0;
            // Only reached when the table field is null. Here, unlike the outer version, the start
            // value comes from position and last instead of the seed.
            if (table == null) {
                value = -position + last;
            }
            while (true) {
                result[index] = (byte) value;
                if (index == last) {
                    out[0] = new String(result, 0);
                    return;
                }
                position++;
                index++;
                value = -table[position] + value;
            }
        }

        /**
         * Same pattern as the outer rethrow, kept so this nested class can use it without reaching
         * the outer private method.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
