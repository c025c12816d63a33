/*
 * Parameter holder for Account objects. Any copy source is passed up to ObjectParams.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.core.interfaces.data.Account

class AccountParams(params: AccountParams? = null) : ObjectParams<Account>(params)
