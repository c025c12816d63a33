/*
 * Turns navigation targets and other objects into class-name strings. nameOf picks a rule from the
 * value's runtime type. Intent targets go through componentNameOf, which joins package and class
 * names using a short piece produced at run time by decode. decode maps a character table and a
 * key through reflectively loaded static methods, then reverses a pairwise grid substitution and
 * applies an XOR pass; nameFromBytes builds the names of two of those methods. The counters
 * branchSeed/branchState and decodeState/decodeSeed are shared mutable fields that these methods
 * rewrite on each call.
 */
package app

import o.ReflectionCache

import android.content.ComponentName
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

object DestinationNames {
    /**
     * Byte deltas that nameFromBytes adds one after another to build a method name.
     */
    private val nameBytes: ByteArray? = byteArrayOf()
    private const val NAME_BASE = 92
    /**
     * These four counters stay in 0..127 through % 128 and are advanced by nameOf, componentNameOf
     * and decode.
     */
    private var decodeState = 0
    private var decodeSeed = 1
    private var branchSeed = 0
    private var branchState = 1
    /**
     * Character table that decode maps char by char and then indexes as a grid, row * width +
     * column.
     */
    private var alphabet: CharArray? = charArrayOf('\u5bb5')
    /**
     * Mapped through the same reflected method as the table; the resulting char code is the grid
     * width in decode.
     */
    private var gridKey = '\u6e00'

    /**
     * Checks the runtime type in a fixed order: ClassTargets.Target, DialogTargets.Target,
     * IntentTargets.Target, String, then any other object. The first matching branch wins.
     */
    @JvmStatic
    fun nameOf(value: Any): String {
        val parity = 2 % 2
        if (value is ClassTargets.Target) {
            val text: String = value.className()
            return text
        }
        if (value is DialogTargets.Target) {
            val step = branchSeed + 75
            branchState = step % 128
            val text: String?
            if (step % 2 == 0) {
                text = value.className
                val unusedDivide = 37 / 0
            } else {
                text = value.className
            }
            // A dialog target with no class name is treated as a configuration error and raises
            // IllegalStateException instead of returning a placeholder.
            if (text == null) {
                throw IllegalStateException("DialogFragment class was not set")
            }
            val nextStep = branchSeed + 99
            branchState = nextStep % 128
            if (nextStep % 2 == 0) {
                throw NullPointerException()
            }
            return text
        }
        if (value is IntentTargets.Target) {
            // A null intent or a null component falls back to the literal "Unknown"; otherwise
            // componentNameOf formats the component.
            val componentName: ComponentName? = value.intent?.component
            return componentName
                ?.let { componentNameOf(componentName = it) }
                ?: "Unknown"
        }
        // A String is taken to be a name already and is returned unchanged.
        if (value is String) {
            val step = branchState + 109
            branchSeed = step % 128
            val stepParity = step % 2
            return value
        }
        // canonicalName is null for local and anonymous classes, and in that case simpleName is
        // used instead.
        val canonicalName: String? = value.javaClass.canonicalName
        val typeName: String
        if (canonicalName == null) {
            val step = branchState + 69
            branchSeed = step % 128
            if (step % 2 != 0) {
                value.javaClass.simpleName
                throw NullPointerException()
            }
            typeName = value.javaClass.simpleName
        } else {
            val step = branchSeed + 49
            branchState = step % 128
            val stepParity = step % 2
            typeName = canonicalName
        }
        return typeName
    }

