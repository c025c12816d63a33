/*
 * Builds one carousel page per position: it inflates a fresh item layout, loads the attachment's
 * thumbnail and shows the progress, failure or offline marker that matches the item's upload
 * state. Taps on the thumbnail go to the supplied OnAttachmentClickListener, along with the
 * attachment and its position.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.prism1.R
import com.github.rishabh876.carouselview.ViewListener

class AttachmentCarouselListener(
    private val items: List<Pair<Attachment, AttachmentUploadState>>,
    private val listener: OnAttachmentClickListener,
    private val context: Context
) : ViewListener {

    override fun setViewForPosition(position: Int): View {
        // A new view is inflated with no parent on every call, so no view is reused between
        // positions.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_carousel_item, null)
        val image = view.findViewById<ImageView>(R.id.attachment_thumbnail)
        val progressGroup = view.findViewById<Group>(R.id.loading_indicator)
        val failIcon = view.findViewById<View>(R.id.fail_icon)
        val offlineIcon = view.findViewById<View>(R.id.offline_icon)

        // With no items, the unbound layout is returned as is. Otherwise, position must be a valid
        // index into items, or the lookup throws.
        if (!items.isEmptyOrNull()) {
            (items[position]).let { item ->
                AttachmentImageLoader.loadImage(image, AttachmentImageSource(item.first), 0) { listener }
                image.setOnClickListener {
                    // Attachments still being uploaded are not clickable
                    if (!listOf(AttachmentUploadState.UPLOADING, AttachmentUploadState.OFFLINE_UPLOAD).contains(item.second)) {
                        listener.onAttachmentClick(item.first, position)
                    }
                }
                // The spinner shows only while uploading and online, so an UPLOADING item seen
                // offline shows none of the three markers.
                progressGroup.setVisibility((item.second == AttachmentUploadState.UPLOADING && NetworkMonitor.isOnline()).toVisibility())
                failIcon.setVisibility((item.second == AttachmentUploadState.FAILURE).toVisibility())
                offlineIcon.setVisibility((item.second == AttachmentUploadState.OFFLINE_UPLOAD).toVisibility())
            }
        }

        return view
    }

    interface OnAttachmentClickListener {
        fun onAttachmentClick(attachment: Attachment, position: Int)
    }
}
