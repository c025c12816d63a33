package com.branedex.kmm.core.interfaces.data.common

interface HasNext {

    /**
     * Non-null here, while HasPrev declares previous as nullable.
     */
    val next : String

}
