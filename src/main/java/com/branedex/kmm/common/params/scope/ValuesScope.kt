/*
 * Exposes an optional map from string keys to ValueCheck entries, outside ParamScope.
 */
package com.branedex.kmm.common.params.scope

import com.branedex.kmm.common.params.extra.ValueCheck

interface ValuesScope {
    val fieldsValues: Map<String, ValueCheck>?
}
