package com.branedex.prism1.phoenix.core.inspection.view

import android.content.Intent
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.prism1.phoenix.core.view.activities.SyncErrorsActivity
import java.lang.reflect.Method
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty
import shared.BindingDelegate
import shared.CharCursor
import o.CountWorkOrdersUseCaseImpl
import shared.FragmentInspectionQuestionOverviewBinding
import shared.MethodCache
import shared.OverviewActionListener
import shared.OverviewController
import shared.OverviewDialogListener
import shared.OverviewSettings
import shared.OverviewState
import shared.OverviewSyncListener
import shared.QuestionFilter
import shared.QuestionListAdapter
import shared.ThemeResources

class InspectionQuestionOverviewFragment : InspectionBaseFragment(), OverviewActionListener,
    OverviewDialogListener,
    OverviewSyncListener {

    private var searchResultHolder : OverviewController? = null
    private var controllerBinderRequest : QuestionListAdapter? = null
    private var descriptionText : String? = null
    private var queueItem : Inspection? = null
    private var resultWrapper : OverviewState? = null
    private var tokenHolder : OverviewSettings? = null
    private var volumeInfo : QuestionFilter? = null
    private val ratingCompat : Lazy<*>
    private val playbackStateCustomAction : Lazy<*>
    private val playbackStateCompat : Lazy<*>
    private val metadataCompat : BindingDelegate
    private var backEventText : String? = null

    companion object {
        private var nameKey : Char = 0.toChar()
        private var nameSeed : Char = 0.toChar()
        private var secondRoundKey : Char = 0.toChar()
        private var spareRoundKey : Char = 0.toChar()
        private var secondRoundSeed : Char = 0.toChar()
        private var firstRoundSeed : Char = 0.toChar()
        private var spareRoundSeed : Char = 0.toChar()
        private var firstRoundKey : Char = 0.toChar()
        private val decodeTable : ByteArray = byteArrayOf()
        private val decodeBase : Int
        private var decodeCounter : Int
        private var decodeCounterMirror : Int
        private val auxTable : ByteArray
        private val auxBase : Int
        private val extraTable : ByteArray
        private val extraBase : Int
        private var stateIndex : Int
        private var initCounter : Int
        private var readProps : Array<KProperty<*>>
        val TAG : String

        init {
            decodeBase = 171
            decodeCounter = 0
            decodeCounterMirror = 1
            auxTable = byteArrayOf()
            auxBase = 221
            extraTable = byteArrayOf()
            extraBase = 236
            stateIndex = 0
            initCounter = 1
            initCipherKeys()
            initNameKeys()
            readProps = arrayOf<KProperty<*>>(Reflection.mutableProperty1(MutablePropertyReference1Impl(InspectionQuestionOverviewFragment::class.java,
                "binding",
                "getBinding()Lcom/branedex/prism1/databinding/FragmentInspectionQuestionOverviewBinding;", 0)))
            TAG = InspectionQuestionOverviewFragment::class.java.name
            val counter = stateIndex + 73
            initCounter = counter % 128
            if (counter % 2 == 0) {
                val quotient = 76 / 0
            }
        }

        private fun setBinding(args: Array<Any?>): Any? {
            val fragment = args[0] as InspectionQuestionOverviewFragment
            val binding = args[1] as FragmentInspectionQuestionOverviewBinding
            val zero = 2 % 2
            val counter = initCounter + 107
            stateIndex = counter % 128
            val parity = counter % 2
            val delegate = fragment.metadataCompat
            delegate.value = binding
            val next = stateIndex + 65
            initCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        // Routes a packed call to the member picked by the selector arguments.
        @JvmStatic
        fun dispatch(args: Array<Any?>, x: Int, y: Int, z: Int): Any? {
            val xAndNotY = (x.inv() or y).inv()
            val notY = y.inv()
            val yAndNotX = (x or notY).inv()
            var result: Any? = null
            when (x * -523 + y * 263 + (xAndNotY or yAndNotX or (notY or z).inv()) * 262 + yAndNotX * -786 + (yAndNotX or ((notY or z.inv()).inv() or xAndNotY)) * 262) {
                1 -> result = dispatchCase1(args)
                2 -> result = dispatchCase2(args)
                3 -> result = dispatchCase3(args)
                4 -> result = dispatchCase4(args)
                5 -> {
                    val fragment = args[0] as InspectionQuestionOverviewFragment
                    val zero = 2 % 2
                    val counter = initCounter + 87
                    stateIndex = counter % 128
                    if (counter % 2 != 0) {
                        val view: TextView = fragment.getBinding().actionButton
                        view.isEnabled = true
                        view.background = ThemeResources.getDrawable(fragment.requireContext(), 2131230872)
                        view.setTextColor(ThemeResources.getColor(fragment.requireContext(), 2131099808))
                    } else {
                        val view: TextView = fragment.getBinding().actionButton
                        view.isEnabled = false
                        view.background = ThemeResources.getDrawable(fragment.requireContext(), 2131230872)
                        view.setTextColor(ThemeResources.getColor(fragment.requireContext(), 2131099808))
                    }
                }
                6 -> result = setBinding(args)
                7 -> result = dispatchCase7(args)
                8 -> {
                    val fragment = args[0] as InspectionQuestionOverviewFragment
                    val zero = 2 % 2
                    val intent = Intent(fragment.context, SyncErrorsActivity::class.java)
                    val length = 17 - TextUtils.indexOf("", '0')
                    val encoded = charArrayOf()
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(length, encoded, decoded)
                    intent.putExtra((decoded[0] as String).intern(),
                        fragment.getOverviewModel().getSyncErrorsExtra())
                    fragment.startActivity(intent)
                    val counter = initCounter + 11
                    stateIndex = counter % 128
                    val parity = counter % 2
                }
                9 -> {
                    val fragment = args[0] as InspectionQuestionOverviewFragment
                    val zero = 2 % 2
                    val counter = stateIndex + 111
                    initCounter = counter % 128
                    val parity = counter % 2
                    result = if (parity == 0)
                        CountWorkOrdersUseCaseImpl.resolveString(fragment, 2131952187, arrayOfNulls<Any>(1))
                    else
                        CountWorkOrdersUseCaseImpl.resolveString(fragment, 2131952187)
                    val next = stateIndex + 1
                    initCounter = next % 128
                    val nextParity = next % 2
                }
                10 -> result = dispatchCase10(args)
                11 -> result = dispatchCase11(args)
                12 -> result = dispatchCase12(args)
                13 -> {
                    val fragment = args[0] as InspectionQuestionOverviewFragment
                    val zero = 2 % 2
                    val counter = stateIndex + 103
                    initCounter = counter % 128
                    val parity = counter % 2
                    fragment.initViews()
                    fragment.initListeners()
                    fragment.initObservers()
                    val next = initCounter + 75
                    stateIndex = next % 128
                    val nextParity = next % 2
                }
                else -> result = dispatchDefault(args)
            }
            return result
        }

        // Deciphers the char pairs of the encoded array and stores the first length chars as a string in out[0].
        private fun decodeString(length: Int, encoded: CharArray, out: Array<Any?>) {
            val zero = 2 % 2
            val cursor = CharCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < encoded.size) {
                val counter = decodeCounter + 119
                decodeCounterMirror = counter % 128
                val parity = counter % 2
                pair[0] = encoded[cursor.index]
                pair[1] = encoded[cursor.index + 1]
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val high = pair[1]
                    val low = pair[0]
                    val mixed = (low.code + sum) xor ((low.code shl 4)
                            + (firstRoundKey.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
                    val shifted = low.code ushr 5
                    val seed = firstRoundSeed
                    val first: Char = try {
                        val callArgs = arrayOfNulls<Any>(4)
                        callArgs[3] = seed.code
                        callArgs[2] = shifted
                        callArgs[1] = mixed
                        callArgs[0] = high.code
                        var method: Any? = MethodCache.methods.get(-1630887013)
                        if (method == null) {
                            val cls = MethodCache.loadClass(1701
                                    - ImageFormat.getBitsPerPixel(0),
                                (20182 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                                22 - View.MeasureSpec.getSize(0)) as Class<*>
                            val seedByte: Byte = 0
                            val seedCopy: Byte = seedByte
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(seedByte, seedCopy.toShort(), seedCopy, nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(-1630887013, method)
                        }
                        (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = first
                    val left = pair[0]
                    val mixedSecond = (first.code + sum) xor ((first.code shl 4)
                            + (secondRoundKey.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
                    val shiftedSecond = first.code ushr 5
                    val secondSeed = secondRoundSeed
                    val second: Char = try {
                        val callArgs = arrayOfNulls<Any>(4)
                        callArgs[3] = secondSeed.code
                        callArgs[2] = shiftedSecond
                        callArgs[1] = mixedSecond
                        callArgs[0] = left.code
                        var method: Any? = MethodCache.methods.get(-1630887013)
                        if (method == null) {
                            val classIndex = 1702 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            val minVolume = AudioTrack.getMinVolume()
                            val cls = MethodCache.loadClass(classIndex,
                                (20182 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                                22 - TextUtils.getTrimmedLength("")) as Class<*>
                            val seedByte: Byte = 0
                            val seedCopy: Byte = seedByte
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(seedByte, seedCopy.toShort(), seedCopy, nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(-1630887013, method)
                        }
                        (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = second
                    sum -= 40503
                    round++
                    val step = decodeCounterMirror + 29
                    decodeCounter = step % 128
                    val stepParity = step % 2
                }
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                try {
                    val callArgs = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = MethodCache.methods.get(610448189)
                    if (method == null) {
                        val cls = MethodCache.loadClass(625
                                - TextUtils.indexOf("", '0', 0),
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            23 - View.combineMeasuredStates(0, 0)) as Class<*>
                        val seedByte: Byte = 0
                        val seedCopy: Byte = seedByte
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(seedByte, seedCopy.toShort(), (seedCopy + 1).toByte(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(610448189, method)
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val text = String(decoded, 0, length)
            val counter = decodeCounter + 51
            decodeCounterMirror = counter % 128
            val parity = counter % 2
            out[0] = text
        }
    }

    private fun getBinding(): FragmentInspectionQuestionOverviewBinding {
        val zero = 2 % 2
        val counter = initCounter + 65
        stateIndex = counter % 128
        val parity = counter % 2
        val delegate = metadataCompat
        val property: KProperty<*> = if (parity != 0) {
            readProps[1]
        } else {
            readProps[0]
        }
        return delegate.getValue(this, property) as FragmentInspectionQuestionOverviewBinding
    }
}
