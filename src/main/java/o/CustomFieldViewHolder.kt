/*
 * Holds one custom-field row and reports picks: getLabel fills a localized template with the row's
 * entity name and field name.
 */
package o

import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.global.ModuleType

class CustomFieldViewHolder(
      val binding: CustomFieldItemBinding,
      private val onFieldSelected: (ModuleType, String, String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun getLabel(item: CustomFieldRows.FieldRow): String =
        itemView.context.getString(R.string.insights_module_upsell_custom_metric_fields,
            item.source.item.entityName,
            item.source.item.fieldName)

    companion object {
        @JvmStatic
        fun selectField(holder: CustomFieldViewHolder, item: CustomFieldRows.FieldRow, value: String) {
            // Arguments go in the order parent type, chosen value, then child id, matching the
            // callback's (ModuleType, String, String) signature.
            holder.onFieldSelected(item.source.parentType, value, item.source.childId)
        }
    }
}
