/*
 * Shows Message items through a DiffingAdapter whose messageDiff matches items by id and compares
 * them by equality. Every row reports the same view type, and onCreateViewHolder inflates that
 * value directly. Binding reaches the views through the holder's weak references and forwards row
 * clicks to the mutable listener.
 */
package o

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.branedex.kmm.core.interfaces.data.Message

class MessageAdapter(
    context: Context,
    var listener: MessageSelectedListener?,
) : DiffingAdapter<Message, MessageViewHolder>(messageDiff) {
    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        // viewType is inflated as-is, so it must be the value returned by getItemViewType.
        val view = inflater.inflate(viewType, parent, false)
        return MessageViewHolder(view)
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        // Binding stops early if the item or the from view is gone, while the other views are set
        // null-safely one by one.
        val message = differ.itemAt(position) ?: return
        val context = holder.fromView.get()?.context ?: return

        holder.fromView.get()?.text =
            context.getString(2131952120, message.from)
        holder.subjectView.get()?.text = message.subject
        // A non-empty htmlBody is rendered as compact HTML; otherwise the plain text is shown.
        holder.bodyView.get()?.setText(
            if (message.htmlBody.isNullOrEmpty()) message.text
            else Html.fromHtml(message.htmlBody, Html.FROM_HTML_MODE_COMPACT),
            TextView.BufferType.SPANNABLE
        )
        // When attachments is null, a null size is passed to getString.
        holder.attachmentsView.get()?.text =
            context.getString(2131951729, message.attachments?.size)
        holder.sentAtView.get()?.text =
            message.sentAt?.let(DateFormatting::formatDate) ?: ""
        // The listener is read at click time, so replacing it also affects rows that are already
        // bound.
        holder.container.get()?.let { view ->
            view.setOnClickListener { listener?.onMessageSelected(message) }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return 2131558639
    }

    companion object {
        private val messageDiff = object : ItemDiff.Callback<Message> {
            override fun areItemsTheSame(oldItem: Message, newItem: Message) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Message, newItem: Message) =
                oldItem == newItem
        }
    }


    interface MessageSelectedListener {
        fun onMessageSelected(message: Message)
    }

}
