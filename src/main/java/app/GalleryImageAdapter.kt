package app

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import com.bumptech.glide.Glide
import java.util.TreeSet

/** The picker's grid: a tap selects or unselects a picture, up to maxImages; each change goes to onSelectionChanged. */
class GalleryImageAdapter(
    private val maxImages: Int,
    private val onSelectionChanged: (TreeSet<ImageModel>) -> Unit
) : RecyclerView.Adapter<GalleryImageAdapter.Holder>() {
    var images: List<ImageModel> = emptyList()
    var selected: TreeSet<ImageModel> = TreeSet()

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 240)
            scaleType = ImageView.ScaleType.CENTER_CROP
        })

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val image = images[position]
        holder.image.contentDescription = image.name
        holder.image.isSelected = selected.contains(image)
        holder.image.alpha = if (holder.image.isSelected) 0.5f else 1f
        Glide.with(holder.image).load(image.uri).into(holder.image)
        holder.image.setOnClickListener {
            val next = TreeSet(selected)
            if (!next.remove(image)) {
                if (next.size >= maxImages) return@setOnClickListener
                next.add(image)
            }
            selected = next
            notifyItemChanged(holder.bindingAdapterPosition)
            onSelectionChanged(TreeSet(next))
        }
    }
}
