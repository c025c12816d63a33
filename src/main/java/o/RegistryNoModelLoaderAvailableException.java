/*
 * Builds the ordered header list for an outgoing request whose content type is "application/grpc".
 * The static initializer decodes two scheme values with decodeString and prepares shared header
 * entries. createRequestHeaders then checks its arguments, strips reserved keys from the caller's
 * headers, adds seven fixed entries in a set order, and appends the caller's remaining headers
 * through appendCustomHeaders. flowState and flowCounter are static counters that most methods
 * advance, and their value decides which first byte appendCustomHeaders filters out.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

final class RegistryNoModelLoaderAvailableException {
    /**
     * Round keys for decodeString; assigned by initCipherKeys, which the static initializer runs
     * before any decoding.
     */
    private static int[] cipherKeys;
    private static final byte[] nameData = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeState;
    private static int flowState;
    private static int flowCounter;
    /**
     * Entries built once at class load; the same instances are shared by every list that
     * createRequestHeaders returns.
     */
    private static RequestManager defaultSchemeHeader;
    private static RequestManager alternateSchemeHeader;
    private static RequestManager postMethodHeader;
    private static RequestManager getMethodHeader;
    private static RequestManager contentTypeHeader;
    private static RequestManager trailersHeader;

    static {
        nameSeed = 156;
        decodeCounter = 0;
        decodeState = 1;
        flowState = 0;
        flowCounter = 1;
        // Must come before the decodeString calls below, because decodeString reads cipherKeys to
        // build its round keys.
        initCipherKeys();
        Object statusKey = RequestManager.statusKey;
        ByteBlock schemeKey = RequestManager.schemeKey;
        // makeMeasureSpec(0, 0) is 0, so the decoded scheme is asked to be 5 chars long.
        int defaultLength = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int[] defaultData = {};
        Object[] defaultOut = new Object[1];
        decodeString(defaultLength, defaultData, defaultOut);
        String defaultScheme = ((String) defaultOut[0]).intern();
        defaultSchemeHeader = new RequestManager(schemeKey, defaultScheme);
        ByteBlock alternateSchemeKey = RequestManager.schemeKey;
        // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, giving length 4;
        // the two ints form one block of four chars, so the whole block is kept.
        int alternateLength = 3 - TextUtils.lastIndexOf("", '0', 0);
        int[] alternateData = {1104280852, -39087825};
        Object[] alternateOut = new Object[1];
        decodeString(alternateLength, alternateData, alternateOut);
        String alternateScheme = ((String) alternateOut[0]).intern();
        alternateSchemeHeader = new RequestManager(alternateSchemeKey, alternateScheme);
        ByteBlock postKey = RequestManager.methodKey;
        postMethodHeader = new RequestManager(postKey, "POST");
        ByteBlock getKey = RequestManager.methodKey;
        getMethodHeader = new RequestManager(getKey, "GET");
        FinalTreeHeadCompanion.Key<String> contentTypeKey = HeaderKeys.contentTypeKey;
        // The string that dispatch returns for contentTypeKey becomes the entry name, paired with
        // the fixed value "application/grpc".
        String contentTypeName = (String) ((FinalTreeHeadCompanion.Key) null)
                .dispatch(new Object[]{contentTypeKey}, 942763091, -942763091,
                System.identityHashCode(contentTypeKey));
        contentTypeHeader = new RequestManager(contentTypeName, "application/grpc");
        // Entry with an empty name and the value "trailers"; because it is built once, every
        // returned list shares it.
        trailersHeader = new RequestManager("", "trailers");
        // Advances the counters: flowState becomes (flowCounter + 7) mod 128, which is 8 while
        // flowCounter is still 1. appendCustomHeaders branches on these counters, so updates like
        // this one can change which custom headers are kept.
        int step = flowCounter + 7;
        flowState = step % 128;
        int parity = step % 2;
    }

    /**
     * Returns a new list on each call, but the caller's headers object is changed in place because
     * reserved keys are removed from it before anything is copied. Only headers, defaultPath and
     * authority are null-checked; extraHeaderValue is passed through as given.
     */
    public static List<RequestManager> createRequestHeaders(FinalTreeHeadCompanion headers, String defaultPath,
            String authority, String extraHeaderValue, boolean useGet, boolean alternateScheme) {
        int zero = 2 % 2;
        int step = flowCounter + 17;
        flowState = step % 128;
        int parity = step % 2;
        if (headers == null) {
            throw new NullPointerException("headers");
        }
        if (defaultPath == null) {
            throw new NullPointerException("defaultPath");
        }
        if (authority == null) {
            throw new NullPointerException("authority");
        }
        // Runs first so the caller's own content-type and other reserved entries are gone before
        // appendCustomHeaders copies what remains, which leaves only the fixed versions added
        // below.
        removeReservedHeaders(headers);
        // Capacity is the caller's header count plus the seven fixed entries added next: scheme,
        // method, authority, path, the extra entry, content type and trailers.
        List<RequestManager> list = new ArrayList<>(CertificateChainCleanerFactory.headerCount(headers) + 7);
        // alternateScheme picks which of the two decoded scheme entries leads the list; scheme and
        // then method come ahead of authority and path.
        if (alternateScheme) {
            list.add(alternateSchemeHeader);
        } else {
            list.add(defaultSchemeHeader);
            int next = flowState + 105;
            flowCounter = next % 128;
            int nextParity = next % 2;
        }
        if (useGet) {
            int next = flowCounter + 1;
            flowState = next % 128;
            int nextParity = next % 2;
            list.add(getMethodHeader);
        } else {
            list.add(postMethodHeader);
        }
        list.add(new RequestManager(RequestManager.authorityKey, authority));
        list.add(new RequestManager(RequestManager.pathKey, defaultPath));
        // The extra entry's name comes from dispatch on extraHeaderKey, the same key that
        // removeReservedHeaders strips, so the caller cannot add a second copy of it.
        FinalTreeHeadCompanion.Key<String> extraKey = HeaderKeys.extraHeaderKey;
        String extraName = (String) ((FinalTreeHeadCompanion.Key) null)
                .dispatch(new Object[]{extraKey}, 942763091, -942763091, System.identityHashCode(extraKey));
        list.add(new RequestManager(extraName, extraHeaderValue));
        list.add(contentTypeHeader);
        list.add(trailersHeader);
        // Caller headers always follow all seven fixed entries.
        return appendCustomHeaders(list, headers);
    }

    // Decrypts the packed input (two ints per block) into a string of the given length, stored in out[0].
    private static void decodeString(int length, int[] data, Object[] out) {
        // Everything thrown inside, including checked exceptions from reflection, reaches the
        // outer catch and is rethrown unchanged through rethrow, so callers see the original
        // exception type without a throws clause.
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each input int yields two chars, so length must not exceed data.length * 2;
            // otherwise the final new String call throws.
            char[] chars = new char[data.length * 2];
            int[] keys = cipherKeys;
            // Each key is passed through a static method found by reflection, and the mapped
            // values replace keys, whose length then sizes roundKeys.
            if (keys != null) {
                int count = keys.length;
                int[] mappedKeys = new int[count];
                int index = 0;
                while (index < count) {
                    int key = keys[index];
                    int mapped;
                    try {
                        Object[] args = {key};
                        // The lookup is cached in ReflectionHelper.methodCache under a fixed id,
                        // so the class load and the name decoding run only on the first call; the
                        // other lookups below follow the same pattern with their own ids.
                        Object method = ReflectionHelper.methodCache.get(-790518499);
                        if (method == null) {
                            Class type = (Class) ReflectionHelper.loadClass(1530
                                    - Gravity.getAbsoluteGravity(0, 0), (char) Gravity.getAbsoluteGravity(0, 0),
                                    37 - KeyEvent.keyCodeFromString(""));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, (byte) (second + 1), nameOut);
                            method = type.getMethod((String) nameOut[0], int.class);
                            ReflectionHelper.methodCache.put(-790518499, method);
                        }
                        mapped = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException; throwing the cause surfaces the target's own
                        // exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mappedKeys[index] = mapped;
                    index++;
                    int step = decodeCounter + 95;
                    decodeState = step % 128;
                    int parity = step % 2;
                }
                keys = mappedKeys;
            }
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            // The keys are mapped again, starting from cipherKeys, and the result is copied into
            // roundKeys. A failure here skips decoding and jumps to the rethrow at the end.
            int[] sourceKeys = cipherKeys;
            Throwable failure;
            keysLoaded: {
                if (sourceKeys != null) {
                    int step = decodeCounter + 125;
                    decodeState = step % 128;
                    int parity = step % 2;
                    int sourceCount = sourceKeys.length;
                    int[] mappedKeys = new int[sourceCount];
                    for (int index = 0; index < sourceCount; index++) {
                        int key = sourceKeys[index];
                        int mapped;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionHelper.methodCache.get(-790518499);
                            if (method == null) {
                                Class type = (Class) ReflectionHelper.loadClass(1530
                                        - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        (char) (ViewConfiguration.getTapTimeout() >> 16),
                                        37 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) (second + 1), nameOut);
                                method = type.getMethod((String) nameOut[0], int.class);
                                ReflectionHelper.methodCache.put(-790518499, method);
                            }
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break keysLoaded;
                        }
                        mappedKeys[index] = mapped;
                    }
                    sourceKeys = mappedKeys;
                }
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.index = 0;
                blocks: while (true) {
                    if (state.index < data.length) {
                        int step = decodeCounter + 87;
                        decodeState = step % 128;
                        int parity = step % 2;
                        // Each block is two ints split into four 16-bit chars; e.g. the int
                        // 0x00030004 gives chars 0x0003 and 0x0004, and (0x0003 << 16) + 0x0004
                        // rebuilds 0x00030004 as left.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        CipherState.mixKeys(roundKeys);
                        // In each of sixteen rounds, left is XORed with that round's key and
                        // passed to roundFunction. The reflective call then turns the result into
                        // the new right, and the old right becomes left. Keys 0 to 15 are used
                        // here and keys 16 and 17 afterwards, so at least 18 round keys are
                        // needed.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.roundFunction(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionHelper.methodCache.get(448442984);
                                if (method == null) {
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int classId = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1058;
                                    char classKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class type = (Class) ReflectionHelper.loadClass(classId, classKey,
                                            24 - (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) second, nameOut);
                                    method = type.getMethod((String) nameOut[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    ReflectionHelper.methodCache.put(448442984, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // After the rounds the halves are swapped back, then right is XORed with
                        // roundKeys[16] and left with roundKeys[17].
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftOut = state.left;
                        int rightOut = state.right;
                        // The unsigned shift takes the top 16 bits without sign extension.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.mixKeys(roundKeys);
                        // Output starts at state.index * 2, matching two chars per input int.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        // Nothing in this method advances state.index, so the loop ends only once
                        // this call, which receives state, has moved it to data.length or beyond.
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionHelper.methodCache.get(-310164818);
                            if (method == null) {
                                int classId = TextUtils.getTrimmedLength("") + 1337;
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class type = (Class) ReflectionHelper.loadClass(classId,
                                        (char) (1
                                        - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1)),
                                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                        + 35);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) (second + 2), nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionHelper.methodCache.put(-310164818, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Only the first length chars are kept, so the last block can carry chars past
                    // the string's end.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reached only after a failure in the second key mapping or in a block's reflective
            // call; as in the first loop, the wrapped cause is thrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Adds the caller's own headers, skipping empty names and the filtered first byte.
    private static List<RequestManager> appendCustomHeaders(List<RequestManager> list,
            FinalTreeHeadCompanion headers) {
        int zero = 2 % 2;
        // rawHeaders alternates name and value arrays, so the loop steps by two and reads the
        // value at index + 1.
        byte[][] rawHeaders = HeaderSerializer.toBytes(headers);
        int step = flowCounter + 79;
        flowState = step % 128;
        int parity = step % 2;
        for (int index = 0; index < rawHeaders.length; index += 2) {
            int loopStep = flowCounter + 7;
            flowState = loopStep % 128;
            int loopParity = loopStep % 2;
            ByteBlock name = ByteBlock.of(rawHeaders[index]);
            if (name.size() != 0) {
                // The parity of flowState + 63 selects the byte to reject. For flowState 42, the
                // sum 105 is odd, so names starting with byte 58 are skipped; for 43, the sum 106
                // is even and byte 10 is tested instead. flowCounter keeps the sum mod 128 for the
                // next iteration.
                int checkStep = flowState + 63;
                flowCounter = checkStep % 128;
                if (checkStep % 2 == 0 ? name.byteAt(0) != 10 : name.byteAt(0) != 58) {
                    ByteBlock value = ByteBlock.of(rawHeaders[index + 1]);
                    list.add(new RequestManager(name, value));
                }
            }
        }
        return list;
    }

    /**
     * Removes every value under contentTypeKey, reservedKey and extraHeaderKey from the caller's
     * headers in place; createRequestHeaders calls this before adding its own entries for those
     * keys.
     */
    private static void removeReservedHeaders(FinalTreeHeadCompanion headers) {
        int zero = 2 % 2;
        int step = flowCounter + 41;
        flowState = step % 128;
        int parity = step % 2;
        headers.removeAll(HeaderKeys.contentTypeKey);
        headers.removeAll(HeaderKeys.reservedKey);
        headers.removeAll(HeaderKeys.extraHeaderKey);
        int next = flowCounter + 57;
        flowState = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Replaces cipherKeys with a new array; decodeString reads whatever this leaves there.
     */
    static void initCipherKeys() {
        cipherKeys = new int[]{};
    }

    // Builds a short method name from nameData into out[0].
    private static void decodeName(int offsetSeed, short lengthSeed, byte valueSeed, Object[] out) {
        // Starts from valueSeed + 109, and each later byte adds the next delta from nameData, read
        // from position offsetSeed * 3 + 4. Every call here passes lengthSeed 0, so length is 1,
        // only the starting value is written and nameData is not read; e.g. valueSeed 1 gives the
        // byte 110.
        int value = valueSeed + 109;
        byte[] data = nameData;
        int length = 1 - lengthSeed * 3;
        int position = offsetSeed * 3 + 4;
        byte[] result = new byte[length];
        int index;
        if (data == null) {
            int start = position;
            index = 0;
            position++;
            value = length + start;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (++index == length) {
                // String(byte[], int) uses 0 as every char's high byte, so each byte becomes the
                // char with the same low 8 bits.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[position];
            position++;
            value += delta;
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, be thrown without a throws
     * clause. The RuntimeException return type only lets callers write throw rethrow(x); the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
