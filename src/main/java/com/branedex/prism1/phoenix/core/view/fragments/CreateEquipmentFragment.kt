package com.branedex.prism1.phoenix.core.view.fragments

import android.graphics.Color
import android.os.Bundle
import android.text.AndroidCharacter
import android.view.Gravity
import android.view.View
import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity
import com.branedex.prism1.phoenix.core.view.activities.CameraActivity
import shared.BarcodeListAdapter
import shared.CreateEquipmentCallbacks
import shared.DecodeState
import shared.EquipmentsImagesAdapter
import shared.FragmentCreateEquipmentBinding
import o.GetFavBuildingSkipUseCase
import o.GetFavBuildingSkipUseCaseImpl
import shared.LazyDependency
import shared.PropertyValueHolder
import shared.ReflectionCache
import shared.ResultLauncher
import java.lang.reflect.Method
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty

class CreateEquipmentFragment : BaseFragment(),
    EquipmentsImagesAdapter.Listener,
    CreateEquipmentCallbacks,
    BarcodeListAdapter.Listener,
    GetFavBuildingSkipUseCase,
    GetFavBuildingSkipUseCaseImpl {

    private var currentText: String? = null
    private var pendingText: String? = null
    private val bindingDelegate: PropertyValueHolder<FragmentCreateEquipmentBinding>
    private val adapterDelegate: PropertyValueHolder<EquipmentsImagesAdapter>
    private val barcodeAdapterDelegate: PropertyValueHolder<BarcodeListAdapter>
    private val lazyDependencyOne: LazyDependency
    private val lazyDependencyTwo: LazyDependency
    private val lazyDependencyThree: LazyDependency
    private val lazyDependencyFour: LazyDependency
    private val cameraLauncher: ResultLauncher<CameraActivity.Input>
    private val attachmentsPreviewLauncher: ResultLauncher<AttachmentsPreviewCarouselActivity.Input>
    private var textValues: List<String>? = null

    companion object {
        private var decodeCount = 0
        private var decodeChars: CharArray? = null
        private var decodeFlag = false
        private var decodeKey = 0L
        private var decodeSwitch = false
        private val decodeBytes = byteArrayOf()
        private val decodeByteBase: Int
        private var decodeCounter = 0
        private var decodeSeed = 0

        // Counters changed on every call; their parity picks between branches that do the same work.
        private var callCounter = 0
        private var callSeed = 0
        private val delegatedProperties: Array<KProperty<*>>

        init {
            decodeByteBase = 140
            decodeCounter = 0
            decodeSeed = 1
            callCounter = 0
            callSeed = 1
            initDecodeData()
            delegatedProperties = arrayOf<KProperty<*>>(
                Reflection.mutableProperty1(
                    MutablePropertyReference1Impl(
                        CreateEquipmentFragment::class.java,
                        "binding",
                        "getBinding()Lcom/branedex/prism1/databinding/FragmentCreateEquipmentBinding;",
                        0
                    )
                ),
                Reflection.mutableProperty1(
                    MutablePropertyReference1Impl(
                        CreateEquipmentFragment::class.java,
                        "adapter",
                        "getAdapter()Lcom/branedex/prism1/phoenix/core/view/adapters/EquipmentsImagesAdapter;",
                        0
                    )
                ),
                Reflection.mutableProperty1(
                    MutablePropertyReference1Impl(
                        CreateEquipmentFragment::class.java,
                        "barcodeAdapter",
                        "getBarcodeAdapter()Lcom/branedex/prism1/phoenix/core/view/adapters/BarcodeListAdapter;",
                        0
                    )
                )
            )
            val next = callSeed + 21
            callCounter = next % 128
            val branch = next % 2
        }

        fun newInstance(barcodeToAdd: String): CreateEquipmentFragment {
            val fragment = CreateEquipmentFragment()
            val args = Bundle()
            args.putString("Barcode_To_Add", barcodeToAdd)
            fragment.arguments = args
            return fragment
        }

        // Routes a call to one of the static entry points by the key computed from x, y and z.
        @JvmStatic
        fun dispatch(args: Array<Any?>, x: Int, y: Int, z: Int): Any? {
            val notY = y.inv()
            val notZ = z.inv()
            val notX = x.inv()
            var result: Any? = null
            when (x * -958 + y * -958 +
                ((notY or notZ).inv() or (notX or z).inv() or (notZ or x).inv()) * 959 +
                (y or x).inv() * -959 +
                ((x or z).inv() or ((notX or notZ).inv() or (notY or z).inv())) * 959) {
                1 -> result = dispatchEntry1(args)
                2 -> result = dispatchEntry2(args)
                3 -> result = dispatchEntry3(args)
                4 -> result = dispatchEntry4(args)
                5 -> result = invokeDispatchedAction(args)
                6 -> result = dispatchEntry6(args)
                7 -> result = dispatchEntry7(args)
                8 -> result = dispatchEntry8(args)
                9 -> result = dispatchEntry9(args)
                10 -> result = dispatchEntry10(args)
                11 -> {
                    val fragment = args[0] as CreateEquipmentFragment
                    val base = 2 % 2
                    val next = callCounter + 35
                    callSeed = next % 128
                    val branch = next % 2
                    lambdaCallback(fragment)
                    val after = callCounter + 97
                    callSeed = after % 128
                    val afterBranch = after % 2
                }
                12 -> {
                    val fragment = args[0] as CreateEquipmentFragment
                    val base = 2 % 2
                    val next = callSeed + 103
                    callCounter = next % 128
                    if (next % 2 != 0) {
                        dispatch(arrayOf<Any?>(fragment, 30), -707768982, 707768984, 30)
                    } else {
                        dispatch(arrayOf<Any?>(fragment, 7), -707768982, 707768984, 7)
                    }
                }
                13 -> result = dispatchEntry13(args)
                14 -> result = dispatchEntry14(args)
                15 -> result = dispatchEntry15(args)
                16 -> result = dispatchEntry16(args)
                17 -> result = dispatchEntry17(args)
                18 -> {
                    val fragment = args[0] as CreateEquipmentFragment
                    val base = 2 % 2
                    val next = callSeed + 7
                    callCounter = next % 128
                    val branch = next % 2
                    _init_lambda5(fragment)
                    val after = callSeed + 105
                    callCounter = after % 128
                    val afterBranch = after % 2
                }
                19 -> result = dispatchEntry19(args)
                else -> {
                    val fragment = args[0] as CreateEquipmentFragment
                    val base = 2 % 2
                    val next = callCounter + 5
                    callSeed = next % 128
                    val branch = next % 2
                }
            }
            return result
        }

        // Decodes a character sequence through reflectively loaded helpers and stores the string in out[0].
        private fun decodeFromChars(length: Int, chars: CharArray, out: Array<Any?>) {
            val base = 2 % 2
            val state = DecodeState()
            val buffer = DecodeState.prepareChars(decodeKey xor 0xea0fe37a34b88a35uL.toLong(), chars, length)
            state.index = 4
            while (state.index < buffer.size) {
                val step = decodeSeed + 29
                decodeCounter = step % 128
                val stepBranch = step % 2
                state.offset = state.index - 4
                val position = state.index
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = decodeKey
                val decoded = try {
                    var method: Any? = ReflectionCache.methodCache.get(1243873976)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            99 - (android.os.Process.getThreadPriority(0) + 20 shr 6),
                            (48 - AndroidCharacter.getMirror('0').code).toChar(),
                            Color.blue(0) + 19
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1243873976, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                buffer[position] = decoded
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-794985922)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            1744 - Gravity.getAbsoluteGravity(0, 0),
                            View.getDefaultSize(0, 0).toChar(),
                            (android.os.Process.myPid() shr 22) + 22
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeFromTable(zero.toInt(), minusOne.toShort(), (minusOne + 1).toByte(), nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-794985922, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = String(buffer, 4, buffer.size - 4)
            val tail = decodeCounter + 107
            decodeSeed = tail % 128
            if (tail % 2 == 0) {
                throw NullPointerException()
            }
            out[0] = result
        }

        @JvmStatic
        fun barcodeAdapterOf(fragment: CreateEquipmentFragment): BarcodeListAdapter {
            val base = 2 % 2
            val next = callCounter + 59
            callSeed = next % 128
            val branch = next % 2
            val adapter = fragment.getBarcodeAdapter()
            val after = callCounter + 37
            callSeed = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return adapter
        }

        private fun invokeDispatchedAction(args: Array<Any?>): Any? {
            val fragment = args[0] as CreateEquipmentFragment
            val base = 2 % 2
            val next = callSeed + 103
            callCounter = next % 128
            val branch = next % 2
            fragment.runDispatchedAction()
            if (branch != 0) {
                val trap = 0 / 0
            }
            val after = callCounter + 31
            callSeed = after % 128
            val afterBranch = after % 2
            return null
        }

        @JvmStatic
        fun deliverText(fragment: CreateEquipmentFragment, text: String) {
            val base = 2 % 2
            val next = callCounter + 39
            callSeed = next % 128
            val branch = next % 2
            fragment.onTextReceived(text)
            val after = callSeed + 109
            callCounter = after % 128
            val afterBranch = after % 2
        }

        @JvmStatic
        fun bindingOf(fragment: CreateEquipmentFragment): FragmentCreateEquipmentBinding {
            val base = 2 % 2
            val next = callCounter + 65
            callSeed = next % 128
            if (next % 2 == 0) {
                fragment.getBinding()
                throw NullPointerException()
            }
            val binding = fragment.getBinding()
            val after = callCounter + 3
            callSeed = after % 128
            val afterBranch = after % 2
            return binding
        }
    }

    private fun getAdapter(): EquipmentsImagesAdapter {
        val base = 2 % 2
        val next = callCounter + 97
        callSeed = next % 128
        val delegate: PropertyValueHolder<EquipmentsImagesAdapter>
        val property: KProperty<*>
        if (next % 2 == 0) {
            delegate = adapterDelegate
            property = delegatedProperties[1]
        } else {
            delegate = adapterDelegate
            property = delegatedProperties[1]
        }
        val adapter = delegate.getValue(this, property)
        val after = callSeed + 93
        callCounter = after % 128
        if (after % 2 != 0) {
            val trap = 19 / 0
        }
        return adapter
    }

    private fun getBarcodeAdapter(): BarcodeListAdapter {
        val base = 2 % 2
        val next = callCounter + 27
        callSeed = next % 128
        val delegate: PropertyValueHolder<BarcodeListAdapter>
        val property: KProperty<*>
        if (next % 2 == 0) {
            delegate = barcodeAdapterDelegate
            property = delegatedProperties[4]
        } else {
            delegate = barcodeAdapterDelegate
            property = delegatedProperties[2]
        }
        val adapter = delegate.getValue(this, property)
        val after = callCounter + 117
        callSeed = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return adapter
    }

    private fun getBinding(): FragmentCreateEquipmentBinding {
        val base = 2 % 2
        val next = callCounter + 93
        callSeed = next % 128
        val branch = next % 2
        val binding = bindingDelegate.getValue(this, delegatedProperties[0])
        val after = callCounter + 87
        callSeed = after % 128
        val afterBranch = after % 2
        return binding
    }

    private fun setBinding(binding: FragmentCreateEquipmentBinding) {
        val base = 2 % 2
        val next = callCounter + 5
        callSeed = next % 128
        val branch = next % 2
        bindingDelegate.value = binding
        val after = callSeed + 83
        callCounter = after % 128
        if (after % 2 != 0) {
            val trap = 20 / 0
        }
    }
}
