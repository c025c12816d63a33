package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap

/**
 * This interface is used for any object that has a interactedAt isoString time
 */
interface HasInteractedAt {
    /**
     * Declared var, so implementers must provide a setter; null is allowed, so the timestamp may
     * be absent.
     */
    var interactedAt: String?
    companion object: HasFieldMap {
        const val InteractedAtField = "interactedAt"
        const val InteractedAtJson = "interacted_at"
        override val fieldMap = TwoWayMap<String, String>().apply {
            add(InteractedAtJson, InteractedAtField)
        }
    }
}
