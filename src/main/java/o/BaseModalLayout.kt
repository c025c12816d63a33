package o

import android.content.Context
import android.content.SharedPreferences

/**Class for storing and retrieving values in encrypted shared preferences*/
open class BaseModalLayout(context:Context, name:String?) {

    private val preferences: SharedPreferences

    init {
        val keyBuilder = LocalChangeHistoryEntity.KeyBuilder(context)
        val scheme = LocalChangeHistoryEntity.Scheme.AES256_GCM
        when (scheme) {
            LocalChangeHistoryEntity.Scheme.AES256_GCM -> {
                // A key scheme and a KeyGenParamSpec are mutually exclusive, so the scheme may
                // only be set while no spec exists.
                if (keyBuilder.keyGenSpec != null) {
                    throw IllegalArgumentException("KeyScheme set after setting a KeyGenParamSpec")
                }
                keyBuilder.scheme = scheme
                val entity = LocalChangeHistoryEntity.KeyBuilder.factory.build(keyBuilder)
                // A null name falls back to one fixed file, so all unnamed instances share the
                // same store.
                val fileName = name ?: "secure-shared-preferences"
                // Deterministic AES256-SIV makes the same key name always encrypt to the same
                // stored key, so lookups work; values use randomized AES256-GCM.
                val keyEncryption = EncryptedPreferences.KeyEncryption.AES256_SIV
                val valueEncryption = EncryptedPreferences.ValueEncryption.AES256_GCM
                val alias = entity.alias
                KeyCipherRegistry.register()
                ValueCipherRegistry.register()
                val applicationContext = context.applicationContext

                val keyManagerBuilder = KeysetManagement.Builder()
                keyManagerBuilder.template = KeyTemplateLookup.forName(keyEncryption.template)
                if (applicationContext == null) {
                    throw IllegalArgumentException("need an Android context")
                }
                keyManagerBuilder.context = applicationContext
                // Key and value keysets get distinct names but the same file, so both live beside
                // the data.
                keyManagerBuilder.keysetName = "__androidx_security_crypto_encrypted_prefs_key_keyset__"
                keyManagerBuilder.fileName = fileName
                // Each keyset is protected by the keystore master key under alias.
                val keyHandle = keyManagerBuilder.withMasterKeyUri("android-keystore://$alias")
                    .build().keysetHandle()

                val valueManagerBuilder = KeysetManagement.Builder()
                valueManagerBuilder.template = KeyTemplateLookup.forName(valueEncryption.template)
                if (applicationContext == null) {
                    throw IllegalArgumentException("need an Android context")
                }
                valueManagerBuilder.context = applicationContext
                valueManagerBuilder.keysetName = "__androidx_security_crypto_encrypted_prefs_value_keyset__"
                valueManagerBuilder.fileName = fileName
                val valueHandle = valueManagerBuilder.withMasterKeyUri("android-keystore://$alias")
                    .build().keysetHandle()

                val keyCipher = keyHandle.primitive(KeyCipher::class.java)
                val valueCipher = valueHandle.primitive(ValueCipher::class.java)
                // The data file is also fileName, opened with mode 0, which is private to the app.
                preferences = EncryptedPreferences(
                    fileName,
                    alias,
                    applicationContext.getSharedPreferences(fileName, 0),
                    valueCipher,
                    keyCipher
                )
            }
            else -> throw IllegalArgumentException("Unsupported scheme: $scheme")
        }
    }

    /**
     * Each write commits synchronously and returns whether it was persisted.
     */
    fun putString(key:String, value:String):Boolean = preferences.edit().putString(key,value).commit()
    fun putInt(key:String, value:Int):Boolean = preferences.edit().putInt(key,value).commit()
    fun putLong(key:String, value:Long):Boolean = preferences.edit().putLong(key,value).commit()
    fun putFloat(key:String, value:Float):Boolean = preferences.edit().putFloat(key,value).commit()
    fun putBoolean(key:String, value:Boolean):Boolean = preferences.edit().putBoolean(key,value).commit()

    fun getString(key:String):String? = preferences.getString(key, null)
    /**
     * Absence yields null; the MIN_VALUE default is never returned because the key is known to
     * exist.
     */
    fun getInteger(key:String):Int? {
        if(!preferences.contains(key))
            return null

        return preferences.getInt(key, Int.MIN_VALUE)
    }
    fun getLong(key:String):Long? {
        if(!preferences.contains(key))
            return null

        return preferences.getLong(key, Long.MIN_VALUE)
    }
    fun getFloat(key:String):Float? {
        if(!preferences.contains(key))
            return null

        return preferences.getFloat(key, Float.MIN_VALUE)
    }
    /**
     * null separates a missing key from a stored false.
     */
    fun getBoolean(key:String):Boolean? {
        if(!preferences.contains(key))
            return null

        return preferences.getBoolean(key, false)
    }

    /**
     * Commits synchronously like the put methods and returns whether the removal was persisted.
     */
    fun remove(key:String) = preferences.edit().remove(key).commit()
}
