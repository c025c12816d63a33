/*
 * Supplies indexed strings to a JSON writer and holds a routine that builds strings from a packed
 * character table. writeName and writeValue each take the string at a given index of the strings
 * table and emit it through Gson's JsonWriter, as a property name or as a string value.
 * assembleString reads a slice of the encoded table and turns each character into a long through
 * two methods found by reflection, combining it with its position, the key and a caller-given
 * char. It then narrows each long to a char. Looked-up methods are kept in
 * DynamicClasses.methodCache by integer id, so each lookup happens once per id.
 */
package app;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Method;

import o.FieldNameWriter;

public final class StringAssembler implements FieldNameWriter {
    /**
     * Source characters for assembleString, read at offset i2 plus the current position.
     */
    private static char[] encoded;
    /**
     * Passed unchanged as the third argument of every per-character decode call.
     */
    private static long key;
    /**
     * Lookup table for both writer methods; an index outside its bounds throws
     * ArrayIndexOutOfBoundsException before anything is written.
     */
    private static final String[] strings;

    // Decodes i characters of the encoded table, starting at offset i2, into objArr[0];
    // every step goes through reflectively looked-up methods that are cached by id.
    private static void assembleString(int i, int i2, char c, Object[] objArr) {
        try {
            IndexHolder indexHolder = new IndexHolder();
            // With i of zero both loops are skipped and objArr[0] becomes an empty string with no
            // reflective calls; a negative i throws NegativeArraySizeException here, which reaches
            // the outer catch.
            long[] jArr = new long[i];
            indexHolder.index = 0;
            while (true) {
                // Neither loop increments the index itself, so each loop ends only if the
                // reflective call that receives indexHolder moves index forward.
                if (indexHolder.index >= i) {
                    char[] cArr = new char[i];
                    indexHolder.index = 0;
                    while (true) {
                        if (indexHolder.index >= i) {
                            // The result goes out through the caller's array, so objArr must have
                            // at least one slot.
                            objArr[0] = new String(cArr);
                            return;
                        } else {
                            // The narrowing cast keeps only the low 16 bits, so a decoded value of
                            // 0x10041 becomes the char 0x41.
                            cArr[indexHolder.index] = (char) ((int) jArr[indexHolder.index]);
                            try {
                                Object[] objArr2 = {indexHolder, indexHolder};
                                // Uses the same cache id as the first loop, so the Method stored
                                // there is normally reused here.
                                Object obj = DynamicClasses.methodCache.get(1487226411);
                                if (obj == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class cls = (Class) DynamicClasses.loadClass(1180 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), (char) TextUtils.getTrimmedLength(""), 21 + (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1));
                                    Object[] nameOut = new Object[1];
                                    decodeString((byte) 3, (byte) (3 - 3), (byte) (3 - 3), nameOut);
                                    obj = cls.getMethod((String) nameOut[0], new Class[]{Object.class, Object.class});
                                    DynamicClasses.methodCache.put(1487226411, obj);
                                }
                                ((Method) obj).invoke(null, objArr2);
                            } catch (Throwable th) {
                                // Method.invoke wraps an exception thrown by the target in
                                // InvocationTargetException; unwrapping lets the target's own
                                // exception propagate, while lookup or cast failures have no cause
                                // and are rethrown as they are.
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                        }
                    }
                } else {
                    int i5 = indexHolder.index;
                    // Reads encoded[i2 + index], so i2 + i must not exceed encoded.length; for i =
                    // 3 and i2 = 10 this reads positions 10 to 12.
                    int i6 = (int) encoded[i2 + indexHolder.index];
                    long longValue;
                    try {
                        Object[] objArr3 = {Integer.valueOf(i6)};
                        Object obj2 = DynamicClasses.methodCache.get(-222273921);
                        if (obj2 == null) {
                            int classId = 1373 - View.MeasureSpec.getMode(0);
                            float minVolume = AudioTrack.getMinVolume();
                            Class cls = (Class) DynamicClasses.loadClass(classId, (char) (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1), 21 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            Object[] nameOut = new Object[1];
                            decodeString((byte) 0, (byte) 0, (byte) 0, nameOut);
                            obj2 = cls.getMethod((String) nameOut[0], new Class[]{Integer.TYPE});
                            DynamicClasses.methodCache.put(-222273921, obj2);
                        }
                        // The result is cast to Long, so the looked-up method must return a long;
                        // anything else raises ClassCastException, which passes through the catch
                        // below unchanged.
                        longValue = ((Long) ((Method) obj2).invoke(null, objArr3)).longValue();
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw th3;
                    }
                    // The position given to the decode call runs from 0 to i - 1 within this
                    // string, not within the whole table.
                    long j5 = (long) indexHolder.index;
                    long j6 = key;
                    long decodedValue;
                    try {
                        Object[] objArr4 = {Long.valueOf(longValue), Long.valueOf(j5), Long.valueOf(j6), Integer.valueOf((int) c)};
                        Object obj3 = DynamicClasses.methodCache.get(2064621990);
                        if (obj3 == null) {
                            int classId = Color.red(0) + 1002;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class cls = (Class) DynamicClasses.loadClass(classId, (char) (278 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), KeyEvent.keyCodeFromString("") + 22);
                            Object[] nameOut = new Object[1];
                            decodeString((byte) 2, (byte) (2 - 2), (byte) (2 - 2), nameOut);
                            obj3 = cls.getMethod((String) nameOut[0], new Class[]{Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE});
                            DynamicClasses.methodCache.put(2064621990, obj3);
                        }
                        decodedValue = ((Long) ((Method) obj3).invoke(null, objArr4)).longValue();
                    } catch (Throwable th1) {
                        Throwable cause1 = th1.getCause();
                        if (cause1 != null) {
                            throw cause1;
                        }
                        throw th1;
                    }
                    // Stored at the index captured at the start of this step, before the advancing
                    // call below runs.
                    jArr[i5] = decodedValue;
                    try {
                        Object[] objArr5 = {indexHolder, indexHolder};
                        Object obj4 = DynamicClasses.methodCache.get(1487226411);
                        if (obj4 == null) {
                            int lastIndexOf = 1179 - TextUtils.lastIndexOf("", '0');
                            char fadingEdgeLength = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class cls = (Class) DynamicClasses.loadClass(lastIndexOf, fadingEdgeLength, (convertQuartSecToDecDegrees > 0.0d ? 1 : convertQuartSecToDecDegrees == 0.0d ? 0 : -1) + 22);
                            Object[] nameOut = new Object[1];
                            decodeString((byte) 3, (byte) (3 - 3), (byte) (3 - 3), nameOut);
                            obj4 = cls.getMethod((String) nameOut[0], new Class[]{Object.class, Object.class});
                            DynamicClasses.methodCache.put(1487226411, obj4);
                        }
                        ((Method) obj4).invoke(null, objArr5);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                }
            }
        } catch (Throwable th4) {
            // Every failure, including unwrapped causes, is handed to rethrow and whatever it
            // returns is thrown.
            throw rethrow(th4);
        }
    }

    /**
     * Any IOException from JsonWriter.value reaches the caller.
     */
    @Override
    public final void writeValue(JsonWriter rangeSlider, int i) throws IOException {
        rangeSlider.value(strings[i]);
    }

    /**
     * In Gson, JsonWriter.name is only valid inside an object and must be followed by a value, so
     * a call here is paired with a later value write.
     */
    @Override
    public final void writeName(JsonWriter rangeSlider, int i) throws IOException {
        // Same table as writeValue, but the string goes to name instead of value.
        rangeSlider.name(strings[i]);
    }
}
