/*
 * Resolves resource names to identifiers, compares resource names, reports locale and orientation
 * names and turns bitmaps into strings, all as static helpers. getResourceId and isSameResource
 * both rely on stripTypePrefix to drop everything up to the first slash. getResourceId also calls
 * decryptChars to build the type and package strings it passes to Resources.getIdentifier. App
 * resources come from getResources, which caches the app context's Resources once under
 * resourceLock. Several methods also advance the shared static counters branchSeed and branchStep,
 * each kept below 128 by a modulo, and the parity of those counters picks between branches.
 */
package sdk.pendo.io.hash;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Locale;

import cipher.CipherCursor;
import cipher.CipherSupport;

import sdk.pendo.io.PendoInternal;

/**
 * Utils for working with Resources.
 */
@SuppressWarnings("WeakerAccess")
public final class ResourceUtils {

    /**
     * Round key read by the second half of each decryptChars round; assigned in initChars.
     */
    private static char secondRoundKey;
    /**
     * Round key mixed into the first half of each decryptChars round; assigned in initChars.
     */
    private static char firstRoundKey;
    /**
     * Volatile so that a thread reading a non-null value in getResources without taking the lock
     * sees the fully published reference.
     */
    private static volatile Resources cachedResources;
    /**
     * Key passed to the first reflective helper call in each decryptChars round.
     */
    private static char readChar;
    /**
     * Key mixed into the second half of each decryptChars round.
     */
    private static char writeChar;
    /**
     * Source bytes that decodeString walks to build helper method names.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedSeed;
    /**
     * decodeSeed and decodeStep are counters that decryptChars updates modulo 128 as it processes
     * each character pair.
     */
    private static int decodeSeed;
    private static int decodeStep;
    /**
     * branchSeed and branchStep are counters that the public methods keep updating modulo 128, so
     * each value stays between 0 and 127.
     */
    private static int branchSeed;
    private static int branchStep;
    /**
     * Monitor guarding the first assignment of cachedResources.
     */
    private static final Object resourceLock;

    static {
        encodedSeed = 210;
        decodeSeed = 0;
        decodeStep = 1;
        branchSeed = 0;
        branchStep = 1;
        // Runs during class loading, so the round keys are set before any decryptChars call can
        // read them.
        initChars();
        resourceLock = new Object();
        // With branchSeed at 0, step is 99, so branchStep becomes 99 and, 99 being odd, class
        // initialization completes.
        int step = branchSeed + 99;
        branchStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns the text after the first slash, so "id/button" becomes "button". A name without a
     * slash, or one ending in its slash such as "id/", comes back unchanged.
     */
    private static String stripTypePrefix(String resName) {
        int ignored = 2 % 2;
        int step = branchStep + 21;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            resName.indexOf("/");
            throw null;
        }
        int afterSlashIndex = resName.indexOf("/");
        if (afterSlashIndex != -1) {
            afterSlashIndex++;
            // The bounds check keeps a trailing slash from producing an empty name.
            if (afterSlashIndex < resName.length()) {
                int nextStep = branchStep + 61;
                branchSeed = nextStep % 128;
                int parity = nextStep % 2;
                resName = resName.substring(afterSlashIndex);
            }
        }
        return resName;
    }

