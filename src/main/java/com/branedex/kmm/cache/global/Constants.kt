/*
 * Holds the fixed key string that EncryptionKeyGenerator turns into bytes.
 */
package com.branedex.kmm.cache.global

object Constants {
    const val ENCRYPTION_KEY = "placeholder_encryption_key_0000000000000000000000000000000000000"
}
