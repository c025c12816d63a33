package com.branedex.prism1.phoenix.core.inspection.view

import android.content.Context
import android.view.ViewGroup
import android.widget.PopupWindow

import com.branedex.prism1.phoenix.core.datalayer.model.EditDetailObject
import com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment.QuestionBottomListFragment
import com.branedex.prism1.phoenix.core.view.activities.TaskDetailActivity

import o.FormEntityCompanion
import shared.FormEntityListener
import shared.InspectionEventListener

class InspectionDetailsActivity : TaskDetailActivity(), InspectionEventListener, FormEntityListener {

    private var rootContainer: ViewGroup? = null

    private var popupWindow: PopupWindow? = null

    private var questionListFragment: QuestionBottomListFragment? = null

    override fun onStart() {
        val zero = 2 % 2
        val step = flowSeed + 53
        flowState = step % 128
        val parity = step % 2
        super.onStart()
        val nextStep = flowSeed + 49
        flowState = nextStep % 128
        val nextParity = nextStep % 2
    }

    override fun onEditDetail(ob: EditDetailObject) {
        dispatch(arrayOf<Any?>(this, ob), 229190489, -229190485, System.identityHashCode(this))
    }

    override fun onFormEntityResult(entity: FormEntityCompanion, value: String) {
        dispatch(arrayOf<Any?>(this, entity, value), -193294445, 193294446, System.identityHashCode(this))
    }

    // The last argument is derived from the length of an app string resource.
    private fun dispatchWithResourceCheck() {
        dispatch(arrayOf<Any?>(this), -798158067, 798158069,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131951704).substring(0, 5)
                        .length + 1569902819)
    }

    private fun dispatchIdentityAction() {
        dispatch(arrayOf<Any?>(this), -2126694419, 2126694422, System.identityHashCode(this))
    }

    companion object {

        private var cipherChars: CharArray? = null

        private var cipherKey: Long = 0

        private val tertiaryStringBytes: ByteArray? = byteArrayOf()

        private val secondaryStringBytes: ByteArray?

        private val primaryStringBytes: ByteArray?

        // Counters driving the opaque branches below.
        private var flowState = 0

        private var flowSeed = 0

        private fun dispatchRefresh(args: Array<Any?>): Any? {
            val forwarded = arrayOf<Any?>(args[0] as InspectionDetailsActivity)
            val zero = 2 % 2
            val step = flowSeed + 103
            flowState = step % 128
            val parity = step % 2
            dispatch(forwarded, -1853027401, 1853027401, System.currentTimeMillis().toInt())
            val nextStep = flowSeed + 53
            flowState = nextStep % 128
            if (nextStep % 2 != 0) {
                val crash = 25 / 0
            }
            return null
        }

        @JvmStatic
        internal fun initStatics() {
            cipherKey = -944940878567960607L
            cipherChars = charArrayOf()
        }

        private fun refreshActivity(activity: InspectionDetailsActivity) {
            dispatch(arrayOf<Any?>(activity), -1853027401, 1853027401, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun forwardPairResult(activity: InspectionDetailsActivity, pair: Pair<*, *>) {
            val zero = 2 % 2
            val step = flowSeed + 55
            flowState = step % 128
            val parity = step % 2
            handlePairResult(activity, pair)
            val nextStep = flowSeed + 93
            flowState = nextStep % 128
            if (nextStep % 2 != 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun dispatchActivityAction(activity: InspectionDetailsActivity) {
            dispatch(arrayOf<Any?>(activity), -2085810829, 2085810834, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun forwardActivityCallback(activity: InspectionDetailsActivity) {
            val zero = 2 % 2
            val step = flowSeed + 113
            flowState = step % 128
            val parity = step % 2
            runActivityCallback(activity)
            val nextStep = flowState + 107
            flowSeed = nextStep % 128
            val nextParity = nextStep % 2
        }

        @JvmStatic
        fun forwardActivityUpdate(activity: InspectionDetailsActivity) {
            val zero = 2 % 2
            val step = flowSeed + 81
            flowState = step % 128
            val parity = step % 2
            runActivityUpdate(activity)
            if (parity != 0) {
                throw NullPointerException()
            }
            val nextStep = flowSeed + 37
            flowState = nextStep % 128
            if (nextStep % 2 != 0) {
                val crash = 65 / 0
            }
        }

        // Decodes an obfuscated string from primaryStringBytes into result[0].
        private fun decodePrimaryString(seed: Short, lengthKey: Int, startKey: Byte, result: Array<Any?>) {
            var current = seed + 73
            val source = primaryStringBytes
            var index = 54 - startKey
            val length = 44 - lengthKey
            val decoded = ByteArray(length)
            var position: Int
            if (source == null) {
                current = length + index
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                decoded[position] = current.toByte()
                if (next == length) {
                    result[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                current += source!![index]
                index++
                position = next
            }
        }

        // Decodes an obfuscated string from secondaryStringBytes into result[0].
        private fun decodeSecondaryString(lengthKey: Short, startKey: Byte, offsetKey: Byte, result: Array<Any?>) {
            val source = secondaryStringBytes
            var current = 115 - startKey * 2
            var index = offsetKey + 4
            val decoded = ByteArray(44 - lengthKey)
            val last = 43 - lengthKey
            var position: Int
            if (source == null) {
                position = 0
                current = index + -last + 2
            } else {
                position = 0
            }
            while (true) {
                index++
                decoded[position] = current.toByte()
                if (position == last) {
                    result[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val delta = source!![index]
                position++
                current = current + -delta + 2
            }
        }

        // Decodes an obfuscated string from tertiaryStringBytes into result[0].
        private fun decodeTertiaryString(startKey: Byte, lengthKey: Int, seed: Int, result: Array<Any?>) {
            val source = tertiaryStringBytes
            val scaled = lengthKey * 3
            var current = 115 - seed
            var index = 3 - startKey * 4
            val decoded = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            if (source == null) {
                position = 0
                current += -last
            } else {
                position = 0
            }
            while (true) {
                index++
                decoded[position] = current.toByte()
                if (position == last) {
                    result[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                position++
                current += -source!![index]
            }
        }
    }
}
