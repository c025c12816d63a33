/*
 * Mutable data pair holding a numeric HTTP status and its description.
 */
package com.branedex.kmm.network.global

data class ServerHttpStatusCode(var value: Int, var description: String)
