/*
 * Shows one prebuilt View as the only item of a RecyclerView. Its view type comes from the
 * constructor or from a shared default that can be changed.
 */
package app

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SingleViewAdapter(private val view: View, var itemViewType: Int = defaultViewType) :
    RecyclerView.Adapter<SingleViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        return this.itemViewType
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SingleViewHolder {
        // Every call wraps the same View instance, and binding does nothing.
        return SingleViewHolder(this.view)
    }

    override fun onBindViewHolder(holder: SingleViewHolder, position: Int) {
    }

    /**
     * defaultViewType is read only when an adapter is constructed, so changing it later leaves
     * existing adapters as they are.
     */
    companion object {
        // View type used when none is passed to the constructor.
        var defaultViewType: Int = -5
    }
}
