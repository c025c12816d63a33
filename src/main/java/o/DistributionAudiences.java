/*
 * Adapts a loader keyed by BuildingFloor into one keyed by Uri. read accepts a Uri only when its
 * scheme is in ALLOWED_SCHEMES; write turns the Uri into its full string, wraps that in a
 * BuildingFloor and passes it to the wrapped loader with the size and options arguments unchanged.
 * The static initializer builds the scheme set once from two strings made by decodeString, which
 * maps a static char table through reflectively loaded helpers whose method names come from
 * decodeLiteral. Every static counter and seed field is shared by all instances and is rewritten
 * as a sum modulo 128 whenever it is assigned.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class DistributionAudiences<Data> implements BuildingIssueType {
    /**
     * Char table read by decodeString; decodeString maps it into a local copy and never writes the
     * copy back here.
     */
    private static char[] encodedChars;
    /**
     * Byte steps that decodeLiteral adds one at a time to a running value.
     */
    private static final byte[] encodedBytes = {};
    /**
     * Read only for its low bits, which become decodeLiteral arguments inside decodeString.
     */
    private static final int encodedLength;
    /**
     * Static state updated as (other field + constant) % 128, so once written each field stays in
     * 0..127; the parity of the sum picks between two paths.
     */
    private static int seedA;
    private static int seedB;
    private static int counterA;
    private static int counterB;
    /**
     * contains needs an exact string match, so a Uri whose getScheme returns null is rejected,
     * because every member is a non-null decoded string.
     */
    private static final Set<String> ALLOWED_SCHEMES;

    /**
     * Loader that does the actual work once the Uri has been turned into a BuildingFloor.
     */
    private final BuildingIssueType<BuildingFloor, Data> urlLoader;

    static {
        encodedLength = 141;
        seedA = 0;
        seedB = 1;
        counterA = 0;
        counterB = 1;
        // Must run before decodeString, which reads encodedChars.
        initEncodedChars();
        byte[] fh = {0, 0, 0, 0};
        int[] fn = {};
        String[] strings = new String[2];
        Object[] fe = new Object[1];
        decodeString(fh, false, fn, fe);
        // decodeString leaves its result in fe[0]; intern makes it the shared instance of equal
        // strings.
        strings[0] = ((String) fe[0]).intern();
        byte[] arrayOfByte = {};
        int[] fs = {};
        Object[] fh2 = new Object[1];
        decodeString(arrayOfByte, false, fs, fh2);
        strings[1] = ((String) fh2[0]).intern();
        // The HashSet merges duplicates, so the set holds one or two schemes and cannot change
        // afterwards.
        ALLOWED_SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(strings)));
        int t = counterA + 103;
        counterB = t % 128;
        if (t % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final boolean read(java.lang.Object o) {
        int l = 2 % 2;
        int i = counterA + 37;
        counterB = i % 128;
        int branch = i % 2;
        // An argument that is not a Uri fails here with a ClassCastException.
        Uri uri = (Uri) o;
        if (branch == 0) {
            isAllowedScheme(uri);
            ((Object) null).hashCode();
            throw null;
        }
        // The answer is just whether the scheme is allowed; nothing else about the Uri is checked.
        boolean result = isAllowedScheme(uri);
        // Because the counters are static, values written here carry over to every other instance
        // and call.
        int k = counterB + 57;
        counterA = k % 128;
        int k2 = k % 2;
        return result;
    }

    @Override
    public final o.BuildingIssueType.RemoteActionCompatParcelizer write(java.lang.Object m, int n, int n2, o.serializer optionsreflection) {
        int l = 2 % 2;
        int t = counterB + 75;
        counterA = t % 128;
        int t2 = t % 2;
        // The cast needs a Uri; n and n2 pass straight through to the wrapped loader.
        BuildingIssueType.RemoteActionCompatParcelizer<Data> RemoteActionCompatParcelizer2 = loadData((Uri) m, n, n2, optionsreflection);
        int k = counterB + 11;
        counterA = k % 128;
        int k2 = k % 2;
        return RemoteActionCompatParcelizer2;
    }

    public DistributionAudiences(BuildingIssueType<BuildingFloor, Data> urlLoader) {
        this.urlLoader = urlLoader;
    }

    private o.BuildingIssueType.RemoteActionCompatParcelizer<Data> loadData(android.net.Uri uri, int n2, int n3, o.serializer optionsreflection4) {
        int l = 2 % 2;
        // The key is the whole Uri string, scheme, query and fragment included, not just the path.
        o.BuildingFloor timeoutExt2 = new o.BuildingFloor(uri.toString());
        // Whatever the wrapped loader returns, null included, is returned as is.
        BuildingIssueType.RemoteActionCompatParcelizer<Data> RemoteActionCompatParcelizer = urlLoader.write(timeoutExt2, n2, n3, optionsreflection4);
        int t = counterA + 107;
        counterB = t % 128;
        if (t % 2 == 0) {
            throw null;
        }
        return RemoteActionCompatParcelizer;
    }

    private static boolean isAllowedScheme(Uri uri2) {
        int k = 2 % 2;
        int t = counterB + 101;
        counterA = t % 128;
        int branch = t % 2;
        Set<String> schemes = ALLOWED_SCHEMES;
        // getScheme returns the scheme as written in the Uri without changing its case.
        String scheme = uri2.getScheme();
        if (branch != 0) {
            schemes.contains(scheme);
            ((Object) null).hashCode();
            throw null;
        }
        return schemes.contains(scheme);
    }

    // Decodes an obfuscated string into out[0] using reflectively loaded helper methods.
    private static void decodeString(byte[] flags, boolean reverse, int[] params, Object[] out) {
        try {
            int l = 2 % 2;
            // The holder goes to a reflective helper as both of its arguments; the flag loop below
            // never increments holder.index itself, so that loop moves on only through what this
            // helper does with the holder.
            IndexHolder holder = new IndexHolder();
            // params holds, in order, the start offset in the char table, the output length, an
            // amount subtracted from every char and a left-rotation count.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = encodedChars;
            Throwable failure;
            // Any helper failure that breaks out of this block reaches the code after it, which
            // throws the failure's cause when present and the failure otherwise.
            decode: {
                // With a non-null table, each char goes through a one-argument helper into a new
                // array; chars then refers to that copy, leaving encodedChars as it was.
                if (chars != null) {
                    int state = seedA + 37;
                    seedB = state % 128;
                    int count;
                    char[] mapped;
                    int index;
                    if (state % 2 == 0) {
                        count = chars.length;
                        mapped = new char[count];
                        index = 1;
                    } else {
                        count = chars.length;
                        mapped = new char[count];
                        index = 0;
                    }
                    while (index < count) {
                        char source = chars[index];
                        char decoded;
                        try {
                            Object[] args = {(int) source};
                            // Each helper Method is cached in ReflectionCache.methodCache under a
                            // fixed key, so its class is loaded and its method looked up only on
                            // the first use.
                            Object method = ReflectionCache.methodCache.get(-480715033);
                            if (method == null) {
                                int classId = 625 - ImageFormat.getBitsPerPixel(0);
                                char classKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                                        (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 22);
                                byte nameStart = (byte) 0;
                                byte nameCount = (byte) nameStart;
                                Object[] name = new Object[1];
                                decodeLiteral(nameStart, nameCount, (byte) nameCount, name);
                                // The name comes from decodeLiteral; invoke is called with a null
                                // receiver, which works only for a static method.
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-480715033, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[index] = decoded;
                        index++;
                        int next = seedB + 93;
                        seedA = next % 128;
                        int nextBranch = next % 2;
                    }
                    chars = mapped;
                }
                char[] result = new char[length];
                // Takes length chars from offset; an offset plus length past the end of the table
                // throws ArrayIndexOutOfBoundsException.
                System.arraycopy(chars, offset, result, 0, length);
                // For each position the flag picks one of two helpers, each given the current char
                // and the previous output char, which starts as '\0', so every output char depends
                // on the one before it.
                if (flags != null) {
                    int state = seedA + 9;
                    seedB = state % 128;
                    int branch = state % 2;
                    char[] mixed = new char[length];
                    holder.index = 0;
                    char previous = '\0';
                    while (true) {
                        if (holder.index >= length) {
                            result = mixed;
                            break;
                        }
                        int next = seedB + 73;
                        seedA = next % 128;
                        if (next % 2 != 0 ? flags[holder.index] == 1
                                : flags[holder.index] == 1) {
                            int position = holder.index;
                            char current = result[holder.index];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(127792138);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("")
                                            + 1160, (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 63950),
                                            Color.alpha(0) + 20);
                                    byte nameStart = (byte) (encodedLength & 3);
                                    byte nameCount = (byte) (nameStart - 1);
                                    Object[] name = new Object[1];
                                    decodeLiteral(nameStart, nameCount, (byte) nameCount, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(127792138, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mixed[position] = decoded;
                        } else {
                            int position = holder.index;
                            char current = result[holder.index];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(1678834727);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(Color.green(0) + 1468,
                                            (char) (TextUtils.indexOf("", '0', 0) + 38450),
                                            47 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                    byte nameCount = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeLiteral((byte) 6, nameCount, (byte) nameCount, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(1678834727, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // A failure of this helper is thrown at once rather than through
                                // the break, cause first, and the outer catch passes it on
                                // unchanged.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            mixed[position] = decoded;
                        }
                        // The char just written becomes the previous char for the next position.
                        previous = mixed[holder.index];
                        try {
                            Object[] args = {holder, holder};
                            Object method = ReflectionCache.methodCache.get(-649221221);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(452
                                        - TextUtils.getOffsetAfter("", 0), (char) View.resolveSizeAndState(0, 0, 0),
                                        20 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                byte nameStart = (byte) (encodedLength & 0x3a);
                                byte nameCount = (byte) 0;
                                Object[] name = new Object[1];
                                decodeLiteral(nameStart, nameCount, (byte) nameCount, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-649221221, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                int start;
                // Left rotation: with length 5, rotation 2 gives split 3, so "abcde" becomes
                // "cdeab".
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
                        holder.index = start;
                        if (holder.index >= length) {
                            break;
                        }
                        int next = seedA + 27;
                        seedB = next % 128;
                        if (next % 2 == 0) {
                            reversed[holder.index] = result[(length << holder.index) + 1];
                            start = holder.index % 0;
                            continue;
                        }
                        // Mirrors the array; with length 3, index 0 takes result[2] and index 2
                        // takes result[0].
                        reversed[holder.index] = result[length - holder.index - 1];
                        start = holder.index + 1;
                    }
                    result = reversed;
                }
                // Subtracts params[2] from every char, so 'd' (100) with a shift of 3 becomes 'a'
                // (97); the char cast wraps a result below zero modulo 65536.
                if (shift > 0) {
                    int index = 0;
                    while (true) {
                        holder.index = index;
                        if (holder.index >= length) {
                            break;
                        }
                        int next = seedA + 83;
                        seedB = next % 128;
                        int nextBranch = next % 2;
                        result[holder.index] = (char) (result[holder.index] - params[2]);
                        index = holder.index + 1;
                    }
                }
                // The caller reads the string from out[0] after return, since the method itself
                // returns nothing.
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps a helper's exception in an InvocationTargetException, so taking
            // the cause throws the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    static void initEncodedChars() {
        // decodeString reads whatever is assigned here, so this must run before the first decode.
        encodedChars = new char[]{};
    }

    private static void decodeLiteral(short base, byte start, short count, Object[] out) {
        // Builds count * 4 + 1 bytes: the first is base + 98, and each later byte adds the next
        // encodedBytes entry, starting at index 4 - start * 4, to a running sum cut to a byte.
        int length = count * 4 + 1;
        int value = base + 98;
        byte[] data = encodedBytes;
        int position = 4 - start * 4;
        byte[] bytes = new byte[length];
        int index;
        if (data == null) {
            index = 0;
            value += length;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            // With count 0 the length is 1, so the loop returns after one byte and reads no table
            // entry.
            if (++index == length) {
                // This String constructor sets each char to the byte value masked to 0..255, with
                // a high byte of 0.
                out[0] = new String(bytes, 0);
                return;
            }
            // The running sum is an int, but only its low 8 bits are stored in the next byte.
            value += data[position];
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable itself is thrown; the RuntimeException return
        // type lets callers write throw sneakyThrow(e) and end that code path.
        throw (T) thrown;
    }

    /**
     * Builds Uri-to-InputStream loaders by wrapping the loader that
     * businessObject.IconCompatParcelizer returns for BuildingFloor and InputStream.
     */
    public static final class Factory implements ChargeCode<Uri, InputStream> {
        @Override
        public final BuildingIssueType<Uri, InputStream> MediaBrowserCompatCustomActionResultReceiver(BusinessObject businessObject) {
            return new DistributionAudiences<>(businessObject.IconCompatParcelizer(BuildingFloor.class, InputStream.class));
        }
    }
}
