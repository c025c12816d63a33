package o

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * A view holder for a playlist item row.
 *
 * @param view The item view.
 */
class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The title view.
     */
    @JvmField
    val titleView: WeakReference<TextView?> = WeakReference(view.findViewById(R.id.playlistTitle))

    /**
     * The subtitle view.
     */
    @JvmField
    val subtitleView: WeakReference<TextView?> = WeakReference(view.findViewById(R.id.playlistSubtitle))

    /**
     * The icon view.
     */
    @JvmField
    val iconView: WeakReference<TextView?> = WeakReference(view.findViewById(R.id.playlistIcon))

    /**
     * The time view.
     */
    @JvmField
    val timeView: WeakReference<TextView?> = WeakReference(view.findViewById(R.id.playlistTime))

    /**
     * The action view.
     */
    @JvmField
    val actionView: WeakReference<TextView?> = WeakReference(view.findViewById(R.id.playlistUpdate))

    /**
     * The content layout.
     */
    @JvmField
    val contentLayout: WeakReference<ConstraintLayout?> = WeakReference(view.findViewById(R.id.playlistItemContent))
}
