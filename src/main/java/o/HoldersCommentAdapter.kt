/*
 * Shows a comment list in a RecyclerView, with one data-bound row per comment, and marks one row
 * as selected. Each bind first sets the row back to its plain look. It then highlights the row if
 * the comment's id equals selectedId. A tap highlights the row at once and passes its comment to
 * the callback.
 */
package o

import androidx.databinding.DataBindingUtil

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.interfaces.data.Comment

class HoldersCommentAdapter(
    private val onCommentClick: (Comment?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    /**
     * Entries may be null. Replacing this list does not notify the adapter, so the caller must
     * trigger a refresh.
     */
    var comments: List<Comment?> = mutableListOf()
    
    /**
     * Id of the comment to highlight on bind. When it is null, no row is highlighted.
     */
    var selectedId: String? = null
    
    init {
        setHasStableIds(true)
    }
    
    /**
     * Changes the same four properties that onBindViewHolder resets, so a rebind can always undo
     * it.
     */
    private fun highlight(holder: HoldersCommentHolder) {
        holder.binding.container.setBackgroundColor(
            holder.itemView.context.getColor(R.color.tntPalette_2)
        )
        holder.binding.commentText.setTextColor(
            holder.itemView.context.getColor(R.color.tntPalette_28)
        )
        holder.binding.commentText.setTypeface(null, Typeface.BOLD)
        holder.binding.selectedIndicator.visibility = View.VISIBLE
    }
    
    /**
     * The stable id is the hash of the comment id. A null comment or a null id gives 0, so such
     * rows share one id.
     */
    override fun getItemId(position: Int): Long =
        comments[position]?.id?.hashCode()?.toLong() ?: 0
    
    override fun getItemCount(): Int = comments.size
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        HoldersCommentHolder(
            DataBindingUtil.inflate<HoldersCommentBinding>(
                LayoutInflater.from(parent.context),
                R.layout.layout_holders_comment,
                parent, false)
        )
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates HoldersCommentHolder, so this cast matches it.
        val item = (holder as HoldersCommentHolder)
        
        val comment = comments[position]
        
        // The listener captures this position's comment, so a tap reports the comment bound to
        // this row.
        item.binding.container.setOnClickListener {
            highlight(item)
            
            onCommentClick.invoke(comment)
        }
        
        // Recycled holders can still carry a previous row's highlight, so every highlighted
        // property is reset before the selection check.
        item.binding.container.setBackgroundResource(R.drawable.bg_inset_comment)
        item.binding.commentText.setTextColor(
            item.itemView.context.getColor(R.color.tntPalette_0)
        )
        item.binding.commentText.setTypeface(null, Typeface.NORMAL)
        item.binding.selectedIndicator.visibility = View.GONE
        
        selectedId?.apply {
            if (this == comment?.id) {
                highlight(item)
            }
        }
        
        item.binding.commentText.text = comment?.text
        item.binding.applyBindings()
    }
    
    class HoldersCommentHolder(val binding: HoldersCommentBinding) : RecyclerView.ViewHolder(binding.rootView)
}
