/*
 * Lists the reasons a proxy can be changed.
 */
package com.branedex.kmm.core.interfaces.data

enum class ProxyCauses {

    /**
     * Ordinals follow declaration order, so this entry is 0 and ERROR is 1.
     */
    INITIAL_LOADER_MAX_LIMIT,
    ERROR

}
