package o

import android.content.Context
import com.branedex.kmm.core.interfaces.data.Material

object PatchFavBuildingsUseCaseImpl {

    /** Returns the sum of the quantities of the non-null [items]. */
    @JvmStatic
    fun sumQuantities(items: List<Material?>?): Int = items?.fold(0) { acc, item ->
        item?.run { acc + UserBaseUseCase.quantityToInt(quantity) } ?: acc
    } ?: 0

    /** Returns the label for the item type [title]. */
    @JvmStatic
    fun labelFor(title: String, context: Context?): String = when (title) {
        "Work" -> context?.label(R.string.work_order_lower)
        "Inspection" -> context?.label(R.string.inspection_lower)
        "PMTask" -> context?.label(R.string.pm_task)
        else -> context?.label(R.string.work_order_lower)
    }.toString()
}
