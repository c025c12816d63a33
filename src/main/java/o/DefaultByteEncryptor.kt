/*
 * Encrypts and decrypts byte arrays with an AES key per alias, created in the Android key store on
 * first use and looked up there afterwards. The output of encrypt is the IV followed by the
 * ciphertext and tag, and decrypt splits the input back apart at IV_SIZE.
 */
package o

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/** AES-GCM with a key of the device key store, one key per alias; the IV leads the output. */
class DefaultByteEncryptor {

    /**
     * The cipher picks a fresh IV at init, and GCM adds a 16-byte tag, so 5 input bytes come out
     * as 12 + 5 + 16 = 33 bytes.
     */
    fun encrypt(alias: String, bytes: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key(alias))
        return cipher.iv + cipher.doFinal(bytes)
    }

    fun decrypt(alias: String, bytes: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // The first IV_SIZE bytes are taken as the IV with a 128-bit tag. Input made with another
        // alias's key, or altered, fails in doFinal.
        cipher.init(Cipher.DECRYPT_MODE, key(alias), GCMParameterSpec(128, bytes, 0, IV_SIZE))
        return cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE)
    }

    /**
     * An existing key is reused; a new one is generated only when the alias has none, so decrypt
     * must use the alias that encrypt used.
     */
    private fun key(alias: String): SecretKey {
        val keyStore = KeyStore.getInstance(KEY_STORE).apply { load(null) }
        (keyStore.getKey(alias, null) as? SecretKey)?.let { return it }
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE)
        generator.init(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build()
        )
        return generator.generateKey()
    }

    private companion object {
        const val KEY_STORE = "AndroidKeyStore"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        /**
         * Must equal the IV length that the cipher produces in encrypt, which is 12 bytes for GCM
         * here.
         */
        const val IV_SIZE = 12
    }
}
