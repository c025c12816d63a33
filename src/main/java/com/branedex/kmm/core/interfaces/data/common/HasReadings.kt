/*
 * Exposes a nullable list of Reading; the companion defines only the JSON key.
 */
package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.interfaces.data.Reading

interface HasReadings {
    val readings: List<Reading>?
    companion object {
        const val ReadingsJson = "readings"
    }
}
