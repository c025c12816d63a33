/*
 * Builds a component model holding a class name and one more attribute value, after a validator
 * checks both. The name of that second attribute is not kept as plain text: createModel gets it
 * from decryptString, which expands its input with a derived key and rewrites each character after
 * the first four through a reflectively loaded method cached in ReflectionCache. A second cached
 * method, whose name decryptName builds, advances the shared cursor. The static counters are
 * shared across calls and change on each one.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

import org.xml.sax.Attributes;

public class PermissionsStringDecoder extends ModelBuildingAction {
    /**
     * Source bytes for decryptName; each entry read is added to a running value that becomes the
     * next output byte.
     */
    private static final byte[] ENCRYPTED_BYTES = {};
    /**
     * decryptString derives its seeds as NAME_BASE - 4, so this value makes all of them zero.
     */
    private static final int NAME_BASE;
    /**
     * Each counter is only ever set to a result modulo 128 of non-negative values, so all four
     * stay within 0..127.
     */
    private static int counterB;
    private static int counterC;
    private static int counterA;
    private static int counterD;
    /**
     * Passed to every per-character decoding call; XORed with a second constant it also keys the
     * initial expansion.
     */
    private static final long DECRYPT_KEY;

    static {
        NAME_BASE = 4;
        counterB = 0;
        counterC = 1;
        counterA = 0;
        counterD = 1;
        DECRYPT_KEY = -6293838615436618824L;
    }

    @Override
    protected final boolean checkPreconditions(SaxParseContext parseContext, String str, Attributes attributes) {
        // Both checks always run before isValid is read, so a failing class check does not skip
        // the attribute check.
        AttributeValidator validator = new AttributeValidator(this, parseContext, str, attributes);
        validator.validateClass();
        validator.validateAttribute();
        boolean valid = validator.isValid();
        // This counter update has no effect on the returned result.
        counterA = (counterD + 59) % 128;
        return valid;
    }

    @Override
    protected final ConfigModel createModel(Attributes attributes) {
        ComponentModel model = new ComponentModel();
        // Like the lookup below, this yields null when the attribute is absent.
        model.className = attributes.getValue("class");
        Object[] objArr = new Object[1];
        // Drawable.resolveOpacity returns its first argument when both are equal, so this passes
        // an offset of 1.
        decryptString(1 - Drawable.resolveOpacity(0, 0), new char[0], objArr);
        // intern returns the canonical copy of the decoded name before it is used as the lookup
        // key.
        model.attributeValue = attributes.getValue(((String) objArr[0]).intern());
        // counterA is at most 127, so next falls in 105..232 and counterD lands back in 0..127.
        int next = counterA + 105;
        counterD = next % 128;
        // Obfuscation check: divides by zero when the counter sum is even
        if (next % 2 == 0) {
            int trap = 75 / 0;
        }
        return model;
    }

    // Decodes the given characters and stores the resulting string in output[0]
    private static void decryptString(int offset, char[] input, Object[] output) {
        // Any throwable raised while decoding, checked or not, leaves through sneakyThrow, so the
        // method declares no exceptions.
        try {
            DecodeCursor chars = new DecodeCursor();
            // The first four characters of the expanded buffer serve as a key and are dropped from
            // the result, so decoding starts at index 4.
            char[] decoded = DecodeCursor.expand(DECRYPT_KEY ^ 0xea0fe37a34b88a35L, input, offset);
            chars.index = 4;
            while (chars.index < decoded.length) {
                counterB = (counterC + 47) % 128;
                chars.step = chars.index - 4;
                int position = chars.index;
                // Each character is XORed with one of the four leading characters chosen by index
                // % 4; for example, index 6 pairs with decoded[2].
                long mixed = decoded[chars.index] ^ decoded[chars.index % 4];
                long step = chars.step;
                long key = DECRYPT_KEY;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = step;
                    args[0] = mixed;
                    // The method is resolved only on the first use of this id; later calls reuse
                    // the cached Method.
                    Object method = ReflectionCache.methods.get(1243873976);
                    if (method == null) {
                        int classId = 98 - TextUtils.indexOf("", '0');
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(classId,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                19 - View.combineMeasuredStates(0, 0)))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methods.put(1243873976, method);
                    }
                    // A null receiver means a static method is called, and its Character result is
                    // unboxed into the slot being decoded.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps failures in InvocationTargetException, so the underlying
                    // cause is rethrown when present and the wrapper otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Since index starts at 4, the first four characters are never overwritten, so
                // every position mixes with the original key characters.
                decoded[position] = charValue;
                try {
                    Object[] args = {chars, chars};
                    // Nothing else in the loop changes chars.index, so this call must advance the
                    // cursor for the loop to end.
                    Object method = ReflectionCache.methods.get(-794985922);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(1744 - TextUtils.indexOf("", "", 0, 0),
                                (char) Color.argb(0, 0, 0, 0), 21 - (byte) KeyEvent.getModifierMetaStateMask());
                        byte seed = (byte) (NAME_BASE - 4);
                        byte sameSeed = seed;
                        Object[] name = new Object[1];
                        decryptName(seed, sameSeed, (byte) sameSeed, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-794985922, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                counterC = (counterB + 15) % 128;
            }
            // Skips the four key characters: an expanded buffer of length n gives a string of n -
            // 4 characters.
            output[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Produces lengthSeed*4+1 bytes: the first is valueSeed*3+107 and each later one adds the next
     * ENCRYPTED_BYTES entry, starting at index 4 - indexSeed*2; seeds of 0 give one byte and read
     * no entries.
     */
    private static void decryptName(byte lengthSeed, int valueSeed, short indexSeed, Object[] output) {
        int last = lengthSeed * 4;
        int index = 4 - (indexSeed * 2);
        byte[] source = ENCRYPTED_BYTES;
        int value = (valueSeed * 3) + 107;
        byte[] result = new byte[last + 1];
        int position = -1;
        if (source == null) {
            value = index++ + last;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                // With a high byte of 0, each byte becomes one char in the range 0..255.
                output[0] = new String(result, 0);
                return;
            }
            value += source[index];
            index++;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the return type only lets callers write throw.
        throw (T) thrown;
    }
}
