/*
 * Binds LoadUserInfoUseCase to the repository-holding base without adding behavior.
 */
package com.branedex.kmm.core.domain.usecase.user

import com.branedex.kmm.data.user.UserRepository

class LoadUserInfoUseCaseImpl(
    userRepo: UserRepository
) : UserBaseUseCase(userRepo), LoadUserInfoUseCase
