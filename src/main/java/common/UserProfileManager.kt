package common

import com.branedex.kmm.core.interfaces.data.CurrentUser
import o.ReadingParams

/** The signed-in user's profile that the screens read (BaseFragment.currentUser). */
class UserProfileManager {

    fun updateUser(user: CurrentUser) {
        ReadingParams.saveUser(user)
    }
}
