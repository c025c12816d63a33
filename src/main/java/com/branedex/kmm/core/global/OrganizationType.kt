/*
 * Pairs each organization kind with its lowercase string value.
 */
package com.branedex.kmm.core.global

enum class OrganizationType(val value: String) {
    PMO("pmo"),
    TENANT("tenant")
}
