package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasEmail
import com.branedex.kmm.core.interfaces.data.common.HasId

/**
 * Ties an id and email to a token; SsoCallbackResponse reuses this shape.
 */
interface UserCredentials : BusinessObject, HasId, HasEmail {

    val token: String?

}
