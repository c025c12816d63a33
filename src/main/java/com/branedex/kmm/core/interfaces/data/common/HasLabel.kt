package com.branedex.kmm.core.interfaces.data.common

/**
 * This interface is used for any object that has a label
 */
interface HasLabel {
    val label: String?
    /**
     * No field map here, unlike sibling interfaces; only the constants exist.
     */
    companion object {
        const val LabelField = "label"
        const val LabelJson = "label"
    }
}
