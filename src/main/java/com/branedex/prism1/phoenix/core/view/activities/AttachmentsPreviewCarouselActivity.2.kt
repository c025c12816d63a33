package com.branedex.prism1.phoenix.core.view.activities

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.viewpager.widget.ViewPager
import com.branedex.prism1.phoenix.core.view.fragments.AttachmentsPreviewCarouselOptionsBottomSheet
import com.github.rishabh876.carouselview.ViewListener
import java.lang.reflect.Method
import runtime.ActivityComponent
import runtime.CipherState
import runtime.DigraphState
import o.ReflectionCache

class AttachmentsPreviewCarouselActivity : BaseActivity(), ViewListener,
        AttachmentsPreviewCarouselOptionsBottomSheet.OptionsCallback, ViewPager.OnPageChangeListener, ActivityComponent {

    private var isRead = false

    companion object {
        private var digraphTable: CharArray? = null
        private var tableWidth: Char = 0.toChar()
        private var xorInt = 0
        private var xorLong = 0L
        private var xorChar: Char = 0.toChar()
        private val byteTable = byteArrayOf()
        private var opaqueCounter = 0
        private var opaqueState = 0

        // Decodes a string with two rolling key tables whose positions come from reflective lookups.
        private fun decryptWithKeys(seed: Char, encoded: CharArray, keyOffset: Int, keyChars: CharArray, keyInt: CharArray, result: Array<Any?>) {
            try {
                val zeroRemainder = 2 % 2
                val state = CipherState()
                val keyCharsSize = keyChars.size
                val keyCopy = CharArray(keyCharsSize)
                val keyIntSize = keyInt.size
                val keyLong = CharArray(keyIntSize)
                System.arraycopy(keyChars, 0, keyCopy, 0, keyCharsSize)
                System.arraycopy(keyInt, 0, keyLong, 0, keyIntSize)
                keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
                keyLong[2] = (keyLong[2].code + keyOffset.toChar().code).toChar()
                val encodedSize = encoded.size
                val decoded = CharArray(encodedSize)
                state.index = 0
                while (state.index < encodedSize) {
                    val step = opaqueCounter + 71
                    opaqueState = step % 128
                    val parity = step % 2
                    val keyIndex = try {
                        val args = arrayOf<Any?>(state)
                        var method = ReflectionCache.methodCache.get(2078934361)
                        if (method == null) {
                            val holderClass = ReflectionCache.loadClass(1744
                                    - (ViewConfiguration.getTouchSlop() shr 8), Drawable.resolveOpacity(0, 0).toChar(),
                                    Color.red(0) + 22) as Class<*>
                            val keyByte: Byte = 0
                            val baseByte: Byte = keyByte
                            val nameHolder = arrayOfNulls<Any>(1)
                            buildStringJ(keyByte, baseByte.toInt(), (baseByte + 2).toByte().toInt(), nameHolder)
                            method = holderClass.getMethod(nameHolder[0] as String, Any::class.java)
                            ReflectionCache.methodCache.put(2078934361, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val targetIndex = try {
                        val args = arrayOf<Any?>(state)
                        var method = ReflectionCache.methodCache.get(-1645505163)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(118
                                    - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                    (1471 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 34) as Class<*>).getMethod("", Any::class.java)
                            ReflectionCache.methodCache.put(-1645505163, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val scaled = keyCopy[state.index % 4].code * 32718
                    val keyChar1 = keyLong[keyIndex]
                    try {
                        val args = arrayOf<Any?>(state, scaled, keyChar1.code)
                        var method = ReflectionCache.methodCache.get(-74699720)
                        if (method == null) {
                            val holderClass = ReflectionCache.loadClass(491 - View.combineMeasuredStates(0, 0),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(), 27 - Color.red(0)) as Class<*>
                            val keyByte: Byte = 0
                            val baseByte: Byte = keyByte
                            val nameHolder = arrayOfNulls<Any>(1)
                            buildStringJ(keyByte, baseByte.toInt(), (baseByte.toInt() or 0x1b).toByte().toInt(), nameHolder)
                            method = holderClass.getMethod(nameHolder[0] as String, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-74699720, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val scaledTarget = keyCopy[targetIndex].code * 32718
                    val keyChar2 = keyLong[keyIndex]
                    val mixedKey = try {
                        val args = arrayOf<Any?>(scaledTarget, keyChar2.code)
                        var method = ReflectionCache.methodCache.get(102454288)
                        if (method == null) {
                            val holderClass = ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L)
                                    + 332, (View.resolveSizeAndState(0, 0, 0) + 18962).toChar(),
                                    KeyEvent.getModifierMetaStateMask().toByte() + 31) as Class<*>
                            val keyByte: Byte = 0
                            val baseByte: Byte = keyByte
                            val nameHolder = arrayOfNulls<Any>(1)
                            buildStringJ(keyByte, baseByte.toInt(), baseByte.toInt(), nameHolder)
                            method = holderClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(102454288, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    keyLong[targetIndex] = mixedKey
                    keyCopy[targetIndex] = state.current
                    val position = state.index
                    val encodedChar = encoded[state.index]
                    decoded[position] = ((keyCopy[targetIndex].code xor encodedChar.code).toLong()
                            xor (xorLong xor 0x810100452db236d8uL.toLong())
                            xor (xorInt.toLong() xor 0x810100452db236d8uL.toLong()).toInt().toLong()
                            xor (xorChar.code.toLong() xor 0x810100452db236d8uL.toLong()).toInt().toChar().code.toLong())
                            .toInt().toChar()
                    state.index++
                }
                val text = String(decoded)
                val finalStep = opaqueState + 75
                opaqueCounter = finalStep % 128
                if (finalStep % 2 != 0) {
                    (null as Any?)!!.hashCode()
                    throw NullPointerException()
                }
                result[0] = text
            } catch (undeclared: Throwable) {
                throw rethrow(undeclared)
            }
        }

        // Decodes character pairs by substitution through the square table in digraphTable.
        private fun decryptDigraphs(encoded: CharArray, length: Int, shift: Byte, result: Array<Any?>) {
            try {
                val zeroRemainder = 2 % 2
                val state = DigraphState()
                var table = digraphTable
                if (table != null) {
                    val tableSize = table.size
                    val mappedTable = CharArray(tableSize)
                    val step = opaqueCounter + 39
                    opaqueState = step % 128
                    val parity = step % 2
                    for (index in 0 until tableSize) {
                        val entry = table[index]
                        val mapped = try {
                            val args = arrayOf<Any?>(entry.code)
                            var method = ReflectionCache.methodCache.get(1349265985)
                            if (method == null) {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val elapsed = SystemClock.elapsedRealtime()
                                method = (ReflectionCache.loadClass((if (degrees > 0.0) 1
                                        else if (degrees == 0.0) 0 else -1) + 173,
                                        ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) - 1).toChar(),
                                        29 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1349265985, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mappedTable[index] = mapped
                    }
                    val nextStep = opaqueCounter + 99
                    opaqueState = nextStep % 128
                    if (nextStep % 2 == 0) {
                        val unusedRemainder = 4 % 5
                    }
                    table = mappedTable
                }
                val widthSource = tableWidth
                val width = try {
                    val args = arrayOf<Any?>(widthSource.code)
                    var method = ReflectionCache.methodCache.get(1349265985)
                    if (method == null) {
                        val classId = 173 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val classKey = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(classId, classKey,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                                + 29) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1349265985, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val output = CharArray(length)
                val evenLength: Int
                if (length % 2 != 0) {
                    evenLength = length - 1
                    output[evenLength] = (encoded[evenLength].code - shift).toChar()
                } else {
                    evenLength = length
                }
                if (evenLength > 1) {
                    state.position = 0
                    val step = opaqueCounter + 73
                    opaqueState = step % 128
                    val parity = step % 2
                    while (state.position < evenLength) {
                        state.firstChar = encoded[state.position]
                        state.secondChar = encoded[state.position + 1]
                        if (state.firstChar == state.secondChar) {
                            output[state.position] = (state.firstChar.code - shift).toChar()
                            output[state.position + 1] = (state.secondChar.code - shift).toChar()
                        } else {
                            val firstColumn = try {
                                val args = arrayOf<Any?>(state, state, width.code, state, state, width.code,
                                        state, state, width.code, state, state, width.code, state)
                                var method = ReflectionCache.methodCache.get(-743926803)
                                if (method == null) {
                                    val holderClass = ReflectionCache.loadClass(TextUtils.indexOf("", "")
                                            + 1039, KeyEvent.getDeadChar(0, 0).toChar(),
                                            19 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>
                                    val keyByte: Byte = 0
                                    val baseByte: Byte = keyByte
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    buildStringJ(keyByte, baseByte.toInt(), (baseByte + 3).toByte().toInt(), nameHolder)
                                    method = holderClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methodCache.put(-743926803, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            if (firstColumn == state.secondColumn) {
                                val firstTarget = try {
                                    val args = arrayOf<Any?>(state, state, width.code, width.code, state, state,
                                            width.code, width.code, state, width.code, state)
                                    var method = ReflectionCache.methodCache.get(-1282828918)
                                    if (method == null) {
                                        val holderClass = ReflectionCache.loadClass(741
                                                - View.MeasureSpec.getSize(0),
                                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                                26 - Drawable.resolveOpacity(0, 0)) as Class<*>
                                        val keyByte: Byte = 0
                                        val sizeByte = byteTable.size.toByte()
                                        val nameHolder = arrayOfNulls<Any>(1)
                                        buildStringJ(keyByte, keyByte.toInt(), sizeByte.toInt(), nameHolder)
                                        method = holderClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                                Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                        ReflectionCache.methodCache.put(-1282828918, method)
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val secondTarget = state.secondRow * width.code + state.secondColumn
                                output[state.position] = table!![firstTarget]
                                output[state.position + 1] = table[secondTarget]
                            } else if (state.firstRow == state.secondRow) {
                                val rowStep = opaqueCounter + 119
                                opaqueState = rowStep % 128
                                val rowParity = rowStep % 2
                                state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                                state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                                val firstTarget = state.firstRow * width.code + state.firstColumn
                                val secondTarget = state.secondRow * width.code + state.secondColumn
                                output[state.position] = table!![firstTarget]
                                output[state.position + 1] = table[secondTarget]
                            } else {
                                val firstTarget = state.firstRow * width.code + state.secondColumn
                                val secondTarget = state.secondRow * width.code + state.firstColumn
                                output[state.position] = table!![firstTarget]
                                output[state.position + 1] = table[secondTarget]
                            }
                        }
                        state.position += 2
                    }
                }
                for (index in 0 until length) {
                    output[index] = (output[index].code xor 0x359a).toChar()
                }
                result[0] = String(output)
            } catch (undeclared: Throwable) {
                throw rethrow(undeclared)
            }
        }
    }
}
