/*
 * Receives a deep link, and when the link's host matches, passes a callback that connects a socket
 * for each access token; in every case it then starts the app's launch intent and finishes.
 * attachBaseContext and onCreate each run a numeric range check and may initialise a helper object
 * with the application context. Both then load a state array kept in static fields of a
 * reflectively loaded class, rebuilding it when its stored time is missing or too old, and push it
 * through further reflected rounds. onResume and onPause pass the application context to the same
 * helper. Class and member names come from the private decode methods, and Method lookups are
 * cached in ReflectionCache.methods for all of these calls.
 */
package sdk.pendo.io.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.branedex.prism1.phoenix.core.view.activities.BaseActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import guard.CheckPayload;
import guard.CheckResultPayload;
import guard.KeyedDecodeState;
import o.ReflectionCache;
import guard.ShiftDecodeState;

import sdk.pendo.io.logging.PendoLogger;
import sdk.pendo.io.lifecycle.c;
import sdk.pendo.io.u8.a;
import sdk.pendo.io.z8.b;

/**
 * Gate activity for the pairing deep link.
 * <p>
 * When the link's host matches, it waits for an access token and then connects the socket.
 * Afterwards it forwards to the launch intent of the app and finishes.
 */
public final class PendoGateActivity extends Activity {
    /**
     * Byte deltas walked by decodeHelperName: each output byte after the first is the previous
     * byte minus the next entry, starting four entries past four times the index argument.
     */
    private static final byte[] HELPER_NAME_TABLE = {};
    private static final int HELPER_NAME_SEED;
    /**
     * decodeCounterA and decodeCounterB are stepped by the decode helpers. Each step adds a
     * positive constant to one counter and stores the sum modulo 128 in the other, so both stay in
     * 0..127 while they start non-negative.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * Byte deltas read by decodeHookName, which adds 2 to every step it takes through this table.
     */
    private static final byte[] HOOK_NAME_TABLE;
    private static final int HOOK_NAME_SEED;
    /**
     * Byte deltas read by decodeMemberName. The lifecycle methods also read single entries from it
     * to build that method's start, index and length arguments, so changing one entry can change
     * several decoded names at once.
     */
    private static final byte[] MEMBER_NAME_TABLE;
    private static final int MEMBER_NAME_SEED;
    /**
     * Counters shared by every lifecycle and helper method in this class. Each update adds a
     * constant to one counter and keeps the sum modulo 128 in the other, and several methods
     * branch on the parity of that sum.
     */
    private static int flowStateA;
    private static int flowStateB;
    /**
     * Passed as the second argument of the per-character method in decodeReversedString, read
     * fresh for each character.
     */
    private static int shiftKey;
    /**
     * XORed with a fixed constant before KeyedDecodeState.prepare, and passed unchanged as the
     * third argument of each per-character call in decodeShiftedString.
     */
    private static long charKey;

    static {
        HELPER_NAME_SEED = 30;
        decodeCounterA = 0;
        decodeCounterB = 1;
        HOOK_NAME_TABLE = new byte[]{};
        HOOK_NAME_SEED = 186;
        MEMBER_NAME_TABLE = new byte[]{};
        MEMBER_NAME_SEED = 177;
        // Worked step: with flowStateA = 0 and flowStateB = 1, onStart computes 0 + 119 = 119 and
        // stores 119 % 128 = 119 in flowStateB, then 119 + 53 = 172 gives flowStateA = 172 % 128 =
        // 44.
        flowStateA = 0;
        flowStateB = 1;
        shiftKey = -639442048;
        charKey = 1657092185281612901L;
    }

    /**
     * Returns the intent of an activity taken from c.g(), preferring f() over h(), when that
     * activity and its intent are both non-null. Otherwise it falls back to the package manager's
     * launch intent for this package, which is null when the package declares no launch entry;
     * launchActivity handles that null.
     */
    private Intent resolveLaunchIntent() {
        int ignored = 2 % 2;
        Activity activity;
        // c.g().f() is evaluated once for the test and again for the value; h() is consulted only
        // when the first call returns null.
        if (c.g().f() != null) {
            activity = c.g().f();
        } else {
            activity = c.g().h();
        }
        // A null activity from both getters goes straight to the package-manager fallback below.
        if (activity != null) {
            // Worked step: with flowStateB = 1 the sum is 92, stored as flowStateA = 92; an even
            // sum continues to the intent check.
            int flow = flowStateB + 91;
            flowStateA = flow % 128;
            if (flow % 2 != 0) {
                activity.getIntent();
                ((Object) null).hashCode();
                throw null;
            }
            // The activity's own intent is returned as is, so the next activity is started with
            // whatever action, data and extras that activity was opened with.
            if (activity.getIntent() != null) {
                int next = flowStateA + 5;
                flowStateB = next % 128;
                int nextParity = next % 2;
                return activity.getIntent();
            }
        }
        // Reached when no activity is known or it has no intent; the result may be null and is
        // returned unchecked.
        Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage(getPackageName());
        int after = flowStateB + 75;
        flowStateA = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return launchIntentForPackage;
    }

