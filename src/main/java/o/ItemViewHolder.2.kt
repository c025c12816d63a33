package o

import android.view.View
import o.FilterOrgEmployeeAssigneeEntityCompanionio_realm_kotlin_fields4

/**
 * View holder for an item [View] and its binding.
 *
 * @constructor Creates a view holder from the given [View].
 * @property view The [View] containing the view binding.
 */
class ItemViewHolder(
    val view: View
) : BaseItemViewHolder(view) {

    /**
     * The binding for this view holder.
     */
    val binding = FilterOrgEmployeeAssigneeEntityCompanionio_realm_kotlin_fields4.read(view) as ItemBinding

    companion object
}
