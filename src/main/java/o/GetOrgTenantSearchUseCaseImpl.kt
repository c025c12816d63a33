/*
 * A closed set of result states: success or error carrying data, or loading carrying a flag.
 */
package o

sealed class GetOrgTenantSearchUseCaseImpl<T> {
    data class Success<T : Any>(var data: T) : GetOrgTenantSearchUseCaseImpl<T>()
    data class Error<T : Any>(var data: T) : GetOrgTenantSearchUseCaseImpl<T>()
    data class Loading<T>(var data: Boolean) : GetOrgTenantSearchUseCaseImpl<T>()
}
