package com.branedex.kmm.core.interfaces.data.common

/**
 * This interface is used for any object that has a non-null state
 */
interface HasState {
    /**
     * Non-null, and unlike HasStatus it defines no field map.
     */
    val state: String?
}