    /**
     * Attempts to convert a resource name into the resource identifier. Both app resources and android framework resources are checked.
     *
     * @param resId resource name, optionally with type.
     * @return resource id, or -1 if not found.
     */
    public static int getResourceId(String resId) {
        int ignored = 2 % 2;
        int step = branchSeed + 41;
        branchStep = step % 128;
        int parity = step % 2;
        // The lookup uses the bare name, so "android:id/foo" is looked up as "foo".
        String name = stripTypePrefix(resId);
        // A name starting with "android:id" is searched in the system Resources; any other name is
        // searched in the app's own package.
        if (!resId.startsWith("android:id")) {
            Resources resources = getResources();
            // Evaluates to 2 while the scroll bar size is below 256 pixels, which matches the two
            // encoded chars.
            int typeLength = 2 - (ViewConfiguration.getScrollBarSize() >> 8);
            char[] encodedType = {'\ubb9f', '\u17a2'};
            Object[] typeOut = new Object[1];
            // decryptChars stores the decoded type string in typeOut[0].
            decryptChars(typeLength, encodedType, typeOut);
            // getIdentifier returns 0 when nothing matches, which is why the result is tested
            // against 0 before it is returned.
            int identifier = resources.getIdentifier(
                    name,
                    ((String) typeOut[0]).intern(),
                    PendoInternal.getAppContext().getPackageName());
            if (identifier != 0) {
                int foundStep = branchStep + 113;
                branchSeed = foundStep % 128;
                int foundParity = foundStep % 2;
                return identifier;
            }
        } else {
            Resources res = Resources.getSystem();
            // The pressed-state duration shifted right by 16 is 0 for any duration below 65536, so
            // typeLength comes out as 2.
            int typeLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 2;
            char[] encodedType = {'\ubb9f', '\u17a2'};
            Object[] typeOut = new Object[1];
            decryptChars(typeLength, encodedType, typeOut);
            String type = ((String) typeOut[0]).intern();
            // getTrimmedLength("") is 0, so packageLength is 7.
            int packageLength = 7 - TextUtils.getTrimmedLength("");
            char[] encodedPackage = {};
            Object[] packageOut = new Object[1];
            decryptChars(packageLength, encodedPackage, packageOut);
            // Resolves the name against the decoded type and the decoded package in the system
            // resources.
            int identifier = res.getIdentifier(name, type, ((String) packageOut[0]).intern());
            if (identifier != 0) {
                int foundStep = branchSeed + 79;
                branchStep = foundStep % 128;
                if (foundStep % 2 == 0) {
                    int crash = 29 / 0;
                }
                return identifier;
            }
        }
        // Reached when the chosen lookup returned 0, giving the documented -1.
        int missStep = branchSeed + 83;
        branchStep = missStep % 128;
        int missParity = missStep % 2;
        return -1;
    }

    /**
     * Compresses the bitmap as JPEG and encodes it into a string.
     *
     * @param bm bitmap to convert
     * @return encoded image
     */
    public static String bitmapToBase64(Bitmap bm) {
        // Only the JPEG quality depends on the counter parity. For example, branchStep 0 gives
        // step 83, which is odd, so the quality is 11; an even step gives 10.
        int ignored = 2 % 2;
        int step = branchStep + 83;
        branchSeed = step % 128;
        Bitmap.CompressFormat format;
        int quality;
        if (step % 2 != 0) {
            format = Bitmap.CompressFormat.JPEG;
            quality = 11;
        } else {
            format = Bitmap.CompressFormat.JPEG;
            quality = 10;
        }
        // The actual compression and encoding are delegated to BitmapEncoder with the chosen
        // format, quality and bitmap.
        String encoded = BitmapEncoder.encode(format, quality, bm);
        int nextStep = branchSeed + 109;
        branchStep = nextStep % 128;
        if (nextStep % 2 == 0) {
            int crash = 80 / 0;
        }
        return encoded;
    }

    /**
     * Returns the app context's Resources, fetched on the first call and reused after that.
     */
    public static Resources getResources() {
        // Reading the volatile field once into a local means the common path returns without
        // locking.
        Resources resources = cachedResources;
        if (resources == null) {
            synchronized (resourceLock) {
                // Re-reading inside the lock stops a second thread that waited on the lock from
                // replacing the cached value.
                resources = cachedResources;
                if (resources == null) {
                    resources = PendoInternal.getAppContext().getResources();
                    cachedResources = resources;
                }
            }
        }
        return resources;
    }

    /**
     * Returns the configuration locale's toString, for example "en_US", or "" when the context,
     * its resources, the configuration or the locale is null.
     */
    public static String getLocaleName() {
        int ignored = 2 % 2;
        Context context = PendoInternal.getAppContext();
        if (context != null) {
            int step = branchStep + 43;
            branchSeed = step % 128;
            int parity = step % 2;
            if (context.getResources() != null && context.getResources().getConfiguration() != null) {
                int nextStep = branchSeed + 43;
                branchStep = nextStep % 128;
                if (nextStep % 2 == 0) {
                    Locale locale = context.getResources().getConfiguration().locale;
                    throw null;
                }
                // Reads the Configuration.locale field and checks it for null before formatting
                // it.
                if (context.getResources().getConfiguration().locale != null) {
                    int foundStep = branchSeed + 71;
                    branchStep = foundStep % 128;
                    int foundParity = foundStep % 2;
                    return context.getResources().getConfiguration().locale.toString();
                }
            }
        }
        return "";
    }

