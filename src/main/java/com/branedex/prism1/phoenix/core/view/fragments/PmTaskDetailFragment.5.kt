package com.branedex.prism1.phoenix.core.view.fragments

import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity
import com.branedex.prism1.phoenix.core.view.activities.BaseTaskDetailActivityWithTimer
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar
import java.util.concurrent.atomic.AtomicReference
import o.AddBarCodeUseCase
import o.AddBarcodeUseCaseImpl
import o.AddMarkupLocationUseCase
import common.BuildingUseCaseHolder
import o.CountEquipmentsUseCase
import o.DeleteBarcodeUseCaseImpl
import common.EquipmentCreator
import o.GetFavBuildingSkipUseCase
import common.GetFilterUseCase
import common.LaborRatesLoader
import common.MaterialCategoryUseCase
import common.NameLike
import common.ResultLauncher
import o.SetFavBuildingSkipUseCase
import common.TaskSaveCallback
import common.TaskUpdateCallback
import common.Transformer
import o.UpdateLaborUseCase
import o.UpdateMarkupLocationUseCaseImpl

/**
 * The fragment implements several use-case and callback interfaces itself, so one instance can be
 * handed wherever any of them is expected. The companion accessors take the fragment explicitly,
 * which lets code outside the class read and write its private fields.
 */
