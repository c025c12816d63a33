/*
 * Serializable network form of a job function; id and name default to null, so absent keys still
 * decode.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.JobFunction
import kotlinx.serialization.Serializable

@Serializable
data class JobFunctionRepr(
    override val id: String? = null,
    override val name: String? = null,
) : JobFunction {
    /**
     * Copies any JobFunction into this serializable form.
     */
    constructor(jobFunction: JobFunction):this(
        jobFunction.id,
        jobFunction.name
    )
}
