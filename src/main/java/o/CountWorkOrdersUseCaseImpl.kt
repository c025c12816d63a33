/*
 * Provides helpers for UI code: null-safe string lookup, a status icon chooser, a deferred height
 * increase for a view's parent, text normalization, and mapping raw status names to Status values
 * per module. Functions that take a nullable Context return an empty string or null when it is
 * missing rather than throwing. The status mapper holds the branching that callers depend on most.
 */
@file:JvmName("CountWorkOrdersUseCaseImpl")

package o

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.branedex.prism1.R
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.global.Status
import java.util.Locale

/**
 * A null context, or null resources, yields an empty string, so callers never receive null.
 */
fun getString(context: Context?, @StringRes resId: Int, vararg formatArgs: Any): String = context?.resources?.getString(resId, *formatArgs)?:""

fun Fragment.getStringFor(@StringRes resId: Int, vararg formatArgs: Any) = getString(context, resId, *formatArgs)

/**
 * Only status code 100 selects the open-item icon and every other code gets the generic icon; a
 * null context returns null.
 */
fun getIconForStatus(status: Int, context: Context?): Drawable? {
    return if (status == 100) {
        context?.resources?.run {
            ResourcesCompat.getDrawable(this, R.drawable.ic_work_order_today_item_open, null)
        }
    } else {
        context?.resources?.run {
            ResourcesCompat.getDrawable(this, R.drawable.ic_action_work_orders_white_24dp, null)
        }
    }

}

fun View.postToParent() {
    // Converts 160 dp to pixels with system metrics, so at density 2.0 this is 320 px.
    val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160f, Resources.getSystem().displayMetrics).toInt()
    // The cast throws if the view has no parent or its parent is not a View.
    val listParent = parent as View

    // Posting waits for the parent's queue, and reassigning layoutParams makes it lay out again
    // with the larger height.
    listParent.post {
        val layoutParams = listParent.layoutParams
        layoutParams.height = layoutParams.height + height
        listParent.layoutParams = layoutParams
    }

}

fun String.normalizeString(): String {
    // Trimming chars at or below space drops control characters too, so "  Open\n" becomes "open".
    return this.lowercase(Locale.ROOT).trim { it <= ' ' }
}

fun getStatusesForModule(statuses:List<String>?, moduleType: ModuleType):List<Status>{
   val filteredStatuses = mutableListOf<Status>()
    // Equipment without any statuses falls back to ACTIVE.
    if (!statuses.isNullOrEmpty() || moduleType != ModuleType.Equipment) {
        if (statuses.isNullOrEmpty()){
            filteredStatuses.addAll(listOf(Status.NEW, Status.OPEN, Status.ON_HOLD))
        } else {
            // Output keeps input order and duplicates, and a non-Equipment name containing
            // ACTIVE's value expands to three entries.
            statuses.forEach { status ->
                if (status.contains(Status.ACTIVE.value) && moduleType != ModuleType.Equipment) {
                    filteredStatuses.addAll(listOf(Status.NEW, Status.OPEN, Status.ON_HOLD))
                } else {
                    filteredStatuses.add(Status.getStatusByName(status))
                }
            }
        }
    } else {
        filteredStatuses.add(Status.ACTIVE)
    }


    return filteredStatuses
}
