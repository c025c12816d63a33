/*
 * Adapter that shows Equipment rows in a RecyclerView through data binding. The base class
 * supplies the differ, the click listener and the context, and this class fills in how row views
 * are made and bound. onCreateViewHolder inflates a layout using the viewType as the layout id and
 * wraps it in a holder. onBindViewHolder reads the item at that position from the differ and fills
 * the icon, texts, status, indicator and styles, then sends clicks to the listener.
 */
package o

import androidx.databinding.DataBindingUtil

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.interfaces.data.Equipment
import kotlin.coroutines.CoroutineContext

class ItemIdScope(context: Context, assignees: ItemClickListener<Equipment>, dataSource: ItemDiff.Matcher<Equipment>) :
    BaseLoaderConfig<Equipment>(context, assignees, dataSource, CoroutineContextProvider.get() as CoroutineContext) {
    override fun getLayoutId(viewType: Int): Int {
        return com.branedex.core.R.layout.item_equipment_new
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The viewType is used directly as the layout resource id. attachToParent is false because
        // RecyclerView adds the view to the parent itself.
        val inflate = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(LayoutInflater.from(group.context), viewType, group, false)
        // If the inflated layout is not the equipment item layout, this cast throws
        // ClassCastException.
        val binding = inflate as ItemEquipmentBinding
        getItemClickListener()
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as BindingViewHolder<*>
        val equipment = differ.getItem(position)
        // The !! throws if the holder has no binding. An icon id of 0 means no drawable is drawn
        // beside the name, so a null equipment, or one without an icon type, shows no icon.
        val binding = holder.binding as ItemEquipmentBinding?
        binding!!.nameText.setCompoundDrawablesWithIntrinsicBounds(
            equipment?.assetType?.category?.iconType?.let { UpdateSerdyFormUseCaseImpl.iconRes(it) } ?: 0,
            0,
            0,
            0
        )
        binding.nameText.setText(equipment?.name)
        binding.typeText.setText(UpdateSerdyFormUseCaseImpl.assetTypeLabel(equipment?.assetType))
        binding.subtitleText.text = if (equipment != null) UpdateWorkflowStatusUseCaseImpl.subtitle(equipment) else null
        binding.detailText.text = if (equipment != null) EquipmentFormatter.formatInfo(equipment, getContext()) else null
        // For a null item the status falls back to the shared idle label.
        binding.statusText.setText(equipment?.let { EquipmentFormatter.statusLabel(it) } ?: StringResolver.getString(app.share.R.string.equipment_status_idle))
        // When equipment is null, a null flag goes to the mapper.
        binding.indicatorView.visibility = VisibilityMapper.toVisibility(equipment?.let { EquipmentFormatter.hasIndicator(it) })
        if (equipment != null) EquipmentFormatter.applyStatusStyle(binding.actionButton, equipment)
        UpdateWorkflowStatusUseCaseImpl.applyStatusStyle(
            getContext(),
            false,
            binding.container,
            binding.overlayView,
            binding.overlayText
        )
        // The listener captures the equipment and position from the time of this bind, so later
        // moves without a rebind report the older position.
        binding.container.setOnClickListener { view -> getItemClickListener()?.onItemClick(view, equipment, position) }
        // Applies the binding changes now, so a recycled row does not draw its old contents before
        // the next frame.
        binding.executePendingBindings()
    }
}
