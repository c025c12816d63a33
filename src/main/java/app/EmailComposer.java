/*
 * Opens the system chooser to send a plain-text email whose recipient is built at run time by
 * decodeString and whose subject comes from an app string resource. decodeString maps each entry
 * of a static char table through a method found by reflection and gets a key from a second
 * reflected method. It then builds each output char by indexing the mapped table with the input
 * array read back to front. Reflected methods are looked up once and kept in
 * ReflectionCache.methods under fixed int ids; their class is loaded through
 * ReflectionCache.loadClass and their name is built by decodeMethodName.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.ReflectionCache;

public abstract class EmailComposer {
    private static final byte[] nameBytes = {};
    private static final int nameBase;
    private static int flowCounter;
    private static int flowToggle;
    private static int mediaCounter;
    private static int searchCounter;
    private static char[] sourceChars;
    private static int seedValue;
    private static boolean useFlagA;
    private static boolean useFlagB;
    private final String className = getClass().getName();

    static {
        nameBase = 55;
        flowCounter = 0;
        flowToggle = 1;
        mediaCounter = 0;
        searchCounter = 1;
        sourceChars = new char[]{};
        seedValue = -855985588;
        useFlagA = true;
        useFlagB = true;
    }

    /**
     * Subclasses supply the Context used both to read the subject resource and to start the
     * chooser activity.
     */
    public abstract Context getContext();

    public final void shareByEmail() {
        int unused = 2 % 2;
        Intent intentCreateChooser = new Intent("android.intent.action.SEND");
        intentCreateChooser.setType("plain/text");
        // axisFromString gives -1 for a name it cannot match, so for the empty string offset is
        // 127.
        int offset = 126 - MotionEvent.axisFromString("");
        byte[] encoded = {};
        String[] recipients = new String[1];
        Object[] result = new Object[1];
        decodeString(null, offset, encoded, null, result);
        // The cast relies on decodeString storing a String in out[0] on every path that returns
        // normally, which each of its three branches does.
        recipients[0] = ((String) result[0]).intern();
        intentCreateChooser.putExtra("android.intent.extra.EMAIL", recipients);
        // The subject is read from the app's resources by its numeric id.
        intentCreateChooser.putExtra("android.intent.extra.SUBJECT", getContext().getResources().getString(2131952136));
        intentCreateChooser.putExtra("android.intent.extra.TEXT", "");
        getContext().startActivity(Intent.createChooser(intentCreateChooser, "Send email..."));
        // mediaCounter is only set, to 0, in the static block, so i is 117, searchCounter becomes
        // 117 and the odd sum skips the branch below.
        int i = mediaCounter + 117;
        searchCounter = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes an obfuscated string from one of the given tables and stores it in out[0].
    private static void decodeString(char[] chars, int offset, byte[] bytes, int[] ints, Object[] out) {
        // The outer catch passes every Throwable to rethrow, so checked exceptions from reflection
        // leave this method unchecked and need no throws clause.
        try {
            int unused = 2 % 2;
            // cursor carries index and length and is handed to the reflected step method; the
            // loops below end only if that call advances cursor.index.
            DecodeState cursor = new DecodeState();
            char[] table = sourceChars;
            Throwable failure;
            decode: {
                // Each char of the table is passed through a reflected static method taking an int
                // and returning a char, giving a mapped copy that replaces the table.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int i = 0; i < length; i++) {
                        char c = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // The Method is looked up once and cached under this id; later calls
                            // reuse it without reflection.
                            Object method = ReflectionCache.methods.get(-1317867712);
                            if (method == null) {
                                // resolveSize and getAbsoluteGravity return 0 here and lastIndexOf
                                // on an empty string returns -1.
                                Class owner = (Class) ReflectionCache.loadClass(311 - View.resolveSize(0, 0),
                                        (char) (26240 - Gravity.getAbsoluteGravity(0, 0)),
                                        20 - TextUtils.lastIndexOf("", '0', 0, 0));
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                // decodeMethodName builds the method name from nameBytes using
                                // these three small arguments.
                                decodeMethodName(zero, same, (byte) same, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-1317867712, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            // Leaving the labelled block sends the failure to the code after it,
                            // which rethrows its cause when there is one; that unwraps the
                            // InvocationTargetException that Method.invoke uses for exceptions
                            // thrown by the target.
                            break decode;
                        }
                        mapped[i] = charValue;
                    }
                    table = mapped;
                }
                // A second reflected static method turns seedValue into the key that is subtracted
                // from every output char.
                int seed = seedValue;
                int key;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.methods.get(-1101133625);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 1289,
                                (char) (13148 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 21);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        decodeMethodName(zero, one, (byte) (one - 1), name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-1101133625, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break decode;
                }
                // useFlagB and useFlagA are both set true in the static block and never changed in
                // this class, so this byte-array branch is the one taken.
                if (useFlagB) {
                    cursor.length = bytes.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        // Input is read from its last element backward; each byte plus offset
                        // indexes the mapped table and the key is subtracted, so with offset 127 a
                        // byte of -120 selects table[7].
                        decoded[cursor.index] = (char) (table[bytes[cursor.length - 1
                                - cursor.index] + offset] - key);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(2051617730);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(228 - Color.blue(0),
                                        (char) (14983 - ExpandableListView.getPackedPositionChild(0L)),
                                        25 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(2051617730, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                    }
                    String decodedString = new String(decoded);
                    int next = flowToggle + 49;
                    flowCounter = next % 128;
                    int parity = next % 2;
                    out[0] = decodedString;
                    return;
                }
                // The char-array branch follows the byte branch but subtracts offset from each
                // input value instead of adding it.
                if (useFlagA) {
                    int next = flowCounter + 101;
                    flowToggle = next % 128;
                    int parity = next % 2;
                    cursor.length = chars.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int step = flowCounter + 43;
                        flowToggle = step % 128;
                        int stepParity = step % 2;
                        decoded[cursor.index] = (char) (table[chars[cursor.length - 1
                                - cursor.index] - offset] - key);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(2051617730);
                            if (method == null) {
                                int classId = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 228;
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass(classId,
                                        (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                        + 14984), 25 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(2051617730, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // The int-array branch also indexes the table with each value minus offset,
                // reading from the end, and subtracts the key.
                int position = 0;
                cursor.length = ints.length;
                char[] decoded = new char[cursor.length];
                while (true) {
                    cursor.index = position;
                    if (cursor.index >= cursor.length) {
                        break;
                    }
                    int step = flowToggle + 23;
                    flowCounter = step % 128;
                    if (step % 2 != 0) {
                        decoded[cursor.index] = (char) (table[ints[cursor.length % 1
                                >>> cursor.index] - offset] / key);
                        position = cursor.index;
                        continue;
                    }
                    decoded[cursor.index] = (char) (table[ints[cursor.length - 1
                            - cursor.index] - offset] - key);
                    position = cursor.index + 1;
                }
                out[0] = new String(decoded);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the name table and stores it in out[0].
    private static void decodeMethodName(int i, int i2, byte b, Object[] out) {
        // The output has b*4+1 bytes; the first is i2*3+112 and each following byte adds the next
        // nameBytes entry, starting at index i*4+4, so b=1 reads four table entries.
        int length = b * 4 + 1;
        int value = i2 * 3 + 112;
        int position = i * 4 + 4;
        byte[] table = nameBytes;
        byte[] result = new byte[length];
        int count;
        if (table == null) {
            value = length + value;
            position++;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            int nextCount = count + 1;
            result[count] = (byte) value;
            if (nextCount == length) {
                // The hibyte String constructor turns each byte into a char whose high byte is 0.
                out[0] = new String(result, 0);
                return;
            }
            value += table[position];
            position++;
            count = nextCount;
        }
    }

    /**
     * Casting to the unchecked type parameter lets a checked Throwable be thrown undeclared, and
     * the RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
