/*
 * Keeps weak references to a view's title TextView and image ImageView, looked up once; either may
 * be null.
 */
package o

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.lang.ref.WeakReference

class LoadingStatus(private val view: View) : BaseHolder(view) {
    @JvmField
    val textView = WeakReference<TextView>(view.findViewById<TextView?>(R.id.title))
    @JvmField
    val imageView = WeakReference<ImageView>(
        view.findViewById<ImageView?>(
            R.id.image_view
        )
    )
}
