/*
 * The default getter returns true, while the nullable type lets overrides return null instead.
 */
package com.branedex.kmm.common.params.scope

interface SaveToRealmScope: ParamScope {
    val saveToRealm: Boolean? get() = true
}
