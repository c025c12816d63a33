package com.branedex.prism1.phoenix.core.inspection.view

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.TextView
import com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment.QuestionBottomListFragment
import com.branedex.prism1.phoenix.core.view.activities.TaskDetailActivity
import java.lang.reflect.Method
import common.CharDecoder
import common.QuestionAnswerActionListener
import common.QuestionsFilterListener
import common.ReflectionRegistry

class InspectionDetailsActivity : TaskDetailActivity(),
    QuestionAnswerActionListener,
    QuestionsFilterListener {

    private var closeButton: ImageButton? = null

    private var popupWindow: PopupWindow? = null

    private var statusText: TextView? = null

    private var container: ViewGroup? = null

    private var bottomListFragment: QuestionBottomListFragment? = null

    private var selectedKey: String? = null

    companion object {
        private var keyChars: CharArray? = null
        private var keyMask: Long = 0L
        private val placeholderBytes: ByteArray = byteArrayOf()
        private val placeholderSeed: Int
        private var cursorA: Int
        private var cursorB: Int
        private val keyBytesM: ByteArray
        private val keyLengthN: Int
        private val keyBytesA: ByteArray
        private val keyLengthB: Int
        private var stateA: Int
        private var stateB: Int
        private var charTable: CharArray
        private var tableSeed: Int
        private var flagB: Boolean
        private var flagA: Boolean

        init {
            placeholderSeed = 0
            cursorA = 0
            cursorB = 1
            keyBytesM = byteArrayOf()
            keyLengthN = 201
            keyBytesA = byteArrayOf()
            keyLengthB = 123
            stateA = 0
            stateB = 1
            initTables()
            charTable = charArrayOf()
            tableSeed = -855985516
            flagB = true
            flagA = true
            val step = stateB + 119
            stateA = step % 128
            if (step % 2 != 0) {
                val trap = 28 / 0
            }
        }

        // Picks the handler from a mixed bitwise/arithmetic expression of the two selectors.
        @JvmStatic
        fun dispatch(os: Array<Any?>, selectorLow: Int, selectorHigh: Int, reserved: Int): Any? {
            val invertedLow = selectorLow.inv()
            val invertedHigh = selectorHigh.inv()
            val selector = selectorLow * -700 + selectorHigh * 702 + (invertedLow or invertedHigh).inv() * 701 +
                (invertedLow or selectorHigh) * -701 + invertedHigh * 701
            return when (selector) {
                1 -> stepOne(os)
                2 -> stepTwo(os)
                3 -> stepThree(os)
                4 -> stepFour(os)
                5 -> stepFive(os)
                else -> stepSix(os)
            }
        }

        private fun decryptString(firstByte: Int, encrypted: CharArray, out: Array<Any?>) {
            val padding = 2 % 2
            val keyState = CharDecoder()
            val payload = CharDecoder.decodeChars(keyMask xor 0xea0fe37a34b88a35uL.toLong(), encrypted, firstByte)
            keyState.index = 4
            val counter = cursorB + 57
            cursorA = counter % 128
            val parity = counter % 2
            while (keyState.index < payload.size) {
                val loopCounter = cursorB + 123
                cursorA = loopCounter % 128
                val loopParity = loopCounter % 2
                keyState.previous = keyState.index - 4
                val position = keyState.index
                val mixed = (payload[keyState.index].code xor payload[keyState.index % 4].code).toLong()
                val offset = keyState.previous.toLong()
                val mask = keyMask
                // Both steps are resolved reflectively and cached by id; failures surface their cause.
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any?>(3)
                    args[2] = mask
                    args[1] = offset
                    args[0] = mixed
                    var method = ReflectionRegistry.methodCache.get(1243873976)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            99 - TextUtils.getOffsetBefore("", 0),
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 19
                        ) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionRegistry.methodCache.put(1243873976, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                payload[position] = charValue
                try {
                    val args = arrayOf<Any?>(keyState, keyState)
                    var method = ReflectionRegistry.methodCache.get(-794985922)
                    if (method == null) {
                        val classId = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1744
                        val classKey = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val holderClass = ReflectionRegistry.loadClass(
                            classId, classKey,
                            23 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        ) as Class<*>
                        val tableByte = placeholderSeed.toByte()
                        val tableByteCopy = tableByte
                        val nameHolder = arrayOfNulls<Any?>(1)
                        decodeFromTableV(
                            tableByte,
                            tableByteCopy.toInt(),
                            (tableByteCopy.toInt() or 8).toByte().toInt(),
                            nameHolder
                        )
                        method = holderClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-794985922, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(payload, 4, payload.size - 4)
        }
    }
}
