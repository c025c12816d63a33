/*
 * Exposes an optional CurrentUser object to code that reads params.
 */
package com.branedex.kmm.common.params.scope

import com.branedex.kmm.core.interfaces.data.CurrentUser

interface CurrentUserScope {
    val currentUser: CurrentUser?
}
