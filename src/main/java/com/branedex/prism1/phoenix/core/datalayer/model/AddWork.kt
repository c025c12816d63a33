/*
 * Holds the issue type, description and floor of a work entry, all nullable.
 */
package com.branedex.prism1.phoenix.core.datalayer.model

class AddWork(
    val issueType: String?,
    val description: String?,
    val floor: String?,
)
