/*
 * Adds three string extras to an Intent when used as a one-argument function. invoke calls
 * addExtras, which builds each extra's key with decodeChars and stores a value under it.
 * decodeChars reads object-wide state that initTables sets during initialisation (charTable,
 * seedValue, flagA, flagB). It looks up helper methods by reflection through ReflectionCache and
 * memoises them in ReflectionCache.methodCache under fixed integer keys, while decodeString
 * supplies the reflected method names from keyTable. The counter and slot fields are shared
 * mutable state that each call updates modulo 128.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o.DecodeCursor
import o.ReadingParams
import o.ReflectionCache

internal object AddWorkFragment4 : Lambda<Unit>(1), Function1<Intent, Unit> {
    private var flagA = false
    private var charTable: CharArray? = null
    private var flagB = false
    private var seedValue = 0
    private val keyTable = ByteArray(0)
    private val baseSeed = 98
    private var counterA = 0
    private var counterB = 1
    private var slotA = 0
    private var slotB = 1

    init {
        counterA = 0
        counterB = 1
        slotA = 0
        slotB = 1
        // This must run before any call into decodeChars, which branches on flagB and flagA and
        // reads charTable and seedValue.
        initTables()
        // With slotB just set to 1, i is 88, so slotA becomes 88 and the even remainder skips the
        // throwing branch.
        val i = slotB + 87
        slotA = i % 128
        if (i % 2 != 0) {
            null!!.hashCode()
            throw NullPointerException()
        }
    }

    // Decodes an obfuscated string into out[0]; the flags select the byte, int or char key path.
    private fun decodeChars(keyChars: CharArray?, shift: Int, keyBytes: ByteArray, indexes: IntArray?, out: Array<Any?>) {
        try {
            val unused = 2 % 2
            val cursor = DecodeCursor()
            // source starts as charTable and is replaced by a rewritten copy of the same length.
            // An empty table leaves the loop with nothing to do.
            var source: CharArray? = charTable
            var failure: Throwable? = null
            run block@{
                if (source != null) {
                    val i2 = counterA + 7
                    counterB = i2 % 128
                    val length: Int
                    val target: CharArray
                    if (i2 % 2 == 0) {
                        length = source!!.size
                        target = CharArray(length)
                    } else {
                        length = source!!.size
                        target = CharArray(length)
                    }
                    var i3 = 0
                    // Each character code goes through a static one-int method loaded by
                    // reflection. It is cached under one key, so the class load and the
                    // decodeString name lookup happen only on the first cache miss.
                    while (i3 < length) {
                        val i4 = counterA + 115
                        counterB = i4 % 128
                        if (i4 % 2 == 0) {
                            val c = source!![i3]
                            val charValue: Char = try {
                                val args = arrayOf<Any?>(c.code)
                                var cached: Any? = ReflectionCache.methodCache.get(-1317867712)
                                if (cached == null) {
                                    val clazz = ReflectionCache.loadClass(311 - Color.red(0),
                                            (26240 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                            (KeyEvent.getMaxKeyCode() shr 16) + 21) as Class<*>
                                    val zero = 0.toByte()
                                    val zeroCopy = zero
                                    val nameBox = arrayOfNulls<Any>(1)
                                    decodeString(zero.toInt(), zeroCopy.toInt(), zeroCopy.toInt(), nameBox)
                                    cached = clazz.getMethod(nameBox[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(-1317867712, cached)
                                }
                                (cached as Method).invoke(null, *args) as Char
                            } catch (e1: Throwable) {
                                // Any exception from a reflective step is stored in failure, and
                                // the labelled block is left, so control reaches the rethrow logic
                                // after the block.
                                failure = e1
                                return@block
                            }
                            target[i3] = charValue
                            i3--
                            continue
                        }
                        val c = source!![i3]
                        val charValue: Char = try {
                            val args = arrayOf<Any?>(c.code)
                            var cached: Any? = ReflectionCache.methodCache.get(-1317867712)
                            if (cached == null) {
                                val clazz = ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0)
                                        + 311, (26240 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                        21 - TextUtils.getTrimmedLength("")) as Class<*>
                                val zero = 0.toByte()
                                val zeroCopy = zero
                                val nameBox = arrayOfNulls<Any>(1)
                                decodeString(zero.toInt(), zeroCopy.toInt(), zeroCopy.toInt(), nameBox)
                                cached = clazz.getMethod(nameBox[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-1317867712, cached)
                            }
                            (cached as Method).invoke(null, *args) as Char
                        } catch (e1: Throwable) {
                            failure = e1
                            return@block
                        }
                        target[i3] = charValue
                        i3++
                    }
                    source = target
                }
                // seedValue goes through a second cached reflective method returning an Int. That
                // intValue is then subtracted from, or shifted out of, every output character.
                val seed = seedValue
                val intValue: Int = try {
                    val args = arrayOf<Any?>(seed)
                    var cached: Any? = ReflectionCache.methodCache.get(-1101133625)
                    if (cached == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val clazz = ReflectionCache.loadClass((if (packedPositionForGroup < 0L) -1
                                else if (packedPositionForGroup == 0L) 0 else 1) + 1288,
                                (13147 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                20 - TextUtils.lastIndexOf("", '0')) as Class<*>
                        val zero = 0.toByte()
                        val zeroCopy = zero
                        val nameBox = arrayOfNulls<Any>(1)
                        decodeString(zero.toInt(), zeroCopy.toInt(), (zeroCopy + 1).toByte().toInt(), nameBox)
                        cached = clazz.getMethod(nameBox[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1101133625, cached)
                    }
                    (cached as Method).invoke(null, *args) as Int
                } catch (e1: Throwable) {
                    failure = e1
                    return@block
                }
                // keyBytes path: the output length equals keyBytes.size, and keyBytes is read from
                // its last element toward its first. Each byte, combined with shift, selects a
                // character of source.
                if (flagB) {
                    val i2 = counterA + 89
                    counterB = i2 % 128
                    val target: CharArray
                    if (i2 % 2 == 0) {
                        cursor.length = keyBytes.size
                        target = CharArray(cursor.length)
                    } else {
                        cursor.length = keyBytes.size
                        target = CharArray(cursor.length)
                    }
                    cursor.index = 0
                    // cursor.index is changed only by the cached reflective call that receives the
                    // cursor twice, so the loop ends only once that call moves the index to
                    // cursor.length.
                    while (cursor.index < cursor.length) {
                        val i3 = counterB + 61
                        counterA = i3 % 128
                        // The parity of counterB + 61 chooses the variant: odd takes the byte
                        // modulo shift and shifts right by intValue; even adds shift and subtracts
                        // intValue.
                        if (i3 % 2 != 0) {
                            target[cursor.index] = (source!![keyBytes[cursor.length - 1
                                    - cursor.index] % shift].code shr intValue).toChar()
                            try {
                                val args = arrayOf<Any?>(cursor, cursor)
                                var cached: Any? = ReflectionCache.methodCache.get(2051617730)
                                if (cached == null) {
                                    val i4 = KeyEvent.normalizeMetaState(0) + 228
                                    val c = (TextUtils.getCapsMode("", 0, 0) + 14984).toChar()
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    cached = (ReflectionCache.loadClass(i4, c,
                                            26 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(2051617730, cached)
                                }
                                (cached as Method).invoke(null, *args)
                            } catch (e1: Throwable) {
                                failure = e1
                                return@block
                            }
                        } else {
                            target[cursor.index] = (source!![keyBytes[cursor.length - 1
                                    - cursor.index] + shift].code - intValue).toChar()
                            try {
                                val args = arrayOf<Any?>(cursor, cursor)
                                var cached: Any? = ReflectionCache.methodCache.get(2051617730)
                                if (cached == null) {
                                    val i4 = 228 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    cached = (ReflectionCache.loadClass(i4,
                                            (14985 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                                            24 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(2051617730, cached)
                                }
                                (cached as Method).invoke(null, *args)
                            } catch (e1: Throwable) {
                                failure = e1
                                return@block
                            }
                        }
                    }
                    // The result goes back through out[0], and the return skips the failure
                    // handling below.
                    out[0] = String(target)
                    return
                }
                if (!flagA) {
                    // Reached only when both flags are false. indexes must then be non-null,
                    // because the !! throws NullPointerException otherwise.
                    cursor.length = indexes!!.size
                    val target = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        val i2 = counterA + 77
                        counterB = i2 % 128
                        val i3: Int
                        if (i2 % 2 == 0) {
                            target[cursor.index] = (source!![indexes[cursor.length
                                    - cursor.index] % shift].code shr intValue).toChar()
                            i3 = cursor.index
                        } else {
                            target[cursor.index] = (source!![indexes[cursor.length - 1
                                    - cursor.index] - shift].code - intValue).toChar()
                            i3 = cursor.index + 1
                        }
                        cursor.index = i3
                    }
                    out[0] = String(target)
                    return
                }
                // Remaining case, with flagB false and flagA true: keyChars drives the output,
                // read back to front. Each code minus shift indexes source, and intValue is
                // subtracted from the result.
                cursor.length = keyChars!!.size
                val target = CharArray(cursor.length)
                cursor.index = 0
                while (true) {
                    // The end check sits at the top of the loop, so an empty keyChars stores a
                    // zero-length result without any reflective call.
                    if (cursor.index >= cursor.length) {
                        val s = String(target)
                        val i2 = counterA + 43
                        counterB = i2 % 128
                        val i3 = i2 % 2
                        out[0] = s
                        return
                    }
                    target[cursor.index] = (source!![keyChars[cursor.length - 1
                            - cursor.index].code - shift].code - intValue).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var cached: Any? = ReflectionCache.methodCache.get(2051617730)
                        if (cached == null) {
                            cached = (ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay()
                                    shr 16) + 228, (View.getDefaultSize(0, 0) + 14984).toChar(),
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 25) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(2051617730, cached)
                        }
                        (cached as Method).invoke(null, *args)
                    } catch (e1: Throwable) {
                        failure = e1
                        // break leaves only the while loop, which is the last statement in the
                        // block, so it lands at the same failure handling as return@block.
                        break
                    }
                }
            }
            // Reached only after a reflective step failed. Method.invoke wraps the target's
            // exception in InvocationTargetException, so the cause is thrown when present and
            // callers see the original exception.
            val cause = failure!!.cause
            if (cause != null) {
                throw cause
            }
            throw failure!!
        } catch (undeclared: Throwable) {
            // Every throwable, including the two thrown just above, passes through rethrow, which
            // throws it unchanged. The throw keyword here only gives the expression its type.
            throw rethrow(undeclared)
        }
    }

    /**
     * Delegates to addExtras, updating slotB from slotA before and after the call.
     */
    override fun invoke(intent: Intent) {
        val unused = 2 % 2
        val i1 = slotA + 49
        slotB = i1 % 128
        val i2 = i1 % 2
        addExtras(intent)
        val i3 = slotA + 69
        slotB = i3 % 128
        val i4 = i3 % 2
    }

    fun addExtras(intent: Intent) {
        val unused = 2 % 2
        val i1 = slotA + 55
        slotB = i1 % 128
        val i2 = i1 % 2
        // The three shifts all come to 127 when the framework calls give their empty-input
        // results: getCapsMode 0, lastIndexOf -1, and myTid shr 22 equal to 0 for thread ids below
        // 2^22.
        val i3 = TextUtils.getCapsMode("", 0, 0) + 127
        val emptyBytes1 = ByteArray(0)
        val os = arrayOfNulls<Any>(1)
        // keyChars and indexes are null here, so this relies on flagB being set, which selects the
        // keyBytes path. The decoded text is interned before use as the extra's key.
        decodeChars(null, i3, emptyBytes1, null, os)
        intent.putExtra((os[0] as String).intern(), "")
        val i4 = (android.os.Process.myTid() shr 22) + 127
        val emptyBytes2 = ByteArray(0)
        val os1 = arrayOfNulls<Any>(1)
        decodeChars(null, i4, emptyBytes2, null, os1)
        intent.putExtra((os1[0] as String).intern(), "")
        val i5 = 126 - TextUtils.lastIndexOf("", '0', 0, 0)
        val emptyBytes3 = ByteArray(0)
        val os2 = arrayOfNulls<Any>(1)
        decodeChars(null, i5, emptyBytes3, null, os2)
        // Only the third extra carries a computed value, from ReadingParams.extraValue(); the
        // first two store an empty string.
        intent.putExtra((os2[0] as String).intern(), ReadingParams.extraValue())
        val i6 = slotA + 43
        slotB = i6 % 128
        val i7 = i6 % 2
    }

    /**
     * Sets the state decodeChars reads: charTable as the source characters, seedValue as the input
     * to the reflective Int method, and both flags true, which makes the keyBytes path the one
     * taken.
     */
    private fun initTables() {
        charTable = CharArray(0)
        seedValue = -855985593
        flagA = true
        flagB = true
    }

    // Builds a reflective method name from keyTable into out[0].
    private fun decodeString(i: Int, i1: Int, i2: Int, out: Array<Any?>) {
        // i1 and i2 shift the starting read position and the starting byte value, and i sets the
        // output length to i*2+1 bytes.
        var i3 = 4 - i1 * 2
        var i4 = i2 * 3 + 112
        val i5 = i * 2
        val bs: ByteArray? = keyTable
        val bs1 = ByteArray(i5 + 1)
        var i6: Int
        if (bs == null) {
            var i7 = i3
            i7++
            i6 = 0
            i4 = i3 + i4
            i3 = i7
        } else {
            i6 = 0
        }
        // Each pass stores the running sum i4 as the next byte, then adds the next keyTable entry.
        // The loop stops once i6 reaches i5, so the first byte never reads keyTable.
        while (true) {
            bs1[i6] = i4.toByte()
            if (i6 == i5) {
                // Bytes are masked with 0xff so values above 127 become chars 128 to 255 instead
                // of negative codes.
                out[0] = String(CharArray(bs1.size) { (bs1[it].toInt() and 0xff).toChar() })
                return
            }
            i6++
            val b = bs!![i3]
            i3++
            i4 = b + i4
        }
    }

    /**
     * Declared to return RuntimeException so call sites can write throw rethrow(t), but it always
     * throws its argument itself.
     */
    private fun rethrow(thrown: Throwable): RuntimeException {
        throw thrown
    }
}
