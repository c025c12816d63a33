/*
 * Builds the localized item-count header for a module list, choosing the string resource by module
 * type and capping large Equipment counts.
 */
package o

import android.content.Context
import com.branedex.prism1.R
import com.branedex.kmm.core.global.ModuleType

object SyncTaskUseCaseImpl {
    @JvmStatic
    fun formatModuleCount(context: Context, type: ModuleType, moduleNumbers: Int): String {
        val countString: String
        when (type) {
            ModuleType.Equipment -> {
                // Equipment counts above 99000 switch to the capped text with 99000 as its
                // argument, so 120000 shows as 99000, while exactly 99000 still uses the normal
                // text.
                countString = if (moduleNumbers > 99000) {
                    context.getString(
                        R.string.module_hub_list_equipment_header_number_of_items_back_up_text,
                        99000
                    )
                } else {
                    context.getString(
                        R.string.module_hub_list_equipment_header_number_of_items_text,
                        moduleNumbers
                    )
                }
            }

            else -> {
                // Every other type passes the count through uncapped, whatever its size.
                countString = context.getString(
                    R.string.module_hub_list_header_number_of_items_text,
                    moduleNumbers
                )
            }
        }
        return countString
    }
}
