/*
 * RecyclerView holder for InspectionParams that forwards image check events to its callback.
 */
package o

import androidx.recyclerview.widget.RecyclerView
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel

class TaskViewHolder(
    val params: InspectionParams,
    private val onImageChecked: (ImageModel, Boolean) -> Unit
) : RecyclerView.ViewHolder(params.root) {
    companion object {
        @JvmStatic
        fun notifyImageSelected(holder: TaskViewHolder, model: ImageModel, isChecked: Boolean) {
            // The flag is inverted before the callback: an isChecked of true reaches
            // onImageChecked as false.
            holder.onImageChecked.invoke(model, !isChecked)
        }
    }
}
