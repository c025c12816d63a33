package com.branedex.kmm.core.interfaces.data.common

/**
 * Interface that defines that an item can be in new and sent states.
 */
interface CanBeNew {
    val isNew: Boolean
    /**
     * Only isSent is mutable; isNew is read-only through this interface.
     */
    var isSent: Boolean
}
