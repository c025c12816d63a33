package com.branedex.kmm.core.interfaces.data.common

interface HasNext {

    /**
     * Nullable, as HasPrev declares previous.
     */
    val next : String?

}
