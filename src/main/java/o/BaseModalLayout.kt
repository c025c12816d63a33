/*
 * Stores and reads simple values in an encrypted preferences file protected by an AES-256-GCM
 * master key. Preference keys are encrypted with AES256_SIV and values with AES256_GCM. Each put
 * and remove commits synchronously and returns whether the write succeeded. The Int, Long, Float
 * and Boolean getters return null when the key is absent rather than a default.
 */
package o

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

/**Class for storing and retrieving values in encrypted shared preferences*/
open class BaseModalLayout(context:Context, name:String?) {

    private val preferences: SharedPreferences

    init {
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        // A null name falls back to one fixed file name, so every instance built with null shares
        // that file.
        val fileName = name ?: "secure-shared-preferences"
        preferences = EncryptedSharedPreferences.create(
            context,
            fileName,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    fun putString(key:String, value:String):Boolean = preferences.edit().putString(key,value).commit()
    fun putInt(key:String, value:Int):Boolean = preferences.edit().putInt(key,value).commit()
    fun putLong(key:String, value:Long):Boolean = preferences.edit().putLong(key,value).commit()
    fun putFloat(key:String, value:Float):Boolean = preferences.edit().putFloat(key,value).commit()
    fun putBoolean(key:String, value:Boolean):Boolean = preferences.edit().putBoolean(key,value).commit()

    /**
     * No contains check is needed here, because the null default already signals a missing key.
     */
    fun getString(key:String):String? = preferences.getString(key, null)
    /**
     * Checking contains first means an absent key yields null, so the Int.MIN_VALUE default is
     * never returned for it.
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
    fun getBoolean(key:String):Boolean? {
        if(!preferences.contains(key))
            return null

        return preferences.getBoolean(key, false)
    }

    fun remove(key:String) = preferences.edit().remove(key).commit()
}
