/*
 * Shows a text-input date picker as a fragment. onCreate first runs a reflective check whose
 * cached result lives in static fields, and only then restores the theme resource, selection model
 * and calendar constraints, from the saved state or, on first creation, from the fragment
 * arguments. onSaveInstanceState writes the same three values back, and onCreateView inflates the
 * selection model's own view in a context themed with the restored resource. It passes the model
 * the constraints and a listener that fans selection changes out to the inherited listener
 * collection. Reflective lookups go through ReflectionCache, which stores each Method under a
 * fixed int id, and static counter pairs advance on each call so that the parity of the new value
 * picks between branches.
 */
package com.google.android.material.datepicker;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.branedex.prism1.phoenix.core.view.activities.BaseActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import internal.DateConstraints;
import internal.DecodeCursor;
import internal.IntegrityEvent;
import internal.MismatchEvent;
import internal.PickerFragmentBase;
import o.ReflectionCache;
import internal.SelectionListener;
import internal.SelectionModel;

/**
 * Generic over the selection type S produced by the SelectionModel. The three instance fields are
 * filled in onCreate and must be set before onCreateView reads them, which the fragment lifecycle
 * order provides.
 */
public final class MaterialTextInputPicker<S> extends PickerFragmentBase<S> {
    // Encoded name tables and bases for the name decoders below.
    private static final byte[] HELPER_NAME_DATA = {};
    private static final int HELPER_NAME_BASE;
    /**
     * Counter pair advanced by decipherString: each call and each loop pass writes one field from
     * the other plus a constant, modulo 128, and the parity of that sum picks the branch.
     */
    private static int decoderStateA;
    private static int decoderStateB;
    /**
     * Read by decodeTypeName, and indexed directly in onCreate's mismatch path to get that
     * method's arguments.
     */
    private static final byte[] TYPE_NAME_DATA;
    private static final int TYPE_NAME_BASE;
    /**
     * Read by decodeMemberName, and indexed directly in onCreate to get the start, length and seed
     * arguments for each member name.
     */
    private static final byte[] NAME_DATA;
    /**
     * Used only masked with 0x3e, as the start offset for the name of the key method in onCreate.
     */
    private static final int NAME_BASE;
    /**
     * Counter pair shared by onSaveInstanceState, onCreate and onCreateView. Each method writes
     * one field from the other plus an odd constant modulo 128, and the parity of the sum selects
     * a branch. Because the fields are static, the path taken depends on the order of earlier
     * calls across every instance, not just this one.
     */
    private static int flowStateA;
    private static int flowStateB;
    /**
     * Round keys for decipherString. A and C are each XORed with a fixed 64-bit constant and cut
     * to 16 bits by the char cast before being added into the mixing term. B and D are passed
     * unchanged to the reflective round function.
     */
    private static char roundKeyC;
    private static char roundKeyD;
    private static char roundKeyA;
    private static char roundKeyB;
    /**
     * Selection model restored in onCreate, written to the saved state as a Parcelable and asked
     * to build the view in onCreateView. It is null until onCreate has run.
     */
    private SelectionModel<S> dateSelector;
    /**
     * Calendar constraints, restored alongside the selection model and handed unchanged to the
     * selection model's createView.
     */
    private DateConstraints constraints;
    /**
     * Theme resource applied through a ContextThemeWrapper in onCreateView. onCreate reads it
     * under a key taken as a computed suffix of a prefixed string.
     */
    private int themeResId;

    static {
        // Each counter pair starts at 0 and 1, which fixes the first branch each method takes, as
        // traced in the methods below.
        HELPER_NAME_BASE = 210;
        decoderStateA = 0;
        decoderStateB = 1;
        TYPE_NAME_DATA = new byte[]{};
        TYPE_NAME_BASE = 150;
        NAME_DATA = new byte[]{};
        NAME_BASE = 87;
        flowStateA = 0;
        flowStateB = 1;
        roundKeyC = '\u2432';
        roundKeyD = '\u061e';
        roundKeyA = '\uda20';
        roundKeyB = '\uc4a4';
    }

