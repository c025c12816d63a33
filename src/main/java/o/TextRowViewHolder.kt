/*
 * A RecyclerView view holder that looks up four TextViews of a row once, at construction, and
 * keeps weak references to them and to the row view.
 */
package o

import android.view.View
import android.widget.TextView
import com.branedex.prism1.R
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class TextRowViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    private val viewRef = WeakReference(v)
    val textRef1 = WeakReference(v.findViewById<TextView>(R.id.tv_title))
    val textRef2 = WeakReference(v.findViewById<TextView>(R.id.tv_bottom_1))
    val textRef3 = WeakReference(v.findViewById<TextView>(R.id.tv_bottom_2))
    val textRef4 = WeakReference(v.findViewById<TextView>(R.id.tv_right_top))
}
