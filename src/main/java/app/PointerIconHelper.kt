/*
 * Sets a view's pointer icon based on the runtime type of the feature it is given.
 */
package app

import android.view.PointerIcon
import android.view.View
import o.MaterialCategoryDaoImpl
import o.MaterialDaoImpldeleteItemlambda0inlineddeleteBasedOnId1
import o.ModuleWrapperDao

object PointerIconHelper {
    fun updatePointerIcon(view: View, feature: ModuleWrapperDao?) {
        // The first subtype supplies a ready icon from yn_(). The second supplies a system icon
        // type from read(). A null or any other feature falls back to the default system icon.
        val pointerIcon = when (feature) {
            is MaterialDaoImpldeleteItemlambda0inlineddeleteBasedOnId1 -> {
                feature.yn_()
            }
            is MaterialCategoryDaoImpl -> {
                PointerIcon.getSystemIcon(view.context, feature.read())
            }
            else -> PointerIcon.getSystemIcon(view.context, PointerIcon.TYPE_DEFAULT)
        }
        // The icon is assigned only when it differs from the current one, which avoids redundant
        // setter calls.
        if (view.pointerIcon != pointerIcon) {
            view.pointerIcon = pointerIcon
        }
    }
}
