/*
 * Encodes each string as UTF-8 and hands all storage and removal to byteStorage unchanged.
 */
package o

import app.KeyValueStore

/** Strings kept as UTF-8 bytes in an encrypted byte store. */
class EncryptedPreferenceStorageImpl(
    private val byteStorage: AnalyticsConstantsPropName<ByteArray>
) : AnalyticsConstantsPropName<String>, KeyValueStore<String> {

    override fun setProperty(group: String?, key: String, value: String) {
        byteStorage.setProperty(group, key, value.toByteArray(Charsets.UTF_8))
    }

    override fun removeProperty(key: String) {
        byteStorage.removeProperty(key)
    }

    /**
     * put takes the key before the group, unlike setProperty, and only reorders them.
     */
    override fun put(key: String, group: String?, value: String) {
        setProperty(group, key, value)
    }
}
