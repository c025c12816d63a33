/*
 * Lists the shape names from a string array resource, read once when the adapter is built, and
 * reports a tapped row's position to the listener. The listener starts as null, so taps do nothing
 * until one is set.
 */
package shared

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.branedex.prism1.R

/**
 * The image editor's shape choices, one row each; a tap reports the row's position, which is the
 * shape value.
 */
class ShapeAdapter(context: Context) : RecyclerView.Adapter<ShapeAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    var listener: OnItemClickListener? = null

    private val inflater = LayoutInflater.from(context)
    private val shapes = context.resources.getStringArray(R.array.image_editor_shapes)

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // The !! makes holder creation throw when the row layout lacks txtShape.
        val name: TextView = view.findViewById(R.id.txtShape)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(inflater.inflate(R.layout.row_shape, parent, false))

    override fun getItemCount() = shapes.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.name.text = shapes[position]
        // The position is read at tap time rather than captured at bind, so it follows moved rows;
        // it is RecyclerView.NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener { listener?.onItemClick(holder.bindingAdapterPosition) }
    }
}
