/*
 * Binds a list of Material items into RecyclerView rows, each inflated as a MaterialItemBinding
 * and filled in onBindViewHolder. Cost and action views depend on permission checks against the
 * optional current user. Template fields (manufacturer, inventory number, part number and
 * category) are filled only when the material has a non-null templateId. The materials list is
 * read on every count and bind, so callers who replace it must notify the adapter themselves.
 */
package o

import androidx.databinding.DataBindingUtil

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.Material

class MaterialAdapter(
    private val currentUser: CurrentUser?,
    private val sendMessage: MaterialLookup
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read directly by getItemCount and onBindViewHolder, including its last index for the divider
     * rule.
     */
    var materials: List<Material> = ArrayList()

    inner class MaterialViewHolder(val binding: MaterialItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        // Returns 0 whenever ListChecks reports the list empty, otherwise its size.
        return if (ListChecks.isEmpty(materials)) 0 else materials.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The cast throws ClassCastException if the inflated binding is not a MaterialItemBinding,
        // and onBindViewHolder relies on every holder being a MaterialViewHolder.
        val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, 2131558660, parent, false) as MaterialItemBinding
        return MaterialViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as MaterialViewHolder).binding
        val material = materials[position]
        binding.setMaterial(material)
        binding.nameText.context
        // The name goes through TextShortener with a limit of 90 and an ellipsis suffix.
        binding.nameText.text =
            TextShortener.shorten(material.name, 90, "…")
        // With no current user, the visibility of the cost, cost label and actions views is left
        // untouched, so a recycled row keeps whatever its previous bind set.
        currentUser?.let { user ->
            if (MaterialPermissions.canViewCost(user)) {
                binding.costText.visibility = View.VISIBLE
                binding.costLabel.visibility = View.VISIBLE
                // The text is the currency symbol, a space, then the cost as formatted by
                // Formatters.dispatch.
                binding.costText.text =
                    "${Currencies.symbolOf(material.costCurrency)} ${
                        Formatters.dispatch(
                            arrayOf<Any?>(
                                material.cost
                            ), 495295873, -495295873, System.currentTimeMillis()
                                .toInt()
                        ) as String
                    }"
            } else {
                binding.costText.visibility = View.GONE
                binding.costLabel.visibility = View.GONE
            }
            binding.actionsView.visibility =
                if (MaterialPermissions.canManage(
                        user
                    )
                ) View.VISIBLE else View.GONE
        }
        val templateId = material.templateId
        // Clearing the category here means a recycled row with a null or blank templateId shows no
        // category from an earlier bind.
        if (templateId == null || TextChecks.isBlank(templateId)) {
            binding.categoryText.setText("")
        }
        binding.quantityText.text = Formatters.formatQuantity(material.quantity)
        // A blank but non-empty templateId such as " " still counts as present here, so the
        // details show and the block below runs.
        binding.templateDetails.visibility = Visibilities.visibleIf(!material.templateId.isNullOrEmpty())
        material.templateId?.let {
            // This runs for any non-null templateId, blank ones included.
            val template = MaterialLookup.requireTemplate(material.template)
            val model = template.manufacture
            binding.manufacturerText.text = model
            binding.manufacturerText.visibility =
                if (model.isNullOrEmpty()) View.GONE else View.VISIBLE
            val serialNumber = template.inventoryNumber
            // The text is set before the visibility check, so it is formatted even when the serial
            // number is null or empty.
            binding.inventoryNumberText.text = ResourceStrings.format(binding.inventoryNumberText.context, 2131952196, serialNumber)
            binding.inventoryNumberText.visibility =
                if (serialNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
            val partNumber = template.partNumber
            binding.extraText.text = ResourceStrings.format(binding.extraText.context, 2131952620, partNumber)
            binding.extraText.visibility =
                if (partNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Without a categoryId, the category text and label visibility are not changed by this
            // block.
            if (template.categoryId != null) {
                val category = MaterialLookup.categoryOf(template)
                binding.categoryText.text = category.name
                binding.categoryLabel.text = binding.categoryLabel.context.getString(2131951798)
                binding.categoryLabel.visibility = View.VISIBLE
            }
        }
        // Only the last row hides its divider: with 3 materials, positions 0 and 1 show it and
        // position 2 hides it.
        binding.divider.visibility =
            Visibilities.visibleIf(position != materials.size - 1)
        binding.notesText.text = material.notes
        binding.notesText.visibility =
            if (material.notes.isNullOrEmpty()) View.GONE else View.VISIBLE
        // This applies the pending binding changes at once, so the row shows this material's data
        // before layout.
        binding.executePendingBindings()
    }
}
