package com.branedex.prism1.phoenix.core.view.fragments

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import kotlin.reflect.KProperty

import o.AddBarCodeUseCase
import o.AddBarcodeUseCaseImpl
import common.CharCursor
import o.CountEquipmentsUseCase
import common.DelegatedValue
import o.DeleteBarcodeUseCaseImpl
import common.DetailActionHandler
import common.DetailEventHandler
import common.DetailResultHandler
import common.DetailViewContract
import o.GetFavBuildingSkipUseCase
import common.IndexCursor
import common.MethodLoader
import common.PropertyDelegate
import common.PropertyOwner
import common.SeedCursor
import o.SetFavBuildingSkipUseCase

open class PmTaskDetailFragment: DetailsBaseFragment(),
    DetailViewContract,
    DetailActionHandler,
    DeleteBarcodeUseCaseImpl,
    GetFavBuildingSkipUseCase,
    AddBarcodeUseCaseImpl,
    SetFavBuildingSkipUseCase,
    CountEquipmentsUseCase,
    DetailResultHandler,
    AddBarCodeUseCase,
    DetailEventHandler {
    /**
     * This state is static and shared by every fragment instance and every decode call.
     */
    companion object {
        // Properties backed by delegates; index 3 is the one written by write()
        private lateinit var delegatedProperties: Array<KProperty<Any?>>
        /**
         * Every write to these counters takes a value % 128 of a non-negative sum, so they stay in
         * 0..127.
         */
        private var counterA: Int = 0
        private var counterB: Int = 0
        private var activityResultRegistryIndex: Int = 0
        private var seedKey: Long = 0L
        @JvmStatic
        private var mixKeyLong: Long = 0L
        @JvmStatic
        private var branchCounter: Int = 0
        @JvmStatic
        private var mixKeyChar: Char = '\u0000'
        /**
         * Reading this before assignment throws UninitializedPropertyAccessException, and so does
         * every decodeChars call.
         */
        private lateinit var encodedChars: CharArray
        @JvmStatic
        private var charXorKey: Long = 0L
        @JvmStatic
        private var mixKeyInt: Int = 0

        // Decodes cs into a string through reflectively loaded helpers, result goes to os[0]
        private fun decodeString(i: Int, cs: CharArray, os: Array<Any?>) {
            val i1 = 2 % 2
            val cursor = SeedCursor()
            cursor.seed = i
            val length = cs.size
            val ls = LongArray(length)
            cursor.position = 0
            val i2 = counterA + 49
            counterB = i2 % 128
            val i3 = i2 % 2
            lateinit var e: Throwable
            outer@ while (true) {
                if (cursor.position >= cs.size) {
                    val cs1 = CharArray(length)
                    cursor.position = 0
                    while (true) {
                        if (cursor.position >= cs.size) {
                            // Output length always equals cs.size; an empty cs returns an empty
                            // string without any reflective call.
                            os[0] = String(cs1)
                            return
                        }
                        val i4 = counterA + 71
                        counterB = i4 % 128
                        val i5 = i4 % 2
                        // Only the low 16 bits of each long are kept; a value of 0x1_0041 becomes
                        // the char 0x0041.
                        cs1[cursor.position] = ls[cursor.position].toInt().toChar()
                        try {
                            val os1 = arrayOf<Any?>(cursor, cursor)
                            // The Method is cached under a fixed int key, so the class load and
                            // name lookup run once per process. Both cursor-advance sites in this
                            // function share this key, so whichever runs first fills the cache for
                            // the other.
                            var o1: Any? = MethodLoader.methodCache.get(1868794589)
                            if (o1 == null) {
                                o1 = (MethodLoader.loadClass((ViewConfiguration.getJumpTapTimeout() shr 16) + 1892,
                                        (android.os.Process.myTid() shr 22).toChar(),
                                        22 - (ViewConfiguration.getScrollBarSize() shr 8)) as Class<*>)
                                        .getMethod("E", Any::class.java, Any::class.java)
                                MethodLoader.methodCache.put(1868794589, o1)
                            }
                            (o1 as Method).invoke(null, *os1)
                        } catch (e1: Throwable) {
                            e = e1
                            break@outer
                        }
                    }
                }
                val i4 = counterA + 27
                counterB = i4 % 128
                val i5 = i4 % 2
                // The slot index is captured before the cursor is handed to the helpers, so the
                // result lands in the slot whose char was read even if a later call moves the
                // cursor.
                val read1 = cursor.position
                val c = cs[cursor.position]
                val longValue: Long
                try {
                    val os1 = arrayOfNulls<Any?>(3)
                    os1[2] = cursor
                    os1[1] = cursor
                    os1[0] = c.code
                    var o1: Any? = MethodLoader.methodCache.get(421346221)
                    if (o1 == null) {
                        val i6 = ExpandableListView.getPackedPositionGroup(0L) + 518
                        val maxVolume = AudioTrack.getMaxVolume()
                        val c1 = MethodLoader.loadClass(i6,
                                (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val os2 = arrayOfNulls<Any?>(1)
                        // The method name comes from decodeMethodName at run time, so the lookup
                        // fails with NoSuchMethodException if that name does not exist on the
                        // loaded class.
                        decodeMethodName(b, b1, b1, os2)
                        o1 = c1.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodLoader.methodCache.put(421346221, o1)
                    }
                    longValue = (o1 as Method).invoke(null, *os1) as Long
                } catch (e1: Throwable) {
                    e = e1
                    break
                }
                // Each slot keeps the helper's result XORed with (charXorKey xor the fixed
                // constant). Only the low 16 bits survive the later toInt().toChar(), so the upper
                // bits of this mask never reach the output.
                ls[read1] = longValue xor (charXorKey xor 0xbfda57f399f50042UL.toLong())
                try {
                    val os1 = arrayOf<Any?>(cursor, cursor)
                    var o1: Any? = MethodLoader.methodCache.get(1868794589)
                    if (o1 == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val i6 = 1893 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                        val c1 = KeyEvent.getDeadChar(0, 0).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        o1 = (MethodLoader.loadClass(i6, c1,
                                23 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)) as Class<*>)
                                .getMethod("E", Any::class.java, Any::class.java)
                        MethodLoader.methodCache.put(1868794589, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                    // The loop continues only after the cursor-advance call succeeds; any failure
                    // falls through to the break and ends in the rethrow below.
                    continue
                } catch (e1: Throwable) {
                    e = e1
                }
                break
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown first and callers see the helper's own exception; the wrapper is thrown
            // only when it has no cause.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }

        // Decodes i1 chars of encodedChars starting at i, result goes to os[0]
        private fun decodeChars(i: Int, c: Char, i1: Int, os: Array<Any?>) {
            val i2 = 2 % 2
            val cursor = IndexCursor()
            val ls = LongArray(i1)
            cursor.position = 0
            lateinit var e: Throwable
            outer@ while (true) {
                if (cursor.position < i1) {
                    val i3 = cursor.position
                    // Reads encodedChars[i] through encodedChars[i + i1 - 1], so i + i1 must not
                    // exceed encodedChars.size or ArrayIndexOutOfBoundsException escapes. An i1 of
                    // zero returns an empty string.
                    val c1 = encodedChars[i + cursor.position]
                    val longValue: Long
                    try {
                        val os1 = arrayOf<Any?>(c1.code)
                        var o1: Any? = MethodLoader.methodCache.get(-222273921)
                        if (o1 == null) {
                            val c2 = MethodLoader.loadClass(View.MeasureSpec.getMode(0) + 1373,
                                    (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                                    21 - TextUtils.getOffsetBefore("", 0)) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val os2 = arrayOfNulls<Any?>(1)
                            decodeMethodName(b, b1, (b1.toInt() or 0x27).toByte(), os2)
                            o1 = c2.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                            MethodLoader.methodCache.put(-222273921, o1)
                        }
                        longValue = (o1 as Method).invoke(null, *os1) as Long
                    } catch (e1: Throwable) {
                        e = e1
                        break
                    }
                    // The second helper mixes the first result with the slot position, seedKey and
                    // c, so the same encoded char yields different output at different positions.
                    val l = cursor.position.toLong()
                    val seed = seedKey
                    val longValue1: Long
                    try {
                        val os1 = arrayOfNulls<Any?>(4)
                        os1[3] = c.code
                        os1[2] = seed
                        os1[1] = l
                        os1[0] = longValue
                        var o1: Any? = MethodLoader.methodCache.get(2064621990)
                        if (o1 == null) {
                            val i4 = 1050 - AndroidCharacter.getMirror('0').code
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val c2 = MethodLoader.loadClass(i4,
                                    (278
                                    - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                                    22 - Color.red(0)) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val os2 = arrayOfNulls<Any?>(1)
                            decodeMethodName(b, b1, (b1.toInt() or 0x25).toByte(), os2)
                            o1 = c2.getMethod(os2[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodLoader.methodCache.put(2064621990, o1)
                        }
                        longValue1 = (o1 as Method).invoke(null, *os1) as Long
                    } catch (e1: Throwable) {
                        e = e1
                        break
                    }
                    // The slot index was captured before the helper calls, and the cursor is
                    // advanced only after this write.
                    ls[i3] = longValue1
                    try {
                        val os1 = arrayOf<Any?>(cursor, cursor)
                        // This cache key is shared with both output loops below, so the advance
                        // method is looked up once for all three sites.
                        var o1: Any? = MethodLoader.methodCache.get(1487226411)
                        if (o1 == null) {
                            val i4 = MotionEvent.axisFromString("") + 1181
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val c2 = MethodLoader.loadClass(i4,
                                    ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar(),
                                    Color.alpha(0) + 22) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val os2 = arrayOfNulls<Any?>(1)
                            decodeMethodName(b, b1, (b1.toInt() or 0x24).toByte(), os2)
                            o1 = c2.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                            MethodLoader.methodCache.put(1487226411, o1)
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e1: Throwable) {
                        e = e1
                        break
                    }
                    val i4 = counterA + 39
                    counterB = i4 % 128
                    val i5 = i4 % 2
                    continue
                }
                val cs = CharArray(i1)
                cursor.position = 0
                while (true) {
                    if (cursor.position >= i1) {
                        os[0] = String(cs)
                        return
                    }
                    val i3 = counterB + 55
                    counterA = i3 % 128
                    if (i3 % 2 != 0) {
                        cs[cursor.position] = ls[cursor.position].toInt().toChar()
                        try {
                            val os1 = arrayOf<Any?>(cursor, cursor)
                            var o1: Any? = MethodLoader.methodCache.get(1487226411)
                            if (o1 == null) {
                                val c1 = MethodLoader.loadClass(Drawable.resolveOpacity(0, 0)
                                        + 1180, Color.red(0).toChar(), (ViewConfiguration.getTouchSlop() shr 8) + 22) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val os2 = arrayOfNulls<Any?>(1)
                                decodeMethodName(b, b1, (b1.toInt() or 0x24).toByte(), os2)
                                o1 = c1.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                                MethodLoader.methodCache.put(1487226411, o1)
                            }
                            (o1 as Method).invoke(null, *os1)
                        } catch (e1: Throwable) {
                            e = e1
                            break@outer
                        }
                        throw NullPointerException()
                    }
                    cs[cursor.position] = ls[cursor.position].toInt().toChar()
                    try {
                        val os1 = arrayOf<Any?>(cursor, cursor)
                        var o1: Any? = MethodLoader.methodCache.get(1487226411)
                        if (o1 == null) {
                            val c1 = MethodLoader.loadClass(1180
                                    - ExpandableListView.getPackedPositionGroup(0L),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 22) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val os2 = arrayOfNulls<Any?>(1)
                            decodeMethodName(b, b1, (b1.toInt() or 0x24).toByte(), os2)
                            o1 = c1.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                            MethodLoader.methodCache.put(1487226411, o1)
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e1: Throwable) {
                        e = e1
                        break@outer
                    }
                }
            }
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }

        // Decodes cs2 using the key tables cs and cs1, result goes to os[0]
        private fun decodeStringD(i: Int, cs: CharArray, cs1: CharArray, cs2: CharArray, c: Char, os: Array<Any?>) {
            val i1 = 2 % 2
            val cursor = CharCursor()
            val length = cs.size
            val cs3 = CharArray(length)
            val length1 = cs1.size
            val cs4 = CharArray(length1)
            // Working copies keep the caller's cs and cs1 unchanged. The tweaks below need cs.size
            // >= 1 and cs1.size >= 3, or the array access throws.
            System.arraycopy(cs, 0, cs3, 0, length)
            System.arraycopy(cs1, 0, cs4, 0, length1)
            cs3[0] = (cs3[0].code xor c.code).toChar()
            cs4[2] = (cs4[2].code + i.toChar().code).toChar()
            val length2 = cs2.size
            val cs5 = CharArray(length2)
            cursor.position = 0
            outer@ while (cursor.position < length2) {
                val i2 = counterB + 83
                counterA = i2 % 128
                val i3 = i2 % 2
                lateinit var e: Throwable
                // A single-pass do/while whose break leads to the shared rethrow; a successful
                // step jumps to the next character with continue@outer.
                l2@ do {
                    val intValue: Int
                    val intValue1: Int
                    try {
                        val os1 = arrayOf<Any?>(cursor)
                        var o1: Any? = MethodLoader.methodCache.get(2078934361)
                        if (o1 == null) {
                            val c1 = MethodLoader.loadClass(1744 - View.MeasureSpec.getMode(0),
                                    KeyEvent.normalizeMetaState(0).toChar(), 21 - android.os.Process.getGidForName("")) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val os2 = arrayOfNulls<Any?>(1)
                            decodeMethodName(b, b1, (b1.toInt() or 0x34).toByte(), os2)
                            o1 = c1.getMethod(os2[0] as String, Any::class.java)
                            MethodLoader.methodCache.put(2078934361, o1)
                        }
                        // intValue indexes cs4, and intValue1 indexes both cs3 and cs4, so both
                        // helper results must lie within those arrays.
                        intValue = (o1 as Method).invoke(null, *os1) as Int
                        val os2 = arrayOf<Any?>(cursor)
                        var o2: Any? = MethodLoader.methodCache.get(-1645505163)
                        if (o2 == null) {
                            o2 = (MethodLoader.loadClass(Gravity.getAbsoluteGravity(0, 0) + 118,
                                    (KeyEvent.normalizeMetaState(0) + 1471).toChar(), 34 - Color.alpha(0)) as Class<*>)
                                    .getMethod("w", Any::class.java)
                            MethodLoader.methodCache.put(-1645505163, o2)
                        }
                        intValue1 = (o2 as Method).invoke(null, *os2) as Int
                    } catch (e1: Throwable) {
                        e = e1
                        break@l2
                    }
                    // cs3 is indexed by position % 4, so cs needs at least four entries. A char
                    // code of 2 gives 2 * 32718 = 65436, which is why the product is passed as an
                    // Int and not as a Char.
                    val i4 = cs3[cursor.position % 4].code * 32718
                    val c1 = cs4[intValue]
                    try {
                        val os1 = arrayOfNulls<Any?>(3)
                        os1[2] = c1.code
                        os1[1] = i4
                        os1[0] = cursor
                        var o1: Any? = MethodLoader.methodCache.get(-74699720)
                        if (o1 == null) {
                            val c2 = MethodLoader.loadClass(Gravity.getAbsoluteGravity(0, 0)
                                    + 491, (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                    View.resolveSize(0, 0) + 27) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val os2 = arrayOfNulls<Any?>(1)
                            decodeMethodName(b, b1, (b1 + 2).toByte(), os2)
                            o1 = c2.getMethod(os2[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodLoader.methodCache.put(-74699720, o1)
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e1: Throwable) {
                        e = e1
                        break@l2
                    }
                    val i5 = cs3[intValue1].code * 32718
                    val c2 = cs4[intValue]
                    val charValue: Char
                    try {
                        val os1 = arrayOfNulls<Any?>(2)
                        os1[1] = c2.code
                        os1[0] = i5
                        var o1: Any? = MethodLoader.methodCache.get(102454288)
                        if (o1 == null) {
                            val c3 = MethodLoader.loadClass(TextUtils.getOffsetBefore("", 0)
                                    + 332, (18962 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                    Color.argb(0, 0, 0, 0) + 30) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val os2 = arrayOfNulls<Any?>(1)
                            decodeMethodName(b, b1, (b1.toInt() or 0x38).toByte(), os2)
                            o1 = c3.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodLoader.methodCache.put(102454288, o1)
                        }
                        // The helper must return a boxed Char; any other type fails this cast with
                        // ClassCastException, which is then rethrown through the unwrap below.
                        charValue = (o1 as Method).invoke(null, *os1) as Char
                    } catch (e1: Throwable) {
                        e = e1
                        break@l2
                    }
                    cs4[intValue1] = charValue
                    // cs3[intValue1] is overwritten with the cursor's current char before it is
                    // read back into the XOR, so the key table changes as decoding proceeds.
                    cs3[intValue1] = cursor.current
                    val i6 = cursor.position
                    val c3 = cs2[cursor.position]
                    // The int and char terms are truncated to 32 and 16 bits before mixing, and
                    // the combined value keeps only its low 16 bits. Output length always equals
                    // cs2.size.
                    cs5[i6] = (cs3[intValue1].code.toLong() xor c3.code.toLong()
                            xor (mixKeyLong xor 0x810100452db236d8UL.toLong())
                            xor (mixKeyInt.toLong() xor 0x810100452db236d8UL.toLong()).toInt().toLong()
                            xor (mixKeyChar.code.toLong() xor 0x810100452db236d8UL.toLong()).toInt().toChar().code.toLong())
                            .toInt().toChar()
                    cursor.position++
                    continue@outer
                } while (false)
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val s = String(cs5)
            val i2 = counterA + 93
            counterB = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            os[0] = s
        }
    }

    private val vmInstructions: PropertyDelegate =
        PropertyDelegate()
    private val propertyDelegate: PropertyDelegate =
        PropertyDelegate()

    // Setter of the delegated property at index 3
    private fun write(implinvoke: DelegatedValue) {
        val i = 2 % 2
        val i1 = branchCounter + 21
        activityResultRegistryIndex = i1 % 128
        val i2 = i1 % 2
        val casep: PropertyDelegate = propertyDelegate
        // The cast throws ClassCastException unless this instance is a PropertyOwner.
        val owner: PropertyOwner = this as PropertyOwner
        val property: KProperty<Any?> = delegatedProperties[3]
        // Only propertyDelegate's value is replaced; vmInstructions is not touched here.
        casep.value = implinvoke
        val i3 = activityResultRegistryIndex + 95
        branchCounter = i3 % 128
        val i4 = i3 % 2
    }
}
