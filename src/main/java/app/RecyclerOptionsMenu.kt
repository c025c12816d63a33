package app

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.branedex.prism1.R

/**
 * The options of a files row (open, delete), shown on a long press; the chosen option goes to [listener]
 * with the menu's [label] and the row's attachment.
 */
class RecyclerOptionsMenu(
    private val context: Context,
    val recyclerView: RecyclerView,
    val listener: OptionSelectedListener,
    val label: String
) {
    fun show(position: Int) {
        val item = (recyclerView.adapter as? FilesAdapter)?.itemAt(position) ?: return
        val anchor = recyclerView.findViewHolderForAdapterPosition(position)?.itemView ?: recyclerView
        val popup = PopupMenu(context, anchor)
        popup.menu.add(context.getString(R.string.open))
        popup.menu.add(context.getString(R.string.delete))
        popup.setOnMenuItemClickListener { menuItem ->
            listener.onOptionSelected(menuItem.title.toString(), label, item)
            true
        }
        popup.show()
    }

    /** Registers itself on the list: a long press on a row opens the menu for that row. */
    class TouchHandler(private val menu: RecyclerOptionsMenu, recyclerView: RecyclerView, listener: OptionSelectedListener) :
        RecyclerView.SimpleOnItemTouchListener() {
        private val detector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent) {
                val child = recyclerView.findChildViewUnder(e.x, e.y) ?: return
                val position = recyclerView.getChildAdapterPosition(child)
                if (position != RecyclerView.NO_POSITION) menu.show(position)
            }
        })

        init {
            recyclerView.addOnItemTouchListener(this)
        }

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            detector.onTouchEvent(e)
            return false
        }
    }
}
