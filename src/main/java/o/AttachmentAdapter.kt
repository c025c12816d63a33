/*
 * Feeds a RecyclerView with an add tile at position 0, one tile per attachment after it, and
 * trailing tiles that bind nothing. getItemViewType returns a layout resource ID that
 * onCreateViewHolder both inflates and matches to choose the holder class, so the IDs in the two
 * methods must stay aligned. onBindViewHolder loads each attachment's image with Glide from the
 * first usable source and sends add, open and remove clicks to the optional AttachmentListener.
 * The attachments list is public and mutable, and edits to it reach the screen only once the
 * adapter is notified from outside.
 */
package o

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject

class AttachmentAdapter(
    private val listener: AttachmentListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A fixed number of tiles counted on top of the attachments: one is the add tile at position 0
     * and the rest become PlainHolder tiles after the attachments.
     */
    private val baseCount = 4
    var attachments: MutableList<AttachmentDataObject> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is itself a layout resource ID, so it is inflated directly; the parent supplies
        // layout params, but the view is not attached (false), as RecyclerView requires.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Any viewType outside the three known IDs still gets a BaseHolder, which onBindViewHolder
        // leaves untouched.
        return when (viewType) {
            2131558449 -> AddHolder(view)
            2131558450 -> AttachmentHolder(view)
            2131558448 -> PlainHolder(view)
            else -> BaseHolder(view)
        }
    }

    // The add button comes first, followed by the attachments
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> 2131558449
            // Positions 1 through attachments.size are attachment tiles. With an empty list the
            // range 1..0 is empty, so every position after 0 becomes a plain tile. Example: 2
            // attachments and 6 items give the add tile at 0, attachments at 1 and 2, and plain
            // tiles at 3, 4 and 5.
            position in 1..attachments.size -> 2131558450
            else -> 2131558448
        }
    }

    open class BaseHolder(view: View) : RecyclerView.ViewHolder(view)

    class AttachmentHolder(view: View) : BaseHolder(view) {
        val thumbnail: ImageView = view.findViewById(2131363142)
        val removeButton: ImageButton = view.findViewById(2131362339)
        private val badge: ImageView = view.findViewById(2131363309)
        private val group: Group = view.findViewById(2131363790)
    }

    class PlainHolder(view: View) : BaseHolder(view)

    class AddHolder(view: View) : BaseHolder(view) {
        val addLayout: ConstraintLayout = view.findViewById(2131362285)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns a BaseHolder subtype in every branch.
        val baseHolder = holder as BaseHolder
        if (baseHolder is AddHolder) {
            // With a null listener, taps on the add tile do nothing.
            baseHolder.addLayout.setOnClickListener {
                listener?.onAddClick()
            }
        } else if (baseHolder is AttachmentHolder) {
            // Subtract one because the add tile occupies position 0, so position 1 binds
            // attachments[0].
            val thumbnail = attachments[position - 1]
            // Image sources are tried in order: the local uri when UriUtils reports it available,
            // then thumbnailUrl, then networkImageUrl, and finally no source at all.
            if (UriUtils.isUriAvailable(
                    thumbnail.uri, baseHolder.thumbnail.context
                )
            ) {
                // The pixel value passed to InspectionMainForm is 4 times the system display
                // density, rounded to the nearest integer by adding 0.5 before truncation. For
                // density 2.625 that is 10.5 + 0.5 = 11. The same value and the same ColorDrawable
                // from the theme's color resource are rebuilt in every branch below.
                LoadDataV2UseCaseImpl.loadDrawableFromUri(
                    Glide.with(baseHolder.thumbnail),
                    thumbnail.uri
                ).MediaBrowserCompatCustomActionResultReceiver(
                    getSelectedMinimalPrismVersion().IconCompatParcelizer(
                        deserialize(
                            FloorPlanDefaultImpls(),
                            InspectionMainForm(
                                (Resources.getSystem().displayMetrics.density * 4.0f + 0.5f).toInt()
                            )
                        ), true
                    )
                ).aof_(
                    ColorDrawable(
                        baseHolder.thumbnail.resources.getColor(
                            2131100502,
                            baseHolder.thumbnail.context.theme
                        )
                    )
                ).alN_(baseHolder.thumbnail)
            } else if (thumbnail.thumbnailUrl != null) {
                LoadDataV2UseCaseImpl.loadUrl(
                    Glide.with(baseHolder.thumbnail),
                    thumbnail.thumbnailUrl
                ).aof_(
                    ColorDrawable(
                        baseHolder.thumbnail.resources.getColor(
                            2131100502,
                            baseHolder.thumbnail.context.theme
                        )
                    )
                ).MediaBrowserCompatCustomActionResultReceiver(
                    getSelectedMinimalPrismVersion().IconCompatParcelizer(
                        deserialize(
                            FloorPlanDefaultImpls(),
                            InspectionMainForm(
                                (Resources.getSystem().displayMetrics.density * 4.0f + 0.5f).toInt()
                            )
                        ), true
                    )
                ).alN_(baseHolder.thumbnail)
            } else if (thumbnail.networkImageUrl != null) {
                LoadDataV2UseCaseImpl.loadUrl(
                    Glide.with(baseHolder.thumbnail),
                    thumbnail.networkImageUrl
                ).aof_(
                    ColorDrawable(
                        baseHolder.thumbnail.resources.getColor(
                            2131100502,
                            baseHolder.thumbnail.context.theme
                        )
                    )
                ).MediaBrowserCompatCustomActionResultReceiver(
                    getSelectedMinimalPrismVersion().IconCompatParcelizer(
                        deserialize(
                            FloorPlanDefaultImpls(),
                            InspectionMainForm(
                                (Resources.getSystem().displayMetrics.density * 4.0f + 0.5f).toInt()
                            )
                        ), true
                    )
                ).alN_(baseHolder.thumbnail)
            } else {
                // With no usable source, the Glide chain still runs without any uri or URL. It
                // applies the ColorDrawable, an option built from UserType.IconCompatParcelizer
                // and the same density-based option before targeting the thumbnail.
                Glide.with(baseHolder.thumbnail)
                    .MediaBrowserCompatCustomActionResultReceiver()
                    .RemoteActionCompatParcelizer(
                        ColorDrawable(
                            baseHolder.thumbnail.resources.getColor(
                                2131100502,
                                baseHolder.thumbnail.context.theme
                            )
                        )
                    ).MediaBrowserCompatCustomActionResultReceiver(
                        getSelectedMinimalPrismVersion().RemoteActionCompatParcelizer(
                            UserType.IconCompatParcelizer
                        )
                    ).MediaBrowserCompatCustomActionResultReceiver(
                        getSelectedMinimalPrismVersion().IconCompatParcelizer(
                            deserialize(
                                FloorPlanDefaultImpls(),
                                InspectionMainForm(
                                    (Resources.getSystem().displayMetrics.density * 4.0f + 0.5f).toInt()
                                )
                            ), true
                        )
                    ).alN_(baseHolder.thumbnail)
            }
            // Both click handlers capture this attachment object, so a recycled holder reports the
            // attachment it was last bound to.
            baseHolder.removeButton.setOnClickListener {
                listener?.onAttachmentRemove(thumbnail)
            }
            baseHolder.thumbnail.setOnClickListener {
                listener?.onAttachmentClick(thumbnail)
            }
        }
    }

    override fun getItemCount(): Int {
        // Both branches agree for an empty list (baseCount + 0), so the count is baseCount plus
        // the number of attachments. For example, 3 attachments give 7 items.
        return if (ListChecks.isNullOrEmpty(attachments)) {
            baseCount
        } else {
            baseCount + attachments.size
        }
    }

    /**
     * Callbacks for the three tile actions. Each attachment callback receives the exact object
     * taken from the list.
     */
    interface AttachmentListener {
        fun onAddClick()
        fun onAttachmentClick(attachment: AttachmentDataObject)
        fun onAttachmentRemove(attachment: AttachmentDataObject)
    }
}
