/*
 * Holds a log-message record made of a formatted string, a text string, a list of string
 * parameters and a map of extra keys, and converts it to and from a gson-style token stream.
 * serialize writes each present field under its key and then every extra entry, while the nested
 * reader builds a fresh instance by routing each recognised key to the package-private static
 * store methods and collecting all other keys into a ConcurrentHashMap that becomes the extras.
 * The key for the text field is never written as a literal: serialize builds it with decodeChars
 * and the reader builds it with decodeSlots, and both use helper methods that are looked up by
 * reflection and cached in a shared map. Every method also advances static counters modulo 128, so
 * each call changes state shared by all instances.
 */
package io.sentry.protocol;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import o.UnitDrawableDecoder;
import o.VideoDecoderc;
import o.getDestRect;
import o.setBoxCornerRadii;
import o.setBoxStrokeColor;
import o.setIsRunning;
import o.setPmTaskSteps;
import o.startFromFirstFrame;

/**
 * Implements getDestRect through serialize; its instances are created empty and filled either
 * through the public setters or by the nested reader class.
 */
public final class MediaMetadataCompat implements getDestRect {
    /**
     * Source for decodeTable; the array is never null, so decodeTable always takes its non-null
     * branch.
     */
    private static final byte[] EMPTY_BYTES = new byte[]{};
    private static final int SEED_BASE = 10;
    /**
     * counterA and counterB are only changed inside decodeChars, each time set to (the other
     * counter + a constant) % 128, so both stay in 0..127.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * slotA and slotB are advanced by the setters, the store methods, applyParams and serialize,
     * always to a value % 128, so both stay within 0..127.
     */
    private static int slotA = 0;
    private static int slotB = 1;
    /**
     * Each entry of this table is mapped through a cached reflective method at the start of
     * decodeChars, and the mapped table is then indexed to produce output characters.
     */
    private static char[] charTable = {};
    /**
     * Passed to a cached reflective method in decodeChars; the int it returns is subtracted from
     * every output character.
     */
    private static int keySeed = -855985453;
    /**
     * Used only if flagBytes is false; nothing in this class reassigns either flag.
     */
    private static boolean flagChars = true;
    /**
     * Nothing in this class clears this flag, so decodeChars always builds its result from the
     * keys array and returns from that branch.
     */
    private static boolean flagBytes = true;
    private String formatted;
    private String text;
    /**
     * Null or non-empty decides whether serialize writes a "params" key; an empty list is skipped
     * just like null.
     */
    private List<String> params;
    /**
     * Holds every key the reader did not recognise; serialize writes each entry back as a plain
     * key/value pair after the known fields.
     */
    private Map<String, Object> extras;

    /**
     * Leaves all four fields null, so an instance serialised straight after construction writes no
     * fields at all.
     */
    public MediaMetadataCompat() {
    }

    /**
     * Entry point for setParams; the op, state and call arguments are not used and the work is
     * forwarded unchanged to applyParams.
     */
    public static Object dispatch(Object[] args, int op, int state, int call) {
        return applyParams(args);
    }

    /**
     * Called by the reader to store a parsed parameter list; the list reference is stored as is
     * and is not copied, unlike the copy that setParams makes.
     */
    static List<String> storeParams(MediaMetadataCompat target, List<String> value) {
        int check0 = 2 % 2;
        int step = slotB + 115;
        int next = step % 128;
        slotA = next;
        int parity = step % 2;
        // The field is assigned before the parity test, so the value is in place whichever way the
        // branch goes.
        target.params = value;
        if (parity != 0) {
            int trap = 26 / 0;
        }
        // Advances the counter a second time from the value computed above, so slotB ends in
        // 0..127.
        next += 121;
        slotB = next % 128;
        int afterParity = next % 2;
        return value;
    }

    /**
     * Called by the reader for the formatted key; stores the string on the given instance and
     * returns it unchanged.
     */
    static String storeFormatted(MediaMetadataCompat target, String value) {
        int check0 = 2 % 2;
        int step = slotA + 55;
        slotB = step % 128;
        int parity = step % 2;
        target.formatted = value;
        if (parity == 0) {
            int trap = 40 / 0;
        }
        return value;
    }

