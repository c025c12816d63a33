/*
 * Provides display helpers for Equipment records: a criticality check, a formatted last-serviced
 * value, a display name that prefers a serial-number string over the asset tag, and a routine that
 * styles a status button. The label for the active status is built at runtime by decodeString,
 * which maps pairs of characters through a table and then xors every character. decodeString finds
 * its helper methods through ReflectionCache and stores them in its methods map under fixed
 * integer keys, so each lookup runs once. decodeName builds the method names those lookups pass to
 * getMethod. The pair state lives in a CipherState created on each call, while tableChars and
 * fallbackChar are file-level inputs.
 */
@file:JvmName("EquipmentExtensions")

package common

import o.ReflectionCache

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import com.branedex.kmm.core.interfaces.data.Equipment
import java.lang.reflect.Method

/**
 * A missing criticality counts the same as level 1. Any other value, including 0, returns false.
 */
internal fun Equipment.isCriticalityUnsetOrLow(): Boolean {
    val criticality = this.criticality
    return criticality == null || criticality == 1
}

/**
 * Returns null when there is no service date. Otherwise the value is wrapped in DateTimeValue and
 * formatted by CountTasksPlusUseCase.formatDate with the fixed arguments 0, false and true.
 */
internal fun Equipment.formatLastServicedAt(): String? {
    val lastServicedAt = lastServicedAt ?: return null
    return CountTasksPlusUseCase.formatDate(0, DateTimeValue(lastServicedAt), false, true)
}

/**
 * Uses the serial-based string resource only when the serial is non-null and not blank by
 * TextChecks. Otherwise it falls back to assetTag, which may itself be null.
 */
internal fun Equipment.equipmentDisplayName(context: Context): String? {
    val serial = serialNumber
    return if (serial != null && !TextChecks.isBlank((serial))) {
        context.resources.getString(2131952925, serialNumber)
    } else {
        assetTag
    }
}

internal fun applyStatusStyle(button: Button, equipment: Equipment) {
    val status = equipment.status
    // Visibility is set before the context check, so a button with a null status stays hidden even
    // if the method returns early.
    button.visibility = ViewVisibility.fromBoolean(status != null)
    if (button.context == null) return

    val labelText: String?
    val colourRes: Int?
    val bgRes: Int?
    when (equipment.status) {
        EquipmentStatus.Active.apiValue()  -> {
            // This label is computed by decodeString instead of being written as a literal. The
            // result is interned.
            labelText = decodeString(6 - (ViewConfiguration.getTouchSlop() shr 8), (TextUtils.getTrimmedLength("") + 57).toByte(), charArrayOf()).intern()
            bgRes     = 2131230896
            colourRes = 2131100504
        }
        EquipmentStatus.Inactive.apiValue()      -> {
            labelText = "Inactive"
            bgRes     = 2131230898
            colourRes = 2131100506
        }
        EquipmentStatus.Decommissioned.apiValue() -> {
            labelText = "Decommissioned"
            bgRes     = 2131230897
            colourRes = 2131100505
        }
        else                              -> {
            // Unknown status: show the raw value without styling
            labelText = status
            bgRes     = null
            colourRes = null
        }
    }
    button.text = labelText
    // In the unknown-status case bgRes is null, so any earlier background is cleared.
    button.background = if (bgRes != null) DrawableResources.getDrawable(button.resources, bgRes, null) else null
    // When no colour resource was chosen, the button keeps its current text colour.
    colourRes?.let { button.setTextColor(button.resources.getColor(it, null)) }
}

/**
 * decodeName adds the entries of this array to a running sum, one entry per output byte.
 */
private val encodedBytes = byteArrayOf()
private val mask: Int = 126
/**
 * Each character is passed through a reflected method, and the results become the lookup table
 * used for pair substitution.
 */
private var tableChars = CharArray(0)
/**
 * Passed through the same reflected method. The code of the result is used as the row width of the
 * table.
 */
private var fallbackChar = '\u6e02'

