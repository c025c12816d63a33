/*
 * Identifiable business object that lists an account's permission strings, or null when there are
 * none.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasId

interface AccountRight : BusinessObject, HasId {
    val permissions: List<String>?
}
