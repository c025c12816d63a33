package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.kmm.core.interfaces.data.Material
import com.branedex.kmm.core.interfaces.data.MaterialCategory
import com.branedex.kmm.core.interfaces.data.MaterialTemplate
import java.lang.reflect.Method
import kotlin.math.sign
import shared.DecoderState
import shared.DialogActionListener
import shared.JsonConverter
import o.LoadBuildingFloorsUseCase
import shared.NullValue
import shared.ReflectionCache

class SelectedMaterialFragment : AddLaborMaterialBaseFragment(), LoadBuildingFloorsUseCase,
    DialogActionListener {


    lateinit var materialTemplate: MaterialTemplate

    companion object {

        private var fragmentSeed: Long = 0
        private val fragmentKeyBytes: ByteArray = byteArrayOf()
        private var fragmentLoopCounter = 0
        private var fragmentLoopParity = 0
        private val TAG: String

        private val keyBytes: ByteArray? = byteArrayOf()
        private var loopCounter = 0
        private var loopParity = 0
        private var branchCounter = 0
        private var callCounter = 0
        private var charKey = 0
        private var seed: Long = 0

        fun getTag(): String {
            val next = callCounter + 27
            branchCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return TAG
        }

        fun newInstance(
            requestId: String?,
            siteId: String?,
            assetId: String?,
            title: String?,
            materialTemplate: MaterialTemplate?,
            materialCategory: MaterialCategory?,
            material: Material?,
            selectionId: String?,
            editable: Boolean,
            note: String?,
            source: String?,
        ): SelectedMaterialFragment {
            val selectedMaterialFragment = SelectedMaterialFragment()
            val bundle = Bundle()

            val complexToFloat = TypedValue.complexToFloat(0)
            val requestKey = arrayOfNulls<Any>(1)
            decodeShifted(
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 175,
                17 - Process.getGidForName(""),
                false,
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 5,
                charArrayOf(),
                requestKey
            )
            bundle.putString(
                (requestKey[0] as String).intern(),
                requestId
            )

            val siteKey = arrayOfNulls<Any>(1)
            decodeText(31064 - SystemClock.elapsedRealtime().sign, charArrayOf(), siteKey)
            bundle.putString(
                (siteKey[0] as String).intern(),
                siteId
            )

            val assetKey = arrayOfNulls<Any>(1)
            decodeText((ViewConfiguration.getTouchSlop() shr 8) + 50147, charArrayOf(), assetKey)
            bundle.putString(
                (assetKey[0] as String).intern(),
                assetId
            )

            val titleKey = arrayOfNulls<Any>(1)
            decodeShifted(
                176 - (ViewConfiguration.getEdgeSlop() shr 16),
                ExpandableListView.getPackedPositionForGroup(0).sign + 19,
                false,
                18 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                charArrayOf(),
                titleKey
            )
            bundle.putString(
                (titleKey[0] as String).intern(),
                title
            )

            val templateKey = arrayOfNulls<Any>(1)
            decodeShifted(
                177 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                Color.alpha(0) + 16,
                false,
                14 - Color.blue(0),
                charArrayOf(),
                templateKey
            )
            val templateName = (templateKey[0] as String).intern()
            val templateConverter = JsonConverter()
            val templateJson: String
            if (materialTemplate == null) {
                templateJson = templateConverter.serializeElement(NullValue.INSTANCE)
                callCounter = (branchCounter + 93) % 128
            } else {
                templateJson = templateConverter.serialize(
                    materialTemplate,
                    materialTemplate.javaClass
                )
            }
            bundle.putString(templateName, templateJson)

            val categoryKey = arrayOfNulls<Any>(1)
            decodeText(Process.getElapsedCpuTime().sign + 34312, charArrayOf(), categoryKey)
            val categoryName = (categoryKey[0] as String).intern()
            val categoryConverter = JsonConverter()
            bundle.putString(
                categoryName,
                if (materialCategory == null) categoryConverter.serializeElement(
                    NullValue.INSTANCE
                ) else categoryConverter.serialize(
                    materialCategory,
                    materialCategory.javaClass
                )
            )

            val materialKey = arrayOfNulls<Any>(1)
            decodeText(ViewConfiguration.getZoomControlsTimeout().sign + 41812, charArrayOf(), materialKey)
            val materialName = (materialKey[0] as String).intern()
            val materialConverter = JsonConverter()
            val materialJson: String
            if (material == null) {
                materialJson = materialConverter.serializeElement(NullValue.INSTANCE)
                branchCounter = (callCounter + 91) % 128
            } else {
                materialJson = materialConverter.serialize(
                    material,
                    material.javaClass
                )
            }
            bundle.putString(materialName, materialJson)

            val maxVolume = AudioTrack.getMaxVolume()
            val selectionKey = arrayOfNulls<Any>(1)
            decodeText(
                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 53160,
                charArrayOf(),
                selectionKey
            )
            bundle.putString(
                (selectionKey[0] as String).intern(),
                selectionId
            )

            val noteKey = arrayOfNulls<Any>(1)
            decodeText(22271 - Color.green(0), charArrayOf(), noteKey)
            bundle.putString(
                (noteKey[0] as String).intern(),
                note
            )

            val editableKey = arrayOfNulls<Any>(1)
            decodeShifted(
                (Process.myPid() shr 22) + 178,
                TextUtils.indexOf("", "") + 12,
                false,
                Color.red(0) + 1,
                charArrayOf(),
                editableKey
            )
            bundle.putBoolean(
                (editableKey[0] as String).intern(),
                editable
            )

            val editableAltKey = arrayOfNulls<Any>(1)
            decodeShifted(
                Process.getElapsedCpuTime().sign + 177,
                TextUtils.getOffsetBefore("", 0) + 12,
                false,
                ViewConfiguration.getGlobalActionKeyTimeout().sign,
                charArrayOf(),
                editableAltKey
            )
            bundle.putBoolean(
                (editableAltKey[0] as String).intern(),
                editable
            )

            val sourceKey = arrayOfNulls<Any>(1)
            decodeShifted(
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 179,
                11 - View.resolveSizeAndState(0, 0, 0),
                false,
                9 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                charArrayOf(),
                sourceKey
            )
            bundle.putString(
                (sourceKey[0] as String).intern(),
                source
            )
            selectedMaterialFragment.setArguments(bundle)
            return selectedMaterialFragment
        }

        // Shifts each char by base, passes it through a reflectively loaded mixer,
        // then optionally rotates and reverses the result.
        private fun decodeShifted(
            base: Int,
            length: Int,
            reverse: Boolean,
            rotation: Int,
            chars: CharArray,
            out: Array<Any?>
        ) {
            val state = DecoderState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                result[state.index] = (base + state.current.code).toChar()
                val position = state.index
                val encoded = result[position]
                val key = charKey
                val decoded: Char
                try {
                    var mixer = ReflectionCache.methodCache[-398871381]
                    if (mixer == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val mixerClass = ReflectionCache.loadClass(
                            View.combineMeasuredStates(0, 0) + 1202,
                            ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 7756).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 23
                        ) as Class<*>
                        val zero: Byte = 0
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toInt(), zero.toShort(), (zero + 1).toByte(), methodName)
                        mixer = mixerClass.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-398871381, mixer)
                    }
                    decoded = (mixer as Method).invoke(null, encoded.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = decoded
                try {
                    var step = ReflectionCache.methodCache[-468498406]
                    if (step == null) {
                        step = (ReflectionCache.loadClass(
                            3251 - View.getDefaultSize(0, 0),
                            View.MeasureSpec.getSize(0).toChar(),
                            TextUtils.lastIndexOf("", '0') + 21
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-468498406, step)
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var step = ReflectionCache.methodCache[-468498406]
                        if (step == null) {
                            step = (ReflectionCache.loadClass(
                                3250 - TextUtils.indexOf("", '0', 0, 0),
                                TextUtils.getOffsetBefore("", 0).toChar(),
                                Color.rgb(0, 0, 0) + 16777236
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-468498406, step)
                        }
                        (step as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    loopParity = (loopCounter + 105) % 128
                }
                loopParity = (loopCounter + 23) % 128
                result = reversed
            }
            out[0] = String(result)
        }

        // Builds a string from keyBytes by running differences starting at a seed-derived value.
        private fun decodeBytes(offset: Int, size: Short, start: Byte, out: Array<Any?>) {
            val source = keyBytes
            val first = start * 54 + 66
            val length = 1 - size * 2
            var current = offset * 3 + 4
            val result = ByteArray(length)
            var sourceIndex: Int
            var delta: Int
            var written: Int
            if (source == null) {
                sourceIndex = current
                delta = length
                written = 0
            } else {
                written = 1
                result[0] = first.toByte()
                if (written == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                delta = source[current].toInt()
                sourceIndex = current
                current = first
            }
            while (true) {
                sourceIndex++
                current -= delta
                result[written++] = current.toByte()
                if (written == length) {
                    break
                }
                delta = source!![sourceIndex].toInt()
            }
            out[0] = String(result, Charsets.ISO_8859_1)
        }
    }

}
