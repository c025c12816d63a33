/*
 * Shows messages in a RecyclerView from a filtered copy of allMessages, and marks one selected
 * message. The filtered list drives the item count and the binding. filter() rebuilds that list by
 * matching subjects and redraws every row; the Filter from getFilter() feeds its constraint,
 * lowercased and trimmed, into filter(). A click stores the message id, redraws all rows,
 * highlights the clicked row and reports the message to the listener. Each bind resets a row to
 * the plain look before highlighting it again when its id matches.
 */
package app

import androidx.databinding.DataBindingUtil

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.interfaces.data.Message
import java.util.Locale

class MessageListAdapter(
    private val context: Context,
    private var listener: OnMessageSelectedListener?,
    var allMessages: List<Message>,
) : RecyclerView.Adapter<MessageListAdapter.MessageViewHolder>(),
    Filterable {

    /**
     * Id of the highlighted message; null or empty means no row is highlighted.
     */
    private var selectedId: String? = null

    /**
     * Rows actually shown; it is cleared and refilled in place by init and filter(), never
     * replaced.
     */
    val filtered = mutableListOf<Message>()

    interface OnMessageSelectedListener {
        fun onMessageSelected(message: Message)
    }

    /**
     * Last text passed to filter(); it is only stored here.
     */
    var filterText: String? = null

    inner class MessageViewHolder(val binding: MessageItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

    /**
     * Applies the selected look; the reset block in onBindViewHolder undoes every part of it.
     */
    private fun highlight(holder: MessageViewHolder) {
        holder.binding.itemLayout.setBackgroundColor(
            context.resources.getColor(2131100528, null),
        )
        holder.binding.titleView.setTextColor(
            context.resources.getColor(2131100532, null),
        )
        holder.binding.titleView.setTypeface(null, Typeface.BOLD)
        holder.binding.selectedIndicator.visibility = View.VISIBLE
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = filtered[position]

        // Rows get a click handler only if a listener exists when they are bound.
        if (listener != null) {
            holder.binding.itemLayout.setOnClickListener {
                selectedId = message.id
                // Redrawing all rows clears the highlight from the previously selected row; the
                // next line styles the clicked row right away.
                notifyDataSetChanged()
                highlight(holder)
                listener!!.onMessageSelected(message)
            }
        }

        // Views are recycled, so the plain look is restored first; otherwise a row could keep the
        // highlight of an earlier message.
        holder.binding.itemLayout.setBackgroundResource(2131230972)
        holder.binding.titleView.setTextColor(
            context.resources.getColor(2131100517, null),
        )
        holder.binding.titleView.setTypeface(null, Typeface.NORMAL)
        holder.binding.selectedIndicator.visibility = View.GONE
        if (!TextUtils.isEmpty(selectedId) && selectedId == message.id) {
            highlight(holder)
        }

        holder.binding.setMessage(message)
        holder.binding.applyBindings()
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): MessageViewHolder {
        val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
            LayoutInflater.from(
                group.context,
            ),
            2131558478,
            group, false) as MessageItemBinding
        return MessageViewHolder(binding)
    }

    /**
     * Starts with every message visible until filter() is called.
     */
    init {
        filtered.clear()
        filtered.addAll(allMessages)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = filtered.size

    /**
     * Ids follow position, so the same message gets a new id whenever filtering shifts it.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Text must not be null. Empty text restores all messages; otherwise a subject is trimmed and
     * lowercased but the text is not, so a match only ignores case if the caller passes lowercase
     * text. Messages with a null subject never match. For example, "inv" matches "  Invoice 12 ".
     */
    fun filter(text: String?) {
        filtered.clear()
        filterText = text
        if (text!!.isEmpty()) {
            filtered.addAll(allMessages)
        } else {
            for (message in allMessages) {
                if (message.subject?.trim { it <= ' ' }?.lowercase(Locale.ROOT)
                        ?.contains(text) == true
                ) {
                    filtered.add(message)
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Returns empty results; the real filtering happens in publishResults.
             */
            override fun performFiltering(constraint: CharSequence): Filter.FilterResults {
                return Filter.FilterResults()
            }

            override fun publishResults(
                constraint: CharSequence,
                results: Filter.FilterResults,
            ) {
                // Qualified so that Filter.filter(CharSequence) is not picked instead.
                this@MessageListAdapter.filter(constraint.toString().lowercase(Locale.ROOT).trim { it <= ' ' })
            }
        }
    }
}
