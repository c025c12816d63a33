package app;

import o.ReflectionCache;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import io.sentry.protocol.ParcelableVolumeInfo;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Feedback entry tied to an event id, written out as an object with optional extra entries.
 */
public final class UserFeedback implements JsonSerializable {

    private final ParcelableVolumeInfo eventId;
    private String name;
    private String email;
    private String comments;
    private Map<String, Object> extras;

    // Byte table used to rebuild reflected method names.
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    // Counters that drive the parity checks in the string decoder.
    private static int decodeStep;
    private static int decodeTurn;
    // Counters that drive the parity checks in the public methods.
    private static int callStep;
    private static int callTurn;
    // Encoded character table that decoded keys are cut from.
    private static char[] encodedChars;

    static {
        NAME_SEED = 105;
        decodeStep = 0;
        decodeTurn = 1;
        callStep = 0;
        callTurn = 1;
        encodedChars = new char[]{};
    }

    public UserFeedback(ParcelableVolumeInfo eventId, String name,
                        String email, String comments) {
        this.eventId = eventId;
        this.name = name;
        this.email = email;
        this.comments = comments;
    }

    @Override
    public final String toString() {
        int zero = 2 % 2;
        String result = new StringBuilder("UserFeedback{eventId=").append(eventId).append(", name='")
                .append(name).append("', email='")
                .append(email).append("', comments='").append(comments).append("'}")
                .toString();
        int next = callTurn + 7;
        callStep = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    public final void setExtras(Map<String, Object> extras) {
        int zero = 2 % 2;
        int next = callTurn + 107;
        int step = next % 128;
        callStep = step;
        int parity = next % 2;
        this.extras = extras;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        step += 75;
        callTurn = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void serialize(ObjectWriter writer, Logger logger) {
        int zero = 2 % 2;
        int next = callTurn + 97;
        callStep = next % 128;
        int parity = next % 2;
        writer.beginObject();
        writer.name("event_id");
        eventId.serialize(writer, logger);
        if (name != null) {
            int[] params = {};
            Object[] out = new Object[1];
            decodeString(null, true, params, out);
            writer.name(((String) out[0]).intern())
                    .value(name);
        }
        if (email != null) {
            int[] params = {};
            Object[] out = new Object[1];
            decodeString(null, true, params, out);
            writer.name(((String) out[0]).intern())
                    .value(email);
        }
        if (comments != null) {
            byte[] flags = {};
            int[] params = {};
            Object[] out = new Object[1];
            decodeString(flags, false, params, out);
            writer.name(((String) out[0]).intern()).value(comments);
        }
        Map<String, Object> map = extras;
        if (map != null) {
            Iterator<String> keys = map.keySet().iterator();
            while (keys.hasNext()) {
                int step = callStep + 43;
                callTurn = step % 128;
                int stepParity = step % 2;
                String key = keys.next();
                Object value = extras.get(key);
                writer.name(key)
                        .value(logger, value);
            }
        }
        writer.endObject();
    }

    /**
     * Decodes a key from the encoded character table; params hold offset, length, shift and rotation.
     * The decoded string is stored in out[0].
     */
    private static void decodeString(byte[] flags, boolean reverse, int[] params, Object[] out) {
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = encodedChars;
            Throwable failure;
            decode: {
                if (chars != null) {
                    int step = decodeStep + 97;
                    decodeTurn = step % 128;
                    int count;
                    char[] mapped;
                    if (step % 2 == 0) {
                        count = chars.length;
                        mapped = new char[count];
                    } else {
                        count = chars.length;
                        mapped = new char[count];
                    }
                    for (int index = 0; index < count; index++) {
                        int turn = decodeTurn + 113;
                        decodeStep = turn % 128;
                        int turnParity = turn % 2;
                        char c = chars[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methodCache.get(-480715033);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(626 - View.MeasureSpec.getSize(0),
                                        (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                        71 - AndroidCharacter.getMirror('0'));
                                byte seed = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeName(seed, (byte) (seed | 8), (byte) -1, nameOut);
                                method = type.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methodCache.put(-480715033, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    chars = mapped;
                }
                char[] result = new char[length];
                System.arraycopy(chars, offset, result, 0, length);
                if (flags != null) {
                    int step = decodeStep + 107;
                    decodeTurn = step % 128;
                    char[] mixed;
                    char previous;
                    if (step % 2 == 0) {
                        mixed = new char[length];
                        state.index = 1;
                        previous = '\u0001';
                    } else {
                        mixed = new char[length];
                        state.index = 0;
                        previous = '\0';
                    }
                    while (state.index < length) {
                        int turn = decodeStep + 63;
                        decodeTurn = turn % 128;
                        if (turn % 2 == 0 ? flags[state.index] == 1
                                : flags[state.index] == 1) {
                            int position = state.index;
                            char current = result[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(127792138);
                                if (method == null) {
                                    int classId = View.resolveSize(0, 0) + 1160;
                                    char classKey = (char) (63950 - Color.blue(0));
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                                            21 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                    byte seed = (byte) 0;
                                    Object[] nameOut = new Object[1];
                                    decodeName(seed, (byte) (seed | 7), (byte) -1, nameOut);
                                    method = type.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(127792138, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mixed[position] = charValue;
                        } else {
                            int position = state.index;
                            char current = result[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(1678834727);
                                if (method == null) {
                                    int classId = 1468 - View.combineMeasuredStates(0, 0);
                                    char classKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 38450);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                                            48 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                    byte seed = (byte) 0;
                                    byte limit = (byte) (seed + 2);
                                    Object[] nameOut = new Object[1];
                                    decodeName(seed, limit, (byte) (limit - 3), nameOut);
                                    method = type.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(1678834727, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mixed[position] = charValue;
                        }
                        previous = mixed[state.index];
                        // Advances state.index through the reflected helper.
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-649221221);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(452
                                        - TextUtils.getTrimmedLength(""), (char) (android.os.Process.myPid() >> 22),
                                        20 - TextUtils.getOffsetAfter("", 0));
                                byte seed = (byte) 0;
                                byte limit = (byte) seed;
                                Object[] nameOut = new Object[1];
                                decodeName(seed, limit, (byte) (limit - 1), nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-649221221, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        int next = decodeTurn + 11;
                        decodeStep = next % 128;
                        int nextParity = next % 2;
                    }
                    result = mixed;
                }
                int start;
                if (rotation > 0) {
                    char[] copy = new char[length];
                    start = 0;
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                } else {
                    start = 0;
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        state.index = start;
                        if (state.index >= length) {
                            break;
                        }
                        reversed[state.index] = result[length - state.index - 1];
                        start = state.index + 1;
                    }
                    result = reversed;
                }
                if (shift > 0) {
                    int position = 0;
                    while (true) {
                        state.index = position;
                        if (state.index >= length) {
                            break;
                        }
                        result[state.index] = (char) (result[state.index] - params[2]);
                        position = state.index + 1;
                    }
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rebuilds a reflected method name from the byte table; the result is stored in out[0].
     */
    private static void decodeName(byte count, short base, int start, Object[] out) {
        byte[] table = NAME_BYTES;
        int last = count * 4;
        int value = 106 - base;
        int position = start + 4;
        byte[] bytes = new byte[last + 1];
        int index;
        if (table == null) {
            value += position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += table[position];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Deserializer implements JsonDeserializer {

        // Byte table used to rebuild reflected method names.
        private static final byte[] NAME_BYTES = {};
        private static final int NAME_SEED;
        // Counters that drive the parity checks in the string decoder.
        private static int decodeStep;
        private static int decodeTurn;
        // Counters that drive the parity checks in the reading methods.
        private static int callStep;
        private static int callTurn;
        private static long cipherKey;

        static {
            NAME_SEED = 7;
            decodeStep = 0;
            decodeTurn = 1;
            callStep = 0;
            callTurn = 1;
            cipherKey = -5146318756290844829L;
        }

        @Override
        public final Object deserialize(ObjectReader reader, Logger errorLogger) {
            int zero = 2 % 2;
            int step = callStep + 91;
            callTurn = step % 128;
            int parity = step % 2;
            UserFeedback feedback = readFeedback(reader, errorLogger);
            int next = callStep + 87;
            callTurn = next % 128;
            int nextParity = next % 2;
            return feedback;
        }

        private static UserFeedback readFeedback(ObjectReader reader, Logger errorLogger) {
            int zero = 2 % 2;
            reader.beginObject();
            ParcelableVolumeInfo eventId = null;
            String name = null;
            String email = null;
            String comments = null;
            HashMap<String, Object> tmpExtras = null;
            while (reader.peek() == io.sentry.vendor.gson.stream.write.NAME) {
                int step = callStep + 7;
                callTurn = step % 128;
                int parity = step % 2;
                // 0: comments, 1: name, 2: email, 3: event id, -1: extra entry
                int field = -1;
                String nextName;
                resolved: {
                    commentsCase: {
                        nameCase: {
                            emailMatch: {
                                emailCase: {
                                    if (parity == 0) {
                                        nextName = reader.nextName();
                                        nextName.hashCode();
                                        int hash = nextName.hashCode();
                                        int fault = 91 / 0;
                                        switch (hash) {
                                            case -602415628:
                                                break commentsCase;
                                            case 3373707:
                                                break nameCase;
                                            case 96619420:
                                                break emailCase;
                                            case 278118624:
                                                break;
                                            default:
                                                break resolved;
                                        }
                                    } else {
                                        nextName = reader.nextName();
                                        nextName.hashCode();
                                        switch (nextName.hashCode()) {
                                            case -602415628:
                                                break commentsCase;
                                            case 3373707:
                                                break nameCase;
                                            case 96619420:
                                                break emailCase;
                                            case 278118624:
                                                break;
                                            default:
                                                break resolved;
                                        }
                                    }
                                    if (nextName.equals("event_id")) {
                                        int check = callStep + 123;
                                        callTurn = check % 128;
                                        if (check % 2 == 0) {
                                            break emailMatch;
                                        }
                                        field = 3;
                                    }
                                    break resolved;
                                }
                                int key = 61836 - TextUtils.lastIndexOf("", '0');
                                char[] encoded = {};
                                Object[] out = new Object[1];
                                decryptString(key, encoded, out);
                                if (!nextName.equals(((String) out[0]).intern())) {
                                    break resolved;
                                }
                                int check = callTurn + 15;
                                callStep = check % 128;
                                int checkParity = check % 2;
                            }
                            field = 2;
                            break resolved;
                        }
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int key = 4789 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        char[] encoded = {};
                        Object[] out = new Object[1];
                        decryptString(key, encoded, out);
                        if (nextName.equals(((String) out[0]).intern())) {
                            field = 1;
                        }
                        break resolved;
                    }
                    int key = TextUtils.indexOf("", '0', 0, 0) + 46830;
                    char[] encoded = {};
                    Object[] out = new Object[1];
                    decryptString(key, encoded, out);
                    if (nextName.equals(((String) out[0]).intern())) {
                        field = 0;
                    }
                }
                if (field != 0) {
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (tmpExtras == null) {
                                    tmpExtras = new HashMap<>();
                                }
                                reader.nextUnknown(errorLogger, tmpExtras, nextName);
                                continue;
                            }
                            new ParcelableVolumeInfo.RemoteActionCompatParcelizer();
                            eventId = new ParcelableVolumeInfo(reader.nextString());
                            continue;
                        }
                        email = reader.nextStringOrNull();
                        int check = callStep + 115;
                        callTurn = check % 128;
                        int checkParity = check % 2;
                        continue;
                    }
                    name = reader.nextStringOrNull();
                    continue;
                }
                comments = reader.nextStringOrNull();
            }
            reader.endObject();
            if (eventId == null) {
                IllegalStateException exception = new IllegalStateException("Missing required field \"event_id\"");
                errorLogger.log(LogLevel.ERROR, "Missing required field \"event_id\"", exception);
                throw exception;
            }
            UserFeedback feedback = new UserFeedback(eventId, name, email, comments);
            feedback.setExtras(tmpExtras);
            return feedback;
        }

        /**
         * Rebuilds a reflected method name from the byte table; the result is stored in out[0].
         */
        private static void decodeBytes(int base, byte start, short count, Object[] out) {
            int value = base * 2 + 66;
            int position = 3 - start * 3;
            byte[] table = NAME_BYTES;
            int last = count * 3;
            byte[] bytes = new byte[last + 1];
            int index;
            if (table == null) {
                value = last + value;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                bytes[index] = (byte) value;
                position++;
                int nextIndex = index + 1;
                if (index == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                value += table[position];
                index = nextIndex;
            }
        }

        /**
         * Decrypts the given characters with the key through reflected helpers; the result is stored in out[0].
         */
        private static void decryptString(int key, char[] encoded, Object[] out) {
            try {
                int zero = 2 % 2;
                KeyedDecodeState state = new KeyedDecodeState();
                state.key = key;
                int length = encoded.length;
                long[] decoded = new long[length];
                state.index = 0;
                while (state.index < encoded.length) {
                    int position = state.index;
                    char c = encoded[state.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        Object method = ReflectionCache.methodCache.get(421346221);
                        if (method == null) {
                            int classId = 517 - android.os.Process.getGidForName("");
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class type = (Class) ReflectionCache.loadClass(classId,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16);
                            byte seed = (byte) (NAME_BYTES[2] - 1);
                            byte count = (byte) seed;
                            Object[] nameOut = new Object[1];
                            decodeBytes(seed, count, (byte) count, nameOut);
                            method = type.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(421346221, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[position] = longValue ^ (cipherKey ^ 0xbfda57f399f50042L);
                    // Advances state.index through the reflected helper.
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(1868794589);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) + 1891,
                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                    22 - KeyEvent.keyCodeFromString(""))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1868794589, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                char[] chars = new char[length];
                state.index = 0;
                int step = decodeTurn + 5;
                decodeStep = step % 128;
                int parity = step % 2;
                while (state.index < encoded.length) {
                    chars[state.index] = (char) (int) decoded[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(1868794589);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 1892,
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 22))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1868794589, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                String result = new String(chars);
                int next = decodeStep + 63;
                decodeTurn = next % 128;
                int nextParity = next % 2;
                out[0] = result;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
