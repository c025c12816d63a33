/*
 * Read-only base holding portion, percent, response and parsing durations, and effort for a
 * response.
 */
package com.branedex.prism1.phoenix.core.datalayer.model

open class ResponseInfo(val portion: Int, val percent: Int, val responseDuration: Long, val parsingDuration: Long, val effort: Int)
