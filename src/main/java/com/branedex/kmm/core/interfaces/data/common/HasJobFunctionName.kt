/*
 * Exposes a nullable job function name; the companion's two-way map pairs its JSON key with its
 * field name.
 */
package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap

interface HasJobFunctionName {
    val jobFunctionName: String?
    companion object: HasFieldMap {
        const val JobFunctionNameField = "jobFunctionName"
        // The JSON key is job_function, which lacks the Name suffix the field carries.
        const val JobFunctionNameJson = "job_function"
        override val fieldMap = TwoWayMap<String, String>().apply {
            add(JobFunctionNameJson, JobFunctionNameField)
        }
    }
}
