package com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment

import android.graphics.Color
import android.view.View
import android.view.ViewConfiguration
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.branedex.prism1.phoenix.core.view.fragments.BaseFragment
import o.ActionClickListener
import o.AnswerFormatter
import o.AttachmentActionListener
import o.AttachmentsAdapter
import o.BaseViewModel
import o.CommentListAdapter
import o.CoroutineDispatchers
import o.CoroutineLauncher
import o.DetailsClickListener
import o.InspectionQuestion
import o.LazyRef
import o.QuestionAnswerViewModel
import o.QuestionObserver
import o.ScreenBinding
import o.TextHelpers
import o.ViewHelper
import o.ViewModelScopes

/**
 * Base screen for answering one inspection question. It also listens to the comment list and to
 * attachment actions. Subclasses supply the binding type.
 */
abstract class QuestionAnswerBaseFragment<VBinding : ScreenBinding> : BaseFragment(),
        CommentListAdapter.Listener,
        AttachmentActionListener {

    companion object {
        private var decodeSeed: Long = 0L
        private var decodeIndex: Int = 0

        // Shared counters advanced on every call; some branches below depend on their parity.
        private var flowCounter: Int = 0
        /**
         * Every update takes the result modulo 128, so both counters stay within 0..127. Being in
         * the companion, they are shared by all instances.
         */
        private var flowState: Int = 0

        @JvmStatic
        private fun updateMessageVisibility(os: Array<Any?>): Any? {
            val fragment: QuestionAnswerBaseFragment<*> = os[0] as QuestionAnswerBaseFragment<*>
            val model: String? = os[1] as String?
            val sequence: CharSequence? = model
            if (sequence != null) {
                flowCounter = (flowState + 95) % 128
                if (!TextHelpers.isBlank(sequence)) {
                    flowState = (flowCounter + 85) % 128
                    val seed = ViewConfiguration.getKeyRepeatTimeout() shr 16
                    val first = charArrayOf('\u0988', '\u7b0b', '\u92a7', '\u093c')
                    val second = charArrayOf('\u3cc2', '\uecdf', '\u69a3', '\u89a7')
                    val third = charArrayOf('\u19be', '\u8554', '\u03b5', '\u2ec5')
                    val key = (Color.alpha(0) + 15506).toChar()
                    val decoded = arrayOfNulls<Any>(1)
                    decode(seed, first, second, third, key, decoded)
                    // Kotlin's != compares String contents, so intern() does not change the
                    // result. Text equal to the decoded value is handled like blank text.
                    if (model != (decoded[0] as String).intern()) {
                        val layout = fragment.detailsLayout
                        if (layout != null) {
                            flowState = (flowCounter + 123) % 128
                            layout.visibility = View.VISIBLE
                        }
                        val messageView = fragment.messageView
                        if (messageView != null) {
                            val step = flowCounter + 69
                            flowState = step % 128
                            if (step % 2 == 0) {
                                messageView.text = sequence
                                throw NullPointerException()
                            }
                            messageView.text = sequence
                            return null
                        }
                        return null
                    }
                }
            }
            // Reached for null text, blank text, or text equal to the decoded value. In each case
            // the details section is collapsed.
            val layout = fragment.detailsLayout
            if (layout != null) {
                layout.visibility = View.GONE
                flowState = (flowCounter + 7) % 128
            }
            return null
        }

        @JvmStatic
        private fun dismissObserver(os: Array<Any?>): Any? {
            val fragment = os[0] as QuestionAnswerBaseFragment<*>
            flowCounter = (flowState + 27) % 128
            val observer = fragment.observer
            if (observer != null) {
                observer.dismiss()
                flowCounter = (flowState + 97) % 128
            }
            val step = flowCounter + 7
            flowState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        private fun notifyObserver(os: Array<Any?>): Any? {
            val fragment = os[0] as QuestionAnswerBaseFragment<*>
            val step = flowCounter + 115
            flowState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            fragment.observer?.notifyChanged()
            flowState = (flowCounter + 1) % 128
            return null
        }
    }

    private var actionView: TextView? = null
    private var badgeView: TextView? = null
    private var binding: VBinding? = null
    private var callbacks: CommentListAdapter? = null
    private var detailsLayout: ConstraintLayout? = null
    private var emptyLayout: ConstraintLayout? = null
    private var emptyView: TextView? = null
    private var helper: AttachmentsAdapter? = null
    private var item: InspectionQuestion? = null
    private val lazyHolder: LazyRef<*>
    private var messageView: TextView? = null
    private var observer: QuestionObserver? = null
    private var scrollContainer: LazyRef<out NestedScrollView>? = null
    private var scrollView: ScrollView? = null
    private var titleView: TextView? = null
    private var valueView: TextView? = null

    /**
     * Rebuilds every view from item. A null item is handled like a question that is not required
     * and not top-level.
     */
    private fun updateViews() {
        flowState = (flowCounter + 51) % 128
        val badge = badgeView
        if (badge != null) {
            badge.visibility = ViewHelper.visibilityOf(item?.isRequired(), false)
            flowState = (flowCounter + 63) % 128
        }
        val current = item
        val drawableRes: Int
        if (current != null && current.isRequired()) {
            flowState = (flowCounter + 65) % 128
            // Required questions show this drawable to the left of the title. Otherwise 0 is used,
            // which clears that slot.
            drawableRes = 2131231169
        } else {
            flowCounter = (flowState + 29) % 128
            drawableRes = 0
        }
        titleView?.let { ViewHelper.applyDrawableTint(it, drawableRes) }
        // Only the left slot is set. Top, right and bottom are cleared.
        titleView?.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
        valueView?.let {
            it.text = AnswerFormatter.dispatch(arrayOf<Any?>(item), -973387270, 973387270, System.currentTimeMillis().toInt()) as String?
        }
        titleView?.let {
            val title = item?.title()
            // A null title leaves the title text null rather than showing an empty trimmed string.
            it.text = if (title != null) TextHelpers.trim(title).toString() else null
        }
        val noteItem = item
        val note: String?
        if (noteItem != null) {
            val step = flowState + 97
            flowCounter = step % 128
            if (step % 2 != 0) {
                note = noteItem.note()
                val crash = 52 / 0
            } else {
                note = noteItem.note()
            }
        } else {
            note = null
        }
        // Sends the note through dispatch with the same arguments onTextChanged uses. With no item
        // the note is null.
        dispatch(arrayOf<Any?>(this, note), 187382623, -187382620, System.identityHashCode(this))
        item?.attachments()?.let { showAttachments(it) }
        updateAttachmentSection()
        updateCommentSection()
        var parentLabel = ""
        val topItem = item
        // Top-level questions hide emptyLayout and return early, so the parent label is never set
        // for them.
        if (topItem != null) {
            flowCounter = (flowState + 5) % 128
            if (topItem.isTopLevel()) {
                flowCounter = (flowState + 31) % 128
                val step = flowCounter + 41
                flowState = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                emptyLayout?.visibility = View.GONE
                return
            }
        }
        emptyLayout?.visibility = View.VISIBLE
        val parentView = emptyView
        if (parentView != null) {
            flowState = (flowCounter + 17) % 128
            // A missing parent or parent title leaves parentLabel at its initial value in the
            // formatted string.
            val parentTitle = item?.parent()?.title()
            if (parentTitle != null) {
                parentLabel = parentTitle
            }
            parentView.text = getString(2131952167, parentLabel)
        }
    }

    /**
     * Stores the new note on item first, then persists it in the background. Persisting happens
     * only when an id resolves for the item. With no item, nothing is stored or saved.
     */
    fun onTextChanged(s: String?) {
        flowState = (flowCounter + 97) % 128
        dispatch(arrayOf<Any?>(this, s), 187382623, -187382620, System.identityHashCode(this))
        val current = item
        if (current != null) {
            current.updateNote(s)
            val itemId = InspectionQuestion.dispatch(arrayOf<Any?>(current), -410581271, 410581275, System.identityHashCode(current)) as String?
            if (itemId != null) {
                val model = viewModel()
                // The save runs in the scope of the view model from viewModel(), on the background
                // dispatcher. It runs as a SaveNoteTask carrying the item id and the new text.
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(model as BaseViewModel), CoroutineDispatchers.background(), null,
                        QuestionAnswerViewModel.SaveNoteTask(model, itemId, s, null), 2)
                flowCounter = (flowState + 31) % 128
            }
        }
        val step = flowCounter + 19
        flowState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Each call creates a fresh binding and hands it straight to setupBinding.
     */
    private fun refreshBinding() {
        val step = flowCounter + 115
        flowState = step % 128
        setupBinding(createBinding())
        if (step % 2 == 0) {
            val crash = 61 / 0
        }
    }

    /**
     * Open so subclasses can add listeners. Views that are still null get no listener.
     */
    protected open fun setupClickListeners() {
        val step = flowCounter + 55
        flowState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        detailsLayout?.setOnClickListener(DetailsClickListener(this))
        actionView?.setOnClickListener(ActionClickListener(this))
        flowState = (flowCounter + 67) % 128
    }

    /**
     * Questions with attachments scroll the container to the bottom of scrollView. Questions
     * without attachments notify the observer instead.
     */
    fun scrollToBottom() {
        val step = flowState + 121
        flowCounter = step % 128
        val attachments: List<String>?
        if (step % 2 != 0) {
            val current = item
            val crash = 27 / 0
            attachments = current?.attachments()
        } else {
            attachments = item?.attachments()
        }
        if (!attachments.isNullOrEmpty()) {
            val container = scrollContainer
            if (container != null) {
                val containerStep = flowCounter + 39
                flowState = containerStep % 128
                val nestedScrollView = container.value()
                if (containerStep % 2 == 0) {
                    val crash = 5 / 0
                }
                // The container's value can be null. In that case nothing scrolls.
                if (nestedScrollView == null) {
                    return
                }
                val bottomView = scrollView
                val bottom: Int
                if (bottomView != null) {
                    val bottomStep = flowCounter + 119
                    flowState = bottomStep % 128
                    bottom = bottomView.bottom
                    if (bottomStep % 2 == 0) {
                        val crash = 75 / 0
                    }
                } else {
                    // Without scrollView the target is 0, which scrolls to the top.
                    bottom = 0
                }
                nestedScrollView.scrollTo(0, bottom)
                flowCounter = (flowState + 61) % 128
            }
        } else {
            observer?.notifyChanged()
        }
    }
}
