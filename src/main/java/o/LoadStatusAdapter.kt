/*
 * Renders a status row for a LoadStatus: each holder gets the retry callback when it is created,
 * and each bind shows or hides the progress, error and message views depending on whether the
 * status is Loading or Failed.
 */
package o

import android.view.View
import android.view.ViewGroup

class LoadStatusAdapter(private val onRetry: () -> Unit) : InspectionSectionEntity<StatusViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, loadStatus: LoadStatus): StatusViewHolder {
        return StatusViewHolder(parent, onRetry)
    }

    override fun onBindViewHolder(holder: StatusViewHolder, loadStatus: LoadStatus) {
        val isError = loadStatus is LoadStatus.Failed
        if (isError) {
            // Only a Failed status sets the message text; other statuses leave older text in
            // place, but the text view is hidden for them below.
            loadStatus as LoadStatus.Failed
            holder.text.text = loadStatus.error.localizedMessage
        }
        val isLoading = loadStatus is LoadStatus.Loading
        if (isLoading){
            holder.progress.show(0)
        }else{
            holder.progress.hide(0)
        }
        holder.error.visibility = if (isError)  View.VISIBLE else View.GONE
        holder.text.visibility = if (isError) View.VISIBLE else View.GONE
    }
}
