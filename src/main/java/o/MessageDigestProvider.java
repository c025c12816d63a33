/*
 * Looks up a MessageDigest by algorithm name and returns null instead of throwing when none is
 * available.
 */
package o;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MessageDigestProvider {
    // Tries twice before giving up and returning null
    public static MessageDigest getDigest(String str) {
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest instance = MessageDigest.getInstance(str);
                if (instance != null) {
                    return instance;
                }
            } catch (NoSuchAlgorithmException unused) {
            }
        }
        // Callers must handle a null result for an unsupported algorithm name.
        return null;
    }
}
