/*
 * Outcome of loading the user: either a loaded CurrentUser, which defaults to null, or the error
 * that stopped login.
 */
package o

import com.branedex.kmm.core.interfaces.data.CurrentUser

sealed class OrgTenantListUseCase {
    data class UserLoaded(val user: CurrentUser? = null) : OrgTenantListUseCase() {
        override fun toString(): String = "RemoteActionCompatParcelizer(IconCompatParcelizer=$user)"
    }

    data class LoginError(val exception: Throwable) : OrgTenantListUseCase()
}
