/*
 * Maps between stored text or entity names and the app's enums for markup mode, module type and
 * due date. Each markup and module mapping falls back to a default, so every input yields a value.
 */
package com.branedex.kmm.utils

import com.branedex.kmm.common.DueDate
import com.branedex.kmm.core.global.MarkupMode
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.core.interfaces.data.Message
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.core.interfaces.data.WorkOrder

object Utils {
    /**
     * Only percentage mode gives "markup_percent"; fixed mode and null both give "markup_fixed".
     */
    fun getMarkUpTextConstants(type: MarkupMode?): String {
        return if(type == MarkupMode.MARK_UP_MODE_PERCENTAGE){
            "markup_percent"
        } else {
            "markup_fixed"
        }
    }

    /**
     * Reverse of the function above. Null or any other text gives fixed mode, so a round trip
     * through both functions keeps the mode.
     */
    fun getMarkUpModeFromText(type: String?): MarkupMode {
        return when(type){
            "markup_fixed" -> { MarkupMode.MARK_UP_MODE_FIXED
            }
            "markup_percent" -> {
                MarkupMode.MARK_UP_MODE_PERCENTAGE
            }
            else -> { MarkupMode.MARK_UP_MODE_FIXED }
        }
    }

    /**
     * Matches the simple class name of each data interface, so "Inspection" gives
     * ModuleType.Inspection. Any unmatched name falls back to Work.
     */
    fun getModuleTypeBasedOnEntityName(type: String): ModuleType {
        return when(type) {
            WorkOrder::class.simpleName -> ModuleType.Work
            Inspection::class.simpleName -> ModuleType.Inspection
            PMTask::class.simpleName -> ModuleType.PMTask
            Equipment::class.simpleName -> ModuleType.Equipment
            Message::class.simpleName -> ModuleType.Message
            else ->{ ModuleType.Work}
        }
    }

    /**
     * Reverse of the function above; a null type gives the WorkOrder name.
     */
    fun getEntityNameBasedOnModuleType(type: ModuleType?): String? {
        return when(type) {
            ModuleType.Work -> WorkOrder::class.simpleName
            ModuleType.Inspection -> Inspection::class.simpleName
            ModuleType.PMTask -> PMTask::class.simpleName
            ModuleType.Equipment -> Equipment::class.simpleName
            ModuleType.Message -> Message::class.simpleName
            else ->{ WorkOrder::class.simpleName}
        }
    }

    /**
     * Matching is exact and case-sensitive, so "today" or null gives null rather than a default.
     */
    fun getDueDateTypeBasedOnName(name: String?): DueDate? {
            return when(name) {
                "TODAY" -> DueDate.TODAY
                "TOMORROW" -> DueDate.TOMORROW
                "THIS_WEEK" -> DueDate.THIS_WEEK
                "THIS_MONTH" -> DueDate.THIS_MONTH
                else -> null
            }
      }
}