    /**
     * Called by the reader for the text key; sets slotB twice, each time from the same starting
     * slotA value.
     */
    static String storeText(MediaMetadataCompat target, String value) {
        int check0 = 2 % 2;
        int base = slotA;
        int step = base + 67;
        slotB = step % 128;
        int parity = step % 2;
        // Assignment happens before the later counter check.
        target.text = value;
        int next = base + 61;
        slotB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    /**
     * Public setter for the formatted string; null is accepted and makes serialize omit the key.
     */
    public final void setFormatted(String formatted) {
        int check0 = 2 % 2;
        int idx90 = slotB;
        int step91 = idx90 + 27;
        slotA = step91 % 128;
        int mod91 = step91 % 2;
        this.formatted = formatted;
        if (mod91 != 0) {
            throw null;
        }
        // Uses the slotB value read at entry, not the slotA just written, so both updates derive
        // from the same starting point.
        idx90 += 67;
        slotA = idx90 % 128;
        if (idx90 % 2 != 0) {
            int var3 = 12 / 0;
        }
    }

    /**
     * Public setter for the text; any value, including null, is stored, and this setter has no
     * branch on the counter values.
     */
    public final void setText(String text) {
        int check0 = 2 % 2;
        int idx92 = slotB + 107;
        // The chained assignment keeps the new slotA in next92 so the second update to slotB
        // derives from it.
        int next92 = slotA = idx92 % 128;
        int scratch93 = idx92 % 2;
        this.text = text;
        int after94 = next92 + 41;
        slotB = after94 % 128;
        int scratch94 = after94 % 2;
    }

    /**
     * Receives {instance, list} from dispatch; a non-null list is copied into a new ArrayList so
     * later changes to the caller's list do not reach this object, while a null list clears
     * params.
     */
    private static Object applyParams(Object[] args) {
        // The unchecked casts rely on setParams always packing the target first and the list
        // second.
        MediaMetadataCompat carrier = (MediaMetadataCompat) args[0];
        List<String> items = (List<String>) args[1];
        int check1 = 2 % 2;
        int idx94 = slotB;
        int step94 = idx94 + 13;
        slotA = step94 % 128;
        int scratch95 = step94 % 2;
        ArrayList<String> buffer96;
        if (items != null) {
            buffer96 = new ArrayList<>(items);
        } else {
            idx94 += 93;
            slotA = idx94 % 128;
            int scratch97 = idx94 % 2;
            buffer96 = null;
        }

        carrier.params = buffer96;
        // The Object return type matches dispatch; nothing meaningful is returned.
        return null;
    }

    /**
     * Writes the record through the writer: one call before any field and read() after all of
     * them, so every field lands between the two; the logger is passed on only for values that
     * need general serialisation.
     */
    @Override
    public final void serialize(startFromFirstFrame out, VideoDecoderc logger) {
        int check7 = 2 % 2;
        int idx98 = slotA + 15;
        slotB = idx98 % 128;
        // Both parity branches make the same opening call and write formatted only when it is
        // non-null; which branch runs depends on slotA at entry.
        if (idx98 % 2 == 0) {
            out.RemoteActionCompatParcelizer();
            String current = this.formatted;
            int var14 = 57 / 0;
            if (current != null) {
                out.MediaBrowserCompatCustomActionResultReceiver("formatted").IconCompatParcelizer(this.formatted);
            }
        } else {
            out.RemoteActionCompatParcelizer();
            if (this.formatted != null) {
                out.MediaBrowserCompatCustomActionResultReceiver("formatted").IconCompatParcelizer(this.formatted);
            }
        }

        // The text key is built at run time: a seed is derived from a framework call's sign and
        // passed with a keys array to decodeChars, which leaves the resulting String in raw103[0].
        if (this.text != null) {
            long packed = ExpandableListView.getPackedPositionForChild(0, 0);
            // The comparison maps the packed position to -1, 0 or 1, so the seed is 126 minus that
            // sign.
            int seed = 126 - (packed < 0L ? -1 : (packed == 0L ? 0 : 1));
            byte[] input101 = {};
            Object[] raw103 = new Object[1];
            decodeChars(null, seed, input101, null, raw103);
            // The decoded key is interned before it is written; the value written is always the
            // current text.
            out.MediaBrowserCompatCustomActionResultReceiver(((String) raw103[0]).intern()).IconCompatParcelizer(this.text);
        }

        List<String> var104 = this.params;
        // params is written through the logger-aware overload so each list element goes through
        // general serialisation.
        if (var104 != null && !var104.isEmpty()) {
            int idx105 = slotB + 53;
            slotA = idx105 % 128;
            int scratch106 = idx105 % 2;
            out.MediaBrowserCompatCustomActionResultReceiver("params").MediaBrowserCompatCustomActionResultReceiver(logger, this.params);
        }

        Map<String, Object> currentExtras = this.extras;
        // Extras are written in the map's key iteration order, and each value is read back from
        // the map by key rather than from the entry.
        if (currentExtras != null) {
            for (String key107 : currentExtras.keySet()) {
                Object value108 = this.extras.get(key107);
                out.MediaBrowserCompatCustomActionResultReceiver(key107);
                out.MediaBrowserCompatCustomActionResultReceiver(logger, value108);
            }
        }

        // Called after the last extra entry, whether or not any optional fields were present.
        out.read();
    }

    /**
     * Stores the map reference directly; the reader passes null here when the stream held no
     * unknown keys.
     */
    public final void setExtras(Map<String, Object> extras) {
        int check5 = 2 % 2;
        int idx74 = slotB;
        int step74 = idx74 + 117;
        slotA = step74 % 128;
        int scratch75 = step74 % 2;
        this.extras = extras;
        int next74 = idx74 + 123;
        slotA = next74 % 128;
        int scratch76 = next74 % 2;
    }

    // Builds a string from a key source, mapping each entry through reflectively resolved helpers cached by id.
    private static void decodeChars(char[] idsRaw, int seed, byte[] keys, int[] state, Object[] sink) {
        try {
            int check2 = 2 % 2;
            // Working state for the loops below: read holds the length and
            // MediaBrowserCompatCustomActionResultReceiver holds the current index; k77 is also
            // passed to the cached helper after each character.
            setBoxStrokeColor k77 = new setBoxStrokeColor();
            char[] table = charTable;
            Throwable failure;
            decode: {
                // First pass maps every entry of charTable through the helper cached under the
                // first id, producing a new table; charTable itself is not changed.
                if (table != null) {
                    int n79 = table.length;
                    char[] out80 = new char[n79];
                    for (int index = 0; index < n79; index++) {
                        int idx81 = counterB + 111;
                        counterA = idx81 % 128;
                        int scratch82 = idx81 % 2;
                        char currentChar83 = table[index];
                        char converted;
                        try {
                            Object[] args = {(int) currentChar83};
                            // Reflective lookups are cached in a static map keyed by int id: on a
                            // miss, the owning class is fetched by IconCompatParcelizer, the
                            // method name comes from decodeTable, and the Method is put back so
                            // later calls skip the lookup.
                            Object cached = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-1317867712);
                            if (cached == null) {
                                Class owner = (Class) setPmTaskSteps.IconCompatParcelizer(311
                                        - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 26240),
                                        69 - AndroidCharacter.getMirror('0'));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeTable(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                cached = owner.getMethod((String) nameOut[0], int.class);
                                setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-1317867712, cached);
                            }
                            converted = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        out80[index] = converted;
                    }
                    table = out80;
                }

                // The offset comes from a second cached helper applied to keySeed; it is
                // subtracted from every output character in all three branches.
                int seedValue = keySeed;
                int offset;
                try {
                    Object[] args = {seedValue};
                    Object cached = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-1101133625);
                    if (cached == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        int classId = 1288 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        char classKey = (char) (13147 - TextUtils.lastIndexOf("", '0', 0, 0));
                        float length = PointF.length(0.0F, 0.0F);
                        Class owner = (Class) setPmTaskSteps.IconCompatParcelizer(classId, classKey,
                                21 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeTable(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                        cached = owner.getMethod((String) nameOut[0], int.class);
                        setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-1101133625, cached);
                    }
                    offset = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                if (flagBytes) {
                    int idx112 = counterB + 59;
                    counterA = idx112 % 128;
                    char[] out113;
                    // The parity of the counter decides whether the loop starts at index 0 or 1;
                    // when it starts at 1, slot 0 of the output keeps its default char.
                    if (idx112 % 2 != 0) {
                        k77.read = keys.length;
                        out113 = new char[k77.read];
                        k77.MediaBrowserCompatCustomActionResultReceiver = 1;
                    } else {
                        k77.read = keys.length;
                        out113 = new char[k77.read];
                        k77.MediaBrowserCompatCustomActionResultReceiver = 0;
                    }

                    // The loop body never increments the index itself; k77 is handed to the helper
                    // cached under 2051617730 after each character, and the loop ends only when
                    // the index reaches read.
                    while (k77.MediaBrowserCompatCustomActionResultReceiver < k77.read) {
                        int idx114 = counterB + 59;
                        counterA = idx114 % 128;
                        int scratch115 = idx114 % 2;
                        // Reads keys from the end, so output is reversed: with three keys, output
                        // 0 uses keys[2] and output 2 uses keys[0]; each key plus seed indexes the
                        // mapped table, and the offset is subtracted.
                        out113[k77.MediaBrowserCompatCustomActionResultReceiver] = (char) (table[keys[k77.read - 1
                                - k77.MediaBrowserCompatCustomActionResultReceiver] + seed] - offset);
                        try {
                            Object[] args = {k77, k77};
                            Object cached = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(2051617730);
                            if (cached == null) {
                                cached = ((Class) setPmTaskSteps.IconCompatParcelizer((ViewConfiguration.getEdgeSlop() >> 16)
                                        + 228, (char) (KeyEvent.getDeadChar(0, 0) + 14984),
                                        TextUtils.indexOf("", "", 0) + 25)).getMethod("", Object.class, Object.class);
                                setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(2051617730, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    // The result goes out through the one-element sink array; the keys branch
                    // always returns here.
                    sink[0] = new String(out113);
                    return;
                }

                // Alternative source path using idsRaw, reachable only if flagBytes is false; the
                // counter parity picks which of two index formulas is used for each character.
                if (flagChars) {
                    k77.read = idsRaw.length;
                    char[] buf116 = new char[k77.read];
                    k77.MediaBrowserCompatCustomActionResultReceiver = 0;
                    while (k77.MediaBrowserCompatCustomActionResultReceiver < k77.read) {
                        int idx128 = counterA + 55;
                        counterB = idx128 % 128;
                        if (idx128 % 2 == 0) {
                            buf116[k77.MediaBrowserCompatCustomActionResultReceiver] = (char) (table[idsRaw[k77.read
                                    + k77.MediaBrowserCompatCustomActionResultReceiver] << seed] - offset);
                            try {
                                Object[] args = {k77, k77};
                                Object cached = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(2051617730);
                                if (cached == null) {
                                    cached = ((Class) setPmTaskSteps.IconCompatParcelizer((ViewConfiguration.getDoubleTapTimeout()
                                            >> 16) + 228, (char) (14984 - Color.red(0)),
                                            25 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(2051617730, cached);
                                }
                                ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        } else {
                            // Like the keys branch, this path reads idsRaw from the end and
                            // subtracts the seed from each entry before the table lookup.
                            buf116[k77.MediaBrowserCompatCustomActionResultReceiver] = (char) (table[idsRaw[k77.read - 1
                                    - k77.MediaBrowserCompatCustomActionResultReceiver] - seed] - offset);
                            try {
                                Object[] args = {k77, k77};
                                Object cached = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(2051617730);
                                if (cached == null) {
                                    cached = ((Class) setPmTaskSteps.IconCompatParcelizer(KeyEvent.normalizeMetaState(0)
                                            + 228, (char) (14984 - (KeyEvent.getMaxKeyCode() >> 16)),
                                            MotionEvent.axisFromString("") + 26))
                                            .getMethod("", Object.class, Object.class);
                                    setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(2051617730, cached);
                                }
                                ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                    }
                    sink[0] = new String(buf116);
                    return;
                }

                // Last path, reached only when both flags are false: it reads the state array from
                // the end, subtracts the seed and advances the index in the loop itself rather
                // than through a helper.
                k77.read = state.length;
                char[] out120 = new char[k77.read];
                k77.MediaBrowserCompatCustomActionResultReceiver = 0;
                while (k77.MediaBrowserCompatCustomActionResultReceiver < k77.read) {
                    int idx121 = counterA + 27;
                    counterB = idx121 % 128;
                    int scratch122 = idx121 % 2;
                    out120[k77.MediaBrowserCompatCustomActionResultReceiver] = (char) (table[state[k77.read - 1
                            - k77.MediaBrowserCompatCustomActionResultReceiver] - seed] - offset);
                    k77.MediaBrowserCompatCustomActionResultReceiver++;
                }
                sink[0] = new String(out120);
                return;
            }
            // Reached only through break decode: a reflective failure is unwrapped to its cause
            // when present, otherwise rethrown as caught.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows any Throwable, including checked ones, without declaring it in the
            // signature.
            throw rethrow(thrown);
        }
    }

    /**
     * Forwards to applyParams through dispatch with this object first and the list second; the
     * stored value is a copy of the list, or null.
     */
    public final void setParams(List<String> params) {
        dispatch(new Object[]{this, params}, -679812357, 679812357, System.identityHashCode(this));
    }

    /**
     * Builds a method name of stepIdx*2+1 bytes: the first byte is diffBase*3+112 and each later
     * byte adds the next source entry, with srcCursor starting at 4-totalSteps*3.
     */
    private static void decodeTable(short stepIdx, byte totalSteps, int diffBase, Object[] sink) {
        byte[] source = EMPTY_BYTES;
        int srcCursor = 4 - totalSteps * 3;
        int last = stepIdx * 2;
        int step = diffBase * 3 + 112;
        byte[] buf = new byte[last + 1];
        int index;
        if (source == null) {
            int start = srcCursor;
            index = 0;
            srcCursor++;
            step += start;
        } else {
            index = 0;
        }
        while (true) {
            // The byte is stored before the end test, so the last position is filled and the
            // source is read only when another byte remains.
            buf[index] = (byte) step;
            if (index == last) {
                // The hibyte constructor with 0 turns each byte into the char with the same low
                // eight bits.
                sink[0] = new String(buf, 0);
                return;
            }
            index++;
            byte delta = source[srcCursor];
            srcCursor++;
            step += delta;
        }
    }

    /**
     * Relies on type erasure: the cast to T is unchecked, so any Throwable passes through, and the
     * RuntimeException return type lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Reader for the enclosing record; it implements UnitDrawableDecoder and keeps its own
     * counters, table and pivot apart from those of the outer class.
     */
    public static final class MediaBrowserCompatCustomActionResultReceiver implements UnitDrawableDecoder {
        private static final byte[] EMPTY_BYTES = new byte[]{};
        private static final int SEED_BASE = 228;
        private static int counterA = 0;
        private static int counterB = 1;
        private static int cursorA = 0;
        private static int cursorB = 1;
        /**
         * Each entry is mapped through a cached reflective helper at the start of decodeSlots; the
         * mapped table is indexed as a grid whose row width comes from pivot.
         */
        private static char[] slotTable = {};
        /**
         * Mapped through the same cached helper as the table entries; the result is used as the
         * grid width in decodeSlots.
         */
        private static char pivot = '\u6e02';

        public MediaBrowserCompatCustomActionResultReceiver() {
        }

        /**
         * Reader entry point; delegates the whole object to readState and returns the built
         * instance.
         */
        @Override
        public final Object RemoteActionCompatParcelizer(setIsRunning in, VideoDecoderc decoderContext) {
            int check3 = 2 % 2;
            int idx118 = cursorA + 69;
            cursorB = idx118 % 128;
            int scratch119 = idx118 % 2;
            MediaMetadataCompat var4 = readState(in, decoderContext);
            int idx120 = cursorA + 67;
            cursorB = idx120 % 128;
            if (idx120 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }

            return var4;
        }

        /**
         * Reads a full object: one call before the loop, then name/value pairs while the next
         * token is a NAME, then one closing call, so the stream must sit at the start of an
         * object.
         */
        private static MediaMetadataCompat readState(setIsRunning reader, VideoDecoderc decoder) {
            int check4 = 2 % 2;
            reader.RemoteActionCompatParcelizer();
            MediaMetadataCompat outFmt = new MediaMetadataCompat();
            // Created only when the first unknown key appears, so the extras stay null for input
            // with only known keys.
            ConcurrentHashMap<String, Object> custom = null;

            while (reader.PlaybackStateCompat() == io.sentry.vendor.gson.stream.write.NAME) {
                String key = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
                // The key's hashCode narrows the candidates first, and equals confirms the match
                // so that hash collisions fall to the extras path.
                int keyHash = key.hashCode();
                // 0 selects params, 1 selects text, 2 selects formatted; any other value,
                // including -1 for an unknown key, sends the pair into the custom map.
                int field = 0;
                if (keyHash != -995427962) {
                    if (keyHash != 954925063) {
                        if (keyHash == 1811591356 && key.equals("formatted")) {
                            int var10 = cursorB + 61;
                            cursorA = var10 % 128;
                            if (var10 % 2 != 0) {
                                field = 4;
                            } else {
                                field = 2;
                            }
                        } else {
                            field = -1;
                        }
                    } else {
                        // The expected text key is built by decodeSlots from a length, a shift and
                        // a source array, then interned before the comparison.
                        int length = 7 - (android.os.Process.myPid() >> 22);
                        byte shift = (byte) (37 - TextUtils.getOffsetAfter("", 0));
                        char[] source = {};
                        Object[] nameOut = new Object[1];
                        decodeSlots(length, shift, source, nameOut);
                        if (key.equals(((String) nameOut[0]).intern())) {
                            field = 1;
                        } else {
                            field = -1;
                        }
                    }
                } else if (key.equals("params")) {
                    int var17 = cursorB + 77;
                    cursorA = var17 % 128;
                    int auxVar = var17 % 2;
                } else {
                    field = -1;
                }

                if (field != 0) {
                    if (field != 1) {
                        if (field != 2) {
                            if (custom == null) {
                                custom = new ConcurrentHashMap<>();
                            }
                            // The reader stores this key's value into the custom map itself, using
                            // the decoder for values that need it.
                            reader.MediaBrowserCompatCustomActionResultReceiver(decoder, custom, key);
                            continue;
                        }
                        // Each known field's value is read as a string and stored through the
                        // package-private setter on the new instance.
                        MediaMetadataCompat.storeFormatted(outFmt, reader.MediaSessionCompatQueueItem());
                        continue;
                    }
                    MediaMetadataCompat.storeText(outFmt, reader.MediaSessionCompatQueueItem());
                    continue;
                }
                // The params value is read as a general object and cast to List; null is skipped,
                // so a null value leaves params unset rather than clearing it.
                List var42 = (List) reader.MediaSessionCompatResultReceiverWrapper();
                if (var42 != null) {
                    MediaMetadataCompat.storeParams(outFmt, var42);
                }
            }

            // Always called, so extras ends up either as the collected map or null.
            outFmt.setExtras(custom);
            reader.IconCompatParcelizer();
            return outFmt;
        }

        // Builds a string from character pairs looked up in a table of reflectively resolved values.
        private static void decodeSlots(int length, byte shift, char[] source, Object[] sink) {
            try {
                int check6 = 2 % 2;
                // Holds the pair state for the loop: write is the output index,
                // RemoteActionCompatParcelizer and IconCompatParcelizer hold the current pair, and
                // the other fields are filled by the cached helpers.
                setBoxCornerRadii cursor = new setBoxCornerRadii();
                char[] table = slotTable;
                Throwable failure;
                decode: {
                    if (table != null) {
                        int n69 = table.length;
                        char[] out70 = new char[n69];
                        for (int index = 0; index < n69; index++) {
                            int idx71 = counterB + 97;
                            counterA = idx71 % 128;
                            int scratch72 = idx71 % 2;
                            char currentSlot73 = table[index];
                            char converted;
                            try {
                                Object[] args = {(int) currentSlot73};
                                Object cached = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(1349265985);
                                if (cached == null) {
                                    cached = ((Class) setPmTaskSteps.IconCompatParcelizer(221
                                            - AndroidCharacter.getMirror('0'),
                                            (char) ExpandableListView.getPackedPositionGroup(0L),
                                            29 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                            .getMethod("", int.class);
                                    setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(1349265985, cached);
                                }
                                converted = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            out70[index] = converted;
                        }
                        table = out70;
                    }

                    // Maps pivot through the same helper id used for the table, giving the width
                    // that turns a table index into row and column.
                    char pivotChar = pivot;
                    char width;
                    try {
                        Object[] args = {(int) pivotChar};
                        Object cached = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(1349265985);
                        if (cached == null) {
                            cached = ((Class) setPmTaskSteps.IconCompatParcelizer((ViewConfiguration.getMaximumFlingVelocity()
                                    >> 16) + 173, (char) Color.red(0), 29 - TextUtils.getCapsMode("", 0, 0)))
                                    .getMethod("", int.class);
                            setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(1349265985, cached);
                        }
                        width = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }

                    char[] output47 = new char[length];
                    int var49;
                    // An odd length leaves one trailing character without a partner: it is shifted
                    // on its own and the pair loop covers only the first length-1 characters; for
                    // length 5 the pairs are 0-1 and 2-3 and index 4 is handled here.
                    if (length % 2 != 0) {
                        var49 = length - 1;
                        output47[var49] = (char) (source[var49] - shift);
                        int var51 = counterA + 109;
                        counterB = var51 % 128;
                        int var52 = var51 % 2;
                    } else {
                        var49 = length;
                    }

                    if (var49 > 1) {
                        cursor.write = 0;
                        while (cursor.write < var49) {
                            int idx54 = counterA + 11;
                            counterB = idx54 % 128;
                            int scratch55 = idx54 % 2;
                            cursor.RemoteActionCompatParcelizer = source[cursor.write];
                            cursor.IconCompatParcelizer = source[cursor.write + 1];
                            // Two equal characters in a pair are each just shifted down; only
                            // unequal pairs go through the grid lookup.
                            if (cursor.RemoteActionCompatParcelizer == cursor.IconCompatParcelizer) {
                                output47[cursor.write] = (char) (cursor.RemoteActionCompatParcelizer - shift);
                                output47[cursor.write + 1] = (char) (cursor.IconCompatParcelizer - shift);
                            } else {
                                int firstIndex;
                                try {
                                    // The helper is given the cursor and the width repeatedly, and
                                    // its int result decides which of the three lookups below
                                    // applies.
                                    Object[] args = {cursor, cursor, (int) width, cursor, cursor, (int) width,
                                            cursor, cursor, (int) width, cursor, cursor, (int) width, cursor};
                                    Object cached = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-743926803);
                                    if (cached == null) {
                                        Class owner = (Class) setPmTaskSteps.IconCompatParcelizer(android.os.Process.getGidForName("")
                                                + 1040, (char) (ViewConfiguration.getTapTimeout() >> 16),
                                                Color.argb(0, 0, 0, 0) + 19);
                                        byte first = EMPTY_BYTES[0];
                                        byte firstCopy = (byte) first;
                                        Object[] nameOut = new Object[1];
                                        decodeIndex((byte) (first + 1), firstCopy, (byte) firstCopy, nameOut);
                                        cached = owner.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class, Object.class,
                                                int.class, Object.class, Object.class, int.class, Object.class);
                                        setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-743926803, cached);
                                    }
                                    firstIndex = (Integer) ((Method) cached).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }

                                if (firstIndex == io.sentry.protocol.MediaMetadataCompat) {
                                    int var85 = counterA + 31;
                                    counterB = var85 % 128;
                                    int scratch86 = var85 % 2;
                                    int secondIndex;
                                    try {
                                        Object[] args = {cursor, cursor, (int) width, (int) width, cursor, cursor,
                                                (int) width, (int) width, cursor, (int) width, cursor};
                                        Object cached = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-1282828918);
                                        if (cached == null) {
                                            int classId = View.getDefaultSize(0, 0) + 741;
                                            char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            Class owner = (Class) setPmTaskSteps.IconCompatParcelizer(classId, classKey,
                                                    27 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                            byte first = (byte) EMPTY_BYTES[0];
                                            byte firstCopy = (byte) first;
                                            Object[] nameOut = new Object[1];
                                            decodeIndex(first, firstCopy, (byte) firstCopy, nameOut);
                                            cached = owner.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                                    int.class, Object.class, Object.class, int.class, int.class,
                                                    Object.class, int.class, Object.class);
                                            setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-1282828918, cached);
                                        }
                                        secondIndex = (Integer) ((Method) cached).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break decode;
                                    }
                                    // Output characters come from the mapped table at row * width
                                    // + column.
                                    int auxVar56 = cursor.MediaBrowserCompatCustomActionResultReceiver * width
                                            + io.sentry.protocol.MediaMetadataCompat;
                                    output47[cursor.write] = table[secondIndex];
                                    output47[cursor.write + 1] = table[auxVar56];
                                } else if (cursor.read == cursor.MediaBrowserCompatCustomActionResultReceiver) {
                                    // (x + width - 1) % width steps one place back and wraps; with
                                    // width 5, column 0 becomes 4 and column 3 becomes 2.
                                    cursor.MediaBrowserCompatItemReceiver = (cursor.MediaBrowserCompatItemReceiver
                                            + width - 1) % width;
                                    io.sentry.protocol.MediaMetadataCompat = (io.sentry.protocol.MediaMetadataCompat + width - 1) % width;
                                    int firstSlot = cursor.read * width + cursor.MediaBrowserCompatItemReceiver;
                                    int secondSlot = cursor.MediaBrowserCompatCustomActionResultReceiver * width
                                            + io.sentry.protocol.MediaMetadataCompat;
                                    output47[cursor.write] = table[firstSlot];
                                    output47[cursor.write + 1] = table[secondSlot];
                                } else {
                                    // Otherwise each output takes its own row with the other
                                    // character's column, so the two columns swap between the
                                    // pair.
                                    int firstSlot = cursor.read * width + io.sentry.protocol.MediaMetadataCompat;
                                    int secondSlot = cursor.MediaBrowserCompatCustomActionResultReceiver * width
                                            + cursor.MediaBrowserCompatItemReceiver;
                                    output47[cursor.write] = table[firstSlot];
                                    output47[cursor.write + 1] = table[secondSlot];
                                }
                            }
                            // Moves on by a whole pair; the loop condition uses the even bound, so
                            // a trailing odd character is never read here.
                            cursor.write += 2;
                        }
                    }

                    // Every output character, including the one for an odd tail, is XORed with the
                    // same constant before the String is built.
                    for (int index = 0; index < length; index++) {
                        output47[index] ^= 0x359a;
                    }
                    sink[0] = new String(output47);
                    return;
                }
                // Reached only through break decode; a wrapped reflective failure is thrown as its
                // cause when one exists.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Builds a name of 1-stepIdx*2 bytes: the first byte is dims*2+114, and each later byte
         * subtracts the next source entry, starting at diffBase*2+4.
         */
        private static void decodeIndex(int dims, int diffBase, byte stepIdx, Object[] sink) {
            int size = 1 - stepIdx * 2;
            byte[] buf = EMPTY_BYTES;
            int step = dims * 2 + 114;
            int srcCursor = diffBase * 2 + 4;
            byte[] buf1 = new byte[size];
            int index;
            if (buf == null) {
                int start = srcCursor;
                index = 0;
                srcCursor++;
                step = start + -size;
            } else {
                index = 0;
            }
            while (true) {
                buf1[index] = (byte) step;
                // The index is advanced before the test, so the loop ends after size bytes and
                // reads the source only when another byte follows.
                if (++index == size) {
                    sink[0] = new String(buf1, 0);
                    return;
                }
                int delta = -buf[srcCursor];
                srcCursor++;
                step += delta;
            }
        }

        /**
         * Same erased-cast rethrow as the outer class, kept separate so this nested class resolves
         * its own private copy.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
