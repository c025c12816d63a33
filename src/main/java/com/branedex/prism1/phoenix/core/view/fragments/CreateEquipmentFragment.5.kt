package com.branedex.prism1.phoenix.core.view.fragments

import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity
import com.branedex.prism1.phoenix.core.view.activities.CameraActivity
import com.branedex.prism1.phoenix.core.view.activities.CreateEquipmentActivity
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import common.AdapterLazy
import common.AppLog
import common.AttachmentsAdapter
import common.BarcodesAdapter
import common.CoroutineLauncher
import common.CreateEquipmentViewModel
import common.DialogCallback
import common.FormCallback
import common.IndexHolder
import common.MessageView
import common.MethodCache
import common.ModelLazy
import common.ResultLauncher
import common.ScopeProvider
import common.SelectionCallback
import common.ViewUtils
import common.WrappedList
import java.lang.reflect.Method

class CreateEquipmentFragment : BaseFragment(), AttachmentsAdapter.Listener, FormCallback,
    BarcodesAdapter.Listener, SelectionCallback, DialogCallback {

    companion object {

        // === 方法 ===
        fun newInstance(barcodeToAdd: String) = CreateEquipmentFragment().apply {
            arguments = Bundle().apply {
                putString(Barcode_To_Add, barcodeToAdd)
            }
        }
        // === 常量 ===
        const val Barcode_To_Add = "Barcode_To_Add"

        // === 字段 ===
        private var cipherIndex = 0
        // === 字段 ===
        private var cipherEnabled = false
        // === 字段 ===
        private var cipherKey = 0L
        // === 字段 ===
        private var cipherReady = false
        // === 字段 ===
        private val keyBytes = byteArrayOf()
        // === 字段 ===
        private var callCounter = 0
        // === 字段 ===
        private var callResult = 0
        // Branch counters checked at the end of observeViewModel.
        private var flowCounter = 0
        // === 字段 ===
        private var flowResult = 0
    }

    // === 字段 ===
    private var barcodeToAdd: String? = null
    // === 字段 ===
    private val sharedViewModelLazy: ModelLazy
    // === 字段 ===
    private val viewModelLazy: ModelLazy
    // === 字段 ===
    private val attachmentsAdapterLazy: AdapterLazy
    // === 字段 ===
    private val barcodesAdapterLazy: AdapterLazy
    // === 字段 ===
    private val cameraLauncher: ResultLauncher<CameraActivity.Input>
    // === 字段 ===
    private val previewLauncher: ResultLauncher<AttachmentsPreviewCarouselActivity.Input>
    // === 字段 ===
    private var codes: List<String>? = null

    // === 方法 ===
    private fun observeViewModel() {
        val ignored = 2 % 2
        // The view model is resolved through the generated call dispatcher.
        (dispatchCall(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this)) as CreateEquipmentViewModel)
            .attachments.observe(viewLifecycleOwner) { attachments ->
                val adapter = attachmentsAdapter
                adapter.items = attachments
                adapter.changeObservable.notifyChanged()
            }
        (dispatchCall(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this)) as CreateEquipmentViewModel)
            .createdEquipment.observe(viewLifecycleOwner) { equipment ->
                if (equipment != null) {
                    viewModel.sharedViewModel.value.equipmentCreated.value = true

                    AppLog.log("equipmentCreated=")
                    AppLog.log("equipmentCreated_barcodesList=${viewModel.barcodes.value}")
                    AppLog.log("equipmentCreated_attachmentsList=${viewModel.attachments.value}")
                    val barcodesList = viewModel.barcodes.value
                    if (!barcodesList.isNullOrEmpty()) {
                        // We need to add barcodes.
                        val model = viewModel
                        val id = equipment.id
                        AppLog.log("pushBarcodesToServer")
                        CoroutineLauncher.launch(ScopeProvider.scopeOf(model), model.ioContext, null,
                            CreateEquipmentViewModel.PushBarcodesTask(model, id, null), 2)
                    } else {
                        AppLog.log("barcodesList_else")
                        viewModel.barcodesPushed.value = true
                    }
                    val attachmentsList = viewModel.attachments.value
                    if (!attachmentsList.isNullOrEmpty()) {
                        uploadAttachments(equipment.id)
                    } else {
                        AppLog.log("attachmentsList_else")
                        viewModel.attachmentsUploaded.value = true
                    }
                } else {
                    dispatchCall(arrayOf<Any?>(this), 1184264970, -1184264969, System.currentTimeMillis().toInt())
                }
            }
        (dispatchCall(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this)) as CreateEquipmentViewModel)
            .errorMessage.observe(viewLifecycleOwner) { error ->
                dispatchCall(arrayOf<Any?>(this), 1184264970, -1184264969, System.currentTimeMillis().toInt())
                val scrollView = binding.scrollView
                scrollView.smoothScrollTo(0, 0, 250)
                BaseFragment.dispatchBaseCall(arrayOf<Any?>(this, error, MessageView.Severity.Error),
                    -1873560971, 1873560971, System.identityHashCode(this))
            }
        (dispatchCall(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this)) as CreateEquipmentViewModel)
            .barcodes.observe(viewLifecycleOwner) { codeNumbers ->
                val adapter = barcodesAdapter
                val barcodes = WrappedList(codeNumbers)
                adapter.items.clear()
                adapter.items.addAll(barcodes)
                adapter.refresh()
            }
        (dispatchCall(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this)) as CreateEquipmentViewModel)
            .uploadsFinished.observe(viewLifecycleOwner) { isFinished ->
                if (isFinished) {
                    viewModel.sharedViewModel.value.creationCompleted.value = true
                    dispatchCall(arrayOf<Any?>(this), 1400733483, -1400733478, System.currentTimeMillis().toInt())

                    val model = viewModel
                    val barcodesList = model.barcodes.value
                    val failedBarcodes = if (barcodesList.isNullOrEmpty()) 0 else {
                        model.barcodes.value?.let { barcodes ->
                            // Calculate the count of barcodes that failed to associate.
                            barcodes.size - model.barcodeAssociations.filter { it.value }.size
                        } ?: 0
                    }
                    // Barcode association failed for the below count of barcodes, show error message.
                    val error: MessageView.Severity? = if (failedBarcodes > 0) {
                        MessageView.Severity.Error
                    } else null
                    val errorMessage = if (failedBarcodes > 0) getString(2131952033) else null
                    val createActivity = activity as CreateEquipmentActivity
                    val equipment = viewModel.createdEquipment.value
                    CreateEquipmentActivity.dispatchActivityCall(arrayOf<Any?>(createActivity,
                        equipment?.id.toString(), errorMessage, error), -446814634, 446814635,
                        System.identityHashCode(createActivity))
                }
            }
        (dispatchCall(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this)) as CreateEquipmentViewModel)
            .currentUser.observe(viewLifecycleOwner) { userInfo ->
                applyCurrentUser(userInfo)
            }
        (dispatchCall(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this)) as CreateEquipmentViewModel)
            .infoText.observe(viewLifecycleOwner) { text ->
                if (text.isNotEmpty()) {
                    onTextReceived(text)
                }
            }
        (dispatchCall(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this)) as CreateEquipmentViewModel)
            .saveInProgress.observe(viewLifecycleOwner) { inProgress ->
                binding.saveLoadingView.visibility = ViewUtils.visibilityOf(inProgress)
                binding.saveContentView.visibility = ViewUtils.visibilityOf(!inProgress)
                ViewUtils.setProgressVisible(binding.saveProgressBar, inProgress)
            }
        (dispatchCall(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this)) as CreateEquipmentViewModel)
            .detailsLoading.observe(viewLifecycleOwner) { isLoading ->
                binding.detailsContentView.visibility = ViewUtils.visibilityOf(!isLoading)
                binding.detailsActionView.visibility = ViewUtils.visibilityOf(!isLoading)
                ViewUtils.setProgressVisible(binding.detailsProgressBar, isLoading)
            }
        (dispatchCall(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this)) as CreateEquipmentViewModel)
            .attachLoading.observe(viewLifecycleOwner) { isLoading ->
                binding.attachLoadingView.visibility = ViewUtils.visibilityOf(isLoading)
                binding.attachContentView.visibility = ViewUtils.visibilityOf(!isLoading)
                ViewUtils.setProgressVisible(binding.attachProgressBar, isLoading)
            }
        (dispatchCall(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this)) as CreateEquipmentViewModel)
            .fileTooLarge.observe(viewLifecycleOwner, FileTooLargeObserver(this))
        val step = flowCounter + 49
        flowResult = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Shows the "file too large" dialog; its tag is decoded at runtime.
    private class FileTooLargeObserver(private val fragment: CreateEquipmentFragment) : (Boolean?) -> Unit {

        companion object {
            // === 字段 ===
            private val nameBytes = byteArrayOf()
            // === 常量 ===
            private const val NAME_SEED = 57
            // === 字段 ===
            private var decodeCounter = 0
            // === 字段 ===
            private var decodeResult = 1
            // === 字段 ===
            private var showResult = 0
            // === 字段 ===
            private var showCounter = 1
            // === 字段 ===
            private var encodedChars = charArrayOf()
            // === 字段 ===
            private var decodeKey = -1716921765325884544L

            // Decodes an encoded string through helper methods resolved by reflection.
            private fun decodeText(seed: Char, length: Int, offset: Int, out: Array<Any?>) {
                val ignored = 2 % 2
                val holder = IndexHolder()
                val values = LongArray(length)
                holder.index = 0
                try {
                    while (holder.index < length) {
                        val position = holder.index
                        val encoded = encodedChars[offset + holder.index]
                        var mixMethod = MethodCache.methods.get(-222273921)
                        if (mixMethod == null) {
                            val helperClass = MethodCache.classFor((ViewConfiguration.getTouchSlop() shr 8) + 1373,
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 22) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val names = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toShort(), second, names)
                            mixMethod = helperClass.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(-222273921, mixMethod)
                        }
                        val mixed = (mixMethod as Method).invoke(null, encoded.code) as Long
                        var combineMethod = MethodCache.methods.get(2064621990)
                        if (combineMethod == null) {
                            val helperClass = MethodCache.classFor(View.resolveSize(0, 0) + 1002,
                                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 279).toChar(),
                                22 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)) as Class<*>
                            val first: Byte = 2
                            val second = (first - 2).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toShort(), second, names)
                            combineMethod = helperClass.getMethod(names[0] as String, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(2064621990, combineMethod)
                        }
                        val value = (combineMethod as Method).invoke(null, mixed, holder.index.toLong(), decodeKey, seed.code) as Long
                        values[position] = value
                        var advanceMethod = MethodCache.methods.get(1487226411)
                        if (advanceMethod == null) {
                            val classId = 1180 - View.resolveSizeAndState(0, 0, 0)
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val helperClass = MethodCache.classFor(classId,
                                (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                                22 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>
                            val first: Byte = 3
                            val second = (first - 3).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toShort(), second, names)
                            advanceMethod = helperClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            MethodCache.methods.put(1487226411, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, holder, holder)
                    }
                    val text = CharArray(length)
                    holder.index = 0
                    while (holder.index < length) {
                        val step = decodeCounter + 29
                        decodeResult = step % 128
                        if (step % 2 == 0) {
                            text[holder.index] = values[holder.index].toInt().toChar()
                            var advanceMethod = MethodCache.methods.get(1487226411)
                            if (advanceMethod == null) {
                                val helperClass = MethodCache.classFor(1180 - KeyEvent.keyCodeFromString(""),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                    21 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>
                                val first: Byte = 3
                                val second = (first - 3).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toShort(), second, names)
                                advanceMethod = helperClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                MethodCache.methods.put(1487226411, advanceMethod)
                            }
                            (advanceMethod as Method).invoke(null, holder, holder)
                            throw NullPointerException()
                        }
                        text[holder.index] = values[holder.index].toInt().toChar()
                        var advanceMethod = MethodCache.methods.get(1487226411)
                        if (advanceMethod == null) {
                            val helperClass = MethodCache.classFor(ExpandableListView.getPackedPositionChild(0L) + 1181,
                                Gravity.getAbsoluteGravity(0, 0).toChar(),
                                22 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)) as Class<*>
                            val first: Byte = 3
                            val second = (first - 3).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toShort(), second, names)
                            advanceMethod = helperClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            MethodCache.methods.put(1487226411, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, holder, holder)
                        val next = decodeCounter + 119
                        decodeResult = next % 128
                        val ignoredParity = next % 2
                    }
                    out[0] = String(text)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }

            // Decodes a reflected method name from the name bytes.
            private fun decodeName(shift: Int, start: Short, count: Byte, out: Array<Any?>) {
                var value = 105 - shift
                val last = count * 3
                val source = nameBytes
                var index = start * 2 + 4
                val bytes = ByteArray(last + 1)
                var position: Int
                if (source == null) {
                    var next = index
                    next++
                    value = last + -index
                    index = next
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    bytes[position] = value.toByte()
                    if (position == last) {
                        out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    position++
                    val delta = source[index]
                    index++
                    value += -delta
                }
            }
        }

        override fun invoke(isTooLarge: Boolean?) {
            val ignored = 2 % 2
            val step = showCounter + 75
            showResult = step % 128
            val parity = step % 2
            handle(isTooLarge)
            if (parity != 0) {
                throw NullPointerException()
            }
        }

        fun handle(isTooLarge: Boolean?) {
            val ignored = 2 % 2
            val dialog = AlertMessageDialog(AlertMessageDialog.AlertType.FileToLarge)
            if (!dialog.isVisible) {
                val step = showResult + 115
                showCounter = step % 128
                val parity = step % 2
                val parentFragmentManager = fragment.parentFragmentManager
                val tag: Any?
                if (parity == 0) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val seed = (-1 ushr (if (scrollFriction > 2.0f) 1 else if (scrollFriction == 2.0f) 0 else -1)).toChar()
                    val length = 93 % KeyEvent.keyCodeFromString("")
                    val offset = ExpandableListView.getPackedPositionGroup(1L)
                    val out = arrayOfNulls<Any>(1)
                    decodeText(seed, length, offset, out)
                    tag = out[0]
                } else {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val seed = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar()
                    val length = 12 - KeyEvent.keyCodeFromString("")
                    val offset = ExpandableListView.getPackedPositionGroup(0L)
                    val out = arrayOfNulls<Any>(1)
                    decodeText(seed, length, offset, out)
                    tag = out[0]
                }
                dialog.showDialog(parentFragmentManager, (tag as String).intern())
                val next = showResult + 33
                showCounter = next % 128
                val ignoredParity = next % 2
            }
            val step = showCounter + 59
            showResult = step % 128
            val ignoredParity = step % 2
        }
    }
}
