package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.branedex.kmm.core.interfaces.data.BillToModel
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.Labor
import com.branedex.kmm.core.interfaces.data.LaborRate
import com.branedex.kmm.core.interfaces.data.billingsetting.MarkupSetting
import com.branedex.prism1.phoenix.core.datalayer.model.AssigneeObject
import java.lang.reflect.Method
import shared.AudienceUseCase
import shared.BuildingCallbacks
import shared.ClassResolver
import shared.DecodeState
import shared.FilterUseCase
import shared.LaborHourCallbacks
import shared.Selection
import shared.WoAssigneeUseCase

class AddLaborHourFragment : AddLaborMaterialBaseFragment(), LaborHourCallbacks, BuildingCallbacks {


    private val filterUseCase: FilterUseCase
    private val extraFilterUseCase: FilterUseCase

    override val isAudienceReady: Boolean
        get() {
            val zero = 2 % 2
            val entry = flowCounterPeer + 61
            flowCounter = entry % 128
            val entryParity = entry % 2
            val ready = audienceUseCase().isReady()
            val exit = flowCounter + 107
            flowCounterPeer = exit % 128
            if (exit % 2 == 0) {
                val trap = 80 / 0
            }
            return ready
        }

    private var markupSetting: MarkupSetting? = null

    private var mediaItemId: String? = null

    override fun hasCurrentUser(): Boolean {
        val zero = 2 % 2
        var boolean = false
        val currentUser = audienceUseCase().userProvider.currentUser()
        if (currentUser != null) {
            val assignable = WoAssigneeUseCase
            if (assignable.getInstance(currentUser)) {
                val entry = flowCounter + 123
                flowCounterPeer = entry % 128
                val entryParity = entry % 2
                boolean = true
            }
        }
        val exit = flowCounterPeer + 55
        flowCounter = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return boolean
    }

    private fun clearSelection() {
        dispatch(arrayOf<Any?>(this), 375390956, -375390953, System.identityHashCode(this))
    }

    private var selectedCode: String? = null

    private var pendingTitle: String? = null

    private var labor: Labor? = null

    private var audienceKey: String? = null

    private var draftText: String? = null

    private var rates: List<LaborRate>? = null

    // Each entry point below forwards its arguments to the shared dispatcher under its own key pair.
    override fun onItemSelected(
        selectionCode: String,
        item: Selection.Item
    ) {
        dispatch(arrayOf<Any?>(this, selectionCode, item), -534539247, 534539264, System.identityHashCode(this))
    }

    fun onBillToChanged(billToModel: BillToModel) {
        dispatch(arrayOf<Any?>(this, billToModel), 1983982073, -1983982057, System.identityHashCode(this))
    }

    fun applyRate(
        laborRate: LaborRate,
        selected: Boolean
    ) {
        dispatch(arrayOf<Any?>(this, laborRate, selected), -319874822, 319874833, System.identityHashCode(this))
    }

    fun onAssigneeChanged(assigneeObject: AssigneeObject) {
        dispatch(arrayOf<Any?>(this, assigneeObject), 248849462, -248849455, System.identityHashCode(this))
    }

    private fun loading(isLoading: Boolean) {
        dispatch(arrayOf<Any?>(this, isLoading), -1431633586, 1431633586, System.identityHashCode(this))
    }

    fun onCodeChanged(code: String) {
        dispatch(arrayOf<Any?>(this, code), -1729643846, 1729643858, System.identityHashCode(this))
    }

    override fun onRefresh() {
        dispatch(arrayOf<Any?>(this), 1280478689, -1280478684, System.identityHashCode(this))
    }

    private fun canSave(): Boolean {
        return dispatch(arrayOf<Any?>(this), -1656893780, 1656893798, System.identityHashCode(this)) as Boolean
    }

    private fun updateViews() {
        dispatch(arrayOf<Any?>(this), 41657343, -41657342, System.identityHashCode(this))
    }

    private fun observe(useCase: AudienceUseCase) {
        dispatch(arrayOf<Any?>(this, useCase), -1231279889, 1231279902, System.identityHashCode(this))
    }

    private fun setupListeners() {
        dispatch(arrayOf<Any?>(this), 1209728207, -1209728201, System.identityHashCode(this))
    }

    private fun initViews() {
        dispatch(arrayOf<Any?>(this), 752662868, -752662858, System.identityHashCode(this))
    }

