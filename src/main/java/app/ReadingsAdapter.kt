/*
 * Binds each Reading to an inflated data-bound row that shows who updated it and when, its value,
 * its descriptor label, and an in-range or out-of-range status with a tinted icon.
 */
package app

import androidx.core.graphics.drawable.DrawableCompat

import androidx.core.content.res.ResourcesCompat

import androidx.databinding.DataBindingUtil

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.branedex.kmm.core.interfaces.data.Reading
import com.branedex.prism1.phoenix.R

class ReadingsAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<ReadingsAdapter.ReadingViewHolder>() {
    /**
     * Row count and binding both read this list when they are called, so positions passed to
     * onBindViewHolder must stay within its current size.
     */
    var readings: List<Reading> = ArrayList()

    /**
     * The inflated binding is cast to ReadingItemBinding, so the layout must produce that binding
     * type or a ClassCastException is thrown.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ReadingViewHolder(
        DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.reading_list_item_cad,
            parent, false) as ReadingItemBinding
    )

    override fun getItemCount() = if (readings.isEmptyList()) 0 else readings.size

    override fun onBindViewHolder(holder: ReadingViewHolder, position: Int) {
        val binding = holder.binding
        val currentReading = readings[position]
        val context = binding.updatedByText.context
        // A null updater leaves the text null, which a TextView shows as empty.
        binding.updatedByText.text = currentReading.updatedBy?.name
        // A null updatedAt gives an empty string, and a present one is formatted and then
        // upper-cased.
        binding.updatedAtText.text = currentReading.updatedAt?.let { LoadFloorSpacesUseCaseImpl.formatDateTime(it) }?.uppercase()
            ?: ""
        // The value text and the descriptor both come from indirect calls, and a missing
        // descriptor or label leaves the descriptor text empty.
        binding.valueText.text =
            UserBaseUseCase.invokeIndirect(
                arrayOf<Any?>(currentReading.value.toString()),
                495295873,
                -495295873,
                System.currentTimeMillis().toInt()
            ) as String?
        val descriptor = invokeReadingIndirect(
            arrayOf<Any?>(currentReading),
            1814822504,
            -1814822504,
            System.currentTimeMillis().toInt()
        ) as ReadingDescriptor?
        binding.descriptorText.text =
            descriptor?.label() ?: ""
        // Despite its name, this holds the resolved status text, not a resource id.
        val outOfRangeStringResId: String
        val iconDrawable: Drawable?
        if (!currentReading.isOutOfRange()) {
            outOfRangeStringResId = context.getString(R.string.reading_in_range)
            // getDrawable can return null, and in that case tinting is skipped and the row shows
            // no icon.
            iconDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_reading_in_range, null)?.apply {
                DrawableCompat.setTint(this, context.getColor(R.color.baseGreen))
            }
        } else {
            outOfRangeStringResId = context.getString(R.string.reading_out_of_range)
            iconDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_reading_not_in_range, null)?.apply {
                DrawableCompat.setTint(this, context.getColor(R.color.tagRed))
            }
        }

        // The icon goes at the start with its intrinsic bounds, and a null icon clears whatever
        // icon a recycled row still had.
        binding.rangeStatusText.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null)
        binding.rangeStatusText.text = outOfRangeStringResId
    }

    class ReadingViewHolder(val binding: ReadingItemBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.rootView)
}
