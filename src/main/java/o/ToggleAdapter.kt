/*
 * Lists ToggleOption rows, each with a switch. Every change to a switch is recorded in
 * checkedStates, which starts from the default states and is read back whenever a row binds.
 */
package o

import androidx.databinding.DataBindingUtil

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class ToggleAdapter(
    private val toggles: List<ToggleOption> = ToggleOptions.defaultOptions()
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned in init before checkedStates is initialized, which works because the lambda only
     * reads checkedStates later, when a switch changes.
     */
    private val onCheckedChange: (ToggleOption, Boolean) -> Unit

    init {
        // Held weakly so the callback does not keep the adapter alive
        val reference = WeakReference(this)
        onCheckedChange = { toggle, isChecked ->
            reference.get()?.checkedStates?.put(toggle, isChecked)
        }
    }

    /**
     * Options missing from this map bind as unchecked.
     */
    val checkedStates: HashMap<ToggleOption, Boolean> = HashMap(ToggleOptions.defaultCheckedStates())

    inner class ToggleViewHolder(val binding: ToggleItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, 2131558645, parent, false) as ToggleItemBinding
        return ToggleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ToggleViewHolder).binding
        // A position outside toggles leaves the row unchanged.
        if (position in toggles.indices) {
            val toggle = toggles[position]
            binding.labelText.text =
                ToggleOptions.label(toggle)
            // The old listener is removed first, so that restoring isChecked on a recycled switch
            // does not fire the previous row's callback and overwrite that toggle's state.
            binding.toggleSwitch.setOnCheckedChangeListener(null)
            binding.toggleSwitch.isChecked =
                checkedStates[toggle] ?: false
            binding.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
                onCheckedChange(toggle, isChecked)
            }
        }
    }

    /**
     * The count comes from toggles alone and does not depend on checkedStates.
     */
    override fun getItemCount() = toggles.size
}
