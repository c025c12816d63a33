/*
 * Param scope exposing a nullable list of issue type strings.
 */
package com.branedex.kmm.common.params.scope

interface IssueTypeScope : ParamScope {

    val issueType: List<String>?
}
