/*
 * Reacts to the current user becoming available. A null user is ignored. Otherwise the fragment is
 * told the user is ready, and the user goes through a fixed sequence:
 * GetUserConnectivityProfileImpl loads it, UpdateSerdyFormUseCase is cleared,
 * GetSpaceListUseCaseImpl loads it and GetWorkOrderListUseCaseImpl receives it. Last, the
 * fragment's log payload is passed to trackUser.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import com.branedex.kmm.core.interfaces.data.CurrentUser

import o.GetLogContentUseCaseImpl
import o.GetSpaceListUseCaseImpl
import o.GetUserConnectivityProfileImpl
import o.GetWorkOrderListUseCaseImpl
import o.UpdateSerdyFormUseCase

internal class EmailLoginUserHandler(private val fragment: EmailLoginFragment) : (CurrentUser?) -> Unit {
    override fun invoke(user: CurrentUser?) {
        handleUser(user)
    }

    private fun handleUser(user: CurrentUser?) {
        if (user == null) {
            return
        }

        user.also {
            fragment.onUserReady()
            GetUserConnectivityProfileImpl.load(it)
        }
        UpdateSerdyFormUseCase.clear()
        user?.let {
            GetSpaceListUseCaseImpl.load(it)
            GetWorkOrderListUseCaseImpl.setUser(it)
        }
        // Indirect dispatch: the argument array and the two numeric keys select the target call.
        val args = arrayOfNulls<Any>(1)
        args[0] = fragment.logPayload()
        // The last argument is the payload's identity hash, and System.identityHashCode gives 0
        // when logPayload returns null.
        GetLogContentUseCaseImpl.trackUser(args, 1661323593, -1661323586, System.identityHashCode(args[0]))
    }
}
