/*
 * Converts the fixed key string in Constants into a UTF-8 byte array.
 */
package com.branedex.kmm.cache.encryption

import com.branedex.kmm.cache.global.Constants

class EncryptionKeyGenerator {
    companion object {
        fun getEncryptionKey(): ByteArray {
            return Constants.ENCRYPTION_KEY.encodeToByteArray()
        }
    }
}
