package com.branedex.prism1.phoenix.core.view.activities

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.branedex.prism1.phoenix.core.view.fragments.EmailLoginFragment
import com.branedex.prism1.phoenix.core.view.fragments.RegionsFragment
import com.branedex.prism1.phoenix.core.view.fragments.ResetPasswordFragment
import com.branedex.prism1.phoenix.core.view.fragments.WebViewFragment
import java.lang.reflect.Method
import o.ActivityScopedDelegate
import o.LoginResultCallback
import o.MixCipherState
import o.ReflectionCache
import o.ResultContracts
import o.ResultLauncher
import o.ShiftCipherState

/**
 * Hosts the login fragments and implements each fragment's listener, so the fragments report back
 * to this activity.
 */
class LoginMainActivity : BaseActivity(),
    WebViewFragment.WebViewListener, RegionsFragment.RegionsListener, EmailLoginFragment.EmailLoginListener, ResetPasswordFragment.ResetPasswordListener {

    private var emailFragment: EmailLoginFragment? = null

    private val useCase = ActivityScopedDelegate(this)

    /**
     * Registered while the activity is constructed, because AndroidX only accepts result
     * registrations before the activity is started.
     */
    private val activityResultLauncher: ResultLauncher<String> =
        registerForActivityResult(ResultContracts.StringContract(), LoginResultCallback())

    companion object {
        // Companion fields are process-wide and shared by every instance of this activity.
        private var shiftKey: Int = 0
        private var mixKeyLong: Long = 0L
        private var mixKeyChar: Char = '\u0000'
        private var mixKeyInt: Int = 0
        private var cipherTick: Int = 0
        private var cipherTock: Int = 0
        private var accessorTick: Int = 0
        private var accessorTock: Int = 0

        // Opens the email login on the given activity from outside its private scope.
        @JvmStatic
        fun openEmailLogin(activity: LoginMainActivity) {
            val parity = 2 % 2
            val tick = accessorTock + 103
            // The result is always in 0..127; with accessorTock at 0 it becomes 103.
            accessorTick = tick % 128
            val odd = tick % 2
            activity.showEmailLogin()
            if (odd != 0) {
                val crash = 7 / 0
            }
        }

        // Decodes a string by shifting each char through a reflected key step,
        // then rotating and optionally reversing the result.
        private fun decodeShifted(
            offset: Int,
            length: Int,
            reverse: Boolean,
            rotation: Int,
            input: CharArray,
            out: Array<Any?>
        ) {
            val parity = 2 % 2
            val state = ShiftCipherState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index]
                // The first step adds offset to the char code; for example, offset 3 turns 'a'
                // (97) into 'd' (100) before the keyed step replaces it.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encoded = result[position]
                val key = shiftKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = encoded.code
                    // Cached under a fixed key, so the reflective lookup runs only on the first
                    // miss in the process and later characters reuse the Method.
                    var method = ReflectionCache.methodCache.get(-398871381)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            1201 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (7756 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 23
                        ) as Class<*>
                        val marker: Byte = -1
                        val base = (marker + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decryptStringC(marker.toInt(), base.toInt(), (base.toInt() or 0x1b).toByte(), name)
                        // The looked-up method takes two ints and must return a Char, or the cast
                        // below fails.
                        method = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache.put(-398871381, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception, so the cause is rethrown to surface
                    // the real error; if there is no cause, the original is rethrown.
                    throw e.cause ?: e
                }
                result[position] = decoded
                try {
                    // The loop body never increments state.index itself, so the loop only ends
                    // because this call changes it.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(-468498406)
                    if (method == null) {
                        val classId = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 3251
                        val classKey = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.loadClass(
                            classId,
                            classKey,
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 19
                        ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-468498406, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This rotates left by rotation and requires rotation <= length, or arraycopy throws.
            // For "abcde" with rotation 2, the result is "cdeab". Zero or negative values skip the
            // rotation.
            if (rotation > 0) {
                val tick = cipherTick + 59
                cipherTock = tick % 128
                val odd = tick % 2
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversing runs after rotation, so the two steps do not commute. "cdeab" reversed
            // gives "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val tock = cipherTock + 61
                    cipherTick = tock % 128
                    val odd = tock % 2
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        // As in the first loop, only this call moves state.index forward.
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(-468498406)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.loadClass(
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 3251,
                                (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 20
                            ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-468498406, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            // The decoded text comes back through out[0], since the function returns nothing.
            out[0] = String(result)
        }

        // Decodes a string by mixing each char with a rolling seed and table,
        // stepped through reflected key functions.
        private fun decodeMixed(
            seed: CharArray,
            input: CharArray,
            tableOffset: Int,
            seedMask: Char,
            table: CharArray,
            out: Array<Any?>
        ) {
            val parity = 2 % 2
            val state = MixCipherState()
            val seedLength = seed.size
            val seedCopy = CharArray(seedLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            // Both arrays are copied first, so the caller's seed and table are never changed by
            // the in-place updates below.
            System.arraycopy(seed, 0, seedCopy, 0, seedLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            seedCopy[0] = (seedCopy[0].code xor seedMask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + tableOffset).toChar()
            val inputLength = input.size
            val output = CharArray(inputLength)
            state.index = 0
            while (state.index < inputLength) {
                val tick = cipherTick + 3
                cipherTock = tick % 128
                val odd = tick % 2
                val first = try {
                    var method = ReflectionCache.methodCache.get(2078934361)
                    if (method == null) {
                        val classId = Color.green(0) + 1744
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val owner = ReflectionCache.loadClass(
                            classId,
                            (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 23
                        ) as Class<*>
                        val marker: Byte = -1
                        val base = (marker + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decryptStringC(marker.toInt(), base.toInt(), (base.toInt() or 0x1a).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(2078934361, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methodCache.get(-1645505163)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val classId = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 117
                        val classKey = (KeyEvent.getModifierMetaStateMask().toByte() + 1472).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.loadClass(
                            classId,
                            classKey,
                            35 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        ) as Class<*>).getMethod("w", Any::class.java)
                        ReflectionCache.methodCache.put(-1645505163, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // state.index % 4 reads seed positions 0..3, so the seed must hold at least 4
                // chars. For example, index 6 reads seedCopy[2].
                val seedKey = seedCopy[state.index % 4].code * 32718
                // first, from the reflected call, indexes the table and must be below its size.
                val tableChar = tableCopy[first]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = tableChar.code
                    args[1] = seedKey
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(-74699720)
                    if (method == null) {
                        val classId = 491 - KeyEvent.normalizeMetaState(0)
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val owner = ReflectionCache.loadClass(
                            classId,
                            (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                            27 - TextUtils.getCapsMode("", 0, 0)
                        ) as Class<*>
                        val marker: Byte = -1
                        val base = (marker + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decryptStringC(marker.toInt(), base.toInt(), (base + 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache.put(-74699720, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixKey = seedCopy[second].code * 32718
                val mixChar = tableCopy[first]
                val mixed = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = mixChar.code
                    args[0] = mixKey
                    var method = ReflectionCache.methodCache.get(102454288)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            332 - KeyEvent.getDeadChar(0, 0),
                            (Process.getGidForName("") + 18963).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 30
                        ) as Class<*>
                        val marker: Byte = -1
                        val base = (marker + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decryptStringC(marker.toInt(), base.toInt(), (base.toInt() or 0x1c).toByte(), name)
                        method = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache.put(102454288, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // These write-backs feed the next iteration, so each output char depends on every
                // earlier one. Reordering or batching the loop changes the result.
                tableCopy[second] = mixed
                seedCopy[second] = state.nextSeed
                // The long expression is truncated by toInt().toChar(), so only its low 16 bits
                // reach the output char.
                output[state.index] = ((input[state.index].code xor seedCopy[second].code).toLong() xor
                        (mixKeyLong xor -0x7efeffbad24dc928L) xor
                        (mixKeyInt.toLong() xor -0x7efeffbad24dc928L).toInt().toLong() xor
                        (mixKeyChar.code.toLong() xor -0x7efeffbad24dc928L).toInt().toChar().code.toLong()).toInt().toChar()
                // Unlike decodeShifted, this loop advances its own index here.
                state.index++
                val tock = cipherTock + 55
                cipherTick = tock % 128
                val oddTock = tock % 2
            }
            out[0] = String(output)
        }
    }
}
