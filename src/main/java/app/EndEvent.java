/*
 * Parse event for the end of an XML element: it keeps the namespace URI, local name, qualified
 * name and SAX locator through ParseEvent. toString shows the name with the locator's line and
 * column, and decodeString builds the separator between them at runtime. decodeString maps each
 * chosen lookup entry through two reflected helpers cached in ClassResolver.methodCache, then
 * narrows the resulting longs to chars. It passes a shared IndexHolder to a third helper after
 * each step, and holder.index changes nowhere else in the loops. decodeBytes supplies the helper
 * method names.
 */
package app;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.xml.sax.Locator;

public final class EndEvent extends ParseEvent {
    /**
     * Byte table whose entries decodeBytes subtracts one by one from a running value when more
     * than one byte is needed.
     */
    private static final byte[] encodedBytes = new byte[]{};
    private static final int keyOffset = 166;
    /**
     * Counters advanced modulo 128 across toString and decodeString; they choose no output, apart
     * from the parity checks at the ends of both methods.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int slotA = 0;
    private static int slotB = 1;
    /**
     * One-entry table, so decodeString can only read it with offset 0 and count 1.
     */
    private static char[] lookup = new char[]{'\u6ed7'};
    /**
     * Passed unchanged to the second helper together with each character's position.
     */
    private static long seed = -8009038965915676431L;

    /**
     * Package-private, so only code in the app package creates end events.
     */
    EndEvent(String uri, String localName, String qName, Locator locator) {
        super(uri, localName, qName, locator);
    }

    @Override
    public final String toString() {
        int remainder = 2 % 2;
        StringBuilder append = new StringBuilder("  EndEvent(").append(this.name).append(")  [").append(this.locator.getLineNumber());
        float length = PointF.length(0.0f, 0.0f);
        // The length of a zero vector is 0, so key is 0.
        char key = (char) (length > 0.0f ? 1 : length == 0.0f ? 0 : -1);
        // Thread priorities run from -20 to 19, so the sum is 0 to 39, the shift gives 0, and
        // count is 1, matching the one-entry table.
        int count = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1;
        // Any delay below 65536 shifts to 0, so reading starts at the table's first entry.
        int offset = ViewConfiguration.getScrollDefaultDelay() >> 16;
        Object[] decoded = new Object[1];
        decodeString(key, count, offset, decoded);
        // The locator is read again here, so it must still be set when toString runs.
        String text = append.append(((String) decoded[0]).intern()).append(this.locator.getColumnNumber()).append("]").toString();
        int step = slotA + 71;
        slotB = step % 128;
        if (step % 2 != 0) {
            return text;
        }
        throw null;
    }

