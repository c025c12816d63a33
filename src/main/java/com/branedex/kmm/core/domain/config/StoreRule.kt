/*
 * Enumerates two store rules, ALL and ASSIGNED_TO, as a fixed option set.
 */
package com.branedex.kmm.core.domain.config

enum class StoreRule {
    ALL,
    ASSIGNED_TO,
}
