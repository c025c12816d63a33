/*
 * Exposes an optional MarkupMode under the property name markUpType.
 */
package com.branedex.kmm.common.params.scope

import com.branedex.kmm.core.global.MarkupMode

interface MarkUpModeScope {
    val markUpType: MarkupMode?
}
