/*
 * Carries no values of its own and only passes an optional source to ObjectParams.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.core.interfaces.data.StatusHistory

class StatusHistoryParams(src: StatusHistoryParams? = null) : ObjectParams<StatusHistory>(src)