    private fun showLabor(labor: Labor) {
        dispatch(arrayOf<Any?>(this, labor), -1344042716, 1344042724, System.identityHashCode(this))
    }

    private fun showCurrentUser(user: CurrentUser) {
        dispatch(arrayOf<Any?>(this, user), 431125297, -431125288, System.identityHashCode(this))
    }

    private fun updateTotals() {
        dispatch(arrayOf<Any?>(this), -2137649389, 2137649403, System.identityHashCode(this))
    }

    private fun updateRates() {
        dispatch(arrayOf<Any?>(this), 1633210038, -1633210036, System.identityHashCode(this))
    }

    companion object {
        private var cipherShorts: ShortArray? = null
        private var cipherOffset: Int = 0
        private var cipherBytes: ByteArray? = null
        private var cipherSeed: Int = 0
        private var cipherStep: Int = 0
        private var cipherKey: Long = 0L
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameSeed: Int
        private var decodeCounter: Int = 0
        private var decodeCounterPeer: Int = 0

        // Counters advanced by the guard arithmetic around each call.
        private var flowCounter: Int = 0
        private var flowCounterPeer: Int = 0
        private val label: String

        private fun resetLaborHandler(os: Array<Any?>): Any? {
            val fragment = os[0] as AddLaborHourFragment
            val zero = 2 % 2
            val entry = flowCounter + 61
            flowCounterPeer = entry % 128
            val entryParity = entry % 2
            resetLaborState(fragment)
            val exit = flowCounterPeer + 9
            flowCounter = exit % 128
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        private fun refreshTotalsHandler(os: Array<Any?>): Any? {
            val fragment = os[0] as AddLaborHourFragment
            val zero = 2 % 2
            val entry = flowCounter + 3
            flowCounterPeer = entry % 128
            val entryParity = entry % 2
            refreshTotals(fragment)
            if (entryParity == 0) {
                throw NullPointerException()
            }
            val exit = flowCounterPeer + 9
            flowCounter = exit % 128
            if (exit % 2 != 0) {
                val trap = 37 / 0
            }
            return null
        }

        fun reloadRatesOf(fragment: AddLaborHourFragment) {
            val zero = 2 % 2
            val entry = flowCounter + 109
            flowCounterPeer = entry % 128
            val entryParity = entry % 2
            reloadRates(fragment)
            if (entryParity == 0) {
                val trap = 76 / 0
            }
            val exit = flowCounterPeer + 3
            flowCounter = exit % 128
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
        }

        internal fun initConstants() {
            cipherSeed = -1116094706
            cipherStep = 1003532891
            cipherOffset = -1083918669
            cipherBytes = byteArrayOf()
            cipherKey = 5227531431511243645L
        }

        fun pushUser(fragment: AddLaborHourFragment, user: CurrentUser) {
            dispatch(arrayOf<Any?>(fragment, user), -1576435975, 1576435979, System.currentTimeMillis().toInt())
        }

        fun rateChanged(fragment: AddLaborHourFragment) {
            val zero = 2 % 2
            val entry = flowCounter + 7
            flowCounterPeer = entry % 128
            val entryParity = entry % 2
            notifyRateChanged(fragment)
            if (entryParity == 0) {
                throw NullPointerException()
            }
            val exit = flowCounterPeer + 43
            flowCounter = exit % 128
            val exitParity = exit % 2
        }

        fun clearSelectionOf(fragment: AddLaborHourFragment) {
            val zero = 2 % 2
            val entry = flowCounter + 93
            flowCounterPeer = entry % 128
            val entryParity = entry % 2
            clearSelection(fragment)
            val exit = flowCounterPeer + 97
            flowCounter = exit % 128
            if (exit % 2 != 0) {
                val trap = 1 / 0
            }
        }

        fun refreshTotalsOf(fragment: AddLaborHourFragment) {
            dispatch(arrayOf<Any?>(fragment), -968991482, 968991501, System.currentTimeMillis().toInt())
        }

        fun openEditorOf(fragment: AddLaborHourFragment) {
            dispatch(arrayOf<Any?>(fragment), 1126808477, -1126808462, System.currentTimeMillis().toInt())
        }

        fun openLaborEditorFor(fragment: AddLaborHourFragment) {
            val zero = 2 % 2
            val entry = flowCounterPeer + 71
            flowCounter = entry % 128
            val entryParity = entry % 2
            openLaborEditor(fragment)
            if (entryParity != 0) {
                val trap = 82 / 0
            }
        }

        // Builds a string from the running sum of the bytes in nameBytes.
        private fun decodeString(base: Int, start: Byte, count: Short, out: Array<Any?>) {
            val lastIndex = count * 4
            val source = AddLaborHourFragment.nameBytes
            var value = 101 - base
            var position = start * 2 + 4
            val result = ByteArray(lastIndex + 1)
            var index = 0
            if (source == null) {
                val skipped = position
                index = 0
                position++
                value += skipped
            }
            while (true) {
                result[index] = value.toByte()
                if (index == lastIndex) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = source[position]
                position++
                value += delta
            }
        }
    }

    class StringDecoder {
        companion object {
            private val nameBytes: ByteArray = byteArrayOf()
            private val nameSeed: Int
            private var decodeCounter: Int
            private var decodeCounterPeer: Int
            private var tableOffset: Int
            private var tableStep: Int
            private var charKey: Int
            private var charTable: CharArray

            init {
                nameSeed = 60
                decodeCounter = 0
                decodeCounterPeer = 1
                tableOffset = 0
                tableStep = 1
                charKey = -639442083
                charTable = charArrayOf()
            }

            // Shifts each char of source, passes it through a reflected transform, then rotates and
            // optionally reverses the result.
            private fun decryptChars(offset: Int, length: Int, reverse: Boolean, rotation: Int, source: CharArray, out: Array<Any?>) {
                val zero = 2 % 2
                val state = DecodeState()
                var chars = CharArray(length)
                state.index = 0
                val entry = decodeCounter + 69
                decodeCounterPeer = entry % 128
                if (entry % 2 == 0) {
                    val remainder = 5 % 4
                }
                var error: Throwable? = null
                l1@ while (true) {
                    if (state.index >= length) {
                        if (rotation > 0) {
                            state.shift = rotation
                            val copy = CharArray(length)
                            System.arraycopy(chars, 0, copy, 0, length)
                            System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                            System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
                        }
                        if (reverse) {
                            val reversed = CharArray(length)
                            state.index = 0
                            val step = decodeCounter + 119
                            decodeCounterPeer = step % 128
                            val stepParity = step % 2
                            while (state.index < length) {
                                reversed[state.index] = chars[length - state.index - 1]
                                try {
                                    val args = arrayOf<Any?>(state, state)
                                    var method: Any? = ClassResolver.cache.get(-468498406)
                                    if (method == null) {
                                        val classId = (ViewConfiguration.getTapTimeout() shr 16) + 3251
                                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                        method = (ClassResolver.classFor(
                                            classId,
                                            (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 19
                                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                        ClassResolver.cache.put(-468498406, method)
                                    }
                                    (method as Method).invoke(null, *args)
                                } catch (thrown: Throwable) {
                                    error = thrown
                                    break@l1
                                }
                            }
                            chars = reversed
                        }
                        out[0] = String(chars)
                        return
                    }
                    val step = decodeCounter + 101
                    decodeCounterPeer = step % 128
                    val stepParity = step % 2
                    state.key = source[state.index]
                    chars[state.index] = (offset + state.key.code).toChar()
                    val current = state.index
                    val raw = chars[current]
                    val key = charKey
                    var charValue = ' '
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = key
                        args[0] = raw.code
                        var method: Any? = ClassResolver.cache.get(-398871381)
                        if (method == null) {
                            val resolved = ClassResolver.classFor(
                                1201 - MotionEvent.axisFromString(""),
                                (View.combineMeasuredStates(0, 0) + 7756).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 23
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeString(b.toInt(), b1, b1.toShort(), nameOut)
                            method = resolved.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!
                            )
                            ClassResolver.cache.put(-398871381, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (thrown: Throwable) {
                        error = thrown
                        break
                    }
                    chars[current] = charValue
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ClassResolver.cache.get(-468498406)
                        if (method == null) {
                            val classId = (android.os.Process.myPid() shr 22) + 3251
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (ClassResolver.classFor(
                                classId,
                                ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                                20 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.cache.put(-468498406, method)
                        }
                        (method as Method).invoke(null, *args)
                        continue
                    } catch (thrown: Throwable) {
                        error = thrown
                    }
                    break
                }
                val cause = error!!.cause
                if (cause != null) {
                    throw cause
                }
                throw error
            }
        }
    }
}
