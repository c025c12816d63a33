/*
 * Serializable pair of an optional count, defaulting to zero, and an optional list of people.
 */
package com.branedex.kmm.network.representation

import kotlinx.serialization.Serializable

@Serializable
data class ReportedByUserRepr(
    val count: Int? = 0,
    val results: List<SimplePersonRepr>? = null
)
