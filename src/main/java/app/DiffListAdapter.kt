package app

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * The app's list adapter base (app.AssigneesAdapter extends it): its rows are the differ's current
 * list; a submitted list is diffed against it, and subclasses hear of each change.
 */
abstract class DiffListAdapter<T, VH : RecyclerView.ViewHolder>(callback: DiffUtil.ItemCallback<T>) :
    RecyclerView.Adapter<VH>() {

    val differ: AsyncListDiffer<T> = AsyncListDiffer(this, callback).also { differ ->
        differ.addListListener { previous, current -> onCurrentListChanged(previous, current) }
    }

    fun submitList(list: List<T>?) = differ.submitList(list)

    override fun getItemCount(): Int = differ.currentList.size

    open fun onCurrentListChanged(oldList: List<T?>, newList: List<T?>) {}
}
