/*
 * Shows labor entries with their hours and the date performed, and shows the edit icon only when
 * canEditLabor allows the current user. The labors list is read directly on each bind, so after
 * replacing it the caller must notify the adapter.
 */
package app

import androidx.databinding.DataBindingUtil

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.Labor

class LaborAdapter(
    private val currentUser: CurrentUser?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var labors: List<Labor> = ArrayList()

    class LaborViewHolder(val binding: LaborBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val labor = labors[position]
        (holder as LaborViewHolder).binding.run {
            bind(labor)
            // Hours get the hrs suffix; when formatHours returns null, the title is set to null.
            title.text = LaborFormatter.formatHours(labor)?.let {
                "$it ${getAppString(R.string.hrs)}"
            }
            // Date text is set only when performedOn exists, reformatted with the MM/dd/yyyy
            // pattern and LABOR_HOUR_REMOTE_DATE.
            labor.performedOn?.let {
                date.text = DateFormatter.reformatDate(
                    it,
                    "MM/dd/yyyy",
                    DateFormats.LABOR_HOUR_REMOTE_DATE
                )
            }
            executePendingBindings()
        }
        // With no current user, the icon keeps the visibility from the layout or the last bind.
        currentUser?.let {
            holder.binding.icon.visibility = if (!canEditLabor(it)) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: LaborBinding =
            DataBindingUtil.inflate<LaborBinding>(LayoutInflater.from(parent.context), R.layout.labor, parent, false)
        return LaborViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Returns 0 when isListEmpty reports the list empty, otherwise its size.
        return if (isListEmpty(labors)) {
            0
        } else labors.size
    }
}
