package o

import com.branedex.kmm.core.interfaces.data.CurrentUser

/**
 * The signed-in user and the session times kept for this process.
 */
object ReadingParams {
    @Volatile
    private var user: CurrentUser? = null

    @Volatile
    private var userId: String? = null

    @Volatile
    private var lastTokenRefresh = 0L

    private val userUpdateTimes = HashMap<String, Long>()

    // The message audience's region, set by LoadMessageAudienceUseCase.write.
    @Volatile
    private var regionId: String? = null

    @Volatile
    private var regionName: String? = null

    fun setRegionId(id: String?) {
        regionId = id
    }

    fun setRegionName(name: String?) {
        regionName = name
    }

    // The email typed before leaving for an SSO sign-in, kept to fill the form on return.
    @Volatile
    private var pendingEmail: String? = null

    // The offline sync's state; a finished clearing of the local data resets it.
    @Volatile
    private var syncState: Any? = null

    // A clearing of the local data is running (set before it starts, reset when it ends).
    @Volatile
    private var clearingLocalData = false

    // A clearing of the local data was asked for; nothing in the build asks yet.
    @Volatile
    private var clearLocalDataRequested = false

    @JvmStatic
    fun isClearingLocalData(): Boolean = clearingLocalData

    @JvmStatic
    fun setClearingLocalData(clearing: Boolean) {
        clearingLocalData = clearing
    }

    @JvmStatic
    fun shouldClearLocalData(): Boolean = clearLocalDataRequested

    // When the offline data last finished loading (epoch milliseconds as text), and whether it loads now.
    @Volatile
    private var lastDataLoadTime: String? = null

    @Volatile
    private var dataLoading = false

    @JvmStatic
    fun setLastDataLoadTime(time: String?) {
        lastDataLoadTime = time
    }

    @JvmStatic
    fun setDataLoading(loading: Boolean) {
        dataLoading = loading
    }

    @JvmStatic
    fun updateState(state: Any?) {
        syncState = state
    }

    @JvmStatic
    fun cachedUser(): CurrentUser? = user

    /**
     * Keeps the user and records when it was last updated, keyed by its id.
     */
    @JvmStatic
    fun saveUser(currentUser: CurrentUser?) {
        user = currentUser
        currentUser?.id?.let { synchronized(userUpdateTimes) { userUpdateTimes[it] = System.currentTimeMillis() } }
    }

    @JvmStatic
    fun saveUserId(id: String) {
        userId = id
    }

    @JvmStatic
    fun lastTokenRefreshTime(): Long = lastTokenRefresh

    @JvmStatic
    fun setLastTokenRefreshTime(time: Long) {
        lastTokenRefresh = time
    }

    /**
     * 0 when the user was never updated in this process.
     */
    @JvmStatic
    fun lastUserUpdateTime(userId: String?): Long =
        if (userId == null) 0L else synchronized(userUpdateTimes) { userUpdateTimes[userId] ?: 0L }

    @JvmStatic
    fun setPendingEmail(email: String?) {
        pendingEmail = email
    }

    /** The installed app's version name. */
    @JvmStatic
    fun versionName(): String? {
        val app = ReportedByUserParams.instance()
        return app.packageManager.getPackageInfo(app.packageName, 0).versionName
    }

    /** The material category chosen last in the material choosers, and the chooser's selection type. */
    @Volatile
    private var categoryId: String? = null

    @Volatile
    private var selectionType: String? = null

    @JvmStatic
    fun saveValue(id: String?) {
        categoryId = id
    }

    @JvmStatic
    fun getCurrentValue(): String = categoryId.orEmpty()

    @JvmStatic
    fun setSelectionType(type: String?) {
        selectionType = type
    }

    @JvmStatic
    fun currentModule(): String? = selectionType

    /**
     * Entry point that the login screens call with a key pair: 26 gives the email kept by
     * [setPendingEmail]; 13 (the material choosers) the category id kept by [saveValue].
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
        return when (first + second) {
            26 -> pendingEmail
            13 -> categoryId
            else -> throw IllegalArgumentException("No session action for ${first + second}")
        }
    }
}
