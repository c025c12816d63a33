package com.branedex.kmm.core.interfaces.data.common

/**
 * Object that can be identified with an auxiliary ID.
 */
interface HasAuxId {
    /**
     * Nullable, because an object may have no auxiliary ID.
     */
    val auxId: String?
}
