package com.branedex.prism1.phoenix.core.inspection.view

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.TextView
import com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment.QuestionBottomListFragment
import com.branedex.prism1.phoenix.core.view.activities.TaskDetailActivity
import java.lang.reflect.Method
import shared.ArrayCursor
import shared.IndexHolder
import o.ReflectionCache
import shared.ScreenCallbacks
import shared.ScreenContract
import shared.ViewGroupChildren

class InspectionDetailsActivity : TaskDetailActivity(), ScreenContract, ScreenCallbacks {
    private var actionButton: ImageButton? = null
    private var titleView: TextView? = null
    private var bottomListFragment: QuestionBottomListFragment? = null
    private var popupWindow: PopupWindow? = null
    private var container: ViewGroup? = null

    companion object {
        private var cipherCharsB: CharArray? = null

        // Assigned in the companion's initializer.
        private val keySeed: Int

        private var cursorA: Int = 0
        private var cursorB: Int = 0

        private var cursorC: Int = 0

        private var cursorD: Int = 0

        private var cipherCharsA: CharArray? = null
        private var offsetSeed: Int = 0
        private var modeFlagA: Boolean = false
        private var modeFlagB: Boolean = false

        private fun addConfigurationListener(os: Array<Any?>): Any? {
            // os[0] must be this activity, or the cast throws ClassCastException. The method
            // always returns null.
            val activity: InspectionDetailsActivity = os[0] as InspectionDetailsActivity
            val b: Int = 2 % 2
            val varB: Int = cursorC + 115
            // The % 128 keeps cursorD within 0..127 as long as cursorC is non-negative. The same
            // rule holds for every cursor update in this class.
            cursorD = varB % 128
            val c: Int = varB % 2
            activity.addOnConfigurationChangedListener()
            val varA = cursorC + 47
            cursorD = varA % 128
            val d: Int = varA % 2
            return null
        }

        /** Decodes a string from [cipherCharsA], reading the indices of one of the three given arrays backwards. */
        private fun decryptStringA(
            keyBytes: CharArray?,
            keyOffset: Int,
            cipherBytes: ByteArray?,
            modeInts: IntArray?,
            outputString: Array<Any?>?
        ) {
            val unused: Int = 2 % 2
            val config = ArrayCursor()
            // Only the local copy is replaced by the translated table, and cipherCharsA itself is
            // left as is. So the per-char translation runs again on every call. When the table is
            // null this step is skipped.
            var cipherCharsA1 = cipherCharsA
            if (cipherCharsA1 != null) {
                val thisA = cursorA + 53
                cursorB = thisA % 128
                val a = thisA % 2
                val cipherCharsASize = cipherCharsA1.size
                val cipherCharsADecrypt = CharArray(cipherCharsASize)
                for (i in 0 until cipherCharsASize) {
                    val cipherCharA = cipherCharsA1[i]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(cipherCharA.code)
                        // The Method is cached under a fixed integer key. Once stored, later calls
                        // skip the class load and name decoding. Each call site needs its own key,
                        // because two sites sharing a key would share one Method.
                        var method: Any? = ReflectionCache.methods.get(-1317867712)
                        if (method == null) {
                            // The loader arguments are computed from platform calls on empty or
                            // zero inputs. Replacing any of these calls changes which class is
                            // loaded.
                            val classId = KeyEvent.normalizeMetaState(0) + 311
                            val classKey = (26239 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val loadedClass = ReflectionCache.loadClass(
                                classId, classKey,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 20
                            ) as Class<*>
                            // Every lookup decodes its method name from the low byte of keySeed.
                            // Only the third argument differs between call sites.
                            val seedByte = keySeed.toByte()
                            val seedByte1 = seedByte
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(seedByte, seedByte1.toInt(), (seedByte1 + 3).toByte().toInt(), nameOut)
                            method = loadedClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1317867712, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause so callers see the exception thrown inside the
                        // invoked method rather than the reflective wrapper around it. With no
                        // cause, the original throwable is rethrown unchanged.
                        throw e.cause ?: e
                    }
                    cipherCharsADecrypt[i] = charValue
                }
                val thisB = cursorB + 53
                cursorA = thisB % 128
                val b = thisB % 2
                cipherCharsA1 = cipherCharsADecrypt
            }
            val seed = offsetSeed
            val cipherOffset: Int
            try {
                val args = arrayOf<Any?>(seed)
                var method: Any? = ReflectionCache.methods.get(-1101133625)
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val loadedClass = ReflectionCache.loadClass(
                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1287,
                        (13148 - Color.alpha(0)).toChar(),
                        TextUtils.getCapsMode("", 0, 0) + 21
                    ) as Class<*>
                    val seedByte = keySeed.toByte()
                    val seedByte1 = seedByte
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(seedByte, seedByte1.toInt(), seedByte1.toInt(), nameOut)
                    method = loadedClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1101133625, method)
                }
                // The method is cached, but the offset is recomputed from offsetSeed on every
                // call.
                cipherOffset = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The modes are checked in a fixed order: modeFlagB, then modeFlagA, then the modeInts
            // path. Each path needs its own input to be non-null (cipherBytes, keyBytes or
            // modeInts), or the !! throws NullPointerException.
            if (modeFlagB) {
                config.length = cipherBytes!!.size
                val keyCharsB = CharArray(config.length)
                config.index = 0
                while (config.index < config.length) {
                    // Each output char is read from the translated table at a reversed byte index.
                    // With three bytes, position 0 reads cipherBytes[2] and position 2 reads
                    // cipherBytes[0]. Then keyOffset is added to the index and cipherOffset is
                    // subtracted from the char.
                    keyCharsB[config.index] = (cipherCharsA1!![cipherBytes[config.length - 1 - config.index] +
                            keyOffset].code - cipherOffset).toChar()
                    try {
                        // Nothing else in this loop changes config.index, so the loop only ends
                        // through this call's effect on config.
                        val args = arrayOf<Any?>(config, config)
                        var method: Any? = ReflectionCache.methods.get(2051617730)
                        if (method == null) {
                            val classId = 228 - (KeyEvent.getMaxKeyCode() shr 16)
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.loadClass(
                                classId,
                                (14984 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                                24 - TextUtils.indexOf("", '0', 0, 0)
                            ) as Class<*>).getMethod("y", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(2051617730, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The result is returned through outputString[0], so callers must pass a non-null
                // array with at least one slot.
                outputString!![0] = String(keyCharsB)
                return
            }
            if (modeFlagA) {
                val thisA = cursorA + 21
                cursorB = thisA % 128
                val keyCharsA1: CharArray
                if (thisA % 2 == 0) {
                    config.length = keyBytes!!.size
                    keyCharsA1 = CharArray(config.length)
                    config.index = 1
                } else {
                    config.length = keyBytes!!.size
                    keyCharsA1 = CharArray(config.length)
                    config.index = 0
                }
                while (config.index < config.length) {
                    val thisB = cursorB + 17
                    cursorA = thisB % 128
                    if (thisB % 2 != 0) {
                        keyCharsA1[config.index] = (cipherCharsA1!![keyBytes[(config.length - 1) *
                                config.index].code ushr keyOffset].code ushr cipherOffset).toChar()
                        try {
                            val args = arrayOf<Any?>(config, config)
                            var method: Any? = ReflectionCache.methods.get(2051617730)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    228 - View.resolveSize(0, 0),
                                    (14984 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                    View.MeasureSpec.getMode(0) + 25
                                ) as Class<*>).getMethod("y", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(2051617730, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // The index is reversed, keyOffset is subtracted from the byte's char
                        // code, and cipherOffset is subtracted from the table char.
                        keyCharsA1[config.index] = (cipherCharsA1!![keyBytes[config.length - 1 -
                                config.index].code - keyOffset].code - cipherOffset).toChar()
                        try {
                            val args = arrayOf<Any?>(config, config)
                            var method: Any? = ReflectionCache.methods.get(2051617730)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    View.resolveSize(0, 0) + 228,
                                    (14984 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                    View.resolveSizeAndState(0, 0, 0) + 25
                                ) as Class<*>).getMethod("y", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(2051617730, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                outputString!![0] = String(keyCharsA1)
                return
            }
            var nextIndex = 0
            config.length = modeInts!!.size
            val keyCharsADefault = CharArray(config.length)
            while (true) {
                config.index = nextIndex
                if (config.index >= config.length) {
                    break
                }
                val thisA = cursorB + 9
                cursorA = thisA % 128
                if (thisA % 2 != 0) {
                    keyCharsADefault[config.index] = (cipherCharsA1!![modeInts[config.length % 0 -
                            config.index] shr keyOffset].code % cipherOffset).toChar()
                    nextIndex = config.index
                    continue
                }
                // The modeInts index is reversed and lowered by keyOffset, then cipherOffset is
                // subtracted from the table char.
                keyCharsADefault[config.index] = (cipherCharsA1!![modeInts[config.length - 1 -
                        config.index] - keyOffset].code - cipherOffset).toChar()
                nextIndex = config.index + 1
            }
            outputString!![0] = String(keyCharsADefault)
        }

        /** Decodes a slice of [cipherCharsB], optionally chained, rotated, reversed and shifted. */
        private fun decryptStringB(
            cipherBytesB: ByteArray?,
            keyInts: IntArray,
            modeFlagB: Boolean,
            outputString: Array<Any?>?
        ) {
            val unused: Int = 2 % 2
            val config = IndexHolder()
            // keyInts must hold at least four values: start in the table, length, shift, and
            // rotation. Fewer throws ArrayIndexOutOfBoundsException.
            val keyInt0 = keyInts[0]
            val keyInt1 = keyInts[1]
            val keyInt2 = keyInts[2]
            val keyInt3 = keyInts[3]
            var cipherCharsB1 = cipherCharsB
            if (cipherCharsB1 != null) {
                val thisA = cursorA + 33
                cursorB = thisA % 128
                val a = thisA % 2
                val cipherCharsBSize = cipherCharsB1.size
                val cipherCharsBDecrypt = CharArray(cipherCharsBSize)
                for (i in 0 until cipherCharsBSize) {
                    val cipherCharB = cipherCharsB1[i]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(cipherCharB.code)
                        var method: Any? = ReflectionCache.methods.get(-480715033)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val loadedClass = ReflectionCache.loadClass(
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 625,
                                (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                22 - android.os.Process.getGidForName("")
                            ) as Class<*>
                            val seedByte = keySeed.toByte()
                            val seedByte1 = seedByte
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(seedByte, seedByte1.toInt(), (seedByte1.toInt() or 0x11).toByte().toInt(), nameOut)
                            method = loadedClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-480715033, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cipherCharsBDecrypt[i] = charValue
                }
                cipherCharsB1 = cipherCharsBDecrypt
            }
            var chars = CharArray(keyInt1)
            // This copies keyInt1 chars starting at keyInt0. For example, keyInt0 = 5 and keyInt1
            // = 3 copy table[5], [6] and [7]. The range must lie inside the table, or arraycopy
            // throws.
            System.arraycopy(cipherCharsB1, keyInt0, chars, 0, keyInt1)
            if (cipherBytesB != null) {
                val keyCharsB = CharArray(keyInt1)
                config.index = 0
                var charB = '\u0000'
                while (config.index < keyInt1) {
                    if (cipherBytesB[config.index].toInt() == 1) {
                        val position = config.index
                        val current = chars[config.index]
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = charB.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.methods.get(127792138)
                            if (method == null) {
                                val loadedClass = ReflectionCache.loadClass(
                                    1160 - View.resolveSizeAndState(0, 0, 0),
                                    ((ViewConfiguration.getScrollBarSize() shr 8) + 63950).toChar(),
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 20
                                ) as Class<*>
                                val seedByte = keySeed.toByte()
                                val seedByte1 = seedByte
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(seedByte, seedByte1.toInt(), (seedByte1.toInt() or 0x10).toByte().toInt(), nameOut)
                                method = loadedClass.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(127792138, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        keyCharsB[position] = charValue
                    } else {
                        val position = config.index
                        val current = chars[config.index]
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = charB.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.methods.get(1678834727)
                            if (method == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val loadedClass = ReflectionCache.loadClass(
                                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1467,
                                    (-16738767 - Color.rgb(0, 0, 0)).toChar(),
                                    ImageFormat.getBitsPerPixel(0) + 48
                                ) as Class<*>
                                val seedByte = keySeed.toByte()
                                val seedByte1 = seedByte
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(seedByte, seedByte1.toInt(), (seedByte1.toInt() or 0xb).toByte().toInt(), nameOut)
                                method = loadedClass.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1678834727, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        keyCharsB[position] = charValue
                    }
                    // charB must be taken from the char just written, before moving on, because
                    // the next position is chained on it.
                    charB = keyCharsB[config.index]
                    try {
                        val args = arrayOf<Any?>(config, config)
                        var method: Any? = ReflectionCache.methods.get(-649221221)
                        if (method == null) {
                            val loadedClass = ReflectionCache.loadClass(
                                452 - ExpandableListView.getPackedPositionGroup(0L),
                                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                20 - TextUtils.getOffsetBefore("", 0)
                            ) as Class<*>
                            val seedByte = keySeed.toByte()
                            val seedByte1 = seedByte
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(seedByte, seedByte1.toInt(), (seedByte1.toInt() or 9).toByte().toInt(), nameOut)
                            method = loadedClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-649221221, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = keyCharsB
            }
            var startIndex: Int
            // This rotates left by keyInt3. With keyInt1 = 5 and keyInt3 = 2, "abcde" becomes
            // "cdeab". keyInt3 must not exceed keyInt1, or split goes negative and arraycopy
            // throws.
            if (keyInt3 > 0) {
                val cipherCharsBCopy = CharArray(keyInt1)
                startIndex = 0
                System.arraycopy(chars, 0, cipherCharsBCopy, 0, keyInt1)
                val split = keyInt1 - keyInt3
                // The work copy is needed because source and target would otherwise overlap in
                // chars.
                System.arraycopy(cipherCharsBCopy, 0, chars, split, keyInt3)
                System.arraycopy(cipherCharsBCopy, keyInt3, chars, 0, split)
            } else {
                startIndex = 0
            }
            // This is the parameter, which shadows the companion field of the same name. The field
            // is not consulted here.
            if (modeFlagB) {
                val charsReverse = CharArray(keyInt1)
                while (true) {
                    config.index = startIndex
                    if (config.index >= keyInt1) {
                        break
                    }
                    val thisA = cursorB + 103
                    cursorA = thisA % 128
                    if (thisA % 2 != 0) {
                        charsReverse[config.index] = chars[config.index * keyInt1]
                        startIndex = config.index
                        continue
                    }
                    // Position i takes the char at keyInt1 - 1 - i. With length 4, index 0 reads 3
                    // and index 3 reads 0.
                    charsReverse[config.index] = chars[keyInt1 - config.index - 1]
                    startIndex = config.index + 1
                }
                chars = charsReverse
            }
            // keyInts[2] is the same value as keyInt2. Each char code is lowered by it, so 'd'
            // (100) with a shift of 3 becomes 'a' (97).
            if (keyInt2 > 0) {
                val thisA = cursorB + 75
                cursorA = thisA % 128
                val a = thisA % 2
                var nextIndex = 0
                while (true) {
                    config.index = nextIndex
                    if (config.index >= keyInt1) {
                        break
                    }
                    chars[config.index] = (chars[config.index].code - keyInts[2]).toChar()
                    nextIndex = config.index + 1
                }
            }
            outputString!![0] = String(chars)
        }
    }

    override fun onDestroy() {
        val unused: Int = 2 % 2
        // super.onDestroy() runs first, and the references are cleared afterwards. That way the
        // destroyed activity no longer holds its button, popup, title view or fragment.
        super.onDestroy()
        actionButton = null
        popupWindow = null
        titleView = null
        bottomListFragment = null
        val group = container
        if (group != null) {
            // This only covers direct children of container. A nested view keeps its click
            // listener.
            val iterator = ViewGroupChildren(group).iterator()
            while (iterator.hasNext()) {
                val thisA = cursorC + 75
                cursorD = thisA % 128
                val a = thisA % 2
                (iterator.next() as View).setOnClickListener(null)
                val thisB = cursorD + 39
                cursorC = thisB % 128
                val b = thisB % 2
            }
        }
        // container is cleared last, because the loop above still reads it through group.
        container = null
    }
}
