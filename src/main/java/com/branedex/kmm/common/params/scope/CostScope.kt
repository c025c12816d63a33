/*
 * Exposes cost as a nullable string, so any numeric parsing is left to readers.
 */
package com.branedex.kmm.common.params.scope

interface CostScope {
    val cost: String?
}
