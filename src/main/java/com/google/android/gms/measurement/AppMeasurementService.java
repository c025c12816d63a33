/*
 * Runs an Android Service that forwards its lifecycle callbacks to a lazily created
 * AllBuildingsFragment delegate, while onCreate and attachBaseContext first run a reflective
 * check. Each check reads a cached Object[] and a timestamp from static fields of a class obtained
 * through ClassLookup.load, rebuilds the array through a checker when the timestamp is -1 or too
 * old, and then compares the first int of slot 0 with the first int of slot 1. On a match, a chain
 * of three reflective steps runs, each keyed by slot 9. On a mismatch, a MismatchReport is
 * published, a report is written through a reflected reporter, and the call ends with a
 * NullPointerException. The helpers a, b, c, d and e rebuild the class, field and method names
 * used by reflection at run time, and each reflected Method is cached in ClassLookup.methodCache
 * under a fixed int id so later calls reuse it.
 */
package com.google.android.gms.measurement;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.IBinder;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.branedex.prism1.phoenix.core.view.activities.BaseActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import o.AllBuildingsFragment;
import o.AttachmentsPreviewCarouselOptionsBottomSheet;
import common.BlockCipherState;
import common.CharCipherState;
import common.ClassLookup;
import common.IntegrityReport;
import common.MismatchReport;

public final class AppMeasurementService extends Service implements AttachmentsPreviewCarouselOptionsBottomSheet {
    /**
     * Byte table read by e. After the first output byte, each table byte is added to a running
     * value, so the contents of this table decide the names e produces.
     */
    private static final byte[] $$g = {};
    private static final int $$h = 220;
    /**
     * $10 and $11 are the counter pair stepped by the static helpers a and b. Every update stores
     * a sum reduced modulo 128, so both stay in 0..127, and the parity of the unreduced sum picks
     * between alternative branches.
     */
    private static int $10 = 0;
    private static int $11 = 1;
    /**
     * Byte table read by d. read and attachBaseContext also pick single bytes from it to serve as
     * d's offset, size and start arguments.
     */
    private static final byte[] $$d = {};
    private static final int $$e = 47;
    /**
     * Byte table read by c. read and attachBaseContext pick bytes at indexes 6, 7, 13, 54, 58, 65,
     * 72 and 95 as c's arguments, so those reads need at least 96 entries.
     */
    private static final byte[] $$a = {};
    private static final int $$b = 205;
    /**
     * MediaDescriptionCompat and MediaBrowserCompatSearchResultReceiver are the counter pair
     * stepped by the instance callbacks, read and the stop handler. Each step adds a constant to
     * one of them and stores the result modulo 128 in the other.
     */
    private static int MediaDescriptionCompat = 0;
    private static int MediaBrowserCompatSearchResultReceiver = 1;
    /**
     * These four chars are key material for a. write and this field are folded into the mixed term
     * of each half round, while read and RemoteActionCompatParcelizer go in as the fourth argument
     * of the reflective round method.
     */
    private static char MediaBrowserCompatCustomActionResultReceiver = '\u73e0';
    private static char RemoteActionCompatParcelizer = '\ufaac';
    private static char write = '\u0e29';
    private static char read = '\udb35';
    /**
     * Source of b's key schedule. Each entry goes through a reflective int transform before use,
     * and b reads schedule indexes 0 to 17, so the transformed array needs at least 18 entries.
     */
    private static int[] MediaBrowserCompatItemReceiver = {};
    /**
     * Delegate that receives the forwarded callbacks. It stays null until a forwarded callback or
     * a successful check in read creates it, and every user first replaces null with a new
     * instance bound to this service.
     */
    private AllBuildingsFragment<AppMeasurementService> IconCompatParcelizer;

    // Routes to the stop handler or the create handler depending on the mixed arguments.
    public static Object MediaBrowserCompatCustomActionResultReceiver(Object[] args, int x, int y, int z) {
        // The bitwise terms form an identity. Checking all eight bit combinations of x, y and z
        // shows the whole sum equals x + y in 32-bit arithmetic, with z cancelling out: mask is x
        // & z, ~(~y | x) is y & ~x, and ~(notX | y) is x & ~y.
        int notX = ~x;
        int mask = ~(~z | notX);
        // Because the sum is x + y, the branch depends only on whether x + y is 1. For example, x
        // = 0, y = 0, z = 0 gives 338 - 338 = 0, so the stop handler runs, while a sum of exactly
        // 1 runs read.
        return x * -337 + y * 339 + (~(~y | x) | mask | ~(x | z)) * -338 + ~(notX | y) * 338
                + (~(x | y | z) | mask) * 338 != 1 ? RemoteActionCompatParcelizer(args) : read(args);
    }

