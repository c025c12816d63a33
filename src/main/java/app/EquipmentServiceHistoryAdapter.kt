package app

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.prism1.R

/**
 * The rows of an equipment's service history (ServiceHistoryFragment): each task's number and
 * description, its kind and status; a tap hands the row to [listener].
 */
class EquipmentServiceHistoryAdapter(private val listener: Listener) :
    RecyclerView.Adapter<EquipmentServiceHistoryAdapter.Row>() {

    interface Listener {
        fun onItemClick(item: ServiceHistoryItem)
    }

    var items: List<ServiceHistoryItem> = emptyList()
    var equipment: Equipment? = null

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val title = view.findViewById<View>(R.id.service_history_title) as TextView
        val details = view.findViewById<View>(R.id.service_history_details) as TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.item_service_history, parent, false))

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = items[position]
        val entry = item.payload
        holder.title.text = listOfNotNull(entry.identifier, entry.description).joinToString(" ")
        holder.details.text = listOfNotNull(item.type, entry.status, entry.completedAt).joinToString(" · ")
        holder.itemView.setOnClickListener { listener.onItemClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
