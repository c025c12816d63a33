/*
 * Requires a non-null ConnectivityProfile and does not extend ParamScope.
 */
package com.branedex.kmm.common.params.scope

import com.branedex.kmm.common.ConnectivityProfile

interface ProfileScope {
    val profile: ConnectivityProfile
}
