package common

import android.view.View

object VisibilityUtils {
    /** VISIBLE when [visible]; otherwise GONE when [gone], else INVISIBLE. */
    fun visibilityOf(visible: Boolean, gone: Boolean): Int =
        if (visible) View.VISIBLE else if (gone) View.GONE else View.INVISIBLE
}
