/*
 * Turns a DSN string into a public key, an optional secret key, a path prefix, a project id and an
 * API endpoint URI. The constructor parses the string as a URI and checks its scheme against two
 * strings built by decodeString. It then splits the user info into keys and takes the project id
 * from the last path segment. decodeString builds characters in pairs from a character table by
 * reflected lookups, and decodeName builds the names of the methods it looks up. The getters, the
 * constructor and decodeString all rewrite the shared static counters modulo 128.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.net.URI;

/**
 * Parses a DSN into its public and secret keys, project id and API endpoint.
 */
final class Dsn {
    /**
     * Byte steps that decodeName adds one after another to build a method name.
     */
    private static final byte[] dataBytes = {};
    private static final int baseKey = 176;
    /**
     * stepA and stepB are shared by every decodeString call, which rewrites them modulo 128 on its
     * odd-length, pair, row and loop paths.
     */
    private static int stepA = 0;
    private static int stepB = 1;
    /**
     * counterA and counterB are shared by all instances; the getters and the constructor rewrite
     * them modulo 128 on each call.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Grid of characters that decodeString maps through a reflected method and then indexes as row
     * * width + column.
     */
    private static char[] charTable = {};
    /**
     * Mapped through the same reflected method to give the grid width used by decodeString.
     */
    private static char charKey = '\u6e03';
    /**
     * Text before the first colon of the user info; the constructor rejects a null or empty value.
     */
    private final String publicKey;
    /**
     * Text after the first colon, or null when the user info has no colon; "pub:" yields an empty
     * string rather than null.
     */
    private final String secretKey;
    /**
     * Path up to and including its last slash, so it always ends with "/".
     */
    private final String pathPrefix;
    private final String projectId;
    private final URI apiUri;

    public final String getSecretKey() {
        int i = 2 % 2;
        int step = counterA + 123;
        int next = counterB = step % 128;
        int parity = step % 2;
        String str = this.secretKey;
        int nextStep = next + 101;
        counterA = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return str;
    }

