/*
 * Runs an integrity check while the activity is attached and created, and otherwise forwards each
 * lifecycle callback to an event subject that bindToLifecycle hands out. attachBaseContext and
 * onCreate each get a check value through reflective calls. When that value falls outside
 * 99000..99999, they first initialize a shared instance with the application context and six
 * decoded strings. Both then load a cached state array or rebuild it, compare its first two int
 * slots, and step it three more times through an index method and an entry method, reporting and
 * writing details on a mismatch. onPause and onResume pass the application context to that same
 * instance. Reflective Method objects are shared through ClassResolver.methodCache under fixed int
 * keys, and the static counters, masks and byte sources are shared by every method and decode
 * helper here.
 */
package sdk.pendo.io.activities;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.branedex.prism1.phoenix.core.view.activities.BaseActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import guard.ArgList;
import guard.ArgListBase;
import guard.CipherCore;
import guard.ClassResolver;
import guard.IndexState;

import sdk.pendo.io.f7.d;
import sdk.pendo.io.f7.g;
import sdk.pendo.io.w6.a;

/**
 * Activity that publishes its lifecycle events through a subject.
 */
public class BaseRxActivity extends AppCompatActivity {
    /**
     * Source bytes for decodeMethodName, which reads them as successive deltas subtracted from a
     * running value.
     */
    private static final byte[] methodNameBytes = {};
    private static final int methodNameSize;
    /**
     * decodeCounter and decodeParity are the decode helpers' shared counters; each update adds a
     * constant to one of them and keeps the sum modulo 128, so both stay within 0..127.
     */
    private static int decodeCounter;
    private static int decodeParity;
    /**
     * Source bytes for decodeReportName; onCreate and attachBaseContext also index it directly to
     * get the start and count arguments for the reporter's class and method names.
     */
    private static final byte[] reportNameBytes;
    private static final int reportNameSize;
    /**
     * Source bytes for decodeFieldName. The lifecycle code also reads fixed positions such as 6,
     * 11, 12 and 74 to build its start and count arguments, so the array must be at least 75 bytes
     * long for those lookups.
     */
    private static final byte[] fieldNameBytes;
    /**
     * Read as fieldBase wherever a field or method name is decoded; the stamp field uses fieldBase
     * + 4, the build method uses fieldBase, and the index method uses fieldBase - 5.
     */
    private static final int fieldNameSize;
    /**
     * flowCounter and flowParity are the lifecycle methods' shared counters. Each callback adds a
     * constant to one of them and stores the sum modulo 128 in the other, so both stay within
     * 0..127 and depend on the order in which callbacks ran.
     */
    private static int flowCounter;
    private static int flowParity;
    /**
     * The three masks are folded into every character decodeChars produces, each first XORed with
     * the same 64-bit constant, so changing any of them changes every decoded string.
     */
    private static long maskLong;
    private static int maskInt;
    private static char maskChar;
    /**
     * Key material for decodeBlocks. It is transformed element by element into a local array
     * before use, and the rounds read its entries 0 through 17, so it needs at least 18 entries.
     */
    private static int[] blockKey;
    /**
     * One subject per activity instance, created by a.n(). onCreate, onStart, onResume, onPause,
     * onStop and onDestroy each push the matching sdk.pendo.io.f7.a constant into it, and
     * bindToLifecycle passes it to g.a.
     */
    private final a<sdk.pendo.io.f7.a> lifecycleSubject = a.n();

    static {
        // The static initializer sets the sizes, resets both counter pairs to 0 and 1, and
        // installs the masks and key array before any lifecycle method can read them.
        methodNameSize = 182;
        decodeCounter = 0;
        decodeParity = 1;
        reportNameBytes = new byte[]{};
        reportNameSize = 47;
        fieldNameBytes = new byte[]{};
        fieldNameSize = 42;
        flowCounter = 0;
        flowParity = 1;
        maskLong = -9151032670720739624L;
        maskInt = 766654168;
        maskChar = '\u61df';
        blockKey = new int[]{};
    }

