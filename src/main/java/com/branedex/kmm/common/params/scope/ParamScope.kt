package com.branedex.kmm.common.params.scope

// Marker for interfaces that describe a set of request parameters
sealed interface ParamScope
