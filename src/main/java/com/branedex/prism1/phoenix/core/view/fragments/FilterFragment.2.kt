package com.branedex.prism1.phoenix.core.view.fragments

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration

import com.branedex.kmm.common.sort.SortOrder
import com.branedex.kmm.core.interfaces.data.AssetType
import com.branedex.prism1.phoenix.core.view.widgets.CategoryFilterButton
import com.branedex.prism1.phoenix.core.view.widgets.SortByFilterButton
import com.branedex.prism1.phoenix.core.view.widgets.StatusFilterButton
import com.google.android.material.button.MaterialButtonToggleGroup

import java.lang.reflect.Method
import java.util.ArrayList
import kotlin.jvm.functions.Function0
import kotlin.reflect.KProperty
import o.AssetStatus
import o.CipherState
import o.EmptyLists
import o.FilterCallbacks
import o.FilterViewModel
import o.HostDelegate
import o.Lazies
import o.LazyMode
import o.LazyValue
import o.ModelHost
import o.ModelHostSource
import o.ReflectionCache

class FilterFragment : BaseFragment(), FilterCallbacks, AllAssigneesFragment.Listener,
    StatusFilterButton.Listener, SortByFilterButton.Listener {

    private var currentText: String? = null
    private val viewModelLazy: LazyValue
    private val hostDelegate: HostDelegate<*>

    init {
        val owner = this as ModelHost
        val ownerProducer = `FilterFragment$9`(owner) as Function0<ModelHostSource>
        viewModelLazy = Lazies.create(LazyMode.NONE, `FilterFragment$13`(owner, ownerProducer) as Function0<*>)
        hostDelegate = HostDelegate<Any>(owner, null)
    }

    private var firstLoad: Boolean = true

    // Presentation
    private val categoryButtons: ArrayList<CategoryFilterButton> = ArrayList()

    // Data
    private var assetTypeIds: List<String> = EmptyLists.EMPTY as List<String>
    private var assetTypes: List<AssetType> = EmptyLists.EMPTY as List<AssetType>

    private val statusCheckedListener: MaterialButtonToggleGroup.OnButtonCheckedListener =
        MaterialButtonToggleGroup.OnButtonCheckedListener { _, checkedId, isChecked ->
            if (!isChecked) return@OnButtonCheckedListener

            when (checkedId) {
                2131361873 -> AssetStatus.Active
                2131362336 -> AssetStatus.Decommissioned
                2131362680 -> AssetStatus.Inactive
                else -> null
            }?.let {
                (dispatch(arrayOf<Any?>(this@FilterFragment), 389883488, -389883479,
                    System.currentTimeMillis().toInt()) as FilterViewModel).setStatus(it.value())
            }
        }

    private val sortCheckedListener: MaterialButtonToggleGroup.OnButtonCheckedListener =
        MaterialButtonToggleGroup.OnButtonCheckedListener { _, checkedId, isChecked ->
            if (!isChecked) return@OnButtonCheckedListener

            when (checkedId) {
                2131361952 -> SortOrder.ASCENDING
                2131362344 -> SortOrder.DESCENDING
                else -> null
            }?.let {
                val viewModel = dispatch(arrayOf<Any?>(this@FilterFragment), 389883488, -389883479,
                    System.currentTimeMillis().toInt()) as FilterViewModel
                viewModel.filter.setSortOrder(it.name)
            }
        }

    companion object {
        private var cachedKeys: IntArray? = null
        private val stringKey = byteArrayOf()

        // Control-flow counters updated alongside the decoding loops
        private var counterPrimary: Int = 0
        private var altSeedCounter: Int = 0
        private var delegatedProperties: Array<KProperty<Any?>>? = null

        /**
         * Decrypts pairs of ints from [encrypted] block by block with the cached round keys and
         * stores the first [length] chars as a string in out[0]. The round helpers are looked up
         * reflectively and cached in [ReflectionCache.methods].
         */
        private fun decryptString(length: Int, encrypted: IntArray, out: Array<Any?>) {
            val unusedRemainder = 2 % 2
            val state = CipherState()
            val block = CharArray(4)
            val result = CharArray(encrypted.size * 2)
            var keys = cachedKeys
            if (keys != null) {
                val step = altSeedCounter + 121
                counterPrimary = step % 128
                val keyCount: Int
                val resolved: IntArray
                if (step % 2 != 0) {
                    keyCount = keys.size
                    resolved = IntArray(keyCount)
                } else {
                    keyCount = keys.size
                    resolved = IntArray(keyCount)
                }
                var index = 0
                while (index < keyCount) {
                    val key = keys[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.methods.get(-790518499)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(Color.blue(0) + 1530,
                                (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                37 - (ViewConfiguration.getTouchSlop() shr 8)) as Class<*>
                            val seed = stringKey[2]
                            val seedMinusOne = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeStringE(seedMinusOne.toInt(), seedMinusOne.toShort(), seed.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-790518499, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    resolved[index] = value
                    index++
                    val next = counterPrimary + 87
                    altSeedCounter = next % 128
                    val unusedParity = next % 2
                }
                keys = resolved
            }
            val keyCount = keys!!.size
            val subkeys = IntArray(keyCount)
            var sourceKeys = cachedKeys
            if (sourceKeys != null) {
                val sourceCount = sourceKeys.size
                val resolved = IntArray(sourceCount)
                var index = 0
                while (index < sourceCount) {
                    val key = sourceKeys[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.methods.get(-790518499)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(1530 - Drawable.resolveOpacity(0, 0),
                                (-1 - MotionEvent.axisFromString("")).toChar(),
                                AndroidCharacter.getMirror('0').code - 11) as Class<*>
                            val seed = stringKey[2]
                            val seedMinusOne = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeStringE(seedMinusOne.toInt(), seedMinusOne.toShort(), seed.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-790518499, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    resolved[index] = value
                    index++
                    val next = altSeedCounter + 93
                    counterPrimary = next % 128
                    val unusedParity = next % 2
                }
                sourceKeys = resolved
            }
            System.arraycopy(sourceKeys, 0, subkeys, 0, keyCount)
            state.index = 0
            while (state.index < encrypted.size) {
                val step = counterPrimary + 81
                altSeedCounter = step % 128
                val unusedParity = step % 2
                block[0] = (encrypted[state.index] shr 16).toChar()
                block[1] = encrypted[state.index].toChar()
                block[2] = (encrypted[state.index + 1] shr 16).toChar()
                block[3] = encrypted[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.reverseKeys(subkeys)
                for (round in 0 until 16) {
                    val roundStep = altSeedCounter + 11
                    counterPrimary = roundStep % 128
                    val unusedRoundParity = roundStep % 2
                    state.left = state.left xor subkeys[round]
                    val mixed = CipherState.mix(state.left)
                    val value = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = ReflectionCache.methods.get(448442984)
                        if (method == null) {
                            val classId = Gravity.getAbsoluteGravity(0, 0) + 1058
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val type = ReflectionCache.loadClass(classId,
                                ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                                Color.rgb(0, 0, 0) + 16777240) as Class<*>
                            val seed = (stringKey[2] - 1).toByte()
                            val seedCopy = seed
                            val name = arrayOfNulls<Any>(1)
                            decodeStringE(seed.toInt(), seedCopy.toShort(), seedCopy.toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(448442984, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    state.left = state.right
                    state.right = value
                }
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor subkeys[16]
                state.left = state.left xor subkeys[17]
                val leftValue = state.left
                val rightValue = state.right
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.reverseKeys(subkeys)
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-310164818)
                    if (method == null) {
                        val classId = KeyEvent.keyCodeFromString("") + 1337
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val type = ReflectionCache.loadClass(classId,
                            (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                            TextUtils.lastIndexOf("", '0', 0) + 37) as Class<*>
                        val seed = (stringKey[2] - 1).toByte()
                        val seedCopy = seed
                        val name = arrayOfNulls<Any>(1)
                        decodeStringE(seed.toInt(), seedCopy.toShort(), (seedCopy + 2).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-310164818, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            out[0] = String(result, 0, length)
        }
    }
}
