package com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment

import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import androidx.lifecycle.LifecycleOwner



import kotlinx.coroutines.Dispatchers

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.network.model.AttachmentModel
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import com.branedex.prism1.phoenix.core.view.fragments.BaseFragment
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import kotlin.coroutines.CoroutineContext
import o.GetSerdyFormUseCase
import o.ImageAdapter
import o.Priority
import o.QuestionCallbacks
import o.QuestionField
import o.QuestionNavigator
import o.UpdateLaborUseCase
import o.ViewRef
import o.setPinIcon

abstract class QuestionAnswerBaseFragment<VBinding : setPinIcon> : BaseFragment(),
    ImageAdapter.Listener,
    QuestionCallbacks {

    companion object {

        private var salt: Char = '\u0000'
        private var centralKey: Int = 0
        private var maskKey: Long = 0L
        private var rotationKey: Int = 0
        private val shortTable: ByteArray = byteArrayOf()
        private val textTable: ByteArray
        private val nameTable: ByteArray
        private var guardCounter: Int = 0
        private var guardState: Int = 0

        @JvmStatic
        fun getListener(fragment: QuestionAnswerBaseFragment<*>): QuestionNavigator? =
            dispatch(arrayOf<Any?>(fragment), -412757547, 412757558, System.currentTimeMillis().toInt()) as QuestionNavigator?

        @JvmStatic
        fun getSelectedKeys(fragment: QuestionAnswerBaseFragment<*>): HashSet<*>? =
            dispatch(arrayOf<Any?>(fragment), -823678825, 823678829, System.currentTimeMillis().toInt()) as HashSet<*>?

        @JvmStatic
        fun setupFragment(fragment: QuestionAnswerBaseFragment<*>) {
            val i = 2 % 2
            val next = guardCounter + 53
            guardState = next % 128
            val parity = next % 2
            performSetup(fragment)
            if (parity == 0) {
                val broken = 87 / 0
            }
            val after = guardState + 97
            guardCounter = after % 128
            if (after % 2 != 0) {
                val broken = 85 / 0
            }
        }

        @JvmStatic
        fun reloadFragment(fragment: QuestionAnswerBaseFragment<*>) {
            val i = 2 % 2
            val next = guardState + 93
            guardCounter = next % 128
            val parity = next % 2
            dispatch(arrayOf<Any?>(fragment), 1595803652, -1595803647, System.currentTimeMillis().toInt())
            val after = guardCounter + 67
            guardState = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initFragment(fragment: QuestionAnswerBaseFragment<*>) {
            val i = 2 % 2
            val next = guardState + 1
            guardCounter = next % 128
            val parity = next % 2
            performInit(fragment)
            val after = guardState + 59
            guardCounter = after % 128
            val afterParity = after % 2
        }

        @JvmStatic
        fun updateFragment(fragment: QuestionAnswerBaseFragment<*>) {
            dispatch(arrayOf<Any?>(fragment), 1874221295, -1874221294, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun notifyRefresh(fragment: QuestionAnswerBaseFragment<*>) {
            dispatch(arrayOf<Any?>(fragment), 1595803652, -1595803647, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun syncFragment(fragment: QuestionAnswerBaseFragment<*>) {
            dispatch(arrayOf<Any?>(fragment), 313989853, -313989851, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun applyMessage(fragment: QuestionAnswerBaseFragment<*>, message: String?) {
            dispatch(arrayOf<Any?>(fragment, message), 915478662, -915478652, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun syncFragmentEntry(args: Array<Any?>): Any? {
            val forwarded = arrayOf<Any?>(args[0] as QuestionAnswerBaseFragment<*>)
            val i = 2 % 2
            val next = guardCounter + 15
            guardState = next % 128
            val parity = next % 2
            val now = System.currentTimeMillis()
            if (parity == 0) {
                dispatch(forwarded, 313989853, -313989851, now.toInt())
                throw NullPointerException()
            }
            dispatch(forwarded, 313989853, -313989851, now.toInt())
            return null
        }

        @JvmStatic
        internal fun resetCentralKey() {
            centralKey = -639442008
        }

        @JvmStatic
        internal fun resetKeys() {
            val i = 2 % 2
            val counter = guardCounter
            val next = counter + 9
            guardState = next % 128
            val parity = next % 2
            maskKey = 623302038245935642L
            rotationKey = 766654168
            salt = '\u36d8'
            val after = counter + 63
            guardState = after % 128
            val afterParity = after % 2
        }

        // Builds a string from nameTable and stores it in out[0].
        @JvmStatic
        private fun decodeNameBytes(offsetSeed: Short, lengthSeed: Byte, valueSeed: Int, out: Array<Any?>) {
            var position = offsetSeed + 4
            var value = valueSeed + 73
            val table: ByteArray? = nameTable
            val bytes = ByteArray(44 - lengthSeed)
            val last = 43 - lengthSeed
            var index: Int
            if (table == null) {
                index = 0
                value += -last
                position++
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = java.lang.String(bytes, 0)
                    return
                }
                index++
                value += -table!![position]
                position++
            }
        }

        // Builds a string from textTable and stores it in out[0].
        @JvmStatic
        private fun decodeTextBytes(lengthSeed: Int, offsetSeed: Short, valueSeed: Short, out: Array<Any?>) {
            var position = offsetSeed + 4
            val table: ByteArray? = textTable
            val shrink = lengthSeed * 80
            var value = valueSeed * 15 + 99
            val bytes = ByteArray(84 - shrink)
            val last = 83 - shrink
            var index: Int
            if (table == null) {
                value = last + -value + 4
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = java.lang.String(bytes, 0)
                    return
                }
                position++
                index++
                value = value + -table!![position] + 4
            }
        }

        // Builds a string from shortTable and stores it in out[0].
        @JvmStatic
        private fun decodeShortBytes(offsetSeed: Short, lengthSeed: Short, valueSeed: Int, out: Array<Any?>) {
            var value = 122 - valueSeed * 2
            val table: ByteArray? = shortTable
            val length = lengthSeed * 3 + 1
            var position = 4 - offsetSeed * 4
            val bytes = ByteArray(length)
            run fill@{
                var step: Int
                var written: Int
                if (table == null) {
                    value = position
                    step = length
                    written = 0
                } else {
                    val first = 0
                    written = first + 1
                    bytes[first] = value.toByte()
                    if (written == length) {
                        return@fill
                    }
                    step = table[position].toInt()
                }
                while (true) {
                    position++
                    value += -step
                    val index = written
                    written = index + 1
                    bytes[index] = value.toByte()
                    if (written == length) {
                        break
                    }
                    step = table!![position].toInt()
                }
            }
            out[0] = java.lang.String(bytes, 0)
        }
    }

    private var scrollView: ViewRef<out NestedScrollView>? = null
    private var headerView: TextView? = null
    private var titleView: TextView? = null
    private var subtitleView: TextView? = null
    private var messageView: TextView? = null
    private var topLayout: ConstraintLayout? = null
    private var dataHolder: ImageAdapter? = null
    private var emptyView: TextView? = null
    private var bottomLayout: ConstraintLayout? = null
    private var resumed: Boolean = false
    private var listener: QuestionNavigator? = null
    private var footerView: TextView? = null
    private var fragmentId: Int = 0
    private var realmField: QuestionField? = null
    private var recyclerView: RecyclerView? = null
    private var contentLayout: ConstraintLayout? = null
    private var binding: VBinding? = null
    private val contentRef: ViewRef<*>
    private var selectedKeys: HashSet<String>

    protected abstract fun createBinding(): VBinding

    private fun showImages(images: List<ImageModel>?) {
        val i = 2 % 2
        var counter = guardCounter
        val next = counter + 3
        guardState = next % 128
        val parity = next % 2
        val collection: Collection<ImageModel>? = images
        if (collection != null) {
            counter += 27
            guardState = counter % 128
            if (counter % 2 == 0) {
                collection.isEmpty()
                throw NullPointerException()
            }
            if (!collection.isEmpty()) {
                val owner = this as LifecycleOwner
                (owner.lifecycle.coroutineScope as CoroutineScope).launch(Dispatchers.Main as CoroutineContext, block = QuestionAnswerImagesTask(images, this, null))
            }
        }
    }

    private fun refreshIfResumed() {
        val i = 2 % 2
        val next = guardState + 35
        guardCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        if (resumed) {
            updateResumedState()
            val after = guardCounter + 65
            guardState = after % 128
            val afterParity = after % 2
        }
    }

    fun scrollToTop() {
        val i = 2 % 2
        if (selectedKeys.isEmpty()) {
            val listener = this.listener
            if (listener != null) {
                val next = guardCounter + 75
                guardState = next % 128
                val parity = next % 2
                listener.refresh()
                return
            }
        } else {
            val scrollView = this.scrollView
            if (scrollView != null) {
                val next = guardCounter + 113
                guardState = next % 128
                if (next % 2 == 0) {
                    scrollView.view
                    throw NullPointerException()
                }
                val view: View? = scrollView.view
                if (view != null) {
                    var state = guardState
                    val step = state + 53
                    guardCounter = step % 128
                    val stepParity = step % 2
                    val layout = bottomLayout
                    val offset: Int
                    if (stepParity != 0) {
                        val broken = 24 / 0
                    }
                    if (layout == null) {
                        offset = 0
                    } else {
                        state += 19
                        guardCounter = state % 128
                        val stateParity = state % 2
                        offset = layout.y.toInt()
                    }
                    view.scrollTo(0, offset)
                }
            }
        }
    }

    fun scrollToContent() {
        val i = 2 % 2
        val next = guardState + 23
        guardCounter = next % 128
        val parity = next % 2
        val realmField = this.realmField
        val label: String?
        if (realmField != null) {
            label = realmField.label
            val step = guardState + 101
            guardCounter = step % 128
            if (step % 2 != 0) {
                val half = 5 / 2
            }
        } else {
            label = null
        }
        val text: CharSequence? = label
        var hasText = false
        if (text != null) {
            val step = guardState + 15
            guardCounter = step % 128
            val length: Int
            if (step % 2 != 0) {
                length = text.length
                val broken = 13 / 0
            } else {
                length = text.length
            }
            hasText = length != 0
        }
        if (hasText) {
            val scrollView = this.scrollView
            if (scrollView != null) {
                val view: View? = scrollView.view
                if (view != null) {
                    val step = guardState + 9
                    guardCounter = step % 128
                    val stepParity = step % 2
                    val layout = topLayout
                    view.scrollTo(0, if (layout != null) layout.y.toInt() else 0)
                }
            }
        } else {
            val step = guardCounter + 63
            guardState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val listener = this.listener
            if (listener != null) {
                listener.clearSelection()
                return
            }
        }
        val end = guardState + 39
        guardCounter = end % 128
        if (end % 2 != 0) {
            val broken = 0 / 0
        }
    }

    override fun onResume() {
        val i = 2 % 2
        val next = guardCounter + 87
        guardState = next % 128
        val resumedNow: Boolean
        if (next % 2 == 0) {
            super.onResume()
            resumedNow = false
        } else {
            super.onResume()
            resumedNow = true
        }
        resumed = resumedNow
        val after = guardState + 45
        guardCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onPause() {
        val i = 2 % 2
        val next = guardState + 95
        guardCounter = next % 128
        val parity = next % 2
        super.onPause()
        resumed = false
        val after = guardState + 3
        guardCounter = after % 128
        val afterParity = after % 2
    }

    override fun onAlertAction(
        action: AlertMessageDialog.Action?,
        priority: Priority
    ) {
        val i = 2 % 2
        if (action == AlertMessageDialog.Action.DeleteImage) {
            val adapter = dataHolder
            if (adapter != null) {
                val question = adapter.selectedField
                if (question != null) {
                    val next = guardState + 35
                    guardCounter = next % 128
                    val parity = next % 2
                    if (parity != 0) {
                        adapter.listener
                        throw NullPointerException()
                    }
                    val adapterListener = adapter.listener
                    if (adapterListener != null) {
                        val token = question.token
                        val companion = adapter.defaultCompanion
                        adapterListener.onValueChanged(token, companion)
                    }
                    val index = adapter.currentIndex
                    if (index < adapter.items.size) {
                        adapter.items.removeIf { item -> adapter.items.indexOf(item) == index }
                        adapter.MediaBrowserCompatSearchResultReceiver_2.RemoteActionCompatParcelizer(index, 1)
                        val size = adapter.items.size
                        adapter.MediaBrowserCompatSearchResultReceiver_2.write(index, size)
                    }
                }
            }
        }
    }

    protected fun refreshQuestion() {
        dispatch(arrayOf<Any?>(this), -563316627, 563316635, System.identityHashCode(this))
    }

    override fun onSessionReady() {
        dispatch(arrayOf<Any?>(this), -1784981730, 1784981736, System.identityHashCode(this))
    }

    override fun onBackEvent() {
        val i = 2 % 2
        val next = guardState + 87
        guardCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    protected fun isReady(): Boolean =
        dispatch(arrayOf<Any?>(this), -1326530854, 1326530861, System.identityHashCode(this)) as Boolean

    private fun applyTitle(title: String) {
        dispatch(arrayOf<Any?>(this, title), 187382623, -187382620, System.identityHashCode(this))
    }

    private fun getUpdateLaborUseCase(): UpdateLaborUseCase? =
        dispatch(arrayOf<Any?>(this), 2053423397, -2053423397, System.identityHashCode(this)) as UpdateLaborUseCase?

    private fun applyAttachments(attachmentList: List<Pair<AttachmentModel, GetSerdyFormUseCase?>>) {
        dispatch(arrayOf<Any?>(this, attachmentList), -812031977, 812031986, System.identityHashCode(this))
    }
}
