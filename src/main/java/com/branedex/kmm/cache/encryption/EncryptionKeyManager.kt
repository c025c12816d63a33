/*
 * Keeps one encryption key string in the key vault from AppKVaultStore, creating it the first time
 * it is asked for and reusing it after that. getOrGenerateEncryptionKey is the public entry point:
 * it checks for a stored value, then either reads it back or generates, stores and returns a new
 * one. clear removes the entry, so the next call to getOrGenerateEncryptionKey creates and saves a
 * different key. Every step logs under the "EncryptionKeyManager" tag.
 */
package com.branedex.kmm.cache.encryption

import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.kvault.AppKVaultStore
import com.branedex.kmm.utils.StringUtils

class EncryptionKeyManager(private val appKVaultStore: AppKVaultStore = KmmServiceLocator.appKVaultStore) {

    /**
     * The vault is fetched from appKVaultStore on first use, not when the object is built.
     */
    private val kVault by lazy { appKVaultStore.kVault }

    private fun generateAndSaveEncryptionKey(): String {
        KmmServiceLocator.logger
            .withTag("EncryptionKeyManager")
            .d("generateAndSaveEncryptionKey")
        val secretKeyString = StringUtils.getAlphanumericString(64) // You can adjust the length as needed
        setEncryptionKey(secretKeyString)
        return secretKeyString
    }

    private fun setEncryptionKey(key: String) {
        KmmServiceLocator.logger
            .withTag("EncryptionKeyManager")
            .d("setEncryptionKey")
        kVault.putString(STORAGE_PREF_KEY, key)
    }

    private fun getEncryptionKey(): String? {
        KmmServiceLocator.logger
            .withTag("EncryptionKeyManager")
            .d("getEncryptionKey")
        return kVault.getString(STORAGE_PREF_KEY)
    }

    fun clear() {
        KmmServiceLocator.logger
            .withTag("EncryptionKeyManager")
            .d("clear")
        try {
            kVault.remove(STORAGE_PREF_KEY)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns null only when getEncryptionKey gives null even though hasEncryptionKey has just
     * seen a value. A stored empty string counts as missing and is replaced by a new key.
     */
    fun getOrGenerateEncryptionKey(): ByteArray? {
        val key = if (hasEncryptionKey()) {
            getEncryptionKey()
        } else {
            generateAndSaveEncryptionKey()
        }
        return key?.encodeToByteArray()
    }

    private fun hasEncryptionKey(): Boolean {
        KmmServiceLocator.logger
            .withTag("EncryptionKeyManager")
            .d("hasEncryptionKey")
        // Null and "" both count as no key, so an empty stored value leads to a new key being
        // generated.
        return !kVault.getString(STORAGE_PREF_KEY).isNullOrEmpty()
    }

    companion object {
        private const val STORAGE_PREF_KEY = "prism_encryption_key"
    }
}