    /**
     * Returns className unchanged when the package is empty, when className already starts with
     * the package plus the decoded piece, or when it already contains a dot. Otherwise it prefixes
     * className with the package and the piece; for example, package "com.example" with class
     * "Main" gives "com.example" + piece + "Main".
     */
    private fun componentNameOf(componentName: ComponentName): String {
        val parity = 2 % 2
        val packageName: String = componentName.packageName
        val className: String
        if (packageName.length == 0) {
            val step = branchState + 67
            branchSeed = step % 128
            if (step % 2 != 0) {
                val ignoredName: String = componentName.className
                throw NullPointerException()
            }
            className = componentName.className
        } else {
            val fullClassName: String = componentName.className
            val prefixBuilder = StringBuilder().append(componentName.packageName)
            val uptimeMillis = SystemClock.uptimeMillis()
            // length is the sign of uptimeMillis, which is 1 on a running device, so decode yields
            // a single character.
            val length = if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1
            val offset = (53 - (ViewConfiguration.getTapTimeout() shr 16)).toByte()
            val encoded = charArrayOf('\u35e9')
            val out = arrayOfNulls<Any>(1)
            decode(length, offset, encoded, out)
            // A class name already qualified with this package is kept as it is.
            if (StringHelpers.startsWith(fullClassName, prefixBuilder.append((out[0] as String).intern()).toString(), false)) {
                className = componentName.className
            } else {
                val checkedClassName: String = componentName.className
                // A class name with no dot is treated as relative to the owner package and gets
                // the package prepended.
                if (!StringHelpers.contains(checkedClassName as CharSequence, '.')) {
                    val ownerPackage = componentName.packageName
                    val simpleClassName = componentName.className
                    val nameBuilder = StringBuilder().append(ownerPackage)
                    val length2 = TextUtils.getTrimmedLength("") + 1
                    val offset2 = (53 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte()
                    val encoded2 = charArrayOf('\u35e9')
                    val out2 = arrayOfNulls<Any>(1)
                    decode(length2, offset2, encoded2, out2)
                    className = nameBuilder.append((out2[0] as String).intern()).append(simpleClassName).toString()
                } else {
                    val step = branchState + 97
                    branchSeed = step % 128
                    val stepParity = step % 2
                    // A name that contains a dot but not this package's prefix is taken as
                    // qualified elsewhere and returned untouched.
                    className = componentName.className
                }
            }
        }
        return className
    }

    /** Decodes [encoded] and stores the resulting string in `out[0]`. */
    private fun decode(length: Int, offset: Byte, encoded: CharArray, out: Array<Any?>) {
        val parity = 2 % 2
        // DecodeState carries the current pair index, both pair characters, and their grid rows
        // and columns between this loop and the reflected helpers.
        val state = DecodeState()
        // The table is copied char by char through a reflected static int-to-char method cached in
        // ReflectionCache under a fixed key, so the alphabet field itself is left as it is.
        var table: CharArray? = alphabet
        if (table != null) {
            val size = table.size
            val mapped = CharArray(size)
            val step = decodeSeed + 29
            decodeState = step % 128
            val stepParity = step % 2
            for (index in 0 until size) {
                val source = table[index]
                val mappedChar: Char
                try {
                    val args = arrayOf<Any?>(source.code)
                    var method = ReflectionCache.methods.get(1349265985)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            173 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            View.MeasureSpec.getMode(0).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 29
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1349265985, method)
                    }
                    mappedChar = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own error.
                    throw e.cause ?: e
                }
                mapped[index] = mappedChar
            }
            table = mapped
        }
        val keyChar: Char
        try {
            // The key char goes through the same cached method, and its code serves below as the
            // grid width when rows and columns become table indices.
            val args = arrayOf<Any?>(gridKey.code)
            var method = ReflectionCache.methods.get(1349265985)
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 173,
                    TextUtils.indexOf("", "", 0, 0).toChar(),
                    (ViewConfiguration.getTouchSlop() shr 8) + 29
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1349265985, method)
            }
            keyChar = (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val decoded = CharArray(length)
        val pairEnd: Int
        // With an odd length the last character has no partner, so it is only shifted down by
        // offset. For length 3, index 2 is handled here and pairs stop at 2.
        if (length % 2 != 0) {
            pairEnd = length - 1
            decoded[pairEnd] = (encoded[pairEnd].code - offset).toChar()
        } else {
            pairEnd = length
        }
        if (pairEnd > 1) {
            val startStep = decodeSeed + 21
            decodeState = startStep % 128
            if (startStep % 2 != 0) {
                state.index = 1
            } else {
                state.index = 0
            }
            // Each iteration reads two encoded characters and writes two decoded ones, so index
            // advances by 2 until pairEnd.
            while (state.index < pairEnd) {
                val step = decodeState + 3
                decodeSeed = step % 128
                if (step % 2 == 0) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index]
                } else {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                }
                if (state.first == state.second) {
                    val equalStep = decodeState + 29
                    decodeSeed = equalStep % 128
                    if (equalStep % 2 == 0) {
                        decoded[state.index] = (state.first.code shl offset.toInt()).toChar()
                        decoded[state.index shr 1] = (state.second.code shl offset.toInt()).toChar()
                    } else {
                        // Identical pair members skip the grid and are each shifted down by
                        // offset.
                        decoded[state.index] = (state.first.code - offset).toChar()
                        decoded[state.index + 1] = (state.second.code - offset).toChar()
                    }
                } else {
                    // A reflected helper receives the state and the key width. The rows and
                    // columns it leaves in the state then select one of three cases.
                    val column: Int
                    try {
                        val args = arrayOf<Any?>(
                            state, state, keyChar.code,
                            state, state, keyChar.code,
                            state, state, keyChar.code,
                            state, state, keyChar.code,
                            state,
                        )
                        var method = ReflectionCache.methods.get(-743926803)
                        if (method == null) {
                            val classIndex = 1039 - ExpandableListView.getPackedPositionType(0L)
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val type = ReflectionCache.loadClass(
                                classIndex,
                                ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                                19 - (KeyEvent.getMaxKeyCode() shr 16)
                            ) as Class<*>
                            val startByte: Byte = -1
                            val baseByte = (-startByte).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            // The helper's method name is assembled by nameFromBytes from
                            // arguments derived from startByte instead of being stored as text.
                            nameFromBytes(startByte, baseByte.toShort(), (baseByte - 1).toByte().toShort(), nameOut)
                            method = type.getMethod(
                                nameOut[0] as String,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(-743926803, method)
                        }
                        column = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Same column: a second reflected helper supplies the first index, and the
                    // second index is rowSecond * width + columnSecond.
                    if (column == state.columnSecond) {
                        val mappedIndex: Int
                        try {
                            val args = arrayOf<Any?>(
                                state, state, keyChar.code, keyChar.code,
                                state, state, keyChar.code, keyChar.code,
                                state, keyChar.code, state,
                            )
                            var method = ReflectionCache.methods.get(-1282828918)
                            if (method == null) {
                                val classIndex = KeyEvent.normalizeMetaState(0) + 741
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val type = ReflectionCache.loadClass(
                                    classIndex,
                                    ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                                    ExpandableListView.getPackedPositionGroup(0L) + 26
                                ) as Class<*>
                                val startByte: Byte = -1
                                val baseByte = (startByte + 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                nameFromBytes(startByte, baseByte.toShort(), baseByte.toShort(), nameOut)
                                method = type.getMethod(
                                    nameOut[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods.put(-1282828918, method)
                            }
                            mappedIndex = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.rowSecond * keyChar.code + state.columnSecond
                        decoded[state.index] = table!![mappedIndex]
                        decoded[state.index + 1] = table[secondIndex]
                        val columnStep = decodeSeed + 77
                        decodeState = columnStep % 128
                        val columnParity = columnStep % 2
                    } else if (state.rowFirst == state.rowSecond) {
                        // Same row: both columns step back one with wrap-around. Adding width - 1
                        // before % width keeps the result non-negative; with width 5, column 0
                        // becomes 4.
                        state.columnFirst = (state.columnFirst + keyChar.code - 1) % keyChar.code
                        state.columnSecond = (state.columnSecond + keyChar.code - 1) % keyChar.code
                        val firstIndex = state.rowFirst * keyChar.code + state.columnFirst
                        val secondIndex = state.rowSecond * keyChar.code + state.columnSecond
                        decoded[state.index] = table!![firstIndex]
                        decoded[state.index + 1] = table[secondIndex]
                        val rowStep = decodeState + 45
                        decodeSeed = rowStep % 128
                        if (rowStep % 2 == 0) {
                            val rowParity = 5 % 2
                        }
                    } else {
                        // Different row and column: each character keeps its own row but takes the
                        // other character's column.
                        val firstIndex = state.rowFirst * keyChar.code + state.columnSecond
                        val secondIndex = state.rowSecond * keyChar.code + state.columnFirst
                        decoded[state.index] = table!![firstIndex]
                        decoded[state.index + 1] = table[secondIndex]
                    }
                }
                state.index += 2
            }
        }
        // A final pass XORs the decoded chars with a constant before the array becomes the result
        // string.
        var position = 0
        while (position < length) {
            val step = decodeSeed + 29
            decodeState = step % 128
            if (step % 2 != 0) {
                decoded[position] = (decoded[position].code xor 0x6ae1).toChar()
                position += 67
                continue
            }
            decoded[position] = (decoded[position].code xor 0x359a).toChar()
            position++
        }
        out[0] = String(decoded)
    }

    /** Builds a member name from [nameBytes] and stores it in `out[0]`. */
    private fun nameFromBytes(start: Byte, base: Short, extra: Short, out: Array<Any?>) {
        // The output has 1 - 3 * extra bytes. The first is base * 2 + 114, and each later byte is
        // the previous one plus the next nameBytes entry, starting at index start + 5.
        var index = start + 4
        val size = 1 - extra * 3
        var value = base * 2 + 114
        val bytes = nameBytes
        val result = ByteArray(size)
        var position: Int
        if (bytes == null) {
            value = index + value
            position = 0
        } else {
            position = 0
        }
        while (true) {
            val next = position + 1
            result[position] = value.toByte()
            if (next == size) {
                // java.lang.String(bytes, hibyte) uses each byte as a char's low 8 bits with a
                // high byte of 0, so each byte becomes one Latin-1 character.
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            index++
            value += bytes!![index]
            position = next
        }
    }
}