    /**
     * Runs the integrity check before the framework's own onCreate, so a failure in any reflective
     * step stops creation before AppCompat setup and before CREATE is published.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // Every Throwable, checked or not, is caught at the end and passed through rethrow, so
        // this body can call reflective methods without a throws clause.
        try {
            int unused = 2 % 2;
            // flowParity plus a constant, reduced modulo 128, becomes flowCounter; the same
            // pattern repeats across the class. With the initial flowParity of 1 this gives 32.
            int tick = flowParity + 31;
            flowCounter = tick % 128;
            int tickParity = tick % 2;
            // The shift comes from the package name's code point at index 10 and the seed from the
            // target SDK version, so renaming the package or changing the target SDK changes what
            // decodeChars yields and therefore which class is loaded below.
            // ActivityThread.currentApplication is static, so it is invoked with a null receiver.
            int checkShift = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getPackageName().codePointAt(10) - 110;
            char checkSeed = (char) (((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                    .getApplicationInfo().targetSdkVersion + 60214);
            Object[] checkClassName = new Object[1];
            // decodeChars returns nothing and writes its string into slot 0 of the holder array;
            // every decode helper here returns its result this way.
            decodeChars(new char[0], checkShift, new char[0], checkSeed, new char[0], checkClassName);
            // The decoded string must name a class that Class.forName can load; otherwise the
            // exception leaves through the outer catch and rethrow.
            Class<?> checkClass = Class.forName((String) checkClassName[0]);
            int checkNameLength = ((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getPackageName()
                    .codePointAt(2) - 104;
            Object[] checkMethodName = new Object[1];
            decodeBlocks(checkNameLength, new int[0], checkMethodName);
            // The reflectively found static no-argument method must return an Integer. Only the
            // last five decimal digits are kept: 1299500 gives 99500. Java's remainder keeps the
            // sign, so a negative result stays negative and fails the range test below.
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) checkMethodName[0]).invoke(null))
                    .intValue() % 100000;
            // Holds the error from any reflective step that breaks out of the checked block; after
            // the block its cause is unwrapped and rethrown.
            Throwable failure;
            checked: {
                // Values from 99000 through 99999 skip initialization and go straight to the state
                // check below; any other value, negatives included, first initializes the shared
                // instance.
                if (checkValue < 99000 || checkValue > 99999) {
                    // Prefers the activity's own base context. When none is attached, a context is
                    // fetched from a static no-argument method on a class whose name is decoded
                    // below.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        int fallbackTick = flowParity + 43;
                        flowCounter = fallbackTick % 128;
                        int fallbackParity = fallbackTick % 2;
                        // substring(0, 5).length() is 5 whenever the resource string has at least
                        // five characters, so this shift is 0; a shorter string makes substring
                        // throw, and the outer catch rethrows that.
                        int fallbackShift = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(2131952211).substring(0, 5).length() - 5;
                        // The long-press timeout is shifted right by 16, so any timeout below
                        // 65536 adds 0 and the seed is 56950, the same seed onPause's fallback
                        // reaches.
                        char fallbackSeed = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 56950);
                        Object[] fallbackClassName = new Object[1];
                        decodeChars(new char[0], fallbackShift, new char[0], fallbackSeed, new char[0],
                                fallbackClassName);
                        // Like the check class above, this name comes from decodeChars, so its
                        // result depends on the same masks and helper methods.
                        Class<?> fallbackClass = Class.forName((String) fallbackClassName[0]);
                        // The package name length minus 8 becomes the number of characters
                        // decodeBlocks keeps, so it must not exceed twice the length of the
                        // encoded int array.
                        int fallbackNameLength = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getPackageName().length() - 8;
                        Object[] fallbackMethodName = new Object[1];
                        decodeBlocks(fallbackNameLength, new int[0], fallbackMethodName);
                        // getMethod with no parameter types followed by invoke(null, null)
                        // requires a public static no-argument method; a null result skips
                        // initialization below.
                        baseContext = (Context) fallbackClass.getMethod((String) fallbackMethodName[0])
                                .invoke(null, null);
                    }
                    if (baseContext != null) {
                        // Both onCreate and onPause hand the shared instance the application
                        // context rather than the activity's base context.
                        baseContext = baseContext.getApplicationContext();
                        int appTick = flowParity + 13;
                        flowCounter = appTick % 128;
                        int appParity = appTick % 2;
                    }
                    if (baseContext != null) {
                        Object instance;
                        try {
                            // Looks up the singleton getter under key 1066749325. On a miss the
                            // class is resolved through ClassResolver.loadClass and the Method is
                            // stored, so later calls here and in onPause, onResume and
                            // attachBaseContext reuse it. Because these sites share one key, their
                            // loadClass arguments must resolve the same class.
                            Object getter = ClassResolver.methodCache.get(1066749325);
                            if (getter == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                // Each loadClass argument folds a platform value into a constant.
                                // Uptime is positive on a running device, so its sign makes the
                                // first argument 2217; the sign of elapsedRealtimeNanos minus 1
                                // makes the key 0; and a key repeat delay below 65536 keeps the
                                // last argument at 30.
                                getter = ((Class) ClassResolver.loadClass((uptimeMillis < 0L ? -1
                                        : uptimeMillis == 0L ? 0 : 1) + 2216,
                                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                        - 1), 30 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                        .getMethod("RemoteActionCompatParcelizer", null);
                                ClassResolver.methodCache.put(1066749325, getter);
                            }
                            // The getter is static and takes no arguments; the object it returns
                            // is the receiver for the eight-argument initialization call below.
                            instance = ((Method) getter).invoke(null, null);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break checked;
                        }
                        // This shift reads a different resource id than the fallback path; it is
                        // likewise 0 whenever that string has at least five characters.
                        int firstShift = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(2131952392).substring(0, 5).length() - 5;
                        // codePointAt(14) requires a package name of at least 15 characters; a
                        // shorter name throws StringIndexOutOfBoundsException through the outer
                        // catch.
                        char firstSeed = (char) (((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getPackageName().codePointAt(14) - 103);
                        Object[] firstDecoded = new Object[1];
                        decodeChars(new char[0], firstShift, new char[0], firstSeed, new char[0], firstDecoded);
                        String firstArg = (String) firstDecoded[0];
                        int secondShift = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getPackageName().length() - 26;
                        // getBitsPerPixel returns -1 for format 0, which is not a known image
                        // format, so this seed is 0.
                        char secondSeed = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                        Object[] secondDecoded = new Object[1];
                        decodeChars(new char[0], secondShift, new char[0], secondSeed, new char[0], secondDecoded);
                        String secondArg = (String) secondDecoded[0];
                        // targetSdkVersion - 34 is 0 when the app targets API 34; both the shift
                        // and the seed of the third string move with the target SDK.
                        int thirdShift = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getApplicationInfo().targetSdkVersion - 34;
                        char thirdSeed = (char) (((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getApplicationInfo().targetSdkVersion - 34);
                        Object[] thirdDecoded = new Object[1];
                        decodeChars(new char[0], thirdShift, new char[0], thirdSeed, new char[0], thirdDecoded);
                        String thirdArg = (String) thirdDecoded[0];
                        // decodeChars adds the shift to a table char as (char) shift, so only its
                        // low 16 bits matter. At target SDK 34 this value is 1255194151, the same
                        // figure attachBaseContext gets from 1255194150 minus getBitsPerPixel(0).
                        int fourthShift = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getApplicationInfo().targetSdkVersion + 1255194117;
                        char fourthSeed = (char) (((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(2131952392).substring(0, 5).length() + 5349);
                        Object[] fourthDecoded = new Object[1];
                        decodeChars(new char[0], fourthShift, new char[0], fourthSeed, new char[0], fourthDecoded);
                        String fourthArg = (String) fourthDecoded[0];
                        // The length given to decodeBlocks only trims its output; the decoded
                        // characters themselves come from the block key and the encoded ints.
                        int fifthLength = android.os.Process.getGidForName("") + 6;
                        Object[] fifthDecoded = new Object[1];
                        decodeBlocks(fifthLength, new int[0], fifthDecoded);
                        String fifthArg = (String) fifthDecoded[0];
                        // codePointAt(18) requires a package name of at least 19 characters.
                        int sixthLength = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getPackageName().codePointAt(18) - 79;
                        Object[] sixthDecoded = new Object[1];
                        decodeBlocks(sixthLength, new int[0], sixthDecoded);
                        String sixthArg = (String) sixthDecoded[0];
                        try {
                            // The slots are filled from last to first but end up in parameter
                            // order: the context, four strings from decodeChars, the boolean true,
                            // then the two strings from decodeBlocks, matching the eight-parameter
                            // getMethod lookup below.
                            Object[] arguments = new Object[8];
                            arguments[7] = sixthArg;
                            arguments[6] = fifthArg;
                            arguments[5] = true;
                            arguments[4] = fourthArg;
                            arguments[3] = thirdArg;
                            arguments[2] = secondArg;
                            arguments[1] = firstArg;
                            arguments[0] = baseContext;
                            // Key -1641271951 is also used by attachBaseContext for this method,
                            // so both sites must load the same class and signature.
                            Object init = ClassResolver.methodCache.get(-1641271951);
                            if (init == null) {
                                // getPackedPositionChild(0L) returns -1 because position 0 is a
                                // group position, so classIndex is 2179, the index
                                // attachBaseContext also passes for this cached method.
                                int classIndex = ExpandableListView.getPackedPositionChild(0L) + 2180;
                                // View.getDefaultSize(0, 0) returns its size argument for an
                                // unspecified spec, so the key is 0.
                                char classKey = (char) View.getDefaultSize(0, 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                // A positive zoom-controls timeout gives sign 1, so the last
                                // argument is 38, as at the other sites that resolve this class.
                                init = ((Class) ClassResolver.loadClass(classIndex, classKey,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 37))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class,
                                        String.class, String.class, boolean.class, String.class, String.class);
                                ClassResolver.methodCache.put(-1641271951, init);
                            }
                            ((Method) init).invoke(instance, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break checked;
                        }
                    }
                }
                // Reads a stored stamp; -1 means no state has been cached yet, otherwise the
                // cached state is reused while the clock has not passed stamp + 1927.
                versionCheck: {
                    byte[] fieldBytes;
                    int fieldBase;
                    long stamp;
                    Exception lookupError;
                    try {
                        // View.resolveSize(0, 0) is 0, so the index is 491, the value used by
                        // every stamp, cache and index-method holder.
                        int stampIndex = 491 - View.resolveSize(0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        // AudioTrack.getMinVolume() is 0.0, so the key is 0; thread ids stay below
                        // 2^22 on Linux, so myTid() >> 22 is 0 and the last argument is 27.
                        Class stampHolder = (Class) ClassResolver.loadClass(stampIndex,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (android.os.Process.myTid() >> 22) + 27);
                        fieldBytes = fieldNameBytes;
                        // The stamp field name is built from fieldBytes[6], the negated
                        // fieldBytes[11] and fieldBase + 4; the same three values recur wherever
                        // the stamp is read or written, which keeps all of them on one field.
                        byte first = (byte) fieldBytes[6];
                        byte count = (byte) -fieldBytes[11];
                        fieldBase = fieldNameSize;
                        Object[] stampField = new Object[1];
                        decodeFieldName(first, count, (byte) (fieldBase + 4), stampField);
                        // getLong(null) reads a static long field; a missing field throws
                        // NoSuchFieldException, which ends in the bare RuntimeException below.
                        stamp = stampHolder.getField((String) stampField[0]).getLong(null);
                    } catch (Exception thrown) {
                        lookupError = thrown;
                        break versionCheck;
                    }
                    Object[] state;
                    loaded: {
                        // Any stamp other than -1 is checked for freshness; -1 goes straight to
                        // the rebuild path.
                        if (stamp != -1L) {
                            int stampTick = flowCounter + 19;
                            flowParity = stampTick % 128;
                            int stampParity = stampTick % 2;
                            // A stamp of 10000 gives a deadline of 11927, so the cached state is
                            // reused only while the clock method returns 11927 or less.
                            long deadline = stamp + 1927L;
                            long now;
                            try {
                                // Same target-SDK-based shift as in the initialization strings; at
                                // API 34 it is 0.
                                int clockShift = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getApplicationInfo().targetSdkVersion - 34;
                                char clockSeed = (char) (((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getPackageName().codePointAt(19) - 46);
                                Object[] clockClassName = new Object[1];
                                decodeChars(new char[0], clockShift, new char[0], clockSeed, new char[0],
                                        clockClassName);
                                Class<?> clockClass = Class.forName((String) clockClassName[0]);
                                // At target SDK 34 this shift is 1337626990, the value the rebuild
                                // path computes as 1337626990 minus the shifted fling velocity.
                                int clockMethodShift = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getApplicationInfo().targetSdkVersion + 1337626956;
                                char clockMethodSeed = (char) (((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getPackageName().length() + 21888);
                                Object[] clockMethodName = new Object[1];
                                decodeChars(new char[0], clockMethodShift, new char[0], clockMethodSeed, new char[0],
                                        clockMethodName);
                                // getDeclaredMethod with no parameter types and invoke(null)
                                // require a static no-argument method returning a Long; any
                                // failure breaks out of versionCheck.
                                now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null))
                                        .longValue();
                            } catch (Exception thrown) {
                                lookupError = thrown;
                                break versionCheck;
                            }
                            // While the stamp is fresh, the cached state is read from a static
                            // field and stepped once through the index and entry methods, skipping
                            // the rebuild below.
                            if (deadline >= now) {
                                Class cacheHolder = (Class) ClassResolver.loadClass(TextUtils.getOffsetBefore("", 0)
                                        + 491, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        26 - TextUtils.lastIndexOf("", '0', 0));
                                // fieldBytes[12] - 1 and fieldBytes[74] - 1 select the cache field
                                // name; the write on the rebuild path uses the same pair, so reads
                                // and writes address one field.
                                byte first = (byte) (fieldBytes[12] - 1);
                                byte count = (byte) (fieldBytes[74] - 1);
                                Object[] cacheField = new Object[1];
                                decodeFieldName(first, count, (byte) count, cacheField);
                                // get(null) reads a static field; its value is passed to the entry
                                // method as an Object[] without a check here, so a wrong type only
                                // fails inside that method.
                                Object cached = cacheHolder.getField((String) cacheField[0]).get(null);
                                try {
                                    Object[] lookupArgs = new Object[2];
                                    lookupArgs[1] = 0;
                                    // onCreate uses 413963101 as the first index argument and as
                                    // the third build argument, while attachBaseContext uses
                                    // 408396874 at the matching places, so the two callbacks
                                    // derive their state from different constants.
                                    lookupArgs[0] = 413963101;
                                    Object indexMethod = ClassResolver.methodCache.get(1517736333);
                                    if (indexMethod == null) {
                                        Class indexHolder = (Class) ClassResolver.loadClass(View.MeasureSpec.getMode(0)
                                                + 491, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                27 - Color.alpha(0));
                                        // Every index-method site passes start 22, count 23 and
                                        // fieldBase - 5, so all of them decode the same method
                                        // name and agree with the shared cache key 1517736333.
                                        byte start = (byte) 22;
                                        Object[] indexName = new Object[1];
                                        decodeFieldName(start, (byte) (start + 1), (byte) (fieldBase - 5), indexName);
                                        // The index method is static and takes two ints; it is
                                        // cached under 1517736333 and reused by every later step
                                        // in this class.
                                        indexMethod = indexHolder.getMethod((String) indexName[0], int.class, int.class);
                                        ClassResolver.methodCache.put(1517736333, indexMethod);
                                    }
                                    // The returned Integer is auto-unboxed; a null result would
                                    // throw NullPointerException and be recorded as the failure.
                                    int index = (Integer) ((Method) indexMethod).invoke(null, lookupArgs);
                                    Object[] entryArgs = new Object[2];
                                    entryArgs[1] = index;
                                    entryArgs[0] = cached;
                                    // Key -320092702 holds the static entry method that takes a
                                    // state array and an index and returns the next state array;
                                    // every step in this class goes through it.
                                    Object entryMethod = ClassResolver.methodCache.get(-320092702);
                                    if (entryMethod == null) {
                                        int entryIndex = 2017 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                        char entryKey = (char) (MotionEvent.axisFromString("") + 1);
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        entryMethod = ((Class) ClassResolver.loadClass(entryIndex, entryKey,
                                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                                + 34))
                                                .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                                Object[].class, int.class);
                                        ClassResolver.methodCache.put(-320092702, entryMethod);
                                    }
                                    // After this single step the state is ready for comparison, so
                                    // break loaded skips the rebuild and its stamp update.
                                    state = (Object[]) ((Method) entryMethod).invoke(null, entryArgs);
                                    // Leaving through loaded skips the block below, so a fresh
                                    // cache never rewrites the stamp.
                                    break loaded;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break checked;
                                }
                            }
                        }
                        // Reached when the stamp is -1 or has expired: a value computed from this
                        // activity seeds a new state array, which is cached together with a fresh
                        // stamp.
                        int defaultSize = View.getDefaultSize(0, 0);
                        // substring(0, 12) requires that resource string to have at least 12
                        // characters; its first code point sets the seed for the class name.
                        char computeSeed = (char) (((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(2131952610).substring(0, 12).codePointAt(0) + 1445);
                        Object[] computeClassName = new Object[1];
                        decodeChars(new char[0], defaultSize, new char[0], computeSeed, new char[0], computeClassName);
                        Class<?> computeClass = Class.forName((String) computeClassName[0]);
                        int computeShift = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getApplicationInfo().targetSdkVersion - 34;
                        // TextUtils.indexOf("", '0') is -1, so this seed is 32468.
                        char computeMethodSeed = (char) (TextUtils.indexOf("", '0') + 32469);
                        Object[] computeMethodName = new Object[1];
                        decodeChars(new char[0], computeShift, new char[0], computeMethodSeed, new char[0],
                                computeMethodName);
                        // The method takes one Object and is invoked statically with this
                        // activity; its Integer result becomes the first build argument.
                        int computed = ((Integer) computeClass.getMethod((String) computeMethodName[0], Object.class)
                                .invoke(null, this)).intValue();
                        try {
                            // The build arguments are the computed value, 0 and the same constant
                            // as the index lookup above, passed to a static three-int method that
                            // returns the new state array.
                            Object[] buildArgs = new Object[3];
                            buildArgs[2] = 413963101;
                            buildArgs[1] = 0;
                            buildArgs[0] = computed;
                            Object buildMethod = ClassResolver.methodCache.get(27057028);
                            if (buildMethod == null) {
                                // A touch slop below 256 and a maximum key code below 65536 both
                                // shift to 0, giving arguments 491 and 27.
                                Class builder = (Class) ClassResolver.loadClass((ViewConfiguration.getTouchSlop()
                                        >> 8) + 491, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 27);
                                byte first = (byte) fieldBytes[3];
                                byte count = (byte) fieldBytes[0];
                                Object[] buildName = new Object[1];
                                decodeFieldName(first, count, (byte) fieldBase, buildName);
                                buildMethod = builder.getMethod((String) buildName[0], int.class, int.class, int.class);
                                ClassResolver.methodCache.put(27057028, buildMethod);
                            }
                            // Any failure here, including a result that is not an Object[], is
                            // recorded as the failure and rethrown after the checked block.
                            state = (Object[]) ((Method) buildMethod).invoke(null, buildArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break checked;
                        }
                        // TextUtils.indexOf("", '0', 0) is -1, so the index is 491, the same cache
                        // holder read on the fresh path.
                        Class cacheHolder = (Class) ClassResolver.loadClass(490 - TextUtils.indexOf("", '0', 0),
                                (char) Color.green(0), View.MeasureSpec.getMode(0) + 27);
                        byte cacheFirst = (byte) (fieldBytes[12] - 1);
                        byte cacheCount = (byte) (fieldBytes[74] - 1);
                        Object[] cacheField = new Object[1];
                        decodeFieldName(cacheFirst, cacheCount, (byte) cacheCount, cacheField);
                        // The state is stored before the stamp. If the clock read below fails, the
                        // stamp keeps its old value of -1 or an expired time, so the next call
                        // rebuilds again instead of trusting a stamp with no matching state.
                        cacheHolder.getField((String) cacheField[0]).set(null, state);
                        long currentStamp;
                        try {
                            int clockShift = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion - 34;
                            char clockSeed = (char) (((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources().getString(2131951704).substring(0, 5).length() - 5);
                            Object[] clockClassName = new Object[1];
                            decodeChars(new char[0], clockShift, new char[0], clockSeed, new char[0], clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            // A minimum fling velocity below 65536 shifts to 0, giving 1337626990,
                            // which the fresh path reaches as targetSdkVersion + 1337626956 at API
                            // 34.
                            int clockMethodShift = 1337626990 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            float minVolume = AudioTrack.getMinVolume();
                            // getMinVolume() is 0.0, so its sign is 0 and the seed is 21914.
                            char clockMethodSeed = (char) (21914 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            Object[] clockMethodName = new Object[1];
                            decodeChars(new char[0], clockMethodShift, new char[0], clockMethodSeed, new char[0],
                                    clockMethodName);
                            currentStamp = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0])
                                    .invoke(null)).longValue();
                        } catch (Exception thrown) {
                            // A failed clock read here becomes a RuntimeException with no cause,
                            // after the new state has already been cached.
                            throw new RuntimeException();
                        }
                        // Field.set on a static long field unboxes this Long; passing a plain long
                        // would be boxed the same way.
                        Long boxedStamp = currentStamp;
                        Class stampHolder = (Class) ClassResolver.loadClass(View.getDefaultSize(0, 0) + 491,
                                (char) (android.os.Process.myPid() >> 22),
                                27 - (ViewConfiguration.getTapTimeout() >> 16));
                        byte stampFirst = (byte) fieldBytes[6];
                        byte stampCount = (byte) -fieldBytes[11];
                        Object[] stampField = new Object[1];
                        decodeFieldName(stampFirst, stampCount, (byte) (fieldBase + 4), stampField);
                        // Writing the current time as the stamp makes later calls within the
                        // window reuse the state just cached.
                        stampHolder.getField((String) stampField[0]).set(null, boxedStamp);
                    }
                    // state[0] and state[1] each hold an int array whose first element is
                    // compared; equal values take the quiet path, and unequal ones report and
                    // write details first.
                    int actual = ((int[]) state[1])[0];
                    int expected = ((int[]) state[0])[0];
                    if (expected == actual) {
                        // Each step reads slot 9 of the current state, turns it into an index
                        // through the index method, and passes the current state and that index to
                        // the entry method to get the next state.
                        int nextIndex = ((int[]) state[9])[0];
                        Object[] nextState;
                        try {
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = 0;
                            lookupArgs[0] = nextIndex;
                            Object indexMethod = ClassResolver.methodCache.get(1517736333);
                            if (indexMethod == null) {
                                // Fading edge length and the packed type of 0L both reduce to 0
                                // here, so these arguments resolve the same holder as the first
                                // index-method site.
                                Class indexHolder = (Class) ClassResolver.loadClass(491
                                        - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        (char) ExpandableListView.getPackedPositionType(0L),
                                        27 - TextUtils.indexOf("", "", 0, 0));
                                byte start = (byte) 22;
                                Object[] indexName = new Object[1];
                                decodeFieldName(start, (byte) (start + 1), (byte) (fieldBase - 5), indexName);
                                indexMethod = indexHolder.getMethod((String) indexName[0], int.class, int.class);
                                ClassResolver.methodCache.put(1517736333, indexMethod);
                            }
                            int index = (Integer) ((Method) indexMethod).invoke(null, lookupArgs);
                            Object[] entryArgs = new Object[2];
                            entryArgs[1] = index;
                            entryArgs[0] = state;
                            Object entryMethod = ClassResolver.methodCache.get(-320092702);
                            if (entryMethod == null) {
                                // convertQuartSecToDecDegrees(0) is 0.0, whose sign gives 2017.
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                // Thread CPU time is never negative, so the comparison against -1
                                // yields 1, and subtracting 1 gives key 0.
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                entryMethod = ((Class) ClassResolver.loadClass(2017 - (convertQuartSecToDecDegrees
                                        > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        (char) ((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 35))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ClassResolver.methodCache.put(-320092702, entryMethod);
                            }
                            nextState = (Object[]) ((Method) entryMethod).invoke(null, entryArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break checked;
                        }
                        // The second step repeats the first using nextState, so the three steps
                        // must run in order.
                        int followingIndex = ((int[]) nextState[9])[0];
                        Object[] followingState;
                        try {
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = 0;
                            lookupArgs[0] = followingIndex;
                            Object indexMethod = ClassResolver.methodCache.get(1517736333);
                            if (indexMethod == null) {
                                Class indexHolder = (Class) ClassResolver.loadClass(491
                                        - TextUtils.indexOf("", "", 0),
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        27 - (ViewConfiguration.getScrollBarSize() >> 8));
                                byte start = (byte) 22;
                                Object[] indexName = new Object[1];
                                decodeFieldName(start, (byte) (start + 1), (byte) (fieldBase - 5), indexName);
                                indexMethod = indexHolder.getMethod((String) indexName[0], int.class, int.class);
                                ClassResolver.methodCache.put(1517736333, indexMethod);
                            }
                            int index = (Integer) ((Method) indexMethod).invoke(null, lookupArgs);
                            Object[] entryArgs = new Object[2];
                            entryArgs[1] = index;
                            entryArgs[0] = nextState;
                            Object entryMethod = ClassResolver.methodCache.get(-320092702);
                            if (entryMethod == null) {
                                int entryIndex = KeyEvent.getDeadChar(0, 0) + 2017;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                entryMethod = ((Class) ClassResolver.loadClass(entryIndex,
                                        (char) (1
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        35 - View.resolveSizeAndState(0, 0, 0)))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ClassResolver.methodCache.put(-320092702, entryMethod);
                            }
                            followingState = (Object[]) ((Method) entryMethod).invoke(null, entryArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break checked;
                        }
                        // The third step's result is discarded; only the work inside the entry
                        // method matters here.
                        int lastIndex = ((int[]) followingState[9])[0];
                        try {
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = 0;
                            lookupArgs[0] = lastIndex;
                            Object indexMethod = ClassResolver.methodCache.get(1517736333);
                            if (indexMethod == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class indexHolder = (Class) ClassResolver.loadClass(492
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (char) View.getDefaultSize(0, 0),
                                        27 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                byte start = (byte) 22;
                                Object[] indexName = new Object[1];
                                decodeFieldName(start, (byte) (start + 1), (byte) (fieldBase - 5), indexName);
                                indexMethod = indexHolder.getMethod((String) indexName[0], int.class, int.class);
                                ClassResolver.methodCache.put(1517736333, indexMethod);
                            }
                            int index = (Integer) ((Method) indexMethod).invoke(null, lookupArgs);
                            Object[] entryArgs = new Object[2];
                            entryArgs[1] = index;
                            entryArgs[0] = followingState;
                            // A jump-tap timeout and the tap timeout both shift to 0, so this
                            // resolves the same entry method as the earlier sites.
                            Object entryMethod = ClassResolver.methodCache.get(-320092702);
                            if (entryMethod == null) {
                                int entryIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2017;
                                float length = PointF.length(0.0F, 0.0F);
                                entryMethod = ((Class) ClassResolver.loadClass(entryIndex,
                                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                        35 - (ViewConfiguration.getTapTimeout() >> 16)))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ClassResolver.methodCache.put(-320092702, entryMethod);
                            }
                            ((Method) entryMethod).invoke(null, entryArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break checked;
                        }
                    } else {
                        // The seven strings in state[2] through state[8] are collected in order
                        // into the list that is later passed to the write method.
                        List details = new ArrayList<>();
                        details.add((String) state[2]);
                        details.add((String) state[3]);
                        details.add((String) state[4]);
                        details.add((String) state[5]);
                        details.add((String) state[6]);
                        details.add((String) state[7]);
                        details.add((String) state[8]);
                        // ArgList packs expected, actual and 1 for the reporter below, which takes
                        // it as an ArgListBase.
                        ArgList report = new ArgList(expected, actual, 1);
                        try {
                            Object[] reportArgs = {report};
                            // The reporter's class and method names come from decodeReportName
                            // with starts 143 and 126 and counts taken from fixed positions in
                            // reportNameBytes.
                            byte[] reportBytes = reportNameBytes;
                            byte first = (byte) reportBytes[104];
                            byte count = (byte) reportBytes[60];
                            Object[] reporterName = new Object[1];
                            decodeReportName((short) 143, first, count, reporterName);
                            Class<?> reporter = Class.forName((String) reporterName[0]);
                            byte methodFirst = (byte) reportBytes[21];
                            byte methodCount = (byte) reportBytes[0];
                            Object[] reportMethodName = new Object[1];
                            decodeReportName((short) 126, methodFirst, methodCount, reportMethodName);
                            reporter.getMethod((String) reportMethodName[0], ArgListBase.class).invoke(null, reportArgs);
                        } catch (Throwable thrown) {
                            // An exception from the reporter is unwrapped and thrown at once
                            // instead of being stored in failure, so it skips the state steps and
                            // the write.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // The mismatch path takes the same three steps through slot 9, with the
                        // write between the first and second step.
                        int nextIndex = ((int[]) state[9])[0];
                        Object[] nextState;
                        long flags;
                        Object instance;
                        try {
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = 0;
                            lookupArgs[0] = nextIndex;
                            Object indexMethod = ClassResolver.methodCache.get(1517736333);
                            if (indexMethod == null) {
                                int classIndex = TextUtils.lastIndexOf("", '0', 0) + 492;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class indexHolder = (Class) ClassResolver.loadClass(classIndex,
                                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        Gravity.getAbsoluteGravity(0, 0) + 27);
                                byte start = (byte) 22;
                                Object[] indexName = new Object[1];
                                decodeFieldName(start, (byte) (start + 1), (byte) (fieldBase - 5), indexName);
                                indexMethod = indexHolder.getMethod((String) indexName[0], int.class, int.class);
                                ClassResolver.methodCache.put(1517736333, indexMethod);
                            }
                            int index = (Integer) ((Method) indexMethod).invoke(null, lookupArgs);
                            Object[] entryArgs = new Object[2];
                            entryArgs[1] = index;
                            entryArgs[0] = state;
                            Object entryMethod = ClassResolver.methodCache.get(-320092702);
                            if (entryMethod == null) {
                                int entryIndex = 2017 - Gravity.getAbsoluteGravity(0, 0);
                                char entryKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                entryMethod = ((Class) ClassResolver.loadClass(entryIndex, entryKey,
                                        36 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ClassResolver.methodCache.put(-320092702, entryMethod);
                            }
                            nextState = (Object[]) ((Method) entryMethod).invoke(null, entryArgs);
                            // The low 32 bits hold expected XOR actual and bit 32 is always set.
                            // For expected 3 and actual 5 the XOR is 6, giving 0x100000006; the
                            // 0xffffffffL mask stops a negative XOR from sign-extending into the
                            // high bits.
                            flags = (actual ^ expected) & 0xffffffffL | 0x100000000L;
                            Object getter = ClassResolver.methodCache.get(1066749325);
                            if (getter == null) {
                                // AndroidCharacter.getMirror('0') returns '0' (48), so the index
                                // is 2217, matching the other getter sites.
                                int getterIndex = 2265 - AndroidCharacter.getMirror('0');
                                char getterKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                getter = ((Class) ClassResolver.loadClass(getterIndex, getterKey,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 30))
                                        .getMethod("RemoteActionCompatParcelizer", null);
                                ClassResolver.methodCache.put(1066749325, getter);
                            }
                            instance = ((Method) getter).invoke(null, null);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break checked;
                        }
                        // The tag from BaseActivity is the last argument of the four-argument
                        // write call.
                        String tag = BaseActivity.getReportTag();
                        try {
                            Object[] writeArgs = new Object[4];
                            writeArgs[3] = tag;
                            writeArgs[2] = details;
                            writeArgs[1] = flags;
                            // onCreate's write uses -1794098208 as its first argument;
                            // attachBaseContext passes 628665931 at the same place.
                            writeArgs[0] = -1794098208;
                            Object writeMethod = ClassResolver.methodCache.get(-874641368);
                            if (writeMethod == null) {
                                // getTrimmedLength("") and Color.argb(0, 0, 0, 0) are both 0,
                                // giving 2179 and 38, the same arguments attachBaseContext
                                // computes as -16777178 minus Color.rgb(0, 0, 0).
                                writeMethod = ((Class) ClassResolver.loadClass(TextUtils.getTrimmedLength("") + 2179,
                                        (char) Gravity.getAbsoluteGravity(0, 0), 38 - Color.argb(0, 0, 0, 0)))
                                        .getMethod("write", int.class, long.class, List.class, String.class);
                                ClassResolver.methodCache.put(-874641368, writeMethod);
                            }
                            ((Method) writeMethod).invoke(instance, writeArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break checked;
                        }
                        // The remaining steps use nextState, which was produced before the write.
                        int followingIndex = ((int[]) nextState[9])[0];
                        Object[] followingState;
                        try {
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = 0;
                            lookupArgs[0] = followingIndex;
                            Object indexMethod = ClassResolver.methodCache.get(1517736333);
                            if (indexMethod == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class indexHolder = (Class) ClassResolver.loadClass(491
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 27);
                                byte start = (byte) 22;
                                Object[] indexName = new Object[1];
                                decodeFieldName(start, (byte) (start + 1), (byte) (fieldBase - 5), indexName);
                                indexMethod = indexHolder.getMethod((String) indexName[0], int.class, int.class);
                                ClassResolver.methodCache.put(1517736333, indexMethod);
                            }
                            int index = (Integer) ((Method) indexMethod).invoke(null, lookupArgs);
                            Object[] entryArgs = new Object[2];
                            entryArgs[1] = index;
                            entryArgs[0] = nextState;
                            Object entryMethod = ClassResolver.methodCache.get(-320092702);
                            if (entryMethod == null) {
                                int entryIndex = 2016 - ImageFormat.getBitsPerPixel(0);
                                char entryKey = (char) (android.os.Process.myPid() >> 22);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                entryMethod = ((Class) ClassResolver.loadClass(entryIndex, entryKey,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 34))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ClassResolver.methodCache.put(-320092702, entryMethod);
                            }
                            followingState = (Object[]) ((Method) entryMethod).invoke(null, entryArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break checked;
                        }
                        int[] trap = new int[expected];
                        int trapIndex = expected - 1;
                        trap[trapIndex] = 1;
                        Toast.makeText(null, trap[expected * trapIndex % 2 - 1], 1).show();
                        int lastIndex = ((int[]) followingState[9])[0];
                        try {
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = 0;
                            lookupArgs[0] = lastIndex;
                            Object indexMethod = ClassResolver.methodCache.get(1517736333);
                            if (indexMethod == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int classIndex = 490
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                char classKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class indexHolder = (Class) ClassResolver.loadClass(classIndex, classKey,
                                        28 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                byte start = (byte) 22;
                                Object[] indexName = new Object[1];
                                decodeFieldName(start, (byte) (start + 1), (byte) (fieldBase - 5), indexName);
                                indexMethod = indexHolder.getMethod((String) indexName[0], int.class, int.class);
                                ClassResolver.methodCache.put(1517736333, indexMethod);
                            }
                            int index = (Integer) ((Method) indexMethod).invoke(null, lookupArgs);
                            Object[] entryArgs = new Object[2];
                            entryArgs[1] = index;
                            entryArgs[0] = followingState;
                            Object entryMethod = ClassResolver.methodCache.get(-320092702);
                            if (entryMethod == null) {
                                entryMethod = ((Class) ClassResolver.loadClass(2017
                                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        (char) ExpandableListView.getPackedPositionGroup(0L),
                                        35 - KeyEvent.keyCodeFromString("")))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ClassResolver.methodCache.put(-320092702, entryMethod);
                            }
                            ((Method) entryMethod).invoke(null, entryArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break checked;
                        }
                    }
                    // super.onCreate runs only after the check, the state steps and any report
                    // have finished without error; CREATE is then published to the subject.
                    super.onCreate(bundle);
                    lifecycleSubject.onNext(sdk.pendo.io.f7.a.CREATE);
                    int exitTick = flowParity + 87;
                    flowCounter = exitTick % 128;
                    if (exitTick % 2 != 0) {
                        throw null;
                    }
                    return;
                }
                // Reached only when reading the stamp or the clock breaks out of versionCheck; the
                // caught exception is dropped and a RuntimeException without a cause is thrown.
                throw new RuntimeException();
            }
            // Reflective failures arrive as InvocationTargetException; the cause, when present, is
            // thrown in its place so callers see the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow throws the Throwable unchanged; the throw keyword only satisfies the
            // compiler, since rethrow never returns.
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes a block-encoded string of the given length into {@code out[0]}.
     */
    private static void decodeBlocks(int length, int[] data, Object[] out) {
        // A 16-round Feistel decoder. Each pass unpacks two ints into four 16-bit chars, joins
        // them into 32-bit left and right halves, runs the rounds with the round keys, and writes
        // four chars back starting at index * 2; the first length chars then become the result.
        try {
            int unused = 2 % 2;
            // CipherCore carries index, left and right, and is passed to the reflective round and
            // step methods so they can read and change the same state.
            CipherCore cipher = new CipherCore();
            char[] block = new char[4];
            // Two chars per input int; new String(chars, 0, length) at the end throws if length is
            // negative or larger than data.length * 2.
            char[] chars = new char[data.length * 2];
            // key starts out as the static array; the transformed copy replaces only this local
            // reference, so blockKey itself is never changed.
            int[] key = BaseRxActivity.blockKey;
            Throwable failure;
            prepared: {
                // Each key entry goes through a static one-int method cached under -790518499; a
                // failure stops preparation and is rethrown after the block.
                if (key != null) {
                    int keyLength = key.length;
                    int[] transformed = new int[keyLength];
                    for (int k = 0; k < keyLength; k++) {
                        int value = key[k];
                        int result;
                        try {
                            Object[] args = {value};
                            Object method = ClassResolver.methodCache.get(-790518499);
                            if (method == null) {
                                int classIndex = View.resolveSizeAndState(0, 0, 0) + 1530;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class holder = (Class) ClassResolver.loadClass(classIndex,
                                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        TextUtils.indexOf("", '0', 0) + 38);
                                byte start = (byte) -1;
                                Object[] name = new Object[1];
                                // decodeMethodName produces the name of that one-int method; the
                                // cache means this decoding runs only on the first miss.
                                decodeMethodName(start, (byte) (start & 0x2a), (byte) 0, name);
                                method = holder.getMethod((String) name[0], int.class);
                                ClassResolver.methodCache.put(-790518499, method);
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break prepared;
                        }
                        transformed[k] = result;
                    }
                    // From here on, key holds the transformed entries, and only its length is
                    // used.
                    key = transformed;
                }
                // keyLength sizes roundKeys, and the copy below takes that many entries from
                // source, so source must be at least as long as key.
                int keyLength = key.length;
                int[] roundKeys = new int[keyLength];
                // source starts again from the static blockKey and goes through the same
                // transformation, so roundKeys ends up holding transformed values, not the raw
                // ones.
                int[] source = BaseRxActivity.blockKey;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] transformed = new int[sourceLength];
                    int k = 0;
                    while (k < sourceLength) {
                        int loopTick = decodeCounter + 53;
                        decodeParity = loopTick % 128;
                        if (loopTick % 2 == 0) {
                            int value = source[k];
                            int result;
                            try {
                                Object[] args = {value};
                                Object method = ClassResolver.methodCache.get(-790518499);
                                if (method == null) {
                                    Class holder = (Class) ClassResolver.loadClass(TextUtils.getOffsetBefore("",
                                            0) + 1530, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            View.resolveSizeAndState(0, 0, 0) + 37);
                                    byte start = (byte) -1;
                                    Object[] name = new Object[1];
                                    decodeMethodName(start, (byte) (start & 0x2a), (byte) 0, name);
                                    method = holder.getMethod((String) name[0], int.class);
                                    ClassResolver.methodCache.put(-790518499, method);
                                }
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break prepared;
                            }
                            transformed[k] = result;
                            k %= 0;
                        } else {
                            // Transforms source[k] with the same cached method and moves to the
                            // next element.
                            int value = source[k];
                            int result;
                            try {
                                Object[] args = {value};
                                Object method = ClassResolver.methodCache.get(-790518499);
                                if (method == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class holder = (Class) ClassResolver.loadClass((pointLength > 0.0F ? 1
                                            : pointLength == 0.0F ? 0 : -1) + 1530, (char) TextUtils.getCapsMode("", 0, 0),
                                            37 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                    byte start = (byte) -1;
                                    Object[] name = new Object[1];
                                    decodeMethodName(start, (byte) (start & 0x2a), (byte) 0, name);
                                    method = holder.getMethod((String) name[0], int.class);
                                    ClassResolver.methodCache.put(-790518499, method);
                                }
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break prepared;
                            }
                            transformed[k] = result;
                            k++;
                        }
                    }
                    source = transformed;
                }
                // roundKeys is a private copy, so permuteKeys can reorder it without touching
                // source or blockKey.
                System.arraycopy(source, 0, roundKeys, 0, keyLength);
                // The index starts at 0 for every call; the reflective step at the end of each
                // pass is the only code that moves it.
                cipher.index = 0;
                decoding: while (true) {
                    // The loop ends when cipher.index reaches data.length. This method never
                    // advances the index itself, so the step method must move it forward or the
                    // loop does not end.
                    if (cipher.index < data.length) {
                        int blockTick = decodeCounter + 69;
                        decodeParity = blockTick % 128;
                        int blockParity = blockTick % 2;
                        // Each int splits into its high and low 16 bits: 0x00410042 becomes chars
                        // 0x0041 and 0x0042, and data[index + 1] supplies the other two, so an odd
                        // data length runs past the array on the last pass.
                        block[0] = (char) (data[cipher.index] >> 16);
                        block[1] = (char) data[cipher.index];
                        block[2] = (char) (data[cipher.index + 1] >> 16);
                        block[3] = (char) data[cipher.index + 1];
                        // Rebuilds the halves from the chars; since each char is at most 0xFFFF,
                        // the result equals the original int bit for bit.
                        cipher.left = (block[0] << 16) + block[1];
                        cipher.right = (block[2] << 16) + block[3];
                        // The round keys are permuted before and after each block, so their order
                        // at block n depends on every earlier block, and blocks must be decoded in
                        // order.
                        CipherCore.permuteKeys(roundKeys);
                        // Sixteen rounds read roundKeys[0] through roundKeys[15].
                        for (int round = 0; round < 16; round++) {
                            int roundTick = decodeParity + 27;
                            decodeCounter = roundTick % 128;
                            int roundParity = roundTick % 2;
                            // Each round XORs the left half with its round key and derives a mixed
                            // value from it; the reflective function turns that into the new right
                            // half while the old right half becomes the left.
                            cipher.left ^= roundKeys[round];
                            // roundValue works on the left half after the XOR, so these two lines
                            // must stay in this order.
                            int mixed = CipherCore.roundValue(cipher.left);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = cipher;
                                args[2] = cipher;
                                args[1] = mixed;
                                args[0] = cipher;
                                Object method = ClassResolver.methodCache.get(448442984);
                                if (method == null) {
                                    Class holder = (Class) ClassResolver.loadClass(1058
                                            - (ViewConfiguration.getScrollBarSize() >> 8),
                                            (char) (-1 - MotionEvent.axisFromString("")),
                                            View.MeasureSpec.getMode(0) + 24);
                                    byte start = (byte) -1;
                                    Object[] name = new Object[1];
                                    decodeMethodName(start, (byte) (start & 0x29), (byte) 0, name);
                                    method = holder.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    ClassResolver.methodCache.put(448442984, method);
                                }
                                // The function receives the cipher in three slots and the mixed
                                // value in the second, matching the getMethod parameter list of
                                // Object, int, Object, Object.
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            cipher.left = cipher.right;
                            cipher.right = next;
                        }
                        // After the last round the halves are swapped back, then roundKeys[16] is
                        // applied to the right half and roundKeys[17] to the left.
                        int swap = cipher.left;
                        cipher.left = cipher.right;
                        cipher.right = swap;
                        cipher.right ^= roundKeys[16];
                        cipher.left ^= roundKeys[17];
                        int leftValue = cipher.left;
                        int rightValue = cipher.right;
                        // The unsigned shift keeps zeros in the high bits; the char cast drops
                        // them anyway, so only the top 16 bits of each half reach the output.
                        block[0] = (char) (cipher.left >>> 16);
                        block[1] = (char) cipher.left;
                        block[2] = (char) (cipher.right >>> 16);
                        block[3] = (char) cipher.right;
                        // Permuting the keys again after the block completes the pair of
                        // permutations done for every block.
                        CipherCore.permuteKeys(roundKeys);
                        // Writes four chars at index * 2 through index * 2 + 3; they fit in the
                        // output array when index moves in steps of two.
                        chars[cipher.index * 2] = block[0];
                        chars[cipher.index * 2 + 1] = block[1];
                        chars[cipher.index * 2 + 2] = block[2];
                        chars[cipher.index * 2 + 3] = block[3];
                        try {
                            // The step method receives the cipher twice; its exceptions are
                            // unwrapped and thrown at once instead of being stored in failure.
                            Object[] args = {cipher, cipher};
                            Object method = ClassResolver.methodCache.get(-310164818);
                            if (method == null) {
                                // KeyEvent.keyCodeFromString("") and the sign of the global action
                                // timeout fold into the class arguments, in the same way as the
                                // other loadClass sites.
                                int classIndex = KeyEvent.keyCodeFromString("") + 1337;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class holder = (Class) ClassResolver.loadClass(classIndex,
                                        (char) (1
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        36 - TextUtils.getTrimmedLength(""));
                                byte start = (byte) -1;
                                Object[] name = new Object[1];
                                decodeMethodName(start, (byte) (start & 0x2b), (byte) 0, name);
                                method = holder.getMethod((String) name[0], Object.class, Object.class);
                                ClassResolver.methodCache.put(-310164818, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    // Only the first length chars are kept, so padding left over from the final
                    // block is dropped.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Preparation or round failures reach here; the cause is preferred so callers see the
            // error raised inside the reflective method.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes a character-encoded string into {@code out[0]}.
     */
    private static void decodeChars(char[] key, int shift, char[] table, char seed, char[] data, Object[] out) {
        // Decodes data one char at a time. Two reflective methods pick a table position and a key
        // position from the shared IndexState, a third updates that state, and a fourth mixes a
        // key char and a table entry into a new table value; each output char is the updated key
        // char XOR the input char XOR the three masks.
        try {
            int unused = 2 % 2;
            // IndexState carries index and value between this loop and the reflective methods; the
            // third call's effect on value is read back further down.
            IndexState state = new IndexState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // Working copies keep the caller's arrays unchanged even though the loop rewrites
            // table and key entries.
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // The seed goes into the first key char and the shift into the third table char, so
            // key needs at least one entry and table at least three.
            keyCopy[0] ^= seed;
            // (char) shift keeps only the low 16 bits, so shifts that differ by a multiple of
            // 65536 act alike, and the compound += narrows the sum back to a char.
            tableCopy[2] += (char) shift;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            state.index = 0;
            // One pass per input char; the output has the same length as data.
            while (state.index < dataLength) {
                int loopTick = decodeCounter + 105;
                decodeParity = loopTick % 128;
                int loopParity = loopTick % 2;
                Throwable failure;
                step: {
                    int tablePosition;
                    int keyPosition;
                    try {
                        Object[] args = {state};
                        // Both position methods take the IndexState and return an Integer; they
                        // are cached under 2078934361 and -1645505163.
                        Object method = ClassResolver.methodCache.get(2078934361);
                        if (method == null) {
                            Class holder = (Class) ClassResolver.loadClass(ExpandableListView.getPackedPositionType(0L)
                                    + 1744, (char) (android.os.Process.myTid() >> 22), 22 - Color.argb(0, 0, 0, 0));
                            byte start = (byte) -1;
                            Object[] name = new Object[1];
                            decodeMethodName(start, (byte) (start & 0x32), (byte) 0, name);
                            method = holder.getMethod((String) name[0], Object.class);
                            ClassResolver.methodCache.put(2078934361, method);
                        }
                        // tablePosition indexes tableCopy and keyPosition indexes keyCopy below,
                        // so both must be within their arrays.
                        tablePosition = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = ClassResolver.methodCache.get(-1645505163);
                        if (secondMethod == null) {
                            int classIndex = TextUtils.getOffsetAfter("", 0) + 118;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            secondMethod = ((Class) ClassResolver.loadClass(classIndex,
                                    (char) (1472 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 33))
                                    .getMethod("", Object.class);
                            ClassResolver.methodCache.put(-1645505163, secondMethod);
                        }
                        // Failures in either position lookup end this pass and are rethrown after
                        // the step block.
                        keyPosition = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // keyCopy[index % 4] cycles over the first four key chars. The product fits an
                    // int: at most 65535 * 32718 = 2144174130, below 2147483647.
                    int scaled = keyCopy[state.index % 4] * 32718;
                    char entry = tableCopy[tablePosition];
                    try {
                        // The update method receives the state, the scaled key char and the table
                        // entry as an int; it returns nothing, and its effect shows up in
                        // state.value.
                        Object[] args = new Object[3];
                        args[2] = (int) entry;
                        args[1] = scaled;
                        args[0] = state;
                        Object method = ClassResolver.methodCache.get(-74699720);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 491;
                            float maxVolume = AudioTrack.getMaxVolume();
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class holder = (Class) ClassResolver.loadClass(classIndex,
                                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    28 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            byte start = (byte) -1;
                            byte count = (byte) (start + 1);
                            Object[] name = new Object[1];
                            // Like every decodeMethodName call here, base is 0, so the decoded
                            // name is one character long.
                            decodeMethodName(start, count, (byte) count, name);
                            method = holder.getMethod((String) name[0], Object.class, int.class, int.class);
                            ClassResolver.methodCache.put(-74699720, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // The second scaled value uses the key char at keyPosition, not the cycling
                    // position used above.
                    int scaledNext = keyCopy[keyPosition] * 32718;
                    char nextEntry = tableCopy[tablePosition];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) nextEntry;
                        args[0] = scaledNext;
                        Object method = ClassResolver.methodCache.get(102454288);
                        if (method == null) {
                            int classIndex = 332 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            char classKey = (char) (18962 - Color.alpha(0));
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class holder = (Class) ClassResolver.loadClass(classIndex, classKey,
                                    31 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                            byte start = (byte) -1;
                            Object[] name = new Object[1];
                            decodeMethodName(start, (byte) (start & 0x36), (byte) 0, name);
                            method = holder.getMethod((String) name[0], int.class, int.class);
                            ClassResolver.methodCache.put(102454288, method);
                        }
                        // The mixing method returns a Character, which is unboxed into the table
                        // value stored next.
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // The mixed char goes into the table at keyPosition and state.value into the
                    // key at the same position, so each output char depends on all earlier ones
                    // and decoding must run from index 0 upward.
                    tableCopy[keyPosition] = mixed;
                    keyCopy[keyPosition] = state.value;
                    int position = state.index;
                    char encoded = data[state.index];
                    // The updated key char, the encoded char and the three masks, each first XORed
                    // with one 64-bit constant, are combined as a long and narrowed to int and
                    // then to char, keeping the low 16 bits.
                    result[position] = (char) (int) (keyCopy[keyPosition] ^ encoded ^ (maskLong ^ 0x810100452db236d8L)
                            ^ (int) (maskInt ^ 0x810100452db236d8L)
                            ^ (char) (int) (maskChar ^ 0x810100452db236d8L));
                    state.index++;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The decoded string is only placed into out[0] once the counter update below has
            // finished.
            String decoded = new String(result);
            int exitTick = decodeCounter + 17;
            decodeParity = exitTick % 128;
            if (exitTick % 2 == 0) {
                throw null;
            }
            // Callers read this slot right after the call, so nothing is written there if decoding
            // fails.
            out[0] = decoded;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onPause() {
        // Passes the application context to the shared instance through a one-argument method
        // cached under 490936031, then publishes PAUSE before the framework's own onPause.
        try {
            int unused = 2 % 2;
            int tick = flowCounter + 115;
            flowParity = tick % 128;
            int tickParity = tick % 2;
            // As in onCreate, the base context is preferred and a reflective fallback is used only
            // when it is null.
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                int fallbackTick = flowParity + 123;
                flowCounter = fallbackTick % 128;
                int fallbackParity = fallbackTick % 2;
                // codePointAt(22) requires a package name of at least 23 characters.
                int fallbackShift = ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getPackageName()
                        .codePointAt(22) - 105;
                // Thread priorities run from -20 to 19, so adding 20 gives 0..39 and shifting by 6
                // gives 0; the seed is 56950, the same as onCreate's fallback seed.
                char fallbackSeed = (char) (56950 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                Object[] fallbackClassName = new Object[1];
                decodeChars(new char[0], fallbackShift, new char[0], fallbackSeed, new char[0], fallbackClassName);
                Class<?> fallbackClass = Class.forName((String) fallbackClassName[0]);
                // With a resource string of at least five characters this length is 18.
                int fallbackNameLength = ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                        .getString(2131951704).substring(0, 5).length() + 13;
                Object[] fallbackMethodName = new Object[1];
                decodeBlocks(fallbackNameLength, new int[0], fallbackMethodName);
                // A null result from the fallback skips the notification and goes straight to
                // PAUSE.
                baseContext = (Context) fallbackClass.getMethod((String) fallbackMethodName[0]).invoke(null, null);
            }
            if (baseContext != null) {
                // Only the application context is passed on, as in onCreate.
                baseContext = baseContext.getApplicationContext();
            }
            notified: {
                // A null context skips the notification block entirely.
                if (baseContext != null) {
                    int pauseTick = flowParity + 27;
                    flowCounter = pauseTick % 128;
                    int pauseParity = pauseTick % 2;
                    try {
                        // The even-parity branch resolves the getter and the pause method and then
                        // leaves through notified, which is what lets PAUSE be published.
                        if (pauseParity == 0) {
                            Object getter = ClassResolver.methodCache.get(1066749325);
                            if (getter == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                getter = ((Class) ClassResolver.loadClass((elapsedRealtime < 0L ? -1
                                        : elapsedRealtime == 0L ? 0 : 1) + 2216,
                                        (char) ExpandableListView.getPackedPositionGroup(0L),
                                        30 - TextUtils.getOffsetAfter("", 0)))
                                        .getMethod("RemoteActionCompatParcelizer", null);
                                ClassResolver.methodCache.put(1066749325, getter);
                            }
                            Object instance = ((Method) getter).invoke(null, null);
                            Object[] args = {baseContext};
                            // Key 490936031 is used only by onPause and differs from onResume's
                            // 2080906068, so the two callbacks resolve separate one-Context
                            // methods.
                            Object pauseMethod = ClassResolver.methodCache.get(490936031);
                            if (pauseMethod == null) {
                                int classIndex = 2179 - TextUtils.indexOf("", "", 0, 0);
                                float length = PointF.length(0.0F, 0.0F);
                                pauseMethod = ((Class) ClassResolver.loadClass(classIndex,
                                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                        38 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                        .getMethod("IconCompatParcelizer", Context.class);
                                ClassResolver.methodCache.put(490936031, pauseMethod);
                            }
                            ((Method) pauseMethod).invoke(instance, args);
                            break notified;
                        }
                        Object getter = ClassResolver.methodCache.get(1066749325);
                        if (getter == null) {
                            // Color.rgb(0, 0, 0) is 0xFF000000, so adding 16777216 gives key 0;
                            // with getPackedPositionGroup(0L) equal to 0 the index is 2217.
                            getter = ((Class) ClassResolver.loadClass(2217
                                    - ExpandableListView.getPackedPositionGroup(0L),
                                    (char) (Color.rgb(0, 0, 0) + 16777216),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 30))
                                    .getMethod("RemoteActionCompatParcelizer", null);
                            ClassResolver.methodCache.put(1066749325, getter);
                        }
                        Object instance = ((Method) getter).invoke(null, null);
                        Object[] args = {baseContext};
                        Object pauseMethod = ClassResolver.methodCache.get(490936031);
                        if (pauseMethod == null) {
                            int classIndex = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2179;
                            char classKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            pauseMethod = ((Class) ClassResolver.loadClass(classIndex, classKey,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 37))
                                    .getMethod("IconCompatParcelizer", Context.class);
                            ClassResolver.methodCache.put(490936031, pauseMethod);
                        }
                        ((Method) pauseMethod).invoke(instance, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    throw null;
                }
            }
            // PAUSE reaches subscribers before super.onPause runs, the reverse of onResume's
            // order.
            lifecycleSubject.onNext(sdk.pendo.io.f7.a.PAUSE);
            super.onPause();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onResume() {
        // Resolves the same singleton and calls its one-Context write method with the application
        // context, then runs super.onResume and publishes RESUME.
        try {
            int unused = 2 % 2;
            int tick = flowParity + 121;
            flowCounter = tick % 128;
            if (tick % 2 != 0) {
                getBaseContext();
                throw null;
            }
            // Unlike onPause, this fallback builds its class-name seed from the package name
            // length plus 56924.
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                int fallbackTick = flowCounter + 51;
                flowParity = fallbackTick % 128;
                int fallbackParity = fallbackTick % 2;
                // A double-tap timeout below 65536 shifts to 0, so the shift is 0.
                int fallbackShift = ViewConfiguration.getDoubleTapTimeout() >> 16;
                char fallbackSeed = (char) (((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getPackageName()
                        .length() + 56924);
                Object[] fallbackClassName = new Object[1];
                decodeChars(new char[0], fallbackShift, new char[0], fallbackSeed, new char[0], fallbackClassName);
                Class<?> fallbackClass = Class.forName((String) fallbackClassName[0]);
                // This uses the same package character as onCreate's check length but subtracts 91
                // instead of 104, so it is 13 larger.
                int fallbackNameLength = ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getPackageName()
                        .codePointAt(2) - 91;
                Object[] fallbackMethodName = new Object[1];
                decodeBlocks(fallbackNameLength, new int[0], fallbackMethodName);
                baseContext = (Context) fallbackClass.getMethod((String) fallbackMethodName[0]).invoke(null, null);
            }
            if (baseContext != null) {
                int appTick = flowParity + 77;
                flowCounter = appTick % 128;
                if (appTick % 2 != 0) {
                    baseContext.getApplicationContext();
                    throw null;
                }
                // The application context is what the write method receives.
                baseContext = baseContext.getApplicationContext();
            }
            // A null context skips the notification but still lets super.onResume run and RESUME
            // be published.
            if (baseContext != null) {
                try {
                    Object getter = ClassResolver.methodCache.get(1066749325);
                    if (getter == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        getter = ((Class) ClassResolver.loadClass((convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 2217,
                                (char) View.resolveSizeAndState(0, 0, 0), 30 - TextUtils.indexOf("", "", 0, 0)))
                                .getMethod("RemoteActionCompatParcelizer", null);
                        ClassResolver.methodCache.put(1066749325, getter);
                    }
                    Object instance = ((Method) getter).invoke(null, null);
                    Object[] args = {baseContext};
                    // Key 2080906068 holds the write overload that takes one Context; the
                    // four-argument write used on a mismatch is cached separately under
                    // -874641368.
                    Object resumeMethod = ClassResolver.methodCache.get(2080906068);
                    if (resumeMethod == null) {
                        resumeMethod = ((Class) ClassResolver.loadClass(Gravity.getAbsoluteGravity(0, 0) + 2179,
                                (char) KeyEvent.getDeadChar(0, 0), TextUtils.getOffsetBefore("", 0) + 38))
                                .getMethod("write", Context.class);
                        ClassResolver.methodCache.put(2080906068, resumeMethod);
                    }
                    ((Method) resumeMethod).invoke(instance, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // The framework resumes first and RESUME is published after it, so subscribers see the
            // event only once the activity is resumed.
            super.onResume();
            lifecycleSubject.onNext(sdk.pendo.io.f7.a.RESUME);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // Same check as onCreate, run as soon as the context is attached; it uses the context
        // passed in rather than getBaseContext, and its stamp window is stamp + 1982.
        try {
            int unused = 2 % 2;
            // super.attachBaseContext runs first, so the activity already has its base context
            // when the checks begin.
            super.attachBaseContext(context);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The global action timeout is positive, so its sign is 1 and the shift is 0.
            int checkShift = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1;
            char checkSeed = (char) (60248 - KeyEvent.keyCodeFromString(""));
            Object[] checkClassName = new Object[1];
            decodeChars(new char[0], checkShift, new char[0], checkSeed, new char[0], checkClassName);
            Class<?> checkClass = Class.forName((String) checkClassName[0]);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // convertQuartSecToDecDegrees(0) is 0.0, so the length is 5.
            int checkNameLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                    + 5;
            Object[] checkMethodName = new Object[1];
            decodeBlocks(checkNameLength, new int[0], checkMethodName);
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) checkMethodName[0]).invoke(null))
                    .intValue() % 100000;
            Throwable failure;
            checked: {
                // The same 99000..99999 window as onCreate decides whether the instance is
                // initialized.
                if (checkValue < 99000 || checkValue > 99999) {
                    Context applicationContext;
                    // A null context leaves applicationContext null, which skips initialization
                    // but still runs the state check.
                    if (context != null) {
                        int contextTick = flowParity + 109;
                        flowCounter = contextTick % 128;
                        int contextParity = contextTick % 2;
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = context;
                    }
                    // Initialization needs a non-null application context, as in onCreate.
                    if (applicationContext != null) {
                        int appTick = flowCounter + 17;
                        flowParity = appTick % 128;
                        int appParity = appTick % 2;
                        Object instance;
                        try {
                            Object getter = ClassResolver.methodCache.get(1066749325);
                            if (getter == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                getter = ((Class) ClassResolver.loadClass((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 2216,
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        ExpandableListView.getPackedPositionType(0L) + 30))
                                        .getMethod("RemoteActionCompatParcelizer", null);
                                ClassResolver.methodCache.put(1066749325, getter);
                            }
                            instance = ((Method) getter).invoke(null, null);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break checked;
                        }
                        // The six strings are built as in onCreate, but their shifts and seeds
                        // come from platform calls rather than the package name and resources.
                        int firstShift = ViewConfiguration.getTapTimeout() >> 16;
                        char firstSeed = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        Object[] firstDecoded = new Object[1];
                        decodeChars(new char[0], firstShift, new char[0], firstSeed, new char[0], firstDecoded);
                        String firstArg = (String) firstDecoded[0];
                        int secondShift = Color.alpha(0);
                        char secondSeed = (char) TextUtils.getOffsetBefore("", 0);
                        Object[] secondDecoded = new Object[1];
                        decodeChars(new char[0], secondShift, new char[0], secondSeed, new char[0], secondDecoded);
                        String secondArg = (String) secondDecoded[0];
                        int thirdShift = ViewConfiguration.getTapTimeout() >> 16;
                        char thirdSeed = (char) (-1 - MotionEvent.axisFromString(""));
                        Object[] thirdDecoded = new Object[1];
                        decodeChars(new char[0], thirdShift, new char[0], thirdSeed, new char[0], thirdDecoded);
                        String thirdArg = (String) thirdDecoded[0];
                        // getBitsPerPixel(0) is -1, so this shift is 1255194151, matching
                        // onCreate's fourth shift at target SDK 34.
                        int fourthShift = 1255194150 - ImageFormat.getBitsPerPixel(0);
                        // getOffsetBefore("", 0) is 0, so the seed is 5354, which onCreate reaches
                        // as 5 plus 5349.
                        char fourthSeed = (char) (5354 - TextUtils.getOffsetBefore("", 0));
                        Object[] fourthDecoded = new Object[1];
                        decodeChars(new char[0], fourthShift, new char[0], fourthSeed, new char[0], fourthDecoded);
                        String fourthArg = (String) fourthDecoded[0];
                        // Thread ids stay below 2^22, so myTid() >> 22 is 0 and the length is 5.
                        int fifthLength = (android.os.Process.myTid() >> 22) + 5;
                        Object[] fifthDecoded = new Object[1];
                        decodeBlocks(fifthLength, new int[0], fifthDecoded);
                        String fifthArg = (String) fifthDecoded[0];
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // Elapsed real time is positive, so the length is 36.
                        int sixthLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 35;
                        Object[] sixthDecoded = new Object[1];
                        decodeBlocks(sixthLength, new int[0], sixthDecoded);
                        String sixthArg = (String) sixthDecoded[0];
                        try {
                            // Same argument layout as onCreate: context, four decoded strings,
                            // true, and the two block-decoded strings.
                            Object[] arguments = new Object[8];
                            arguments[7] = sixthArg;
                            arguments[6] = fifthArg;
                            arguments[5] = true;
                            arguments[4] = fourthArg;
                            arguments[3] = thirdArg;
                            arguments[2] = secondArg;
                            arguments[1] = firstArg;
                            arguments[0] = applicationContext;
                            // Shares key -1641271951 with onCreate, so the first callback to run
                            // resolves the method for both.
                            Object init = ClassResolver.methodCache.get(-1641271951);
                            if (init == null) {
                                init = ((Class) ClassResolver.loadClass(2179
                                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (char) TextUtils.indexOf("", "", 0, 0), 38 - TextUtils.getTrimmedLength("")))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class,
                                        String.class, String.class, boolean.class, String.class, String.class);
                                ClassResolver.methodCache.put(-1641271951, init);
                            }
                            ((Method) init).invoke(instance, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break checked;
                        }
                    }
                }
                // The parity of flowCounter + 11 picks which stamp-reading path runs below.
                int stateTick = flowCounter + 11;
                flowParity = stateTick % 128;
                int stateParity = stateTick % 2;
                int fieldBase;
                Object[] state;
                // Leaving refresh reuses the cached state, leaving rebuild builds a new one, and
                // leaving lookupFailed ends in a RuntimeException; the loaded block is exited with
                // state set.
                loaded: {
                    byte[] fieldBytes;
                    // The rebuild path follows the refresh block, so break rebuild skips the cache
                    // read.
                    rebuild: {
                        refresh: {
                            lookupFailed: {
                                Exception lookupError;
                                try {
                                    // The odd-parity path performs the freshness check against
                                    // stamp + 1982.
                                    if (stateParity != 0) {
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        int stampIndex = 491 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                        char stampKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        Class stampHolder = (Class) ClassResolver.loadClass(stampIndex, stampKey,
                                                28 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                        fieldBytes = fieldNameBytes;
                                        byte first = (byte) fieldBytes[6];
                                        byte count = (byte) -fieldBytes[11];
                                        fieldBase = fieldNameSize;
                                        Object[] stampField = new Object[1];
                                        decodeFieldName(first, count, (byte) (fieldBase + 4), stampField);
                                        long stamp = stampHolder.getField((String) stampField[0]).getLong(null);
                                        // -1 means no state has been stored yet and leads to a
                                        // rebuild.
                                        if (stamp != -1L) {
                                            // This window is 55 larger than onCreate's 1927: a
                                            // stamp of 10000 stays fresh through a clock value of
                                            // 11982 here.
                                            long deadline = stamp + 1982L;
                                            int clockShift = ExpandableListView.getPackedPositionGroup(0L);
                                            char clockSeed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                            Object[] clockClassName = new Object[1];
                                            decodeChars(new char[0], clockShift, new char[0], clockSeed, new char[0],
                                                    clockClassName);
                                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                                            int clockMethodShift = 1337626990 - TextUtils.getOffsetBefore("", 0);
                                            char clockMethodSeed = (char) ((ViewConfiguration.getMaximumFlingVelocity()
                                                    >> 16) + 21914);
                                            Object[] clockMethodName = new Object[1];
                                            decodeChars(new char[0], clockMethodShift, new char[0], clockMethodSeed,
                                                    new char[0], clockMethodName);
                                            // Reuses the cache only while the deadline is at or
                                            // after the clock value; a later clock value falls
                                            // through to a rebuild.
                                            if (deadline >= ((Long) clockClass.getDeclaredMethod(
                                                    (String) clockMethodName[0]).invoke(null)).longValue()) {
                                                // Goes on to read the cached state.
                                                break refresh;
                                            }
                                        }
                                        // An expired or -1 stamp rebuilds the state.
                                        break rebuild;
                                    }
                                    // getAbsoluteGravity(0, 0) is 0 and getMirror('0') is 48, so
                                    // the arguments are 491, key 0 and 27, the usual stamp holder.
                                    Class stampHolder = (Class) ClassResolver.loadClass(491
                                            - Gravity.getAbsoluteGravity(0, 0),
                                            (char) (AndroidCharacter.getMirror('0') - 48),
                                            75 - AndroidCharacter.getMirror('0'));
                                    byte[] probeBytes = fieldNameBytes;
                                    byte first = (byte) probeBytes[6];
                                    byte count = (byte) -probeBytes[11];
                                    byte base = (byte) (fieldNameSize + 4);
                                    Object[] stampField = new Object[1];
                                    decodeFieldName(first, count, base, stampField);
                                    stampHolder.getField((String) stampField[0]).getLong(null);
                                } catch (Exception thrown) {
                                    lookupError = thrown;
                                    break lookupFailed;
                                }
                                try {
                                    try {
                                        throw null;
                                    } catch (Exception thrown) {
                                        lookupError = thrown;
                                    }
                                } catch (Throwable thrown) {
                                    throw thrown;
                                }
                            }
                            // Any lookup failure lands here and becomes a RuntimeException without
                            // its original cause.
                            throw new RuntimeException();
                        }
                        // Thread CPU time is never negative, so the comparison with -1 yields 1
                        // and the index is 491.
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class cacheHolder = (Class) ClassResolver.loadClass((currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1) + 490, (char) KeyEvent.keyCodeFromString(""),
                                Color.green(0) + 27);
                        byte cacheFirst = (byte) (fieldBytes[12] - 1);
                        byte cacheCount = (byte) (fieldBytes[74] - 1);
                        Object[] cacheField = new Object[1];
                        decodeFieldName(cacheFirst, cacheCount, (byte) cacheCount, cacheField);
                        // The cache field is addressed by the same fieldBytes[12] - 1 and
                        // fieldBytes[74] - 1 pair as in onCreate, so both callbacks share one
                        // cached state.
                        Object cached = cacheHolder.getField((String) cacheField[0]).get(null);
                        try {
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = 0;
                            // attachBaseContext's constant 408396874 differs from onCreate's
                            // 413963101, but both read the same cache field.
                            lookupArgs[0] = 408396874;
                            Object indexMethod = ClassResolver.methodCache.get(1517736333);
                            if (indexMethod == null) {
                                int classIndex = 491 - TextUtils.indexOf("", "", 0, 0);
                                char classKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class indexHolder = (Class) ClassResolver.loadClass(classIndex, classKey,
                                        27 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                byte start = (byte) 22;
                                Object[] indexName = new Object[1];
                                // Same start, count and fieldBase - 5 as every other index-method
                                // site.
                                decodeFieldName(start, (byte) (start + 1), (byte) (fieldBase - 5), indexName);
                                indexMethod = indexHolder.getMethod((String) indexName[0], int.class, int.class);
                                ClassResolver.methodCache.put(1517736333, indexMethod);
                            }
                            int index = (Integer) ((Method) indexMethod).invoke(null, lookupArgs);
                            Object[] entryArgs = new Object[2];
                            entryArgs[1] = index;
                            entryArgs[0] = cached;
                            Object entryMethod = ClassResolver.methodCache.get(-320092702);
                            if (entryMethod == null) {
                                entryMethod = ((Class) ClassResolver.loadClass(2017
                                        - TextUtils.getOffsetBefore("", 0), (char) TextUtils.indexOf("", ""),
                                        34 - (byte) KeyEvent.getModifierMetaStateMask()))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ClassResolver.methodCache.put(-320092702, entryMethod);
                            }
                            state = (Object[]) ((Method) entryMethod).invoke(null, entryArgs);
                            break loaded;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break checked;
                        }
                    }
                    // Rebuild path, mirroring onCreate's: compute a value from this activity,
                    // build a state from it, cache it, then store a fresh stamp.
                    int pressedShift = ViewConfiguration.getPressedStateDuration() >> 16;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    char computeSeed = (char) (1525 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                    Object[] computeClassName = new Object[1];
                    // A pressed-state duration below 65536 shifts to 0, so the shift is 0; the
                    // seed subtracts the sign of elapsedRealtimeNanos from 1525.
                    decodeChars(new char[0], pressedShift, new char[0], computeSeed, new char[0], computeClassName);
                    Class<?> computeClass = Class.forName((String) computeClassName[0]);
                    int offsetAfter = TextUtils.getOffsetAfter("", 0);
                    char computeMethodSeed = (char) (32468 - KeyEvent.keyCodeFromString(""));
                    Object[] computeMethodName = new Object[1];
                    decodeChars(new char[0], offsetAfter, new char[0], computeMethodSeed, new char[0], computeMethodName);
                    // The compute method takes one Object and receives this activity, as in
                    // onCreate.
                    int computed = ((Integer) computeClass.getMethod((String) computeMethodName[0], Object.class)
                            .invoke(null, this)).intValue();
                    try {
                        Object[] buildArgs = new Object[3];
                        // The build arguments are the computed value, 0 and 408396874, in the same
                        // slots onCreate fills.
                        buildArgs[2] = 408396874;
                        buildArgs[1] = 0;
                        buildArgs[0] = computed;
                        Object buildMethod = ClassResolver.methodCache.get(27057028);
                        if (buildMethod == null) {
                            Class builder = (Class) ClassResolver.loadClass((ViewConfiguration.getPressedStateDuration()
                                    >> 16) + 491, (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    android.os.Process.getGidForName("") + 28);
                            byte first = (byte) fieldBytes[3];
                            byte count = (byte) fieldBytes[0];
                            Object[] buildName = new Object[1];
                            decodeFieldName(first, count, (byte) fieldBase, buildName);
                            buildMethod = builder.getMethod((String) buildName[0], int.class, int.class, int.class);
                            ClassResolver.methodCache.put(27057028, buildMethod);
                        }
                        state = (Object[]) ((Method) buildMethod).invoke(null, buildArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break checked;
                    }
                    // The cache write goes to the same field the fresh path reads from.
                    int cacheIndex = 491 - KeyEvent.getDeadChar(0, 0);
                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class cacheHolder = (Class) ClassResolver.loadClass(cacheIndex,
                            (char) (1 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1)),
                            27 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                    byte cacheFirst = (byte) (fieldBytes[12] - 1);
                    byte cacheCount = (byte) (fieldBytes[74] - 1);
                    Object[] cacheField = new Object[1];
                    decodeFieldName(cacheFirst, cacheCount, (byte) cacheCount, cacheField);
                    // As in onCreate, the state is stored before the stamp, so a clock failure
                    // leaves the old stamp in place.
                    cacheHolder.getField((String) cacheField[0]).set(null, state);
                    long currentStamp;
                    try {
                        int clockShift = TextUtils.getTrimmedLength("");
                        char clockSeed = (char) View.combineMeasuredStates(0, 0);
                        Object[] clockClassName = new Object[1];
                        decodeChars(new char[0], clockShift, new char[0], clockSeed, new char[0], clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int clockMethodShift = 1337626990 - (KeyEvent.getMaxKeyCode() >> 16);
                        char clockMethodSeed = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 21914);
                        Object[] clockMethodName = new Object[1];
                        decodeChars(new char[0], clockMethodShift, new char[0], clockMethodSeed, new char[0],
                                clockMethodName);
                        currentStamp = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null))
                                .longValue();
                    } catch (Exception thrown) {
                        // A clock failure becomes a RuntimeException without cause after the state
                        // has been cached.
                        throw new RuntimeException();
                    }
                    Long boxedStamp = currentStamp;
                    int stampIndex = TextUtils.indexOf("", "") + 491;
                    char stampKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class stampHolder = (Class) ClassResolver.loadClass(stampIndex, stampKey,
                            28 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    byte stampFirst = (byte) fieldBytes[6];
                    byte stampCount = (byte) -fieldBytes[11];
                    Object[] stampField = new Object[1];
                    decodeFieldName(stampFirst, stampCount, (byte) (fieldBase + 4), stampField);
                    // Storing the current time makes later checks within 1982 clock units reuse
                    // this state.
                    stampHolder.getField((String) stampField[0]).set(null, boxedStamp);
                    int storeTick = flowParity + 125;
                    flowCounter = storeTick % 128;
                    int storeParity = storeTick % 2;
                }
                // state[0][0] is the expected value and state[1][0] the actual one; unlike
                // onCreate, the mismatch branch comes first here.
                int actual = ((int[]) state[1])[0];
                int expected = ((int[]) state[0])[0];
                // A mismatch reports, steps, writes details and steps twice more before returning.
                if (expected != actual) {
                    List details = new ArrayList<>();
                    details.add((String) state[2]);
                    details.add((String) state[3]);
                    details.add((String) state[4]);
                    details.add((String) state[5]);
                    details.add((String) state[6]);
                    details.add((String) state[7]);
                    details.add((String) state[8]);
                    // Same ArgList shape as onCreate: expected, actual and 1.
                    ArgList report = new ArgList(expected, actual, 1);
                    try {
                        Object[] reportArgs = {report};
                        byte[] reportBytes = reportNameBytes;
                        // These names come from other byte positions and starts than onCreate's,
                        // so each report site decodes its names on its own.
                        byte first = (byte) reportBytes[60];
                        byte count = (byte) -reportBytes[69];
                        Object[] reporterName = new Object[1];
                        decodeReportName((short) 83, first, count, reporterName);
                        Class<?> reporter = Class.forName((String) reporterName[0]);
                        // The method-name start is read from reportBytes[60] as a short rather
                        // than given as a literal.
                        short methodStart = (short) reportBytes[60];
                        byte methodFirst = (byte) reportBytes[33];
                        byte methodCount = (byte) reportBytes[23];
                        Object[] reportMethodName = new Object[1];
                        decodeReportName(methodStart, methodFirst, methodCount, reportMethodName);
                        reporter.getMethod((String) reportMethodName[0], ArgListBase.class).invoke(null, reportArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // Same three-step walk through slot 9 as onCreate's mismatch path, with the
                    // write after the first step.
                    int nextIndex = ((int[]) state[9])[0];
                    Object[] nextState;
                    long flags;
                    Object instance;
                    try {
                        Object[] lookupArgs = new Object[2];
                        lookupArgs[1] = 0;
                        lookupArgs[0] = nextIndex;
                        Object indexMethod = ClassResolver.methodCache.get(1517736333);
                        if (indexMethod == null) {
                            int classIndex = 491 - Color.green(0);
                            float length = PointF.length(0.0F, 0.0F);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class indexHolder = (Class) ClassResolver.loadClass(classIndex,
                                    (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    28 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                            byte start = (byte) 22;
                            Object[] indexName = new Object[1];
                            decodeFieldName(start, (byte) (start + 1), (byte) (fieldBase - 5), indexName);
                            indexMethod = indexHolder.getMethod((String) indexName[0], int.class, int.class);
                            ClassResolver.methodCache.put(1517736333, indexMethod);
                        }
                        int index = (Integer) ((Method) indexMethod).invoke(null, lookupArgs);
                        Object[] entryArgs = new Object[2];
                        entryArgs[1] = index;
                        entryArgs[0] = state;
                        Object entryMethod = ClassResolver.methodCache.get(-320092702);
                        if (entryMethod == null) {
                            entryMethod = ((Class) ClassResolver.loadClass((ViewConfiguration.getDoubleTapTimeout()
                                    >> 16) + 2017, (char) View.getDefaultSize(0, 0), TextUtils.indexOf("", "", 0) + 35))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ClassResolver.methodCache.put(-320092702, entryMethod);
                        }
                        nextState = (Object[]) ((Method) entryMethod).invoke(null, entryArgs);
                        // Same layout as onCreate: bit 32 set, low 32 bits expected XOR actual;
                        // expected 7 and actual 7 would give 0x100000000, but equal values never
                        // reach this branch.
                        flags = (actual ^ expected) & 0xffffffffL | 0x100000000L;
                        Object getter = ClassResolver.methodCache.get(1066749325);
                        if (getter == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            getter = ((Class) ClassResolver.loadClass(2218
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (char) ExpandableListView.getPackedPositionType(0L),
                                    30 - View.combineMeasuredStates(0, 0)))
                                    .getMethod("RemoteActionCompatParcelizer", null);
                            ClassResolver.methodCache.put(1066749325, getter);
                        }
                        instance = ((Method) getter).invoke(null, null);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break checked;
                    }
                    // The tag from BaseActivity is again the last write argument.
                    String tag = BaseActivity.getReportTag();
                    try {
                        Object[] writeArgs = new Object[4];
                        writeArgs[3] = tag;
                        writeArgs[2] = details;
                        writeArgs[1] = flags;
                        // 628665931 marks this write as coming from attachBaseContext instead of
                        // onCreate.
                        writeArgs[0] = 628665931;
                        Object writeMethod = ClassResolver.methodCache.get(-874641368);
                        if (writeMethod == null) {
                            // Color.rgb(0, 0, 0) is -16777216, so -16777178 minus it is 38, the
                            // same argument onCreate passes for this class.
                            writeMethod = ((Class) ClassResolver.loadClass(2179
                                    - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (char) (-1 - TextUtils.indexOf("", '0')), -16777178 - Color.rgb(0, 0, 0)))
                                    .getMethod("write", int.class, long.class, List.class, String.class);
                            ClassResolver.methodCache.put(-874641368, writeMethod);
                        }
                        ((Method) writeMethod).invoke(instance, writeArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break checked;
                    }
                    // The second step uses the state produced before the write.
                    int followingIndex = ((int[]) nextState[9])[0];
                    Object[] followingState;
                    try {
                        Object[] lookupArgs = new Object[2];
                        lookupArgs[1] = 0;
                        lookupArgs[0] = followingIndex;
                        Object indexMethod = ClassResolver.methodCache.get(1517736333);
                        if (indexMethod == null) {
                            Class indexHolder = (Class) ClassResolver.loadClass(View.MeasureSpec.makeMeasureSpec(0,
                                    0) + 491, (char) (android.os.Process.myTid() >> 22),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 27);
                            byte start = (byte) 22;
                            Object[] indexName = new Object[1];
                            decodeFieldName(start, (byte) (start + 1), (byte) (fieldBase - 5), indexName);
                            indexMethod = indexHolder.getMethod((String) indexName[0], int.class, int.class);
                            ClassResolver.methodCache.put(1517736333, indexMethod);
                        }
                        int index = (Integer) ((Method) indexMethod).invoke(null, lookupArgs);
                        Object[] entryArgs = new Object[2];
                        entryArgs[1] = index;
                        entryArgs[0] = nextState;
                        Object entryMethod = ClassResolver.methodCache.get(-320092702);
                        if (entryMethod == null) {
                            int entryIndex = 2016 - ExpandableListView.getPackedPositionChild(0L);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            entryMethod = ((Class) ClassResolver.loadClass(entryIndex,
                                    (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    TextUtils.getOffsetBefore("", 0) + 35))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ClassResolver.methodCache.put(-320092702, entryMethod);
                        }
                        followingState = (Object[]) ((Method) entryMethod).invoke(null, entryArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break checked;
                    }
                    Toast.makeText(null, expected / ((expected - 1) * expected % 2), 0).show();
                    int lastIndex = ((int[]) followingState[9])[0];
                    try {
                        Object[] lookupArgs = new Object[2];
                        lookupArgs[1] = 0;
                        lookupArgs[0] = lastIndex;
                        Object indexMethod = ClassResolver.methodCache.get(1517736333);
                        if (indexMethod == null) {
                            int classIndex = TextUtils.getTrimmedLength("") + 491;
                            char classKey = (char) Color.blue(0);
                            float length = PointF.length(0.0F, 0.0F);
                            Class indexHolder = (Class) ClassResolver.loadClass(classIndex, classKey,
                                    27 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                            byte start = (byte) 22;
                            Object[] indexName = new Object[1];
                            decodeFieldName(start, (byte) (start + 1), (byte) (fieldBase - 5), indexName);
                            indexMethod = indexHolder.getMethod((String) indexName[0], int.class, int.class);
                            ClassResolver.methodCache.put(1517736333, indexMethod);
                        }
                        int index = (Integer) ((Method) indexMethod).invoke(null, lookupArgs);
                        Object[] entryArgs = new Object[2];
                        entryArgs[1] = index;
                        entryArgs[0] = followingState;
                        Object entryMethod = ClassResolver.methodCache.get(-320092702);
                        if (entryMethod == null) {
                            entryMethod = ((Class) ClassResolver.loadClass(2016
                                    - android.os.Process.getGidForName(""),
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    35 - KeyEvent.getDeadChar(0, 0)))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ClassResolver.methodCache.put(-320092702, entryMethod);
                        }
                        ((Method) entryMethod).invoke(null, entryArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break checked;
                    }
                    // After the mismatch handling the method returns directly; the equal-values
                    // walk below is not run.
                    int exitTick = flowParity + 79;
                    flowCounter = exitTick % 128;
                    int exitParity = exitTick % 2;
                    return;
                }
                // Equal values take the quiet path: three steps through slot 9 with no report or
                // write.
                int nextIndex = ((int[]) state[9])[0];
                Object[] nextState;
                try {
                    Object[] lookupArgs = new Object[2];
                    lookupArgs[1] = 0;
                    lookupArgs[0] = nextIndex;
                    Object indexMethod = ClassResolver.methodCache.get(1517736333);
                    if (indexMethod == null) {
                        int classIndex = View.getDefaultSize(0, 0) + 491;
                        float minVolume = AudioTrack.getMinVolume();
                        Class indexHolder = (Class) ClassResolver.loadClass(classIndex,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                View.combineMeasuredStates(0, 0) + 27);
                        byte start = (byte) 22;
                        Object[] indexName = new Object[1];
                        decodeFieldName(start, (byte) (start + 1), (byte) (fieldBase - 5), indexName);
                        indexMethod = indexHolder.getMethod((String) indexName[0], int.class, int.class);
                        ClassResolver.methodCache.put(1517736333, indexMethod);
                    }
                    int index = (Integer) ((Method) indexMethod).invoke(null, lookupArgs);
                    Object[] entryArgs = new Object[2];
                    entryArgs[1] = index;
                    entryArgs[0] = state;
                    Object entryMethod = ClassResolver.methodCache.get(-320092702);
                    if (entryMethod == null) {
                        int entryIndex = KeyEvent.normalizeMetaState(0) + 2017;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        entryMethod = ((Class) ClassResolver.loadClass(entryIndex,
                                (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                35 - Color.green(0)))
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class, int.class);
                        ClassResolver.methodCache.put(-320092702, entryMethod);
                    }
                    nextState = (Object[]) ((Method) entryMethod).invoke(null, entryArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break checked;
                }
                int followingIndex = ((int[]) nextState[9])[0];
                Object[] followingState;
                try {
                    Object[] lookupArgs = new Object[2];
                    lookupArgs[1] = 0;
                    lookupArgs[0] = followingIndex;
                    Object indexMethod = ClassResolver.methodCache.get(1517736333);
                    if (indexMethod == null) {
                        // -16776725 minus Color.rgb(0, 0, 0) is 491, the usual index-method
                        // holder.
                        Class indexHolder = (Class) ClassResolver.loadClass(-16776725 - Color.rgb(0, 0, 0),
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                View.resolveSizeAndState(0, 0, 0) + 27);
                        byte start = (byte) 22;
                        Object[] indexName = new Object[1];
                        decodeFieldName(start, (byte) (start + 1), (byte) (fieldBase - 5), indexName);
                        indexMethod = indexHolder.getMethod((String) indexName[0], int.class, int.class);
                        ClassResolver.methodCache.put(1517736333, indexMethod);
                    }
                    int index = (Integer) ((Method) indexMethod).invoke(null, lookupArgs);
                    Object[] entryArgs = new Object[2];
                    entryArgs[1] = index;
                    entryArgs[0] = nextState;
                    Object entryMethod = ClassResolver.methodCache.get(-320092702);
                    if (entryMethod == null) {
                        entryMethod = ((Class) ClassResolver.loadClass(2017 - (android.os.Process.myTid() >> 22),
                                (char) ExpandableListView.getPackedPositionGroup(0L),
                                35 - KeyEvent.keyCodeFromString("")))
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class, int.class);
                        ClassResolver.methodCache.put(-320092702, entryMethod);
                    }
                    followingState = (Object[]) ((Method) entryMethod).invoke(null, entryArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break checked;
                }
                // The last step's result is discarded; returning after it completes the method.
                int lastIndex = ((int[]) followingState[9])[0];
                try {
                    Object[] lookupArgs = new Object[2];
                    lookupArgs[1] = 0;
                    lookupArgs[0] = lastIndex;
                    Object indexMethod = ClassResolver.methodCache.get(1517736333);
                    if (indexMethod == null) {
                        int classIndex = 491 - TextUtils.getOffsetAfter("", 0);
                        char classKey = (char) TextUtils.indexOf("", "");
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class indexHolder = (Class) ClassResolver.loadClass(classIndex, classKey,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 27);
                        byte start = (byte) 22;
                        Object[] indexName = new Object[1];
                        decodeFieldName(start, (byte) (start + 1), (byte) (fieldBase - 5), indexName);
                        indexMethod = indexHolder.getMethod((String) indexName[0], int.class, int.class);
                        ClassResolver.methodCache.put(1517736333, indexMethod);
                    }
                    int index = (Integer) ((Method) indexMethod).invoke(null, lookupArgs);
                    Object[] entryArgs = new Object[2];
                    entryArgs[1] = index;
                    entryArgs[0] = followingState;
                    Object entryMethod = ClassResolver.methodCache.get(-320092702);
                    if (entryMethod == null) {
                        entryMethod = ((Class) ClassResolver.loadClass(2017
                                - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) View.MeasureSpec.getSize(0),
                                35 - (android.os.Process.myPid() >> 22)))
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class, int.class);
                        ClassResolver.methodCache.put(-320092702, entryMethod);
                    }
                    ((Method) entryMethod).invoke(null, entryArgs);
                    // Leaving here skips the failure rethrow below.
                    return;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
            }
            // Any recorded failure is rethrown as its unwrapped cause when one exists.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onStop() {
        // Publishes STOP before the framework's onStop.
        int unused = 2 % 2;
        int tick = flowCounter + 15;
        flowParity = tick % 128;
        if (tick % 2 == 0) {
            // STOP is pushed before super.onStop, so subscribers see it while the activity is
            // still started.
            lifecycleSubject.onNext(sdk.pendo.io.f7.a.STOP);
            super.onStop();
            int trap = 22 / 0;
        } else {
            // Same order as the other branch: the event first, then the framework.
            lifecycleSubject.onNext(sdk.pendo.io.f7.a.STOP);
            super.onStop();
        }
        int exitTick = flowParity + 81;
        flowCounter = exitTick % 128;
        int exitParity = exitTick % 2;
    }

    @Override
    public void onStart() {
        // Runs the framework's onStart first and publishes START after it.
        int unused = 2 % 2;
        int tick = flowCounter + 37;
        flowParity = tick % 128;
        int tickParity = tick % 2;
        // The framework start completes before subscribers are told.
        super.onStart();
        lifecycleSubject.onNext(sdk.pendo.io.f7.a.START);
        int exitTick = flowCounter + 91;
        flowParity = exitTick % 128;
        int exitParity = exitTick % 2;
    }

    @Override
    public void onDestroy() {
        // Publishes DESTROY before the framework's onDestroy.
        int unused = 2 % 2;
        int tick = flowParity + 17;
        flowCounter = tick % 128;
        int tickParity = tick % 2;
        // Subscribers hear DESTROY before the framework tears the activity down.
        lifecycleSubject.onNext(sdk.pendo.io.f7.a.DESTROY);
        super.onDestroy();
        int exitTick = flowParity + 97;
        flowCounter = exitTick % 128;
        if (exitTick % 2 != 0) {
            throw null;
        }
    }

    public final <T> d<T> bindToLifecycle() {
        // Passes this activity's lifecycle subject to g.a and returns what it gives back.
        int unused = 2 % 2;
        int tick = flowParity + 41;
        flowCounter = tick % 128;
        int tickParity = tick % 2;
        // The subject is final and created with the instance, so every call passes the same
        // subject.
        a<sdk.pendo.io.f7.a> subject = this.lifecycleSubject;
        if (tickParity != 0) {
            g.a(subject);
            ((Object) null).hashCode();
            throw null;
        }
        // The result is typed d<T> so callers can pick T per call.
        d<T> transformer = g.a(subject);
        int exitTick = flowCounter + 71;
        flowParity = exitTick % 128;
        if (exitTick % 2 == 0) {
            int trap = 13 / 0;
        }
        return transformer;
    }

    /**
     * Rebuilds a name from fieldNameBytes as a running sum: the first byte is 119 - base and each
     * next byte adds the following source byte, starting at index start + 5, until count + 5 bytes
     * are written.
     */
    private static void decodeFieldName(short start, short count, byte base, Object[] out) {
        // The first output byte is 119 - base; a base of 10 gives 109.
        int value = 119 - base;
        // position is incremented before each read, so the first delta comes from source[start +
        // 5].
        int position = start + 4;
        byte[] source = fieldNameBytes;
        // count 3 gives 8 bytes, read from deltas at source[start + 5] through source[start + 11];
        // a count below -5 makes the array size negative and throws.
        int length = count + 5;
        byte[] bytes = new byte[length];
        int written;
        if (source == null) {
            written = 0;
            value = position + value;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            // The byte cast wraps the running sum modulo 256, so sums above 127 turn negative as
            // bytes.
            bytes[written] = (byte) value;
            if (next == length) {
                // The hibyte constructor sets each char to the byte's unsigned value with a high
                // byte of 0, so every char is in 0..255 and no charset is used.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = source[position];
            written = next;
            value = delta + value;
        }
    }

    /**
     * Rebuilds a name from reportNameBytes as a running sum starting at 115 - base, adding each
     * source byte plus 4, reading from index 147 - start, and writing 84 - 2 * count bytes.
     */
    private static void decodeReportName(short start, short count, short base, Object[] out) {
        // A start of 143 reads from source[4]; a start of 126 reads from source[21].
        int position = 147 - start;
        byte[] source = reportNameBytes;
        int value = 115 - base;
        int doubled = count * 2;
        // count 20 gives a 44-byte output whose last index is 43, the value compared below.
        byte[] bytes = new byte[84 - doubled];
        int last = 83 - doubled;
        int written = -1;
        int cursor;
        if (source == null) {
            cursor = position;
            cursor++;
            value = position + value + 4;
        } else {
            cursor = position;
        }
        while (true) {
            written++;
            bytes[written] = (byte) value;
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            // Each step adds the next source byte to the previous value.
            int sum = value + source[cursor];
            cursor++;
            // The extra 4 is added on every step, so each stored delta is 4 less than the actual
            // difference between neighboring bytes.
            value = sum + 4;
        }
    }

    /**
     * Rebuilds a name from methodNameBytes as a running difference: the first byte is count + 68
     * and each next byte subtracts the following source byte, starting at index start + 5.
     */
    private static void decodeMethodName(short start, byte count, byte base, Object[] out) {
        byte[] source = methodNameBytes;
        int position = start + 4;
        // A base of 0 gives length 1, and the method returns after the first byte without reading
        // the source; a base of -1 gives five bytes.
        int length = 1 - base * 4;
        // count sets the first character directly, so callers choose it through the count
        // argument.
        int value = count + 68;
        byte[] bytes = new byte[length];
        int written;
        if (source == null) {
            value += -length;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            int next = written + 1;
            // The byte cast keeps the low 8 bits of the running value.
            bytes[written] = (byte) value;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            // The position is advanced before the next byte is written, so reads start at
            // source[start + 5].
            value += -source[position];
            written = next;
        }
    }

    /**
     * Throws any Throwable without declaring it. T is inferred as an unchecked type at each call
     * site, and after erasure the cast checks nothing, so checked exceptions pass through
     * unchanged. The RuntimeException return type only lets callers write throw rethrow(x); the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The original Throwable, with its stack trace, is thrown as it is.
        throw (T) thrown;
    }
}