    /**
     * Forwards the start request to the delegate and returns its int unchanged, so the delegate
     * decides the restart mode the platform applies to this service.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        int unused = 2 % 2;
        // Adds 71 to the other counter and keeps the remainder modulo 128. For example, a stored 1
        // becomes 72, which is even.
        int counter = MediaBrowserCompatSearchResultReceiver + 71;
        MediaDescriptionCompat = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Creates the delegate on first use, so any forwarded callback can be the first one the
        // system delivers.
        if (IconCompatParcelizer == null) {
            IconCompatParcelizer = new AllBuildingsFragment<>(this);
        }
        int result = IconCompatParcelizer.onStartCommand(intent, flags, startId);
        int nextCounter = MediaBrowserCompatSearchResultReceiver + 51;
        MediaDescriptionCompat = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return result;
    }

    /**
     * Returns whatever binder the delegate supplies for the intent, creating the delegate first
     * when no earlier callback has done so.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        int unused = 2 % 2;
        int counter = MediaDescriptionCompat + 19;
        MediaBrowserCompatSearchResultReceiver = counter % 128;
        // The labeled block is left early with break when a delegate already exists, so the
        // constructor at the end of the block runs only for a null field.
        created: {
            if (counter % 2 == 0) {
                AllBuildingsFragment<AppMeasurementService> fragment = IconCompatParcelizer;
                int trap = 26 / 0;
                if (fragment != null) {
                    break created;
                }
            } else if (IconCompatParcelizer != null) {
                break created;
            }
            IconCompatParcelizer = new AllBuildingsFragment<>(this);
        }
        // The delegate answers the bind request, so a null binder from it also reaches the system
        // as null.
        IBinder binder = IconCompatParcelizer.onBind(intent);
        int nextCounter = MediaDescriptionCompat + 109;
        MediaBrowserCompatSearchResultReceiver = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            int trap = 81 / 0;
        }
        return binder;
    }

    /**
     * Passes the intent to AppMeasurementReceiver.Ub_ without touching the delegate. The counters
     * are stepped before and after that call.
     */
    @Override
    public final void aAk_(Intent intent) {
        int unused = 2 % 2;
        int counter = MediaDescriptionCompat + 29;
        MediaBrowserCompatSearchResultReceiver = counter % 128;
        int parity = counter % 2;
        AppMeasurementReceiver.Ub_(intent);
        if (parity == 0) {
            throw null;
        }
        int nextCounter = MediaBrowserCompatSearchResultReceiver + 43;
        MediaDescriptionCompat = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    // Verifies the stored check values; on a match it finishes onCreate, otherwise it reports the mismatch.
    private static Object read(Object[] args) {
        // Everything runs inside one try so the outer catch can hand any Throwable, checked or
        // not, to rethrow$ and let it leave unwrapped.
        try {
            // The boxed 0 is reused as the second argument of every key-method call in this
            // method.
            Integer zero = 0;
            // args[0] must be the service passed by onCreate. Any other type fails the cast with a
            // ClassCastException before any check work starts.
            AppMeasurementService service = (AppMeasurementService) args[0];
            int unused = 2 % 2;
            int counter = MediaDescriptionCompat + 7;
            int reduced = counter % 128;
            MediaBrowserCompatSearchResultReceiver = reduced;
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            reduced += 93;
            MediaDescriptionCompat = reduced % 128;
            int parity = reduced % 2;
            Throwable failure;
            // failed collects a Throwable from the reflective calls and ends at the unwrap near
            // the bottom. loaded is reached once result holds a check array. refresh is left
            // whenever that array has to be rebuilt instead of reused.
            failed: {
                byte[] table;
                Object[] result;
                loaded: {
                    refresh: {
                        try {
                            int classIndex = KeyEvent.keyCodeFromString("") + 491;
                            char classKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            // Loads the class whose static fields hold the cached timestamp and
                            // the cached array. The arithmetic on platform calls only produces the
                            // index, char and length that ClassLookup.load takes.
                            Class holder = (Class) ClassLookup.load(classIndex, classKey,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 27);
                            table = $$a;
                            // Three bytes of $$a become c's start, size and offset. c then
                            // rebuilds the name of the timestamp field, and the same three picks
                            // recur wherever that field is touched.
                            byte timeStart = (byte) (table[65] - 1);
                            byte timeLength = (byte) -table[54];
                            byte timeOffset = (byte) -table[72];
                            Object[] timeName = new Object[1];
                            c(timeStart, timeLength, timeOffset, timeName);
                            // getLong(null) reads a static long. The value -1 marks that nothing
                            // has been stored yet, so that case goes straight to the rebuild.
                            long timestamp = holder.getField((String) timeName[0]).getLong(null);
                            if (timestamp == -1L) {
                                break refresh;
                            }
                            // The length of the time-source class name is the first code point of
                            // an app string resource minus 15, so the resource text decides how
                            // many decoded chars a keeps.
                            int timeClassLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources().getString(2131952211).substring(0, 5).codePointAt(0) - 15;
                            char[] timeClassChars = {};
                            Object[] timeClassName = new Object[1];
                            a(timeClassLength, timeClassChars, timeClassName);
                            Class<?> timeSource = Class.forName((String) timeClassName[0]);
                            // The method-name length is the app's targetSdkVersion minus 19, so a
                            // different target SDK changes how many chars are kept.
                            int timeMethodLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion - 19;
                            char[] timeMethodChars = {};
                            Object[] timeMethodName = new Object[1];
                            a(timeMethodLength, timeMethodChars, timeMethodName);
                            // The stored array is reused only while the timestamp is at most 1923
                            // behind the time value returned. For example, timestamp 10000 with
                            // now 11923 keeps it, while now 11924 rebuilds.
                            if (timestamp + 1923L < ((Long) timeSource.getDeclaredMethod((String) timeMethodName[0])
                                    .invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception ignored) {
                            // Any failure while reading the timestamp or the time becomes a bare
                            // RuntimeException with no cause attached.
                            throw new RuntimeException();
                        }
                        // Reuse path: loads the holder class again and reads the stored array from
                        // the field whose name c builds from $$a[6] and $$a[58].
                        Class holder = (Class) ClassLookup.load((ViewConfiguration.getPressedStateDuration()
                                >> 16) + 491, (char) (ViewConfiguration.getTouchSlop() >> 8),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 27);
                        byte stateStart = (byte) (table[6] - 1);
                        byte stateOffset = (byte) table[58];
                        Object[] stateName = new Object[1];
                        c(stateStart, (byte) (stateStart | 0x27), stateOffset, stateName);
                        Object stored = holder.getField((String) stateName[0]).get(null);
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = zero;
                            // The key method is called as (1130516806, 0). The rebuild call below
                            // passes the same literal as its third argument, so both paths use the
                            // same constant.
                            keyArgs[0] = 1130516806;
                            // Cache ids used here are 1517736333 for the key method, -320092702
                            // for the step method, 27057028 for the rebuild method, 1066749325 for
                            // the reporter getter and -874641368 for write. The first miss stores
                            // the Method, and later calls skip the lookup.
                            Object keyMethod = ClassLookup.methodCache.get(1517736333);
                            if (keyMethod == null) {
                                Class owner = (Class) ClassLookup.load(View.MeasureSpec.makeMeasureSpec(0,
                                        0) + 491, (char) (48 - AndroidCharacter.getMirror('0')),
                                        ImageFormat.getBitsPerPixel(0) + 28);
                                byte keyStart = (byte) (table[13] + 1);
                                byte keyLength = (byte) (table[95] - 1);
                                Object[] keyName = new Object[1];
                                c(keyStart, keyLength, (byte) (keyLength | 0xb), keyName);
                                keyMethod = owner.getMethod((String) keyName[0], int.class, int.class);
                                ClassLookup.methodCache.put(1517736333, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] stepArgs = new Object[2];
                            stepArgs[1] = key;
                            stepArgs[0] = stored;
                            Object stepMethod = ClassLookup.methodCache.get(-320092702);
                            if (stepMethod == null) {
                                // The step method is found by name with parameters (Object[],
                                // int). It takes an array and a key and returns the next Object[].
                                stepMethod = ((Class) ClassLookup.load((byte) KeyEvent.getModifierMetaStateMask()
                                        + 2018, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 35))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ClassLookup.methodCache.put(-320092702, stepMethod);
                            }
                            // result is the check array. Further down, slots 0, 1 and 9 are read
                            // as int[] and slots 2 to 8 as strings, so the step must produce that
                            // layout.
                            result = (Object[]) ((Method) stepMethod).invoke(null, stepArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        int doneCounter = MediaDescriptionCompat + 67;
                        MediaBrowserCompatSearchResultReceiver = doneCounter % 128;
                        int doneParity = doneCounter % 2;
                        // Jumps past the rebuild so a reused array goes straight to the
                        // comparison.
                        break loaded;
                    }
                    // Rebuild path, reached when the timestamp is -1 or older than the window. b
                    // decodes the name of the checker class.
                    int checkerClassLength = 16 - KeyEvent.keyCodeFromString("");
                    int[] checkerClassInts = {};
                    Object[] checkerClassName = new Object[1];
                    b(checkerClassLength, checkerClassInts, checkerClassName);
                    Class<?> checker = Class.forName((String) checkerClassName[0]);
                    // The checker method's name length is the fifth code point of another string
                    // resource minus 16.
                    int checkerMethodLength = ((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                            .getResources().getString(2131951771).substring(0, 5).codePointAt(4) - 16;
                    int[] checkerMethodInts = {};
                    Object[] checkerMethodName = new Object[1];
                    b(checkerMethodLength, checkerMethodInts, checkerMethodName);
                    // The checker receives the service itself and returns an int code that seeds
                    // the rebuild.
                    int serviceCode = ((Integer) checker.getMethod((String) checkerMethodName[0], Object.class)
                            .invoke(null, service)).intValue();
                    try {
                        // The rebuild method receives (serviceCode, 0, 1130516806) and returns a
                        // fresh check array.
                        Object[] initArgs = new Object[3];
                        initArgs[2] = 1130516806;
                        initArgs[1] = zero;
                        initArgs[0] = serviceCode;
                        Object initMethod = ClassLookup.methodCache.get(27057028);
                        if (initMethod == null) {
                            Class owner = (Class) ClassLookup.load(490 - ImageFormat.getBitsPerPixel(0),
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    View.resolveSizeAndState(0, 0, 0) + 27);
                            byte initStart = (byte) (table[7] - 1);
                            byte initLength = (byte) (table[6] - 1);
                            Object[] initName = new Object[1];
                            c(initStart, initLength, (byte) initLength, initName);
                            initMethod = owner.getMethod((String) initName[0], int.class, int.class, int.class);
                            ClassLookup.methodCache.put(27057028, initMethod);
                        }
                        result = (Object[]) ((Method) initMethod).invoke(null, initArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    Class holder = (Class) ClassLookup.load((ViewConfiguration.getMaximumDrawingCacheSize()
                            >> 24) + 491, (char) Drawable.resolveOpacity(0, 0), 27 - View.resolveSize(0, 0));
                    byte stateStart = (byte) (table[6] - 1);
                    byte stateOffset = (byte) table[58];
                    Object[] stateName = new Object[1];
                    c(stateStart, (byte) (stateStart | 0x27), stateOffset, stateName);
                    // Stores the fresh array in the field the reuse path reads, so later checks
                    // within the window skip the rebuild.
                    holder.getField((String) stateName[0]).set(null, result);
                    long now;
                    try {
                        // Reads the current time through a class and method whose names a decodes.
                        // The method length here comes from the third code point of the same
                        // resource used for the checker.
                        int timeClassLength = TextUtils.lastIndexOf("", '0', 0, 0) + 23;
                        char[] timeClassChars = {};
                        Object[] timeClassName = new Object[1];
                        a(timeClassLength, timeClassChars, timeClassName);
                        Class<?> timeSource = Class.forName((String) timeClassName[0]);
                        int timeMethodLength = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(2131951771).substring(0, 5).codePointAt(2) - 21;
                        char[] timeMethodChars = {};
                        Object[] timeMethodName = new Object[1];
                        a(timeMethodLength, timeMethodChars, timeMethodName);
                        now = ((Long) timeSource.getDeclaredMethod((String) timeMethodName[0]).invoke(null))
                                .longValue();
                    } catch (Exception ignored) {
                        // As in the reuse path, a failure here becomes a bare RuntimeException.
                        // The new array is already stored at this point, but the timestamp is not.
                        throw new RuntimeException();
                    }
                    Long boxedNow = now;
                    Class timeHolder = (Class) ClassLookup.load(AndroidCharacter.getMirror('0') + 443,
                            (char) (TextUtils.indexOf("", '0', 0) + 1), (ViewConfiguration.getTouchSlop() >> 8) + 27);
                    byte timeStart = (byte) (table[65] - 1);
                    byte timeLength = (byte) -table[54];
                    byte timeOffset = (byte) -table[72];
                    Object[] timeName = new Object[1];
                    c(timeStart, timeLength, timeOffset, timeName);
                    // Saves the time into the timestamp field, so the next check measures its
                    // window from this rebuild.
                    timeHolder.getField((String) timeName[0]).set(null, boxedNow);
                }
                // Only exact int equality of the first elements of slot 1 and slot 0 counts as a
                // match.
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                if (actual == expected) {
                    // On a match the key chain runs three steps. Each time, the first int of slot
                    // 9 of the current array becomes a key and is applied to that same array,
                    // giving the next array.
                    int firstKey = ((int[]) result[9])[0];
                    Object[] firstStep;
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = zero;
                        keyArgs[0] = firstKey;
                        Object keyMethod = ClassLookup.methodCache.get(1517736333);
                        if (keyMethod == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class owner = (Class) ClassLookup.load((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 490,
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 27);
                            byte keyStart = (byte) (table[13] + 1);
                            byte keyLength = (byte) (table[95] - 1);
                            Object[] keyName = new Object[1];
                            c(keyStart, keyLength, (byte) (keyLength | 0xb), keyName);
                            keyMethod = owner.getMethod((String) keyName[0], int.class, int.class);
                            ClassLookup.methodCache.put(1517736333, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] stepArgs = new Object[2];
                        stepArgs[1] = key;
                        stepArgs[0] = result;
                        Object stepMethod = ClassLookup.methodCache.get(-320092702);
                        if (stepMethod == null) {
                            stepMethod = ((Class) ClassLookup.load(TextUtils.getCapsMode("", 0, 0) + 2017,
                                    (char) TextUtils.indexOf("", "", 0), 35 - Color.alpha(0)))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ClassLookup.methodCache.put(-320092702, stepMethod);
                        }
                        firstStep = (Object[]) ((Method) stepMethod).invoke(null, stepArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // The second key comes from slot 9 of the array the first step returned, so
                    // each step depends on the one before it.
                    int secondKey = ((int[]) firstStep[9])[0];
                    Object[] secondStep;
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = zero;
                        keyArgs[0] = secondKey;
                        Object keyMethod = ClassLookup.methodCache.get(1517736333);
                        if (keyMethod == null) {
                            Class owner = (Class) ClassLookup.load(539 - AndroidCharacter.getMirror('0'),
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 27 - Color.alpha(0));
                            byte keyStart = (byte) (table[13] + 1);
                            byte keyLength = (byte) (table[95] - 1);
                            Object[] keyName = new Object[1];
                            c(keyStart, keyLength, (byte) (keyLength | 0xb), keyName);
                            keyMethod = owner.getMethod((String) keyName[0], int.class, int.class);
                            ClassLookup.methodCache.put(1517736333, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] stepArgs = new Object[2];
                        stepArgs[1] = key;
                        stepArgs[0] = firstStep;
                        Object stepMethod = ClassLookup.methodCache.get(-320092702);
                        if (stepMethod == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            stepMethod = ((Class) ClassLookup.load(2016
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    35 - TextUtils.getOffsetAfter("", 0)))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ClassLookup.methodCache.put(-320092702, stepMethod);
                        }
                        secondStep = (Object[]) ((Method) stepMethod).invoke(null, stepArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // The third step starts from the second step's array. The array it returns is
                    // not kept, and the call only has to finish without throwing.
                    int thirdKey = ((int[]) secondStep[9])[0];
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = zero;
                        keyArgs[0] = thirdKey;
                        Object keyMethod = ClassLookup.methodCache.get(1517736333);
                        if (keyMethod == null) {
                            int classIndex = KeyEvent.normalizeMetaState(0) + 491;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class owner = (Class) ClassLookup.load(classIndex,
                                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    28 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            byte keyStart = (byte) (table[13] + 1);
                            byte keyLength = (byte) (table[95] - 1);
                            Object[] keyName = new Object[1];
                            c(keyStart, keyLength, (byte) (keyLength | 0xb), keyName);
                            keyMethod = owner.getMethod((String) keyName[0], int.class, int.class);
                            ClassLookup.methodCache.put(1517736333, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] stepArgs = new Object[2];
                        stepArgs[1] = key;
                        stepArgs[0] = secondStep;
                        Object stepMethod = ClassLookup.methodCache.get(-320092702);
                        if (stepMethod == null) {
                            stepMethod = ((Class) ClassLookup.load(2017 - Color.alpha(0),
                                    (char) Color.blue(0), ExpandableListView.getPackedPositionChild(0L) + 36))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ClassLookup.methodCache.put(-320092702, stepMethod);
                        }
                        ((Method) stepMethod).invoke(null, stepArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int doneCounter = MediaBrowserCompatSearchResultReceiver + 15;
                    MediaDescriptionCompat = doneCounter % 128;
                    int doneParity = doneCounter % 2;
                    // Service.onCreate runs only here, after all three steps succeed. It goes
                    // through super$onCreate because this static method cannot call super itself.
                    service.super$onCreate();
                    if (service.IconCompatParcelizer == null) {
                        service.IconCompatParcelizer = new AllBuildingsFragment<>(service);
                    }
                    // After the platform onCreate, the delegate's read is called once for this
                    // start.
                    service.IconCompatParcelizer.read();
                    return null;
                }
                // Mismatch path: the seven strings in slots 2 to 8 are collected in slot order as
                // the detail list of the written report.
                List details = new ArrayList<>();
                details.add((String) result[2]);
                details.add((String) result[3]);
                details.add((String) result[4]);
                details.add((String) result[5]);
                details.add((String) result[6]);
                details.add((String) result[7]);
                details.add((String) result[8]);
                // The report carries the actual value, the expected value and the int 1.
                MismatchReport report = new MismatchReport(actual, expected, 1);
                try {
                    Object[] reportArgs = {report};
                    // d rebuilds the reporter class name from $$d bytes at indexes 0, 38 and 62,
                    // and the method name from indexes 57, 0 and 75.
                    byte[] names = $$d;
                    byte classOffset = (byte) names[0];
                    byte classSize = (byte) names[38];
                    byte classStart = (byte) names[62];
                    Object[] reporterClassName = new Object[1];
                    d(classOffset, classSize, classStart, reporterClassName);
                    Class<?> reporterClass = Class.forName((String) reporterClassName[0]);
                    byte methodOffset = (byte) names[57];
                    byte methodSize = (byte) names[0];
                    byte methodStart = (byte) names[75];
                    Object[] reporterMethodName = new Object[1];
                    d(methodOffset, methodSize, methodStart, reporterMethodName);
                    // The static method is resolved with an IntegrityReport parameter and receives
                    // the MismatchReport, so MismatchReport must be assignable to that type or
                    // invoke throws IllegalArgumentException.
                    reporterClass.getMethod((String) reporterMethodName[0], IntegrityReport.class)
                            .invoke(null, reportArgs);
                } catch (Throwable thrown) {
                    // This call does not go through failed. The cause of an
                    // InvocationTargetException is thrown at once, so a failure inside the
                    // reporter stops the method before the write.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The first key step still runs on the mismatching array, and its output feeds the
                // second step after the write.
                int firstKey = ((int[]) result[9])[0];
                Object[] firstStep;
                long reportCode;
                Object reporter;
                try {
                    Object[] keyArgs = new Object[2];
                    keyArgs[1] = zero;
                    keyArgs[0] = firstKey;
                    Object keyMethod = ClassLookup.methodCache.get(1517736333);
                    if (keyMethod == null) {
                        Class owner = (Class) ClassLookup.load(490 - MotionEvent.axisFromString(""),
                                (char) (AndroidCharacter.getMirror('0') - 48), 27 - TextUtils.getCapsMode("", 0, 0));
                        byte keyStart = (byte) (table[13] + 1);
                        byte keyLength = (byte) (table[95] - 1);
                        Object[] keyName = new Object[1];
                        c(keyStart, keyLength, (byte) (keyLength | 0xb), keyName);
                        keyMethod = owner.getMethod((String) keyName[0], int.class, int.class);
                        ClassLookup.methodCache.put(1517736333, keyMethod);
                    }
                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = key;
                    stepArgs[0] = result;
                    Object stepMethod = ClassLookup.methodCache.get(-320092702);
                    if (stepMethod == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        stepMethod = ((Class) ClassLookup.load((convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 2017,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                ExpandableListView.getPackedPositionGroup(0L) + 35))
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class, int.class);
                        ClassLookup.methodCache.put(-320092702, stepMethod);
                    }
                    firstStep = (Object[]) ((Method) stepMethod).invoke(null, stepArgs);
                    // reportCode keeps the XOR of the two values in the low 32 bits and sets bit
                    // 32. For example, expected 5 and actual 3 give 6 | 0x100000000 = 0x100000006.
                    // The mask strips sign extension, so a negative XOR still fills only the low
                    // word.
                    reportCode = (expected ^ actual) & 0xffffffffL | 0x100000000L;
                    Object reporterGetter = ClassLookup.methodCache.get(1066749325);
                    if (reporterGetter == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        reporterGetter = ((Class) ClassLookup.load((elapsedRealtimeNanos < 0L ? -1
                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 2216,
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                android.os.Process.getGidForName("") + 31))
                                .getMethod("RemoteActionCompatParcelizer", null);
                        ClassLookup.methodCache.put(1066749325, reporterGetter);
                    }
                    // The reporter comes from a static no-argument method and is the receiver of
                    // write below.
                    reporter = ((Method) reporterGetter).invoke(null, null);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                String tag = BaseActivity.getReportTag();
                try {
                    // write is called as (204618136, reportCode, details, tag). The matching call
                    // in attachBaseContext passes 836098489 as its first int instead.
                    Object[] writeArgs = new Object[4];
                    writeArgs[3] = tag;
                    writeArgs[2] = details;
                    writeArgs[1] = reportCode;
                    writeArgs[0] = 204618136;
                    Object writeMethod = ClassLookup.methodCache.get(-874641368);
                    if (writeMethod == null) {
                        writeMethod = ((Class) ClassLookup.load(2179
                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                ExpandableListView.getPackedPositionType(0L) + 38))
                                .getMethod("write", int.class, long.class, List.class, String.class);
                        ClassLookup.methodCache.put(-874641368, writeMethod);
                    }
                    ((Method) writeMethod).invoke(reporter, writeArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                // Runs the second step on the first step's output, so both steps of this path
                // complete before the method ends.
                int secondKey = ((int[]) firstStep[9])[0];
                try {
                    Object[] keyArgs = new Object[2];
                    keyArgs[1] = zero;
                    keyArgs[0] = secondKey;
                    Object keyMethod = ClassLookup.methodCache.get(1517736333);
                    if (keyMethod == null) {
                        Class owner = (Class) ClassLookup.load(491
                                - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) View.getDefaultSize(0, 0),
                                75 - AndroidCharacter.getMirror('0'));
                        byte keyStart = (byte) (table[13] + 1);
                        byte keyLength = (byte) (table[95] - 1);
                        Object[] keyName = new Object[1];
                        c(keyStart, keyLength, (byte) (keyLength | 0xb), keyName);
                        keyMethod = owner.getMethod((String) keyName[0], int.class, int.class);
                        ClassLookup.methodCache.put(1517736333, keyMethod);
                    }
                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = key;
                    stepArgs[0] = firstStep;
                    Object stepMethod = ClassLookup.methodCache.get(-320092702);
                    if (stepMethod == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        stepMethod = ((Class) ClassLookup.load(2017
                                - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (char) Color.argb(0, 0, 0, 0),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 35))
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class, int.class);
                        ClassLookup.methodCache.put(-320092702, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                // throw null raises a NullPointerException, which the outer catch passes on.
                // onCreate therefore never returns normally after a mismatch.
                throw null;
            }
            // A reflective call wraps its target's exception in InvocationTargetException, so the
            // cause is thrown when present, and the Throwable itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow$ throws its argument, so the returned RuntimeException is never created. The
            // throw keyword only satisfies the compiler's flow check.
            throw rethrow$(thrown);
        }
    }

    // Decodes a string from char pairs with a 16-round cipher.
    private static void a(int outputLength, char[] encoded, Object[] out) {
        // Decodes the input two chars at a time over 16 rounds. Each round updates the second char
        // from the first and then the first from the new second, using the reflective round method
        // for the final combination.
        try {
            int unused = 2 % 2;
            // CharCipherState holds the read position. The reflective advance call below receives
            // the same object and moves that position.
            CharCipherState cipher = new CharCipherState();
            char[] decoded = new char[encoded.length];
            cipher.index = 0;
            char[] pair = new char[2];
            // Each pass reads encoded[index] and encoded[index + 1], so the input is consumed in
            // pairs.
            while (cipher.index < encoded.length) {
                pair[0] = encoded[cipher.index];
                pair[1] = encoded[cipher.index + 1];
                // $10 and $11 are stepped once per pair and again in every round. They do not feed
                // the cipher values.
                int counter = $11 + 117;
                $10 = counter % 128;
                int parity = counter % 2;
                // sum restarts at 58224 for every pair and drops by 40503 per round: 58224 for
                // round 0, then 17721 for round 1.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    failed: {
                        if (round < 16) {
                            int roundCounter = $11 + 121;
                            $10 = roundCounter % 128;
                            int roundParity = roundCounter % 2;
                            char second = pair[1];
                            char first = pair[0];
                            // Precedence makes this (first + sum) ^ ((first << 4) + k), where k is
                            // write XOR the long constant cut to 16 bits. The low 16 bits of that
                            // constant are 0x6e85, so k equals write ^ 0x6e85.
                            int mixed = first + sum ^ (first << 4) + (char) (int) (write ^ 0x73ac6b77465b6e85L);
                            // first is a char and never negative, so >>> 5 is a plain divide by
                            // 32.
                            int shifted = first >>> 5;
                            char keyChar = AppMeasurementService.read;
                            char newSecond;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyChar;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                // The round method is cached under -1630887013. It takes four ints
                                // (the half being updated, the mixed term, the shifted term and a
                                // key char) and returns the new half as a Character.
                                Object roundMethod = ClassLookup.methodCache.get(-1630887013);
                                if (roundMethod == null) {
                                    Class owner = (Class) ClassLookup.load(1701
                                            - TextUtils.lastIndexOf("", '0', 0, 0),
                                            (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 20182),
                                            22 - (ViewConfiguration.getEdgeSlop() >> 16));
                                    byte nameStart = (byte) 2;
                                    byte nameSize = (byte) (nameStart - 2);
                                    Object[] name = new Object[1];
                                    // e with size 0 gives a count of 1, so with $$g non-null the
                                    // method name is one character taken from nameStart + 65, and
                                    // $$g is not read.
                                    e(nameStart, nameSize, (byte) (nameSize - 1), name);
                                    roundMethod = owner.getMethod((String) name[0], int.class, int.class, int.class,
                                            int.class);
                                    ClassLookup.methodCache.put(-1630887013, roundMethod);
                                }
                                newSecond = (Character) ((Method) roundMethod).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            // The new second half is stored before the other half is computed,
                            // because the first-half update mixes the new second value, not the
                            // old one.
                            pair[1] = newSecond;
                            char target = pair[0];
                            // Same shape as the first mixed term, with the other key char:
                            // (newSecond + sum) ^ ((newSecond << 4) +
                            // (MediaBrowserCompatCustomActionResultReceiver ^ 0x6e85)).
                            int remixed = newSecond + sum ^ (newSecond << 4)
                                    + (char) (int) (MediaBrowserCompatCustomActionResultReceiver ^ 0x73ac6b77465b6e85L);
                            int reshifted = newSecond >>> 5;
                            char otherKey = RemoteActionCompatParcelizer;
                            char newFirst;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) otherKey;
                                args[2] = reshifted;
                                args[1] = remixed;
                                args[0] = (int) target;
                                Object roundMethod = ClassLookup.methodCache.get(-1630887013);
                                if (roundMethod == null) {
                                    int classIndex = KeyEvent.keyCodeFromString("") + 1702;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class owner = (Class) ClassLookup.load(classIndex,
                                            (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 20181),
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 21);
                                    byte nameStart = (byte) 2;
                                    byte nameSize = (byte) (nameStart - 2);
                                    Object[] name = new Object[1];
                                    e(nameStart, nameSize, (byte) (nameSize - 1), name);
                                    roundMethod = owner.getMethod((String) name[0], int.class, int.class, int.class,
                                            int.class);
                                    ClassLookup.methodCache.put(-1630887013, roundMethod);
                                }
                                newFirst = (Character) ((Method) roundMethod).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            pair[0] = newFirst;
                            // sum is a plain int and may go negative. After all 16 rounds it
                            // reaches 58224 - 16 * 40503 = -589824, but it resets for the next
                            // pair.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Once round 16 is reached, both halves are written to the same positions
                        // they were read from.
                        decoded[cipher.index] = pair[0];
                        decoded[cipher.index + 1] = pair[1];
                        try {
                            // The while condition depends on this reflective call (cache id
                            // 610448189) to move cipher.index forward, and rereads the index for
                            // the next pair.
                            Object[] args = {cipher, cipher};
                            Object advanceMethod = ClassLookup.methodCache.get(610448189);
                            if (advanceMethod == null) {
                                Class owner = (Class) ClassLookup.load(TextUtils.getCapsMode("", 0, 0)
                                        + 626, (char) Color.alpha(0),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 23);
                                byte nameStart = (byte) 0;
                                byte nameSize = (byte) nameStart;
                                Object[] name = new Object[1];
                                e(nameStart, nameSize, (byte) (nameSize - 1), name);
                                advanceMethod = owner.getMethod((String) name[0], Object.class, Object.class);
                                ClassLookup.methodCache.put(610448189, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, args);
                            // break leaves only the round loop. The outer loop then tests the
                            // advanced index.
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // A Throwable from either round call or from the advance call ends here, with
                    // the reflective wrapper removed when a cause exists.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first outputLength chars become the string. outputLength must not exceed
            // the decoded length, or the String constructor throws
            // StringIndexOutOfBoundsException.
            out[0] = new String(decoded, 0, outputLength);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Decodes a string from int pairs with a 16-round Feistel cipher.
    private static void b(int outputLength, int[] encoded, Object[] out) {
        // Decodes the input as 64-bit blocks, two ints at a time, through 16 rounds keyed by a
        // schedule built from MediaBrowserCompatItemReceiver. Each block yields four chars.
        try {
            int unused = 2 % 2;
            // BlockCipherState holds the read index and the two 32-bit halves, left and right. The
            // reflective round and advance calls receive the same object.
            BlockCipherState cipher = new BlockCipherState();
            char[] block = new char[4];
            // Each input int yields two chars, so the output buffer is twice the input length.
            char[] decoded = new char[encoded.length * 2];
            int[] keys = MediaBrowserCompatItemReceiver;
            Throwable failure;
            failed: {
                // When the key array is set, each entry goes through a reflective int-to-int
                // transform (cache id -790518499) into a new array of the same length.
                if (keys != null) {
                    int counter = $10 + 13;
                    int reduced = counter % 128;
                    $11 = reduced;
                    int keyCount;
                    int[] transformed;
                    int index;
                    // The parity of $10 + 13 decides whether filling starts at index 0 or 1.
                    if (counter % 2 == 0) {
                        keyCount = keys.length;
                        transformed = new int[keyCount];
                        index = 1;
                    } else {
                        keyCount = keys.length;
                        transformed = new int[keyCount];
                        index = 0;
                    }
                    reduced += 47;
                    $10 = reduced % 128;
                    int parity = reduced % 2;
                    while (index < keyCount) {
                        int loopCounter = $11 + 81;
                        $10 = loopCounter % 128;
                        if (loopCounter % 2 != 0) {
                            int key = keys[index];
                            int transformedKey;
                            try {
                                Object[] args = {key};
                                Object transformMethod = ClassLookup.methodCache.get(-790518499);
                                if (transformMethod == null) {
                                    Class owner = (Class) ClassLookup.load((ViewConfiguration.getScrollBarFadeDuration()
                                            >> 16) + 1530, (char) TextUtils.getOffsetBefore("", 0),
                                            TextUtils.lastIndexOf("", '0', 0) + 38);
                                    byte nameSize = (byte) 0;
                                    Object[] name = new Object[1];
                                    e((byte) 45, nameSize, (byte) (nameSize - 1), name);
                                    transformMethod = owner.getMethod((String) name[0], int.class);
                                    ClassLookup.methodCache.put(-790518499, transformMethod);
                                }
                                transformedKey = (Integer) ((Method) transformMethod).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            transformed[index] = transformedKey;
                            continue;
                        }
                        int key = keys[index];
                        int transformedKey;
                        try {
                            Object[] args = {key};
                            Object transformMethod = ClassLookup.methodCache.get(-790518499);
                            if (transformMethod == null) {
                                Class owner = (Class) ClassLookup.load(KeyEvent.keyCodeFromString("")
                                        + 1530, (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 37);
                                byte nameSize = (byte) 0;
                                Object[] name = new Object[1];
                                e((byte) 45, nameSize, (byte) (nameSize - 1), name);
                                transformMethod = owner.getMethod((String) name[0], int.class);
                                ClassLookup.methodCache.put(-790518499, transformMethod);
                            }
                            transformedKey = (Integer) ((Method) transformMethod).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        transformed[index] = transformedKey;
                        index++;
                    }
                    keys = transformed;
                }
                // total and the schedule length come from the transformed array, which has the
                // same length as the source keys.
                int total = keys.length;
                int[] schedule = new int[total];
                // The schedule contents come from a second transform pass over
                // MediaBrowserCompatItemReceiver, collected in copy.
                int[] source = MediaBrowserCompatItemReceiver;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] copy = new int[sourceCount];
                    int position = 0;
                    while (position < sourceCount) {
                        int loopCounter = $11 + 3;
                        $10 = loopCounter % 128;
                        if (loopCounter % 2 != 0) {
                            int key = source[position];
                            int transformedKey;
                            try {
                                Object[] args = {key};
                                Object transformMethod = ClassLookup.methodCache.get(-790518499);
                                if (transformMethod == null) {
                                    Class owner = (Class) ClassLookup.load(AndroidCharacter.getMirror('0')
                                            + 1482, (char) TextUtils.getOffsetAfter("", 0), Color.green(0) + 37);
                                    byte nameSize = (byte) 0;
                                    Object[] name = new Object[1];
                                    e((byte) 45, nameSize, (byte) (nameSize - 1), name);
                                    transformMethod = owner.getMethod((String) name[0], int.class);
                                    ClassLookup.methodCache.put(-790518499, transformMethod);
                                }
                                transformedKey = (Integer) ((Method) transformMethod).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            copy[position] = transformedKey;
                            position /= 0;
                        } else {
                            int key = source[position];
                            int transformedKey;
                            try {
                                Object[] args = {key};
                                Object transformMethod = ClassLookup.methodCache.get(-790518499);
                                if (transformMethod == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class owner = (Class) ClassLookup.load((elapsedRealtimeNanos < 0L
                                            ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1529,
                                            (char) TextUtils.indexOf("", "", 0, 0),
                                            ExpandableListView.getPackedPositionChild(0L) + 38);
                                    byte nameSize = (byte) 0;
                                    Object[] name = new Object[1];
                                    e((byte) 45, nameSize, (byte) (nameSize - 1), name);
                                    transformMethod = owner.getMethod((String) name[0], int.class);
                                    ClassLookup.methodCache.put(-790518499, transformMethod);
                                }
                                transformedKey = (Integer) ((Method) transformMethod).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            copy[position] = transformedKey;
                            position++;
                        }
                    }
                    source = copy;
                }
                // Copies total transformed keys into the schedule. The rounds read entries 0 to 15
                // and the output step reads 16 and 17, so at least 18 keys are needed.
                System.arraycopy(source, 0, schedule, 0, total);
                cipher.index = 0;
                blocks: while (true) {
                    if (cipher.index < encoded.length) {
                        // Each int splits into high and low 16-bit halves. For example, 0x00410042
                        // gives block chars 0x0041 and 0x0042, and the second int fills block[2]
                        // and block[3] the same way.
                        block[0] = (char) (encoded[cipher.index] >> 16);
                        block[1] = (char) encoded[cipher.index];
                        block[2] = (char) (encoded[cipher.index + 1] >> 16);
                        block[3] = (char) encoded[cipher.index + 1];
                        // left and right rejoin the halves. Block chars are unsigned, so (0x0041
                        // << 16) + 0x0042 restores 0x00410042 exactly.
                        cipher.left = (block[0] << 16) + block[1];
                        cipher.right = (block[2] << 16) + block[3];
                        // prepareKeys receives the schedule before the rounds of each block and
                        // again after the block is unpacked.
                        BlockCipherState.prepareKeys(schedule);
                        int round = 0;
                        while (round < 16) {
                            int roundCounter = $11 + 117;
                            $10 = roundCounter % 128;
                            if (roundCounter % 2 != 0) {
                                // A round XORs left with its schedule key, passes the result
                                // through BlockCipherState.write and the reflective round method
                                // (cache id 448442984), and then moves right into left and the
                                // round output into right.
                                cipher.left ^= schedule[round];
                                int mixed = BlockCipherState.write(cipher.left);
                                int swapped;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = cipher;
                                    args[2] = cipher;
                                    args[1] = mixed;
                                    args[0] = cipher;
                                    Object feistelMethod = ClassLookup.methodCache.get(448442984);
                                    if (feistelMethod == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        float length = PointF.length(0.0F, 0.0F);
                                        Class owner = (Class) ClassLookup.load((scrollFriction > 0.0F ? 1
                                                : scrollFriction == 0.0F ? 0 : -1) + 1057,
                                                (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                                24 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                        byte nameSize = (byte) 0;
                                        Object[] name = new Object[1];
                                        e((byte) 44, nameSize, (byte) (nameSize - 1), name);
                                        feistelMethod = owner.getMethod((String) name[0], Object.class, int.class,
                                                Object.class, Object.class);
                                        ClassLookup.methodCache.put(448442984, feistelMethod);
                                    }
                                    swapped = (Integer) ((Method) feistelMethod).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break blocks;
                                }
                                cipher.left = cipher.right;
                                cipher.right = swapped;
                                round += 124;
                                continue;
                            }
                            // Same round as above: key XOR, mixing, then the swap that puts the
                            // round output in right.
                            cipher.left ^= schedule[round];
                            int mixed = BlockCipherState.write(cipher.left);
                            int swapped;
                            try {
                                Object[] args = new Object[4];
                                args[3] = cipher;
                                args[2] = cipher;
                                args[1] = mixed;
                                args[0] = cipher;
                                Object feistelMethod = ClassLookup.methodCache.get(448442984);
                                if (feistelMethod == null) {
                                    Class owner = (Class) ClassLookup.load(TextUtils.indexOf("", "", 0)
                                            + 1058, (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                            KeyEvent.keyCodeFromString("") + 24);
                                    byte nameSize = (byte) 0;
                                    Object[] name = new Object[1];
                                    e((byte) 44, nameSize, (byte) (nameSize - 1), name);
                                    feistelMethod = owner.getMethod((String) name[0], Object.class, int.class,
                                            Object.class, Object.class);
                                    ClassLookup.methodCache.put(448442984, feistelMethod);
                                }
                                swapped = (Integer) ((Method) feistelMethod).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            cipher.left = cipher.right;
                            cipher.right = swapped;
                            round++;
                        }
                        // Undoes the swap of the last round. Then right takes schedule[16] and
                        // left takes schedule[17].
                        int temp = cipher.left;
                        cipher.left = cipher.right;
                        cipher.right = temp;
                        cipher.right ^= schedule[16];
                        cipher.left ^= schedule[17];
                        int leftOut = cipher.left;
                        int rightOut = cipher.right;
                        // >>> takes the high half without sign fill, and the char cast keeps the
                        // low half, so each half becomes exactly 16 bits.
                        block[0] = (char) (cipher.left >>> 16);
                        block[1] = (char) cipher.left;
                        block[2] = (char) (cipher.right >>> 16);
                        block[3] = (char) cipher.right;
                        BlockCipherState.prepareKeys(schedule);
                        // The four chars land at twice the read position. For example, block ints
                        // 2 and 3 fill decoded chars 4 to 7, keeping input and output aligned.
                        decoded[cipher.index * 2] = block[0];
                        decoded[cipher.index * 2 + 1] = block[1];
                        decoded[cipher.index * 2 + 2] = block[2];
                        decoded[cipher.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {cipher, cipher};
                            // The advance method (cache id -310164818) moves cipher.index forward.
                            // The continue then retests it against the input length.
                            Object advanceMethod = ClassLookup.methodCache.get(-310164818);
                            if (advanceMethod == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class owner = (Class) ClassLookup.load(1338
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (char) ExpandableListView.getPackedPositionType(0L),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 36);
                                byte nameSize = (byte) 0;
                                Object[] name = new Object[1];
                                e((byte) 46, nameSize, (byte) (nameSize - 1), name);
                                advanceMethod = owner.getMethod((String) name[0], Object.class, Object.class);
                                ClassLookup.methodCache.put(-310164818, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // When the index passes the input length, the first outputLength decoded chars
                    // become the result string.
                    out[0] = new String(decoded, 0, outputLength);
                    return;
                }
            }
            // A failure from a transform, round or advance call ends here, and the cause of a
            // reflective wrapper is thrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Forwards destroy to the delegate before calling Service.onDestroy. If no delegate exists
     * yet, one is created first, so this call never sees a null delegate.
     */
    @Override
    public final void onDestroy() {
        int unused = 2 % 2;
        int counter = MediaBrowserCompatSearchResultReceiver + 93;
        MediaDescriptionCompat = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        if (IconCompatParcelizer == null) {
            IconCompatParcelizer = new AllBuildingsFragment<>(this);
        }
        // The delegate is notified first, then the platform's own onDestroy runs.
        IconCompatParcelizer.onDestroy();
        super.onDestroy();
        int nextCounter = MediaBrowserCompatSearchResultReceiver + 25;
        MediaDescriptionCompat = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Forwards a rebind to the delegate. The counter step inside the branch runs only when the
     * delegate has to be created here.
     */
    @Override
    public final void onRebind(Intent intent) {
        int unused = 2 % 2;
        int counter = MediaDescriptionCompat + 93;
        MediaBrowserCompatSearchResultReceiver = counter % 128;
        int parity = counter % 2;
        if (IconCompatParcelizer == null) {
            IconCompatParcelizer = new AllBuildingsFragment<>(this);
            int nextCounter = MediaBrowserCompatSearchResultReceiver + 67;
            MediaDescriptionCompat = nextCounter % 128;
            int nextParity = nextCounter % 2;
        }
        // By this line the field is non-null, whether it existed before or was just created.
        IconCompatParcelizer.onRebind(intent);
    }

    /**
     * Always throws UnsupportedOperationException, so the job parameters and the flag are never
     * read.
     */
    @Override
    public final void aAj_(JobParameters params, boolean flag) {
        int unused = 2 % 2;
        throw new UnsupportedOperationException();
    }

    /**
     * Stop handler reached from the dispatcher when x + y is not 1. args[0] is the service and
     * args[1] is a Number holding the start id.
     */
    private static Object RemoteActionCompatParcelizer(Object[] args) {
        Service service = (AppMeasurementService) args[0];
        int startId = ((Number) args[1]).intValue();
        int unused = 2 % 2;
        int counter = MediaDescriptionCompat + 103;
        MediaBrowserCompatSearchResultReceiver = counter % 128;
        int parity = counter % 2;
        // The platform's stopSelfResult stops the service only when startId matches the most
        // recent start, and returns whether it stopped. The dispatcher's caller receives that
        // value boxed.
        boolean stopped = service.stopSelfResult(startId);
        if (parity == 0) {
            int trap = 89 / 0;
        }
        return stopped;
    }

    /**
     * Forwards an unbind to the delegate and returns its boolean. Per the platform, true asks for
     * onRebind on later binds.
     */
    @Override
    public final boolean onUnbind(Intent intent) {
        int unused = 2 % 2;
        int counter = MediaBrowserCompatSearchResultReceiver + 117;
        MediaDescriptionCompat = counter % 128;
        int parity = counter % 2;
        if (IconCompatParcelizer == null) {
            IconCompatParcelizer = new AllBuildingsFragment<>(this);
        }
        boolean result = IconCompatParcelizer.onUnbind(intent);
        int nextCounter = MediaDescriptionCompat + 13;
        MediaBrowserCompatSearchResultReceiver = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            throw null;
        }
        return result;
    }

    // Outside the 99000..99999 bucket the reporter is configured first; then the stored check values are verified.
    @Override
    public final void attachBaseContext(Context context) {
        try {
            int unused = 2 % 2;
            int counter = MediaBrowserCompatSearchResultReceiver + 5;
            MediaDescriptionCompat = counter % 128;
            int parity = counter % 2;
            // Attaches the base context before anything else, so the service context is in place
            // when the checker below receives this.
            super.attachBaseContext(context);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // a decodes the class that supplies the bucket value. Its name length is 17 plus the
            // sign of the global-action timeout.
            int sourceClassLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 17;
            char[] sourceClassChars = {};
            Object[] sourceClassName = new Object[1];
            a(sourceClassLength, sourceClassChars, sourceClassName);
            Class<?> source = Class.forName((String) sourceClassName[0]);
            int sourceMethodLength = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int[] sourceMethodInts = {};
            Object[] sourceMethodName = new Object[1];
            b(sourceMethodLength, sourceMethodInts, sourceMethodName);
            // % keeps the sign of the dividend. For example, 1234599500 gives 99500 and skips
            // configuration, 1234512345 gives 12345 and configures, and any negative value gives a
            // negative bucket and configures.
            int bucket = ((Integer) source.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).intValue()
                    % 100000;
            Throwable failure;
            failed: {
                configured: {
                    if (bucket >= 99000) {
                        int rangeCounter = MediaDescriptionCompat + 11;
                        MediaBrowserCompatSearchResultReceiver = rangeCounter % 128;
                        int rangeParity = rangeCounter % 2;
                        // After % 100000 a bucket never exceeds 99999, so every bucket from 99000
                        // up breaks out of configured.
                        if (bucket <= 99999) {
                            break configured;
                        }
                    }
                    Context applicationContext;
                    // A null context leaves applicationContext null, which skips configuration
                    // without an error. A context whose getApplicationContext returns null is
                    // skipped the same way.
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = context;
                    }
                    if (applicationContext != null) {
                        Object reporter;
                        try {
                            // Uses the same reporter getter id, 1066749325, as read, so whichever
                            // check runs first fills the cache entry for the other.
                            Object reporterGetter = ClassLookup.methodCache.get(1066749325);
                            if (reporterGetter == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int classIndex = 2218 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                char classKey = (char) View.combineMeasuredStates(0, 0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                reporterGetter = ((Class) ClassLookup.load(classIndex, classKey,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 31))
                                        .getMethod("RemoteActionCompatParcelizer", null);
                                ClassLookup.methodCache.put(1066749325, reporterGetter);
                            }
                            reporter = ((Method) reporterGetter).invoke(null, null);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        // Six strings are decoded for the configure call, alternating between b
                        // and a. Each length argument sets how many decoded chars that string
                        // keeps.
                        int firstLength = 48 - Color.blue(0);
                        int[] firstInts = {};
                        Object[] firstOut = new Object[1];
                        b(firstLength, firstInts, firstOut);
                        String first = (String) firstOut[0];
                        int secondLength = 64 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        char[] secondChars = {};
                        Object[] secondOut = new Object[1];
                        a(secondLength, secondChars, secondOut);
                        String second = (String) secondOut[0];
                        int thirdLength = 63 - TextUtils.indexOf("", '0', 0, 0);
                        char[] thirdChars = {};
                        Object[] thirdOut = new Object[1];
                        a(thirdLength, thirdChars, thirdOut);
                        String third = (String) thirdOut[0];
                        int fourthLength = TextUtils.getCapsMode("", 0, 0) + 71;
                        int[] fourthInts = {};
                        Object[] fourthOut = new Object[1];
                        b(fourthLength, fourthInts, fourthOut);
                        String fourth = (String) fourthOut[0];
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int fifthLength = 6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        char[] fifthChars = {};
                        Object[] fifthOut = new Object[1];
                        a(fifthLength, fifthChars, fifthOut);
                        String fifth = (String) fifthOut[0];
                        int sixthLength = TextUtils.getTrimmedLength("") + 36;
                        int[] sixthInts = {};
                        Object[] sixthOut = new Object[1];
                        b(sixthLength, sixthInts, sixthOut);
                        String sixth = (String) sixthOut[0];
                        try {
                            // The configure method, looked up with the name IconCompatParcelizer,
                            // takes the application context, four strings, the boolean true and
                            // two more strings. Positions 0 to 7 of configArgs give that order.
                            Object[] configArgs = new Object[8];
                            configArgs[7] = sixth;
                            configArgs[6] = fifth;
                            configArgs[5] = true;
                            configArgs[4] = fourth;
                            configArgs[3] = third;
                            configArgs[2] = second;
                            configArgs[1] = first;
                            configArgs[0] = applicationContext;
                            Object configureMethod = ClassLookup.methodCache.get(-1641271951);
                            if (configureMethod == null) {
                                configureMethod = ((Class) ClassLookup.load((ViewConfiguration.getMaximumFlingVelocity()
                                        >> 16) + 2179, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        38 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class,
                                        String.class, String.class, boolean.class, String.class, String.class);
                                ClassLookup.methodCache.put(-1641271951, configureMethod);
                            }
                            ((Method) configureMethod).invoke(reporter, configArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        // This counter step runs only after a successful configure. The
                        // skipped-bucket path and the null-context path reach the check without
                        // it.
                        int doneCounter = MediaBrowserCompatSearchResultReceiver + 89;
                        MediaDescriptionCompat = doneCounter % 128;
                        int doneParity = doneCounter % 2;
                    }
                }
                // broken collects an Exception from reading the timestamp or the time. It ends in
                // the bare RuntimeException at the bottom, and the exception itself is dropped.
                broken: {
                    byte[] table;
                    long timestamp;
                    Exception problem;
                    try {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class holder = (Class) ClassLookup.load((packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1) + 492, (char) TextUtils.indexOf("", "", 0, 0),
                                27 - Gravity.getAbsoluteGravity(0, 0));
                        table = $$a;
                        byte timeStart = (byte) (table[65] - 1);
                        byte timeLength = (byte) -table[54];
                        byte timeOffset = (byte) -table[72];
                        Object[] timeName = new Object[1];
                        c(timeStart, timeLength, timeOffset, timeName);
                        // Reads the same timestamp field read uses, so the two checks share the
                        // cached array and its time.
                        timestamp = holder.getField((String) timeName[0]).getLong(null);
                    } catch (Exception thrown) {
                        problem = thrown;
                        break broken;
                    }
                    Object[] result;
                    fresh: {
                        if (timestamp != -1L) {
                            int staleCounter = MediaBrowserCompatSearchResultReceiver + 65;
                            MediaDescriptionCompat = staleCounter % 128;
                            int staleParity = staleCounter % 2;
                            // This window is 1878 rather than 1923. Timestamp 10000 stays valid
                            // through now 11878, and now 11879 rebuilds.
                            long expiry = timestamp + 1878L;
                            long now;
                            try {
                                int timeClassLength = KeyEvent.keyCodeFromString("") + 22;
                                char[] timeClassChars = {};
                                Object[] timeClassName = new Object[1];
                                a(timeClassLength, timeClassChars, timeClassName);
                                Class<?> timeSource = Class.forName((String) timeClassName[0]);
                                int timeMethodLength = MotionEvent.axisFromString("") + 16;
                                char[] timeMethodChars = {};
                                Object[] timeMethodName = new Object[1];
                                a(timeMethodLength, timeMethodChars, timeMethodName);
                                now = ((Long) timeSource.getDeclaredMethod((String) timeMethodName[0]).invoke(null))
                                        .longValue();
                            } catch (Exception thrown) {
                                problem = thrown;
                                break broken;
                            }
                            // The comparison is inclusive here: expiry equal to now still reuses
                            // the stored array.
                            if (expiry >= now) {
                                int classIndex = 491 - ExpandableListView.getPackedPositionGroup(0L);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class holder = (Class) ClassLookup.load(classIndex,
                                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                        27 - View.resolveSizeAndState(0, 0, 0));
                                byte stateStart = (byte) (table[6] - 1);
                                byte stateOffset = (byte) table[58];
                                Object[] stateName = new Object[1];
                                c(stateStart, (byte) (stateStart | 0x27), stateOffset, stateName);
                                Object stored = holder.getField((String) stateName[0]).get(null);
                                try {
                                    Object[] keyArgs = new Object[2];
                                    keyArgs[1] = 0;
                                    // This check passes 1189515100 to the key method and passes
                                    // the same literal again to the rebuild call below.
                                    keyArgs[0] = 1189515100;
                                    Object keyMethod = ClassLookup.methodCache.get(1517736333);
                                    if (keyMethod == null) {
                                        Class owner = (Class) ClassLookup.load(491
                                                - (ViewConfiguration.getScrollBarSize() >> 8),
                                                (char) TextUtils.getTrimmedLength(""),
                                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 27);
                                        byte keyStart = (byte) (table[13] + 1);
                                        byte keyLength = (byte) (table[95] - 1);
                                        Object[] keyName = new Object[1];
                                        c(keyStart, keyLength, (byte) (keyLength | 0xb), keyName);
                                        keyMethod = owner.getMethod((String) keyName[0], int.class, int.class);
                                        ClassLookup.methodCache.put(1517736333, keyMethod);
                                    }
                                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                    Object[] stepArgs = new Object[2];
                                    stepArgs[1] = key;
                                    stepArgs[0] = stored;
                                    Object stepMethod = ClassLookup.methodCache.get(-320092702);
                                    if (stepMethod == null) {
                                        stepMethod = ((Class) ClassLookup.load(2017
                                                - KeyEvent.normalizeMetaState(0),
                                                (char) (android.os.Process.myPid() >> 22),
                                                35 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                                .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                                Object[].class, int.class);
                                        ClassLookup.methodCache.put(-320092702, stepMethod);
                                    }
                                    result = (Object[]) ((Method) stepMethod).invoke(null, stepArgs);
                                    // Leaves fresh with the array from the stored value, skipping
                                    // the rebuild.
                                    break fresh;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                            }
                        }
                        // Rebuild path, taken for a -1 timestamp or an expired window. b decodes
                        // the checker class and method names.
                        int checkerClassLength = (android.os.Process.myPid() >> 22) + 16;
                        int[] checkerClassInts = {};
                        Object[] checkerClassName = new Object[1];
                        b(checkerClassLength, checkerClassInts, checkerClassName);
                        Class<?> checker = Class.forName((String) checkerClassName[0]);
                        int checkerMethodLength = Drawable.resolveOpacity(0, 0) + 16;
                        int[] checkerMethodInts = {};
                        Object[] checkerMethodName = new Object[1];
                        b(checkerMethodLength, checkerMethodInts, checkerMethodName);
                        // The checker receives this service. Its int becomes the first argument of
                        // the rebuild.
                        int serviceCode = ((Integer) checker.getMethod((String) checkerMethodName[0], Object.class)
                                .invoke(null, this)).intValue();
                        try {
                            Object[] initArgs = new Object[3];
                            // The rebuild receives (serviceCode, 0, 1189515100) and returns the
                            // fresh check array.
                            initArgs[2] = 1189515100;
                            initArgs[1] = 0;
                            initArgs[0] = serviceCode;
                            Object initMethod = ClassLookup.methodCache.get(27057028);
                            if (initMethod == null) {
                                int classIndex = KeyEvent.keyCodeFromString("") + 491;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class owner = (Class) ClassLookup.load(classIndex,
                                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                        (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 26);
                                byte initStart = (byte) (table[7] - 1);
                                byte initLength = (byte) (table[6] - 1);
                                Object[] initName = new Object[1];
                                c(initStart, initLength, (byte) initLength, initName);
                                initMethod = owner.getMethod((String) initName[0], int.class, int.class, int.class);
                                ClassLookup.methodCache.put(27057028, initMethod);
                            }
                            result = (Object[]) ((Method) initMethod).invoke(null, initArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        Class holder = (Class) ClassLookup.load(TextUtils.getCapsMode("", 0, 0) + 491,
                                (char) Color.alpha(0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 27);
                        byte stateStart = (byte) (table[6] - 1);
                        byte stateOffset = (byte) table[58];
                        Object[] stateName = new Object[1];
                        c(stateStart, (byte) (stateStart | 0x27), stateOffset, stateName);
                        // The fresh array replaces the stored one before the time is read.
                        holder.getField((String) stateName[0]).set(null, result);
                        long now;
                        try {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int timeClassLength = 23 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            char[] timeClassChars = {};
                            Object[] timeClassName = new Object[1];
                            a(timeClassLength, timeClassChars, timeClassName);
                            Class<?> timeSource = Class.forName((String) timeClassName[0]);
                            int timeMethodLength = 15 - Color.green(0);
                            char[] timeMethodChars = {};
                            Object[] timeMethodName = new Object[1];
                            a(timeMethodLength, timeMethodChars, timeMethodName);
                            now = ((Long) timeSource.getDeclaredMethod((String) timeMethodName[0]).invoke(null))
                                    .longValue();
                        } catch (Exception ignored) {
                            // A failure reading the time becomes a bare RuntimeException, and the
                            // fresh array stays stored without a new timestamp.
                            throw new RuntimeException();
                        }
                        Long boxedNow = now;
                        Class timeHolder = (Class) ClassLookup.load(KeyEvent.keyCodeFromString("") + 491,
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 27);
                        byte timeStart = (byte) (table[65] - 1);
                        byte timeLength = (byte) -table[54];
                        byte timeOffset = (byte) -table[72];
                        Object[] timeName = new Object[1];
                        c(timeStart, timeLength, timeOffset, timeName);
                        // Records the rebuild time, so the next check within 1878 can reuse this
                        // array.
                        timeHolder.getField((String) timeName[0]).set(null, boxedNow);
                        int refreshCounter = MediaDescriptionCompat + 103;
                        MediaBrowserCompatSearchResultReceiver = refreshCounter % 128;
                        if (refreshCounter % 2 == 0) {
                            int trap = 5 % 5;
                        }
                    }
                    // Only exact equality of the first ints in slots 1 and 0 counts as a match.
                    int expected = ((int[]) result[1])[0];
                    int actual = ((int[]) result[0])[0];
                    if (actual == expected) {
                        // On a match, three chained steps run as in read. Each key comes from slot
                        // 9 of the array the previous step produced.
                        int firstKey = ((int[]) result[9])[0];
                        Object[] firstStep;
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = firstKey;
                            Object keyMethod = ClassLookup.methodCache.get(1517736333);
                            if (keyMethod == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class owner = (Class) ClassLookup.load((elapsedRealtimeNanos < 0L ? -1
                                        : elapsedRealtimeNanos == 0L ? 0 : 1) + 490,
                                        (char) TextUtils.indexOf("", "", 0, 0),
                                        ExpandableListView.getPackedPositionChild(0L) + 28);
                                byte keyStart = (byte) (table[13] + 1);
                                byte keyLength = (byte) (table[95] - 1);
                                Object[] keyName = new Object[1];
                                c(keyStart, keyLength, (byte) (keyLength | 0xb), keyName);
                                keyMethod = owner.getMethod((String) keyName[0], int.class, int.class);
                                ClassLookup.methodCache.put(1517736333, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] stepArgs = new Object[2];
                            stepArgs[1] = key;
                            stepArgs[0] = result;
                            Object stepMethod = ClassLookup.methodCache.get(-320092702);
                            if (stepMethod == null) {
                                stepMethod = ((Class) ClassLookup.load(TextUtils.indexOf("", "", 0) + 2017,
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                        KeyEvent.keyCodeFromString("") + 35))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ClassLookup.methodCache.put(-320092702, stepMethod);
                            }
                            firstStep = (Object[]) ((Method) stepMethod).invoke(null, stepArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        int secondKey = ((int[]) firstStep[9])[0];
                        Object[] secondStep;
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = secondKey;
                            Object keyMethod = ClassLookup.methodCache.get(1517736333);
                            if (keyMethod == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class owner = (Class) ClassLookup.load(492
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (char) ExpandableListView.getPackedPositionType(0L),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 27);
                                byte keyStart = (byte) (table[13] + 1);
                                byte keyLength = (byte) (table[95] - 1);
                                Object[] keyName = new Object[1];
                                c(keyStart, keyLength, (byte) (keyLength | 0xb), keyName);
                                keyMethod = owner.getMethod((String) keyName[0], int.class, int.class);
                                ClassLookup.methodCache.put(1517736333, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] stepArgs = new Object[2];
                            stepArgs[1] = key;
                            stepArgs[0] = firstStep;
                            Object stepMethod = ClassLookup.methodCache.get(-320092702);
                            if (stepMethod == null) {
                                stepMethod = ((Class) ClassLookup.load((ViewConfiguration.getScrollBarFadeDuration()
                                        >> 16) + 2017, (char) TextUtils.getOffsetBefore("", 0),
                                        TextUtils.lastIndexOf("", '0', 0) + 36))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ClassLookup.methodCache.put(-320092702, stepMethod);
                            }
                            secondStep = (Object[]) ((Method) stepMethod).invoke(null, stepArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        int thirdKey = ((int[]) secondStep[9])[0];
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = thirdKey;
                            Object keyMethod = ClassLookup.methodCache.get(1517736333);
                            if (keyMethod == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                float length = PointF.length(0.0F, 0.0F);
                                Class owner = (Class) ClassLookup.load((scrollFriction > 0.0F ? 1
                                        : scrollFriction == 0.0F ? 0 : -1) + 490,
                                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                        27 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                byte keyStart = (byte) (table[13] + 1);
                                byte keyLength = (byte) (table[95] - 1);
                                Object[] keyName = new Object[1];
                                c(keyStart, keyLength, (byte) (keyLength | 0xb), keyName);
                                keyMethod = owner.getMethod((String) keyName[0], int.class, int.class);
                                ClassLookup.methodCache.put(1517736333, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] stepArgs = new Object[2];
                            stepArgs[1] = key;
                            stepArgs[0] = secondStep;
                            Object stepMethod = ClassLookup.methodCache.get(-320092702);
                            if (stepMethod == null) {
                                stepMethod = ((Class) ClassLookup.load(AndroidCharacter.getMirror('0') + 1969,
                                        (char) TextUtils.getOffsetAfter("", 0), Color.green(0) + 35))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ClassLookup.methodCache.put(-320092702, stepMethod);
                            }
                            ((Method) stepMethod).invoke(null, stepArgs);
                            // Returns only after the third step succeeds. No delegate call or
                            // further setup happens on this path.
                            return;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    // Mismatch path: the strings in slots 2 to 8 become the report details in slot
                    // order.
                    List details = new ArrayList<>();
                    details.add((String) result[2]);
                    details.add((String) result[3]);
                    details.add((String) result[4]);
                    details.add((String) result[5]);
                    details.add((String) result[6]);
                    details.add((String) result[7]);
                    details.add((String) result[8]);
                    MismatchReport report = new MismatchReport(actual, expected, 1);
                    try {
                        Object[] reportArgs = {report};
                        byte[] names = $$d;
                        // Here the class name comes from d with literal offset 102 and size 80, so
                        // it is 84 bytes long, with its start taken from $$d[8].
                        byte classStart = (byte) names[8];
                        Object[] reporterClassName = new Object[1];
                        d((byte) 102, (byte) 80, classStart, reporterClassName);
                        Class<?> reporterClass = Class.forName((String) reporterClassName[0]);
                        // The method name comes from $$d[80], negated, and $$d[57], which serves
                        // as both size and start.
                        byte methodOffset = (byte) -names[80];
                        byte methodSize = (byte) names[57];
                        Object[] reporterMethodName = new Object[1];
                        d(methodOffset, methodSize, (byte) methodSize, reporterMethodName);
                        reporterClass.getMethod((String) reporterMethodName[0], IntegrityReport.class)
                                .invoke(null, reportArgs);
                    } catch (Throwable thrown) {
                        // As in read, the reporter's exception is thrown directly with its wrapper
                        // removed, which stops the method before the write.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    int firstKey = ((int[]) result[9])[0];
                    Object[] firstStep;
                    long reportCode;
                    Object reporter;
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = 0;
                        keyArgs[0] = firstKey;
                        Object keyMethod = ClassLookup.methodCache.get(1517736333);
                        if (keyMethod == null) {
                            int classIndex = TextUtils.indexOf("", '0', 0, 0) + 492;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class owner = (Class) ClassLookup.load(classIndex,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    View.getDefaultSize(0, 0) + 27);
                            byte keyStart = (byte) (table[13] + 1);
                            byte keyLength = (byte) (table[95] - 1);
                            Object[] keyName = new Object[1];
                            c(keyStart, keyLength, (byte) (keyLength | 0xb), keyName);
                            keyMethod = owner.getMethod((String) keyName[0], int.class, int.class);
                            ClassLookup.methodCache.put(1517736333, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] stepArgs = new Object[2];
                        stepArgs[1] = key;
                        stepArgs[0] = result;
                        Object stepMethod = ClassLookup.methodCache.get(-320092702);
                        if (stepMethod == null) {
                            // Color.rgb(0, 0, 0) gives an int with alpha 0xff, so adding 16779233
                            // brings the class index back into the same range the other step
                            // lookups use.
                            int classIndex = Color.rgb(0, 0, 0) + 16779233;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            float maxVolume = AudioTrack.getMaxVolume();
                            stepMethod = ((Class) ClassLookup.load(classIndex,
                                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    36 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ClassLookup.methodCache.put(-320092702, stepMethod);
                        }
                        firstStep = (Object[]) ((Method) stepMethod).invoke(null, stepArgs);
                        // Same encoding as in read: the XOR of expected and actual in the low 32
                        // bits with bit 32 set. For example, 7 and 7 would give 0x100000000, but
                        // this line runs only on a mismatch.
                        reportCode = (expected ^ actual) & 0xffffffffL | 0x100000000L;
                        Object reporterGetter = ClassLookup.methodCache.get(1066749325);
                        if (reporterGetter == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            reporterGetter = ((Class) ClassLookup.load(2217
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    31 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                    .getMethod("RemoteActionCompatParcelizer", null);
                            ClassLookup.methodCache.put(1066749325, reporterGetter);
                        }
                        reporter = ((Method) reporterGetter).invoke(null, null);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    String tag = BaseActivity.getReportTag();
                    try {
                        Object[] writeArgs = new Object[4];
                        writeArgs[3] = tag;
                        writeArgs[2] = details;
                        writeArgs[1] = reportCode;
                        // The first int of write is 836098489 here, which separates this report
                        // from the one written by read.
                        writeArgs[0] = 836098489;
                        Object writeMethod = ClassLookup.methodCache.get(-874641368);
                        if (writeMethod == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            writeMethod = ((Class) ClassLookup.load(2180
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (char) (1
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                    38 - View.MeasureSpec.getMode(0)))
                                    .getMethod("write", int.class, long.class, List.class, String.class);
                            ClassLookup.methodCache.put(-874641368, writeMethod);
                        }
                        ((Method) writeMethod).invoke(reporter, writeArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // The second step runs on the first step's array before the method gives up.
                    int secondKey = ((int[]) firstStep[9])[0];
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = 0;
                        keyArgs[0] = secondKey;
                        Object keyMethod = ClassLookup.methodCache.get(1517736333);
                        if (keyMethod == null) {
                            Class owner = (Class) ClassLookup.load((ViewConfiguration.getScrollBarSize()
                                    >> 8) + 491, (char) Gravity.getAbsoluteGravity(0, 0),
                                    TextUtils.getCapsMode("", 0, 0) + 27);
                            byte keyStart = (byte) (table[13] + 1);
                            byte keyLength = (byte) (table[95] - 1);
                            Object[] keyName = new Object[1];
                            c(keyStart, keyLength, (byte) (keyLength | 0xb), keyName);
                            keyMethod = owner.getMethod((String) keyName[0], int.class, int.class);
                            ClassLookup.methodCache.put(1517736333, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] stepArgs = new Object[2];
                        stepArgs[1] = key;
                        stepArgs[0] = firstStep;
                        Object stepMethod = ClassLookup.methodCache.get(-320092702);
                        if (stepMethod == null) {
                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            stepMethod = ((Class) ClassLookup.load((actionTimeout < 0L ? -1
                                    : actionTimeout == 0L ? 0 : 1) + 2016,
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (android.os.Process.myPid() >> 22) + 35))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ClassLookup.methodCache.put(-320092702, stepMethod);
                        }
                        ((Method) stepMethod).invoke(null, stepArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // throw null raises a NullPointerException, so attaching the context fails
                    // after a mismatch.
                    throw null;
                }
                // Reached only through break broken. The exception held in problem is not
                // attached.
                throw new RuntimeException();
            }
            // A Throwable from any reflective call under failed ends here, and its cause is thrown
            // when the reflective wrapper has one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * The dispatcher gets x = -1514133293 and y = 1514133293, so x + y = 0, which is not 1, and
     * the stop handler runs with startId. Its Boolean result is unboxed here.
     */
    @Override
    public final boolean IconCompatParcelizer(int startId) {
        return (Boolean) MediaBrowserCompatCustomActionResultReceiver(new Object[]{this, startId}, -1514133293,
                1514133293, startId);
    }

    /**
     * The dispatcher gets x = -745373321 and y = 745373322, so x + y = 1 and read performs the
     * check. The identity hash only fills z, which cancels out, and Service.onCreate runs only if
     * the check matches.
     */
    @Override
    public final void onCreate() {
        MediaBrowserCompatCustomActionResultReceiver(new Object[]{this}, -745373321, 745373322,
                System.identityHashCode(this));
    }

    // Builds a string from the byte table $$a.
    private static void c(int start, byte size, byte offset, Object[] out) {
        // index starts at 54 - offset and moves forward one table byte per output byte. value
        // starts at 119 - start and becomes the first byte.
        int index = 54 - offset;
        byte[] table = $$a;
        int value = 119 - start;
        // The string has 44 - size bytes. For example, size 40 gives 4 bytes, with last = 3 as the
        // final position.
        byte[] bytes = new byte[44 - size];
        int last = 43 - size;
        int position;
        // A null table shifts the starting index and value. A non-null table keeps both as
        // computed above.
        if (table == null) {
            position = 0;
            index++;
            value += -last;
        } else {
            position = 0;
        }
        while (true) {
            // Each byte is stored before the end test, so the first byte is the starting value and
            // each later byte subtracts the next table byte.
            bytes[position] = (byte) value;
            if (position == last) {
                // String(byte[], int) with high byte 0 maps each byte b to the char b & 0xff, with
                // no charset involved.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            int delta = -table[index];
            index++;
            value += delta;
        }
    }

    // Builds a string from the byte table $$d.
    private static void d(int offset, short size, short start, Object[] out) {
        // index starts at 106 - offset and value at 114 - start. Each following byte adds the next
        // table byte plus 4, so a table byte of -4 repeats the previous value.
        int index = 106 - offset;
        byte[] table = $$d;
        int value = 114 - start;
        // The string has size + 4 bytes. For example, size 80 gives 84, with last = 83.
        byte[] bytes = new byte[size + 4];
        int last = size + 3;
        int position;
        if (table == null) {
            position = 0;
            index++;
            value = last + value + 4;
        } else {
            position = 0;
        }
        while (true) {
            // The byte cast keeps the low 8 bits, so value can exceed 127 without changing the
            // stored byte's meaning.
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = table[index];
            index++;
            value = value + delta + 4;
        }
    }

    // Builds a string from the byte table $$g.
    private static void e(short start, int size, int offset, Object[] out) {
        // value starts at start + 65. count is 1 - size * 2, so size 0 gives one byte and size -2
        // gives five.
        int value = start + 65;
        int count = 1 - size * 2;
        byte[] table = $$g;
        // index is incremented before each read, so the first table byte used sits at offset + 5.
        int index = offset + 4;
        byte[] bytes = new byte[count];
        int position;
        if (table == null) {
            value = count + value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            // With a count of 1 the loop returns right after this store, so the table is never
            // read for one-character names.
            bytes[position] = (byte) value;
            if (next == count) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += table[index];
            position = next;
        }
    }

    /**
     * Erasure turns the cast to T into no check, so any Throwable, checked or not, is thrown
     * unchanged. The RuntimeException return type only lets callers write throw rethrow$(t).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives static read a way to run Service.onCreate on the instance, since super calls are only
     * allowed from instance code of this class.
     */
    private void super$onCreate() {
        super.onCreate();
    }
}
