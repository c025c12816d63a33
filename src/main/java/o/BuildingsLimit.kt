/*
 * Holds weak references to a row's primary_text and secondary_text views, looked up once from
 * itemView.
 */
package o

import android.view.View
import android.widget.TextView
import java.lang.ref.WeakReference

class BuildingsLimit(itemView: View) : StandardAnsweredType(itemView) {
    val primaryText = WeakReference<TextView>(itemView.findViewById(R.id.primary_text))
    val secondaryText = WeakReference<TextView>(itemView.findViewById(R.id.secondary_text))
}
