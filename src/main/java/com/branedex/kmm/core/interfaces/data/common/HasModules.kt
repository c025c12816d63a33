package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.interfaces.data.Module

interface HasModules {
    /**
     * The list and its elements may each be null.
     */
    val modules: List<Module?>?
}
