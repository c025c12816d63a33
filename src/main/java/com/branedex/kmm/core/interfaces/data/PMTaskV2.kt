package com.branedex.kmm.core.interfaces.data

/**
 * Version-two task shape; building is non-null, so every implementer must supply one.
 */
interface PMTaskV2 {
    val building: Building
}
