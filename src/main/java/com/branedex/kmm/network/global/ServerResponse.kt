/*
 * Wraps a nullable integer status code with data-class equality and copy.
 */
package com.branedex.kmm.network.global

data class ServerResponse (val statusCode: Int?)
