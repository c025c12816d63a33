/*
 * Supplies the current user, possibly null, from ReadingParams' cached user.
 */
package o

import com.branedex.kmm.core.interfaces.data.CurrentUser

object CurrentUserSupplier : () -> CurrentUser? {
    override fun invoke(): CurrentUser? = ReadingParams.cachedUser()
}
