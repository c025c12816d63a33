package com.branedex.prism1.phoenix.core.inspection.view
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import o.AllTaskEntityEntityFactory
import o.ApiModuleKtapiModule118
import o.ApiModuleKtapiModule132
import o.AudioAttributesImpl
import o.BuildingUseCaseModuleKtbuildingUseCaseModule14
import o.CommonModuleKtcommonModule19
import o.Constants
import o.GetWorkflowUseCaseImpl
import o.MaterialCategoryUseCaseModuleKtmaterialCategoryUseCaseModule11
import o.PmTaskDetailsUseCase
import o.ReadingParams
import o.accessgetGetFilterUseCasep
import o.getAllSubChildRecords
import o.getEntityId
import o.onPrimaryNavigationFragmentChanged
import o.saveBulkdefault
import o.setDisplayNameChange
import o.setEntityCount
import o.setLegacyRequestDisallowInterceptTouchEventEnabled
import o.setVerboseLoggingEnabled
import o.upsertSpaceEntity

class InspectionQuestionOverviewFragment : InspectionBaseFragment(),
    ApiModuleKtapiModule118,
    BuildingUseCaseModuleKtbuildingUseCaseModule14,
    ApiModuleKtapiModule132 {
    private var pendingText: String? = null
    private lateinit var descriptionText: setLegacyRequestDisallowInterceptTouchEventEnabled
    private var wrapperSetting: MaterialCategoryUseCaseModuleKtmaterialCategoryUseCaseModule11? = null
    private val categoryUseCase: accessgetGetFilterUseCasep

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is read right after this call, so this call must stay ahead of both uses of
        // binding() below.
        dispatch(arrayOf(this, DataBindingUtil.inflate<ViewDataBinding>(inflater, 2131558568, container, false) as setDisplayNameChange), -1154581290, 1154581296, System.identityHashCode(this))
        binding().RemoteActionCompatParcelizer(viewLifecycleOwner)
        return binding().write
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding gets the presenter before the adapter and click listener are set up, and
        // finishViewSetup runs last.
        binding().write(presenter())
        binding().MediaMetadataCompat.IconCompatParcelizer(0)
        MediaMetadataCompat()
        setUpAdapter()
        setUpClickListener()
        dispatch(arrayOf(this), 798377580, -798377577, System.identityHashCode(this))
        finishViewSetup()
    }

    private fun setUpClickListener() {
        binding().MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver.setOnClickListener(
            CommonModuleKtcommonModule19(this))
    }

    override fun onResume() {
        super.onResume()
        // This is checked on every resume, so the dispatch can run more than once in a fragment's
        // life.
        if (presenter().r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs()) {
            dispatch(arrayOf(this), -438553773, 438553786, System.identityHashCode(this))
        }
    }

    fun overviewContent(workflowId: upsertSpaceEntity, version: Int) {
        val questionStep = workflowId.read(-318697659)
        val isQuestionListAlertQuestion: Boolean =
            presenter().RemoteActionCompatParcelizer.RemoteActionCompatParcelizer()
        val workFlowVersion = presenter().MediaBrowserCompatItemReceiver.write()
        // The alert count is drawn only when the presenter check holds and its version is above
        // zero. A version of zero or below shows nothing.
        if(isQuestionListAlertQuestion && workFlowVersion > 0) {
            alertCountContent(
                workFlowVersion,
                questionStep,
                64
            )
        }
        // The restart passes the version this call received, not a changed value.
        questionStep.MediaDescriptionCompat()?.IconCompatParcelizer { nextComposer: upsertSpaceEntity, _: Int ->
            // Recompose with the original change flags, marked as forced
            val flags = version or 1
            // Bits 0, 3, 6 and so on are kept. In each 3-bit group above them, a set upper bit is
            // moved down when the lower bit is clear. For example, version 4 gives flags 5,
            // lowBits 0, highBits 4, and a result of 3.
            val lowBits = 0x12492492 and flags
            val highBits = 0x24924924 and flags
            overviewContent(nextComposer, (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits))
        }
    }

    fun alertCountContent(count: Int, composer: upsertSpaceEntity, changed: Int) {
        val restarted = composer.read(-742969439)
        var dirty = changed
        // Bits 1 to 3 are filled in from the count check only when the caller left them all clear.
        // The value is 4 when the check is true and 2 when it is false.
        if ((changed and 0xe) == 0) {
            dirty = (if (restarted.MediaBrowserCompatCustomActionResultReceiver(count)) 4 else 2) or changed
        }
        // The short path is taken only when bits 0, 1 and 3 of dirty equal exactly 2 and the
        // composer check also holds.
        if ((dirty and 0xb) == 2 && restarted.ParcelableVolumeInfo()) {
            restarted.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI()
        } else {
            val width = AllTaskEntityEntityFactory.RemoteActionCompatParcelizer(2131165406, restarted)
            val color = PmTaskDetailsUseCase.MediaBrowserCompatMediaItem()
            val outline = onPrimaryNavigationFragmentChanged(width, getAllSubChildRecords(color, null), null)
            Constants.write(
                setVerboseLoggingEnabled.read(
                    setVerboseLoggingEnabled.read(
                        AudioAttributesImpl.IconCompatParcelizer(
                            getEntityId.IconCompatParcelizer_3,
                            AllTaskEntityEntityFactory.RemoteActionCompatParcelizer(2131165393, restarted)
                        ),
                        setEntityCount.MediaBrowserCompatCustomActionResultReceiver(71.0f)
                    )
                ),
                null, null, null, outline,
                saveBulkdefault.MediaBrowserCompatCustomActionResultReceiver(
                    restarted, 1977318895, `InspectionQuestionOverviewFragment$10`(count)
                ),
                restarted, 196608, 14
            )
        }
        restarted.MediaDescriptionCompat()?.IconCompatParcelizer { nextComposer: upsertSpaceEntity, _: Int ->
            // Recompose with the original change flags, marked as forced
            val flags = changed or 1
            val lowBits = 0x12492492 and flags
            val highBits = 0x24924924 and flags
            alertCountContent(count, nextComposer, (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits))
        }
    }

    companion object {
        // Passes true only when neither reading check holds
        @JvmStatic
        private fun handleActionClick(fragment: InspectionQuestionOverviewFragment) {
            // The early return means the second check is never evaluated once this one holds.
            if (ReadingParams.MenuBuilder()) {
                fragment.IconCompatParcelizer(false)
                return
            }
            fragment.IconCompatParcelizer(!GetWorkflowUseCaseImpl.MediaBrowserCompatCustomActionResultReceiver())
        }
    }
}
