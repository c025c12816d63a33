package com.branedex.kmm.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * A flow handed out by the repositories together with the scope it was wrapped in (see wrap()).
 * Callers collect [flow].
 */
class FlowWrapper<T : Any>(val scope: CoroutineScope, val flow: Flow<T>)
