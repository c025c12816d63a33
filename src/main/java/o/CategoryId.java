/*
 * Reads string resources through ResourceHelper for a given context, and formats them with
 * arguments. When a prefix check passes, getString strips four characters from the text and runs
 * the rest through startAppInitialization, then interns the result. getString also updates the
 * static lockKey counter on each call.
 */
package o;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class CategoryId {
    private static byte getArg = -107;
    private static int lockKey = 1;
    private static int lockKey2 = 0;

    // Base64-decodes the text, reverses the bytes and XORs each one with the key byte.
    private static void startAppInitialization(String str, Object[] objArr) {
        // Flag 0 is Base64.DEFAULT.
        byte[] decode = Base64.decode(str, 0);
        byte[] bArr = new byte[decode.length];
        for (int i = 0; i < decode.length; i++) {
            bArr[i] = (byte) (decode[(decode.length - i) - 1] ^ getArg);
        }
        // The result comes back through objArr[0], so the caller must pass an array with at least
        // one slot.
        objArr[0] = new String(bArr, StandardCharsets.UTF_8);
    }

    public static final String getString(int i, ResourceContext context) {
        int i2 = lockKey2;
        int i3 = 2 % 2;
        int i4 = i2 + 5;
        lockKey = i4 % 128;
        int i5 = i4 % 2;
        String string = ResourceHelper.getResources(context).getString(i);
        if (string.startsWith("")) {
            // Text shorter than four characters makes substring throw
            // StringIndexOutOfBoundsException.
            String substring = string.substring(4);
            Object[] objArr = new Object[1];
            startAppInitialization(substring, objArr);
            string = ((String) objArr[0]).intern();
        }
        int i6 = lockKey2 + 51;
        lockKey = i6 % 128;
        if (!(i6 % 2 == 0)) {
            return string;
        }
        throw null;
    }

    public static final String getFormattedString(int i, Object[] objArr, ResourceContext context) {
        // The arguments are passed as a copy of objArr; a null array throws NullPointerException
        // at objArr.length.
        return ResourceHelper.getResources(context).getString(i, Arrays.copyOf(objArr, objArr.length));
    }
}