    public final String getPublicKey() {
        int i = 2 % 2;
        int step = counterA + 109;
        int next = counterB = step % 128;
        int parity = step % 2;
        String str = this.publicKey;
        int nextStep = next + 53;
        counterA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int failure = 84 / 0;
        }
        return str;
    }

    /**
     * The URI keeps the DSN's scheme, host and port but carries no user info, so neither key is
     * part of it.
     */
    final URI getApiUri() {
        int i = 2 % 2;
        int step = counterA + 43;
        int next = counterB = step % 128;
        int parity = step % 2;
        URI uri = this.apiUri;
        int nextStep = next + 95;
        counterA = nextStep % 128;
        int nextParity = nextStep % 2;
        return uri;
    }

    Dsn(String str) {
        try {
            if (str == null) {
                throw new IllegalArgumentException("The DSN is required.");
            }
            // normalize() collapses "." and ".." segments before the path is split, so "/a/./b/42"
            // is read as "/a/b/42".
            URI normalize = new URI(str).normalize();
            String scheme = normalize.getScheme();
            // The scheme has to match one of two encoded scheme names.
            Object[] expectedScheme = new Object[1];
            decodeString(3 - TextUtils.indexOf("", '0', 0), (byte) (5 - (ViewConfiguration.getEdgeSlop() >> 16)), new char[]{}, expectedScheme);
            // A DSN without a scheme gives a null scheme, which matches neither string, so it
            // fails with "Invalid DSN scheme: null".
            if (!((String) expectedScheme[0]).intern().equalsIgnoreCase(scheme)) {
                int step = counterB + 103;
                counterA = step % 128;
                int parity = step % 2;
                Object[] alternateScheme = new Object[1];
                decodeString(TextUtils.indexOf("", "", 0) + 5, (byte) ((android.os.Process.myPid() >> 22) + 121), new char[]{}, alternateScheme);
                if (!((String) alternateScheme[0]).intern().equalsIgnoreCase(scheme)) {
                    throw new IllegalArgumentException("Invalid DSN scheme: " + scheme);
                }
            }
            String userInfo = normalize.getUserInfo();
            if (userInfo != null && !userInfo.isEmpty()) {
                // The limit -1 keeps trailing empty parts, so "pub:" splits into "pub" and "", and
                // any text after a second colon is ignored.
                String[] split = userInfo.split(":", -1);
                this.publicKey = split[0];
                if (this.publicKey == null || this.publicKey.isEmpty()) {
                    throw new IllegalArgumentException("Invalid DSN: No public key provided.");
                }
                int keyStep = counterA + 51;
                int keyNext = keyStep % 128;
                counterB = keyNext;
                int keyParity = keyStep % 2;
                String secret;
                if (split.length > 1) {
                    keyNext += 117;
                    counterA = keyNext % 128;
                    int secretParity = keyNext % 2;
                    secret = split[1];
                    int i = 2 % 2;
                } else {
                    secret = null;
                }
                this.secretKey = secret;
                // For a DSN with no path this is empty, which leads to the missing project id
                // error below.
                String path = normalize.getPath();
                if (path.endsWith("/")) {
                    int trimStep = counterB + 97;
                    counterA = trimStep % 128;
                    int trimParity = trimStep % 2;
                    if (trimParity != 0) {
                        path = path.substring(0, path.length());
                    } else {
                        // Dropping one trailing slash lets "/a/b/42/" be read like "/a/b/42"
                        // instead of ending in an empty project id.
                        path = path.substring(0, path.length() - 1);
                    }
                }
                // Example: path "/a/b/42" has its last slash at 4, so the split point is 5, the
                // prefix is "/a/b/" and the project id is "42".
                int lastIndexOf = path.lastIndexOf("/") + 1;
                String prefix = path.substring(0, lastIndexOf);
                // Only a path with no slash reaches this, such as "" with split point 0, so the
                // prefix becomes "/".
                if (!prefix.endsWith("/")) {
                    prefix = prefix + "/";
                    int i = 2 % 2;
                }
                this.pathPrefix = prefix;
                this.projectId = path.substring(lastIndexOf);
                if (this.projectId.isEmpty()) {
                    throw new IllegalArgumentException("Invalid DSN: A Project Id is required.");
                }
                // A port of -1 from a DSN without a port means no port in the new URI; the example
                // above yields the path "/a/b/api/42".
                this.apiUri = new URI(scheme, null, normalize.getHost(), normalize.getPort(), this.pathPrefix + "api/" + this.projectId, null, null);
                return;
            }
            throw new IllegalArgumentException("Invalid DSN: No public key provided.");
        } catch (Throwable e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Builds a method name from the data bytes and stores it in result[0].
     */
    private static void decodeName(byte seed, byte count, byte offset, Object[] result) {
        // The first byte is set from seed; each later byte adds the next data step to the previous
        // value.
        int value = 116 - seed * 2;
        byte[] data = dataBytes;
        int index = offset + 4;
        int last = count * 3;
        byte[] bytes = new byte[last + 1];
        int position;
        if (data == null) {
            value = last + index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            // The loop writes last + 1 bytes; with count 0 it writes one byte and returns without
            // reading data.
            bytes[position] = (byte) value;
            if (position == last) {
                // The hibyte 0 constructor maps each byte to the char with that value masked to 0
                // to 255, so negative bytes become chars above 127.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += data[index];
        }
    }

    /**
     * Decodes an obfuscated string, two characters at a time, and stores it in result[0].
     */
    private static void decodeString(int length, byte key, char[] chars, Object[] result) {
        int i = 2 % 2;
        CharPairState state = new CharPairState();
        char[] table = charTable;
        if (table != null) {
            int tableLength = table.length;
            char[] decodedTable = new char[tableLength];
            for (int index = 0; index < tableLength; index++) {
                try {
                    char c = table[index];
                    Object[] tableArgs = {Integer.valueOf(c)};
                    // The reflected method is cached under a fixed key, so it is resolved once and
                    // reused for every character and call.
                    Object tableMethod = ReflectionCache.methods.get(1349265985);
                    if (tableMethod == null) {
                        tableMethod = ((Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 173, (char) (-1 - TextUtils.lastIndexOf("", '0')), ExpandableListView.getPackedPositionType(0L) + 29)).getMethod("", Integer.TYPE);
                        ReflectionCache.methods.put(1349265985, tableMethod);
                    }
                    decodedTable[index] = ((Character) ((Method) tableMethod).invoke(null, tableArgs)).charValue();
                } catch (Throwable th) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException;
                    // rethrowing the cause hands callers the original exception.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(th);
                }
            }
            table = decodedTable;
        }
        char c2 = charKey;
        try {
            Object[] keyArgs = {Integer.valueOf(c2)};
            Object keyMethod = ReflectionCache.methods.get(1349265985);
            if (keyMethod == null) {
                int classId = Color.green(0) + 173;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                keyMethod = ((Class) ReflectionCache.loadClass(classId, (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 29)).getMethod("", Integer.TYPE);
                ReflectionCache.methods.put(1349265985, keyMethod);
            }
            // This value is the grid width, the number of columns per row in the mapped table.
            char width = ((Character) ((Method) keyMethod).invoke(null, keyArgs)).charValue();
            char[] decoded = new char[length];
            int pairLength;
            // With an odd length the last character has no partner, so it is decoded alone by
            // subtracting key and left out of the pair loop.
            if (length % 2 != 0) {
                int oddStep = stepA + 119;
                stepB = oddStep % 128;
                int oddParity = oddStep % 2;
                pairLength = length - 1;
                decoded[pairLength] = (char) (chars[pairLength] - key);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                state.index = 0;
                while (state.index < pairLength) {
                    int pairStep = stepB + 39;
                    stepA = pairStep % 128;
                    if (pairStep % 2 != 0) {
                        state.firstChar = chars[state.index];
                        state.secondChar = chars[state.index % 0];
                    } else {
                        state.firstChar = chars[state.index];
                        state.secondChar = chars[state.index + 1];
                    }
                    // Two equal characters cannot be placed as two distinct grid cells, so each is
                    // decoded by subtracting key.
                    if (state.firstChar != state.secondChar) {
                        Object[] lookupArgs = new Object[13];
                        // The same state object fills many slots so the reflected method works on
                        // the current pair's fields.
                        lookupArgs[12] = state;
                        lookupArgs[11] = Integer.valueOf(width);
                        lookupArgs[10] = state;
                        lookupArgs[9] = state;
                        lookupArgs[8] = Integer.valueOf(width);
                        lookupArgs[7] = state;
                        lookupArgs[6] = state;
                        lookupArgs[5] = Integer.valueOf(width);
                        lookupArgs[4] = state;
                        lookupArgs[3] = state;
                        lookupArgs[2] = Integer.valueOf(width);
                        lookupArgs[1] = state;
                        lookupArgs[0] = state;
                        Object lookupMethod = ReflectionCache.methods.get(-743926803);
                        if (lookupMethod == null) {
                            Class cls = (Class) ReflectionCache.loadClass(1038 - TextUtils.indexOf("", '0', 0), (char) Drawable.resolveOpacity(0, 0), TextUtils.lastIndexOf("", '0', 0) + 20);
                            byte b2 = (byte) 0;
                            byte b3 = (byte) b2;
                            Object[] lookupName = new Object[1];
                            decodeName(b2, b3, (byte) (b3 - 1), lookupName);
                            lookupMethod = cls.getMethod((String) lookupName[0], Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class);
                            ReflectionCache.methods.put(-743926803, lookupMethod);
                        }
                        int lookup = ((Integer) ((Method) lookupMethod).invoke(null, lookupArgs)).intValue();
                        // The comparisons below read state's row and column fields, which this
                        // method does not set before this point, so they depend on what this call
                        // leaves in state.
                        if (lookup == state.secondColumn) {
                            Object[] sameColumnArgs = new Object[11];
                            sameColumnArgs[10] = state;
                            sameColumnArgs[9] = Integer.valueOf(width);
                            sameColumnArgs[8] = state;
                            sameColumnArgs[7] = Integer.valueOf(width);
                            sameColumnArgs[6] = Integer.valueOf(width);
                            sameColumnArgs[5] = state;
                            sameColumnArgs[4] = state;
                            sameColumnArgs[3] = Integer.valueOf(width);
                            sameColumnArgs[2] = Integer.valueOf(width);
                            sameColumnArgs[1] = state;
                            sameColumnArgs[0] = state;
                            Object sameColumnMethod = ReflectionCache.methods.get(-1282828918);
                            if (sameColumnMethod == null) {
                                Class cls2 = (Class) ReflectionCache.loadClass(741 - Gravity.getAbsoluteGravity(0, 0), (char) Drawable.resolveOpacity(0, 0), Drawable.resolveOpacity(0, 0) + 26);
                                byte b4 = (byte) 1;
                                byte b5 = (byte) (b4 - 1);
                                Object[] sameColumnName = new Object[1];
                                decodeName(b4, b5, (byte) (b5 - 1), sameColumnName);
                                sameColumnMethod = cls2.getMethod((String) sameColumnName[0], Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Integer.TYPE, Object.class);
                                ReflectionCache.methods.put(-1282828918, sameColumnMethod);
                            }
                            int firstIndex = ((Integer) ((Method) sameColumnMethod).invoke(null, sameColumnArgs)).intValue();
                            // Indexes are row-major: row 2, column 3 in a grid of width 5 gives 2
                            // * 5 + 3 = 13.
                            int secondIndex = (state.secondRow * width) + state.secondColumn;
                            decoded[state.index] = table[firstIndex];
                            decoded[state.index + 1] = table[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            int rowStep = stepA + 75;
                            stepB = rowStep % 128;
                            int rowParity = rowStep % 2;
                            // Each column moves one cell left and wraps; adding width before
                            // subtracting keeps the value non-negative, so with width 5 column 0
                            // becomes 4 and column 3 becomes 2.
                            state.firstColumn = ((state.firstColumn + width) - 1) % width;
                            state.secondColumn = ((state.secondColumn + width) - 1) % width;
                            int firstIndex = (state.firstRow * width) + state.firstColumn;
                            int secondIndex = (state.secondRow * width) + state.secondColumn;
                            decoded[state.index] = table[firstIndex];
                            decoded[state.index + 1] = table[secondIndex];
                        } else {
                            // The two cells swap columns and keep their rows; with width 5, cells
                            // (1,2) and (3,4) give indexes 1 * 5 + 4 = 9 and 3 * 5 + 2 = 17.
                            int firstIndex = (state.firstRow * width) + state.secondColumn;
                            int secondIndex = (state.secondRow * width) + state.firstColumn;
                            decoded[state.index] = table[firstIndex];
                            decoded[state.index + 1] = table[secondIndex];
                        }
                    } else {
                        decoded[state.index] = (char) (state.firstChar - key);
                        decoded[state.index + 1] = (char) (state.secondChar - key);
                        int equalStep = stepB + 1;
                        stepA = equalStep % 128;
                        int equalParity = equalStep % 2;
                    }
                    state.index += 2;
                    int loopStep = stepB + 9;
                    stepA = loopStep % 128;
                    int loopParity = loopStep % 2;
                }
            }
            // The XOR runs last and over every position, the unpaired tail included, so it has to
            // follow the pair decoding.
            for (int index = 0; index < length; index++) {
                decoded[index] = (char) (decoded[index] ^ 13658);
            }
            result[0] = new String(decoded);
        } catch (Throwable th2) {
            Throwable cause2 = th2.getCause();
            if (cause2 != null) {
                throw sneakyThrow(cause2);
            }
            throw sneakyThrow(th2);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
