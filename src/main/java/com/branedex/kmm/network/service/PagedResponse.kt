package com.branedex.kmm.network.service

import com.branedex.kmm.network.interfaces.Paged
import kotlinx.serialization.Serializable

/**
 * One page of a list as the API sends it: the total count, links to the next and previous pages
 * (null at either end) and this page's results.
 */
@Serializable
data class PagedResponse<out T>(
    override val count: Int = 0,
    override val next: String? = null,
    override val previous: String? = null,
    val results: List<T> = emptyList()
) : Paged
