/*
 * Wraps Play Services checks behind a shared instance. Status, error strings, recoverability and
 * the APK version are delegated to PlayServicesHelper. getErrorIntent turns an error code into an
 * app settings, wear home or market intent, and getErrorPendingIntent wraps that intent as a
 * PendingIntent. The market intent carries text assembled from fixed parts, GMS_VERSION, pieces
 * produced by decryptString, an optional caller string, the package name and its version code.
 * decryptString reads key fields that the static block sets through initKeys before INSTANCE is
 * created.
 */
package o;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public class KMMFileManager {
    /**
     * keyLong, keyInt and keyChar are written only by initKeys, and decryptString XORs each with a
     * fixed long mask before folding it into every output char.
     */
    private static long keyLong;
    /**
     * decryptBytes adds this table's entries one by one to the running byte value after the first
     * output byte.
     */
    private static final byte[] encodedBytes = {};
    private static int keyInt;
    private static char keyChar;
    // Counters driving the opaque branch conditions of the string decoder.
    private static int decodeCounter;
    private static final int encodedLength;
    private static int decodeToggle;
    /**
     * The minimum version that getPlayServicesStatus(Context) passes on, also appended after the
     * gcore_ prefix in the market text.
     */
    public static final int GMS_VERSION;
    /**
     * Created eagerly in the static block and returned by getInstance; the constructor is
     * package-private, so code in package o can still create other instances.
     */
    private static final KMMFileManager INSTANCE;
    // Counters driving the opaque branch conditions of the public methods.
    private static int branchCounter;
    /**
     * Like branchCounter, it is only ever assigned (counter + k) % 128 from values starting at 0
     * and 1, so both stay within 0 to 127.
     */
    private static int branchToggle;

    static {
        encodedLength = 243;
        decodeCounter = 0;
        decodeToggle = 1;
        branchCounter = 0;
        branchToggle = 1;
        // initKeys has to run before any decryptString call, and calling it in the class
        // initializer sets the key fields before any method of the class can run.
        initKeys();
        GMS_VERSION = 12451000;
        INSTANCE = new KMMFileManager();
        int step = branchToggle + 51;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            int crash = 42 / 0;
        }
    }

    /**
     * Delegates to PlayServicesHelper with the minimum version 11925000, which differs from
     * GMS_VERSION.
     */
    public static void ensurePlayServices(Context context) {
        int step = branchToggle + 115;
        branchCounter = step % 128;
        int parity = step % 2;
        PlayServicesHelper.ensurePlayServicesAvailable(context, 11925000);
        if (parity != 0) {
            throw null;
        }
        int nextStep = branchCounter + 7;
        branchToggle = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Returns checkPackage's boxed result for args; the three int arguments play no part in it.
     */
    public static Object invoke(Object[] args, int programStep, int loopBound, int operationCode) {
        return checkPackage(args);
    }

    /**
     * args[0] must be a Context and args[1] a String package name, or the casts throw
     * ClassCastException; the boolean is boxed to travel through invoke's Object return.
     */
    private static Object checkPackage(Object[] args) {
        Context context = (Context) args[0];
        String packageName = (String) args[1];
        int step = branchToggle + 63;
        branchCounter = step % 128;
        int parity = step % 2;
        boolean isPackageInstalled = PlayServicesHelper.isPackageInstalled(context, packageName);
        int nextStep = branchCounter + 17;
        branchToggle = nextStep % 128;
        int nextParity = nextStep % 2;
        return Boolean.valueOf(isPackageInstalled);
    }

    public static boolean isPackageAvailable(Context context, String packageName) {
        // Packs the arguments in the order checkPackage reads them, then unboxes the returned
        // Boolean.
        return (Boolean) invoke(new Object[]{context, packageName}, -1127146494, 1127146494, (int) System.currentTimeMillis());
    }

    public static KMMFileManager getInstance() {
        int step = branchToggle + 117;
        int counter = branchCounter = step % 128;
        int parity = step % 2;
        KMMFileManager kMMFileManager = INSTANCE;
        int nextStep = counter + 5;
        branchToggle = nextStep % 128;
        int nextParity = nextStep % 2;
        return kMMFileManager;
    }

    KMMFileManager() {
    }

    public String getErrorString(int errorCode) {
        int step = branchToggle + 3;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            PlayServicesHelper.getErrorString(errorCode);
            ((Object) null).hashCode();
            throw null;
        }
        String errorString = PlayServicesHelper.getErrorString(errorCode);
        int nextStep = branchToggle + 101;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return errorString;
    }

    /**
     * Passes requestCode as the PendingIntent request code and null as the caller string, so the
     * market text gets no caller part.
     */
    public PendingIntent getErrorResolutionIntent(Context context, int errorCode, int requestCode) {
        int step = branchCounter + 41;
        branchToggle = step % 128;
        int parity = step % 2;
        PendingIntent errorPendingIntent = getErrorPendingIntent(context, errorCode, requestCode, null);
        if (parity == 0) {
            int crash = 25 / 0;
        }
        return errorPendingIntent;
    }

    /**
     * Checks availability against GMS_VERSION through the two-argument overload, which may replace
     * the status while the service is updating.
     */
    public int getPlayServicesStatus(Context context) {
        int step = branchCounter + 47;
        branchToggle = step % 128;
        int parity = step % 2;
        int playServicesStatus = getPlayServicesStatus(context, GMS_VERSION);
        int nextStep = branchToggle + 1;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return playServicesStatus;
    }

    public final int getApkVersion(Context context) {
        int step = branchToggle + 1;
        branchCounter = step % 128;
        int parity = step % 2;
        int apkVersion = PlayServicesHelper.getApkVersion(context);
        if (parity != 0) {
            int crash = 85 / 0;
        }
        return apkVersion;
    }

    public boolean isRecoverableError(int errorCode) {
        int step = branchCounter + 111;
        branchToggle = step % 128;
        if (step % 2 == 0) {
            PlayServicesHelper.isUserRecoverableError(errorCode);
            ((Object) null).hashCode();
            throw null;
        }
        return PlayServicesHelper.isUserRecoverableError(errorCode);
    }

    /**
     * programStep becomes the error code for getErrorIntent, loopBound the PendingIntent request
     * code and operationCode the caller string; when getErrorIntent yields null, for example for
     * an unhandled code, null is returned and no PendingIntent is created.
     */
    public final PendingIntent getErrorPendingIntent(Context context, int programStep, int loopBound, String operationCode) {
        Intent errorIntent = getErrorIntent(context, programStep, operationCode);
        if (errorIntent == null) {
            int step = branchCounter + 13;
            int counter = branchToggle = step % 128;
            int parity = step % 2;
            int nextStep = counter + 55;
            branchCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return null;
        }
        // RequestFlags.flags is ORed with one fixed flag bit, so both sets of flags apply to the
        // created PendingIntent.
        return PendingIntent.getActivity(context, loopBound, errorIntent, RequestFlags.flags | 134217728);
    }

    public Intent getErrorIntent(Context context, int errorCode, String str) {
        // Codes 1 and 2 continue to the wear or market branch, code 3 returns an app settings
        // intent for the Play Services package, and any other code returns null; code 5, for
        // example, gives null.
        if (errorCode != 1 && errorCode != 2) {
            if (errorCode != 3) {
                return null;
            }
            return IntentFactory.createAppSettingsIntent("com.google.android.gms");
        }
        // With a null context the wear check, the package name and the version code are all
        // skipped, but a market intent is still returned.
        if (context != null) {
            int step = branchToggle + 107;
            branchCounter = step % 128;
            if (step % 2 != 0) {
                PackageChecker.prepare(context);
                PackageChecker.isSupported(context);
                ((Object) null).hashCode();
                throw null;
            }
            PackageChecker.prepare(context);
            // The wear home intent is returned only when PackageChecker reports support after
            // prepare and the device runs API 30 or later; otherwise control falls through to the
            // market intent.
            if (PackageChecker.isSupported(context)) {
                int isAtLeastR;
                if (Build.VERSION.SDK_INT >= 30) {
                    int sdkStep = branchCounter + 15;
                    branchToggle = sdkStep % 128;
                    int sdkParity = sdkStep % 2;
                    isAtLeastR = 1;
                } else {
                    isAtLeastR = 0;
                }
                // XOR with 1 is zero only when isAtLeastR is 1, so the test holds on API 30 and
                // above; on API 29 the flag is 0 and the market path follows.
                if ((isAtLeastR ^ 1) == 0) {
                    return IntentFactory.createWearHomeIntent();
                }
            }
        }
        // The market text is built in a fixed order: gcore_, GMS_VERSION, a decoded piece, the
        // optional str, a second piece, the package name, a third piece and the version code.
        StringBuilder sb = new StringBuilder("gcore_");
        sb.append(GMS_VERSION);
        int firstSeed = 448670037 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // All three decryptString calls reuse this one-element array, so each result has to be
        // appended before the next call overwrites decoded[0].
        Object[] decoded = new Object[1];
        decryptString(firstSeed, new char[0], new char[0], new char[]{'\u31f9'}, (char) (44013 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)), decoded);
        sb.append(((String) decoded[0]).intern());
        // A null or empty str is left out, so nothing is added between the first two decoded
        // pieces.
        if (!TextUtils.isEmpty(str)) {
            int step = branchToggle + 9;
            branchCounter = step % 128;
            int parity = step % 2;
            sb.append(str);
        }
        decryptString(448670037 - Drawable.resolveOpacity(0, 0), new char[0], new char[0], new char[]{'\u31f9'}, (char) ((ViewConfiguration.getTapTimeout() >> 16) + 44013), decoded);
        sb.append(((String) decoded[0]).intern());
        if (context != null) {
            int step = branchToggle + 3;
            branchCounter = step % 128;
            int parity = step % 2;
            sb.append(context.getPackageName());
        }
        decryptString(448670037 - Drawable.resolveOpacity(0, 0), new char[0], new char[0], new char[]{'\u31f9'}, (char) (44012 - MotionEvent.axisFromString("")), decoded);
        sb.append(((String) decoded[0]).intern());
        if (context != null) {
            // The version code comes from the PackageManager of the context held by the returned
            // AppStatus, looked up under the caller context's package name.
            try {
                AppStatus status = AppStatusProvider.INSTANCE.getStatus(context);
                String packageName = context.getPackageName();
                sb.append(status.context.getPackageManager().getPackageInfo(packageName, 0).versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                // The version code is left out when the package cannot be found.
            }
        }
        return IntentFactory.createMarketIntent("com.google.android.gms", sb.toString());
    }

    /**
     * loopBound is the minimum version given to isGooglePlayServicesAvailable; when the helper
     * reports the service as possibly updating, the status is replaced by 18, or by 29 when
     * branchToggle + 67 is odd.
     */
    public int getPlayServicesStatus(Context context, int loopBound) {
        int isGooglePlayServicesAvailable = PlayServicesHelper.isGooglePlayServicesAvailable(context, loopBound);
        if (PlayServicesHelper.isPlayServicesPossiblyUpdating(context, isGooglePlayServicesAvailable)) {
            int step = branchToggle + 67;
            branchCounter = step % 128;
            if (step % 2 != 0) {
                isGooglePlayServicesAvailable = 29;
            } else {
                isGooglePlayServicesAvailable = 18;
            }
        }
        int exitStep = branchToggle + 125;
        branchCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
        return isGooglePlayServicesAvailable;
    }

    // Decodes an obfuscated name into out[0].
    private static void decryptBytes(byte first, byte second, short third, Object[] out) {
        // The first output byte is first * 2 + 68 and reading starts at position second * 2 + 4;
        // each later byte adds source[position] to the running value.
        int value = first * 2 + 68;
        int position = second * 2 + 4;
        int count = third * 4;
        byte[] source = encodedBytes;
        // The size 1 - third * 4 is positive only for third of zero or less; with third = 0 there
        // is one byte and last is 0, so the loop stores it and returns without reading the table.
        byte[] result = new byte[1 - count];
        int last = 0 - count;
        int index;
        if (source == null) {
            index = 0;
            value = last + value;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // With a high byte of 0, this String constructor turns each byte b into the char
                // (b & 0xff).
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += source[position];
            position++;
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decryptString(int programStep, char[] keyChars, char[] operationCode, char[] encoded, char loopBound, Object[] out) {
        // Each output char is derived from the matching encoded char after the key and state
        // arrays are advanced through reflected helper methods; any throwable leaves through
        // sneakyThrow unchanged.
        try {
            DecryptState decryptState = new DecryptState();
            int keyLength = keyChars.length;
            char[] keys = new char[keyLength];
            int stateLength = operationCode.length;
            char[] states = new char[stateLength];
            // Copying keyChars and operationCode keeps the updates below from changing the
            // caller's arrays.
            System.arraycopy(keyChars, 0, keys, 0, keyLength);
            System.arraycopy(operationCode, 0, states, 0, stateLength);
            keys[0] ^= loopBound;
            states[2] += (char) programStep;
            int length = encoded.length;
            char[] result = new char[length];
            decryptState.index = 0;
            while (decryptState.index < length) {
                Throwable failure;
                failed: {
                    int primary;
                    int secondary;
                    try {
                        Object[] args = {decryptState};
                        // Reflected methods are cached in ReflectionCache.methodCache under fixed
                        // integer keys, so the class load, name building and getMethod lookup
                        // happen only on a cache miss.
                        Object method = ReflectionCache.methodCache.get(2078934361);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0)
                                    + 1744, (char) Color.blue(0), 22 - Color.blue(0));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decryptBytes((byte) 25, zero, (byte) zero, name);
                            method = owner.getMethod((String) name[0], Object.class);
                            ReflectionCache.methodCache.put(2078934361, method);
                        }
                        // The first two helpers return the indexes primary and secondary, which
                        // choose the state and key slots read and rewritten for this char.
                        primary = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {decryptState};
                        Object secondMethod = ReflectionCache.methodCache.get(-1645505163);
                        if (secondMethod == null) {
                            secondMethod = ((Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 118,
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1472),
                                    Color.argb(0, 0, 0, 0) + 34)).getMethod("", Object.class);
                            ReflectionCache.methodCache.put(-1645505163, secondMethod);
                        }
                        secondary = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable error) {
                        failure = error;
                        break failed;
                    }
                    // The key at index % 4, scaled by 32718, and the state char at primary go to a
                    // third helper that updates decryptState.
                    int mixed = keys[decryptState.index % 4] * 32718;
                    char stateChar = states[primary];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) stateChar;
                        args[1] = mixed;
                        args[0] = decryptState;
                        Object method = ReflectionCache.methodCache.get(-74699720);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(491
                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) KeyEvent.keyCodeFromString(""), 27 - View.resolveSize(0, 0));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decryptBytes(zero, zeroCopy, (byte) zeroCopy, name);
                            method = owner.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-74699720, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break failed;
                    }
                    int mixedSecond = keys[secondary] * 32718;
                    char stateSecond = states[primary];
                    char nextState;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) stateSecond;
                        args[0] = mixedSecond;
                        Object method = ReflectionCache.methodCache.get(102454288);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop()
                                    >> 16) + 332, (char) (TextUtils.getOffsetAfter("", 0) + 18962),
                                    29 - TextUtils.indexOf("", '0'));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decryptBytes((byte) 27, zero, (byte) zero, name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(102454288, method);
                        }
                        nextState = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break failed;
                    }
                    // The new state char and decryptState.key are stored at secondary before the
                    // output char is computed, so that char uses the updated key.
                    states[secondary] = nextState;
                    keys[secondary] = decryptState.key;
                    int position = decryptState.index;
                    char encodedChar = encoded[decryptState.index];
                    // For keyInt and keyChar the masked value is narrowed to int or char before
                    // the XOR, and the whole expression is then narrowed to a char.
                    result[position] = (char) (int) (keys[secondary] ^ encodedChar
                            ^ (keyLong ^ 0x810100452db236d8L)
                            ^ (int) (keyInt ^ 0x810100452db236d8L)
                            ^ (char) (int) (keyChar ^ 0x810100452db236d8L));
                    decryptState.index++;
                    int loopStep = decodeCounter + 115;
                    decodeToggle = loopStep % 128;
                    int loopParity = loopStep % 2;
                    continue;
                }
                // Reflection wraps a helper's exception in InvocationTargetException, so its cause
                // is rethrown when there is one and the throwable itself otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String decoded = new String(result);
            int exitStep = decodeToggle + 1;
            decodeCounter = exitStep % 128;
            if (exitStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            out[0] = decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs from the static block before INSTANCE is created and is the only code that writes the
     * three key fields.
     */
    static void initKeys() {
        keyLong = -9151032670720739624L;
        keyInt = 766654168;
        keyChar = '\u5c34';
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable propagates as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(thrown).
        throw (T) thrown;
    }
}
