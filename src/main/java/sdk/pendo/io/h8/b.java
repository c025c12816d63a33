/*
 * Shows a retained, full-screen, title-less dialog with an indeterminate progress bar, and before
 * the platform create step runs a chain of reflective calls whose class, field and method names
 * are built at runtime by the private string builders a, b, c and d from static tables. Each
 * reflective Method is looked up once and kept in setPmTaskSteps.methodCache under a fixed integer
 * key, so later calls reuse it. onCreate reuses an Object[] result and a long stamp held in static
 * fields while the stamp is recent enough; otherwise it recomputes and stores both. It then
 * compares two ints from that array and either passes element 9 through three more calls or
 * reports seven strings and a combined long through a write call. Reflection failures are
 * unwrapped to their cause and rethrown unchecked through rethrow$.
 */
package sdk.pendo.io.h8;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.branedex.prism1.phoenix.core.view.activities.BaseActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import runtime.setBoxCornerRadii;
import runtime.setBoxStrokeColorStateList;
import runtime.setBoxStrokeWidthResource;
import runtime.setPmTaskSteps;

import sdk.pendo.io.R;

/**
 * Full-screen dialog with an indeterminate progress bar, shown in pairing mode.
 */
public class b extends DialogFragment {
    /**
     * Byte table read by d(); d starts with a seed value and, for each further output byte, adds
     * the next entry, beginning at index s1 + 5 because the index is advanced before each read.
     */
    private static final byte[] $$g = {};
    private static final int $$h;
    /**
     * Only assigned here in this class, so it stays 0; b() adds 71 and 85 to it and uses the
     * parity of each sum to choose a branch, storing the sum modulo 128 in $11.
     */
    private static int $10;
    private static int $11;
    /**
     * Byte table read by c(), starting at index 87 - s * 83 and moving forward one entry per
     * output byte after the first.
     */
    private static final byte[] $$d;
    private static final int $$e;
    /**
     * Byte table read by a(); a subtracts successive entries from a running value, starting at
     * index 54 - i1 because the index is incremented before the first read.
     */
    private static final byte[] $$a;
    private static final int $$b;
    /**
     * Only assigned in the static block, so it stays 0; each lifecycle method adds a fixed step,
     * keeps the sum modulo 128 in read, and some methods branch on the sum's parity, which is
     * therefore fixed for each call site.
     */
    private static int MediaBrowserCompatCustomActionResultReceiver;
    private static int read;
    /**
     * Character table that b() maps entry by entry through a cached reflective method, then
     * indexes as rows of a fixed width to produce output characters.
     */
    private static char[] write;
    /**
     * Mapped in b() through the same cached method as the table; the mapped value is the row width
     * used in the index arithmetic and the modulus for column wrap-around.
     */
    private static char RemoteActionCompatParcelizer;

    static {
        $$h = 102;
        $10 = 0;
        $11 = 1;
        $$d = new byte[]{};
        $$e = 75;
        $$a = new byte[]{};
        $$b = 234;
        // Counter start values; with 0 here, onCreate computes 0 + 111 = 111, so its first parity
        // test sees 1.
        MediaBrowserCompatCustomActionResultReceiver = 0;
        read = 1;
        write = new char[]{};
        RemoteActionCompatParcelizer = '\u6e04';
    }

