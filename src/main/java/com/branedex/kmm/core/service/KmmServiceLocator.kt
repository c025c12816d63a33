/*
 * Process-wide registry of shared services and settings, assigned by the host app and read by the
 * KMM services. Services kept in nullable holders are exposed through non-null properties whose
 * getters assert with !!, so each must be assigned before its first read. clearHolders resets only
 * the environment manager and the cloud provider.
 */
package com.branedex.kmm.core.service

import co.touchlab.kermit.Logger
import co.touchlab.kermit.loggerConfigInit
import co.touchlab.kermit.platformLogWriter
import com.branedex.kmm.core.interfaces.service.EnvironmentManager
import com.branedex.kmm.kvault.AppKVaultStore
import com.branedex.kmm.log.KMMFileLogManager
import com.branedex.kmm.network.service.CloudProvider

object KmmServiceLocator {

    private var environmentManagerHolder: EnvironmentManager? = null
    /**
     * Reading this before assignment throws NullPointerException.
     */
    @JvmStatic
    var environmentManager: EnvironmentManager
        get() = environmentManagerHolder!!
        set(value) {
            environmentManagerHolder = value
        }

    private var cloudProviderHolder: CloudProvider? = null
    @JvmStatic
    var cloudProvider: CloudProvider
        get() = cloudProviderHolder!!
        set(value) {
            cloudProviderHolder = value
        }

    /**
     * Backed by dbNameHolder, declared below, which clearHolders leaves set.
     */
    @JvmStatic
    var dbName: String
        get() = dbNameHolder!!
        set(value) {
            dbNameHolder = value
        }

    /**
     * The JvmName annotations give Java callers getIsDebugConfig and setIsDebugConfig.
     */
    @JvmStatic
    @get:JvmName("getIsDebugConfig")
    @set:JvmName("setIsDebugConfig")
    var isDebugConfig: Boolean = false

    /**
     * Null means encryption is skipped, and every read of a null key logs an info line through
     * logger.
     */
    @JvmStatic
     var encryptionKey: ByteArray? = null
        get() {
            if (field == null) logger.i("Skipping encryption as Key is found null")
            return field
        }

    @JvmStatic
    var logger : Logger = Logger(loggerConfigInit(platformLogWriter())).withTag("KmmRestApi")

    private var appKVaultStoreHolder: AppKVaultStore? = null
    @JvmStatic
    var appKVaultStore: AppKVaultStore
        get() = appKVaultStoreHolder!!
        set(value) {
            appKVaultStoreHolder = value
        }

    private var dbNameHolder: String? = null

    private var writeError : KMMFileLogManager? = null

    @JvmStatic
    fun setWriteErrorClass(writeError: KMMFileLogManager) {
        this.writeError = writeError
    }

    @JvmStatic
    fun getWriteErrorClass(): KMMFileLogManager? = writeError

    private var language : String? = null

    @JvmStatic
    fun setLanguage(language: String) {
        this.language = language
    }

    @JvmStatic
    fun getLanguage(): String? = language

    /**
     * After this, reading environmentManager or cloudProvider throws until they are assigned
     * again.
     */
    @JvmStatic
    fun clearHolders() {
        environmentManagerHolder = null
        cloudProviderHolder = null
    }
}
