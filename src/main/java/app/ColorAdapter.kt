/*
 * Shows a fixed palette of colors as a RecyclerView list, with one view per color whose background
 * is painted in that color. Outside code can only build it from a Context, which fills the list
 * from defaultColors. The listener must be assigned before any row is clicked, because each row's
 * click handler calls it.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

/**
 * items is a read-only val, and only the secondary constructor supplies it, so every instance
 * holds the defaultColors palette in the same order.
 */
class ColorAdapter private constructor(private var context: Context, private val items: List<Int>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Because this is lateinit, a row click before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: OnItemClickListener

    constructor(context: Context) : this(context, defaultColors(context)) {
        this.context = context
        inflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(2131558491, parent, false)
        return ColorViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The unchecked cast holds because onCreateViewHolder only ever returns ColorViewHolder.
        val viewHolder = holder as ColorViewHolder
        viewHolder.colorView.setBackgroundColor(items[position])
    }

    override fun getItemCount(): Int = items.size

    interface OnItemClickListener {
        fun onItemClick(@ColorInt color: Int)
    }

    inner class ColorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val colorView: View = view.findViewById(2131362229)

        init {
            view.setOnClickListener {
                listener.onItemClick(items[MediaBrowserCompatCustomActionResultReceiver()])
            }
        }
    }

    companion object {
        /**
         * Resolves twelve color resources through ColorResources.getColor in a fixed order, and
         * that order is the display order, so position 0 shows the first color added and position
         * 11 the last.
         */
        fun defaultColors(context: Context): List<Int> {
            val colors = ArrayList<Int>()
            colors.add(ColorResources.getColor(context, 2131099713))
            colors.add(ColorResources.getColor(context, 2131099724))
            colors.add(ColorResources.getColor(context, 2131099714))
            colors.add(ColorResources.getColor(context, 2131099731))
            colors.add(ColorResources.getColor(context, 2131099727))
            colors.add(ColorResources.getColor(context, 2131100522))
            colors.add(ColorResources.getColor(context, 2131099730))
            colors.add(ColorResources.getColor(context, 2131099721))
            colors.add(ColorResources.getColor(context, 2131099722))
            colors.add(ColorResources.getColor(context, 2131100559))
            colors.add(ColorResources.getColor(context, 2131099729))
            colors.add(ColorResources.getColor(context, 2131099719))
            return colors
        }
    }
}
