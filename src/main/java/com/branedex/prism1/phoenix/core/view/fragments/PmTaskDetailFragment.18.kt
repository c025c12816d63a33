package com.branedex.prism1.phoenix.core.view.fragments

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Bundle
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.AddBarCodeUseCase
import o.AddBarcodeUseCaseImpl
import o.CountEquipmentsUseCase
import shared.DecodeCursor
import o.DeleteBarcodeUseCaseImpl
import o.GetFavBuildingSkipUseCase
import shared.ReflectionCache
import o.SetFavBuildingSkipUseCase
import shared.TaskDetailActions
import shared.TaskDetailDelegate
import shared.TaskDetailEvents
import shared.TaskDetailHost
import shared.TaskDetailView

open class PmTaskDetailFragment : DetailsBaseFragment(), TaskDetailView, TaskDetailActions,
    DeleteBarcodeUseCaseImpl, GetFavBuildingSkipUseCase, AddBarcodeUseCaseImpl, SetFavBuildingSkipUseCase,
    CountEquipmentsUseCase, TaskDetailEvents, AddBarCodeUseCase, TaskDetailHost {

    private val taskDetailDelegate: TaskDetailDelegate

    companion object {
        // Byte table used by the fragment's own string decoder
        private lateinit var fragmentStringTable: ByteArray

        private val nameTable: ByteArray? = byteArrayOf()
        private val nameSeed: Int = 37
        private var decodeCounter = 0
        private var decodeParity = 1
        private var factoryCounter = 0
        private var factoryParity = 1
        private var alphabet: CharArray? = charArrayOf()
        private var alphabetShift = -855985502
        private var decodeCharInput = true
        private var decodeByteInput = true

        // Rebuilds a string by mapping the entries of the index array in use through the shifted alphabet
        private fun decodeString(chars: CharArray?, offset: Int, bytes: ByteArray?, ints: IntArray?, out: Array<Any?>) {
            val ignored = 2 % 2
            val cursor = DecodeCursor()
            var table = alphabet
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                for (position in 0 until size) {
                    val step = decodeCounter + 93
                    decodeParity = step % 128
                    if (step % 2 == 0) {
                        val original = table[position]
                        val mapped = try {
                            val args = arrayOf<Any?>(original.code)
                            var method = ReflectionCache.methodCache.get(-1317867712)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    TextUtils.indexOf("", "") + 311,
                                    (26240 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                                    ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 21
                                ) as Class<*>
                                val seed = 0.toByte()
                                val count = seed
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed, count.toInt(), count, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-1317867712, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = mapped
                    } else {
                        val original = table[position]
                        val mapped = try {
                            val args = arrayOf<Any?>(original.code)
                            var method = ReflectionCache.methodCache.get(-1317867712)
                            if (method == null) {
                                val classId = KeyEvent.keyCodeFromString("") + 311
                                val minVolume = AudioTrack.getMinVolume()
                                val type = ReflectionCache.loadClass(
                                    classId,
                                    ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 26240).toChar(),
                                    TextUtils.lastIndexOf("", '0') + 22
                                ) as Class<*>
                                val seed = 0.toByte()
                                val count = seed
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed, count.toInt(), count, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-1317867712, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = mapped
                    }
                }
                table = decoded
            }
            val shift = alphabetShift
            val shiftValue = try {
                val args = arrayOf<Any?>(shift)
                var method = ReflectionCache.methodCache.get(-1101133625)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 1288,
                        (View.MeasureSpec.makeMeasureSpec(0, 0) + 13148).toChar(),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 21
                    ) as Class<*>
                    val seed = (nameSeed and 3).toByte()
                    val count = (seed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(seed, count.toInt(), count, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1101133625, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (decodeByteInput) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - shiftValue).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methodCache.get(2051617730)
                        if (method == null) {
                            val classId = TextUtils.getOffsetAfter("", 0) + 228
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(
                                classId,
                                ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 14983).toChar(),
                                25 - TextUtils.indexOf("", "", 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(2051617730, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (decodeCharInput) {
                val step = decodeParity + 13
                decodeCounter = step % 128
                val result: CharArray
                if (step % 2 != 0) {
                    cursor.length = chars!!.size
                    result = CharArray(cursor.length)
                } else {
                    cursor.length = chars!!.size
                    result = CharArray(cursor.length)
                }
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - shiftValue).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methodCache.get(2051617730)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                227 - KeyEvent.getModifierMetaStateMask().toByte(),
                                (14984 - TextUtils.indexOf("", "")).toChar(),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 25
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(2051617730, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (table!![ints[cursor.length - 1 - cursor.index] - offset].code - shiftValue).toChar()
                cursor.index++
                val step = decodeCounter + 95
                decodeParity = step % 128
                val ignoredParity = step % 2
            }
            out[0] = String(result)
        }

        fun newInstance(
            firstString: String?, flag: Boolean, secondString: String?, jobFunctionId: String?,
            thirdString: String?, fourthString: String?
        ): PmTaskDetailFragment {
            val ignored = 2 % 2
            val fragment = PmTaskDetailFragment()
            val bundle = Bundle()
            val firstOffset = 127 - View.MeasureSpec.getMode(0)
            val firstBytes = byteArrayOf()
            val firstKey = arrayOfNulls<Any>(1)
            decodeString(null, firstOffset, firstBytes, null, firstKey)
            bundle.putString((firstKey[0] as String).intern(), firstString)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val secondOffset = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 127
            val secondBytes = byteArrayOf()
            val secondKey = arrayOfNulls<Any>(1)
            decodeString(null, secondOffset, secondBytes, null, secondKey)
            bundle.putString((secondKey[0] as String).intern(), secondString)
            bundle.putString("job_function_id", jobFunctionId)
            val flagOffset = ImageFormat.getBitsPerPixel(0) + 128
            val flagBytes = byteArrayOf()
            val flagKey = arrayOfNulls<Any>(1)
            decodeString(null, flagOffset, flagBytes, null, flagKey)
            bundle.putBoolean((flagKey[0] as String).intern(), flag)
            val thirdOffset = View.resolveSize(0, 0) + 127
            val thirdBytes = byteArrayOf()
            val thirdKey = arrayOfNulls<Any>(1)
            decodeString(null, thirdOffset, thirdBytes, null, thirdKey)
            bundle.putString((thirdKey[0] as String).intern(), thirdString)
            val cpuTime = android.os.Process.getElapsedCpuTime()
            val fourthOffset = 128 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
            val fourthBytes = byteArrayOf()
            val fourthKey = arrayOfNulls<Any>(1)
            decodeString(null, fourthOffset, fourthBytes, null, fourthKey)
            bundle.putString((fourthKey[0] as String).intern(), fourthString)
            fragment.arguments = bundle
            val step = factoryCounter + 77
            factoryParity = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return fragment
        }

        // Builds a reflection member name from the seed and the name table
        private fun decodeName(seed: Byte, step: Int, count: Byte, out: Array<Any?>) {
            val table = nameTable
            val last = count * 4
            var value = seed * 3 + 112
            var position = 4 - step * 2
            val result = ByteArray(last + 1)
            var index: Int
            if (table == null) {
                value = last + position
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += table!![position]
                position++
                index = next
            }
        }
    }
}
