/*
 * Account business object with a name and id, plus a nullable type and go-live value.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasNameAndId

interface Account : BusinessObject, HasNameAndId {
    val accountType: String?
    val accountLiveAt: String?
}
