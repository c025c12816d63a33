/*
 * Typed settings for Permissions items. The constructor only delegates to super(other).
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.core.interfaces.data.Permissions

class PermissionsParams: ObjectParams<Permissions> {
    constructor(other: PermissionsParams? = null): super(other)
}
