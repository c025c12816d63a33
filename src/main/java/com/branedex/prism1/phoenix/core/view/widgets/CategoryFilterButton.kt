/*
 * A filter button that records category choices in CategoryFilters, using a view's tag as the
 * category key. Clicks go through the inherited toggle logic in FilterButton, which calls back
 * into onSelected and onDeselected here. isCurrent compares a view's tag with a string that decode
 * rebuilds at run time by passing each stored char through methods fetched by reflection and
 * cached in ReflectionCache.methodCache. nameOf supplies the names of those methods, and the
 * companion holds the arrays and key that decode reads.
 */
package com.branedex.prism1.phoenix.core.view.widgets

import android.content.Context
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CategoryFilters
import o.ReflectionCache
import shared.CipherState

class CategoryFilterButton : FilterButton, View.OnClickListener {
    constructor(context: Context) : super(context)
    /**
     * Only the constructors that take attributes register this button as its own click listener,
     * so a button built with the context-only constructor does not toggle on click.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.setOnClickListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.setOnClickListener(this)
    }

    /**
     * Selecting the button that isCurrent reports does not touch CategoryFilters. Any other view's
     * tag is passed on in string form, so a null view or a null tag sends the text "null".
     */
    override fun onSelected(it: View?) {
        if(!isCurrent(it)) {
            CategoryFilters.select(it?.tag.toString())
        }
    }

    override fun onDeselected(it: View?) {
        // The tag is cast directly to String, so a null view, a null tag or a tag that is not a
        // String throws here instead of being skipped.
        CategoryFilters.deselect(it?.tag as String)
    }

    override fun onClick(v: View?) {
        toggle(v)
    }

    /**
     * The comparison string is decoded again on every call; only the reflected methods are cached,
     * not the decoded result.
     */
    override fun isCurrent(view: View?): Boolean {
        val tag = view?.tag
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // On a running device elapsedRealtimeNanos is positive, so its sign is 1 and key is the
        // char with code 0. A zero reading would give code 1.
        val key = (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
        // TextUtils.lastIndexOf finds nothing in an empty string and returns -1, so length is 3.
        val length = TextUtils.lastIndexOf("", '0', 0, 0) + 4
        val maxVolume = AudioTrack.getMaxVolume()
        // AudioTrack.getMaxVolume is positive, so the sign is 1 and offset is 0, and decode starts
        // reading encodedChars at index 0.
        val offset = 1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val result = arrayOfNulls<Any>(1)
        decode(key, length, offset, result)
        // Kotlin's == calls equals here, so the tag matches when its content equals the decoded
        // string. A null tag never matches.
        return tag == (result[0] as String).intern()
    }

    companion object {
        /**
         * These are the source bytes that nameOf reads from to build each method name.
         */
        private val nameBytes = byteArrayOf()
        /**
         * These are the stored chars that decode reads, starting at the offset its caller passes.
         */
        private val encodedChars = charArrayOf()
        private const val DECODE_KEY = -7763109512183934243L

        // Rebuilds an encoded string char by char through reflectively loaded helpers
        private fun decode(key: Char, length: Int, offset: Int, result: Array<Any?>) {
            // The index of the CipherState is the loop counter for both passes. Only the third
            // reflected method advances it, and that method is invoked with the counter as both
            // arguments, so each loop ends only if that call moves index forward.
            val counter = CipherState()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val position = counter.index
                val encoded = encodedChars[offset + counter.index]
                val mapped = try {
                    // Each reflected method is looked up once under a fixed cache key and reused
                    // after that. A lookup loads the class from platform-derived arguments and
                    // takes the method name from nameOf.
                    var method: Any? = ReflectionCache.methodCache.get(-222273921)
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            AndroidCharacter.getMirror('0').code + 1325,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            21 - View.combineMeasuredStates(0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        nameOf(0, 0, 0, name)
                        method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-222273921, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // This unwraps the InvocationTargetException so the caller sees the helper's
                    // own exception. An exception with no cause is rethrown as it is.
                    throw e.cause ?: e
                }
                val index = counter.index.toLong()
                val decoded = try {
                    var method: Any? = ReflectionCache.methodCache.get(2064621990)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val target = ReflectionCache.loadClass(
                            1002 - (ViewConfiguration.getScrollBarSize() shr 8),
                            ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 279).toChar(),
                            (Process.myPid() shr 22) + 22
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        nameOf(0, 0, 2, name)
                        method = target.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(2064621990, method)
                    }
                    (method as Method).invoke(null, mapped, index, DECODE_KEY, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                try {
                    var method: Any? = ReflectionCache.methodCache.get(1487226411)
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            KeyEvent.normalizeMetaState(0) + 1180,
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 22
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        nameOf(0, 0, 3, name)
                        method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1487226411, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each stored Long to an Int and then to a Char, which keeps
            // only the low 16 bits. It reuses the advance method under the same cache key, so its
            // lookup code runs only if that entry is missing.
            val chars = CharArray(length)
            counter.index = 0
            while (counter.index < length) {
                chars[counter.index] = values[counter.index].toInt().toChar()
                try {
                    var method: Any? = ReflectionCache.methodCache.get(1487226411)
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1180,
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            22 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        nameOf(0, 0, 3, name)
                        method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1487226411, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result array serves as an out-parameter; the caller reads index 0.
            result[0] = String(chars)
        }

        // Builds a reflective method name from the encoded name bytes
        private fun nameOf(start: Int, size: Int, seed: Byte, result: Array<Any?>) {
            var value = 105 - seed
            val source = nameBytes
            var position = 3 - start * 4
            val scaled = size * 4
            // The array length is 1 minus four times size, so a positive size throws
            // NegativeArraySizeException.
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = -1
            while (true) {
                index++
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // ISO-8859-1 turns each byte into exactly one char.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value -= source[position]
            }
        }
    }
}