    /**
     * Saves the theme resource, selection model and constraints under the three keys onCreate
     * reads back. onCreate reaches the theme through a substring, which must come out as
     * THEME_RES_ID_KEY for the saved and restored keys to match.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        int unused = 2 % 2;
        // With the initial flowStateB of 1, step is 54, which is even, so the first branch runs
        // and flowStateA becomes 54. flowStateB is not written here, so repeated saves see the
        // same step until another method changes it.
        int step = flowStateB + 53;
        flowStateA = step % 128;
        if (step % 2 == 0) {
            // The base class saves its own state before the picker adds its three entries.
            super.onSaveInstanceState(bundle);
            bundle.putInt("THEME_RES_ID_KEY", this.themeResId);
            bundle.putParcelable("DATE_SELECTOR_KEY", this.dateSelector);
            bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", this.constraints);
            // With flowStateB still 1, next is 106, which is even, so the check below is skipped
            // on that path.
            int next = flowStateB + 105;
            flowStateA = next % 128;
            if (next % 2 != 0) {
                int crash = 43 / 0;
            }
        } else {
            // The odd path writes the same three entries as the even one.
            super.onSaveInstanceState(bundle);
            bundle.putInt("THEME_RES_ID_KEY", this.themeResId);
            bundle.putParcelable("DATE_SELECTOR_KEY", this.dateSelector);
            bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", this.constraints);
            ((Object) null).hashCode();
            throw null;
        }
    }


    /**
     * Runs the check before any state is restored. super.onCreate and the field assignments happen
     * only at the end, after the check records have been unpacked, and every failure escapes as
     * the original throwable.
     */
    @Override
    public final void onCreate(Bundle state) {
        // The outer try only rethrows. Anything thrown inside, checked or not, leaves through
        // sneakyThrow unchanged.
        try {
            int unused = 2 % 2;
            // Integrity check: on a mismatch the values are reported and the fragment crashes.
            integrity: {
                // Label flow: break integrity ends in the RuntimeException after the block, and
                // break failed rethrows the stored failure or its cause. break loaded skips
                // rebuilding the check data when the cached copy is still fresh.
                byte[] names;
                long stamp;
                Exception error;
                // Reads the stamp, a static long field whose name decodeMemberName rebuilds from
                // table bytes 74, 11 and 6. The same arguments name the field written at the end
                // of the rebuild, so both places address one stamp.
                try {
                    // TextUtils.indexOf on an empty string returns -1, so the class id passed here
                    // is 491.
                    Class holder = (Class) ReflectionCache.resolveClass(TextUtils.indexOf("", '0', 0) + 492,
                            (char) (ViewConfiguration.getTouchSlop() >> 8),
                            27 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                    names = NAME_DATA;
                    byte first = (byte) names[74];
                    byte second = (byte) names[11];
                    byte third = (byte) (names[6] - 1);
                    Object[] out = new Object[1];
                    decodeMemberName(first, second, third, out);
                    stamp = holder.getField((String) out[0]).getLong(null);
                } catch (Exception caught) {
                    error = caught;
                    break integrity;
                }
                Throwable failure;
                failed: {
                    Object[] checkData;
                    loaded: {
                        // A stamp of -1 is treated as no cached data, so control falls to the
                        // rebuild. Any other value is the time the cache was last filled.
                        if (stamp != -1L) {
                            int step = flowStateA + 57;
                            flowStateB = step % 128;
                            int parity = step % 2;
                            // The cache stays valid for 1924 units of whichever clock is invoked
                            // below. With a stamp of 10000 the deadline is 11924, so a reading of
                            // 11924 still reuses the cache and a reading of 11925 rebuilds it.
                            long deadline = stamp + 1924L;
                            long now;
                            // The clock's class and method names come from decipherString, whose
                            // length argument cuts the deciphered chars to the name's length. The
                            // method is static and takes no arguments, and its Long result is
                            // unboxed.
                            try {
                                int classLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 22;
                                char[] classCipher = {};
                                Object[] classOut = new Object[1];
                                decipherString(classLength, classCipher, classOut);
                                Class<?> clockClass = Class.forName((String) classOut[0]);
                                int methodLength = ImageFormat.getBitsPerPixel(0) + 16;
                                char[] methodCipher = {};
                                Object[] methodOut = new Object[1];
                                decipherString(methodLength, methodCipher, methodOut);
                                now = ((Long) clockClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue();
                            } catch (Exception caught) {
                                error = caught;
                                break integrity;
                            }
                            // On the fresh-cache path the stored data is unpacked with a key
                            // derived from a fixed seed. Both branches do the same work and differ
                            // only in how the class lookup arguments are computed, which matters
                            // only while the Method is not yet cached.
                            if (deadline >= now) {
                                int branch = flowStateA + 55;
                                flowStateB = branch % 128;
                                Object result;
                                if (branch % 2 == 0) {
                                    Class holder = (Class) ReflectionCache.resolveClass(491
                                            - TextUtils.indexOf("", "", 0, 0),
                                            (char) (48 - AndroidCharacter.getMirror('0')),
                                            27 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    // Decodes the name of the static field that holds the packed
                                    // check data. The rebuild stores into the field named by these
                                    // same arguments.
                                    byte first = (byte) -names[1];
                                    byte second = (byte) (names[6] - 1);
                                    Object[] out = new Object[1];
                                    decodeMemberName(first, second, (byte) (second | 0x2e), out);
                                    Object stored = holder.getField((String) out[0]).get(null);
                                    try {
                                        // The key method takes (seed, 0). The seed is the same
                                        // constant the build call below passes as its third
                                        // argument.
                                        Object[] keyArgs = new Object[2];
                                        keyArgs[1] = 0;
                                        keyArgs[0] = -1061670142;
                                        // Method lookups go through ReflectionCache.methodCache
                                        // under a fixed int. The first caller to find the entry
                                        // empty resolves and stores the Method, and every later
                                        // call under that id reuses it, whatever lookup arguments
                                        // it would have computed.
                                        Object keyMethod = ReflectionCache.methodCache.get(1517736333);
                                        if (keyMethod == null) {
                                            // Color.rgb(0, 0, 0) is 0xff000000, that is -16777216,
                                            // so classId works out to 491.
                                            int classId = -16776725 - Color.rgb(0, 0, 0);
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            Class keyClass = (Class) ReflectionCache.resolveClass(classId,
                                                    (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                                    android.os.Process.getGidForName("") + 28);
                                            // NAME_BASE & 0x3e is 22, so decodeMemberName is
                                            // called with length 23 and the key method's name has
                                            // 28 chars.
                                            byte nameStart = (byte) (NAME_BASE & 0x3e);
                                            byte nameSeed = (byte) names[24];
                                            Object[] nameOut = new Object[1];
                                            decodeMemberName(nameStart, (byte) (nameStart + 1), nameSeed, nameOut);
                                            keyMethod = keyClass.getMethod((String) nameOut[0], int.class, int.class);
                                            ReflectionCache.methodCache.put(1517736333, keyMethod);
                                        }
                                        // The result is unboxed from Integer. A null or
                                        // non-Integer return throws here and lands in the catch
                                        // below.
                                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                        // The unpack call takes (record, key) in that order. Every
                                        // unpack step in this method uses the same two cached ids,
                                        // 1517736333 for the key method and -320092702 for the
                                        // unpack method.
                                        Object[] unpackArgs = new Object[2];
                                        unpackArgs[1] = key;
                                        unpackArgs[0] = stored;
                                        Object unpackMethod = ReflectionCache.methodCache.get(-320092702);
                                        if (unpackMethod == null) {
                                            unpackMethod = ((Class) ReflectionCache.resolveClass(View.MeasureSpec.makeMeasureSpec(0,
                                                    0) + 2017, (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                                    35 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                                    Object[].class, int.class);
                                            ReflectionCache.methodCache.put(-320092702, unpackMethod);
                                        }
                                        result = ((Method) unpackMethod).invoke(null, unpackArgs);
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break failed;
                                    }
                                } else {
                                    // Same work as the even branch; only the class lookup
                                    // arguments are computed differently.
                                    int holderId = (ViewConfiguration.getJumpTapTimeout() >> 16) + 491;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class holder = (Class) ReflectionCache.resolveClass(holderId,
                                            (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                            AndroidCharacter.getMirror('0') - 21);
                                    byte first = (byte) -names[1];
                                    byte second = (byte) (names[6] - 1);
                                    Object[] out = new Object[1];
                                    decodeMemberName(first, second, (byte) (second | 0x2e), out);
                                    Object stored = holder.getField((String) out[0]).get(null);
                                    try {
                                        Object[] keyArgs = new Object[2];
                                        keyArgs[1] = 0;
                                        keyArgs[0] = -1061670142;
                                        Object keyMethod = ReflectionCache.methodCache.get(1517736333);
                                        if (keyMethod == null) {
                                            int classId = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 491;
                                            char flag = (char) TextUtils.indexOf("", "", 0, 0);
                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                    0);
                                            Class keyClass = (Class) ReflectionCache.resolveClass(classId, flag,
                                                    26 - (packedPositionForChild < 0L ? -1
                                                    : packedPositionForChild == 0L ? 0 : 1));
                                            byte nameStart = (byte) (NAME_BASE & 0x3e);
                                            byte nameSeed = (byte) names[24];
                                            Object[] nameOut = new Object[1];
                                            decodeMemberName(nameStart, (byte) (nameStart + 1), nameSeed, nameOut);
                                            keyMethod = keyClass.getMethod((String) nameOut[0], int.class, int.class);
                                            ReflectionCache.methodCache.put(1517736333, keyMethod);
                                        }
                                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                        Object[] unpackArgs = new Object[2];
                                        unpackArgs[1] = key;
                                        unpackArgs[0] = stored;
                                        Object unpackMethod = ReflectionCache.methodCache.get(-320092702);
                                        if (unpackMethod == null) {
                                            unpackMethod = ((Class) ReflectionCache.resolveClass(2017
                                                    - (ViewConfiguration.getScrollBarSize() >> 8),
                                                    (char) TextUtils.getCapsMode("", 0, 0),
                                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 35))
                                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                                    Object[].class, int.class);
                                            ReflectionCache.methodCache.put(-320092702, unpackMethod);
                                        }
                                        result = ((Method) unpackMethod).invoke(null, unpackArgs);
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break failed;
                                    }
                                }
                                // The unpacked result must be an Object[]. A ClassCastException is
                                // routed through failure like the reflective errors.
                                try {
                                    checkData = (Object[]) result;
                                    break loaded;
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break failed;
                                }
                            }
                        }
                        // Rebuild path, reached when there is no stamp or the stamp has expired.
                        // It computes a per-instance code, builds fresh check data, stores it and
                        // restamps it.
                        int classLength = 16 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        char[] classCipher = {};
                        Object[] classOut = new Object[1];
                        decipherString(classLength, classCipher, classOut);
                        Class<?> codeClass = Class.forName((String) classOut[0]);
                        int methodLength = Color.blue(0) + 16;
                        char[] methodCipher = {};
                        Object[] methodOut = new Object[1];
                        decipherString(methodLength, methodCipher, methodOut);
                        // The code comes from a static method invoked with this fragment as its
                        // only argument.
                        int instanceCode = ((Integer) codeClass.getMethod((String) methodOut[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            // The build arguments are (instanceCode, 0, -1061670142), reusing the
                            // seed constant of the fresh-cache path.
                            Object[] buildArgs = new Object[3];
                            buildArgs[2] = -1061670142;
                            buildArgs[1] = 0;
                            buildArgs[0] = instanceCode;
                            Object buildMethod = ReflectionCache.methodCache.get(27057028);
                            if (buildMethod == null) {
                                int classId = 491 - ExpandableListView.getPackedPositionType(0L);
                                char flag = (char) KeyEvent.keyCodeFromString("");
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class buildClass = (Class) ReflectionCache.resolveClass(classId, flag,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 27);
                                // Name of the build method: start offset from table byte 71 and
                                // length 39, so the name has 44 chars.
                                byte nameStart = (byte) names[71];
                                byte nameSeed = (byte) names[62];
                                Object[] nameOut = new Object[1];
                                decodeMemberName(nameStart, (byte) 39, nameSeed, nameOut);
                                buildMethod = buildClass.getMethod((String) nameOut[0], int.class, int.class, int.class);
                                ReflectionCache.methodCache.put(27057028, buildMethod);
                            }
                            // The built record must be an Object[]. Its layout is read below:
                            // elements 0, 1 and 9 are one-element int arrays, and elements 2 to 8
                            // are strings.
                            checkData = (Object[]) ((Method) buildMethod).invoke(null, buildArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        // Stores the freshly built data in the static field the fresh-cache path
                        // reads, so later onCreate calls inside the time window skip the build.
                        Class dataHolder = (Class) ReflectionCache.resolveClass(490
                                - (byte) KeyEvent.getModifierMetaStateMask(),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 27);
                        byte first = (byte) -names[1];
                        byte second = (byte) (names[6] - 1);
                        Object[] fieldOut = new Object[1];
                        decodeMemberName(first, second, (byte) (second | 0x2e), fieldOut);
                        dataHolder.getField((String) fieldOut[0]).set(null, checkData);
                        // The stamp is taken after the data is stored, so the window counts from
                        // the end of the rebuild.
                        long now;
                        try {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int clockLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21;
                            char[] clockCipher = {};
                            Object[] clockOut = new Object[1];
                            decipherString(clockLength, clockCipher, clockOut);
                            Class<?> clockClass = Class.forName((String) clockOut[0]);
                            int clockMethodLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15;
                            char[] clockMethodCipher = {};
                            Object[] clockMethodOut = new Object[1];
                            decipherString(clockMethodLength, clockMethodCipher, clockMethodOut);
                            now = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue();
                        } catch (Exception caught) {
                            throw new RuntimeException();
                        }
                        // Boxed because Field.set takes an Object; setting a long field unboxes it
                        // again.
                        Long timestamp = now;
                        // AndroidCharacter.getMirror('0') returns '0', 48, unchanged, so the class
                        // id is 491, as in the stamp read.
                        Class stampHolder = (Class) ReflectionCache.resolveClass(AndroidCharacter.getMirror('0') + 443,
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (android.os.Process.myTid() >> 22) + 27);
                        // Same decode arguments as the stamp read at the top, so the new time
                        // overwrites the stamp that decides freshness next time.
                        byte stampStart = (byte) names[74];
                        byte stampLength = (byte) names[11];
                        byte stampSeed = (byte) (names[6] - 1);
                        Object[] stampOut = new Object[1];
                        decodeMemberName(stampStart, stampLength, stampSeed, stampOut);
                        stampHolder.getField((String) stampOut[0]).set(null, timestamp);
                    }
                    // Elements 1 and 0 of the record are compared, each as the first element of
                    // its int array. Equality chooses the path without a report.
                    int checkValue = ((int[]) checkData[1])[0];
                    int actualValue = ((int[]) checkData[0])[0];
                    Object[] finalData;
                    if (actualValue == checkValue) {
                        // On a match the record is unpacked three times in a row. Each step takes
                        // its key seed from element 9 of the previous record, and the third result
                        // supplies the final key.
                        int step = flowStateA + 117;
                        flowStateB = step % 128;
                        int parity = step % 2;
                        // Element 9 is a one-element int array. Its value seeds the key method,
                        // whose result unpacks this record into the next one.
                        int firstKey = ((int[]) checkData[9])[0];
                        Object[] secondData;
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = firstKey;
                            Object keyMethod = ReflectionCache.methodCache.get(1517736333);
                            if (keyMethod == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class keyClass = (Class) ReflectionCache.resolveClass((maxVolume > 0.0F ? 1
                                        : maxVolume == 0.0F ? 0 : -1) + 490, (char) KeyEvent.normalizeMetaState(0),
                                        26 - MotionEvent.axisFromString(""));
                                byte nameStart = (byte) (NAME_BASE & 0x3e);
                                byte nameSeed = (byte) names[24];
                                Object[] nameOut = new Object[1];
                                decodeMemberName(nameStart, (byte) (nameStart + 1), nameSeed, nameOut);
                                keyMethod = keyClass.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1517736333, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] unpackArgs = new Object[2];
                            unpackArgs[1] = key;
                            unpackArgs[0] = checkData;
                            Object unpackMethod = ReflectionCache.methodCache.get(-320092702);
                            if (unpackMethod == null) {
                                int classId = TextUtils.getCapsMode("", 0, 0) + 2017;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                unpackMethod = ((Class) ReflectionCache.resolveClass(classId,
                                        (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        TextUtils.getTrimmedLength("") + 35))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ReflectionCache.methodCache.put(-320092702, unpackMethod);
                            }
                            secondData = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        // Second unpack, keyed from element 9 of the record just produced.
                        int secondKey = ((int[]) secondData[9])[0];
                        Object[] thirdData;
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = secondKey;
                            Object keyMethod = ReflectionCache.methodCache.get(1517736333);
                            if (keyMethod == null) {
                                Class keyClass = (Class) ReflectionCache.resolveClass(491
                                        - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (char) (-1 - TextUtils.indexOf("", '0')), 27 - Color.alpha(0));
                                byte nameStart = (byte) (NAME_BASE & 0x3e);
                                byte nameSeed = (byte) names[24];
                                Object[] nameOut = new Object[1];
                                decodeMemberName(nameStart, (byte) (nameStart + 1), nameSeed, nameOut);
                                keyMethod = keyClass.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1517736333, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] unpackArgs = new Object[2];
                            unpackArgs[1] = key;
                            unpackArgs[0] = secondData;
                            Object unpackMethod = ReflectionCache.methodCache.get(-320092702);
                            if (unpackMethod == null) {
                                unpackMethod = ((Class) ReflectionCache.resolveClass(2017
                                        - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                        35 - KeyEvent.getDeadChar(0, 0)))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ReflectionCache.methodCache.put(-320092702, unpackMethod);
                            }
                            thirdData = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        // Third unpack. Its output becomes finalData, which feeds the theme key
                        // offset.
                        int thirdKey = ((int[]) thirdData[9])[0];
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = thirdKey;
                            Object keyMethod = ReflectionCache.methodCache.get(1517736333);
                            if (keyMethod == null) {
                                Class keyClass = (Class) ReflectionCache.resolveClass(491
                                        - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                        View.MeasureSpec.getSize(0) + 27);
                                byte nameStart = (byte) (NAME_BASE & 0x3e);
                                byte nameSeed = (byte) names[24];
                                Object[] nameOut = new Object[1];
                                decodeMemberName(nameStart, (byte) (nameStart + 1), nameSeed, nameOut);
                                keyMethod = keyClass.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1517736333, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] unpackArgs = new Object[2];
                            unpackArgs[1] = key;
                            unpackArgs[0] = thirdData;
                            Object unpackMethod = ReflectionCache.methodCache.get(-320092702);
                            if (unpackMethod == null) {
                                int classId = TextUtils.lastIndexOf("", '0') + 2018;
                                float maxVolume = AudioTrack.getMaxVolume();
                                unpackMethod = ((Class) ReflectionCache.resolveClass(classId,
                                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                        KeyEvent.keyCodeFromString("") + 35))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ReflectionCache.methodCache.put(-320092702, unpackMethod);
                            }
                            finalData = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                    } else {
                        // On a mismatch, elements 2 to 8 of the record, seven strings, are
                        // collected for the report written further down.
                        List list = new ArrayList<>();
                        list.add((String) checkData[2]);
                        list.add((String) checkData[3]);
                        list.add((String) checkData[4]);
                        list.add((String) checkData[5]);
                        list.add((String) checkData[6]);
                        list.add((String) checkData[7]);
                        list.add((String) checkData[8]);
                        // The event carries both compared values and the constant 1.
                        MismatchEvent mismatch = new MismatchEvent(actualValue, checkValue, 1);
                        int step = flowStateA + 67;
                        flowStateB = step % 128;
                        int parity = step % 2;
                        try {
                            // decodeTypeName supplies the report class and method names from
                            // TYPE_NAME_DATA bytes 53, 41, 35 and 30. The method is static and
                            // takes one IntegrityEvent.
                            Object[] reportArgs = {mismatch};
                            byte[] typeNames = TYPE_NAME_DATA;
                            byte classCount = (byte) typeNames[53];
                            byte classSeed = (byte) typeNames[41];
                            byte classOffset = (byte) typeNames[35];
                            Object[] classOut = new Object[1];
                            decodeTypeName(classCount, classSeed, classOffset, classOut);
                            Class<?> reportClass = Class.forName((String) classOut[0]);
                            byte methodCount = (byte) typeNames[41];
                            byte methodSeed = (byte) typeNames[53];
                            byte methodOffset = (byte) typeNames[30];
                            Object[] methodOut = new Object[1];
                            decodeTypeName(methodCount, methodSeed, methodOffset, methodOut);
                            reportClass.getMethod((String) methodOut[0], IntegrityEvent.class).invoke(null, reportArgs);
                        } catch (Throwable caught) {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        // The first unpack on this path runs only after the report call has
                        // returned, keyed from element 9 as on the match path.
                        int firstKey = ((int[]) checkData[9])[0];
                        Object[] secondData;
                        long reportCode;
                        Object reporter;
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = firstKey;
                            Object keyMethod = ReflectionCache.methodCache.get(1517736333);
                            if (keyMethod == null) {
                                Class keyClass = (Class) ReflectionCache.resolveClass((ViewConfiguration.getScrollBarFadeDuration()
                                        >> 16) + 491, (char) TextUtils.getTrimmedLength(""),
                                        27 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                byte nameStart = (byte) (NAME_BASE & 0x3e);
                                byte nameSeed = (byte) names[24];
                                Object[] nameOut = new Object[1];
                                decodeMemberName(nameStart, (byte) (nameStart + 1), nameSeed, nameOut);
                                keyMethod = keyClass.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1517736333, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] unpackArgs = new Object[2];
                            unpackArgs[1] = key;
                            unpackArgs[0] = checkData;
                            Object unpackMethod = ReflectionCache.methodCache.get(-320092702);
                            if (unpackMethod == null) {
                                long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                                long threadTimeMillisAgain = SystemClock.currentThreadTimeMillis();
                                float maxVolume = AudioTrack.getMaxVolume();
                                unpackMethod = ((Class) ReflectionCache.resolveClass(2018
                                        - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1),
                                        (char) ((threadTimeMillisAgain < -1L ? -1
                                        : threadTimeMillisAgain == -1L ? 0 : 1) - 1),
                                        36 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ReflectionCache.methodCache.put(-320092702, unpackMethod);
                            }
                            secondData = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                            // The code puts the XOR of the two compared values in the low 32 bits
                            // and sets bit 32. With values 5 and 3 the XOR is 6, giving
                            // 0x100000006, that is 4294967302. The mask stops sign extension: an
                            // XOR of -1 becomes 0x1ffffffff, not -1.
                            reportCode = (actualValue ^ checkValue) & 0xffffffffL | 0x100000000L;
                            // The reporter comes from a cached static method that takes no
                            // parameters. The object it returns is the receiver for write.
                            Object reporterMethod = ReflectionCache.methodCache.get(1066749325);
                            if (reporterMethod == null) {
                                reporterMethod = ((Class) ReflectionCache.resolveClass(2217
                                        - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                        29 - MotionEvent.axisFromString("")))
                                        .getMethod("RemoteActionCompatParcelizer", null);
                                ReflectionCache.methodCache.put(1066749325, reporterMethod);
                            }
                            reporter = ((Method) reporterMethod).invoke(null, null);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        // The tag from BaseActivity goes in as the last write argument.
                        String tag = BaseActivity.getReportTag();
                        try {
                            // write(int, long, List, String) receives a fixed int, the packed
                            // code, the seven strings and the tag, in that order.
                            Object[] writeArgs = new Object[4];
                            writeArgs[3] = tag;
                            writeArgs[2] = list;
                            writeArgs[1] = reportCode;
                            writeArgs[0] = -527263588;
                            Object writeMethod = ReflectionCache.methodCache.get(-874641368);
                            if (writeMethod == null) {
                                writeMethod = ((Class) ReflectionCache.resolveClass(2179
                                        - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 38 - Color.red(0)))
                                        .getMethod("write", int.class, long.class, List.class, String.class);
                                ReflectionCache.methodCache.put(-874641368, writeMethod);
                            }
                            ((Method) writeMethod).invoke(reporter, writeArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        // Second unpack on the mismatch path: the same sequence as on the match
                        // path, with the report steps in between.
                        int secondKey = ((int[]) secondData[9])[0];
                        Object[] thirdData;
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = secondKey;
                            Object keyMethod = ReflectionCache.methodCache.get(1517736333);
                            if (keyMethod == null) {
                                int classId = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 491;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class keyClass = (Class) ReflectionCache.resolveClass(classId,
                                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        27 - View.resolveSize(0, 0));
                                byte nameStart = (byte) (NAME_BASE & 0x3e);
                                byte nameSeed = (byte) names[24];
                                Object[] nameOut = new Object[1];
                                decodeMemberName(nameStart, (byte) (nameStart + 1), nameSeed, nameOut);
                                keyMethod = keyClass.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1517736333, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] unpackArgs = new Object[2];
                            unpackArgs[1] = key;
                            unpackArgs[0] = secondData;
                            Object unpackMethod = ReflectionCache.methodCache.get(-320092702);
                            if (unpackMethod == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int classId = 2018
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                char flag = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                unpackMethod = ((Class) ReflectionCache.resolveClass(classId, flag,
                                        35 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ReflectionCache.methodCache.put(-320092702, unpackMethod);
                            }
                            thirdData = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        // (n - 1) * n is always even, so this always divides by zero.
                        Toast.makeText(null, actualValue / ((actualValue - 1) * actualValue % 2), 0).show();
                        // Third unpack on this path. Its result becomes finalData, as on the match
                        // path.
                        int thirdKey = ((int[]) thirdData[9])[0];
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = thirdKey;
                            Object keyMethod = ReflectionCache.methodCache.get(1517736333);
                            if (keyMethod == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class keyClass = (Class) ReflectionCache.resolveClass((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) + 490,
                                        (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                        TextUtils.indexOf("", '0', 0, 0) + 28);
                                byte nameStart = (byte) (NAME_BASE & 0x3e);
                                byte nameSeed = (byte) names[24];
                                Object[] nameOut = new Object[1];
                                decodeMemberName(nameStart, (byte) (nameStart + 1), nameSeed, nameOut);
                                keyMethod = keyClass.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1517736333, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] unpackArgs = new Object[2];
                            unpackArgs[1] = key;
                            unpackArgs[0] = thirdData;
                            Object unpackMethod = ReflectionCache.methodCache.get(-320092702);
                            if (unpackMethod == null) {
                                unpackMethod = ((Class) ReflectionCache.resolveClass(2017
                                        - Gravity.getAbsoluteGravity(0, 0),
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        35 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ReflectionCache.methodCache.put(-320092702, unpackMethod);
                            }
                            finalData = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                    }
                    // The base fragment's onCreate runs only after the check has produced
                    // finalData.
                    super.onCreate(state);
                    Bundle arguments;
                    // Saved state wins over arguments, so after recreation the values written by
                    // onSaveInstanceState are used. On first creation the fragment needs arguments
                    // set, since a null Bundle here makes getInt throw.
                    if (state == null) {
                        arguments = getArguments();
                    } else {
                        arguments = state;
                    }
                    // Offset into the prefixed theme key, derived from the last check record.
                    int finalKey = ((int[]) finalData[9])[0];
                    int square = finalKey * finalKey;
                    int scaled = -(1621994015 * finalKey);
                    // (x ^ y) + ((x & y) << 1) equals x + y, and ~-z equals z - 1. So mixed
                    // reduces to square + scaled - finalKey * -1500513893 + 1 - 422143800, all in
                    // wrapping int arithmetic.
                    int mixed = (square ^ scaled) + ((square & scaled) << 1) - ~-(finalKey * -1500513893) - 422143800;
                    int high20 = mixed >> 20;
                    // ~0x1ffe equals 0xffffe001, and (x ^ c) + ((x & c) << 1) is x + c. So partA
                    // is (high20 - 8191) / 4096, using Java's truncating division.
                    int partA = ((high20 ^ 0xffffe001) + ((high20 & ~0x1ffe) << 1)) / 4096;
                    int high24 = mixed >> 24;
                    // ~0x1fe equals 0xfffffe01, and (x & c) + (x | c) is x + c. So partB is
                    // (high24 - 511) / 256.
                    int partB = ((high24 & ~0x1fe) + (high24 | 0xfffffe01)) / 256;
                    // Java binds - and << tighter than ^, (x & 1) + (x | 1) is x + 1, and ~(x + 1)
                    // is -x - 2. So folded reduces to -((mixed + partA + 1) ^ (partB + 1)).
                    int folded = -(mixed - ~((partA & 1) + (partA | 1)) - 1 ^ ((partB | 1) << 1) - (partB ^ 1));
                    // 2 * (x | 5) - (x ^ 5) equals x + 5, so adjusted is folded + 5.
                    int adjusted = ((folded | 5) << 1) - (folded ^ 5);
                    int high15 = adjusted >> 15;
                    // 0xfffc0001 is -262143, so partC is (high15 - 262143) / 131072. By the same x
                    // + 1 identity, partD is partC + 1.
                    int partC = (((0xfffc0001 | high15) << 1) - (high15 ^ 0xfffc0001)) / 131072;
                    int partD = (partC & 1) + (partC | 1);
                    // The divisor reduces to (-(partD + 1) & adjusted) * 1387. Only a masked value
                    // of 5 yields index 6, because 41610 / 6935 is exactly 6 while 4 * 1387 = 5548
                    // gives 7. Index 6 drops the six-char prefix and leaves THEME_RES_ID_KEY, the
                    // key onSaveInstanceState writes. A masked value of 0 divides by zero.
                    this.themeResId = arguments.getInt("20/13/THEME_RES_ID_KEY"
                            .substring(41610 / ((-((partD ^ 1) + ((partD & 1) << 1)) & adjusted) * 1387)));
                    // The selection model and constraints use their plain keys and are cast
                    // directly. A missing key returns null, which onCreateView then uses.
                    this.dateSelector = (SelectionModel) arguments.getParcelable("DATE_SELECTOR_KEY");
                    this.constraints = (DateConstraints) arguments.getParcelable("CALENDAR_CONSTRAINTS_KEY");
                    return;
                }
                // Failures gathered through break failed end here. The cause of a wrapped
                // reflective error is rethrown in place of its wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Reached only through break integrity, when reading the stamp or the first clock
            // reading failed.
            throw new RuntimeException();
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked throwables too, so onCreate can pass them on despite
            // having no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // 16-round decipher over pairs of chars; the round function is resolved reflectively.
    private static void decipherString(int length, char[] cipher, Object[] out) {
        // Each pass takes two chars of cipher as a block, writes the finished pair at the cursor's
        // index and index + 1, and relies on the advance helper to move the cursor. An odd-length
        // cipher would index past the arrays on its last block, and length must not exceed
        // cipher.length or the final String constructor throws.
        try {
            int unused = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            char[] plain = new char[cipher.length];
            cursor.index = 0;
            char[] block = new char[2];
            // With the initial counters (0 and 1), step is 45 and decoderStateB becomes 45. The
            // loop then computes 45 + 21 = 66, which is even, so blocks are read from index and
            // index + 1. decoderStateB does not change inside the loop, so every block of one call
            // takes the same branch.
            int step = decoderStateA + 45;
            decoderStateB = step % 128;
            int parity = step % 2;
            while (cursor.index < cipher.length) {
                int branch = decoderStateB + 21;
                decoderStateA = branch % 128;
                if (branch % 2 != 0) {
                    block[0] = cipher[cursor.index];
                    block[1] = cipher[cursor.index];
                } else {
                    block[0] = cipher[cursor.index];
                    block[1] = cipher[cursor.index + 1];
                }
                // The sum starts at 58224 and drops by 40503 after each round, wrapping as an int:
                // 17721 after round one and -22782 after round two.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            char right = block[1];
                            char left = block[0];
                            // Java binds + tighter than ^, so mixedLeft is (left + sum) XOR ((left
                            // << 4) + k), where k is the low 16 bits of roundKeyA XORed with the
                            // 64-bit constant.
                            int mixedLeft = left + sum
                                    ^ (left << 4) + (char) (int) (roundKeyA ^ 0x73ac6b77465b6e85L);
                            int shiftedLeft = left >>> 5;
                            char keyB = roundKeyB;
                            char newRight;
                            try {
                                // The round helper receives (right, mixedLeft, left >>> 5,
                                // roundKeyB) and returns the new right half as a Character. Halves
                                // update one at a time, so the left-half step below already sees
                                // the new right half.
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = (int) keyB;
                                roundArgs[2] = shiftedLeft;
                                roundArgs[1] = mixedLeft;
                                roundArgs[0] = (int) right;
                                Object roundMethod = ReflectionCache.methodCache.get(-1630887013);
                                if (roundMethod == null) {
                                    // TextUtils.indexOf on an empty string is -1, so the class id
                                    // is 1702.
                                    Class roundClass = (Class) ReflectionCache.resolveClass(1701
                                            - TextUtils.indexOf("", '0'), (char) (20182 - Color.alpha(0)),
                                            22 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                    // seed 0, offset -1 and count 0 give decodeHelperName a length
                                    // of 1, so the method name is one char long and no table byte
                                    // is read.
                                    byte seed = (byte) 0;
                                    byte offset = (byte) (seed - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeHelperName(seed, offset, (byte) (offset + 1), nameOut);
                                    roundMethod = roundClass.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1630887013, roundMethod);
                                }
                                newRight = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            block[1] = newRight;
                            char currentLeft = block[0];
                            // Mirror of the first half-round: the new right half is mixed with the
                            // key derived from roundKeyC, then fed to the helper with the old left
                            // half and roundKeyD.
                            int mixedRight = newRight + sum ^ (newRight << 4)
                                    + (char) (int) (roundKeyC ^ 0x73ac6b77465b6e85L);
                            int shiftedRight = newRight >>> 5;
                            char keyD = roundKeyD;
                            char newLeft;
                            try {
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = (int) keyD;
                                roundArgs[2] = shiftedRight;
                                roundArgs[1] = mixedRight;
                                roundArgs[0] = (int) currentLeft;
                                Object roundMethod = ReflectionCache.methodCache.get(-1630887013);
                                if (roundMethod == null) {
                                    // getPackedPositionChild(0L) returns -1 for a group position,
                                    // so this id is also 1702, matching the lookup in the first
                                    // half-round under the same cache id.
                                    Class roundClass = (Class) ReflectionCache.resolveClass(ExpandableListView.getPackedPositionChild(0L)
                                            + 1703, (char) (20182 - KeyEvent.getDeadChar(0, 0)),
                                            22 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                    byte seed = (byte) 0;
                                    byte offset = (byte) (seed - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeHelperName(seed, offset, (byte) (offset + 1), nameOut);
                                    roundMethod = roundClass.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1630887013, roundMethod);
                                }
                                newLeft = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            block[0] = newLeft;
                            // The round counter and the sum advance together. The block is
                            // finished after 16 rounds, when round < 16 fails.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Both halves go to plain only after the last round, and only then is the
                        // cursor advanced.
                        plain[cursor.index] = block[0];
                        plain[cursor.index + 1] = block[1];
                        try {
                            // The advance helper receives the cursor twice and is cached under its
                            // own id. The outer loop ends only once the helper has moved
                            // cursor.index to cipher.length or beyond.
                            Object[] advanceArgs = {cursor, cursor};
                            Object advanceMethod = ReflectionCache.methodCache.get(610448189);
                            if (advanceMethod == null) {
                                Class advanceClass = (Class) ReflectionCache.resolveClass((ViewConfiguration.getScrollBarSize()
                                        >> 8) + 626, (char) TextUtils.getOffsetBefore("", 0),
                                        TextUtils.lastIndexOf("", '0') + 24);
                                // seed 1, offset -1 and count 0 again give a one-char helper name
                                // with no table read.
                                byte seed = (byte) 1;
                                byte offset = (byte) -seed;
                                Object[] nameOut = new Object[1];
                                decodeHelperName(seed, offset, (byte) (offset + 1), nameOut);
                                advanceMethod = advanceClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(610448189, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                            // break leaves the round loop for the next block. Code after the
                            // failed label runs only when a reflective call threw.
                            break;
                        } catch (Throwable caught) {
                            error = caught;
                        }
                    }
                    // An InvocationTargetException wraps what the helper threw, so its cause is
                    // rethrown when there is one.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars survive, so any padding in the last pair is dropped.
            out[0] = new String(plain, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Builds the picker's content by delegating to the selection model. themeResId, dateSelector
     * and constraints must already have been filled by onCreate.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        int unused = 2 % 2;
        // Cloning the inflater with a ContextThemeWrapper applies themeResId to every view the
        // selection model inflates, without changing the theme of the original inflater's context.
        LayoutInflater themedInflater = inflater.cloneInContext(new ContextThemeWrapper(getContext(), themeResId));
        SelectionModel<S> selector = dateSelector;
        MaterialTextInputPicker<S> picker = this;
        // The listener reads picker.selectionListeners on each change instead of taking a
        // snapshot, so listeners added after creation are still notified, in the collection's
        // iteration order.
        SelectionListener<S> listener = new SelectionListener<S>() {
            @Override
            public final void onSelectionChanged(S selection) {
                Iterator iterator = picker.selectionListeners.iterator();
                while (iterator.hasNext()) {
                    ((SelectionListener) iterator.next()).onSelectionChanged(selection);
                }
            }
        };
        // The selection model gets the themed inflater, the container, the saved state, the
        // constraints and the fan-out listener.
        View view = selector.createView(themedInflater, container, savedState, constraints, listener);
        // The view is returned when flowStateA is even, because the sum with 35 is then odd.
        int step = flowStateA + 35;
        flowStateB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return view;
    }

    /**
     * Rebuilds a string of length + 5 chars. The first char is seed + 73, and each later char
     * subtracts the next NAME_DATA byte, starting at index start + 5. For start 10 and length 3 it
     * writes 8 chars and reads bytes 15 to 21. String(byte[], int) with high byte 0 maps each byte
     * to a char from 0 to 255.
     */
    private static void decodeMemberName(short start, short length, byte seed, Object[] out) {
        int value = seed + 73;
        int position = start + 4;
        byte[] data = NAME_DATA;
        byte[] chars = new byte[length + 5];
        int last = length + 4;
        int index;
        // With a null table the first char becomes last minus that value; otherwise the first char
        // is seed + 73.
        if (data == null) {
            value = -value + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            chars[index] = (byte) value;
            // The exit test follows the write, so index last is filled before returning and the
            // table is read last times in all.
            if (index == last) {
                out[0] = new String(chars, 0);
                return;
            }
            // The (byte) cast on each write keeps every char in one byte, while the running value
            // stays an int that may leave byte range.
            byte delta = data[position];
            index++;
            value = -delta + value;
        }
    }

    /**
     * Same scheme over TYPE_NAME_DATA with other scaling: length is count * 26 + 18, the first
     * char is seed * 38 + 77, and each later char is the previous value minus the next byte plus
     * 2, reading from offset + 5. Count 0 gives 18 chars and count 1 gives 44, while a count of -1
     * or less gives a negative size and the allocation throws.
     */
    private static void decodeTypeName(byte count, int seed, byte offset, Object[] out) {
        int position = offset + 4;
        byte[] data = TYPE_NAME_DATA;
        int value = seed * 38 + 77;
        int length = count * 26 + 18;
        byte[] chars = new byte[length];
        int index;
        if (data == null) {
            value = position + -length + 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            chars[index] = (byte) value;
            position++;
            // next is compared, not index, so the loop writes exactly length chars and reads
            // length - 1 table bytes.
            if (next == length) {
                out[0] = new String(chars, 0);
                return;
            }
            value = value + -data[position] + 2;
            index = next;
        }
    }

    /**
     * length = 1 - 3 * count is positive only for a count of 0 or below: 0 gives one char and -1
     * gives four. The first char is 67 - 2 * seed, and each later char subtracts the next
     * HELPER_NAME_DATA byte, starting at offset + 5.
     */
    private static void decodeHelperName(byte seed, int offset, byte count, Object[] out) {
        int value = 67 - seed * 2;
        int length = 1 - count * 3;
        int position = offset + 4;
        byte[] data = HELPER_NAME_DATA;
        byte[] chars = new byte[length];
        int index;
        if (data == null) {
            value = length + -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            position++;
            chars[index] = (byte) value;
            // With count 0, next equals length on the first pass, so the method returns before any
            // table read.
            if (next == length) {
                out[0] = new String(chars, 0);
                return;
            }
            value += -data[position];
            index = next;
        }
    }

    /**
     * Type inference binds T to RuntimeException at the call sites, so checked throwables pass
     * through without a throws clause, and the erased cast is never checked. Callers write throw
     * sneakyThrow(t) so the compiler sees the block end, although the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
