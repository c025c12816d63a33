package common

import com.branedex.kmm.core.global.OrganizationType
import com.branedex.kmm.core.interfaces.data.CurrentUser
import java.util.Locale

/** The user's side of a work order, as NteFragment words its texts. */
object UserRoles {
    /** A property manager: the user's organization is of type "pmo" (the others are tenants and vendors). */
    @JvmStatic
    fun isPM(user: CurrentUser): Boolean =
        user.organization?.organizationType?.lowercase(Locale.ROOT) == OrganizationType.PMO.value
}
