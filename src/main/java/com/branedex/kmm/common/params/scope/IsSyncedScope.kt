/*
 * Declares isSynced as var, so implementers must let callers set it, not only read it.
 */
package com.branedex.kmm.common.params.scope

interface IsSyncedScope {
    var isSynced: Boolean?
}
