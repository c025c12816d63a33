/*
 * Declares an empty contract for loading user information.
 */
package com.branedex.kmm.core.domain.usecase.user

interface LoadUserInfoUseCase {
}
