/*
 * Generic scope exposing a nullable list of items of type I, with no bound on I.
 */
package com.branedex.kmm.common.params.scope

interface ItemListScope<I> {
    val itemList: List<I>?
}
