/*
 * Shows PMTaskStepsSection entries from the sections list, one step_item row per entry, through
 * data binding. Each binding also receives the OfflineDataV2UseCase passed to the constructor.
 */
package o

import androidx.databinding.DataBindingUtil

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.interfaces.data.PMTaskStepsSection

class WipeDataUseCaseModuleKtwipeDataUseCaseModule11(private val useCase: OfflineDataV2UseCase) :
    RecyclerView.Adapter<WipeDataUseCaseModuleKtwipeDataUseCaseModule11.StepHolder>() {
    /**
     * getItemCount and onBindViewHolder read this list. Entries may be null and are passed to the
     * binding unchanged.
     */
    var sections: List<PMTaskStepsSection?> = ArrayList()

    class StepHolder(val binding: StepItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: StepHolder, position: Int) {
        val section: PMTaskStepsSection? = sections[position]
        holder.binding.setSection(section)
        // Passes the row index to the binding along with the section.
        holder.binding.setPosition(position)
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): StepHolder {
        val binding: StepItemBinding =
            DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.step_item, parent, false) as StepItemBinding
        // Set once when the holder is created, since recycled holders keep their binding.
        binding.setUseCase(useCase)
        return StepHolder(binding)
    }

    override fun getItemCount(): Int {
        return sections.size
    }
}
