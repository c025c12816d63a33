/*
 * Shows a list of non-null comments in a RecyclerView with one data-bound row each. Each bind
 * passes the whole comment to the binding. It then sets the text to the formatted comment text and
 * hides the divider on the last row only.
 */
package o

import androidx.databinding.DataBindingUtil

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.interfaces.data.Comment

class WOHoldersCommentAdapter(
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    /**
     * Replacing the list does not notify the adapter.
     */
    var comments: List<Comment> = mutableListOf()
    
    init {
        setHasStableIds(true)
    }
    
    /**
     * The stable id is the hash of the comment id, and a null id gives 0.
     */
    override fun getItemId(position: Int): Long =
        comments[position].id?.hashCode()?.toLong() ?: 0
    
    override fun getItemCount(): Int = comments.size
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        WOHoldersCommentViewHolder(
            DataBindingUtil.inflate<OrgTenantParams>(
                LayoutInflater.from(parent.context),
                R.layout.wo_holders_comment,
                parent, false)
        )
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = (holder as WOHoldersCommentViewHolder)
        
        val comment = comments[position]
        
        // bind runs first, so the text set on the next line replaces any text the binding set.
        item.params.bind(comment)
        // A null comment text sets the text to null. Otherwise the text passes through
        // WOUpdateAssigneeUseCaseImpl.format.
        item.params.commentText.text = comment.text?.let { WOUpdateAssigneeUseCaseImpl.format(it) }
        // For example, with 3 comments only position 2 hides its divider.
        item.params.divider.visibility = if (position == comments.size - 1) View.GONE else View.VISIBLE
        item.params.applyBindings()
    }
    
    class WOHoldersCommentViewHolder(val params: OrgTenantParams) :
        RecyclerView.ViewHolder(params.rootView)
}
