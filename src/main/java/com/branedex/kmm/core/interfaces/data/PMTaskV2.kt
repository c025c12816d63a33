package com.branedex.kmm.core.interfaces.data

/**
 * Version-two task shape, with its building.
 */
interface PMTaskV2 {
    val building: Building?
}