// Decodes an encoded string by pairwise substitution over a character table, then xor
private fun decodeString(step: Int, slide: Byte, decoded: CharArray): String {
    // The state holds the pair index, the two characters and their row and column positions, which
    // the reflected calls read and write.
    val state = CipherState()
    val cs = tableChars

    val data = if (cs != null) {
        val charArray = CharArray(cs.size)
        val size = cs.size
        for (i in 0 until size) {
            val charValue = try {
                var method = ReflectionCache.methods[1349265985]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        -16777043 - Color.rgb(0, 0, 0),
                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                        KeyEvent.getModifierMetaStateMask().toByte() + 30
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1349265985] = method
                }
                (method as Method).invoke(null, cs[i].code) as Char
            } catch (e: Throwable) {
                // Unwraps the cause so the exception thrown inside the invoked method surfaces,
                // not the reflection wrapper around it.
                throw e.cause ?: e
            }
            charArray[i] = charValue
        }
        charArray
    } else {
        cs
    }

    // Uses the same cache key as the table mapping, so whichever of the two lookups runs first
    // loads the method for both.
    val fChar = try {
        var method = ReflectionCache.methods[1349265985]
        if (method == null) {
            method = (ReflectionCache.loadClass(
                (ViewConfiguration.getTapTimeout() shr 16) + 173,
                View.resolveSize(0, 0).toChar(),
                29 - Color.green(0)
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
            ReflectionCache.methods[1349265985] = method
        }
        (method as Method).invoke(null, fallbackChar.code) as Char
    } catch (e: Throwable) {
        throw e.cause ?: e
    }

    // An odd step leaves the last character unpaired, so it is only shifted back by slide. For
    // example, step 5 gives len 4, the pairs (0,1) and (2,3), and result[4] = decoded[4] - slide.
    val result = CharArray(step)
    val len: Int
    if (step % 2 != 0) {
        len = step - 1
        result[len] = (decoded[len].code - slide).toChar()
    } else {
        len = step
    }

    if (len > 1) {
        state.index = 0
        while (state.index < len) {
            state.firstChar = decoded[state.index]
            state.secondChar = decoded[state.index + 1]
            // When both characters of a pair are equal, each is shifted by slide and the table is
            // skipped.
            if (state.firstChar == state.secondChar) {
                result[state.index] = (state.firstChar.code - slide).toChar()
                result[state.index + 1] = (state.secondChar.code - slide).toChar()
            } else {
                // The Int returned by this call is compared with state.secondColumn to choose
                // which of the three table rules applies.
                val packedInt = try {
                    var method = ReflectionCache.methods[-743926803]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            Drawable.resolveOpacity(0, 0) + 1039,
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            Color.rgb(0, 0, 0) + 16777235
                        ) as Class<*>
                        method = type.getMethod(
                            decodeName(0, 0, 1),
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods[-743926803] = method
                    }
                    (method as Method).invoke(
                        null,
                        state, state, fChar.code,
                        state, state, fChar.code,
                        state, state, fChar.code,
                        state, state, fChar.code,
                        state
                    ) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (packedInt == state.secondColumn) {
                    val firstIndex = try {
                        var method = ReflectionCache.methods[-1282828918]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                741 - TextUtils.getCapsMode("", 0, 0),
                                TextUtils.getCapsMode("", 0, 0).toChar(),
                                TextUtils.indexOf("", '0') + 27
                            ) as Class<*>
                            method = type.getMethod(
                                decodeName(0, 0, 0),
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                            )
                            ReflectionCache.methods[-1282828918] = method
                        }
                        (method as Method).invoke(
                            null,
                            state, state, fChar.code, fChar.code,
                            state, state, fChar.code, fChar.code,
                            state, fChar.code, state
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Position = row times width plus column. For example, width 5, row 2 and
                    // column 3 give index 13.
                    val secondIndex = state.secondRow * fChar.code + state.secondColumn
                    result[state.index] = data[firstIndex]
                    result[state.index + 1] = data[secondIndex]
                } else if (state.firstRow == state.secondRow) {
                    // Both columns move left by one and wrap around. Adding width - 1 before the
                    // modulo keeps the result non-negative: with width 5, column 0 becomes (0 + 4)
                    // % 5 = 4.
                    state.firstColumn = (state.firstColumn + fChar.code - 1) % fChar.code
                    state.secondColumn = (state.secondColumn + fChar.code - 1) % fChar.code
                    val firstIndex = state.firstRow * fChar.code + state.firstColumn
                    val secondIndex = state.secondRow * fChar.code + state.secondColumn
                    result[state.index] = data[firstIndex]
                    result[state.index + 1] = data[secondIndex]
                } else {
                    // Rows and columns both differ here, so each character keeps its row and takes
                    // the other's column, giving the opposite corners of their rectangle.
                    val firstIndex = state.firstRow * fChar.code + state.secondColumn
                    val secondIndex = state.secondRow * fChar.code + state.firstColumn
                    result[state.index] = data[firstIndex]
                    result[state.index + 1] = data[secondIndex]
                }
            }
            // Advances by a whole pair, which is why len must be even.
            state.index += 2
        }
    }

    // The xor covers all step positions, including the unpaired last character.
    for (i in 0 until step) {
        result[i] = (result[i].code xor 0x359a).toChar()
    }
    return String(result)
}

// Builds a short Latin-1 name from the encoded byte table
private fun decodeName(lengthSeed: Short, indexSeed: Short, valueSeed: Short): String {
    // With lengthSeed 0 the output is one byte long and the loop below never runs, so the name is
    // only the starting value valueSeed * 2 + 114.
    var index = 4 - indexSeed * 2
    var value = valueSeed * 2 + 114
    val source = encodedBytes
    val length = 1 - lengthSeed * 3
    val out = ByteArray(length)
    var pos = 0
    // A null source shifts the starting value by the length and skips one source entry.
    if (source == null) {
        value += length
        index++
    }
    out[pos] = value.toByte()
    // Runs length - 1 times. Each later byte is the running sum of the earlier value and the next
    // source entry, truncated to a byte.
    while (++pos != length) {
        value += source[index]
        index++
        out[pos] = value.toByte()
    }
    // ISO_8859_1 maps each byte to exactly one character, so the string length equals the byte
    // count.
    return String(out, Charsets.ISO_8859_1)
}
