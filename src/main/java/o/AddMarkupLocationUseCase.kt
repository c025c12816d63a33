package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.network.service.KmmDataResponse
import java.lang.reflect.Method
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

// Source bytes for the reflective method names built by decodeName.
private val NAME_BYTES: ByteArray = byteArrayOf()
private const val NAME_SEED = 55
private var decryptSeed = 0
private var decryptCounter = 1

// Lookup table and key used by decrypt.
private val CIPHER_TABLE: CharArray? = charArrayOf()
private val CIPHER_KEY = -855985557
private val DECODE_FROM_CHARS = true
private val DECODE_FROM_BYTES = true

/**
 * Loads the PM task detail and pushes its fields to the screen state.
 */
internal fun AddMarkupLocationUseCase.loadPmTaskDetail(): suspend LaunchScope.() -> Unit = load@{
    val params: ObjectParams<PMTask> = PmTaskParams()
    params.itemId = pmTaskId
    params.saveToLocalDb = LocalDbPolicy.dispatch(
        arrayOf(),
        -1596457636,
        1596457646,
        System.currentTimeMillis().toInt()
    ) as Boolean
    val response = getPmTaskDetailUseCase.invoke(params) { }
    if (response !is KmmDataResponse.Success) {
        if (response is KmmDataResponse.Error) {
            AppLog.error(response.exception, "Error in fetching PMTask Detail")
            detailState.pmTaskResult.publish(Pair(response, null))
            return@load
        }
        if (response is KmmDataResponse.ErrorWithMessage) {
            errorMessage.publish(StringResolver.getString(2131952989))
            AppLog.error("Error in fetching PMTask Detail: ${response.message}")
        }
        return@load
    }
    if (response.data.id == null) {
        return@load
    }
    AppLog.debug("onSuccess PMTask Detail: ${response.data}")
    if (!isPmTaskIdSet) {
        updatePmTaskId(response.data.id)
    }
    equipmentState.publish(response.data.equipment)
    equipmentIdState.publish(response.data.equipmentId)
    assigneeIdState.publish(response.data.assigneeId)
    pmTaskFlow.emit(Pair(response.data, false))
    notesState.publish(response.data.notes)
    partsState.publish(response.data.parts)
    val out = arrayOfNulls<Any>(1)
    decrypt(null, Color.red(0) + 127, byteArrayOf(), null, out)
    val refreshDateKey = (out[0] as String).intern()
    val refreshDate = LocalDateTime.now()
        .format(DateTimeFormatter.ofPattern(DatePatterns.REFRESH_DATE_TIME_PATTERN.pattern))
    GetTaskListUseCase.saveRefreshDate(refreshDateKey, refreshDate)
    buildingIdState.publish(response.data.buildingId)
}

// Decodes a protected string into out[0], resolving the table and key through reflectively loaded helpers.
private fun decrypt(chars: CharArray?, offset: Int, bytes: ByteArray?, ints: IntArray?, out: Array<Any?>) {
    val cursor = CipherCursor()
    var table: CharArray? = CIPHER_TABLE
    if (table != null) {
        val length = table.size
        val decoded = CharArray(length)
        val step = decryptSeed + 21
        decryptCounter = step % 128
        for (i in 0 until length) {
            val c = table[i]
            val value: Char
            try {
                val args = arrayOf<Any?>(c.code)
                var method = HiddenClasses.cache[-1317867712]
                if (method == null) {
                    val classId = (Process.myTid() shr 22) + 311
                    val classKey = (26239 - TextUtils.indexOf("", '0', 0)).toChar()
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val cls = HiddenClasses.load(classId, classKey, elapsedCpuTime.compareTo(0L) + 20) as Class<*>
                    val b: Byte = -1
                    val b1 = (b + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(b.toShort(), b, b1.toInt(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    HiddenClasses.cache[-1317867712] = method
                }
                value = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decoded[i] = value
        }
        table = decoded
    }
    val key: Int
    try {
        val args = arrayOf<Any?>(CIPHER_KEY)
        var method = HiddenClasses.cache[-1101133625]
        if (method == null) {
            val classId = ImageFormat.getBitsPerPixel(0) + 1289
            val uptimeMillis = SystemClock.uptimeMillis()
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val cls = HiddenClasses.load(
                classId,
                (13149 - uptimeMillis.compareTo(0L)).toChar(),
                21 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
            ) as Class<*>
            val b: Byte = -1
            val b1 = (b + 1).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            decodeName(b.toShort(), b1, b1 + 1, nameOut)
            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
            HiddenClasses.cache[-1101133625] = method
        }
        key = (method as Method).invoke(null, *args) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    if (!DECODE_FROM_BYTES) {
        if (DECODE_FROM_CHARS) {
            cursor.length = chars!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                decoded[cursor.index] =
                    (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = HiddenClasses.cache[2051617730]
                    if (method == null) {
                        method = (HiddenClasses.load(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 228,
                            (TextUtils.indexOf("", "", 0, 0) + 14984).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 25
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        HiddenClasses.cache[2051617730] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
            return
        }
        var next = 0
        cursor.length = ints!!.size
        val decoded = CharArray(cursor.length)
        while (true) {
            cursor.index = next
            if (cursor.index >= cursor.length) {
                break
            }
            val step = decryptSeed + 47
            decryptCounter = step % 128
            if (step % 2 == 0) {
                decoded[cursor.index] = (table!![ints[cursor.length - cursor.index] * offset].code % key).toChar()
                next = cursor.index ushr 1
                continue
            }
            decoded[cursor.index] = (table!![ints[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
            next = cursor.index + 1
        }
        out[0] = String(decoded)
        return
    }
    cursor.length = bytes!!.size
    val decoded = CharArray(cursor.length)
    cursor.index = 0
    while (true) {
        if (cursor.index >= cursor.length) {
            out[0] = String(decoded)
            return
        }
        decoded[cursor.index] = (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
        try {
            val args = arrayOf<Any?>(cursor, cursor)
            var method = HiddenClasses.cache[2051617730]
            if (method == null) {
                method = (HiddenClasses.load(
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 228,
                    ((ViewConfiguration.getLongPressTimeout() shr 16) + 14984).toChar(),
                    TextUtils.indexOf("", '0', 0, 0) + 26
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                HiddenClasses.cache[2051617730] = method
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}

// Builds a reflective method name from NAME_BYTES into out[0].
private fun decodeName(seed: Short, size: Byte, start: Int, out: Array<Any?>) {
    val doubled = size * 2
    val source = NAME_BYTES
    var value = start * 3 + 112
    var position = seed + 4
    val result = ByteArray(1 - doubled)
    val last = 0 - doubled
    var index: Int
    if (source == null) {
        index = 0
        value = -position + value
    } else {
        index = 0
    }
    while (true) {
        result[index] = value.toByte()
        position++
        if (index == last) {
            // Each byte becomes one char with a zero high byte.
            out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
            return
        }
        val next = source[position]
        index++
        value = -next.toInt() + value
    }
}