    /**
     * Runs reflective checks through the runtime helpers before the regular create.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // Everything runs inside one try so that any Throwable, checked or not, can leave this
        // override through rethrow$ even though onCreate declares no exceptions.
        try {
            int i = 2 % 2;
            // Counter step: 0 + 111 = 111, read becomes 111 and i2 = 111 % 2 = 1, so the i2 != 0
            // block below is the one entered.
            int i1 = MediaBrowserCompatCustomActionResultReceiver + 111;
            read = i1 % 128;
            int i2 = i1 % 2;
            Throwable e;
            // Label layout: break l5 ends at the RuntimeException, break l4 jumps to the reuse
            // path, break l3 jumps to the recompute path, break l2 jumps to the shared comparison,
            // and break l1 jumps to the cause unwrapping at the end.
            l1: {
                byte[] bs;
                Object[] os;
                l2: {
                    l3: {
                        l4: {
                            l5: {
                                Exception e1;
                                try {
                                    if (i2 != 0) {
                                        int i3 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 491;
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        // The helper's result is cast to Class; its three
                                        // arguments add platform queries to fixed bases, and calls
                                        // with bases 491 and 27 recur at every read or write of
                                        // the stored fields and at every lookup of the two-int
                                        // method.
                                        Class c = (Class) setPmTaskSteps.IconCompatParcelizer(i3,
                                                (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                                27 - TextUtils.indexOf("", "", 0));
                                        bs = $$a;
                                        byte b1 = (byte) bs[11];
                                        byte b2 = (byte) bs[0];
                                        byte b3 = (byte) -bs[72];
                                        Object[] os1 = new Object[1];
                                        // a() writes the field name into os1[0]; the same argument
                                        // triple (bs[11], bs[0], -bs[72]) is used again when
                                        // storing the stamp, so the read here and the later write
                                        // name the same long field.
                                        a(b1, b2, b3, os1);
                                        // A stored value of -1 is treated as no stamp, which skips
                                        // the freshness test and forces the recompute path.
                                        long l = c.getField((String) os1[0]).getLong(null);
                                        if (l != -1L) {
                                            byte b4 = (byte) (36 - View.getDefaultSize(0, 0));
                                            char[] cs = {};
                                            int i4 = 22 - View.resolveSize(0, 0);
                                            Object[] os2 = new Object[1];
                                            // b() returns the class name in os2[0]; a second b()
                                            // call then supplies the name of a no-argument static
                                            // method on that class returning a Long.
                                            b(b4, cs, i4, os2);
                                            Class<?> c1 = Class.forName((String) os2[0]);
                                            byte b5 = (byte) (125 - ExpandableListView.getPackedPositionType(0L));
                                            char[] cs1 = {};
                                            int i5 = (ViewConfiguration.getPressedStateDuration() >> 16) + 15;
                                            Object[] os3 = new Object[1];
                                            b(b5, cs1, i5, os3);
                                            // Reuse test: the stored stamp plus 1973 must be at
                                            // least the freshly fetched value. Example: stamp
                                            // 10000 and current 11000 gives 11973 >= 11000, so the
                                            // stored array is reused; current 12000 gives 11973 <
                                            // 12000, so it is recomputed.
                                            if (l + 1973L >= ((Long) c1.getDeclaredMethod((String) os3[0]).invoke(null))
                                                    .longValue()) {
                                                break l4;
                                            }
                                        }
                                        // Reached when there is no stamp or it failed the test;
                                        // control moves to the recompute block after l3.
                                        break l3;
                                    }
                                    // Path for i2 == 0: it repeats the field read and discards the
                                    // value, then falls into the block whose caught exception ends
                                    // at the RuntimeException below.
                                    Class c = (Class) setPmTaskSteps.IconCompatParcelizer(491
                                            - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            (char) KeyEvent.getDeadChar(0, 0),
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 27);
                                    byte[] bs1 = $$a;
                                    byte b1 = (byte) bs1[11];
                                    byte b2 = (byte) bs1[0];
                                    byte b3 = (byte) -bs1[72];
                                    Object[] os1 = new Object[1];
                                    a(b1, b2, b3, os1);
                                    c.getField((String) os1[0]).getLong(null);
                                } catch (Exception e2) {
                                    e1 = e2;
                                    break l5;
                                }
                                try {
                                    try {
                                        ((Object) null).hashCode();
                                        throw null;
                                    } catch (Exception e2) {
                                        e1 = e2;
                                    }
                                } catch (Throwable e2) {
                                    throw e2;
                                }
                            }
                            // Terminal point for the failure route and for the i2 == 0 route.
                            throw new RuntimeException();
                        }
                        // Reuse path: it reads the Object stored in a static field; the a()
                        // arguments (bs[2] - 1 twice, bs[58]) match the ones used when the
                        // recompute path stores its array, so this is that stored value.
                        Class c = (Class) setPmTaskSteps.IconCompatParcelizer(490
                                - ExpandableListView.getPackedPositionChild(0L),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 27);
                        byte b1 = (byte) (bs[2] - 1);
                        byte b2 = (byte) bs[58];
                        Object[] os1 = new Object[1];
                        a(b1, (byte) b1, b2, os1);
                        Object o1 = c.getField((String) os1[0]).get(null);
                        try {
                            // The pair (-1815063245, 0) goes to the two-int method under key
                            // 1517736333; its int result is then passed with the stored array to
                            // the array-transforming method.
                            Object[] os2 = new Object[2];
                            os2[1] = 0;
                            os2[0] = -1815063245;
                            // Lookup-then-put pattern: on the first call the Method is resolved by
                            // reflection and cached under this fixed key, and every later call
                            // with the same key skips the lookup, so one key must always name one
                            // method signature.
                            Object o2 = setPmTaskSteps.methodCache.get(1517736333);
                            if (o2 == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class c1 = (Class) setPmTaskSteps.IconCompatParcelizer((complexToFloat > 0.0F ? 1
                                        : complexToFloat == 0.0F ? 0 : -1) + 491,
                                        (char) ExpandableListView.getPackedPositionGroup(0L),
                                        27 - TextUtils.indexOf("", "", 0, 0));
                                byte b3 = (byte) -bs[1];
                                byte b4 = (byte) (bs[13] + 1);
                                byte b5 = (byte) (bs[83] - 1);
                                Object[] os3 = new Object[1];
                                a(b3, b4, b5, os3);
                                o2 = c1.getMethod((String) os3[0], int.class, int.class);
                                setPmTaskSteps.methodCache.put(1517736333, o2);
                            }
                            // Invoke returns a boxed Integer; the unboxing cast throws if the
                            // method returns null.
                            int intValue = (Integer) ((Method) o2).invoke(null, os2);
                            Object[] os3 = new Object[2];
                            os3[1] = intValue;
                            os3[0] = o1;
                            // Key -320092702 always caches a static method named
                            // MediaBrowserCompatCustomActionResultReceiver taking (Object[], int);
                            // every use below feeds it an array plus an int and takes back a new
                            // Object[].
                            Object o3 = setPmTaskSteps.methodCache.get(-320092702);
                            if (o3 == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                o3 = ((Class) setPmTaskSteps.IconCompatParcelizer(2018
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                        - 1), Color.green(0) + 35))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                setPmTaskSteps.methodCache.put(-320092702, o3);
                            }
                            // The returned array becomes os, the input to the comparison after l2.
                            os = (Object[]) ((Method) o3).invoke(null, os3);
                            break l2;
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                    }
                    // Recompute path: the class and method names come from b(), and the method is
                    // called statically with this fragment as its single Object argument to yield
                    // an int.
                    byte b1 = (byte) (Color.green(0) + 40);
                    char[] cs = {};
                    int i3 = Color.green(0) + 16;
                    Object[] os1 = new Object[1];
                    b(b1, cs, i3, os1);
                    Class<?> c = Class.forName((String) os1[0]);
                    byte b2 = (byte) (View.combineMeasuredStates(0, 0) + 89);
                    char[] cs1 = {};
                    int i4 = 16 - TextUtils.indexOf("", "");
                    Object[] os2 = new Object[1];
                    b(b2, cs1, i4, os2);
                    int intValue = ((Integer) c.getMethod((String) os2[0], Object.class).invoke(null, this)).intValue();
                    try {
                        // The int from the previous call, 0 and -1815063245 are passed to the
                        // three-int method cached under key 27057028, whose Object[] result
                        // replaces os.
                        Object[] os3 = new Object[3];
                        os3[2] = -1815063245;
                        os3[1] = 0;
                        os3[0] = intValue;
                        Object o1 = setPmTaskSteps.methodCache.get(27057028);
                        if (o1 == null) {
                            Class c1 = (Class) setPmTaskSteps.IconCompatParcelizer(491
                                    - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 27);
                            byte b3 = (byte) 39;
                            byte b4 = (byte) (bs[2] - 1);
                            Object[] os4 = new Object[1];
                            // Method name for the three-int lookup; a() receives 39 and 42 as its
                            // first two arguments, so the name has 39 + 5 = 44 bytes.
                            a(b3, (byte) (b3 + 3), b4, os4);
                            o1 = c1.getMethod((String) os4[0], int.class, int.class, int.class);
                            setPmTaskSteps.methodCache.put(27057028, o1);
                        }
                        os = (Object[]) ((Method) o1).invoke(null, os3);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    int i5 = 491 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    char c1 = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class c2 = (Class) setPmTaskSteps.IconCompatParcelizer(i5, c1,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 26);
                    byte b3 = (byte) (bs[2] - 1);
                    byte b4 = (byte) bs[58];
                    Object[] os3 = new Object[1];
                    a(b3, (byte) b3, b4, os3);
                    // Stores the fresh array in the static field that the reuse path reads, so the
                    // next onCreate inside the window skips this computation.
                    c2.getField((String) os3[0]).set(null, os);
                    long longValue;
                    // Fetches the current long value for the new stamp; any failure here is turned
                    // into a causeless RuntimeException rather than reaching the unwrapping at the
                    // end.
                    try {
                        byte b5 = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 36);
                        char[] cs2 = {};
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int i6 = 23 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        Object[] os4 = new Object[1];
                        b(b5, cs2, i6, os4);
                        Class<?> c3 = Class.forName((String) os4[0]);
                        float maxVolume = AudioTrack.getMaxVolume();
                        byte b6 = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 124);
                        char[] cs3 = {};
                        int i7 = 15 - TextUtils.getOffsetBefore("", 0);
                        Object[] os5 = new Object[1];
                        b(b6, cs3, i7, os5);
                        longValue = ((Long) c3.getDeclaredMethod((String) os5[0]).invoke(null)).longValue();
                    } catch (Exception e1) {
                        throw new RuntimeException();
                    }
                    Long l = longValue;
                    int i6 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 491;
                    char c3 = (char) View.resolveSize(0, 0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class c4 = (Class) setPmTaskSteps.IconCompatParcelizer(i6, c3,
                            28 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    byte b5 = (byte) bs[11];
                    byte b6 = (byte) bs[0];
                    byte b7 = (byte) -bs[72];
                    Object[] os4 = new Object[1];
                    a(b5, b6, b7, os4);
                    // Writes the stamp into the long field read at the start, which completes the
                    // cached pair and lets the freshness test pass on later calls.
                    c4.getField((String) os4[0]).set(null, l);
                }
                // Elements 0 and 1 of the result are int arrays; only their first entries are
                // compared. Equal values take the three-step chain, unequal values take the
                // reporting branch.
                int i3 = ((int[]) os[1])[0];
                int i4 = ((int[]) os[0])[0];
                if (i4 == i3) {
                    // Counter step 0 + 109; read becomes 109 and the parity value is computed but
                    // not used for a branch here.
                    int i5 = MediaBrowserCompatCustomActionResultReceiver + 109;
                    read = i5 % 128;
                    int i6 = i5 % 2;
                    // Element 9 is an int array whose first entry seeds the next round: the
                    // two-int method turns it into an int, and the array method combines that int
                    // with the current array to give the next array.
                    int i7 = ((int[]) os[9])[0];
                    Object[] os1;
                    try {
                        Object[] os2 = new Object[2];
                        os2[1] = 0;
                        os2[0] = i7;
                        Object o1 = setPmTaskSteps.methodCache.get(1517736333);
                        if (o1 == null) {
                            Class c = (Class) setPmTaskSteps.IconCompatParcelizer(491
                                    - (android.os.Process.myPid() >> 22), (char) (AndroidCharacter.getMirror('0') - 48),
                                    27 - Drawable.resolveOpacity(0, 0));
                            byte b1 = (byte) -bs[1];
                            byte b2 = (byte) (bs[13] + 1);
                            byte b3 = (byte) (bs[83] - 1);
                            Object[] os3 = new Object[1];
                            a(b1, b2, b3, os3);
                            o1 = c.getMethod((String) os3[0], int.class, int.class);
                            setPmTaskSteps.methodCache.put(1517736333, o1);
                        }
                        int intValue = (Integer) ((Method) o1).invoke(null, os2);
                        Object[] os3 = new Object[2];
                        os3[1] = intValue;
                        os3[0] = os;
                        Object o2 = setPmTaskSteps.methodCache.get(-320092702);
                        if (o2 == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            o2 = ((Class) setPmTaskSteps.IconCompatParcelizer(2018
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (char) (android.os.Process.myTid() >> 22),
                                    35 - (ViewConfiguration.getTapTimeout() >> 16)))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            setPmTaskSteps.methodCache.put(-320092702, o2);
                        }
                        os1 = (Object[]) ((Method) o2).invoke(null, os3);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    // Second round, using element 9 of the array from the first round, so each
                    // round depends on the previous one's output.
                    int i8 = ((int[]) os1[9])[0];
                    Object[] os2;
                    try {
                        Object[] os3 = new Object[2];
                        os3[1] = 0;
                        os3[0] = i8;
                        Object o1 = setPmTaskSteps.methodCache.get(1517736333);
                        if (o1 == null) {
                            int i9 = KeyEvent.normalizeMetaState(0) + 491;
                            char c = (char) TextUtils.indexOf("", "", 0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class c1 = (Class) setPmTaskSteps.IconCompatParcelizer(i9, c,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 27);
                            byte b1 = (byte) -bs[1];
                            byte b2 = (byte) (bs[13] + 1);
                            byte b3 = (byte) (bs[83] - 1);
                            Object[] os4 = new Object[1];
                            a(b1, b2, b3, os4);
                            o1 = c1.getMethod((String) os4[0], int.class, int.class);
                            setPmTaskSteps.methodCache.put(1517736333, o1);
                        }
                        int intValue = (Integer) ((Method) o1).invoke(null, os3);
                        Object[] os4 = new Object[2];
                        os4[1] = intValue;
                        os4[0] = os1;
                        Object o2 = setPmTaskSteps.methodCache.get(-320092702);
                        if (o2 == null) {
                            int i9 = 2017 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            char c = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            o2 = ((Class) setPmTaskSteps.IconCompatParcelizer(i9, c,
                                    35 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            setPmTaskSteps.methodCache.put(-320092702, o2);
                        }
                        os2 = (Object[]) ((Method) o2).invoke(null, os4);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    // Third round; its resulting array is not kept, so only the call's side
                    // effects and exceptions matter.
                    int i9 = ((int[]) os2[9])[0];
                    try {
                        Object[] os3 = new Object[2];
                        os3[1] = 0;
                        os3[0] = i9;
                        Object o1 = setPmTaskSteps.methodCache.get(1517736333);
                        if (o1 == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class c = (Class) setPmTaskSteps.IconCompatParcelizer(491
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), KeyEvent.keyCodeFromString("") + 27);
                            byte b1 = (byte) -bs[1];
                            byte b2 = (byte) (bs[13] + 1);
                            byte b3 = (byte) (bs[83] - 1);
                            Object[] os4 = new Object[1];
                            a(b1, b2, b3, os4);
                            o1 = c.getMethod((String) os4[0], int.class, int.class);
                            setPmTaskSteps.methodCache.put(1517736333, o1);
                        }
                        int intValue = (Integer) ((Method) o1).invoke(null, os3);
                        Object[] os4 = new Object[2];
                        os4[1] = intValue;
                        os4[0] = os2;
                        Object o2 = setPmTaskSteps.methodCache.get(-320092702);
                        if (o2 == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            o2 = ((Class) setPmTaskSteps.IconCompatParcelizer(2018
                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.indexOf("", "", 0, 0) + 35))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            setPmTaskSteps.methodCache.put(-320092702, o2);
                        }
                        ((Method) o2).invoke(null, os4);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                } else {
                    // Collects the seven strings at indices 2 through 8 in order; a non-String
                    // element there makes the cast throw ClassCastException.
                    List list = new ArrayList<>();
                    list.add((String) os[2]);
                    list.add((String) os[3]);
                    list.add((String) os[4]);
                    list.add((String) os[5]);
                    list.add((String) os[6]);
                    list.add((String) os[7]);
                    list.add((String) os[8]);
                    // Built from the two unequal ints and the constant 1, then passed to a static
                    // method whose class and method names come from c(); the two c() calls use the
                    // same table entries in swapped order to get the two names.
                    setBoxStrokeColorStateList list1 = new setBoxStrokeColorStateList(i4, i3, 1);
                    try {
                        Object[] os1 = {list1};
                        byte[] bs1 = $$d;
                        byte b1 = (byte) bs1[57];
                        byte b2 = (byte) bs1[12];
                        Object[] os2 = new Object[1];
                        c(b1, b2, (byte) b2, os2);
                        Class<?> c = Class.forName((String) os2[0]);
                        byte b3 = (byte) bs1[12];
                        byte b4 = (byte) bs1[57];
                        Object[] os3 = new Object[1];
                        c(b3, b4, (byte) b4, os3);
                        c.getMethod((String) os3[0], setBoxStrokeWidthResource.class).invoke(null, os1);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    // Before reporting, element 9 goes through the same two-step round as the
                    // equal-values branch, giving os1.
                    int i5 = ((int[]) os[9])[0];
                    Object[] os1;
                    long l;
                    Object o1;
                    try {
                        Object[] os2 = new Object[2];
                        os2[1] = 0;
                        os2[0] = i5;
                        Object o2 = setPmTaskSteps.methodCache.get(1517736333);
                        if (o2 == null) {
                            int i6 = 491 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            char c = (char) (-1 - TextUtils.indexOf("", '0', 0));
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class c1 = (Class) setPmTaskSteps.IconCompatParcelizer(i6, c,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 26);
                            byte b1 = (byte) -bs[1];
                            byte b2 = (byte) (bs[13] + 1);
                            byte b3 = (byte) (bs[83] - 1);
                            Object[] os3 = new Object[1];
                            a(b1, b2, b3, os3);
                            o2 = c1.getMethod((String) os3[0], int.class, int.class);
                            setPmTaskSteps.methodCache.put(1517736333, o2);
                        }
                        int intValue = (Integer) ((Method) o2).invoke(null, os2);
                        Object[] os3 = new Object[2];
                        os3[1] = intValue;
                        os3[0] = os;
                        Object o3 = setPmTaskSteps.methodCache.get(-320092702);
                        if (o3 == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            o3 = ((Class) setPmTaskSteps.IconCompatParcelizer((uptimeMillis < 0L ? -1
                                    : uptimeMillis == 0L ? 0 : 1) + 2016, (char) View.resolveSize(0, 0),
                                    35 - Color.red(0)))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            setPmTaskSteps.methodCache.put(-320092702, o3);
                        }
                        os1 = (Object[]) ((Method) o3).invoke(null, os3);
                        // Packs the XOR of the two ints as an unsigned 32-bit value and sets bit
                        // 32. Example: i4 = 5, i3 = 3 gives 5 ^ 3 = 6, so l = 0x100000006; with i4
                        // = -1, i3 = 0 the mask keeps 0xffffffff and l = 0x1ffffffff.
                        l = (i4 ^ i3) & 0xffffffffL | 0x100000000L;
                        // Key 1066749325 caches a no-argument static method named
                        // RemoteActionCompatParcelizer; its return value is the receiver for the
                        // write call below.
                        Object o4 = setPmTaskSteps.methodCache.get(1066749325);
                        if (o4 == null) {
                            o4 = ((Class) setPmTaskSteps.IconCompatParcelizer(Color.rgb(0, 0, 0) + 16779433,
                                    (char) Color.alpha(0), ExpandableListView.getPackedPositionChild(0L) + 31))
                                    .getMethod("RemoteActionCompatParcelizer", null);
                            setPmTaskSteps.methodCache.put(1066749325, o4);
                        }
                        o1 = ((Method) o4).invoke(null, null);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    // String obtained from BaseActivity.ParcelableVolumeInfo, passed as the last
                    // argument of write.
                    String s = BaseActivity.ParcelableVolumeInfo();
                    try {
                        // Calls write(int, long, List, String) on the object returned above with
                        // the constant -1001170823, the packed long, the seven strings and that
                        // string; key -874641368 caches the method.
                        Object[] os2 = new Object[4];
                        os2[3] = s;
                        os2[2] = list;
                        os2[1] = l;
                        os2[0] = -1001170823;
                        Object o2 = setPmTaskSteps.methodCache.get(-874641368);
                        if (o2 == null) {
                            o2 = ((Class) setPmTaskSteps.IconCompatParcelizer(2178 - TextUtils.indexOf("", '0', 0),
                                    (char) Drawable.resolveOpacity(0, 0), TextUtils.lastIndexOf("", '0') + 39))
                                    .getMethod("write", int.class, long.class, List.class, String.class);
                            setPmTaskSteps.methodCache.put(-874641368, o2);
                        }
                        ((Method) o2).invoke(o1, os2);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    // Continues with element 9 of os1 through the same two-step round to give os2.
                    int i6 = ((int[]) os1[9])[0];
                    Object[] os2;
                    try {
                        Object[] os3 = new Object[2];
                        os3[1] = 0;
                        os3[0] = i6;
                        Object o2 = setPmTaskSteps.methodCache.get(1517736333);
                        if (o2 == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class c = (Class) setPmTaskSteps.IconCompatParcelizer(491
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    27 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            byte b1 = (byte) -bs[1];
                            byte b2 = (byte) (bs[13] + 1);
                            byte b3 = (byte) (bs[83] - 1);
                            Object[] os4 = new Object[1];
                            a(b1, b2, b3, os4);
                            o2 = c.getMethod((String) os4[0], int.class, int.class);
                            setPmTaskSteps.methodCache.put(1517736333, o2);
                        }
                        int intValue = (Integer) ((Method) o2).invoke(null, os3);
                        Object[] os4 = new Object[2];
                        os4[1] = intValue;
                        os4[0] = os1;
                        Object o3 = setPmTaskSteps.methodCache.get(-320092702);
                        if (o3 == null) {
                            int i7 = TextUtils.getCapsMode("", 0, 0) + 2017;
                            float minVolume = AudioTrack.getMinVolume();
                            o3 = ((Class) setPmTaskSteps.IconCompatParcelizer(i7,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    34 - ImageFormat.getBitsPerPixel(0)))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            setPmTaskSteps.methodCache.put(-320092702, o3);
                        }
                        os2 = (Object[]) ((Method) o3).invoke(null, os4);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    Toast.makeText(null, i4 / ((i4 - 1) * i4 % 2), 0).show();
                    int i7 = ((int[]) os2[9])[0];
                    try {
                        Object[] os3 = new Object[2];
                        os3[1] = 0;
                        os3[0] = i7;
                        Object o2 = setPmTaskSteps.methodCache.get(1517736333);
                        if (o2 == null) {
                            Class c = (Class) setPmTaskSteps.IconCompatParcelizer(491
                                    - ExpandableListView.getPackedPositionType(0L),
                                    (char) TextUtils.getOffsetAfter("", 0), 27 - Color.blue(0));
                            byte b1 = (byte) -bs[1];
                            byte b2 = (byte) (bs[13] + 1);
                            byte b3 = (byte) (bs[83] - 1);
                            Object[] os4 = new Object[1];
                            a(b1, b2, b3, os4);
                            o2 = c.getMethod((String) os4[0], int.class, int.class);
                            setPmTaskSteps.methodCache.put(1517736333, o2);
                        }
                        int intValue = (Integer) ((Method) o2).invoke(null, os3);
                        Object[] os4 = new Object[2];
                        os4[1] = intValue;
                        os4[0] = os2;
                        Object o3 = setPmTaskSteps.methodCache.get(-320092702);
                        if (o3 == null) {
                            o3 = ((Class) setPmTaskSteps.IconCompatParcelizer((ViewConfiguration.getLongPressTimeout()
                                    >> 16) + 2017, (char) (android.os.Process.myPid() >> 22),
                                    35 - View.MeasureSpec.getSize(0)))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            setPmTaskSteps.methodCache.put(-320092702, o3);
                        }
                        ((Method) o3).invoke(null, os4);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                }
                // Reached after the equal-values chain completes; the platform create runs only
                // once the reflective steps have returned without throwing.
                super.onCreate(bundle);
                return;
            }
            // Common exit for captured reflective failures: the cause of an
            // InvocationTargetException is rethrown so callers see the exception the target
            // raised.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            // rethrow$ lets checked throwables pass out of an override that declares none.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Decodes an obfuscated string from the given characters into os[0].
     */
    private static void b(byte b1, char[] cs, int i, Object[] os) {
        // Builds the output into os[0] because the method returns void; callers read os[0] right
        // after the call.
        try {
            int i1 = 2 % 2;
            // Holds the working state for the current character pair; the same instance is passed
            // to both reflective helpers in the loop, and its fields drive the index arithmetic.
            setBoxCornerRadii radii = new setBoxCornerRadii();
            // Works on a local reference; the mapped copy is a new array, so the static table
            // itself is never written.
            char[] write = b.write;
            Throwable e;
            l1: {
                if (write != null) {
                    int length = write.length;
                    char[] cs1 = new char[length];
                    for (int i2 = 0; i2 < length; i2++) {
                        char c = write[i2];
                        char charValue;
                        try {
                            Object[] os1 = {(int) c};
                            // Key 1349265985 caches a static method taking an int and returning a
                            // Character; each table entry is replaced by that method's result.
                            Object o1 = setPmTaskSteps.methodCache.get(1349265985);
                            if (o1 == null) {
                                o1 = ((Class) setPmTaskSteps.IconCompatParcelizer(TextUtils.indexOf("", '0') + 174,
                                        (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                        29 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                        .getMethod("", int.class);
                                setPmTaskSteps.methodCache.put(1349265985, o1);
                            }
                            charValue = (Character) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        cs1[i2] = charValue;
                    }
                    write = cs1;
                }
                // The width character is mapped through the same cached method, and its mapped
                // value becomes the row width and the wrap-around modulus.
                char c = RemoteActionCompatParcelizer;
                char charValue;
                try {
                    Object[] os1 = {(int) c};
                    Object o1 = setPmTaskSteps.methodCache.get(1349265985);
                    if (o1 == null) {
                        o1 = ((Class) setPmTaskSteps.IconCompatParcelizer((android.os.Process.myPid() >> 22) + 173,
                                (char) ExpandableListView.getPackedPositionType(0L),
                                28 - MotionEvent.axisFromString(""))).getMethod("", int.class);
                        setPmTaskSteps.methodCache.put(1349265985, o1);
                    }
                    charValue = (Character) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // The output has length i. For odd i the last character is just cs[i - 1] minus
                // b1, and the pair loop covers the first i - 1 characters; for i = 5 that means
                // cs1[4] directly and pairs (0,1) and (2,3).
                char[] cs1 = new char[i];
                int i2;
                if (i % 2 != 0) {
                    i2 = i - 1;
                    cs1[i2] = (char) (cs[i2] - b1);
                } else {
                    i2 = i;
                }
                // Pairs are processed only when at least two characters remain; for i = 1 only the
                // odd-character step above applies.
                if (i2 > 1) {
                    radii.write = 0;
                    while (radii.write < i2) {
                        // With $10 fixed at 0 this sum is 71, which is odd, so the else branch
                        // reads the pair at write and write + 1.
                        int i3 = $10 + 71;
                        $11 = i3 % 128;
                        l2: {
                            if (i3 % 2 == 0) {
                                radii.RemoteActionCompatParcelizer = cs[radii.write];
                                radii.IconCompatParcelizer = cs[radii.write << 1];
                                // A pair of equal characters bypasses the table: both are shifted
                                // down by b1 on their own.
                                if (radii.RemoteActionCompatParcelizer == radii.IconCompatParcelizer) {
                                    cs1[radii.write] = (char) (radii.RemoteActionCompatParcelizer - b1);
                                    cs1[radii.write + 1] = (char) (radii.IconCompatParcelizer - b1);
                                    break l2;
                                }
                            } else {
                                radii.RemoteActionCompatParcelizer = cs[radii.write];
                                radii.IconCompatParcelizer = cs[radii.write + 1];
                                // Same equal-pair shortcut for the pair at write and write + 1.
                                if (radii.RemoteActionCompatParcelizer == radii.IconCompatParcelizer) {
                                    cs1[radii.write] = (char) (radii.RemoteActionCompatParcelizer - b1);
                                    cs1[radii.write + 1] = (char) (radii.IconCompatParcelizer - b1);
                                    break l2;
                                }
                            }
                            // Unequal pair: a 13-argument helper receives the state object and the
                            // width, and its result compared with radii.MediaMetadataCompat
                            // selects one of three table lookups.
                            int intValue;
                            try {
                                Object[] os1 = new Object[13];
                                os1[12] = radii;
                                os1[11] = (int) charValue;
                                os1[10] = radii;
                                os1[9] = radii;
                                os1[8] = (int) charValue;
                                os1[7] = radii;
                                os1[6] = radii;
                                os1[5] = (int) charValue;
                                os1[4] = radii;
                                os1[3] = radii;
                                os1[2] = (int) charValue;
                                os1[1] = radii;
                                os1[0] = radii;
                                Object o1 = setPmTaskSteps.methodCache.get(-743926803);
                                if (o1 == null) {
                                    int i4 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1039;
                                    float length = PointF.length(0.0F, 0.0F);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class c1 = (Class) setPmTaskSteps.IconCompatParcelizer(i4,
                                            (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                            20 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                    byte b2 = (byte) 0;
                                    byte b3 = (byte) (b2 + 1);
                                    Object[] os2 = new Object[1];
                                    // d() supplies the helper's method name; the Method is cached
                                    // under -743926803 like the other helpers.
                                    d(b2, b3, (byte) -b3, os2);
                                    o1 = c1.getMethod((String) os2[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    setPmTaskSteps.methodCache.put(-743926803, o1);
                                }
                                intValue = (Integer) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            // First case: a second helper, cached under -1282828918, gives the
                            // index of the first output character, and the second comes from the
                            // grid arithmetic.
                            if (intValue == radii.MediaMetadataCompat) {
                                int intValue1;
                                try {
                                    Object[] os1 = new Object[11];
                                    os1[10] = radii;
                                    os1[9] = (int) charValue;
                                    os1[8] = radii;
                                    os1[7] = (int) charValue;
                                    os1[6] = (int) charValue;
                                    os1[5] = radii;
                                    os1[4] = radii;
                                    os1[3] = (int) charValue;
                                    os1[2] = (int) charValue;
                                    os1[1] = radii;
                                    os1[0] = radii;
                                    Object o1 = setPmTaskSteps.methodCache.get(-1282828918);
                                    if (o1 == null) {
                                        Class c1 = (Class) setPmTaskSteps.IconCompatParcelizer(741
                                                - TextUtils.indexOf("", "", 0, 0),
                                                (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                                ExpandableListView.getPackedPositionType(0L) + 26);
                                        byte b2 = (byte) 0;
                                        byte b3 = (byte) b2;
                                        Object[] os2 = new Object[1];
                                        d(b2, b3, (byte) (b3 - 1), os2);
                                        o1 = c1.getMethod((String) os2[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        setPmTaskSteps.methodCache.put(-1282828918, o1);
                                    }
                                    intValue1 = (Integer) ((Method) o1).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                // Grid index is row times width plus column; with width 5, row 2
                                // and column 3 the index is 2 * 5 + 3 = 13.
                                int i4 = radii.MediaBrowserCompatCustomActionResultReceiver * charValue
                                        + radii.MediaMetadataCompat;
                                cs1[radii.write] = write[intValue1];
                                cs1[radii.write + 1] = write[i4];
                            } else if (radii.read == radii.MediaBrowserCompatCustomActionResultReceiver) {
                                radii.MediaBrowserCompatItemReceiver = (radii.MediaBrowserCompatItemReceiver + charValue
                                        - 1) % charValue;
                                radii.MediaMetadataCompat = (radii.MediaMetadataCompat + charValue - 1) % charValue;
                                int i4 = radii.read * charValue + radii.MediaBrowserCompatItemReceiver;
                                int i5 = radii.MediaBrowserCompatCustomActionResultReceiver * charValue
                                        + radii.MediaMetadataCompat;
                                cs1[radii.write] = write[i4];
                                cs1[radii.write + 1] = write[i5];
                            } else {
                                int i4 = radii.read * charValue + radii.MediaMetadataCompat;
                                int i5 = radii.MediaBrowserCompatCustomActionResultReceiver * charValue
                                        + radii.MediaBrowserCompatItemReceiver;
                                cs1[radii.write] = write[i4];
                                cs1[radii.write + 1] = write[i5];
                            }
                        }
                        // Moves to the next pair; the loop condition stops once write reaches the
                        // even bound i2.
                        radii.write += 2;
                    }
                }
                // Final pass: $10 + 85 is 85, which is odd, so each character is XORed with one
                // fixed mask and i3 advances by 1, covering every position.
                int i3 = 0;
                while (i3 < i) {
                    int i4 = $10 + 85;
                    $11 = i4 % 128;
                    if (i4 % 2 == 0) {
                        cs1[i3] ^= 0x1945;
                        i3 += 38;
                        continue;
                    }
                    cs1[i3] ^= 0x359a;
                    i3++;
                }
                // The finished characters become the result string.
                os[0] = new String(cs1);
                return;
            }
            // Failures captured from the reflective helpers are unwrapped here the same way as in
            // onCreate.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Keeps a retained dialog alive across view destruction; the counter steps only record values
     * in read.
     */
    @Override
    public void onDestroyView() {
        int i = 2 % 2;
        // Counter step 0 + 57; the parity value is not used for a branch.
        int i1 = MediaBrowserCompatCustomActionResultReceiver + 57;
        read = i1 % 128;
        int i2 = i1 % 2;
        // Without a dialog there is nothing to keep, so control goes straight to the platform
        // destroy at the end.
        if (getDialog() != null) {
            // With the counter at 0 this sum is 17, which is odd, so the else-if test on
            // getRetainInstance is the one evaluated.
            int i3 = MediaBrowserCompatCustomActionResultReceiver + 17;
            read = i3 % 128;
            if (i3 % 2 == 0) {
                boolean retainInstance = getRetainInstance();
                int i4 = 39 / 0;
                if (!retainInstance) {
                    super.onDestroyView();
                    return;
                }
            } else if (!getRetainInstance()) {
                super.onDestroyView();
                return;
            }
            // Keeps a retained dialog from being dismissed when its view is destroyed.
            getDialog().setDismissMessage(null);
            int i4 = MediaBrowserCompatCustomActionResultReceiver + 25;
            read = i4 % 128;
            int i5 = i4 % 2;
        }
        // Reached when there is no dialog or after the dismiss message of a retained dialog has
        // been cleared.
        super.onDestroyView();
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        int i = 2 % 2;
        // Retaining the instance is what makes onDestroyView take the branch that clears the
        // dismiss message.
        setRetainInstance(true);
        setCancelable(true);
        // Uses the host activity as the context, so this must run while the fragment is attached.
        Dialog dialog = new Dialog(getActivity());
        // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView, or
        // the platform rejects the request.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.pnd_activity_pairing_mode);
        // The layout must contain a view with this id; otherwise findViewById returns null and the
        // next line throws NullPointerException.
        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progress_bar);
        progressBar.setIndeterminate(true);
        progressBar.setIndeterminateDrawable(progressBar.getIndeterminateDrawable());
        Window window = dialog.getWindow();
        // -1 is MATCH_PARENT in both directions, which makes the dialog window fill the screen.
        window.setLayout(-1, -1);
        // ARGB 0xCCFFFFFF, a white background with most of its alpha, so the screen behind stays
        // faintly visible.
        window.setBackgroundDrawable(new ColorDrawable(-855638017));
        // Counter step 0 + 71; read becomes 71 and the parity value is not used.
        int i1 = MediaBrowserCompatCustomActionResultReceiver + 71;
        read = i1 % 128;
        int i2 = i1 % 2;
        return dialog;
    }

    /**
     * Attaches normally; the counter is stepped before and after the platform call.
     */
    @Override
    public void onAttach(Activity activity) {
        int i = 2 % 2;
        // With the counter at 0 the sum is 69, so i2 is 1 and the i2 == 0 block after
        // super.onAttach is not entered.
        int i1 = MediaBrowserCompatCustomActionResultReceiver + 69;
        read = i1 % 128;
        int i2 = i1 % 2;
        super.onAttach(activity);
        if (i2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Second counter step, 0 + 43, stored in read only.
        int i3 = MediaBrowserCompatCustomActionResultReceiver + 43;
        read = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Decodes an obfuscated string from $$a into os[0].
     */
    private static void a(int i, short s, int i1, Object[] os) {
        // Start offset and seed: the table index begins at 53 - i1 and is incremented before each
        // read, and the first output byte is 119 - s.
        int i2 = 53 - i1;
        int i3 = 119 - s;
        byte[] bs = $$a;
        // The output has i + 5 bytes, and i4 = i + 4 is the last index written; for i = 3 that is
        // 8 bytes.
        byte[] bs1 = new byte[i + 5];
        int i4 = i + 4;
        int i5;
        // $$a is final and assigned a non-null array in the static block, so the else branch,
        // which leaves the seed unchanged, is the one taken.
        if (bs == null) {
            i3 = -i3 + i4;
            i5 = 0;
        } else {
            i5 = 0;
        }
        // Each pass writes the current value, stops after writing index i4, and otherwise
        // subtracts the next table byte from the running value.
        while (true) {
            i2++;
            bs1[i5] = (byte) i3;
            int i6 = i5 + 1;
            if (i5 == i4) {
                // String(byte[], int hibyte) makes each char from the high byte 0 and the low
                // eight bits of a byte, so every character is in 0 to 255 and no charset is
                // involved.
                os[0] = new String(bs1, 0);
                return;
            }
            i3 = -bs[i2] + i3;
            i5 = i6;
        }
    }

    /**
     * Decodes an obfuscated string from $$d into os[0].
     */
    private static void c(int i, short s, byte b1, Object[] os) {
        // Output length is b1 * 80 + 4; b1 = 0 gives 4 bytes and b1 = 1 gives 84.
        int i1 = b1 * 80 + 4;
        // Table start index; s = 1 gives 87 - 83 = 4.
        int i2 = 87 - s * 83;
        byte[] bs = $$d;
        // Seed written as the first output byte; i = 2 gives 2 * 15 + 99 = 129, which the byte
        // cast keeps as its low eight bits.
        int i3 = i * 15 + 99;
        byte[] bs1 = new byte[i1];
        l1: {
            int i4;
            int i5;
            // $$d is final and non-null, so the else branch writes the seed and reads the first
            // table byte before the loop.
            if (bs == null) {
                i4 = i1;
                i5 = 0;
            } else {
                int i6 = 0;
                i5 = i6 + 1;
                bs1[i6] = (byte) i3;
                if (i5 == i1) {
                    break l1;
                }
                i4 = bs[i2];
            }
            while (true) {
                i2++;
                // Each later byte is the running value plus the table byte read last plus 4; the
                // byte cast keeps only the low eight bits and the int sum keeps growing.
                i3 = i3 + i4 + 4;
                int i6 = i5;
                i5 = i6 + 1;
                bs1[i6] = (byte) i3;
                if (i5 == i1) {
                    break;
                }
                i4 = bs[i2];
            }
        }
        // Built with high byte 0 as in a(), so each output byte becomes one character.
        os[0] = new String(bs1, 0);
    }

    /**
     * Decodes an obfuscated string from $$g into os[0].
     */
    private static void d(short s, byte b1, short s1, Object[] os) {
        byte[] bs = $$g;
        // Seed value b1 * 2 + 114 is the first output byte; b1 = 3 gives 120.
        int i = b1 * 2 + 114;
        // The table index starts at s1 + 4 and is incremented before each read, so the first byte
        // read is at s1 + 5.
        int i1 = s1 + 4;
        // Output length is s * 2 + 1, which is odd for any s that does not go negative; s = 2
        // gives 5 bytes.
        int i2 = s * 2 + 1;
        byte[] bs1 = new byte[i2];
        int i3;
        // $$g is final and non-null, so the seed is used without the added offset.
        if (bs == null) {
            i += i1;
            i3 = 0;
        } else {
            i3 = 0;
        }
        while (true) {
            int i4 = i3 + 1;
            bs1[i3] = (byte) i;
            i1++;
            if (i4 == i2) {
                os[0] = new String(bs1, 0);
                return;
            }
            // Running sum: the next output byte is the previous value plus the table byte at the
            // advanced index.
            i += bs[i1];
            i3 = i4;
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so any Throwable passes through
        // unchanged without a throws clause; the RuntimeException return type lets callers write
        // throw rethrow$(t) so the compiler treats the statement as ending the block.
        throw (T) thrown;
    }
}