    // Decodes count characters of the lookup table, starting at offset, into out[0].
    private static void decodeString(char key, int count, int offset, Object[] out) {
        try {
            int remainder = 2 % 2;
            IndexHolder holder = new IndexHolder();
            // One long per output character; the narrowing to char waits until every value has
            // been produced.
            long[] values = new long[count];
            holder.index = 0;
            int step = counterA + 5;
            counterB = step % 128;
            int parity = step % 2;
            while (holder.index < count) {
                int loopStep = counterB + 91;
                counterA = loopStep % 128;
                int loopParity = loopStep % 2;
                int current = holder.index;
                // Needs offset + count <= lookup.length, or this read throws
                // ArrayIndexOutOfBoundsException.
                char encoded = lookup[offset + holder.index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ClassResolver.methodCache.get(-222273921);
                    if (method == null) {
                        Class resolved = (Class) ClassResolver.resolveClass(1372 - TextUtils.indexOf("", '0', 0),
                                (char) View.combineMeasuredStates(0, 0), Color.blue(0) + 21);
                        byte nameKey = (byte) 0;
                        byte nameShift = (byte) nameKey;
                        Object[] nameOut = new Object[1];
                        decodeBytes(nameKey, nameShift, (byte) (nameShift + 3), nameOut);
                        method = resolved.getMethod((String) nameOut[0], int.class);
                        ClassResolver.methodCache.put(-222273921, method);
                    }
                    // Every helper call checks the cache first, so reflection and name building
                    // run only on the first use of each key.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The current position and the seed go into the second helper, so the same entry
                // can decode differently at different positions.
                long position = holder.index;
                long currentSeed = seed;
                long decodedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = currentSeed;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = ClassResolver.methodCache.get(2064621990);
                    if (method == null) {
                        int classOffset = Gravity.getAbsoluteGravity(0, 0) + 1002;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class resolved = (Class) ClassResolver.resolveClass(classOffset,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 280),
                                22 - KeyEvent.normalizeMetaState(0));
                        byte nameKey = (byte) 0;
                        byte nameShift = (byte) nameKey;
                        Object[] nameOut = new Object[1];
                        decodeBytes(nameKey, nameShift, (byte) (nameShift + 1), nameOut);
                        method = resolved.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                        ClassResolver.methodCache.put(2064621990, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Uses the index captured at the top of the pass, before any helper could change
                // holder.index.
                values[current] = decodedValue;
                try {
                    // The loops depend on this call to move holder.index forward, since nothing
                    // else in them changes it.
                    Object[] args = {holder, holder};
                    Object method = ClassResolver.methodCache.get(1487226411);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class resolved = (Class) ClassResolver.resolveClass(1181
                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 22);
                        byte nameKey = (byte) 0;
                        byte nameShift = (byte) nameKey;
                        Object[] nameOut = new Object[1];
                        decodeBytes(nameKey, nameShift, (byte) nameShift, nameOut);
                        method = resolved.getMethod((String) nameOut[0], Object.class, Object.class);
                        ClassResolver.methodCache.put(1487226411, method);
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
            // A second pass over the values; it moves forward with the same helper call as the
            // first.
            char[] chars = new char[count];
            holder.index = 0;
            while (holder.index < count) {
                // The cast keeps only the low 16 bits of each long.
                chars[holder.index] = (char) (int) values[holder.index];
                try {
                    Object[] args = {holder, holder};
                    Object method = ClassResolver.methodCache.get(1487226411);
                    if (method == null) {
                        int classOffset = 1180 - KeyEvent.normalizeMetaState(0);
                        char classKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class resolved = (Class) ClassResolver.resolveClass(classOffset, classKey,
                                23 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        byte nameKey = (byte) 0;
                        byte nameShift = (byte) nameKey;
                        Object[] nameOut = new Object[1];
                        decodeBytes(nameKey, nameShift, (byte) nameShift, nameOut);
                        method = resolved.getMethod((String) nameOut[0], Object.class, Object.class);
                        ClassResolver.methodCache.put(1487226411, method);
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
            String text = new String(chars);
            int endStep = counterA + 55;
            counterB = endStep % 128;
            if (endStep % 2 == 0) {
                throw null;
            }
            // The result goes out through out[0] because the method returns void.
            out[0] = text;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a String of 1 - 2 * start bytes, starting from valueShift + 102 and subtracting one
     * encodedBytes entry per further byte. Every call here passes start 0, so only one byte is
     * stored and the table is never read. The three call sites pass different valueShift values,
     * so they get different one-character names.
     */
    private static void decodeBytes(int start, short indexFactor, int valueShift, Object[] out) {
        int dataIndex = 4 - indexFactor * 3;
        int value = valueShift + 102;
        byte[] data = encodedBytes;
        int scaledSize = start * 2;
        byte[] bytes = new byte[1 - scaledSize];
        int lastIndex = 0 - scaledSize;
        int position;
        if (data == null) {
            value = -value + lastIndex;
            dataIndex++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == lastIndex) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = -data[dataIndex] + value;
            dataIndex++;
        }
    }

    /**
     * The generic cast is erased, so a checked Throwable escapes undeclared; the return type only
     * lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
