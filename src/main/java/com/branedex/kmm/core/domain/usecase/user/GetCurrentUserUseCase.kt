/*
 * Declares a synchronous, non-suspending call that returns the current user.
 */
package com.branedex.kmm.core.domain.usecase.user

import com.branedex.kmm.core.interfaces.data.CurrentUser

interface GetCurrentUserUseCase {

    operator fun invoke(): CurrentUser

}
