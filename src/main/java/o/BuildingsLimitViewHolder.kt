package o

import android.view.View
import android.widget.TextView
import java.lang.ref.WeakReference

/** View holder keeping a weak reference to its text view. */
class BuildingsLimitViewHolder(view: View) : ItemViewHolder(view) {
    /**
     * get() may return null if the view was collected or not found.
     */
    val textView: WeakReference<TextView> = WeakReference(view.findViewById(2131363442))
}
