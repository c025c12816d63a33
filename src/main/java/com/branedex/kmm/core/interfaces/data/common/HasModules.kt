package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.interfaces.data.Module

interface HasModules {
    /**
     * The list itself is non-null, but its elements may be null.
     */
    val modules: List<Module?>
}
