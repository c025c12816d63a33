/*
 * Holds the static sign-in API definitions: two ClientApi instances, each pairing its own Key with
 * a client builder, plus a "profile" Scope and a second Scope whose name is produced at class
 * initialization. The static block calls initState first, because decodeString reads charTable,
 * offsetKey and the two key-path flags. decodeString gets its character table mapping and its key
 * from static methods found by reflection and cached in ReflectionCache.methods under fixed int
 * ids. The method names come from lookupName. Failures inside reflective calls are unwrapped and
 * rethrown unchecked through rethrow.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.api.Scope;

import java.lang.reflect.Method;

public final class WorkOrderDetailFragment {
    public static final ClientApi signInApi;
    public static final Scope profileScope;
    /**
     * Built from the string that decodeString writes into its output array, interned before use.
     */
    public static final Scope decodedScope;
    public static final ClientApi signInInternalApi;
    public static final ClientApi.Key apiBuilder;
    public static final ClientApi.Key internalApiBuilder;
    public static final ClientApi.ClientBuilder apiCallbacks;
    static final ClientApi.ClientBuilder internalCallbacks;
    private static char[] charTable;
    private static int offsetKey;
    private static boolean useByteKeys;
    private static boolean useCharKeys;
    private static final byte[] encodedData = {};
    private static final int keyMask = 155;
    /**
     * These counters are only ever assigned values reduced with % 128, so they stay in the range 0
     * to 127.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int slot = 0;
    private static int slotBase = 1;

    static {
        initState();
        apiBuilder = new ClientApi.Key<>();
        internalApiBuilder = new ClientApi.Key<>();
        apiCallbacks = new WebViewFragment();
        internalCallbacks = new UrlSettingsFragment();
        profileScope = new Scope("profile");
        final float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        // complexToFraction(0, 0, 0) yields 0.0, so the sign term is 0 and offset is 127.
        final int offset = (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) + 127;
        final byte[] keys = {};
        final Object[] decoded = new Object[1];
        // The result comes back through decoded[0] and is not returned, since decodeString is
        // void.
        decodeString(null, offset, keys, null, decoded);
        decodedScope = new Scope(((String) decoded[0]).intern());
        // Each ClientApi gets its own Key, so the public and internal sign-in APIs stay distinct
        // even though both are built here.
        signInApi = new ClientApi<>("SignIn.API", apiCallbacks, apiBuilder);
        signInInternalApi = new ClientApi<>("SignIn.INTERNAL_API", internalCallbacks, internalApiBuilder);
        final int nextSlot = slotBase + 119;
        slot = nextSlot % 128;
        if (nextSlot % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Throws any Throwable, checked or not, without wrapping it: the unchecked cast to T lets a
     * checked exception leave a method that declares none. The RuntimeException return type only
     * lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }

    /**
     * Produces a string in out[0]. It uses byteKeys when useByteKeys is set, otherwise charKeys
     * when useCharKeys is set, otherwise intKeys, so the unused arrays may be null. Output char i
     * is table[keys[length-1-i] plus or minus offset] minus key. Offset is added for byte keys and
     * subtracted for char and int keys. Keys are read in reverse: with length 3, result[0] uses
     * keys[2] and result[2] uses keys[0].
     */
    private static void decodeString(final char[] charKeys, final int offset, final byte[] byteKeys, final int[] intKeys, final Object[] out) {
        try {
            final int ignored = 2 % 2;
            final DecodeCursor cursor = new DecodeCursor();
            char[] table = charTable;
            Throwable failure;
            // Failures from the per-character reflective calls break out of this block to the
            // unwrapping code after it.
            decode: {
                // When a table is set, each char is passed through a cached static method that
                // takes an int and returns a Character. The mapped copy is then used, and
                // charTable itself is left unchanged.
                if (table != null) {
                    final int length = table.length;
                    final char[] mapped = new char[length];
                    for (int i = 0; i < length; i++) {
                        final char c = table[i];
                        final char charValue;
                        try {
                            final Object[] args = {(int) c};
                            // The first lookup loads the class, resolves the method name with
                            // lookupName and caches the Method under this id. Later calls reuse
                            // the cached Method.
                            Object method = ReflectionCache.methods.get(-1317867712);
                            if (method == null) {
                                final Class type = (Class) ReflectionCache.loadClass((android.os.Process.getThreadPriority(0)
                                        + 20 >> 6) + 311, (char) (26240 - Color.blue(0)),
                                        21 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                final byte zero = (byte) 0;
                                final byte minusOne = (byte) (zero - 1);
                                final Object[] name = new Object[1];
                                lookupName(zero, minusOne, (byte) -minusOne, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-1317867712, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[i] = charValue;
                    }
                    table = mapped;
                }
                final int seed = offsetKey;
                final int key;
                try {
                    final Object[] args = {seed};
                    Object method = ReflectionCache.methods.get(-1101133625);
                    if (method == null) {
                        final Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength()
                                >> 16) + 1288, (char) (13148 - Color.red(0)), Color.blue(0) + 21);
                        final byte zero = (byte) 0;
                        final byte minusOne = (byte) (zero - 1);
                        final Object[] name = new Object[1];
                        lookupName(zero, minusOne, (byte) (minusOne + 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-1101133625, method);
                    }
                    // Any failure in getting the key is unwrapped at once, so an
                    // InvocationTargetException is replaced by the exception the invoked method
                    // threw.
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (useByteKeys) {
                    final int state = stateB + 59;
                    stateA = state % 128;
                    final int parity = state % 2;
                    cursor.length = byteKeys.length;
                    final char[] result = new char[cursor.length];
                    cursor.index = 0;
                    // cursor.index is not advanced in this loop body. Progress depends on the step
                    // method invoked with the cursor.
                    while (cursor.index < cursor.length) {
                        result[cursor.index] = (char) (table[byteKeys[cursor.length - 1
                                - cursor.index] + offset] - key);
                        // The cached step method is called with the cursor after each character.
                        try {
                            final Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(2051617730);
                            if (method == null) {
                                final long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass(229
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        (char) (14984 - ExpandableListView.getPackedPositionType(0L)),
                                        25 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(2051617730, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                if (useCharKeys) {
                    cursor.length = charKeys.length;
                    final char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        final int state = stateA + 25;
                        stateB = state % 128;
                        final int parity = state % 2;
                        result[cursor.index] = (char) (table[charKeys[cursor.length - 1
                                - cursor.index] - offset] - key);
                        try {
                            final Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(2051617730);
                            if (method == null) {
                                final int classId = 228 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                final float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass(classId,
                                        (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 14984),
                                        25 - (android.os.Process.myPid() >> 22)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(2051617730, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        final int nextState = stateA + 87;
                        stateB = nextState % 128;
                        if (nextState % 2 == 0) {
                            final int quotient = 4 / 2;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // With both flags false, intKeys is used and the index is incremented directly,
                // with no reflective step call.
                cursor.length = intKeys.length;
                final char[] result = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    final int state = stateA + 5;
                    stateB = state % 128;
                    final int parity = state % 2;
                    result[cursor.index] = (char) (table[intKeys[cursor.length - 1
                            - cursor.index] - offset] - key);
                    cursor.index++;
                }
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps errors from the invoked method, so the cause is thrown when
            // present, letting the caller see the original exception.
            final Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // Every Throwable, including checked ones, leaves through rethrow unchanged, so
            // decodeString needs no throws clause.
            throw rethrow(t);
        }
    }

    /**
     * Sets both useByteKeys and useCharKeys to true, so decodeString takes the byteKeys path while
     * this state holds.
     */
    static void initState() {
        WorkOrderDetailFragment.charTable = new char[]{};
        WorkOrderDetailFragment.offsetKey = -855985427;
        WorkOrderDetailFragment.useCharKeys = true;
        WorkOrderDetailFragment.useByteKeys = true;
    }

    /**
     * Builds a String of b*3+1 chars into array[0]. The first byte comes from 115 - n2*3, and each
     * following byte subtracts data[position] from the one before. new String(bytes, 0) gives each
     * char a zero high byte, so chars equal the bytes' low 8 bits. With b = 0 the size is 1, so
     * one byte is written and data is never read.
     */
    private static void lookupName(final byte b, final short n, final int n2, final Object[] array) {
        int position = n + 4;
        final int size = b * 3 + 1;
        final byte[] data = WorkOrderDetailFragment.encodedData;
        int value = 115 - n2 * 3;
        final byte[] result = new byte[size];
        int written;
        if (data == null) {
            written = 0;
            value = -position + value;
        }
        else {
            written = 0;
        }
        while (true) {
            position++;
            final int next = written + 1;
            result[written] = (byte) value;
            if (next == size) {
                array[0] = new String(result, 0);
                return;
            }
            final byte delta = data[position];
            written = next;
            value = -delta + value;
        }
    }
}
