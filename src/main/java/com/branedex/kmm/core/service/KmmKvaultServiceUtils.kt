/*
 * Static helpers that read and write typed values in the kVault of
 * KmmServiceLocator.appKVaultStore. Each call resolves the store through the locator, so
 * appKVaultStore must be assigned first, or the locator's non-null assertion throws.
 */
package com.branedex.kmm.core.service

object KmmKvaultServiceUtils {

    fun setBoolean(key: String, value: Boolean?) {
        // A null value is ignored, leaving any stored entry unchanged rather than removing it; use
        // deleteKeys to clear a key.
        value?.let { KmmServiceLocator.appKVaultStore.kVault.putBoolean(key, it) }
    }

    fun setString(key: String, value: String?) {
        value?.let { KmmServiceLocator.appKVaultStore.kVault.putString(key, it) }
    }

    fun setInt(key: String, value: Int?) {
        value?.let { KmmServiceLocator.appKVaultStore.kVault.putInt(key, it) }
    }

    fun setFloat(key: String, value: Float?) {
        value?.let { KmmServiceLocator.appKVaultStore.kVault.putFloat(key, it) }
    }

    fun setLong(key: String, value: Long?) {
        value?.let { KmmServiceLocator.appKVaultStore.kVault.putLong(key, it) }
    }

    fun getBoolean(key: String): Boolean? = KmmServiceLocator.appKVaultStore.kVault.getBoolean(key)

    fun getString(key: String): String? = KmmServiceLocator.appKVaultStore.kVault.getString(key)

    fun getInt(key: String): Int? = KmmServiceLocator.appKVaultStore.kVault.getInteger(key)

    fun getFloat(key: String): Float? = KmmServiceLocator.appKVaultStore.kVault.getFloat(key)

    fun getLong(key: String): Long? = KmmServiceLocator.appKVaultStore.kVault.getLong(key)

    /**
     * Removes the keys one call at a time, and an empty list does nothing.
     */
    fun deleteKeys(list: List<String>) {
        list.forEach {
            KmmServiceLocator.appKVaultStore.kVault.remove(it)
        }
    }
}
