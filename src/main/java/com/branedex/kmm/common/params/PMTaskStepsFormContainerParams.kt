/*
 * Typed settings for PMTaskStepsFormContainer items with no extra fields. The constructor only
 * delegates to super(other).
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.core.interfaces.data.PMTaskStepsFormContainer

class PMTaskStepsFormContainerParams: ObjectParams<PMTaskStepsFormContainer> {
    constructor(other: PMTaskStepsFormContainerParams? = null): super(other)
}
