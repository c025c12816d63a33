/*
 * Requires a non-null uuid string; nothing here generates its value.
 */
package com.branedex.kmm.common.params.scope

interface RandomStringScope {
    val uuid: String
}
