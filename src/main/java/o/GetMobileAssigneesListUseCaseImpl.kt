/*
 * Extends LaborListUseCaseImpl, passing its dependencies through by name, and adds an observable
 * current user and a check on whether that user is allowed.
 */
package o

import android.app.Application
import com.branedex.kmm.core.domain.usecase.user.AuthImpersonateUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.ClearLocalDataUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.core.interfaces.data.CurrentUser

open class GetMobileAssigneesListUseCaseImpl(
    application: Application,
    getUserConnectivityProfile: GetUserConnectivityProfileImpl,
    authImpersonate: AuthImpersonateUseCaseImpl,
    statusProvider: StatusProvider,
    clearLocalData: ClearLocalDataUseCase,
) : LaborListUseCaseImpl<UpdateMarkupLocationUseCaseImpl>(
    getUserConnectivityProfile = getUserConnectivityProfile,
    authImpersonate = authImpersonate,
    statusProvider = statusProvider,
    clearLocalDataUseCase = clearLocalData,
    application = application,
) {
    private val currentUserData: MutableObservableData<CurrentUser> =
        MutableObservableData()
    val currentUser: ObservableData<CurrentUser> =
        currentUserData

    fun isCurrentUserAllowed(): Boolean {
        // With no current user set the result is false; otherwise the user must pass
        // CurrentUserRules.withPermission and UnRegisterDeviceUseCaseImpl.isAuthorized must also
        // return true.
        return currentUser.currentValue()?.run {
            CurrentUserRules.withPermission(this).run {
                if (this) UnRegisterDeviceUseCaseImpl.isAuthorized() else false
            }
        } ?: false
    }

    fun updateCurrentUser(currentUser: CurrentUser) {
        // Writes go through the private mutable holder, while callers outside only see the
        // read-only currentUser view.
        currentUserData.assignValue(currentUser)
    }
}
