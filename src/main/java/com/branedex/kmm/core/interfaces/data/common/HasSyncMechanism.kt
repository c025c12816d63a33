/*
 * Holds mutable sync state: a nullable synced flag and a nullable Long last-synced time.
 */
package com.branedex.kmm.core.interfaces.data.common

interface HasSyncMechanism {
    var isSynced: Boolean?
    var lastSyncedTime: Long?
}