    /**
     * Compares two resource names. Names that are equal, or that are equal once their type prefix is removed,
     * may be treated as the same resource.
     *
     * @param resourceId          resource name, optionally with type.
     * @param resourceIdFromMatch resource name, optionally with type.
     * @return true if the resources are considered the same, false otherwise.
     */
    public static boolean isSameResource(String resourceId, String resourceIdFromMatch) {
        // Two null names count as the same resource, a null name against a non-null one counts as
        // different, and only non-null pairs reach the string comparisons below.
        int ignored = 2 % 2;
        if (resourceId == null && resourceIdFromMatch == null) {
            int step = branchSeed + 121;
            branchStep = step % 128;
            int parity = step % 2;
            return true;
        }
        if (resourceId != null) {
            int step = branchStep + 3;
            branchSeed = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            if (resourceIdFromMatch == null) {
                return false;
            }
        }
        if (resourceId == null) {
            int step = branchSeed + 105;
            branchStep = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            if (resourceIdFromMatch != null) {
                return false;
            }
        }
        // An exact match returns true without stripping either name.
        if (resourceId.equals(resourceIdFromMatch)) {
            int step = branchStep + 15;
            branchSeed = step % 128;
            int parity = step % 2;
            return true;
        }
        // Names that still differ after removing their type prefixes are different, while
        // "id/title" and "title" go on to the next check.
        if (!stripTypePrefix(resourceId).equals(stripTypePrefix(resourceIdFromMatch))) {
            int step = branchSeed + 21;
            branchStep = step % 128;
            int parity = step % 2;
            return false;
        }
        // Every string contains "", so this branch runs for each pair that matches only after
        // stripping. The answer then depends on parity: branchSeed 1 gives step 52, which is even,
        // so the method returns true.
        if (resourceId.contains("") && resourceIdFromMatch.contains("")) {
            int step = branchSeed + 51;
            branchStep = step % 128;
            return step % 2 == 0;
        }
        return true;
    }

