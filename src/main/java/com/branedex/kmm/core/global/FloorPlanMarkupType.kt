/*
 * Enumerates floor-plan markup types, pairing each constant with a snake_case alias.
 */
package com.branedex.kmm.core.global

enum class FloorPlanMarkupType(val alias: String) {
    WorkOrder("work_order");

}
