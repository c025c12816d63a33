package com.branedex.prism1.phoenix.core.inspection.view

import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity
import com.branedex.prism1.phoenix.core.view.activities.CameraActivity
import com.branedex.prism1.phoenix.core.view.fragments.FragmentWithTimer
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import shared.AttachmentListener
import shared.AttachmentViewModel
import shared.CipherState
import shared.LazyHolder
import shared.QuestionBinder
import shared.QuestionListAdapter
import shared.QuestionViewListener
import shared.QuestionViewModel
import o.ReflectionCache
import shared.ResultLauncher
import shared.ServiceListener
import java.lang.reflect.Method

class InspectionSingleQuestionViewFragment : FragmentWithTimer(),
    QuestionViewListener, AttachmentListener,
    ServiceListener {
    private lateinit var questionBinder: QuestionBinder
    private lateinit var parentAdapter: QuestionListAdapter
    private val buildingIdDelegate: LazyHolder
    private val questionIdDelegate: LazyHolder
    private val questionViewModelDelegate: LazyHolder
    private val attachmentViewModelDelegate: LazyHolder
    private val cameraLauncher: ResultLauncher<CameraActivity.Request>
    private val attachmentsPreviewLauncher: ResultLauncher<AttachmentsPreviewCarouselActivity.Request>

    private fun callSuperOnDetach() {
        super.onDetach()
    }

    private fun callSuperOnStart() {
        super.onStart()
    }

    object AlertActionMappings {
        @JvmField
        val alertActions: IntArray

        init {
            val mapping = IntArray(AlertMessageDialog.Action.values().size)
            try {
                mapping[AlertMessageDialog.Action.CancelTimeTracker.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            alertActions = mapping
        }
    }

    companion object {
        private val byteKey: ByteArray? = byteArrayOf()
        private var auxState = 0
        private var auxSeed = 0
        private var flowSeed = 0
        private var flowState = 0

        private val nameKey: ByteArray? = byteArrayOf()
        private val nameSeed = 159
        private var cipherState = 0
        private var cipherSeed = 1
        private var factoryState = 0
        private var factorySeed = 1
        private var cipherMask = 5423189304942111605L
        private var cipherOffset = 766654168
        private var cipherChar = '\u36d8'

        @JvmStatic
        fun parentAdapterOf(fragment: InspectionSingleQuestionViewFragment): QuestionListAdapter? {
            return dispatch(arrayOf<Any?>(fragment), 2101447365, -2101447353,
                System.currentTimeMillis().toInt()) as QuestionListAdapter?
        }

        @JvmStatic
        fun attachmentViewModelOf(fragment: InspectionSingleQuestionViewFragment): AttachmentViewModel? {
            return dispatch(arrayOf<Any?>(fragment), -170903280, 170903284,
                System.currentTimeMillis().toInt()) as AttachmentViewModel?
        }

        @JvmStatic
        fun questionBinderOf(fragment: InspectionSingleQuestionViewFragment): QuestionBinder? {
            return dispatch(arrayOf<Any?>(fragment), 1263440601, -1263440588,
                System.currentTimeMillis().toInt()) as QuestionBinder?
        }

        @JvmStatic
        fun questionViewModelOf(fragment: InspectionSingleQuestionViewFragment): QuestionViewModel? {
            return dispatch(arrayOf<Any?>(fragment), 516892344, -516892334,
                System.currentTimeMillis().toInt()) as QuestionViewModel?
        }

        @JvmStatic
        fun runPrimaryAction(fragment: InspectionSingleQuestionViewFragment) {
            val zero = 2 % 2
            val seed = flowSeed + 81
            flowState = seed % 128
            val parity = seed % 2
            onPrimaryAction(fragment)
            if (parity == 0) {
                throw NullPointerException()
            }
            val nextSeed = flowSeed + 111
            flowState = nextSeed % 128
            val nextParity = nextSeed % 2
        }

        @JvmStatic
        fun runSecondaryAction(fragment: InspectionSingleQuestionViewFragment) {
            val zero = 2 % 2
            val seed = flowSeed + 1
            flowState = seed % 128
            val parity = seed % 2
            onSecondaryAction(fragment)
            val nextSeed = flowState + 97
            flowSeed = nextSeed % 128
            val nextParity = nextSeed % 2
        }

        @JvmStatic
        fun runDispatchedAction(fragment: InspectionSingleQuestionViewFragment) {
            val zero = 2 % 2
            val seed = flowSeed + 105
            flowState = seed % 128
            val parity = seed % 2
            dispatch(arrayOf<Any?>(fragment), 1629270221, -1629270213, System.currentTimeMillis().toInt())
            val nextSeed = flowState + 51
            flowSeed = nextSeed % 128
            if (nextSeed % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun runBackAction(fragment: InspectionSingleQuestionViewFragment) {
            val zero = 2 % 2
            val seed = flowSeed + 113
            flowState = seed % 128
            val parity = seed % 2
            onBackAction(fragment)
            if (parity == 0) {
                val crash = 15 / 0
            }
        }

        @JvmStatic
        fun runRefreshAction(fragment: InspectionSingleQuestionViewFragment) {
            val zero = 2 % 2
            val seed = flowSeed + 25
            flowState = seed % 128
            val parity = seed % 2
            onRefreshAction(fragment)
            val nextSeed = flowState + 19
            flowSeed = nextSeed % 128
            if (nextSeed % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun runCloseAction(fragment: InspectionSingleQuestionViewFragment) {
            val zero = 2 % 2
            val seed = flowSeed + 45
            flowState = seed % 128
            val parity = seed % 2
            onCloseAction(fragment)
            if (parity == 0) {
                throw NullPointerException()
            }
        }

        // Builds a byte string from byteKey and stores it in out[0].
        private fun decodeBytes(start: Byte, offset: Short, count: Int, out: Array<Any?>) {
            var pos = 3 - offset * 3
            var value = start * 4 + 97
            val doubled = count * 2
            val source = byteKey
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var idx = -1
            if (source == null) {
                value = pos + -last
            }
            while (true) {
                pos++
                idx++
                bytes[idx] = value.toByte()
                if (idx == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += -source!![pos]
            }
        }

        // Decodes a char sequence through reflectively resolved helpers and stores it in out[0].
        private fun decodeString(
            key: CharArray,
            mask: Char,
            table: CharArray,
            shift: Int,
            data: CharArray,
            out: Array<Any?>,
        ) {
            val zero = 2 % 2
            val state = CipherState()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            val seed = cipherSeed + 27
            cipherState = seed % 128
            val parity = seed % 2
            while (state.index < dataLength) {
                val loopSeed = cipherSeed + 27
                cipherState = loopSeed % 128
                val loopParity = loopSeed % 2
                val tableIndex: Int
                val keyIndex: Int
                try {
                    val args = arrayOf<Any?>(state)
                    var method: Any? = ReflectionCache.methodCache.get(2078934361)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(1744 - Color.blue(0),
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 22) as Class<*>
                        val zeroByte = 0.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zeroByte.toShort(), (zeroByte.toInt() or 0x19).toByte().toShort(), zeroByte, name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(2078934361, method)
                    }
                    tableIndex = (method as Method).invoke(null, *args) as Int
                    val args2 = arrayOf<Any?>(state)
                    var method2: Any? = ReflectionCache.methodCache.get(-1645505163)
                    if (method2 == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        method2 = (ReflectionCache.loadClass(118
                                - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                            (1471 - View.combineMeasuredStates(0, 0)).toChar(),
                            TextUtils.lastIndexOf("", '0', 0) + 35) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1645505163, method2)
                    }
                    keyIndex = (method2 as Method).invoke(null, *args2) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaled = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = tableChar.code
                    args[1] = scaled
                    args[0] = state
                    var method: Any? = ReflectionCache.methodCache.get(-74699720)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0')
                                + 492, Color.green(0).toChar(),
                            27 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>
                        val zeroByte = 0.toByte()
                        val sameByte = zeroByte
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zeroByte.toShort(), sameByte.toShort(), sameByte, name)
                        method = cls.getMethod(name[0] as String, Any::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-74699720, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaled2 = keyCopy[keyIndex].code * 32718
                val tableChar2 = tableCopy[tableIndex]
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = tableChar2.code
                    args[0] = scaled2
                    var method: Any? = ReflectionCache.methodCache.get(102454288)
                    if (method == null) {
                        val classIndex = TextUtils.indexOf("", "", 0, 0) + 332
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val cls = ReflectionCache.loadClass(classIndex,
                            (18961
                                    - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                            29 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>
                        val zeroByte = 0.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zeroByte.toShort(), (zeroByte.toInt() or 0x1b).toByte().toShort(), zeroByte, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(102454288, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[keyIndex] = charValue
                keyCopy[keyIndex] = state.current
                val position = state.index
                val encrypted = data[state.index]
                result[position] = (keyCopy[keyIndex].code.toLong()
                        xor encrypted.code.toLong()
                        xor (cipherMask xor 0x810100452db236d8UL.toLong())
                        xor (cipherOffset.toLong() xor 0x810100452db236d8UL.toLong()).toInt().toLong()
                        xor (cipherChar.code.toLong() xor 0x810100452db236d8UL.toLong()).toInt().toChar().code.toLong()
                        ).toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        @JvmStatic
        fun getTagName(): String {
            val zero = 2 % 2
            val seed = factorySeed + 87
            factoryState = seed % 128
            val parity = seed % 2
            val tag = tagValue()
            if (parity != 0) {
                val crash = 14 / 0
            }
            return tag
        }

        @JvmStatic
        fun newInstance(buildingId: String?, questionId: String): InspectionSingleQuestionViewFragment {
            val zero = 2 % 2
            val fragment = InspectionSingleQuestionViewFragment()
            val bundle = Bundle()
            val key = charArrayOf()
            val mask = (-1 - TextUtils.indexOf("", '0')).toChar()
            val table = charArrayOf()
            val shift = TextUtils.indexOf("", "", 0)
            val data = charArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(key, mask, table, shift, data, decoded)
            bundle.putString((decoded[0] as String).intern(), buildingId)
            val key2 = charArrayOf()
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val mask2 = (15899
                    - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
            val table2 = charArrayOf()
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val shift2 = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) - 1900807562
            val data2 = charArrayOf()
            val decoded2 = arrayOfNulls<Any>(1)
            decodeString(key2, mask2, table2, shift2, data2, decoded2)
            bundle.putString((decoded2[0] as String).intern(), questionId)
            fragment.arguments = bundle
            val seed = factorySeed + 99
            factoryState = seed % 128
            if (seed % 2 != 0) {
                val crash = 5 / 0
            }
            return fragment
        }

        // Builds a byte string from nameKey and stores it in out[0].
        private fun decodeName(offset: Short, start: Short, count: Byte, out: Array<Any?>) {
            var pos = 4 - offset * 3
            val source = nameKey
            var value = start * 2 + 68
            val length = count * 4
            val bytes = ByteArray(1 - length)
            val last = 0 - length
            var idx: Int
            if (source == null) {
                value = pos + value
                pos++
                idx = 0
            } else {
                idx = 0
            }
            while (true) {
                bytes[idx] = value.toByte()
                val next = idx + 1
                if (idx == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += source!![pos]
                pos++
                idx = next
            }
        }
    }
}
