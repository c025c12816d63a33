/*
 * A RecyclerView adapter for property rows that uses data binding. onCreateViewHolder inflates the
 * layout whose id arrives as the view type, which getItemViewType always sets to item_property,
 * and wraps the binding in a BindingViewHolder. onBindViewHolder then fills that binding through a
 * shared bind helper and forwards taps to the click listener.
 */
package o

import androidx.databinding.DataBindingUtil

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView

public class PropertyScope(onPropertyItemClick: ItemEvents.Listener) :
    PmTaskStepFormContainerScope(onPropertyItemClick) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as BindingViewHolder<ItemBinding>
        val item = items.itemAt(position)
        val context = (holder.binding as PropertyItemBinding).container.context
        // Positions with no item are left unbound.
        if (item != null) {
            DeleteWorkOrderListUseCase.bindItem(
                context, holder.binding as PropertyItemBinding, item, bindOptions, position, bindExtras,
            ) { view: View ->
                onItemClick?.onClick(view, item, position)
            }
        }
    }

    // The layout id doubles as the view type.
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_property
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingViewHolder(
            ItemDataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
                LayoutInflater.from(parent.context), viewType, parent, false) as PropertyItemBinding
        )
    }

}
