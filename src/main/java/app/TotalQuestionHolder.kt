/*
 * Inflates a list row with question-count text, a dotted progress indicator and an action button,
 * binds those views by ID, and connects the button to the caller's callback.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar

class TotalQuestionHolder(parent: ViewGroup, listener: () -> Unit) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(2131558643, parent, false)
) {
    /**
     * Runs during construction, so a layout missing any required child throws before the holder
     * exists.
     */
    private val binding = bindItemProgress(itemView)

    val progressBar = binding.progressBar
    val totalQuestionText = binding.totalQuestionText
    val actionButton = binding.actionButton

    init {
        // Every click calls the same listener, with no row position passed.
        actionButton.setOnClickListener { listener() }
    }

}

/**
 * Looks up the item's required child views and fails with the missing view's resource name.
 */
private fun bindItemProgress(root: View): ItemProgressBinding {
    // Set to each ID before its lookup, so at the throw it holds the first ID not found.
    var missingId = 2131362917
    val totalQuestionText = ViewBindings.findChildViewById(root, 2131362917) as TextView?
    if (totalQuestionText != null) {
        missingId = 2131363172
        val progressBar = ViewBindings.findChildViewById(root, 2131363172) as DilatingDotsProgressBar?
        if (progressBar != null) {
            missingId = 2131363305
            val actionButton = ViewBindings.findChildViewById(root, 2131363305) as Button?
            if (actionButton != null) {
                // If the root is not a ConstraintLayout, this cast throws ClassCastException
                // instead of the exception below.
                return ItemProgressBinding(root as ConstraintLayout, totalQuestionText, progressBar, actionButton)
            }
        }
    }
    // getResourceName returns the package:type/entry form, which makes the message readable.
    val resourceName = root.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
}
