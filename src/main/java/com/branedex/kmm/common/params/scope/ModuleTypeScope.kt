/*
 * Exposes an optional ModuleType; unlike most sibling scopes, it does not extend ParamScope.
 */
package com.branedex.kmm.common.params.scope

import com.branedex.kmm.core.global.ModuleType

interface ModuleTypeScope {
    val moduleType: ModuleType?
}
