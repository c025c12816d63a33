/*
 * Exposes a nullable previous value, the counterpart of HasNext's next.
 */
package com.branedex.kmm.core.interfaces.data.common

interface HasPrev {
    val previous: String?
}
