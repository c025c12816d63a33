package o

import android.util.Base64

/**
 * Bytes kept encrypted (with the key named [storageName]) in a string store, as Base64 text under
 * the key, prefixed with its group when one is given.
 */
class EncryptedByteStorageImpl(
    private val store: AnalyticsConstantsEventName<String>,
    private val encryptor: DefaultByteEncryptor,
    private val storageName: String
) : AnalyticsConstantsPropName<ByteArray> {

    override fun setProperty(group: String?, key: String, value: ByteArray) {
        val encrypted = encryptor.encrypt(storageName, value)
        store.put(group?.let { "$it.$key" } ?: key, Base64.encodeToString(encrypted, Base64.NO_WRAP))
    }

    override fun removeProperty(key: String) {
        store.remove(key)
    }
}
