/*
 * Adapter for `PMTask` rows that inflates the step-submit layout and hands each binding to
 * `StepItemConfigurator`. It passes the base class's sync flag and delete scope, plus a callback
 * that forwards clicks with the item and position to `clickListener`.
 */
package o

import androidx.databinding.DataBindingUtil

import android.view.LayoutInflater
import android.view.ViewGroup
import com.branedex.kmm.core.interfaces.data.PMTask

class PmTaskIndividualStepScope(itemCallback: ItemComparison.Callback<PMTask>) :
    PmTaskStepFormContainerScope<PMTask, ItemStepSubmitViewBinding>(itemCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemStepSubmitViewBinding> {
        // `viewType` is inflated directly as a layout resource, so it has to be a layout id such
        // as the one `getLayoutId` returns.
        val binding = DataBindingUtil
            .inflate<androidx.databinding.ViewDataBinding>(
                LayoutInflater.from(parent.context),
                viewType,
                parent, false

            )
        return BindingViewHolder(binding as ItemStepSubmitViewBinding)
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_step_submit_view
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemStepSubmitViewBinding>, position: Int) {
        val item = itemSource.getItem(position)
        val ctx = holder.binding.root.context
        // A null item is skipped, so the holder keeps whatever it showed before.
        item?.let {
            StepItemConfigurator.configItem(
                ctx,
                holder.binding,
                it,
                isSynced,
                position,
                deleteScope
            ) { view ->
                clickListener?.onItemClick(view, it, position)
            }
        }
    }
}
