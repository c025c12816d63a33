/*
 * Exposes a mutable, nullable sync id, with no field-name mapping.
 */
package com.branedex.kmm.core.interfaces.data.common

interface HasSyncId {
    var syncId: String?
}
