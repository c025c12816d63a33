package com.branedex.prism1.phoenix.core.view.fragments

import android.media.AudioTrack
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import common.DecodeCursor
import common.DialogEvents
import common.FileItem
import common.ItemListController
import common.ItemSelectedListener
import common.LazyDependency
import common.ListFactory
import common.ReflectionCache
import common.ResultListener
import common.SelectionEvents
import common.ValueChangedListener

class CreateEquipmentFragment : BaseFragment(),
    SelectionEvents.Listener,
    ResultListener,
    DialogEvents.Callback,
    ItemSelectedListener,
    ValueChangedListener {
    private var pendingValue: String? = null
    /**
     * Set in onViewCreated before any other setup step runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dependency: LazyDependency
    private lateinit var entries: List<String>

    companion object {
        // The barcode may be null; onViewCreated only passes it on when it is non-null and
        // non-empty.
        fun newInstance(barcodeToAdd: String?): CreateEquipmentFragment {
            val fragment = CreateEquipmentFragment()
            val args = Bundle()
            // This key must match the one read back in onViewCreated, or the barcode is silently
            // ignored.
            args.putString("Barcode_To_Add", barcodeToAdd)
            fragment.arguments = args
            return fragment
        }

        // State used by the string decoders and the branch counters
        private var keyBase: Int = 0
        private var alphabet: CharArray? = null
        private var useCharInput: Boolean = false
        private var useByteInput: Boolean = false
        private var decodeCounter: Int = 0
        private var decodeToggle: Int = 0
        private var guardIndex: Int = 0
        private var guardSeed: Int = 0

        // Decodes a string from the alphabet, using bytes, chars or ints as indices, and stores it in out[0]
        private fun decodeBytes(
            bytes: ByteArray?,
            chars: CharArray?,
            offset: Int,
            ints: IntArray?,
            out: Array<Any?>
        ) {
            val baseParity = 2 % 2
            val cursor = DecodeCursor()
            var table: CharArray? = alphabet
            // When alphabet is null the table stays null, so any non-empty input then throws on
            // table!!. An empty input still yields an empty string.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (position in 0 until length) {
                    val next = decodeCounter + 49
                    // Both counters are kept modulo 128, so they always stay in 0..127.
                    decodeToggle = next % 128
                    val parity = next % 2
                    val character = table[position]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(character.code)
                        // The Method is resolved once per key and then reused from
                        // ReflectionCache.methodCache, so the class lookup below runs only on a
                        // cache miss.
                        var method = ReflectionCache.methodCache.get(-1317867712)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val classKey =
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 310
                            val classSeed =
                                ((ViewConfiguration.getLongPressTimeout() shr 16) + 26240).toChar()
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val owner = ReflectionCache.loadClass(
                                classKey, classSeed,
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 22
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), minusOne.toShort(), (minusOne.toInt() and 5).toByte(), nameHolder)
                            method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1317867712, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the callee's exception in InvocationTargetException.
                        // Rethrowing the cause surfaces the original exception, and the wrapper
                        // itself is thrown only when it has no cause.
                        throw e.cause ?: e
                    }
                    mapped[position] = charValue
                }
                table = mapped
            }
            val keyBaseValue = keyBase
            // The shift is recomputed from keyBase on every call, so changing keyBase changes
            // every string decoded afterwards.
            val shift: Int = try {
                val args = arrayOf<Any?>(keyBaseValue)
                var method = ReflectionCache.methodCache.get(-1101133625)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        android.os.Process.getGidForName("") + 1289,
                        (TextUtils.getOffsetBefore("", 0) + 13148).toChar(),
                        21 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    ) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), minusOne.toShort(), (minusOne.toInt() and 8).toByte(), nameHolder)
                    method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1101133625, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                cursor.length = bytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val next = decodeCounter + 97
                    decodeToggle = next % 128
                    if (next % 2 == 0) {
                        decoded[cursor.index] =
                            (table!![bytes[(cursor.length % 0) shl cursor.index] % offset].code ushr shift).toChar()
                        try {
                            // cursor.index is never incremented in this loop. It moves forward
                            // only through the call to "y", which receives the cursor.
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = ReflectionCache.methodCache.get(2051617730)
                            if (method == null) {
                                val classKey = TextUtils.getTrimmedLength("") + 228
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (ReflectionCache.loadClass(
                                    classKey,
                                    (14984 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
                                    KeyEvent.keyCodeFromString("") + 25
                                ) as Class<*>).getMethod("y", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(2051617730, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Input is read back to front. With 12 bytes, the first output char comes
                        // from bytes[11] and the last from bytes[0].
                        decoded[cursor.index] =
                            (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = ReflectionCache.methodCache.get(2051617730)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    228 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                    (14984 - TextUtils.getTrimmedLength("")).toChar(),
                                    View.combineMeasuredStates(0, 0) + 25
                                ) as Class<*>).getMethod("y", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(2051617730, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                out[0] = String(decoded)
                return
            }
            // The length and index are tracked in the shared cursor, so the reflected call below
            // sees the same state that this loop tests.
            if (useCharInput) {
                val next = decodeToggle + 113
                decodeCounter = next % 128
                val parity = next % 2
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (true) {
                    if (cursor.index >= cursor.length) {
                        out[0] = String(decoded)
                        return
                    }
                    val step = decodeToggle + 1
                    decodeCounter = step % 128
                    if (step % 2 != 0) {
                        decoded[cursor.index] =
                            (table!![chars[cursor.length % cursor.index].code shr offset].code % shift).toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = ReflectionCache.methodCache.get(2051617730)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    227 - KeyEvent.getModifierMetaStateMask().toByte(),
                                    (MotionEvent.axisFromString("") + 14985).toChar(),
                                    73 - AndroidCharacter.getMirror('0').code
                                ) as Class<*>).getMethod("y", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(2051617730, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[cursor.index] =
                            (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = ReflectionCache.methodCache.get(2051617730)
                            if (method == null) {
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                method = (ReflectionCache.loadClass(
                                    (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 227,
                                    ((ViewConfiguration.getTouchSlop() shr 8) + 14984).toChar(),
                                    25 - Gravity.getAbsoluteGravity(0, 0)
                                ) as Class<*>).getMethod("y", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(2051617730, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
            }
            // This is the fallback when neither flag is set. ints is read in reverse and offset is
            // subtracted before indexing. With 3 ints, output[0] comes from table[ints[2] -
            // offset], minus shift.
            cursor.length = ints!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            val next = decodeToggle + 43
            decodeCounter = next % 128
            val parity = next % 2
            while (cursor.index < cursor.length) {
                val step = decodeCounter + 45
                decodeToggle = step % 128
                val stepParity = step % 2
                decoded[cursor.index] =
                    (table!![ints[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                // Unlike the byte and char paths, this loop advances the index itself.
                cursor.index++
            }
            val result = String(decoded)
            val last = decodeCounter + 29
            decodeToggle = last % 128
            val lastParity = last % 2
            out[0] = result
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val baseParity = 2 % 2
        super.onViewCreated(view, savedInstanceState)
        // entries is replaced on every view creation, so nothing from a previous view survives.
        entries = ListFactory.newList() as List<String>
        invokeHidden(arrayOf<Any?>(this), -1897624339, 1897624348, System.identityHashCode(this))
        setupMenu()
        initSpinners()
        observeViewModel()
        ensureViewModelStore()
        // TextUtils.isEmpty is true for both null and "", so the barcode step runs only for a real
        // value.
        val barcodeArgs = arguments
        // Stays null unless the arguments bundle is present when the item is built below.
        var extraText: String? = null
        if (!TextUtils.isEmpty(barcodeArgs?.getString("Barcode_To_Add", null))) {
            val currentArgs = arguments
            if (currentArgs != null) {
                val barcode = currentArgs.getString("Barcode_To_Add", null)
                if (barcode != null) {
                    val next = guardSeed + 97
                    guardIndex = next % 128
                    if (next % 2 != 0) {
                        handleBarcode(barcode)
                        throw NullPointerException()
                    }
                    handleBarcode(barcode)
                }
            }
        }
        // One item is submitted only when the arguments hold a non-null value under the first
        // decoded key. Otherwise nothing is sent to the controller.
        if (arguments != null) {
            val checkArgs = arguments
            val checkValue: String?
            if (checkArgs != null) {
                val minVolume = AudioTrack.getMinVolume()
                val keyOffset = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                // The same key array is decoded again for primaryText, so editing one copy without
                // the other changes which entries are read.
                val key = charArrayOf(
                    '\u9b9d', '\uf404', '\u9bd3', '\u06dd', '\ud36b', '\u4442', '\u3664', '\u5119', '\u9c37',
                    '\u49dc', '\u866d', '\u3f70', '\u0e15', '\u7cf5', '\u4d59', '\uf24d', '\ufb39', '\ua7c1',
                    '\u7048'
                )
                val keyHolder = arrayOfNulls<Any>(1)
                decodeString(keyOffset, key, keyHolder)
                // The decoded key is interned before the lookup, and getString returns null when
                // the key is absent.
                checkValue = checkArgs.getString((keyHolder[0] as String).intern())
            } else {
                checkValue = null
            }
            if (checkValue != null) {
                val primaryArgs = arguments
                val primaryText: String?
                if (primaryArgs != null) {
                    val keyOffset = TextUtils.lastIndexOf("", '0', 0) + 1
                    val key = charArrayOf(
                        '\u9b9d', '\uf404', '\u9bd3', '\u06dd', '\ud36b', '\u4442', '\u3664', '\u5119',
                        '\u9c37', '\u49dc', '\u866d', '\u3f70', '\u0e15', '\u7cf5', '\u4d59', '\uf24d', '\ufb39',
                        '\ua7c1', '\u7048'
                    )
                    val keyHolder = arrayOfNulls<Any>(1)
                    decodeString(keyOffset, key, keyHolder)
                    primaryText = primaryArgs.getString((keyHolder[0] as String).intern())
                } else {
                    primaryText = null
                }
                val uriArgs = arguments
                val uri: Uri?
                if (uriArgs != null) {
                    // The guard counters are also kept modulo 128 and are shared across instances
                    // through the companion.
                    val next = guardIndex + 117
                    guardSeed = next % 128
                    val parity = next % 2
                    val keyOffset = TextUtils.indexOf("", '0') + 1
                    val key = charArrayOf('\u9750', '\uf851', '\u9725', '\u0a9f', '\uacce', '\u49df', '\u1352')
                    val keyHolder = arrayOfNulls<Any>(1)
                    decodeString(keyOffset, key, keyHolder)
                    val uriText = uriArgs.getString((keyHolder[0] as String).intern())
                    if (uriText != null) {
                        val step = guardIndex + 47
                        guardSeed = step % 128
                        val stepParity = step % 2
                        val sentinelOffset = android.os.Process.myPid() shr 22
                        val sentinelKey =
                            charArrayOf('\u5a75', '\u845e', '\u5a1b', '\u7697', '\u6c60', '\ua273', '\u8974', '\u7a2b')
                        val sentinelHolder = arrayOfNulls<Any>(1)
                        decodeString(sentinelOffset, sentinelKey, sentinelHolder)
                        // The URI stays null when the text is absent or equals the decoded
                        // sentinel string. Only other values are parsed.
                        if (uriText != (sentinelHolder[0] as String).intern()) {
                            val branch = guardIndex + 19
                            guardSeed = branch % 128
                            if (branch % 2 == 0) {
                                uri = Uri.parse(uriText)
                                val trap = 43 / 0
                            } else {
                                uri = Uri.parse(uriText)
                            }
                        } else {
                            uri = null
                        }
                    } else {
                        uri = null
                    }
                } else {
                    uri = null
                }
                val secondaryArgs = arguments
                val secondaryText: String?
                if (secondaryArgs != null) {
                    val next = guardSeed + 125
                    guardIndex = next % 128
                    if (next % 2 != 0) {
                        val key = byteArrayOf(-110, -120, -115, -123, -117, -127, -124, -119, -122, -111, -124, -117)
                        val keyOffset = ExpandableListView.getPackedPositionChild(0L) * 108
                        val keyHolder = arrayOfNulls<Any>(1)
                        decodeBytes(key, null, keyOffset, null, keyHolder)
                        secondaryText = secondaryArgs.getString((keyHolder[0] as String).intern())
                    } else {
                        val key = byteArrayOf(-110, -120, -115, -123, -117, -127, -124, -119, -122, -111, -124, -117)
                        val keyOffset = 126 - ExpandableListView.getPackedPositionChild(0L)
                        val keyHolder = arrayOfNulls<Any>(1)
                        decodeBytes(key, null, keyOffset, null, keyHolder)
                        secondaryText = secondaryArgs.getString((keyHolder[0] as String).intern())
                    }
                } else {
                    val next = guardIndex + 83
                    guardSeed = next % 128
                    val parity = next % 2
                    secondaryText = null
                }
                val extraArgs = arguments
                if (extraArgs != null) {
                    val next = guardIndex + 95
                    guardSeed = next % 128
                    val parity = next % 2
                    val key = byteArrayOf(-122, -111, -124, -110, -122, -126, -115, -109)
                    val uptimeMillis = SystemClock.uptimeMillis()
                    // SystemClock.uptimeMillis is positive once the device has booted, so this
                    // normally gives 128 - 1 = 127.
                    val keyOffset = 128 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                    val keyHolder = arrayOfNulls<Any>(1)
                    decodeBytes(key, null, keyOffset, null, keyHolder)
                    extraText = extraArgs.getString((keyHolder[0] as String).intern())
                }
                // The controller comes from a reflected call on this fragment and is cast
                // directly, so any other return type throws ClassCastException.
                val controller = invokeHidden(
                    arrayOf<Any?>(this),
                    -84044775, 84044781, System.identityHashCode(this)
                ) as ItemListController
                // This always holds exactly one FileItem. Any of its four fields may be null when
                // the matching argument is absent.
                val list = listOf(
                    FileItem(
                        primaryText, uri, secondaryText, extraText
                    )
                )
                ItemListController.submitItems(controller, list)
            }
        }
    }
}
