/*
 * Groups module-name strings, plus CURRENT_MODULE, as compile-time constants so every caller uses
 * one spelling of each key. The module values share a lowercase module_ prefix pattern, while
 * CURRENT_MODULE uses a different, capitalized form.
 */
package com.branedex.kmm.core.domain.config

object Constants {
    const val WORK_ORDER_MODULE_NAME = "module_work_order"
    const val EQUIPMENT_MODULE_NAME = "module_assets"
    const val ENTERPRISE_SECURITY_MODULE_NAME = "module_enterprise_security"
    const val MODULE_COMMUNICATION_NAME = "module_communication"
    const val MODULE_READINGS_NAME = "module_readings"
    const val MODULE_TIME_TRACKING = "module_time_tracking"
    const val MODULE_PINNING_NAME = "module_pinning"
    const val PREVENTIVE_MAINTENANCE_MODULE_NAME = "module_preventive"
    const val INSPECTIONS_MODULE_NAME = "module_inspections"
    const val CURRENT_MODULE = "CurrentModule"
}
