package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.branedex.kmm.core.service.KmmKvaultServiceUtils
import com.branedex.prism1.phoenix.core.view.fragments.HelpFragment
import java.lang.reflect.Method
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import o.endCheck
import o.getActivityResultRegistry
import o.getAllSavedFilters
import o.transforms
import shared.ActivityCallbacks
import shared.AppLogger
import shared.CipherState
import o.DeleteEquipmentListUseCase
import o.GetPmTaskStepUseCase
import shared.HostCallbacks
import shared.IndirectCalls
import o.ReadingParams
import o.ReflectionCache
import o.ReportedByUserParams
import shared.ScreenCallbacks

abstract class BaseActivity : AppCompatActivity(), HelpFragment.HelpListener,
    ActivityCallbacks, ScreenCallbacks, DeleteEquipmentListUseCase, HostCallbacks,
    GetPmTaskStepUseCase {

    private var uiHelper: getAllSavedFilters? = null
    private val repositoryHolder: transforms
    private val serviceHolder: transforms
    private var intentLauncher: getActivityResultRegistry<Intent>? = null

    companion object {
        private var stateFlag: Boolean = false
        private var auxCounter: Int = 0
        private var auxResult: Int = 0
        private var branchResult: Int = 0
        private var branchCounter: Int = 0

        // Data and counters used by the string decoder below.
        private val methodNameData: ByteArray? = byteArrayOf()
        private var decodeSeed = 0
        private var decodeParity = 1
        private var cipherKeys: IntArray? = intArrayOf()

        fun resolvedString(): String {
            return IndirectCalls.call(
                arrayOfNulls<Any>(0), -1569997806, 1569997812,
                System.currentTimeMillis().toInt()
            ) as String
        }

        // Decodes a string packed as pairs of ints, using reflectively resolved round functions.
        private fun decodeString(length: Int, data: IntArray, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var keys = cipherKeys
            if (keys != null) {
                val counter = decodeSeed + 11
                decodeParity = counter % 128
                val count: Int
                val mapped: IntArray
                if (counter % 2 == 0) {
                    count = keys.size
                    mapped = IntArray(count)
                } else {
                    count = keys.size
                    mapped = IntArray(count)
                }
                for (i in 0 until count) {
                    val value = keys[i]
                    val converted = try {
                        val args = arrayOf<Any?>(value)
                        var method = ReflectionCache.methods.get(-790518499)
                        if (method == null) {
                            val classId = (ViewConfiguration.getEdgeSlop() shr 16) + 1530
                            val classKey = KeyEvent.normalizeMetaState(0).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val cls = ReflectionCache.loadClass(
                                classId, classKey,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 37
                            ) as Class<*>
                            val first = 0.toByte()
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toInt(), second.toInt(), (-second).toByte().toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-790518499, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = converted
                }
                keys = mapped
            }
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            var source = cipherKeys
            if (source != null) {
                val count = source.size
                val converted = IntArray(count)
                var i = 0
                while (i < count) {
                    val counter = decodeSeed + 49
                    decodeParity = counter % 128
                    val value = source[i]
                    val result = try {
                        val args = arrayOf<Any?>(value)
                        var method = ReflectionCache.methods.get(-790518499)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                Color.rgb(0, 0, 0) + 16778746,
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                37 - (ViewConfiguration.getScrollBarSize() shr 8)
                            ) as Class<*>
                            val first = 0.toByte()
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toInt(), second.toInt(), (-second).toByte().toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-790518499, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[i] = result
                    i++
                    val next = decodeParity + 125
                    decodeSeed = next % 128
                }
                val after = decodeSeed + 47
                decodeParity = after % 128
                source = converted
            }
            System.arraycopy(source, 0, roundKeys, 0, keyCount)
            state.index = 0
            while (state.index < data.size) {
                val counter = decodeSeed + 125
                decodeParity = counter % 128
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.toggleKeyOrder(roundKeys)
                var round = 0
                while (round < 16) {
                    val roundCounter = decodeSeed + 49
                    decodeParity = roundCounter % 128
                    if (roundCounter % 2 == 0) {
                        state.left = state.left xor roundKeys[round]
                        val mixed = CipherState.mix(state.left)
                        val result = try {
                            val args = arrayOf<Any?>(state, mixed, state, state)
                            var method = ReflectionCache.methods.get(448442984)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    TextUtils.indexOf("", '0', 0, 0) + 1059,
                                    KeyEvent.normalizeMetaState(0).toChar(),
                                    24 - KeyEvent.keyCodeFromString("")
                                ) as Class<*>
                                val first = 0.toByte()
                                val second = (first + 2).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(first.toInt(), second.toInt(), (second - 3).toByte().toShort(), name)
                                method = cls.getMethod(
                                    name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java
                                )
                                ReflectionCache.methods.put(448442984, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = result
                        round += 16
                        continue
                    }
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mix(state.left)
                    val result = try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method = ReflectionCache.methods.get(448442984)
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val cls = ReflectionCache.loadClass(
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 1057,
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 24
                            ) as Class<*>
                            val first = 0.toByte()
                            val second = (first + 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toInt(), second.toInt(), (second - 3).toByte().toShort(), name)
                            method = cls.getMethod(
                                name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java
                            )
                            ReflectionCache.methods.put(448442984, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                    round++
                }
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.toggleKeyOrder(roundKeys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-310164818)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val classId = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 1337
                        val classKey = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val cls = ReflectionCache.loadClass(
                            classId, classKey,
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 35
                        ) as Class<*>
                        val first = 0.toByte()
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toInt(), second.toInt(), (second - 1).toByte().toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-310164818, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars, 0, length)
        }

        // Builds a reflective method name from the packed byte data.
        private fun decodeMethodName(extent: Int, base: Int, start: Short, out: Array<Any?>) {
            var value = 111 - base
            var position = start + 4
            val source = methodNameData
            val doubled = extent * 2
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = -1
            if (source == null) {
                value = -value + position
                index = -1
            }
            while (true) {
                index++
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value = -source!![position] + value
            }
        }
    }

    fun performLogout(logoutFlag: Boolean) {
        setSessionActive(false)
        AppLogger.log("Log files cleared on clicking logout")
        clearSessionState()
        ReadingParams.reset()
        ReadingParams.setCurrentUser(null)
        ReadingParams.clearCache()
        ReadingParams.dispatch(
            arrayOf<Any?>(null), -1436002851, 1436002889,
            System.currentTimeMillis().toInt()
        )
        ReadingParams.setStoredValue(null)
        ReadingParams.applySelection(null)
        ReadingParams.applyFilter(null)
        lifecycleScope.launch(endCheck.IconCompatParcelizer() as CoroutineContext) {
            userRepository.logout()
            val keyLength = 3 - (ViewConfiguration.getScrollBarSize() shr 8)
            val encoded = intArrayOf(-437207185, 850067368)
            val keys = arrayOfNulls<String>(2)
            val decoded = arrayOfNulls<Any>(1)
            decodeString(keyLength, encoded, decoded)
            keys[0] = (decoded[0] as java.lang.String).intern()
            keys[1] = "Common"
            KmmKvaultServiceUtils.deleteKeys(keys.asList())
        }
        ReportedByUserParams.dispatch(
            arrayOf<Any?>(reportedByUserParams(), logoutFlag), -32994447,
            32994449,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951704).substring(0, 5)
                .length + 423309571
        )
        val counter = branchCounter + 13
        branchResult = counter % 128
        if (counter % 2 != 0) {
            val trap = 36 / 0
        }
    }
}
