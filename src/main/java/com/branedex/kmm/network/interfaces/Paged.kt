/*
 * Page metadata: an item count plus previous and next references as strings, each nullable.
 */
package com.branedex.kmm.network.interfaces

interface Paged {
    val previous: String?
    val count: Int
    val next: String?
}
