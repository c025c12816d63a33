/*
 * Tink Aead that draws a new random 24-byte nonce for each encryption and puts it in front of the
 * XChaCha20-Poly1305 output, so decrypt can read the nonce back from the first 24 bytes.
 */
package app;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.aead.internal.InsecureNonceXChaCha20Poly1305;
import com.google.crypto.tink.subtle.Random;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class RandomNonceAead implements Aead {
    private final InsecureNonceXChaCha20Poly1305 cipher;

    public RandomNonceAead(byte[] key) throws GeneralSecurityException {
        cipher = new InsecureNonceXChaCha20Poly1305(key);
    }

    // Output: a random 24-byte nonce followed by the sealed data.
    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // The 40 extra bytes are the 24-byte nonce plus the 16-byte Poly1305 tag; for example, a
        // 10-byte plaintext gives 50 bytes.
        ByteBuffer buffer = ByteBuffer.allocate(plaintext.length + 40);
        byte[] nonce = Random.randBytes(24);
        buffer.put(nonce);
        cipher.encrypt(buffer, nonce, plaintext, associatedData);
        return buffer.array();
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // Input shorter than a nonce plus a tag cannot be valid, so it is rejected before any
        // decryption.
        if (ciphertext.length < 40) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] nonce = Arrays.copyOf(ciphertext, 24);
        // This buffer views the bytes after the nonce without copying them.
        ByteBuffer buffer = ByteBuffer.wrap(ciphertext, 24, ciphertext.length - 24);
        return cipher.decrypt(buffer, nonce, associatedData);
    }
}
