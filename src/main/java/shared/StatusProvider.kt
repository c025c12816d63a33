package shared

/**
 * Reports sign-in status changes (the base of ProvidesAuthStatus; written from its
 * implementation, app.AuthStatusProviderImpl, which overrides these two).
 */
interface StatusProvider {
    fun notifyAuthStatusChanged(value: Boolean)
    fun notifyAuthStatusEvent()
}
