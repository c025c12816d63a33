/*
 * Exposes the API version for a request without needing the concrete params class.
 */
package com.branedex.kmm.common.params.scope

import com.branedex.kmm.core.global.APIVersion

interface APIVersionScope {
    val apiVersion: APIVersion
}
