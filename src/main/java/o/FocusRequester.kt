package o

import com.branedex.prism1.phoenix.core.view.widgets.KeyboardEditText

/**
 * Requests focus on the given [KeyboardEditText] when invoked.
 */
internal class FocusRequester(private val text: KeyboardEditText) : () -> Boolean {
    /**
     * Lets this be passed wherever a () -> Boolean callback is expected.
     */
    override fun invoke(): Boolean = requestFocus()

    fun requestFocus(): Boolean = text.requestFocus()
}
