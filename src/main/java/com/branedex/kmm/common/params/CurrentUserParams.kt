package com.branedex.kmm.common.params

import com.branedex.kmm.core.interfaces.data.CurrentUser

/**
 * Holder for [CurrentUser] params
 **/

class CurrentUserParams(params: CurrentUserParams? = null) : ObjectParams<CurrentUser>(params)
