package app

import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar

/** The view binding of the progress row (layout 2131558643): the question total, the progress dots and the action button. */
class ItemProgressBinding(
    private val rootView: ConstraintLayout,
    @JvmField val totalQuestionText: TextView,
    @JvmField val progressBar: DilatingDotsProgressBar,
    @JvmField val actionButton: Button,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
