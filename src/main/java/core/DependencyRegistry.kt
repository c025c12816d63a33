/*
 * Holds the services the app registers at startup, for the whole process. Setters store them. The
 * require functions return them or throw NullPointerException through !!. The check functions
 * throw IllegalArgumentException with a setup hint instead. Each setter replaces the earlier
 * value, so the last call wins.
 */
package core

import kotlinx.coroutines.CoroutineScope

object DependencyRegistry {

    internal var scope: CoroutineScope? = null
    @JvmField
    var tracker: Tracker? = null
    private var stringStorage: PreferenceStorage<String>? = null
    internal var alias: AliasHolder<String>? = null

    private var syncService: SyncService? = null

    @JvmField
    var deviceIdProvider: DeviceIdProvider? = null

    @JvmField
    var credentialManager: CredentialManager? = null

    @JvmStatic
    fun setScope(scope: CoroutineScope) {
        this.scope = scope
    }

    @JvmStatic
    fun setStringStorage(storage: PreferenceStorage<String>, alias: AliasHolder<String>) {
        this.stringStorage = storage
        this.alias = alias
    }

    @JvmStatic
    fun setSyncService(syncService: SyncService) {
        this.syncService = syncService
    }

    @JvmStatic
    fun requireDeviceIdProvider(): DeviceIdProvider = deviceIdProvider!!

    @JvmStatic
    fun requireCredentialManager(): CredentialManager = credentialManager!!

    @JvmStatic
    fun requireTracker(): Tracker = tracker!!

    @JvmStatic
    fun requireSyncService(): SyncService = syncService!!

    @JvmStatic
    fun requireStringStorage(): PreferenceStorage<String> = stringStorage!!

    @JvmStatic
    fun checkStringStorage() =
        require(stringStorage != null) { "Set string preference storage first" }

    @JvmStatic
    fun checkCredentialManager() =
        require(credentialManager != null) { "Set credential manager first" }

    @JvmStatic
    fun checkDeviceIdProvider() =
        require(deviceIdProvider != null) { "Set device id provider first" }

    @JvmStatic
    fun checkSyncService() {
        require(syncService != null) { "Set sync service first" }
    }
}