    // Decodes the encoded characters two at a time over 16 rounds, using reflectively loaded helpers.
    private static void decryptChars(int length, char[] input, Object[] out) {
        try {
            int ignored = 2 % 2;
            // The cursor holds the index of the current character pair; only the reflective call
            // after the rounds changes cursor.position, and the outer loop depends on that call to
            // move forward.
            CipherCursor cursor = new CipherCursor();
            char[] output = new char[input.length];
            cursor.position = 0;
            // Holds the current pair, with block[0] and block[1] as the two halves that the rounds
            // update.
            char[] block = new char[2];
            while (cursor.position < input.length) {
                int step = decodeSeed + 35;
                decodeStep = step % 128;
                if (step % 2 == 0) {
                    block[0] = input[cursor.position];
                    block[1] = input[cursor.position];
                } else {
                    block[0] = input[cursor.position];
                    block[1] = input[cursor.position + 1];
                }
                int nextStep = decodeSeed + 23;
                decodeStep = nextStep % 128;
                int parity = nextStep % 2;
                // The mixing value starts at 58224 and drops by 40503 after each of the 16 rounds,
                // so every round mixes in a different value.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    roundBlock: {
                        if (round < 16) {
                            char current = block[1];
                            char previous = block[0];
                            // Each round first derives block[1] from block[0], then derives
                            // block[0] from the new block[1], with a shift and add of one half
                            // feeding the helper that updates the other.
                            int mixed = previous + sum
                                    ^ (previous << 4) + (char) (int) (firstRoundKey ^ 0x73ac6b77465b6e85L);
                            int shifted = previous >>> 5;
                            char readKey = readChar;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) readKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) current;
                                // The helper Method is looked up once and stored in
                                // CipherSupport.methodCache under a fixed key, so later rounds and
                                // later calls skip the reflection lookup.
                                Object cached = CipherSupport.methodCache.get(-1630887013);
                                if (cached == null) {
                                    // The View calls inside the arguments all return 0 for zero
                                    // input, so the class is requested with 1702, 20182 and 22.
                                    Class helperClass = (Class) CipherSupport.loadClass(View.resolveSizeAndState(0,
                                            0, 0) + 1702, (char) (20182 - View.combineMeasuredStates(0, 0)),
                                            View.combineMeasuredStates(0, 0) + 22);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    // decodeString builds the helper's method name from
                                    // encodedBytes.
                                    decodeString(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                    cached = helperClass.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                    CipherSupport.methodCache.put(-1630887013, cached);
                                }
                                // The helper is a static method taking four ints, and its
                                // Character result becomes the new second half.
                                charValue = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break roundBlock;
                            }
                            block[1] = charValue;
                            char first = block[0];
                            int mixedSecond = charValue + sum ^ (charValue << 4) + (char) (int) (writeChar ^ 0x73ac6b77465b6e85L);
                            int shiftedSecond = charValue >>> 5;
                            char secondKey = secondRoundKey;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedSecond;
                                args[1] = mixedSecond;
                                args[0] = (int) first;
                                Object cached = CipherSupport.methodCache.get(-1630887013);
                                if (cached == null) {
                                    // Same lookup as the first half; these argument expressions
                                    // also evaluate to 1702, 20182 and 22.
                                    Class helperClass = (Class) CipherSupport.loadClass(View.MeasureSpec.makeMeasureSpec(0,
                                            0) + 1702, (char) (20182 - KeyEvent.getDeadChar(0, 0)), Color.blue(0) + 22);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeString(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                    cached = helperClass.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                    CipherSupport.methodCache.put(-1630887013, cached);
                                }
                                charValue1 = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break roundBlock;
                            }
                            block[0] = charValue1;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After all 16 rounds, both decoded halves are written back at the pair's
                        // position.
                        output[cursor.position] = block[0];
                        output[cursor.position + 1] = block[1];
                        try {
                            // The cursor is passed twice to a two-argument helper, and this is the
                            // step that moves cursor.position on to the next pair.
                            Object[] args = {cursor, cursor};
                            Object cached = CipherSupport.methodCache.get(610448189);
                            if (cached == null) {
                                Class helperClass = (Class) CipherSupport.loadClass((ViewConfiguration.getLongPressTimeout()
                                        >> 16) + 626, (char) TextUtils.getOffsetAfter("", 0), Color.alpha(0) + 23);
                                byte one = (byte) 1;
                                byte zero = (byte) (one - 1);
                                Object[] nameOut = new Object[1];
                                decodeString(one, zero, (byte) zero, nameOut);
                                cached = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                CipherSupport.methodCache.put(610448189, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break roundBlock;
                        }
                        int endStep = decodeSeed + 7;
                        decodeStep = endStep % 128;
                        int endParity = endStep % 2;
                        break;
                    }
                    // Reflective calls wrap the helper's exception, so its cause is thrown when
                    // present and the caught error itself otherwise.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length decoded chars become the result in out[0].
            out[0] = new String(output, 0, length);
        } catch (Throwable th) {
            // rethrow lets the original Throwable propagate unchanged without this method
            // declaring checked exceptions.
            throw rethrow(th);
        }
    }

    /**
     * Sets the four round-key chars that decryptChars reads; it is called from the static
     * initializer.
     */
    static void initChars() {
        writeChar = '\ue0df';
        secondRoundKey = '\u276c';
        firstRoundKey = '\u07cd';
        readChar = '\u579c';
    }

    /**
     * Maps 1 to "Portrait", 2 to "Landscape" and any other value to "Undefined", matching the
     * Android Configuration orientation constants.
     */
    public static String getOrientationName(int orientation) {
        int ignored = 2 % 2;
        int step = branchStep + 103;
        int seed = step % 128;
        branchSeed = seed;
        int parity = step % 2;
        if (orientation != 1) {
            int nextStep = seed + 7;
            branchStep = nextStep % 128;
            // Both arms of the conditional test the same thing, so the counter parity does not
            // affect which name is returned.
            if (nextStep % 2 == 0 ? orientation != 2 : orientation != 2) {
                seed += 47;
                branchStep = seed % 128;
                if (seed % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return "Undefined";
            }
            return "Landscape";
        }
        return "Portrait";
    }

    /**
     * Produces length * 4 + 1 bytes. The first byte comes from base, and each later byte subtracts
     * the next entry of encodedBytes, read from index byteKey * 3 + 4 onward, from the byte before
     * it.
     */
    private static void decodeString(byte base, byte byteKey, int length, Object[] out) {
        int index = byteKey * 3 + 4;
        int value = 67 - base * 2;
        byte[] bytes = encodedBytes;
        int last = length * 4;
        byte[] decodedStr = new byte[last + 1];
        int position = -1;
        if (bytes == null) {
            value = -value + index++;
            position = -1;
        }
        while (true) {
            position++;
            decodedStr[position] = (byte) value;
            if (position == last) {
                // Uses the String constructor that takes a high byte; with 0 as the high byte,
                // each byte becomes one char.
                out[0] = new String(decodedStr, 0);
                return;
            }
            byte next = bytes[index];
            index++;
            value = -next + value;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave a method that declares
     * none. The RuntimeException return type lets callers write throw rethrow(th), although this
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
