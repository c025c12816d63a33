package com.branedex.prism1.phoenix.core.view.fragments

import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import com.branedex.prism1.phoenix.core.view.activities.BaseTaskDetailActivityWithTimer
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import java.util.concurrent.atomic.AtomicReference
import kotlin.Pair
import o.AddBarCodeUseCase
import o.AddBarcodeUseCaseImpl
import domain.TaskStatusCallback
import domain.TaskDetailCallback
import domain.PriorityCallback
import o.CountEquipmentsUseCase
import domain.EquipmentCallback
import o.DeleteBarcodeUseCaseImpl
import o.DeleteMaterialTemplateListUseCase
import o.GetFavBuildingSkipUseCase
import o.GetSerdyFormUseCase
import o.LoadMessageUseCaseImpl
import domain.PmTaskUseCases
import o.Priority
import o.SetFavBuildingSkipUseCase
import o.UpdateMarkupLocationUseCaseImpl
import domain.TaskFilterUseCase
import domain.transforms

open class PmTaskDetailFragment : DetailsBaseFragment(), TaskDetailCallback, TaskStatusCallback,
    DeleteBarcodeUseCaseImpl, GetFavBuildingSkipUseCase, AddBarcodeUseCaseImpl, SetFavBuildingSkipUseCase,
    CountEquipmentsUseCase, EquipmentCallback, AddBarCodeUseCase,
    PriorityCallback {

    private var statusReceiver: StatusFragment.StatusListener? = null
    private var parentSerialId: String? = null
    private var statusFragment: StatusFragment? = null
    private var partsFragment: PartsFragment? = null
    private var taskMessage: String? = null
    private var stepsFragment: StepsPMTaskFragment? = null
    private var filesFragment: FilesFragment? = null
    private var laborHoursFragment: LaborHoursFragment? = null
    private val transformer: transforms
    private val filterUseCase: TaskFilterUseCase
    private val transformerTwo: transforms
    private val labels: List<String>
    private var pendingAttachment: AtomicReference<AttachmentDataObject>? = null
    private val transformerThree: transforms

    // Every body below is routed through the shared dispatcher, selected by the two key numbers.
    final override fun onPrioritySelected(statusReceiver: AlertMessageDialog.DialogListener, priority: Priority) { dispatch(arrayOf<Any?>(this, statusReceiver, priority), -1265957964, 1265957991, System.identityHashCode(this)) }

    private fun refreshTask() { dispatch(arrayOf<Any?>(this), 1788823838, -1788823819, System.identityHashCode(this)) }

    private fun bindAttachments(files: List<Pair<Attachment, GetSerdyFormUseCase?>>) { dispatch(arrayOf<Any?>(this, files), -548561408, 548561421, System.identityHashCode(this)) }

    private fun setupMenu() { dispatch(arrayOf<Any?>(this), 1144001347, -1144001330, System.identityHashCode(this)) }

    private fun setStatus(index: Int) { dispatch(arrayOf<Any?>(this, index), -705259503, 705259508, index) }

    private fun applyTemplateList(templateListInfo: DeleteMaterialTemplateListUseCase) { dispatch(arrayOf<Any?>(this, templateListInfo), -1824141302, 1824141314, System.identityHashCode(this)) }

    private fun updateTask(task: PMTask, message: String) { dispatch(arrayOf<Any?>(this, task, message), -100358354, 100358376, System.identityHashCode(this)) }

    private fun refreshView() { dispatch(arrayOf<Any?>(this), 957199669, -957199643, System.identityHashCode(this)) }

    private fun bindEquipment(equipment: Equipment?) { dispatch(arrayOf<Any?>(this, equipment), -1267606056, 1267606077, System.identityHashCode(this)) }

    private fun getParentText(): String? { return dispatch(arrayOf<Any?>(this), 583973046, -583973035, System.identityHashCode(this)) as String? }

    private val pmTaskUseCase: PmTaskUseCases? get() = dispatch(arrayOf<Any?>(this), 203520543, -203520528, System.identityHashCode(this)) as PmTaskUseCases?

    private fun getLoadMessageUseCase(): LoadMessageUseCaseImpl? { return dispatch(arrayOf<Any?>(this), 1352673586, -1352673579, System.identityHashCode(this)) as LoadMessageUseCaseImpl? }

    companion object {

        private var stringSeed: Long = 0
        private var encodedChars: CharArray? = null
        private val deltaTable = byteArrayOf()
        private val offsetTable: ByteArray
        private val charTable: ByteArray

        // Counters that only drive the opaque branch checks in the static wrappers.
        private var branchState = 0
        private var branchCounter = 0

        private fun handleEvent(fragment: PmTaskDetailFragment) { dispatch(arrayOf<Any?>(fragment), -2029506526, 2029506528, System.currentTimeMillis().toInt()) }

        private fun handleMarkupResult(result: UpdateMarkupLocationUseCaseImpl.Result) { dispatch(arrayOf<Any?>(result), 1592471614, -1592471590, System.currentTimeMillis().toInt()) }

        private fun mapIndex(value: Int): Int { return dispatch(arrayOf<Any?>(value), 2114701446, -2114701440, value) as Int }

        @JvmStatic
        fun bindTask(fragment: PmTaskDetailFragment, task: PMTask) { dispatch(arrayOf<Any?>(fragment, task), -1781464793, 1781464802, System.currentTimeMillis().toInt()) }

        @JvmStatic
        fun showText(fragment: PmTaskDetailFragment, text: String) { dispatch(arrayOf<Any?>(fragment, text), 1794000961, -1794000938, System.currentTimeMillis().toInt()) }

        @JvmStatic
        fun updateText(fragment: PmTaskDetailFragment, text: String) { dispatch(arrayOf<Any?>(fragment, text), -1651931705, 1651931723, System.currentTimeMillis().toInt()) }

        @JvmStatic
        fun submitText(fragment: PmTaskDetailFragment, text: String) { dispatch(arrayOf<Any?>(fragment, text), -405132133, 405132161, System.currentTimeMillis().toInt()) }

        @JvmStatic
        fun invalidate(fragment: PmTaskDetailFragment) { dispatch(arrayOf<Any?>(fragment), 495524006, -495524006, System.currentTimeMillis().toInt()) }

        @JvmStatic
        fun getTaskActivity(fragment: PmTaskDetailFragment): BaseTaskDetailActivityWithTimer? { return dispatch(arrayOf<Any?>(fragment), 1853157537, -1853157529, System.currentTimeMillis().toInt()) as BaseTaskDetailActivityWithTimer? }

        @JvmStatic
        fun getLaborHoursFragment(fragment: PmTaskDetailFragment): LaborHoursFragment? { return dispatch(arrayOf<Any?>(fragment), 956704004, -956704001, System.currentTimeMillis().toInt()) as LaborHoursFragment? }

        @JvmStatic
        fun getProgressBar(fragment: PmTaskDetailFragment): DilatingDotsProgressBar? { return dispatch(arrayOf<Any?>(fragment), -1483540323, 1483540337, System.currentTimeMillis().toInt()) as DilatingDotsProgressBar? }

        @JvmStatic
        fun dispatchRefresh(fragment: PmTaskDetailFragment) {
            val zero = 2 % 2
            val next = branchCounter + 107
            branchState = next % 128
            val parity = next % 2
            handleRefresh(fragment)
            val after = branchState + 33
            branchCounter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun dispatchReload(fragment: PmTaskDetailFragment) {
            val zero = 2 % 2
            val next = branchCounter + 41
            branchState = next % 128
            val parity = next % 2
            handleReload(fragment)
            val after = branchState + 97
            branchCounter = after % 128
            val afterParity = after % 2
        }

        @JvmStatic
        fun performAction(fragment: PmTaskDetailFragment) { dispatch(arrayOf<Any?>(fragment), -1998156178, 1998156194, System.currentTimeMillis().toInt()) }

        @JvmStatic
        fun dispatchUpdate(fragment: PmTaskDetailFragment) {
            val zero = 2 % 2
            val next = branchCounter + 31
            branchState = next % 128
            val parity = next % 2
            handleUpdate(fragment)
            val after = branchState + 41
            branchCounter = after % 128
            val afterParity = after % 2
        }

        @JvmStatic
        fun dispatchSync(fragment: PmTaskDetailFragment) {
            val zero = 2 % 2
            val next = branchCounter + 23
            branchState = next % 128
            val parity = next % 2
            handleSync(fragment)
            val after = branchState + 89
            branchCounter = after % 128
            val afterParity = after % 2
        }

        @JvmStatic
        fun dispatchEvent(fragment: PmTaskDetailFragment) {
            val zero = 2 % 2
            val next = branchCounter + 105
            branchState = next % 128
            val parity = next % 2
            val args = arrayOf<Any?>(fragment)
            if (parity != 0) {
                dispatch(args, -2029506526, 2029506528, System.currentTimeMillis().toInt())
                throw NullPointerException()
            }
            dispatch(args, -2029506526, 2029506528, System.currentTimeMillis().toInt())
            val after = branchState + 33
            branchCounter = after % 128
            val afterParity = after % 2
        }

        // Rebuilds a string by adding successive table bytes to a running value.
        private fun decodeAscending(length: Short, start: Byte, base: Short, out: Array<Any?>) {
            var index = start + 4
            var value = base + 73
            val table = charTable
            val size = length + 5
            val bytes = ByteArray(size)
            var pos: Int
            if (table == null) {
                value = index + value
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                index++
                bytes[pos] = value.toByte()
                if (++pos == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table[index]
            }
        }

        // Rebuilds a string by subtracting successive table bytes (plus ten) from a running value.
        private fun decodeDescending(base: Byte, start: Byte, count: Int, out: Array<Any?>) {
            var index = 20 - start * 16
            val table = offsetTable
            val extra = count * 3
            var value = base * 38 + 73
            val bytes = ByteArray(extra + 17)
            val last = extra + 16
            run decode@{
                var step: Int
                var pos: Int
                if (table == null) {
                    step = last
                    pos = 0
                } else {
                    pos = 0
                    bytes[pos] = value.toByte()
                    if (pos == last) {
                        return@decode
                    }
                    pos++
                    step = table[index].toInt()
                }
                while (true) {
                    index++
                    value = value + -step - 10
                    bytes[pos] = value.toByte()
                    if (pos == last) {
                        break
                    }
                    pos++
                    step = table[index].toInt()
                }
            }
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }

        // Rebuilds a string by subtracting successive table bytes from a running value.
        private fun decodeSubtracting(start: Byte, count: Byte, base: Byte, out: Array<Any?>) {
            val last = count * 3
            var value = base + 66
            var index = 3 - start * 4
            val table = deltaTable
            val bytes = ByteArray(last + 1)
            var pos: Int
            if (table == null) {
                pos = 0
                value = -index + last
            } else {
                pos = 0
            }
            while (true) {
                index++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                pos++
                value = -table[index] + value
            }
        }
    }

}
