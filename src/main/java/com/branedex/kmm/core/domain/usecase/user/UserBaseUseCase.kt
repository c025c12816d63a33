/*
 * Gives user use cases a shared UserRepository, exposed to subclasses as userRepo.
 */
package com.branedex.kmm.core.domain.usecase.user

import com.branedex.kmm.data.user.UserRepository

abstract class UserBaseUseCase(
    protected val userRepo: UserRepository
)
