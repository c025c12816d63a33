/*
 * Gives ClearUserData a concrete class that overrides the UseCase permission check.
 */
package com.branedex.kmm.core.domain.usecase.user

class ClearUserDataImpl : ClearUserData {
    override fun hasPermission(): Boolean {
        TODO("Not yet implemented")
    }
}