open class PmTaskDetailFragment : DetailsBaseFragment(), TaskUpdateCallback, TaskSaveCallback,
    DeleteBarcodeUseCaseImpl, GetFavBuildingSkipUseCase, AddBarcodeUseCaseImpl, SetFavBuildingSkipUseCase,
    CountEquipmentsUseCase, EquipmentCreator, AddBarCodeUseCase, BuildingUseCaseHolder {

    private var equipmentDetailFragment: EquipmentDetailFragment? = null
    private var like: NameLike? = null
    private var queueItemId: String? = null
    private var commentsFragment: CommentsFragment? = null
    private var statusReceiver: StatusFragment.StatusResultReceiver? = null
    private var titleText: String? = null
    private var laborRatesLoader: LaborRatesLoader? = null
    private var editDetailsFragment: EditDetailsFragment? = null
    private var materialsFragment: MaterialsFragment? = null
    private var observerKey: String? = null
    private var task: PMTask? = null
    private var materialCategoryUseCase: MaterialCategoryUseCase? = null
    private var taskDetailActivity: BaseTaskDetailActivityWithTimer? = null
    private var progressBar: DilatingDotsProgressBar? = null
    private var laborHoursFragment: LaborHoursFragment? = null
    private var subtitle: String? = null
    private val transformer: Transformer
    private val filterUseCase: GetFilterUseCase
    private val mediaTransformer: Transformer
    private var pendingMessage: String? = null
    private val markupFilter: GetFilterUseCase
    private val lambdaFilter: GetFilterUseCase
    private var attachmentRef: AtomicReference<AttachmentDataObject>? = null
    private val playbackTransformer: Transformer
    private val attachmentPreviewLauncher: ResultLauncher<AttachmentsPreviewCarouselActivity.AttachmentAction>

    companion object {
        // Updated by every accessor below; their parity decides whether the guarded branches throw.
        private var primaryCounter = 0
        private var secondaryCounter = 0

        @JvmStatic
        fun getTask(fragment: PmTaskDetailFragment): PMTask? {
            val i = 2 % 2
            val i1 = secondaryCounter + 117
            var i2 = i1 % 128
            // The % 128 keeps both counters within 0..127, so the additions here never overflow
            // Int.
            primaryCounter = i2
            val i3 = i1 % 2
            val task = fragment.task
            // i1 is secondaryCounter + 117, and 117 is odd, so i3 is non-zero exactly when
            // secondaryCounter is even. With 10 the sum is 127 and the division throws
            // ArithmeticException. With 11 the sum is 128, primaryCounter becomes 0 and the task
            // is returned.
            if (i3 != 0) {
                val i4 = 71 / 0
            }
            i2 += 121
            secondaryCounter = i2 % 128
            val i4 = i2 % 2
            return task
        }

        @JvmStatic
        private fun laborHoursFragmentOf(args: Array<Any?>): Any? {
            // args[0] must be a PmTaskDetailFragment, otherwise the cast throws ClassCastException
            // before any counter changes.
            val fragment = args[0] as PmTaskDetailFragment
            val i = 2 % 2
            // The counter is read once, so both writes to primaryCounter derive from the same
            // start value. Only the second write, counter + 119, survives.
            val counter = secondaryCounter
            val i1 = counter + 45
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            val laborHoursFragment = fragment.laborHoursFragment
            val i3 = counter + 119
            primaryCounter = i3 % 128
            // counter + 119 is odd when counter is even. For example, 4 + 119 = 123, so the
            // NullPointerException is thrown and the fragment is not returned.
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return laborHoursFragment
        }

        @JvmStatic
        fun writeEquipment(fragment: PmTaskDetailFragment, equipment: Equipment) {
            val i = 2 % 2
            val i1 = secondaryCounter + 53
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            // The equipment is written before the parity check, so the write has already taken
            // effect even when the call then throws.
            fragment.write(equipment)
            if (i2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun bindTask(fragment: PmTaskDetailFragment, task: PMTask) {
            val i = 2 % 2
            val i1 = secondaryCounter + 115
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            // bindTask has no throwing branch, so the task is always bound once fragment.bindTask
            // returns.
            fragment.bindTask(task)
            val i3 = secondaryCounter + 29
            primaryCounter = i3 % 128
            val i4 = i3 % 2
        }

        @JvmStatic
        fun readTask(fragment: PmTaskDetailFragment, task: PMTask, s: String) {
            val i = 2 % 2
            val i1 = secondaryCounter + 37
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            fragment.read(task, s)
            val i3 = primaryCounter + 71
            secondaryCounter = i3 % 128
            val i4 = i3 % 2
        }

        @JvmStatic
        fun storeTitleText(fragment: PmTaskDetailFragment, s: String?) {
            val i = 2 % 2
            val i1 = secondaryCounter + 123
            val i2 = i1 % 128
            primaryCounter = i2
            val i3 = i1 % 2
            fragment.titleText = s
            val i4 = i2 + 71
            secondaryCounter = i4 % 128
            val i5 = i4 % 2
        }

        @JvmStatic
        fun readRemote(fragment: PmTaskDetailFragment, list: List<*>, i: Int) {
            val i1 = 2 % 2
            val i2 = primaryCounter + 41
            secondaryCounter = i2 % 128
            val i3 = i2 % 2
            // readRemote runs before the check, so an exception here never undoes the read.
            fragment.readRemote(list, i)
            val i4 = primaryCounter + 103
            secondaryCounter = i4 % 128
            if (i4 % 2 == 0) {
                // 103 is odd, so i4 is even exactly when primaryCounter is odd. For example, 1 +
                // 103 = 104 leads to the division by zero.
                val i5 = 2 / 0
            }
        }

        @JvmStatic
        fun writeTask(fragment: PmTaskDetailFragment, task: PMTask) {
            val i = 2 % 2
            val i1 = secondaryCounter + 119
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            // The task is written before the division check, so a caller that sees
            // ArithmeticException still has the write applied.
            fragment.write(task)
            if (i2 != 0) {
                val i3 = 59 / 0
            }
            val i3 = secondaryCounter + 17
            primaryCounter = i3 % 128
            val i4 = i3 % 2
        }

        @JvmStatic
        fun storeSubtitle(fragment: PmTaskDetailFragment, subtitle: String?) {
            val i = 2 % 2
            val i1 = secondaryCounter + 19
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            // The subtitle is already stored when the NullPointerException is thrown for an odd
            // i1.
            fragment.subtitle = subtitle
            if (i2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun writeMarkupLocation(fragment: PmTaskDetailFragment, impl: UpdateMarkupLocationUseCaseImpl) {
            val i = 2 % 2
            val i1 = secondaryCounter + 35
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            fragment.write(impl)
            val i3 = primaryCounter + 87
            secondaryCounter = i3 % 128
            val i4 = i3 % 2
        }

        @JvmStatic
        fun getLaborUseCase(fragment: PmTaskDetailFragment): UpdateLaborUseCase {
            val i = 2 % 2
            val i1 = secondaryCounter + 63
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            // The use case is fetched before the parity check. Its creation side effects happen
            // even when the call then throws.
            val useCase = fragment.getLaborUseCase()
            val i3 = secondaryCounter + 119
            primaryCounter = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 91 / 0
            }
            return useCase
        }

        @JvmStatic
        fun loadMessage(fragment: PmTaskDetailFragment, s: String) {
            val i = 2 % 2
            val i1 = secondaryCounter + 99
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            fragment.loadMessage(s)
            val i3 = secondaryCounter + 95
            primaryCounter = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        private fun taskDetailActivityOf(args: Array<Any?>): Any? {
            val fragment = args[0] as PmTaskDetailFragment
            val i = 2 % 2
            var counter = primaryCounter
            val i1 = counter + 53
            secondaryCounter = i1 % 128
            val i2 = i1 % 2
            val taskDetailActivity = fragment.taskDetailActivity
            // 53 is odd, so i2 is 0 when primaryCounter is odd. For example, 7 + 53 = 60 leads to
            // the division by zero.
            if (i2 == 0) {
                val i3 = 7 / 0
            }
            counter += 15
            secondaryCounter = counter % 128
            val i3 = counter % 2
            return taskDetailActivity
        }

        @JvmStatic
        fun getQueueItemId(fragment: PmTaskDetailFragment): String? {
            val i = 2 % 2
            val i1 = primaryCounter + 113
            secondaryCounter = i1 % 128
            val i2 = i1 % 2
            val s = fragment.queueItemId
            // 113 is odd, so the NullPointerException fires when primaryCounter is odd and
            // queueItemId is not returned.
            if (i2 == 0) {
                throw NullPointerException()
            }
            return s
        }

        @JvmStatic
        fun refreshStatus(fragment: PmTaskDetailFragment, s: String) {
            val i = 2 % 2
            val i1 = primaryCounter + 17
            secondaryCounter = i1 % 128
            val i2 = i1 % 2
            fragment.refreshStatus(s)
            val i3 = secondaryCounter + 113
            primaryCounter = i3 % 128
            val i4 = i3 % 2
        }

        @JvmStatic
        fun showFilter(fragment: PmTaskDetailFragment, s: String) {
            val i = 2 % 2
            val i1 = primaryCounter + 81
            secondaryCounter = i1 % 128
            val i2 = i1 % 2
            fragment.showFilter(s)
            if (i2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun getLike(fragment: PmTaskDetailFragment): NameLike? {
            val i = 2 % 2
            val i1 = primaryCounter + 11
            secondaryCounter = i1 % 128
            val i2 = i1 % 2
            val like = fragment.like
            if (i2 == 0) {
                throw NullPointerException()
            }
            return like
        }

        @JvmStatic
        fun updateText(fragment: PmTaskDetailFragment, s: String) {
            val i = 2 % 2
            val i1 = secondaryCounter + 89
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            fragment.updateText(s)
            if (i2 != 0) {
                throw NullPointerException()
            }
            val i3 = secondaryCounter + 109
            primaryCounter = i3 % 128
            val i4 = i3 % 2
        }

        @JvmStatic
        private fun showTask(args: Array<Any?>): Any? {
            val fragment = args[0] as PmTaskDetailFragment
            // args[1] must be a non-null PMTask. A null or another type fails the cast before
            // showTask runs.
            val task = args[1] as PMTask
            val i = 2 % 2
            val i1 = primaryCounter + 87
            secondaryCounter = i1 % 128
            val i2 = i1 % 2
            fragment.showTask(task)
            if (i2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        fun storePendingMessage(fragment: PmTaskDetailFragment, s: String?) {
            val i = 2 % 2
            val counter = primaryCounter
            val i1 = counter + 13
            secondaryCounter = i1 % 128
            val i2 = i1 % 2
            // This setter has no throwing branch, so a null message is always stored.
            fragment.pendingMessage = s
            val i3 = counter + 103
            secondaryCounter = i3 % 128
            val i4 = i3 % 2
        }

        @JvmStatic
        fun getPendingMessage(fragment: PmTaskDetailFragment): String? {
            val i = 2 % 2
            val i1 = secondaryCounter + 51
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            val s = fragment.pendingMessage
            if (i2 != 0) {
                val i3 = 65 / 0
            }
            return s
        }

        @JvmStatic
        private fun progressBarOf(args: Array<Any?>): Any? {
            val fragment = args[0] as PmTaskDetailFragment
            val i = 2 % 2
            val counter = secondaryCounter
            val i1 = counter + 123
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            // progressBarOf has no throwing branch and may return null when no progress bar is
            // set.
            val progressBar = fragment.progressBar
            val i3 = counter + 17
            primaryCounter = i3 % 128
            val i4 = i3 % 2
            return progressBar
        }

        @JvmStatic
        fun getAttachmentRef(fragment: PmTaskDetailFragment): AtomicReference<AttachmentDataObject>? {
            val i = 2 % 2
            val i1 = primaryCounter + 99
            secondaryCounter = i1 % 128
            val i2 = i1 % 2
            val reference = fragment.attachmentRef
            if (i2 == 0) {
                throw NullPointerException()
            }
            return reference
        }

        @JvmStatic
        private fun setTitleText(args: Array<Any?>): Any? {
            val fragment = args[0] as PmTaskDetailFragment
            val s = args[1] as String
            val i = 2 % 2
            val i1 = secondaryCounter + 87
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            fragment.setTitleText(s)
            if (i2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        fun setRatingText(fragment: PmTaskDetailFragment, s: String) {
            val i = 2 % 2
            val i1 = secondaryCounter + 77
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            fragment.setRatingText(s)
            val i3 = primaryCounter + 21
            secondaryCounter = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 17 / 0
            }
        }

        @JvmStatic
        private fun storeObserverKey(args: Array<Any?>): Any? {
            val fragment = args[0] as PmTaskDetailFragment
            // The nullable cast accepts null, so the observer key can be cleared through this
            // path.
            val s = args[1] as String?
            val i = 2 % 2
            var counter = secondaryCounter
            val i1 = counter + 25
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            // The key is assigned before the parity check, so it stays set even if the
            // NullPointerException follows.
            fragment.observerKey = s
            if (i2 != 0) {
                throw NullPointerException()
            }
            counter += 37
            primaryCounter = counter % 128
            val i3 = counter % 2
            return null
        }

        @JvmStatic
        fun getObserverKey(fragment: PmTaskDetailFragment): String? {
            val i = 2 % 2
            val i1 = secondaryCounter + 23
            val i2 = i1 % 128
            primaryCounter = i2
            val i3 = i1 % 2
            val observerKey = fragment.observerKey
            // i2 is the value just stored in primaryCounter, so secondaryCounter is derived from
            // it without a second read.
            val i4 = i2 + 123
            secondaryCounter = i4 % 128
            if (i4 % 2 == 0) {
                throw NullPointerException()
            }
            return observerKey
        }

        @JvmStatic
        fun getMaterialCategoryUseCase(fragment: PmTaskDetailFragment): MaterialCategoryUseCase? {
            val i = 2 % 2
            val counter = secondaryCounter
            val i1 = counter + 105
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            val materialCategoryUseCase = fragment.materialCategoryUseCase
            val i3 = counter + 11
            primaryCounter = i3 % 128
            val i4 = i3 % 2
            return materialCategoryUseCase
        }

        @JvmStatic
        fun getMarkupLocationUseCase(fragment: PmTaskDetailFragment): AddMarkupLocationUseCase {
            val i = 2 % 2
            val i1 = primaryCounter + 71
            secondaryCounter = i1 % 128
            // When primaryCounter is odd, i1 is even. The use case is then fetched and discarded,
            // and a NullPointerException is thrown.
            if (i1 % 2 == 0) {
                fragment.getMarkupLocationUseCase()
                throw NullPointerException()
            }
            // On the non-throwing path the use case is fetched a second time, so its getter runs
            // once per successful call.
            val useCase = fragment.getMarkupLocationUseCase()
            val i2 = secondaryCounter + 29
            primaryCounter = i2 % 128
            val i3 = i2 % 2
            return useCase
        }

        @JvmStatic
        fun getAttachmentPreviewLauncher(fragment: PmTaskDetailFragment): ResultLauncher<AttachmentsPreviewCarouselActivity.AttachmentAction> {
            val i = 2 % 2
            val i1 = secondaryCounter + 81
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            // attachmentPreviewLauncher is a non-null val, so on the non-throwing path a launcher
            // is always returned.
            val launcher = fragment.attachmentPreviewLauncher
            if (i2 != 0) {
                throw NullPointerException()
            }
            return launcher
        }

        @JvmStatic
        fun registerNewIntentListener(fragment: PmTaskDetailFragment) {
            val i = 2 % 2
            val i1 = primaryCounter + 61
            secondaryCounter = i1 % 128
            val i2 = i1 % 2
            // The listener is registered before the check, so it remains registered even when the
            // NullPointerException is thrown.
            fragment.addOnNewIntentListener()
            if (i2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initFullyDrawnExecutor(fragment: PmTaskDetailFragment) {
            val i = 2 % 2
            val i1 = secondaryCounter + 63
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            // This accessor has no throwing branch. The executor is created on every call.
            fragment.createFullyDrawnExecutor()
            val i3 = secondaryCounter + 87
            primaryCounter = i3 % 128
            val i4 = i3 % 2
        }
    }
}
