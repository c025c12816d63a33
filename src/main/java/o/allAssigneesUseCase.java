/*
 * Implements a string-keyed object value: a hash map of named members that can be read, written,
 * deleted, iterated, copied and compared. Reads of a missing key return the shared default
 * constant from addMaterialUseUseCase rather than null, and storing null deletes the key, so the
 * map never holds null values. Calls on the object answer "toString" directly and pass every other
 * name to addInspQuestionNoteUseCase.write along with the caller's arguments. Key membership goes
 * through the static dispatch entry, and the text form relies on a reflective string decoder whose
 * resolved methods are cached in setPmTaskSteps.methodCache.
 */
package o;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class allAssigneesUseCase implements addCommentUseUseCase,
        addMaterialUseUseCase {

    /**
     * Byte table read by decodeName; decode passes its first byte as the count and base.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed = 215;
    /**
     * XORed with a fixed constant in decode to form the mask applied to every decoded value.
     */
    private static long decodeKey = -3511478679181241818L;

    /**
     * HashMap iteration order is unspecified, so toString output and the keys() list follow no
     * fixed order.
     */
    private final Map<String, addMaterialUseUseCase> children = new HashMap<>();

    /**
     * Reports true whatever the contents, so an empty object gives the same answer as a full one.
     */
    @Override
    public final Boolean read() {
        return true;
    }

    @Override
    public final Double RemoteActionCompatParcelizer() {
        // Numeric conversion always yields NaN, independent of the members.
        return Double.NaN;
    }

    @Override
    public final String MediaMetadataCompat() {
        // Fixed text that ignores the members, unlike toString(), which lists them.
        return "[object Object]";
    }

    /**
     * Only "toString" is answered here, wrapping the Java toString() text in an
     * addMarkupLocationUseCase; any other name, even one stored in children, is wrapped the same
     * way and resolved by addInspQuestionNoteUseCase.write.
     */
    @Override
    public addMaterialUseUseCase MediaBrowserCompatCustomActionResultReceiver(
            String name,
            loadInspectionsWithSuspendCallbacks interpreter,
            List<addMaterialUseUseCase> arguments) {
        if ("toString".equals(name)) {
            return new addMarkupLocationUseCase(toString());
        } else {
            return addInspQuestionNoteUseCase.write(this, new addMarkupLocationUseCase(name), interpreter, arguments);
        }
    }

    @Override
    public final boolean RemoteActionCompatParcelizer(String name) {
        // The three int arguments are ignored by dispatch; the Boolean comes from hasChild's
        // containsKey check on this object's map.
        return (Boolean)dispatch(new Object[]{this, name}, 959155298, -959155298, System.identityHashCode(this));
    }

    @Override
    public final addMaterialUseUseCase MediaBrowserCompatCustomActionResultReceiver(String name) {
        // Because null values are never stored, containsKey alone decides between a member and the
        // default constant.
        return children.containsKey(name) ? children.get(name) : MediaBrowserCompatCustomActionResultReceiver;
    }

    @Override
    public final void IconCompatParcelizer(String name, addMaterialUseUseCase variable) {
        // Null means delete, keeping the no-null-values rule that the getter depends on.
        if (variable == null) {
            children.remove(name);
        } else {
            children.put(name, variable);
        }
    }

    @Override
    public final Iterator<addMaterialUseUseCase> MediaBrowserCompatMediaItem() {
        // The helper receives the live map, not a snapshot.
        return addInspQuestionNoteUseCase.IconCompatParcelizer(children);
    }

    public final List<String> keys() {
        // A snapshot: later writes to this object do not change the returned list.
        return new ArrayList<>(children.keySet());
    }

    @Override
    public final addMaterialUseUseCase IconCompatParcelizer() {
        allAssigneesUseCase result = new allAssigneesUseCase();
        for (Map.Entry<String, addMaterialUseUseCase> entry : children.entrySet()) {
            if (entry.getValue() instanceof addCommentUseUseCase) {
                result.children.put(entry.getKey(), entry.getValue());
            } else {
                result.children.put(entry.getKey(), entry.getValue().IconCompatParcelizer());
            }
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // An empty map skips the decode step and yields "{}".
        if (!children.isEmpty()) {
            for (String key : children.keySet()) {
                // Each entry goes through String.format with the key and value as format
                // arguments.
                builder.append(String.format("", key, children.get(key)));
            }
            // The decode key is 8443 minus the high 16 bits of the platform key-repeat timeout.
            int separatorKey = 8443 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            char[] encoded = {'\u5248'};
            Object[] decoded = new Object[1];
            decode(separatorKey, encoded, decoded);
            // Deletes the single character at the last position where the decoded text occurs in
            // the builder, before the closing brace is added.
            builder.deleteCharAt(builder.lastIndexOf(((String) decoded[0]).intern()));
        }
        builder.append("}");
        return builder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is by map contents and only against this class, and hashCode below uses the
        // same map, so equal objects hash alike.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof allAssigneesUseCase)) {
            return false;
        }
        allAssigneesUseCase another = (allAssigneesUseCase) obj;
        return children.equals(another.children);
    }

    @Override
    public int hashCode() {
        return children.hashCode();
    }

    /**
     * Only args is used; i, j and hash do not affect the result.
     */
    public static Object dispatch(Object[] args, int i, int j, int hash) {
        return hasChild(args);
    }

    // args[0] is the target object, args[1] the key to look up.
    private static Object hasChild(Object[] args) {
        allAssigneesUseCase target = (allAssigneesUseCase) args[0];
        String name = (String) args[1];
        return target.children.containsKey(name);
    }

    // Decodes an encoded string through helper methods resolved by reflection and cached.
    private static void decode(int key, char[] encoded, Object[] out) {
        try {
            // One state object is shared by both reflected calls: IconCompatParcelizer holds the
            // key and read serves as the loop index.
            setBoxBackgroundColor state = new setBoxBackgroundColor();
            state.IconCompatParcelizer = key;
            int length = encoded.length;
            long[] values = new long[length];
            state.read = 0;
            while (state.read < encoded.length) {
                int index = state.read;
                char c = encoded[state.read];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // Methods are cached under fixed int keys, so class lookup and name building
                    // run only on the first miss; the class comes from
                    // setPmTaskSteps.IconCompatParcelizer with arguments derived from platform
                    // values.
                    Object method = setPmTaskSteps.methodCache.get(421346221);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        float origin = PointF.length(0.0F, 0.0F);
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class<?> type = (Class<?>) setPmTaskSteps.IconCompatParcelizer(519
                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1),
                                (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 15);
                        byte first = nameBytes[0];
                        Object[] name = new Object[1];
                        decodeName(first, (byte) (first - 1), first, name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        setPmTaskSteps.methodCache.put(421346221, method);
                    }
                    // Static invocation with the character code and the shared state twice; the
                    // result is unboxed as a Long.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps failures, so the cause is rethrown when present and callers
                    // see the underlying exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[index] = value ^ (decodeKey ^ 0xbfda57f399f50042L);
                try {
                    // Nothing else in this loop changes state.read; the loop ends only if this
                    // invoked method, which receives the state, moves it forward.
                    Object[] args = {state, state};
                    Object method = setPmTaskSteps.methodCache.get(1868794589);
                    if (method == null) {
                        method = ((Class<?>) setPmTaskSteps.IconCompatParcelizer(1892
                                - ExpandableListView.getPackedPositionGroup(0L),
                                (char) Drawable.resolveOpacity(0, 0), TextUtils.getCapsMode("", 0, 0) + 22))
                                .getMethod("", Object.class, Object.class);
                        setPmTaskSteps.methodCache.put(1868794589, method);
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
            state.read = 0;
            // The second pass keeps the low 16 bits of each masked value as a char, stepping state
            // through the same cached method.
            while (state.read < encoded.length) {
                chars[state.read] = (char) (int) values[state.read];
                try {
                    Object[] args = {state, state};
                    Object method = setPmTaskSteps.methodCache.get(1868794589);
                    if (method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class<?>) setPmTaskSteps.IconCompatParcelizer(1892
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 22))
                                .getMethod("", Object.class, Object.class);
                        setPmTaskSteps.methodCache.put(1868794589, method);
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
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Rethrows any throwable, checked or not, without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the byte table.
    private static void decodeName(byte count, short offset, short base, Object[] out) {
        // The result holds count * 4 + 1 bytes; for count 1 that is five bytes, the first being 66
        // - 3 * base and each later one adding the next table byte.
        int last = count * 4;
        byte[] data = nameBytes;
        int value = 66 - base * 3;
        // Position is incremented before the first table read, so the first byte read is
        // data[offset + 5].
        int position = offset + 4;
        byte[] result = new byte[last + 1];
        int index = 0;
        if (data == null) {
            value = position + value;
        }
        while (true) {
            result[index] = (byte) value;
            position++;
            int next = index + 1;
            if (index == last) {
                // The hibyte constructor maps each byte to a char with a zero high byte, so a
                // negative byte b becomes char b & 0xFF.
                out[0] = new String(result, 0);
                return;
            }
            value += data[position];
            index = next;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
