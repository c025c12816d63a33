package com.branedex.prism1.phoenix.core.view.fragments

import com.branedex.kmm.core.interfaces.data.Form
import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity
import com.branedex.prism1.phoenix.core.view.activities.CameraActivity
import o.AddLaborUserCaseImpl
import o.AppStatusService
import o.FormActionListener
import o.FragmentStateHolder
import o.GetMessageAudienceUseCaseImpl
import o.OfflineDataV2UseCaseImpl
import o.SaveMaterialTemplateUseCase
import o.TitledScreen
import o.getActivityResultRegistry
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddWorkFragment : BaseFragment(), TitledScreen, FormActionListener, OfflineDataV2UseCaseImpl {

    companion object {
        private var decodeOffset: Int = 0
        private var decodeKey: Char = '\u0000'

        // Counters advanced on every call; their parity selects the failing branches.
        private var flowState: Int = 0
        /**
         * Every update takes % 128 of a non-negative sum below 256, so both counters stay within
         * 0..127 and never overflow; from flowCounter 0, step 51 sets flowState to 51 with odd
         * parity.
         */
        private var flowCounter: Int = 0

        private val TAG: String

        @JvmStatic
        fun accessApplySearch(fragment: AddWorkFragment, s: String?) {
            val base = 2 % 2
            val step = flowCounter + 51
            flowState = step % 128
            val stepParity = step % 2
            fragment.applySearch(s)
            val next = flowCounter + 107
            flowState = next % 128
            val nextParity = next % 2
        }

        @JvmStatic
        fun accessDispatchFlag(fragment: AddWorkFragment, z: Boolean) {
            val base = 2 % 2
            val step = flowCounter + 71
            flowState = step % 128
            val stepParity = step % 2
            dispatch(arrayOf<Any?>(fragment, z), 1573847694, -1573847692, System.identityHashCode(fragment))
            val next = flowCounter + 33
            flowState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun accessHandleMenuAction(fragment: AddWorkFragment) {
            val base = 2 % 2
            val step = flowState + 3
            flowCounter = step % 128
            val stepParity = step % 2
            fragment.handleMenuAction()
            if (stepParity == 0) {
                throw NullPointerException()
            }
            val next = flowState + 97
            flowCounter = next % 128
            val nextParity = next % 2
        }

        @JvmStatic
        fun accessHandleNavigationAction(fragment: AddWorkFragment) {
            val base = 2 % 2
            val step = flowState + 19
            flowCounter = step % 128
            val stepParity = step % 2
            fragment.handleNavigationAction()
            val next = flowCounter + 11
            flowState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun accessDispatchAction(fragment: AddWorkFragment) {
            val base = 2 % 2
            val step = flowState + 7
            flowCounter = step % 128
            // dispatch runs exactly once on either branch; the parity only decides what happens
            // after it.
            if (step % 2 == 0) {
                dispatch(arrayOf<Any?>(fragment), 859851019, -859851018, System.identityHashCode(fragment))
                throw NullPointerException()
            }
            dispatch(arrayOf<Any?>(fragment), 859851019, -859851018, System.identityHashCode(fragment))
        }

        @JvmStatic
        fun accessHandleAttachmentAction(fragment: AddWorkFragment) {
            val base = 2 % 2
            val step = flowState + 103
            flowCounter = step % 128
            val stepParity = step % 2
            fragment.handleAttachmentAction()
            val next = flowState + 97
            flowCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun accessHandleCameraAction(fragment: AddWorkFragment) {
            val base = 2 % 2
            val step = flowState + 29
            flowCounter = step % 128
            val stepParity = step % 2
            fragment.handleCameraAction()
            if (stepParity == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun accessHandleLocationAction(fragment: AddWorkFragment) {
            val base = 2 % 2
            val step = flowCounter + 117
            flowState = step % 128
            val stepParity = step % 2
            fragment.handleLocationAction()
            if (stepParity != 0) {
                throw NullPointerException()
            }
            val next = flowCounter + 1
            flowState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun accessHandleAttachment(fragment: AddWorkFragment, attachment: AttachmentDataObject?) {
            val base = 2 % 2
            val step = flowCounter + 117
            flowState = step % 128
            val stepParity = step % 2
            dispatch(arrayOf<Any?>(fragment, attachment), -1414119215, 1414119236, System.identityHashCode(fragment))
            val next = flowCounter + 25
            flowState = next % 128
            if (next % 2 != 0) {
                val failure = 87 / 0
            }
        }

        @JvmStatic
        fun accessHandleText(fragment: AddWorkFragment, s: String?) {
            val base = 2 % 2
            val step = flowState + 61
            flowCounter = step % 128
            val stepParity = step % 2
            // The argument array and identity hash are built once and shared by both branches, so
            // either path hands dispatch the same values.
            val args = arrayOf<Any?>(fragment, s)
            val identityHashCode = System.identityHashCode(fragment)
            if (stepParity == 0) {
                dispatch(args, -816601301, 816601328, identityHashCode)
                throw NullPointerException()
            }
            dispatch(args, -816601301, 816601328, identityHashCode)
        }

        @JvmStatic
        fun accessSetBusy(fragment: AddWorkFragment, z: Boolean) {
            val base = 2 % 2
            val step = flowCounter + 17
            flowState = step % 128
            val stepParity = step % 2
            fragment.setBusy(z)
            val next = flowState + 67
            flowCounter = next % 128
            val nextParity = next % 2
        }

        @JvmStatic
        fun tag(): String {
            val base = 2 % 2
            // The second step builds on the counter just written; with flowState at 0, flowCounter
            // becomes 61 and flowState becomes (61 + 67) % 128 = 0.
            val step = flowState + 61
            flowCounter = step % 128
            val current = flowCounter
            val stepParity = step % 2
            val s = TAG
            val next = current + 67
            flowState = next % 128
            val nextParity = next % 2
            return s
        }

        @JvmStatic
        fun accessHandleAssetAction(fragment: AddWorkFragment) {
            val base = 2 % 2
            val step = flowCounter + 3
            flowState = step % 128
            val stepParity = step % 2
            fragment.handleAssetAction()
            val next = flowCounter + 101
            flowState = next % 128
            val nextParity = next % 2
        }

        @JvmStatic
        fun accessSetPendingValue(fragment: AddWorkFragment, s: String?) {
            val base = 2 % 2
            // Both steps derive from the same snapshot, so the second write replaces the first;
            // with flowCounter at 10, flowState becomes 43 and then 11.
            val current = flowCounter
            val step = current + 33
            flowState = step % 128
            val stepParity = step % 2
            // The field is private, so this companion accessor is the way code outside the
            // fragment instance sets it.
            fragment.pendingValue = s
            val next = current + 1
            flowState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        private fun resolveLatestStatus(os: Array<Any?>): Any {
            // The first element must be an AddWorkFragment; anything else fails the cast with
            // ClassCastException before any counter moves.
            val fragment = os[0] as AddWorkFragment
            val base = 2 % 2
            val step = flowCounter + 123
            flowState = step % 128
            val stepParity = step % 2
            // The injected AppStatusService is resolved on first access to the delegate and reused
            // on later reads.
            val status: Any = fragment.latestStatusDelegate.value
            if (stepParity != 0) {
                status as AppStatusService
                throw NullPointerException()
            }
            return status as AppStatusService
        }

        @JvmStatic
        private fun onCameraResult(fragment: AddWorkFragment, result: CameraActivity.Result) {
            val base = 2 % 2
            val step = flowCounter + 109
            flowState = step % 128
            val stepParity = step % 2
            // -1 is Activity.RESULT_OK, so a cancelled or failed capture dispatches nothing and
            // leaves the counters alone.
            if (result.resultCode == -1) {
                dispatch(arrayOf<Any?>(fragment, result.data), -1311520905, 1311520913, System.identityHashCode(fragment))
                val next = flowCounter + 3
                flowState = next % 128
                val nextParity = next % 2
            }
        }

        @JvmStatic
        private fun onPreviewResult(fragment: AddWorkFragment, result: AttachmentsPreviewCarouselActivity.Result) {
            val base = 2 % 2
            // Attachments change only on RESULT_OK (-1); a cancelled preview keeps the current
            // list, but the tail step below advances the counters in every case.
            if (result.resultCode == -1) {
                val step = flowState + 11
                flowCounter = step % 128
                val stepParity = step % 2
                fragment.updateAttachments(result.data)
                val next = flowCounter + 63
                flowState = next % 128
                val nextParity = next % 2
            }
            val tail = flowCounter + 39
            flowState = tail % 128
            if (tail % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    private var pendingValue: String? = null
    private var form: Form? = null
    private var lastValue: String? = null
    /**
     * Koin's viewModel() ties each use case to this fragment's ViewModel scope, so it survives
     * configuration changes and is created only on first read of the delegate.
     */
    private val addLaborUseCaseDelegate: Lazy<AddLaborUserCaseImpl> = viewModel()
    private val materialTemplateUseCaseDelegate: Lazy<SaveMaterialTemplateUseCase> = viewModel()
    private val messageAudienceUseCaseDelegate: Lazy<GetMessageAudienceUseCaseImpl> = viewModel()
    /**
     * inject() resolves from the Koin container lazily, on the first read of value rather than at
     * construction.
     */
    private val latestStatusDelegate: Lazy<AppStatusService> = inject()
    private val filterState: FragmentStateHolder<Any> = FragmentStateHolder(this, null)
    private val secondaryFilterState: FragmentStateHolder<Any> = FragmentStateHolder(this, null)
    /**
     * Starts empty rather than null, so readers never need a null check.
     */
    private var primaryText: String = ""
    private var secondaryText: String = ""
    /**
     * Starts as an empty list, so an unselected state has zero items rather than null.
     */
    private var selectedItems: List<String> = emptyList()
    /**
     * Registered as a field initializer because AndroidX accepts registerForActivityResult only
     * before the fragment reaches STARTED; registering later in the lifecycle throws.
     */
    private val cameraLauncher: getActivityResultRegistry<CameraActivity.Request> =
        registerForActivityResult(CameraActivity.Contract()) { result ->
            val base = 2 % 2
            val step = flowState + 73
            flowCounter = step % 128
            val stepParity = step % 2
            onCameraResult(this, result)
            if (stepParity == 0) {
                throw NullPointerException()
            }
            val next = flowState + 81
            flowCounter = next % 128
            if (next % 2 == 0) {
                val failure = 30 / 0
            }
        }
    /**
     * Registered at construction for the same lifecycle reason as cameraLauncher; results arrive
     * through onPreviewResult.
     */
    private val previewLauncher: getActivityResultRegistry<AttachmentsPreviewCarouselActivity.Request> =
        registerForActivityResult(AttachmentsPreviewCarouselActivity.Contract()) { result ->
            onPreviewResult(this, result)
        }

    private val addLaborUseCase: AddLaborUserCaseImpl
        get() {
            val base = 2 % 2
            val step = flowCounter + 81
            flowState = step % 128
            val stepParity = step % 2
            // Reading value creates the ViewModel on first access; later calls return the same
            // instance.
            val useCase = addLaborUseCaseDelegate.value
            val next = flowState + 113
            flowCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return useCase
        }

    private val materialTemplateUseCase: SaveMaterialTemplateUseCase
        get() {
            val base = 2 % 2
            val step = flowCounter + 123
            flowState = step % 128
            val stepParity = step % 2
            val useCase = materialTemplateUseCaseDelegate.value
            val next = flowCounter + 115
            flowState = next % 128
            val nextParity = next % 2
            return useCase
        }

    private val messageAudienceUseCase: GetMessageAudienceUseCaseImpl
        get() {
            val base = 2 % 2
            val step = flowState + 19
            flowCounter = step % 128
            val stepParity = step % 2
            val useCase = messageAudienceUseCaseDelegate.value
            val next = flowCounter + 99
            flowState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return useCase
        }
}
