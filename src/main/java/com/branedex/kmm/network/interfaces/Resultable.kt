/*
 * Generic contract for any type that carries a nullable results value.
 */
package com.branedex.kmm.network.interfaces

interface Resultable<T> {
    val results: T?
}