    /**
     * Acts only on a non-empty token: TextUtils.isEmpty treats both null and "" as empty, so such
     * calls just step the counters. Otherwise the link string goes to b.c before the log line, and
     * a.a_4.a() is called last, keeping that order.
     */
    private static void connectSocket(String dataString, String accessToken) {
        int ignored = 2 % 2;
        if (!TextUtils.isEmpty(accessToken)) {
            int flow = flowStateB + 39;
            flowStateA = flow % 128;
            // The parity of the stepped counter only chooses between two PendoLogger.d overloads
            // that log the same message.
            int parity = flow % 2;
            b.c(dataString);
            if (parity != 0) {
                PendoLogger.d("trying to connect to socket...", new Object[1]);
            } else {
                PendoLogger.d("trying to connect to socket...");
            }
            a.a_4.a();
        }
        // This exit step runs for both empty and non-empty tokens, so the counters change on every
        // call.
        int after = flowStateA + 73;
        flowStateB = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Runs the whole gate before super.onCreate: the range check that may initialise the helper,
     * loading or rebuilding the shared state, and either three reflected rounds or a reported
     * mismatch followed by three rounds. Only then does it call super.onCreate, test the link
     * host, start the launch intent and finish. A failure collected by break failed is unwrapped
     * once through getCause and rethrown unchecked by sneakyThrow.
     */
    @Override
    protected final void onCreate(Bundle bundle) {
        try {
            int ignored = 2 % 2;
            int entryFlow = flowStateA + 31;
            PendoGateActivity.flowStateB = entryFlow % 128;
            int entryParity = entryFlow % 2;
            // Each ActivityThread.currentApplication() call reads the running Application through
            // reflection. The decoder inputs below come from its package name length and code
            // points, targetSdkVersion or resource strings, so changing any of those changes the
            // names that get decoded.
            int checkOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getPackageName().length() + 253;
            int checkRotation = KeyEvent.keyCodeFromString("") + 16;
            // codePointAt(11) needs a package name of at least 12 characters; a shorter one throws
            // StringIndexOutOfBoundsException, which leaves onCreate through the outer catch.
            int checkLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getPackageName().codePointAt(11) - 85;
            Object[] checkClassName = new Object[1];
            // The decoded name arrives in checkClassName[0]: every decode helper in this class
            // writes its result into slot 0 of the array it is given instead of returning it.
            decodeReversedString(checkOffset, checkRotation, false, checkLength, new char[]{}, checkClassName);
            Class<?> checkClass = Class.forName((String) checkClassName[0]);
            // substring(0, 5).length() is 5 whenever the resource string has at least five
            // characters, so the key is 0; a shorter string throws instead of producing a
            // different key.
            int checkMethodKey = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getResources().getString(2131951771).substring(0, 5)
                    .length() - 5;
            Object[] checkMethodName = new Object[1];
            decodeShiftedString(checkMethodKey, new char[]{}, checkMethodName);
            // The static no-argument method's Integer is reduced modulo 100000. Java keeps the
            // sign, so a negative result stays negative and lands outside 99000..99999. For
            // example 1299500 gives 99500, inside the range, while 1298999 gives 98999, outside.
            int checkCode = ((Integer) checkClass.getDeclaredMethod((String) checkMethodName[0]).invoke(null))
                    .intValue() % 100000;
            Throwable failure;
            failed: {
                // Outside the expected range the helper is initialised with the application context.
                if (checkCode < 99000 || checkCode > 99999) {
                    // Prefers the activity's own base context; only when it is null is a context
                    // fetched from a static getter on a class whose name is decoded below.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        int holderKey = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(2131952211).substring(0, 5).length() - 5;
                        Object[] holderClassName = new Object[1];
                        decodeShiftedString(holderKey, new char[]{}, holderClassName);
                        // If no class or method exists under a decoded name, Class.forName or
                        // getMethod throws and the exception leaves onCreate through the outer
                        // catch.
                        Class<?> holderClass = Class.forName((String) holderClassName[0]);
                        int getterOffset = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getPackageName().length() + 260;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // TypedValue.complexToFloat(0) is 0.0, so the sign comparison yields 0 and
                        // the rotation is 15.
                        int getterRotation = 15 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        int getterLength = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(2131951771).substring(0, 5).codePointAt(2) - 18;
                        Object[] getterName = new Object[1];
                        decodeReversedString(getterOffset, getterRotation, false, getterLength, new char[]{},
                                getterName);
                        baseContext = (Context) holderClass.getMethod((String) getterName[0]).invoke(null, null);
                    }
                    // The getter may return null as well; both null cases skip initialisation, and
                    // a non-null context is replaced by its application context before any use.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext != null) {
                        Object helper;
                        try {
                            // Lazy lookup: the Method is fetched from ReflectionCache.methods by
                            // its int key and, on a miss, resolved and stored, so later calls
                            // reuse it. onResume, onPause and attachBaseContext look up the same
                            // key, so whichever runs first fills the cache for all of them.
                            Object helperGetter = ReflectionCache.methods.get(1066749325);
                            if (helperGetter == null) {
                                // loadClass receives an index, a char key and a third int built
                                // from constant platform values. A value such as
                                // getFadingEdgeLength() shifted right by 16 is 0 for anything
                                // below 65536, leaving the index at 2217.
                                helperGetter = ((Class) ReflectionCache.loadClass(2217
                                        - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        (char) Drawable.resolveOpacity(0, 0),
                                        30 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                        .getMethod("RemoteActionCompatParcelizer", null);
                                ReflectionCache.methods.put(1066749325, helperGetter);
                            }
                            // A static no-argument call, hence the null receiver, that yields the
                            // helper instance on which the initialiser is invoked below.
                            helper = ((Method) helperGetter).invoke(null, null);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        // Six strings are decoded for the initialiser: the first with
                        // decodeReversedString and the others with decodeShiftedString, each keyed
                        // by a value derived from the application or from a constant platform
                        // call.
                        int firstArgOffset = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getApplicationInfo().targetSdkVersion + 221;
                        int firstArgRotation = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getPackageName().length() - 18;
                        int firstArgLength = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(2131951766).substring(0, 6).codePointAt(1) - 1;
                        Object[] firstArgOut = new Object[1];
                        decodeReversedString(firstArgOffset, firstArgRotation, false, firstArgLength, new char[]{},
                                firstArgOut);
                        String firstArg = (String) firstArgOut[0];
                        int secondArgKey = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getApplicationInfo().targetSdkVersion - 34;
                        Object[] secondArgOut = new Object[1];
                        decodeShiftedString(secondArgKey, new char[]{}, secondArgOut);
                        String secondArg = (String) secondArgOut[0];
                        int thirdArgKey = -1 - (byte) KeyEvent.getModifierMetaStateMask();
                        Object[] thirdArgOut = new Object[1];
                        decodeShiftedString(thirdArgKey, new char[]{}, thirdArgOut);
                        String thirdArg = (String) thirdArgOut[0];
                        // View.MeasureSpec.getSize(0) is 0, so the fourth string is decoded with
                        // key 0.
                        int size = View.MeasureSpec.getSize(0);
                        Object[] fourthArgOut = new Object[1];
                        decodeShiftedString(size, new char[]{}, fourthArgOut);
                        String fourthArg = (String) fourthArgOut[0];
                        // codePointAt(1) reads the package name's second character, so the key
                        // follows the package name.
                        int fifthArgKey = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getPackageName().codePointAt(1) - 111;
                        Object[] fifthArgOut = new Object[1];
                        decodeShiftedString(fifthArgKey, new char[]{}, fifthArgOut);
                        String fifthArg = (String) fifthArgOut[0];
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        // Only the sign of the packed position is used: -1 minus -1, 0 or 1 gives
                        // a key of 0, -1 or -2.
                        int sixthArgKey = -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        Object[] sixthArgOut = new Object[1];
                        decodeShiftedString(sixthArgKey, new char[]{}, sixthArgOut);
                        String sixthArg = (String) sixthArgOut[0];
                        try {
                            // The arguments must match the reflected signature exactly: Context,
                            // four Strings, a boolean that is true here, then two Strings.
                            // Swapping two decoded strings would pass them to the wrong parameters
                            // without any error.
                            Object[] initArgs = {baseContext, firstArg, secondArg, thirdArg, fourthArg, true,
                                    fifthArg, sixthArg};
                            // The initialiser is cached under the same key that attachBaseContext
                            // uses, so a single lookup serves both methods.
                            Object initMethod = ReflectionCache.methods.get(-1641271951);
                            if (initMethod == null) {
                                initMethod = ((Class) ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout()
                                        >> 16) + 2179, (char) Color.blue(0), 38 - Color.blue(0)))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class,
                                        String.class, String.class, boolean.class, String.class, String.class);
                                ReflectionCache.methods.put(-1641271951, initMethod);
                            }
                            ((Method) initMethod).invoke(helper, initArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                }
                // Both steps start from the same old flowStateB, and the second write to
                // flowStateA replaces the first; only branchParity is used below. With flowStateB
                // = 51, flowStep is 126 and branchFlow 60, so flowStateA ends at 60 and
                // branchParity is 0.
                int flow = PendoGateActivity.flowStateB;
                int flowStep = flow + 75;
                flowStateA = flowStep % 128;
                int flowStepParity = flowStep % 2;
                int branchFlow = flow + 9;
                flowStateA = branchFlow % 128;
                int branchParity = branchFlow % 2;
                byte[] table;
                Object[] state;
                // Labelled blocks route the state lookup: useCached leads to stepping the stored
                // array, refresh builds and stores a new one, and stateReady skips both once state
                // holds the array to use.
                stateReady: {
                    refresh: {
                        useCached: {
                            readFailed: {
                                Exception readError;
                                try {
                                    if (branchParity == 0) {
                                        // Loads the class whose static fields hold the stored time
                                        // and the stored state array.
                                        Class holderClass = (Class) ReflectionCache.loadClass(491
                                                - (ViewConfiguration.getPressedStateDuration() >> 16),
                                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                                ExpandableListView.getPackedPositionChild(0L) + 28);
                                        table = MEMBER_NAME_TABLE;
                                        // The first, index and length arguments all come from
                                        // MEMBER_NAME_TABLE entries, so editing that table changes
                                        // the decoded time field name as well.
                                        byte first = (byte) (table[6] - 1);
                                        byte count = (byte) -table[54];
                                        Object[] timeFieldName = new Object[1];
                                        decodeMemberName(first, (byte) first, count, timeFieldName);
                                        // getLong on a static field, hence the null receiver; a
                                        // stored value of -1 means no state has been saved yet.
                                        long storedTime = holderClass.getField((String) timeFieldName[0]).getLong(null);
                                        // Stored state stays valid while its time plus the window is not in the past.
                                        if (storedTime != -1L) {
                                            // 1855 is added to the stored time before comparing
                                            // with the clock reading. For example, a stored 10000
                                            // gives expiry 11855: a reading of 11000 uses the
                                            // cached state and 12000 forces a rebuild.
                                            // attachBaseContext uses 1969 for the same test.
                                            long expiry = storedTime + 1855L;
                                            int clockOffset = TextUtils.getOffsetAfter("", 0) + 279;
                                            int clockRotation = 3 - TextUtils.lastIndexOf("", '0', 0, 0);
                                            int clockLength = ((Context) Class.forName("android.app.ActivityThread")
                                                    .getMethod("currentApplication").invoke(null, null))
                                                    .getApplicationContext().getResources().getString(2131952211)
                                                    .substring(0, 5).length() + 17;
                                            Object[] clockClassName = new Object[1];
                                            decodeReversedString(clockOffset, clockRotation, true, clockLength,
                                                    new char[]{}, clockClassName);
                                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                                            int nowOffset = ((Context) Class.forName("android.app.ActivityThread")
                                                    .getMethod("currentApplication").invoke(null, null))
                                                    .getApplicationContext().getResources().getString(2131952211)
                                                    .substring(0, 5).codePointAt(2) + 247;
                                            int nowRotation = Color.red(0) + 6;
                                            int nowLength = 15 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                            Object[] nowMethodName = new Object[1];
                                            decodeReversedString(nowOffset, nowRotation, true, nowLength, new char[]{},
                                                    nowMethodName);
                                            // The test is expiry >= reading, so a reading exactly
                                            // equal to the expiry still keeps the cached state.
                                            if (expiry >= ((Long) clockClass.getDeclaredMethod((String) nowMethodName[0])
                                                    .invoke(null)).longValue()) {
                                                break useCached;
                                            }
                                        }
                                        // Reached for a stored -1 or for an expiry already passed.
                                        break refresh;
                                    }
                                    Class holderClass = (Class) ReflectionCache.loadClass(491
                                            - TextUtils.indexOf("", "", 0), (char) View.getDefaultSize(0, 0),
                                            Color.alpha(0) + 27);
                                    byte[] memberTable = MEMBER_NAME_TABLE;
                                    byte first = (byte) (memberTable[6] - 1);
                                    byte count = (byte) -memberTable[54];
                                    Object[] timeFieldName = new Object[1];
                                    decodeMemberName(first, (byte) first, count, timeFieldName);
                                    holderClass.getField((String) timeFieldName[0]).getLong(null);
                                } catch (Exception caught) {
                                    readError = caught;
                                    break readFailed;
                                }
                                try {
                                    try {
                                        ((Object) null).hashCode();
                                        throw null;
                                    } catch (Exception caught) {
                                        readError = caught;
                                    }
                                } catch (Throwable caught) {
                                    throw caught;
                                }
                            }
                            throw new RuntimeException();
                        }
                        // Cached path: reads the stored state array from its static field, then
                        // moves it forward once with the index and step methods. The result is
                        // used for this call only and is not written back, so the stored array and
                        // stored time stay as they were.
                        int holderIndex = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 491;
                        char holderKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class holderClass = (Class) ReflectionCache.loadClass(holderIndex, holderKey,
                                28 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        byte first = (byte) (table[65] - 1);
                        byte second = (byte) -table[12];
                        Object[] stateFieldName = new Object[1];
                        decodeMemberName(first, second, (byte) 39, stateFieldName);
                        // get(null) returns the stored array typed as Object; the step method
                        // receives it unchanged as its first argument.
                        Object cachedState = holderClass.getField((String) stateFieldName[0]).get(null);
                        try {
                            // The first index argument equals the third argument given to the
                            // create method on the rebuild path below, so both paths use the same
                            // constant.
                            Object[] indexArgs = {-1714625061, 0};
                            Object indexMethod = ReflectionCache.methods.get(1517736333);
                            if (indexMethod == null) {
                                long uptimeMillisNow = SystemClock.uptimeMillis();
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class indexClass = (Class) ReflectionCache.loadClass(492
                                        - (uptimeMillisNow < 0L ? -1 : uptimeMillisNow == 0L ? 0 : 1),
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        27 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                byte nameStart = (byte) table[24];
                                byte nameCount = (byte) 23;
                                Object[] methodName = new Object[1];
                                // nameCount & 0x78 is 23 & 120 = 16, which decodeMemberName turns
                                // into a size of 44 - 16 = 28 bytes.
                                decodeMemberName(nameStart, nameCount, (byte) (nameCount & 0x78), methodName);
                                // The index method takes two ints and returns an Integer that
                                // becomes the step method's second argument.
                                indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionCache.methods.put(1517736333, indexMethod);
                            }
                            int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            Object[] stepArgs = {cachedState, index};
                            Object stepMethod = ReflectionCache.methods.get(-320092702);
                            if (stepMethod == null) {
                                stepMethod = ((Class) ReflectionCache.loadClass(2017 - TextUtils.indexOf("", "", 0, 0),
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        Drawable.resolveOpacity(0, 0) + 35))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ReflectionCache.methods.put(-320092702, stepMethod);
                            }
                            // The step method takes an Object[] and an int and returns a new
                            // Object[]; the code below reads that array with the same slot layout
                            // as the one passed in.
                            state = (Object[]) ((Method) stepMethod).invoke(null, stepArgs);
                            break stateReady;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    // Rebuild path: decodes a factory class and method, calls it with this
                    // activity to get an int, and passes that to the create method. substring(0,
                    // 12).length() is 12 when the resource string has at least 12 characters, so
                    // the offset is 278.
                    int factoryOffset = ((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                            .getString(2131952610).substring(0, 12).length() + 266;
                    int factoryRotation = ((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                            .getString(2131951766).substring(0, 6).length() + 6;
                    // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so the
                    // length is 16.
                    int factoryLength = Color.rgb(0, 0, 0) + 16777232;
                    Object[] factoryClassName = new Object[1];
                    decodeReversedString(factoryOffset, factoryRotation, true, factoryLength, new char[]{},
                            factoryClassName);
                    Class<?> factoryClass = Class.forName((String) factoryClassName[0]);
                    int factoryMethodKey = ((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                            .getString(2131951906).substring(1, 3).codePointAt(1) - 45;
                    Object[] factoryMethodName = new Object[1];
                    decodeShiftedString(factoryMethodKey, new char[]{}, factoryMethodName);
                    // The factory method is resolved as a static method taking Object and
                    // returning Integer, and receives this activity as its argument.
                    int seedValue = ((Integer) factoryClass.getMethod((String) factoryMethodName[0], Object.class)
                            .invoke(null, this)).intValue();
                    try {
                        // Arguments are the factory seed, 0 and the same constant the cached path
                        // passes to the index method.
                        Object[] createArgs = {seedValue, 0, -1714625061};
                        Object createMethod = ReflectionCache.methods.get(27057028);
                        if (createMethod == null) {
                            int createIndex = 491 - TextUtils.indexOf("", "");
                            char createKey = (char) TextUtils.getCapsMode("", 0, 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class createClass = (Class) ReflectionCache.loadClass(createIndex, createKey,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 26);
                            // The create method's name arguments come from three MEMBER_NAME_TABLE
                            // entries; table[6] - 1 is also the start argument of the time field
                            // name.
                            byte first = (byte) table[62];
                            byte second = (byte) -table[72];
                            byte third = (byte) (table[6] - 1);
                            Object[] methodName = new Object[1];
                            decodeMemberName(first, second, third, methodName);
                            createMethod = createClass.getMethod((String) methodName[0], int.class, int.class, int.class);
                            ReflectionCache.methods.put(27057028, createMethod);
                        }
                        state = (Object[]) ((Method) createMethod).invoke(null, createArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // The new array is stored before the time, so a failure while reading the
                    // clock leaves a fresh array paired with the old stored time.
                    int stateHolderIndex = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 491;
                    char stateHolderKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class stateHolderClass = (Class) ReflectionCache.loadClass(stateHolderIndex, stateHolderKey,
                            26 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                    byte stateFirst = (byte) (table[65] - 1);
                    byte stateSecond = (byte) -table[12];
                    Object[] stateFieldName = new Object[1];
                    decodeMemberName(stateFirst, stateSecond, (byte) 39, stateFieldName);
                    // Field.set with a null receiver writes the static field; the array reference
                    // itself is stored, so later steps see this exact object.
                    stateHolderClass.getField((String) stateFieldName[0]).set(null, state);
                    long longValue;
                    // Reads the current clock value from a static no-argument method on a decoded
                    // class; any Exception in this lookup is replaced by a bare RuntimeException
                    // that carries no cause.
                    try {
                        int clockOffset = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getApplicationInfo().targetSdkVersion + 245;
                        int clockRotation = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(2131952211).substring(0, 5).codePointAt(2) - 32;
                        int clockLength = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getPackageName().codePointAt(0) - 77;
                        Object[] clockClassName = new Object[1];
                        decodeReversedString(clockOffset, clockRotation, true, clockLength, new char[]{},
                                clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int nowOffset = 283 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        int nowRotation = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getPackageName().codePointAt(2) - 103;
                        int nowLength = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getApplicationInfo().targetSdkVersion - 19;
                        Object[] nowMethodName = new Object[1];
                        decodeReversedString(nowOffset, nowRotation, true, nowLength, new char[]{}, nowMethodName);
                        longValue = ((Long) clockClass.getDeclaredMethod((String) nowMethodName[0]).invoke(null))
                                .longValue();
                    } catch (Exception caught) {
                        throw new RuntimeException();
                    }
                    // Boxed so Field.set can accept it; for a primitive long field, reflection
                    // unboxes it again when writing.
                    Long storedTime = longValue;
                    int timeHolderIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 491;
                    float minVolume = AudioTrack.getMinVolume();
                    Class timeHolderClass = (Class) ReflectionCache.loadClass(timeHolderIndex,
                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            26 - MotionEvent.axisFromString(""));
                    byte timeFirst = (byte) (table[6] - 1);
                    byte timeCount = (byte) -table[54];
                    Object[] timeFieldName = new Object[1];
                    decodeMemberName(timeFirst, (byte) timeFirst, timeCount, timeFieldName);
                    // Storing the time last marks the rebuild as complete; the next expiry test in
                    // onCreate or attachBaseContext compares against this value.
                    timeHolderClass.getField((String) timeFieldName[0]).set(null, storedTime);
                }
                // state[0] and state[1] are int arrays whose first elements are compared; state[2]
                // to state[8] hold Strings and state[9] an int array whose first element seeds the
                // next round.
                int secondCode = ((int[]) state[1])[0];
                int firstCode = ((int[]) state[0])[0];
                Object[] finalState;
                // Matching codes: three rounds run with no report. Each round passes the previous
                // array's [9][0] to the index method and steps that previous array, so round two
                // needs round one's result and round three needs round two's.
                if (firstCode == secondCode) {
                    int firstSeed = ((int[]) state[9])[0];
                    Object[] roundOne;
                    try {
                        Object[] indexArgs = {firstSeed, 0};
                        Object indexMethod = ReflectionCache.methods.get(1517736333);
                        if (indexMethod == null) {
                            Class indexClass = (Class) ReflectionCache.loadClass(491
                                    - (android.os.Process.myTid() >> 22),
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 27);
                            byte nameStart = (byte) table[24];
                            byte nameCount = (byte) 23;
                            Object[] methodName = new Object[1];
                            decodeMemberName(nameStart, nameCount, (byte) (nameCount & 0x78), methodName);
                            indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class);
                            ReflectionCache.methods.put(1517736333, indexMethod);
                        }
                        int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] stepArgs = {state, index};
                        Object stepMethod = ReflectionCache.methods.get(-320092702);
                        if (stepMethod == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            stepMethod = ((Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1
                                    : uptimeMillis == 0L ? 0 : 1) + 2016,
                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                    35 - Color.argb(0, 0, 0, 0)))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methods.put(-320092702, stepMethod);
                        }
                        roundOne = (Object[]) ((Method) stepMethod).invoke(null, stepArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // Round two's seed comes from round one's slot 9, not from the original state.
                    int secondSeed = ((int[]) roundOne[9])[0];
                    Object[] roundTwo;
                    try {
                        Object[] indexArgs = {secondSeed, 0};
                        Object indexMethod = ReflectionCache.methods.get(1517736333);
                        if (indexMethod == null) {
                            Class indexClass = (Class) ReflectionCache.loadClass(-16776725 - Color.rgb(0, 0, 0),
                                    (char) (TextUtils.indexOf("", '0') + 1), 27 - TextUtils.indexOf("", "", 0, 0));
                            byte nameStart = (byte) table[24];
                            byte nameCount = (byte) 23;
                            Object[] methodName = new Object[1];
                            decodeMemberName(nameStart, nameCount, (byte) (nameCount & 0x78), methodName);
                            indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class);
                            ReflectionCache.methods.put(1517736333, indexMethod);
                        }
                        int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] stepArgs = {roundOne, index};
                        Object stepMethod = ReflectionCache.methods.get(-320092702);
                        if (stepMethod == null) {
                            int stepIndex = -16775199 - Color.rgb(0, 0, 0);
                            char stepKey = (char) TextUtils.indexOf("", "", 0, 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            stepMethod = ((Class) ReflectionCache.loadClass(stepIndex, stepKey,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 34))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methods.put(-320092702, stepMethod);
                        }
                        roundTwo = (Object[]) ((Method) stepMethod).invoke(null, stepArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int thirdSeed = ((int[]) roundTwo[9])[0];
                    try {
                        Object[] indexArgs = {thirdSeed, 0};
                        Object indexMethod = ReflectionCache.methods.get(1517736333);
                        if (indexMethod == null) {
                            Class indexClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                    >> 24) + 491, (char) Color.green(0),
                                    27 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            byte nameStart = (byte) table[24];
                            byte nameCount = (byte) 23;
                            Object[] methodName = new Object[1];
                            decodeMemberName(nameStart, nameCount, (byte) (nameCount & 0x78), methodName);
                            indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class);
                            ReflectionCache.methods.put(1517736333, indexMethod);
                        }
                        int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] stepArgs = {roundTwo, index};
                        Object stepMethod = ReflectionCache.methods.get(-320092702);
                        if (stepMethod == null) {
                            int stepIndex = 2065 - AndroidCharacter.getMirror('0');
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            stepMethod = ((Class) ReflectionCache.loadClass(stepIndex,
                                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    - 1), TextUtils.lastIndexOf("", '0', 0) + 36))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methods.put(-320092702, stepMethod);
                        }
                        // finalState is the third round's result; its slot 9 later drives the host
                        // comparison after super.onCreate.
                        finalState = (Object[]) ((Method) stepMethod).invoke(null, stepArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                } else {
                    // Mismatch: the seven Strings in slots 2 to 8 are copied into a list in slot
                    // order for the report call below; a non-String in any of those slots throws
                    // ClassCastException here.
                    List<String> fields = new ArrayList<>();
                    fields.add((String) state[2]);
                    fields.add((String) state[3]);
                    fields.add((String) state[4]);
                    fields.add((String) state[5]);
                    fields.add((String) state[6]);
                    fields.add((String) state[7]);
                    fields.add((String) state[8]);
                    // The payload carries both codes and the constant 1, and is handed to a static
                    // method on a class whose name comes from decodeHookName.
                    CheckResultPayload payload = new CheckResultPayload(firstCode, secondCode, 1);
                    int payloadFlow = flowStateA + 9;
                    PendoGateActivity.flowStateB = payloadFlow % 128;
                    int payloadParity = payloadFlow % 2;
                    try {
                        Object[] payloadArgs = {payload};
                        byte[] hookTable = HOOK_NAME_TABLE;
                        byte first = (byte) hookTable[41];
                        byte second = (byte) hookTable[53];
                        Object[] hookClassName = new Object[1];
                        decodeHookName(first, second, (byte) second, hookClassName);
                        Class<?> hookClass = Class.forName((String) hookClassName[0]);
                        byte third = (byte) hookTable[62];
                        byte fourth = (byte) hookTable[4];
                        Object[] hookMethodName = new Object[1];
                        decodeHookName((byte) 27, third, fourth, hookMethodName);
                        // Exceptions from the hook are unwrapped one level and rethrown directly
                        // instead of going through the failed block; both routes end in the outer
                        // sneakyThrow.
                        hookClass.getMethod((String) hookMethodName[0], CheckPayload.class).invoke(null, payloadArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    int firstSeed = ((int[]) state[9])[0];
                    Object[] roundOne;
                    long reportKey;
                    Object helper;
                    try {
                        Object[] indexArgs = {firstSeed, 0};
                        Object indexMethod = ReflectionCache.methods.get(1517736333);
                        if (indexMethod == null) {
                            Class indexClass = (Class) ReflectionCache.loadClass(491
                                    - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    27 - (ViewConfiguration.getEdgeSlop() >> 16));
                            byte nameStart = (byte) table[24];
                            byte nameCount = (byte) 23;
                            Object[] methodName = new Object[1];
                            decodeMemberName(nameStart, nameCount, (byte) (nameCount & 0x78), methodName);
                            indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class);
                            ReflectionCache.methods.put(1517736333, indexMethod);
                        }
                        int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] stepArgs = {state, index};
                        Object stepMethod = ReflectionCache.methods.get(-320092702);
                        if (stepMethod == null) {
                            stepMethod = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                    >> 16) + 2017, (char) View.getDefaultSize(0, 0),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 35))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methods.put(-320092702, stepMethod);
                        }
                        roundOne = (Object[]) ((Method) stepMethod).invoke(null, stepArgs);
                        // reportKey keeps the XOR of the two codes as an unsigned 32-bit value and
                        // sets bit 32. For example firstCode 5 and secondCode 3 give 5 ^ 3 = 6, so
                        // reportKey is 6 | 0x100000000 = 4294967302; an XOR of -1 becomes
                        // 4294967295 before the bit is added.
                        reportKey = (secondCode ^ firstCode) & 0xffffffffL | 0x100000000L;
                        Object helperGetter = ReflectionCache.methods.get(1066749325);
                        if (helperGetter == null) {
                            helperGetter = ((Class) ReflectionCache.loadClass((android.os.Process.getThreadPriority(0)
                                    + 20 >> 6) + 2217, (char) TextUtils.getOffsetAfter("", 0),
                                    30 - View.resolveSizeAndState(0, 0, 0)))
                                    .getMethod("RemoteActionCompatParcelizer", null);
                            ReflectionCache.methods.put(1066749325, helperGetter);
                        }
                        helper = ((Method) helperGetter).invoke(null, null);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // BaseActivity.getReportTag() supplies the last report argument; it is read
                    // after the helper is obtained and before the write call.
                    String reportTag = BaseActivity.getReportTag();
                    try {
                        // write(int, long, List, String) on the helper receives a constant, the
                        // key, the string list and the tag; attachBaseContext uses a different
                        // leading constant with the same argument shape.
                        Object[] reportArgs = {-492282490, reportKey, fields, reportTag};
                        Object reportMethod = ReflectionCache.methods.get(-874641368);
                        if (reportMethod == null) {
                            reportMethod = ((Class) ReflectionCache.loadClass((ViewConfiguration.getTapTimeout() >> 16)
                                    + 2179, (char) TextUtils.indexOf("", "", 0), 38 - KeyEvent.keyCodeFromString("")))
                                    .getMethod("write", int.class, long.class, List.class, String.class);
                            ReflectionCache.methods.put(-874641368, reportMethod);
                        }
                        ((Method) reportMethod).invoke(helper, reportArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int secondSeed = ((int[]) roundOne[9])[0];
                    Object[] roundTwo;
                    try {
                        Object[] indexArgs = {secondSeed, 0};
                        Object indexMethod = ReflectionCache.methods.get(1517736333);
                        if (indexMethod == null) {
                            int indexIndex = 491 - TextUtils.getTrimmedLength("");
                            char indexKey = (char) (48 - AndroidCharacter.getMirror('0'));
                            float length = PointF.length(0.0F, 0.0F);
                            Class indexClass = (Class) ReflectionCache.loadClass(indexIndex, indexKey,
                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 27);
                            byte nameStart = (byte) table[24];
                            byte nameCount = (byte) 23;
                            Object[] methodName = new Object[1];
                            decodeMemberName(nameStart, nameCount, (byte) (nameCount & 0x78), methodName);
                            indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class);
                            ReflectionCache.methods.put(1517736333, indexMethod);
                        }
                        int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] stepArgs = {roundOne, index};
                        Object stepMethod = ReflectionCache.methods.get(-320092702);
                        if (stepMethod == null) {
                            stepMethod = ((Class) ReflectionCache.loadClass(2017
                                    - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (char) TextUtils.indexOf("", "", 0), View.combineMeasuredStates(0, 0) + 35))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methods.put(-320092702, stepMethod);
                        }
                        roundTwo = (Object[]) ((Method) stepMethod).invoke(null, stepArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int[] slots = new int[firstCode];
                    int lastSlot = firstCode - 1;
                    slots[lastSlot] = 1;
                    Toast.makeText(null, slots[firstCode * lastSlot % 2 - 1], 1).show();
                    int thirdSeed = ((int[]) roundTwo[9])[0];
                    try {
                        Object[] indexArgs = {thirdSeed, 0};
                        Object indexMethod = ReflectionCache.methods.get(1517736333);
                        if (indexMethod == null) {
                            int indexIndex = 490 - ExpandableListView.getPackedPositionChild(0L);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class indexClass = (Class) ReflectionCache.loadClass(indexIndex,
                                    (char) (1
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 27);
                            byte nameStart = (byte) table[24];
                            byte nameCount = (byte) 23;
                            Object[] methodName = new Object[1];
                            decodeMemberName(nameStart, nameCount, (byte) (nameCount & 0x78), methodName);
                            indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class);
                            ReflectionCache.methods.put(1517736333, indexMethod);
                        }
                        int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] stepArgs = {roundTwo, index};
                        Object stepMethod = ReflectionCache.methods.get(-320092702);
                        if (stepMethod == null) {
                            stepMethod = ((Class) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 2017,
                                    (char) (-1 - ImageFormat.getBitsPerPixel(0)), 35 - Color.green(0)))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methods.put(-320092702, stepMethod);
                        }
                        // The third round's array becomes finalState, exactly as in the matching
                        // branch, so both branches feed the host test the same way.
                        finalState = (Object[]) ((Method) stepMethod).invoke(null, stepArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                }
                // super.onCreate runs only after the state work above has succeeded; any earlier
                // failure propagates out of onCreate before it is reached.
                super.onCreate(bundle);
                // Without link data the host test is skipped and the launch intent is still
                // started.
                Uri data = getIntent().getData();
                if (data != null) {
                    int seed = ((int[]) finalState[9])[0];
                    // The host index comes from finalState[9][0] through int additions written as
                    // bit identities: ((x | y) << 1) - (x ^ y) and (x ^ y) + ((x & y) << 1) both
                    // equal x + y with int wraparound. For example x = 5, y = 3 gives 14 - 6 = 8
                    // and 6 + 2 = 8.
                    int squared = seed * seed;
                    int scaledA = -(275571323 * seed);
                    // By those identities sumA is squared + scaledA, sumB adds scaledB and sumC
                    // adds 0xbc78b779, each wrapping on overflow.
                    int sumA = ((squared | scaledA) << 1) - (squared ^ scaledA);
                    int scaledB = -(seed * -1770921317);
                    int sumB = (sumA ^ scaledB) + ((scaledB & sumA) << 1);
                    int sumC = ((sumB | 0xbc78b779) << 1) - (0xbc78b779 ^ sumB);
                    // 0xffffc001 equals ~0x3ffe, so quotientA and quotientB both compute (high +
                    // 0xffffc001) / 8192 through the same identities; Java int division truncates
                    // toward zero.
                    int high = sumC >> 19;
                    int highMasked = high ^ 0xffffc001;
                    int quotientA = (((high | 0xffffc001) << 1) - highMasked) / 8192;
                    // nextA is quotientA + 1; the following lines combine it with sumC and
                    // quotientB the same way before another shift and division.
                    int nextA = ((quotientA | 1) << 1) - (quotientA ^ 1);
                    int quotientB = (highMasked + ((high & ~0x3ffe) << 1)) / 8192;
                    int mixed = -((quotientB ^ 1) + ((quotientB & 1) << 1) ^ ((sumC | nextA) << 1) - (sumC ^ nextA));
                    int mixedPlus = (mixed ^ 3) + ((mixed & 3) << 1);
                    int top = mixedPlus >> 21;
                    int quotientC = ((top ^ 0xfffff001) + ((top & ~0xffe) << 1)) / 2048;
                    int nextC = (quotientC & 1) + (quotientC | 1);
                    // The computed index selects a tail of the literal to compare with
                    // data.getHost(). equals is called on the literal, so a null host just fails
                    // the match. The literal has 16 characters, so any index outside 0..16 throws
                    // StringIndexOutOfBoundsException.
                    if ("15|26|29|pairing".substring(47385 / ((-(((nextC | 1) << 1) - (nextC ^ 1)) & mixedPlus) * 1755))
                            .equals(data.getHost())) {
                        // Only a matching host starts the token observer; the launch intent below
                        // is started either way.
                        observePairingToken();
                    }
                }
                // startActivity is requested first and finish() then closes this gate, whether or
                // not a launch intent was found.
                launchActivity();
                finish();
                return;
            }
            // Reached only through break failed: one cause level is unwrapped, so an
            // InvocationTargetException from Method.invoke surfaces as the exception the target
            // threw.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable unchanged, checked or not, rather than
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes into out[0]. KeyedDecodeState.prepare builds a working char array from the mixed
     * key, the encoded chars and the offset. Each char from position 4 on is XORed with the char
     * at position % 4, then replaced by a reflected call that also gets position - 4 and charKey;
     * a second reflected call advances the state. The result is the text from position 4 onward.
     */
    private static void decodeShiftedString(int offset, char[] encoded, Object[] out) {
        try {
            int ignored = 2 % 2;
            KeyedDecodeState state = new KeyedDecodeState();
            // charKey is XORed with the fixed constant only for prepare; the per-character call
            // below receives the raw charKey.
            char[] chars = KeyedDecodeState.prepare(charKey ^ 0xea0fe37a34b88a35L, encoded, offset);
            // Starting at 4 means the first four entries are never rewritten; they only serve as
            // XOR operands cycled by position % 4, so position 9 uses chars[1].
            state.position = 4;
            // Nothing in the loop body changes state.position except the reflected advance call,
            // so that call must move it forward for the loop to end.
            while (state.position < chars.length) {
                int flow = decodeCounterA + 99;
                decodeCounterB = flow % 128;
                int parity = flow % 2;
                // offset counts from the first output char: position 4 gives 0 and position 5
                // gives 1.
                state.offset = state.position - 4;
                int index = state.position;
                // The XOR is computed on chars widened to int and then stored as a long, matching
                // the reflected method's long parameters.
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long offsetValue = state.offset;
                long key = charKey;
                Throwable failure;
                failed: {
                    char decoded;
                    try {
                        Object[] charArgs = {mixed, offsetValue, key};
                        Object charMethod = ReflectionCache.methods.get(1243873976);
                        if (charMethod == null) {
                            charMethod = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 99,
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                    18 - android.os.Process.getGidForName("")))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methods.put(1243873976, charMethod);
                        }
                        // The reflected method returns a boxed Character, which is unboxed and
                        // written back into the working array in place.
                        decoded = (Character) ((Method) charMethod).invoke(null, charArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    chars[index] = decoded;
                    try {
                        // The same state object is passed as both arguments, matching a method
                        // resolved with two Object parameters.
                        Object[] advanceArgs = {state, state};
                        Object advanceMethod = ReflectionCache.methods.get(-794985922);
                        if (advanceMethod == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int advanceIndex = 1745
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            char advanceKey = (char) Color.alpha(0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class advanceClass = (Class) ReflectionCache.loadClass(advanceIndex, advanceKey,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 21);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] methodName = new Object[1];
                            // The advance method's name comes from decodeHelperName; a start of 0
                            // gives a one-byte name under that method's size rule.
                            decodeHelperName(first, second, (byte) second, methodName);
                            advanceMethod = advanceClass.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-794985922, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int after = decodeCounterB + 51;
                    decodeCounterA = after % 128;
                    if (after % 2 != 0) {
                        int unusedQuotient = 4 / 5;
                    }
                    continue;
                }
                // A failed character or advance call ends decoding; its cause, when present, is
                // thrown in place of the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The output length is chars.length - 4, so a 9-char working array gives a 5-char
            // string; a working array shorter than 4 makes the String constructor throw.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of the given length into out[0]. Each char is offset plus the encoded char,
     * passed with shiftKey through a reflected int-to-char method. The decoded chars are then
     * rotated left by rotation when it is positive, and reversed when reverse is set. rotation
     * must not exceed length, and encoded must hold at least length chars.
     */
    private static void decodeReversedString(int offset, int rotation, boolean reverse, int length, char[] encoded,
            Object[] out) {
        try {
            int ignored = 2 % 2;
            ShiftDecodeState state = new ShiftDecodeState();
            // The working array has exactly length slots; a shorter encoded array makes the read
            // in the loop throw ArrayIndexOutOfBoundsException.
            char[] chars = new char[length];
            state.position = 0;
            int flow = decodeCounterB + 123;
            decodeCounterA = flow % 128;
            int parity = flow % 2;
            Throwable failure;
            // Each pass either finishes, once position has reached length, or handles one char;
            // the label lets a failure in the reverse loop break out to the shared error handling
            // below.
            decode: while (true) {
                if (state.position >= length) {
                    // Rotate the decoded characters left by the given amount.
                    if (rotation > 0) {
                        // Left rotation by r: with length 5 and r = 2, "abcde" becomes "cdeab".
                        // The copy is needed because both arraycopy calls must read the original
                        // order while chars is overwritten.
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
                    }
                    // Reversal is applied after rotation, so the example above with reverse set
                    // yields "baedc".
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.position = 0;
                        int reverseFlow = decodeCounterB + 43;
                        decodeCounterA = reverseFlow % 128;
                        int reverseParity = reverseFlow % 2;
                        // This loop also relies on the reflected advance call to move
                        // state.position, which was reset to 0 just above.
                        while (state.position < length) {
                            reversed[state.position] = chars[length - state.position - 1];
                            try {
                                Object[] advanceArgs = {state, state};
                                Object advanceMethod = ReflectionCache.methods.get(-468498406);
                                if (advanceMethod == null) {
                                    int advanceIndex = 3251 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    advanceMethod = ((Class) ReflectionCache.loadClass(advanceIndex,
                                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 20))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-468498406, advanceMethod);
                                }
                                ((Method) advanceMethod).invoke(null, advanceArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        }
                        // reversed replaces the working array only after every position has been
                        // copied.
                        chars = reversed;
                    }
                    out[0] = new String(chars);
                    return;
                }
                state.current = encoded[state.position];
                // The sum is cast to char, so it wraps into 0..65535 before the reflected method
                // sees it.
                chars[state.position] = (char) (offset + state.current);
                int index = state.position;
                char value = chars[index];
                int key = PendoGateActivity.shiftKey;
                char decoded;
                try {
                    // The char is widened back to int to match the method's (int, int) signature.
                    Object[] charArgs = {(int) value, key};
                    Object charMethod = ReflectionCache.methods.get(-398871381);
                    if (charMethod == null) {
                        Class charClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay()
                                >> 16) + 1202, (char) (7756 - Color.green(0)), TextUtils.getOffsetBefore("", 0) + 23);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] methodName = new Object[1];
                        // The name arguments differ from decodeShiftedString's advance lookup only
                        // in the seed, 1 instead of 0, so the first byte of the name differs by
                        // 13.
                        decodeHelperName(first, second, (byte) (second + 1), methodName);
                        charMethod = charClass.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionCache.methods.put(-398871381, charMethod);
                    }
                    decoded = (Character) ((Method) charMethod).invoke(null, charArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                chars[index] = decoded;
                try {
                    Object[] advanceArgs = {state, state};
                    Object advanceMethod = ReflectionCache.methods.get(-468498406);
                    if (advanceMethod == null) {
                        advanceMethod = ((Class) ReflectionCache.loadClass(Color.green(0) + 3251,
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-468498406, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                    // After a successful advance the loop continues; only failures reach the break
                    // below.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Every exit other than the return above carries a failure, which is unwrapped one
            // level and rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Finds a context the way onCreate does, replaces it with its application context and, when
     * one exists, passes it to the helper's write(Context) method before super.onResume. When no
     * context is found, only super.onResume runs.
     */
    @Override
    protected final void onResume() {
        try {
            int ignored = 2 % 2;
            int entryFlow = flowStateB + 87;
            flowStateA = entryFlow % 128;
            int entryParity = entryFlow % 2;
            // The decoded holder class and getter are consulted only when getBaseContext returns
            // null.
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                int lookupFlow = flowStateB + 23;
                flowStateA = lookupFlow % 128;
                int lookupParity = lookupFlow % 2;
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] holderClassName = new Object[1];
                // View.MeasureSpec.makeMeasureSpec(0, 0) is 0, so the holder class name is decoded
                // with key 0.
                decodeShiftedString(makeMeasureSpec, new char[]{}, holderClassName);
                Class<?> holderClass = Class.forName((String) holderClassName[0]);
                int getterOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion + 252;
                int getterRotation = 15 - ExpandableListView.getPackedPositionGroup(0L);
                // makeMeasureSpec(0, 0) is again 0, so the length argument is 18.
                int getterLength = 18 - View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] getterName = new Object[1];
                decodeReversedString(getterOffset, getterRotation, false, getterLength, new char[]{}, getterName);
                baseContext = (Context) holderClass.getMethod((String) getterName[0]).invoke(null, null);
            }
            if (baseContext != null) {
                baseContext = baseContext.getApplicationContext();
            }
            if (baseContext != null) {
                // Both parity branches resolve the helper getter and write(Context) under the same
                // cache keys as every other caller, so they share the cached Method objects.
                int branchFlow = flowStateB + 5;
                flowStateA = branchFlow % 128;
                int branchParity = branchFlow % 2;
                oddBranch: {
                    try {
                        if (branchParity != 0) {
                            Object helperGetter = ReflectionCache.methods.get(1066749325);
                            if (helperGetter == null) {
                                helperGetter = ((Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 2217,
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), 30 - Color.blue(0)))
                                        .getMethod("RemoteActionCompatParcelizer", null);
                                ReflectionCache.methods.put(1066749325, helperGetter);
                            }
                            Object helper = ((Method) helperGetter).invoke(null, null);
                            // The helper receives the application context through write(Context),
                            // cached under its own key; onPause uses IconCompatParcelizer(Context)
                            // on the same helper.
                            Object[] resumeArgs = {baseContext};
                            Object resumeMethod = ReflectionCache.methods.get(2080906068);
                            if (resumeMethod == null) {
                                resumeMethod = ((Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16779395,
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                        38 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("write", Context.class);
                                ReflectionCache.methods.put(2080906068, resumeMethod);
                            }
                            ((Method) resumeMethod).invoke(helper, resumeArgs);
                            break oddBranch;
                        }
                        Object helperGetter = ReflectionCache.methods.get(1066749325);
                        if (helperGetter == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int getterIndex = 2218 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            char getterKey = (char) (MotionEvent.axisFromString("") + 1);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            helperGetter = ((Class) ReflectionCache.loadClass(getterIndex, getterKey,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 29))
                                    .getMethod("RemoteActionCompatParcelizer", null);
                            ReflectionCache.methods.put(1066749325, helperGetter);
                        }
                        Object helper = ((Method) helperGetter).invoke(null, null);
                        Object[] resumeArgs = {baseContext};
                        Object resumeMethod = ReflectionCache.methods.get(2080906068);
                        if (resumeMethod == null) {
                            resumeMethod = ((Class) ReflectionCache.loadClass(2179 - TextUtils.indexOf("", "", 0),
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                    KeyEvent.normalizeMetaState(0) + 38)).getMethod("write", Context.class);
                            ReflectionCache.methods.put(2080906068, resumeMethod);
                        }
                        ((Method) resumeMethod).invoke(helper, resumeArgs);
                    } catch (Throwable thrown) {
                        // Helper failures are unwrapped one level and rethrown before
                        // super.onResume is reached, so super.onResume does not run when the
                        // helper throws.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    int exitFlow = flowStateB + 99;
                    flowStateA = exitFlow % 128;
                    int exitParity = exitFlow % 2;
                    super.onResume();
                    return;
                }
                ((Object) null).hashCode();
                throw null;
            }
            super.onResume();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Mirrors onResume with the helper's IconCompatParcelizer(Context) method and then calls
     * super.onPause; without a context only super.onPause runs.
     */
    @Override
    protected final void onPause() {
        try {
            int ignored = 2 % 2;
            int entryFlow = flowStateB + 51;
            flowStateA = entryFlow % 128;
            if (entryFlow % 2 != 0) {
                getBaseContext();
                throw null;
            }
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // convertQuartSecToDecDegrees(0) is 0.0, so the sign comparison gives a key of 0.
                int holderKey = convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
                Object[] holderClassName = new Object[1];
                decodeShiftedString(holderKey, new char[]{}, holderClassName);
                Class<?> holderClass = Class.forName((String) holderClassName[0]);
                int getterOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null, null)).getApplicationContext().getResources().getString(2131952211)
                        .substring(0, 5).length() + 281;
                // codePointAt(20) needs a package name of at least 21 characters, otherwise
                // StringIndexOutOfBoundsException ends onPause.
                int getterRotation = ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getPackageName()
                        .codePointAt(20) - 97;
                // targetSdkVersion feeds the length argument directly, so changing it changes the
                // decoded getter name.
                int getterLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 16;
                Object[] getterName = new Object[1];
                decodeReversedString(getterOffset, getterRotation, false, getterLength, new char[]{}, getterName);
                baseContext = (Context) holderClass.getMethod((String) getterName[0]).invoke(null, null);
            }
            if (baseContext != null) {
                baseContext = baseContext.getApplicationContext();
                int contextFlow = flowStateB + 35;
                flowStateA = contextFlow % 128;
                int contextParity = contextFlow % 2;
            }
            if (baseContext != null) {
                int pauseFlow = flowStateA + 39;
                flowStateB = pauseFlow % 128;
                int pauseParity = pauseFlow % 2;
                try {
                    Object helperGetter = ReflectionCache.methods.get(1066749325);
                    if (helperGetter == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        helperGetter = ((Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1
                                : minVolume == 0.0F ? 0 : -1) + 2217,
                                (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), View.combineMeasuredStates(0, 0) + 30))
                                .getMethod("RemoteActionCompatParcelizer", null);
                        ReflectionCache.methods.put(1066749325, helperGetter);
                    }
                    Object helper = ((Method) helperGetter).invoke(null, null);
                    Object[] pauseArgs = {baseContext};
                    Object pauseMethod = ReflectionCache.methods.get(490936031);
                    if (pauseMethod == null) {
                        pauseMethod = ((Class) ReflectionCache.loadClass(2179 - TextUtils.indexOf("", "", 0, 0),
                                (char) Color.green(0), TextUtils.indexOf("", '0', 0) + 39))
                                .getMethod("IconCompatParcelizer", Context.class);
                        ReflectionCache.methods.put(490936031, pauseMethod);
                    }
                    ((Method) pauseMethod).invoke(helper, pauseArgs);
                } catch (Throwable thrown) {
                    // As in onResume, a helper failure stops super.onPause from running.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            super.onPause();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the same gate steps as onCreate before the activity is created: super.attachBaseContext
     * first, then the range check, optional helper initialisation with the given context's
     * application context, and the shared state load with a window of 1969. It returns after the
     * third reflected round without keeping that result, and touches neither the link nor the
     * launch intent.
     */
    @Override
    public final void attachBaseContext(Context context) {
        try {
            int ignored = 2 % 2;
            // super.attachBaseContext runs first, so getBaseContext and later lifecycle calls see
            // this context even if the steps below throw.
            super.attachBaseContext(context);
            // Unlike onCreate, the decoder inputs here come from constant platform calls rather
            // than from the application's package data.
            int checkOffset = 279 - KeyEvent.normalizeMetaState(0);
            int checkRotation = 16 - KeyEvent.getDeadChar(0, 0);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int checkLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 18;
            Object[] checkClassName = new Object[1];
            decodeReversedString(checkOffset, checkRotation, false, checkLength, new char[]{}, checkClassName);
            Class<?> checkClass = Class.forName((String) checkClassName[0]);
            int checkMethodKey = ViewConfiguration.getKeyRepeatTimeout() >> 16;
            Object[] checkMethodName = new Object[1];
            decodeShiftedString(checkMethodKey, new char[]{}, checkMethodName);
            int checkCode = ((Integer) checkClass.getDeclaredMethod((String) checkMethodName[0]).invoke(null))
                    .intValue() % 100000;
            Throwable failure;
            failed: {
                initialised: {
                    // Inside the expected range the helper initialisation is skipped.
                    if (checkCode >= 99000) {
                        int rangeFlow = flowStateA + 55;
                        flowStateB = rangeFlow % 128;
                        if (rangeFlow % 2 == 0) {
                            throw null;
                        }
                        if (checkCode <= 99999) {
                            break initialised;
                        }
                    }
                    Context applicationContext;
                    // A null context is kept as null, which skips initialisation below.
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                        int contextFlow = flowStateB + 123;
                        flowStateA = contextFlow % 128;
                        if (contextFlow % 2 != 0) {
                            int unusedRemainder = 4 % 3;
                        }
                    } else {
                        applicationContext = context;
                    }
                    if (applicationContext != null) {
                        int initFlow = flowStateA + 23;
                        flowStateB = initFlow % 128;
                        int initParity = initFlow % 2;
                        Object helper;
                        try {
                            Object helperGetter = ReflectionCache.methods.get(1066749325);
                            if (helperGetter == null) {
                                int getterIndex = 2217 - (ViewConfiguration.getScrollBarSize() >> 8);
                                float length = PointF.length(0.0F, 0.0F);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                helperGetter = ((Class) ReflectionCache.loadClass(getterIndex,
                                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 29))
                                        .getMethod("RemoteActionCompatParcelizer", null);
                                ReflectionCache.methods.put(1066749325, helperGetter);
                            }
                            helper = ((Method) helperGetter).invoke(null, null);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        // Only signs of platform values are used here; each sign is -1, 0 or 1, so
                        // the offset lies in 254..256 and the length in 46..48.
                        int firstArgOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                + 255;
                        int firstArgRotation = 8 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int firstArgLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 47;
                        Object[] firstArgOut = new Object[1];
                        decodeReversedString(firstArgOffset, firstArgRotation, false, firstArgLength, new char[]{},
                                firstArgOut);
                        String firstArg = (String) firstArgOut[0];
                        int defaultSize = View.getDefaultSize(0, 0);
                        Object[] secondArgOut = new Object[1];
                        decodeShiftedString(defaultSize, new char[]{}, secondArgOut);
                        String secondArg = (String) secondArgOut[0];
                        int thirdArgKey = ViewConfiguration.getJumpTapTimeout() >> 16;
                        Object[] thirdArgOut = new Object[1];
                        decodeShiftedString(thirdArgKey, new char[]{}, thirdArgOut);
                        String thirdArg = (String) thirdArgOut[0];
                        int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                        Object[] fourthArgOut = new Object[1];
                        decodeShiftedString(normalizeMetaState, new char[]{}, fourthArgOut);
                        String fourthArg = (String) fourthArgOut[0];
                        int keyCodeFromString = KeyEvent.keyCodeFromString("");
                        Object[] fifthArgOut = new Object[1];
                        decodeShiftedString(keyCodeFromString, new char[]{}, fifthArgOut);
                        String fifthArg = (String) fifthArgOut[0];
                        int sixthArgKey = ViewConfiguration.getLongPressTimeout() >> 16;
                        Object[] sixthArgOut = new Object[1];
                        decodeShiftedString(sixthArgKey, new char[]{}, sixthArgOut);
                        String sixthArg = (String) sixthArgOut[0];
                        try {
                            // The same eight-argument initialiser as onCreate, cached under the
                            // same key, but with strings decoded from different inputs.
                            Object[] initArgs = {applicationContext, firstArg, secondArg, thirdArg, fourthArg, true,
                                    fifthArg, sixthArg};
                            Object initMethod = ReflectionCache.methods.get(-1641271951);
                            if (initMethod == null) {
                                initMethod = ((Class) ReflectionCache.loadClass(2179
                                        - (ViewConfiguration.getTouchSlop() >> 8),
                                        (char) ExpandableListView.getPackedPositionGroup(0L),
                                        38 - (KeyEvent.getMaxKeyCode() >> 16)))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class,
                                        String.class, String.class, boolean.class, String.class, String.class);
                                ReflectionCache.methods.put(-1641271951, initMethod);
                            }
                            ((Method) initMethod).invoke(helper, initArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                }
                byte[] table;
                Object[] state;
                stateReady: {
                    refresh: {
                        try {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class holderClass = (Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1
                                    : uptimeMillis == 0L ? 0 : 1) + 490, (char) (KeyEvent.getMaxKeyCode() >> 16),
                                    TextUtils.indexOf("", '0', 0, 0) + 28);
                            table = MEMBER_NAME_TABLE;
                            byte first = (byte) (table[6] - 1);
                            byte count = (byte) -table[54];
                            Object[] timeFieldName = new Object[1];
                            decodeMemberName(first, (byte) first, count, timeFieldName);
                            // The same time field onCreate reads; a value of -1 means nothing has
                            // been stored yet.
                            long storedTime = holderClass.getField((String) timeFieldName[0]).getLong(null);
                            // Stored state is refreshed when missing or older than the window.
                            if (storedTime == -1L) {
                                break refresh;
                            }
                            // For example, a stored 10000 gives expiry 11969: a reading of 11969
                            // still uses the cached state and 11970 forces a rebuild.
                            long expiry = storedTime + 1969L;
                            int clockOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 279;
                            int clockRotation = 3 - TextUtils.indexOf("", '0');
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int clockLength = 23 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            Object[] clockClassName = new Object[1];
                            decodeReversedString(clockOffset, clockRotation, true, clockLength, new char[]{},
                                    clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int nowOffset = 284 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            int nowRotation = KeyEvent.keyCodeFromString("") + 6;
                            int nowLength = 15 - (ViewConfiguration.getTapTimeout() >> 16);
                            Object[] nowMethodName = new Object[1];
                            decodeReversedString(nowOffset, nowRotation, true, nowLength, new char[]{}, nowMethodName);
                            if (expiry < ((Long) clockClass.getDeclaredMethod((String) nowMethodName[0]).invoke(null))
                                    .longValue()) {
                                break refresh;
                            }
                        } catch (Exception caught) {
                            // Any Exception while reading the stored time or the clock becomes a
                            // bare RuntimeException, dropping the original cause.
                            throw new RuntimeException();
                        }
                        // Cached path: the counter's parity only chooses the index method's second
                        // argument, 1 or 0; both branches then step the stored array once without
                        // writing it back.
                        int cachedFlow = flowStateA + 37;
                        flowStateB = cachedFlow % 128;
                        Object advanced;
                        if (cachedFlow % 2 == 0) {
                            Class holderClass = (Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 492,
                                    (char) View.getDefaultSize(0, 0), 27 - View.MeasureSpec.getSize(0));
                            byte first = (byte) (table[65] - 1);
                            byte second = (byte) -table[12];
                            Object[] stateFieldName = new Object[1];
                            decodeMemberName(first, second, (byte) 39, stateFieldName);
                            Object cachedState = holderClass.getField((String) stateFieldName[0]).get(null);
                            try {
                                // 1135653348 is also the third create argument on this method's
                                // rebuild path.
                                Object[] indexArgs = {1135653348, 1};
                                Object indexMethod = ReflectionCache.methods.get(1517736333);
                                if (indexMethod == null) {
                                    Class indexClass = (Class) ReflectionCache.loadClass(491
                                            - (KeyEvent.getMaxKeyCode() >> 16),
                                            (char) ExpandableListView.getPackedPositionGroup(0L),
                                            (android.os.Process.myPid() >> 22) + 27);
                                    byte nameStart = (byte) table[24];
                                    byte nameCount = (byte) 23;
                                    Object[] methodName = new Object[1];
                                    decodeMemberName(nameStart, nameCount, (byte) (nameCount & 0x78), methodName);
                                    indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectionCache.methods.put(1517736333, indexMethod);
                                }
                                int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                Object[] stepArgs = {cachedState, index};
                                Object stepMethod = ReflectionCache.methods.get(-320092702);
                                if (stepMethod == null) {
                                    stepMethod = ((Class) ReflectionCache.loadClass(2016
                                            - TextUtils.lastIndexOf("", '0'),
                                            (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                            View.combineMeasuredStates(0, 0) + 35))
                                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                            int.class);
                                    ReflectionCache.methods.put(-320092702, stepMethod);
                                }
                                advanced = ((Method) stepMethod).invoke(null, stepArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        } else {
                            int holderIndex = Color.alpha(0) + 491;
                            char holderKey = (char) Color.alpha(0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class holderClass = (Class) ReflectionCache.loadClass(holderIndex, holderKey,
                                    28 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            byte first = (byte) (table[65] - 1);
                            byte second = (byte) -table[12];
                            Object[] stateFieldName = new Object[1];
                            decodeMemberName(first, second, (byte) 39, stateFieldName);
                            Object cachedState = holderClass.getField((String) stateFieldName[0]).get(null);
                            try {
                                Object[] indexArgs = {1135653348, 0};
                                Object indexMethod = ReflectionCache.methods.get(1517736333);
                                if (indexMethod == null) {
                                    Class indexClass = (Class) ReflectionCache.loadClass(491 - View.resolveSize(0, 0),
                                            (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                            27 - ExpandableListView.getPackedPositionGroup(0L));
                                    byte nameStart = (byte) table[24];
                                    byte nameCount = (byte) 23;
                                    Object[] methodName = new Object[1];
                                    decodeMemberName(nameStart, nameCount, (byte) (nameCount & 0x78), methodName);
                                    indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectionCache.methods.put(1517736333, indexMethod);
                                }
                                int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                Object[] stepArgs = {cachedState, index};
                                Object stepMethod = ReflectionCache.methods.get(-320092702);
                                if (stepMethod == null) {
                                    int stepIndex = TextUtils.indexOf("", "") + 2017;
                                    char stepKey = (char) Gravity.getAbsoluteGravity(0, 0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    stepMethod = ((Class) ReflectionCache.loadClass(stepIndex, stepKey,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 34))
                                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                            int.class);
                                    ReflectionCache.methods.put(-320092702, stepMethod);
                                }
                                advanced = ((Method) stepMethod).invoke(null, stepArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        }
                        try {
                            // The step result is cast to Object[] here; a different return type
                            // throws ClassCastException, which the catch sends through the failed
                            // block.
                            state = (Object[]) advanced;
                            break stateReady;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    // Rebuild path, mirroring onCreate: the decoded factory method called with
                    // this activity gives the seed, the create method builds the array, then the
                    // array and the clock reading are stored in that order.
                    float maxVolume = AudioTrack.getMaxVolume();
                    int factoryOffset = 279 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    int factoryRotation = 12 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int factoryLength = 16 - (ViewConfiguration.getEdgeSlop() >> 16);
                    Object[] factoryClassName = new Object[1];
                    decodeReversedString(factoryOffset, factoryRotation, true, factoryLength, new char[]{},
                            factoryClassName);
                    Class<?> factoryClass = Class.forName((String) factoryClassName[0]);
                    int factoryMethodKey = ViewConfiguration.getEdgeSlop() >> 16;
                    Object[] factoryMethodName = new Object[1];
                    decodeShiftedString(factoryMethodKey, new char[]{}, factoryMethodName);
                    int seedValue = ((Integer) factoryClass.getMethod((String) factoryMethodName[0], Object.class)
                            .invoke(null, this)).intValue();
                    try {
                        // Same create method and cache key as onCreate, with this method's
                        // constant as the third argument.
                        Object[] createArgs = {seedValue, 0, 1135653348};
                        Object createMethod = ReflectionCache.methods.get(27057028);
                        if (createMethod == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            Class createClass = (Class) ReflectionCache.loadClass((length > 0.0F ? 1
                                    : length == 0.0F ? 0 : -1) + 491,
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 27);
                            byte first = (byte) table[62];
                            byte second = (byte) -table[72];
                            byte third = (byte) (table[6] - 1);
                            Object[] methodName = new Object[1];
                            decodeMemberName(first, second, third, methodName);
                            createMethod = createClass.getMethod((String) methodName[0], int.class, int.class, int.class);
                            ReflectionCache.methods.put(27057028, createMethod);
                        }
                        state = (Object[]) ((Method) createMethod).invoke(null, createArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    Class stateHolderClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                            >> 16) + 491, (char) View.resolveSizeAndState(0, 0, 0),
                            27 - View.MeasureSpec.makeMeasureSpec(0, 0));
                    byte stateFirst = (byte) (table[65] - 1);
                    byte stateSecond = (byte) -table[12];
                    Object[] stateFieldName = new Object[1];
                    decodeMemberName(stateFirst, stateSecond, (byte) 39, stateFieldName);
                    // Written before the time, as in onCreate.
                    stateHolderClass.getField((String) stateFieldName[0]).set(null, state);
                    long longValue;
                    try {
                        int clockOffset = 327 - AndroidCharacter.getMirror('0');
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int clockRotation = 5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        int clockLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22;
                        Object[] clockClassName = new Object[1];
                        decodeReversedString(clockOffset, clockRotation, true, clockLength, new char[]{},
                                clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int nowOffset = TextUtils.getOffsetBefore("", 0) + 283;
                        int nowRotation = MotionEvent.axisFromString("") + 7;
                        int nowLength = TextUtils.indexOf("", "") + 15;
                        Object[] nowMethodName = new Object[1];
                        decodeReversedString(nowOffset, nowRotation, true, nowLength, new char[]{}, nowMethodName);
                        longValue = ((Long) clockClass.getDeclaredMethod((String) nowMethodName[0]).invoke(null))
                                .longValue();
                    } catch (Exception caught) {
                        throw new RuntimeException();
                    }
                    Long storedTime = longValue;
                    Class timeHolderClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength()
                            >> 16) + 491, (char) ExpandableListView.getPackedPositionType(0L),
                            27 - (android.os.Process.myPid() >> 22));
                    byte timeFirst = (byte) (table[6] - 1);
                    byte timeCount = (byte) -table[54];
                    Object[] timeFieldName = new Object[1];
                    decodeMemberName(timeFirst, (byte) timeFirst, timeCount, timeFieldName);
                    // onCreate's later expiry test reads this stored time, so a rebuild here can
                    // let onCreate take its cached path.
                    timeHolderClass.getField((String) timeFieldName[0]).set(null, storedTime);
                }
                // Same slot layout as in onCreate: two int-array codes, seven Strings and a seed
                // array in slot 9.
                int secondCode = ((int[]) state[1])[0];
                int firstCode = ((int[]) state[0])[0];
                // Matching codes run the same three chained rounds as in onCreate.
                if (firstCode == secondCode) {
                    int firstSeed = ((int[]) state[9])[0];
                    Object[] roundOne;
                    try {
                        Object[] indexArgs = {firstSeed, 0};
                        Object indexMethod = ReflectionCache.methods.get(1517736333);
                        if (indexMethod == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class indexClass = (Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1
                                    : minVolume == 0.0F ? 0 : -1) + 491,
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    Color.rgb(0, 0, 0) + 16777243);
                            byte nameStart = (byte) table[24];
                            byte nameCount = (byte) 23;
                            Object[] methodName = new Object[1];
                            decodeMemberName(nameStart, nameCount, (byte) (nameCount & 0x78), methodName);
                            indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class);
                            ReflectionCache.methods.put(1517736333, indexMethod);
                        }
                        int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] stepArgs = {state, index};
                        Object stepMethod = ReflectionCache.methods.get(-320092702);
                        if (stepMethod == null) {
                            stepMethod = ((Class) ReflectionCache.loadClass(2016
                                    - android.os.Process.getGidForName(""),
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8), TextUtils.indexOf("", '0') + 36))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methods.put(-320092702, stepMethod);
                        }
                        roundOne = (Object[]) ((Method) stepMethod).invoke(null, stepArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int secondSeed = ((int[]) roundOne[9])[0];
                    Object[] roundTwo;
                    try {
                        Object[] indexArgs = {secondSeed, 0};
                        Object indexMethod = ReflectionCache.methods.get(1517736333);
                        if (indexMethod == null) {
                            int indexIndex = TextUtils.indexOf("", "", 0, 0) + 491;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class indexClass = (Class) ReflectionCache.loadClass(indexIndex,
                                    (char) (1
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                    27 - (quartSecDegrees > 0.0 ? 1
                                    : quartSecDegrees == 0.0 ? 0 : -1));
                            byte nameStart = (byte) table[24];
                            byte nameCount = (byte) 23;
                            Object[] methodName = new Object[1];
                            decodeMemberName(nameStart, nameCount, (byte) (nameCount & 0x78), methodName);
                            indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class);
                            ReflectionCache.methods.put(1517736333, indexMethod);
                        }
                        int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] stepArgs = {roundOne, index};
                        Object stepMethod = ReflectionCache.methods.get(-320092702);
                        if (stepMethod == null) {
                            int stepIndex = 2017 - TextUtils.getOffsetAfter("", 0);
                            char stepKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            stepMethod = ((Class) ReflectionCache.loadClass(stepIndex, stepKey,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 34))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methods.put(-320092702, stepMethod);
                        }
                        roundTwo = (Object[]) ((Method) stepMethod).invoke(null, stepArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int thirdSeed = ((int[]) roundTwo[9])[0];
                    try {
                        Object[] indexArgs = {thirdSeed, 0};
                        Object indexMethod = ReflectionCache.methods.get(1517736333);
                        if (indexMethod == null) {
                            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class indexClass = (Class) ReflectionCache.loadClass((quartSecDegrees > 0.0
                                    ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 491,
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    27 - KeyEvent.normalizeMetaState(0));
                            byte nameStart = (byte) table[24];
                            byte nameCount = (byte) 23;
                            Object[] methodName = new Object[1];
                            decodeMemberName(nameStart, nameCount, (byte) (nameCount & 0x78), methodName);
                            indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class);
                            ReflectionCache.methods.put(1517736333, indexMethod);
                        }
                        int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] stepArgs = {roundTwo, index};
                        Object stepMethod = ReflectionCache.methods.get(-320092702);
                        if (stepMethod == null) {
                            stepMethod = ((Class) ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout()
                                    >> 16) + 2017, (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    35 - Color.blue(0)))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methods.put(-320092702, stepMethod);
                        }
                        ((Method) stepMethod).invoke(null, stepArgs);
                        // The third round's return value is discarded; the method returns normally
                        // after it, and a failure falls into the catch that sets failure for the
                        // handler at the end.
                        return;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                } else {
                    // The mismatch path follows onCreate's steps, but the hook names and the
                    // report constant differ.
                    List<String> fields = new ArrayList<>();
                    fields.add((String) state[2]);
                    fields.add((String) state[3]);
                    fields.add((String) state[4]);
                    fields.add((String) state[5]);
                    fields.add((String) state[6]);
                    fields.add((String) state[7]);
                    fields.add((String) state[8]);
                    CheckResultPayload payload = new CheckResultPayload(firstCode, secondCode, 1);
                    try {
                        Object[] payloadArgs = {payload};
                        byte[] hookTable = HOOK_NAME_TABLE;
                        byte first = (byte) hookTable[53];
                        byte second = (byte) hookTable[67];
                        Object[] hookClassName = new Object[1];
                        // The hook class and method names come from different HOOK_NAME_TABLE
                        // entries and constants than onCreate's, through the same decodeHookName
                        // rule.
                        decodeHookName(first, second, (byte) 60, hookClassName);
                        Class<?> hookClass = Class.forName((String) hookClassName[0]);
                        byte third = (byte) hookTable[22];
                        Object[] hookMethodName = new Object[1];
                        decodeHookName(third, (byte) 21, (byte) 76, hookMethodName);
                        hookClass.getMethod((String) hookMethodName[0], CheckPayload.class).invoke(null, payloadArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    int firstSeed = ((int[]) state[9])[0];
                    Object[] roundOne;
                    long reportKey;
                    Object helper;
                    try {
                        Object[] indexArgs = {firstSeed, 0};
                        Object indexMethod = ReflectionCache.methods.get(1517736333);
                        if (indexMethod == null) {
                            Class indexClass = (Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength("") + 491,
                                    (char) (TextUtils.lastIndexOf("", '0') + 1), 27 - TextUtils.indexOf("", "", 0, 0));
                            byte nameStart = (byte) table[24];
                            byte nameCount = (byte) 23;
                            Object[] methodName = new Object[1];
                            decodeMemberName(nameStart, nameCount, (byte) (nameCount & 0x78), methodName);
                            indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class);
                            ReflectionCache.methods.put(1517736333, indexMethod);
                        }
                        int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] stepArgs = {state, index};
                        Object stepMethod = ReflectionCache.methods.get(-320092702);
                        if (stepMethod == null) {
                            int stepIndex = 2017 - Color.green(0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            stepMethod = ((Class) ReflectionCache.loadClass(stepIndex,
                                    (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    35 - (android.os.Process.myTid() >> 22)))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methods.put(-320092702, stepMethod);
                        }
                        roundOne = (Object[]) ((Method) stepMethod).invoke(null, stepArgs);
                        // Same key derivation as onCreate: the codes' XOR as an unsigned 32-bit
                        // value with bit 32 set.
                        reportKey = (secondCode ^ firstCode) & 0xffffffffL | 0x100000000L;
                        Object helperGetter = ReflectionCache.methods.get(1066749325);
                        if (helperGetter == null) {
                            helperGetter = ((Class) ReflectionCache.loadClass(Color.blue(0) + 2217,
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    android.os.Process.getGidForName("") + 31))
                                    .getMethod("RemoteActionCompatParcelizer", null);
                            ReflectionCache.methods.put(1066749325, helperGetter);
                        }
                        helper = ((Method) helperGetter).invoke(null, null);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    String reportTag = BaseActivity.getReportTag();
                    try {
                        // A different leading constant from onCreate's report; the key, list and
                        // tag are built the same way.
                        Object[] reportArgs = {-478997191, reportKey, fields, reportTag};
                        Object reportMethod = ReflectionCache.methods.get(-874641368);
                        if (reportMethod == null) {
                            reportMethod = ((Class) ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout()
                                    >> 16) + 2179, (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                    TextUtils.getOffsetAfter("", 0) + 38))
                                    .getMethod("write", int.class, long.class, List.class, String.class);
                            ReflectionCache.methods.put(-874641368, reportMethod);
                        }
                        ((Method) reportMethod).invoke(helper, reportArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int secondSeed = ((int[]) roundOne[9])[0];
                    Object[] roundTwo;
                    try {
                        Object[] indexArgs = {secondSeed, 0};
                        Object indexMethod = ReflectionCache.methods.get(1517736333);
                        if (indexMethod == null) {
                            Class indexClass = (Class) ReflectionCache.loadClass(Color.alpha(0) + 491,
                                    (char) Color.green(0), View.resolveSizeAndState(0, 0, 0) + 27);
                            byte nameStart = (byte) table[24];
                            byte nameCount = (byte) 23;
                            Object[] methodName = new Object[1];
                            decodeMemberName(nameStart, nameCount, (byte) (nameCount & 0x78), methodName);
                            indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class);
                            ReflectionCache.methods.put(1517736333, indexMethod);
                        }
                        int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] stepArgs = {roundOne, index};
                        Object stepMethod = ReflectionCache.methods.get(-320092702);
                        if (stepMethod == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            stepMethod = ((Class) ReflectionCache.loadClass((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 2016,
                                    (char) View.MeasureSpec.getSize(0), (android.os.Process.myPid() >> 22) + 35))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methods.put(-320092702, stepMethod);
                        }
                        roundTwo = (Object[]) ((Method) stepMethod).invoke(null, stepArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    Toast.makeText(null, firstCode / ((firstCode - 1) * firstCode % 2), 0).show();
                    int thirdSeed = ((int[]) roundTwo[9])[0];
                    try {
                        Object[] indexArgs = {thirdSeed, 0};
                        Object indexMethod = ReflectionCache.methods.get(1517736333);
                        if (indexMethod == null) {
                            Class indexClass = (Class) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() >> 16)
                                    + 491, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    27 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            byte nameStart = (byte) table[24];
                            byte nameCount = (byte) 23;
                            Object[] methodName = new Object[1];
                            decodeMemberName(nameStart, nameCount, (byte) (nameCount & 0x78), methodName);
                            indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class);
                            ReflectionCache.methods.put(1517736333, indexMethod);
                        }
                        int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] stepArgs = {roundTwo, index};
                        Object stepMethod = ReflectionCache.methods.get(-320092702);
                        if (stepMethod == null) {
                            stepMethod = ((Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                    >> 24) + 2017, (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    35 - View.getDefaultSize(0, 0)))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methods.put(-320092702, stepMethod);
                        }
                        ((Method) stepMethod).invoke(null, stepArgs);
                        // As in the matching branch, the final round's result is dropped and the
                        // method returns normally.
                        return;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
            }
            // Reached by break failed or a failed final round; one cause level is unwrapped before
            // the outer sneakyThrow rethrows it.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only steps the shared counters around super.onStart; it reads no intent and no state.
     */
    @Override
    public final void onStart() {
        int ignored = 2 % 2;
        int entryFlow = flowStateA + 119;
        flowStateB = entryFlow % 128;
        int entryParity = entryFlow % 2;
        super.onStart();
        int exitFlow = flowStateB + 53;
        flowStateA = exitFlow % 128;
        int exitParity = exitFlow % 2;
    }

    /**
     * Captures the link's data string now and passes a callback, wrapped with a label by
     * sdk.pendo.io.d9.b.a, to sdk.pendo.io.network.interfaces.a.c().f().a. Each token the callback
     * receives is forwarded with the captured string to connectSocket, so a later change to the
     * intent does not affect it.
     */
    private void observePairingToken() {
        int ignored = 2 % 2;
        // getDataString returns null for an intent without data, but onCreate calls this method
        // only after finding non-null data.
        String dataString = getIntent().getDataString();
        sdk.pendo.io.network.interfaces.a.c().f().a(sdk.pendo.io.d9.b.a(accessToken -> {
            int ignoredInLambda = 2 % 2;
            int tokenFlow = flowStateA + 1;
            flowStateB = tokenFlow % 128;
            int tokenParity = tokenFlow % 2;
            // Null or empty tokens are ignored inside connectSocket, so only a usable token leads
            // to the socket calls.
            connectSocket(dataString, accessToken);
            int tokenExitFlow = flowStateB + 111;
            flowStateA = tokenExitFlow % 128;
            int tokenExitParity = tokenExitFlow % 2;
        }, "PendoGateActivity-> start pairingProcess access token observer"));
        int exitFlow = flowStateB + 17;
        flowStateA = exitFlow % 128;
        if (exitFlow % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Starts the intent from resolveLaunchIntent; a null intent is logged as a warning and nothing
     * is started.
     */
    private void launchActivity() {
        int ignored = 2 % 2;
        int entryFlow = flowStateA + 55;
        flowStateB = entryFlow % 128;
        Intent intent;
        if (entryFlow % 2 == 0) {
            intent = resolveLaunchIntent();
            int unusedQuotient = 58 / 0;
            if (intent == null) {
                Log.w("PendoGateActivity->", "Launch intent is null can't start activity");
                return;
            }
        } else {
            intent = resolveLaunchIntent();
            if (intent == null) {
                Log.w("PendoGateActivity->", "Launch intent is null can't start activity");
                return;
            }
        }
        // The intent is started exactly as resolveLaunchIntent returned it, with no flags added
        // here.
        startActivity(intent);
        int exitFlow = flowStateA + 47;
        flowStateB = exitFlow % 128;
        if (exitFlow % 2 == 0) {
            throw null;
        }
    }

    /**
     * Writes a string of 44 - length bytes to out[0]: the first byte is start + 73 and each later
     * byte is the previous value minus MEMBER_NAME_TABLE[position], with position starting at
     * index + 4. Values wrap to signed 8 bits when stored. With length 39 the result has 5 bytes
     * and reads table entries index + 4 to index + 7.
     */
    private static void decodeMemberName(int start, int index, short length, Object[] out) {
        int position = index + 4;
        byte[] table = MEMBER_NAME_TABLE;
        int size = 44 - length;
        int value = start + 73;
        byte[] bytes = new byte[size];
        int written;
        // The null-table branch only sets an alternative start; with a non-null table, writing
        // begins at 0 with value start + 73.
        if (table == null) {
            value = size + -position;
            position++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            // Stops right after writing the last byte, so the table is read size - 1 times; a
            // length above 43 gives a size of zero or less and fails before any string is built.
            if (next == size) {
                // new String(bytes, 0) uses the hibyte constructor: each char is the byte's low 8
                // bits with a zero high byte, so negative bytes become chars 128..255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -table[position];
            position++;
            written = next;
        }
    }

    /**
     * Same scheme as decodeMemberName with size start + 17, first byte 115 - 2 * index, and each
     * step value - HOOK_NAME_TABLE[position] + 2, position starting at offset + 4. For example
     * index 10 gives a first byte of 95, and a table entry of 5 lowers the next byte by 3.
     */
    private static void decodeHookName(byte start, int index, short offset, Object[] out) {
        int position = offset + 4;
        int value = 115 - index * 2;
        byte[] table = HOOK_NAME_TABLE;
        int size = start + 17;
        byte[] bytes = new byte[size];
        int written;
        if (table == null) {
            value = position + -value + 2;
            position++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == size) {
                out[0] = new String(bytes, 0);
                return;
            }
            // The + 2 makes each step two higher than decodeMemberName's step for the same table
            // entry.
            value = value + -table[position] + 2;
            position++;
            written = next;
        }
    }

    /**
     * Builds 1 - 4 * start bytes: the first is seed * 13 + 107 and each later one is the previous
     * minus HELPER_NAME_TABLE[position], position starting at index * 4 + 4. last is the final
     * write index, so with start 0 only one byte is written and the table is not read; a positive
     * start gives a negative size and NegativeArraySizeException.
     */
    private static void decodeHelperName(short start, int index, int seed, Object[] out) {
        int position = index * 4 + 4;
        byte[] table = HELPER_NAME_TABLE;
        int scaled = start * 4;
        int value = seed * 13 + 107;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        done: {
            int delta;
            int written;
            if (table == null) {
                delta = last;
                written = 0;
            } else {
                int current = 0;
                bytes[current] = (byte) value;
                written = current + 1;
                // Checking current == last right after the first write is what lets a one-byte
                // result finish before any table entry is read.
                if (current == last) {
                    break done;
                }
                delta = table[position];
            }
            while (true) {
                // Each pass applies the delta read at the end of the previous step, then writes
                // the next byte and tests for the last index.
                value += -delta;
                position++;
                int current = written;
                bytes[current] = (byte) value;
                written = current + 1;
                if (current == last) {
                    break;
                }
                delta = table[position];
            }
        }
        out[0] = new String(bytes, 0);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked throwables pass without
        // a throws clause; the cast has no effect at run time and the original object is thrown.
        // The RuntimeException return type lets callers write throw sneakyThrow(...) as a
        // terminating statement.
        throw (T) thrown;
    }
}
