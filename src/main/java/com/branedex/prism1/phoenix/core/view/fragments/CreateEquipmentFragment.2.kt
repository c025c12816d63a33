package com.branedex.prism1.phoenix.core.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity
import com.branedex.prism1.phoenix.core.view.activities.CameraActivity
import o.ApiModule
import o.BitmapImageViewTarget
import o.DeleteLaborRateListUseCaseImpl
import o.EquipmentBinding
import o.EquipmentBindingFactory
import o.FormEntityCompanion
import o.FormEntityFactory
import o.GetCommentListUseCase
import o.GetFavBuildingSkipUseCase
import o.GetFavBuildingSkipUseCaseImpl
import o.GetMessageAudienceUseCaseImpl
import o.LazyDelegate
import o.LazyFactory
import o.LoadMaterialTemplatesUseCaseImpl
import o.MessageModule
import o.PmTaskModule
import o.SaveMaterialTemplateUseCase
import o.ViewPropertyTransition

class CreateEquipmentFragment :
    BaseFragment(),
    PmTaskModule.Host,
    ApiModule,
    MessageModule.Host,
    GetFavBuildingSkipUseCase,
    GetFavBuildingSkipUseCaseImpl {

    companion object {
        private var charTable: CharArray? = null
        private var charKey = 0L
        private var decodeFlag = false

        // Counters mixed through the control flow of the methods below.
        private var flowState = 0
        private var flowSeed = 0

        /**
         * A null barcode is still stored under "Barcode_To_Add", so the key exists but reading it
         * gives null.
         */
        fun newInstance(barcode: String?): CreateEquipmentFragment {
            val fragment = CreateEquipmentFragment()
            val args = Bundle()
            args.putString("Barcode_To_Add", barcode)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun getSaveMaterialTemplateUseCase(fragment: CreateEquipmentFragment): SaveMaterialTemplateUseCase {
            val i = 2 % 2
            val i1 = flowState + 75
            // Both counters stay in 0..127 because every update takes % 128; for example,
            // flowState 60 + 75 = 135 gives flowSeed 7.
            flowSeed = i1 % 128
            if (i1 % 2 == 0) {
                // The fragment and its identity hash go to dispatch, and the result is cast. A
                // result of any other type throws ClassCastException here.
                val useCase = dispatch(arrayOf<Any?>(fragment), -1966137583,
                    1966137596, System.identityHashCode(fragment)) as SaveMaterialTemplateUseCase
                throw NullPointerException()
            }
            val useCase = dispatch(arrayOf<Any?>(fragment), -1966137583,
                1966137596, System.identityHashCode(fragment)) as SaveMaterialTemplateUseCase
            val i2 = flowSeed + 117
            flowState = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return useCase
        }

        @JvmStatic
        fun getDeleteLaborRateListUseCase(fragment: CreateEquipmentFragment): DeleteLaborRateListUseCaseImpl {
            val i = 2 % 2
            val i1 = flowSeed + 43
            flowState = i1 % 128
            val i2 = i1 % 2
            val impl = dispatch(arrayOf<Any?>(fragment), -84044775,
                84044781, System.identityHashCode(fragment)) as DeleteLaborRateListUseCaseImpl
            val i3 = flowSeed + 77
            flowState = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return impl
        }

        /**
         * This passes straight through to onAttachmentSelected, so members outside the class can
         * reach it.
         */
        @JvmStatic
        fun accessOnAttachmentSelected(fragment: CreateEquipmentFragment, s: String?) {
            val i = 2 % 2
            val i1 = flowState + 91
            flowSeed = i1 % 128
            val i2 = i1 % 2
            fragment.onAttachmentSelected(s)
            val i3 = flowState + 51
            flowSeed = i3 % 128
            val i4 = i3 % 2
        }

        @JvmStatic
        fun accessPmTaskModule(fragment: CreateEquipmentFragment): PmTaskModule {
            val i = 2 % 2
            val i1 = flowState + 109
            flowSeed = i1 % 128
            val i2 = i1 % 2
            val module = fragment.pmTaskModule()
            val i3 = flowState + 93
            flowSeed = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return module
        }

        @JvmStatic
        fun accessLoadUser(fragment: CreateEquipmentFragment, user: CurrentUser?) {
            val i = 2 % 2
            val i1 = flowState + 117
            flowSeed = i1 % 128
            val i2 = i1 % 2
            fragment.loadUser(user)
            val i3 = flowState + 111
            flowSeed = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * args[0] must be a CreateEquipmentFragment or the cast throws. This only clears the
         * loading state and always returns null.
         */
        private fun stopLoading(args: Array<Any?>): Any? {
            val fragment = args[0] as CreateEquipmentFragment
            val i = 2 % 2
            val i1 = flowSeed + 111
            flowState = i1 % 128
            val i2 = i1 % 2
            fragment.setLoading(false)
            val i3 = flowState + 63
            flowSeed = i3 % 128
            val i4 = i3 % 2
            return null
        }

        @JvmStatic
        fun accessWriteText(fragment: CreateEquipmentFragment, s: String?) {
            val i = 2 % 2
            val i1 = flowState + 3
            flowSeed = i1 % 128
            val i2 = i1 % 2
            fragment.writeText(s)
            if (i2 == 0) {
                throw NullPointerException()
            }
        }

        private fun resolveLaborRateUseCase(args: Array<Any?>): Any {
            val fragment = args[0] as CreateEquipmentFragment
            val i = 2 % 2
            val i1 = flowSeed + 19
            flowState = i1 % 128
            val i2 = i1 % 2
            // The instance comes from laborRateLazy and is not built here. This method and
            // getDeleteLaborRateListUseCase share that one source.
            val impl = fragment.laborRateLazy.getValue() as DeleteLaborRateListUseCaseImpl
            if (i2 != 0) {
                throw NullPointerException()
            }
            val i3 = flowSeed + 17
            flowState = i3 % 128
            val i4 = i3 % 2
            return impl
        }

        private fun resolveSaveMaterialTemplate(args: Array<Any?>): Any {
            val fragment = args[0] as CreateEquipmentFragment
            val i = 2 % 2
            val i1 = flowState + 107
            flowSeed = i1 % 128
            val i2 = i1 % 2
            val useCase = fragment.saveTemplateLazy.getValue() as SaveMaterialTemplateUseCase
            val i3 = flowSeed + 95
            flowState = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return useCase
        }

        private fun onCameraResult(fragment: CreateEquipmentFragment, result: CameraActivity.CameraOutput) {
            val i = 2 % 2
            val i1 = flowState + 65
            flowSeed = i1 % 128
            val i2 = i1 % 2
            // -1 is Activity.RESULT_OK, so a cancelled or failed capture leaves the items
            // unchanged. The cast of result.items is unchecked, so element types are not verified
            // at this point.
            if (result.resultCode == -1 && fragment is GetFavBuildingSkipUseCase) {
                fragment.showItems(result.items as List<GetCommentListUseCase>)
            }
            val i3 = flowSeed + 91
            flowState = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 53 / 0
            }
        }

        private fun onPreviewResult(fragment: CreateEquipmentFragment,
                                    result: AttachmentsPreviewCarouselActivity.PreviewResult) {
            val i = 2 % 2
            // Only an OK result replaces the attachments, so backing out of the preview keeps the
            // current ones.
            if (result.resultCode == -1) {
                val i1 = flowSeed + 117
                flowState = i1 % 128
                val i2 = i1 % 2
                fragment.updateAttachments(result.attachments)
                val i3 = flowSeed + 97
                flowState = i3 % 128
                val i4 = i3 % 2
            }
        }

        /**
         * The args order is fragment, inflater, nullable container, then nullable saved state. The
         * saved state is read but not used.
         */
        private fun createView(args: Array<Any?>): Any {
            val fragment = args[0] as CreateEquipmentFragment
            val inflater = args[1] as LayoutInflater
            val group = args[2] as ViewGroup?
            val bundle = args[3] as Bundle?
            val i = 2 % 2
            val i1 = flowSeed + 25
            flowState = i1 % 128
            if (i1 % 2 == 0) {
                val binding = EquipmentBindingFactory.inflate(inflater, 2131558557, group)
                // bindView must run before binding() is read, because the root view comes from the
                // stored binding and not from the local value.
                fragment.bindView(binding as EquipmentBinding)
                val root: View = fragment.binding().root
                return root
            }
            val binding = EquipmentBindingFactory.inflate(inflater, 2131558557, group)
            fragment.bindView(binding as EquipmentBinding)
            fragment.binding().root
            throw NullPointerException()
        }
    }

    private var barcodeText: String? = null

    private var pendingText: String? = null

    /**
     * The cast runs during construction, so the fragment must also be a FormEntityCompanion or it
     * fails with ClassCastException before onCreate.
     */
    private val searchLazy = LazyDelegate<Any>(this as FormEntityCompanion, null)

    /**
     * The module gets this fragment as its host, which relies on the class implementing
     * PmTaskModule.Host.
     */
    private val pmTaskModuleLazy = LazyDelegate<PmTaskModule>(this as FormEntityCompanion) {
        PmTaskModule(this)
    }

    /**
     * MessageModule takes this fragment in the same way, relying on MessageModule.Host.
     */
    private val messageModuleLazy = LazyDelegate<MessageModule>(this as FormEntityCompanion) {
        MessageModule(this)
    }

    private val laborRateLazy = (this as FormEntityCompanion).let { companion ->
        val ownerProducer: () -> FormEntityFactory = { companion as FormEntityFactory }
        LazyFactory.create(BitmapImageViewTarget.NONE) {
            companion.resolve(DeleteLaborRateListUseCaseImpl::class, ownerProducer)
        }
    }

    private val saveTemplateLazy = (this as FormEntityCompanion).let { companion ->
        val ownerProducer: () -> FormEntityFactory = { companion as FormEntityFactory }
        LazyFactory.create(BitmapImageViewTarget.NONE) {
            companion.resolve(SaveMaterialTemplateUseCase::class, ownerProducer)
        }
    }

    private val messageAudienceLazy = (this as FormEntityCompanion).let { companion ->
        val ownerProducer: () -> FormEntityFactory = { companion as FormEntityFactory }
        LazyFactory.create(BitmapImageViewTarget.NONE) {
            companion.resolve(GetMessageAudienceUseCaseImpl::class, ownerProducer)
        }
    }

    private val templateLazy = (this as FormEntityCompanion).let { companion ->
        val ownerProducer: () -> FormEntityFactory = { companion as FormEntityFactory }
        LazyFactory.create(BitmapImageViewTarget.NONE) {
            companion.resolve(LoadMaterialTemplatesUseCaseImpl::class, ownerProducer)
        }
    }

    /**
     * AndroidX requires launchers to be registered before the fragment is started. A property
     * initializer meets that rule, and moving this into a click handler would throw
     * IllegalStateException.
     */
    private val cameraLauncher = registerForActivityResult(CameraActivity.CameraContract()) { result: CameraActivity.CameraOutput ->
        val i = 2 % 2
        val i1 = flowSeed + 5
        flowState = i1 % 128
        val i2 = i1 % 2
        onCameraResult(this, result)
        if (i2 != 0) {
            throw NullPointerException()
        }
        val i3 = flowSeed + 51
        flowState = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * This is registered at construction for the same reason. The preview outcome goes to
     * onPreviewResult.
     */
    private val previewLauncher = registerForActivityResult(AttachmentsPreviewCarouselActivity.PreviewContract()) { result: AttachmentsPreviewCarouselActivity.PreviewResult ->
        val i = 2 % 2
        val i1 = flowSeed + 7
        flowState = i1 % 128
        val i2 = i1 % 2
        onPreviewResult(this, result)
        if (i2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * This is an unchecked cast, so a list holding non-String elements fails only when an element
     * is read as a String.
     */
    private var assetTypes: List<String> = ViewPropertyTransition.MediaBrowserCompatCustomActionResultReceiver as List<String>

    /**
     * This returns messageAudienceLazy's value typed as GetMessageAudienceUseCaseImpl. Any other
     * type throws ClassCastException.
     */
    private fun getMessageAudienceUseCase(): GetMessageAudienceUseCaseImpl {
        val i = 2 % 2
        val i1 = flowState + 113
        flowSeed = i1 % 128
        val i2 = i1 % 2
        val value = messageAudienceLazy.getValue()
        if (i2 == 0) {
            val impl = value as GetMessageAudienceUseCaseImpl
            throw NullPointerException()
        }
        val impl = value as GetMessageAudienceUseCaseImpl
        val i3 = flowState + 59
        flowSeed = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return impl
    }

    /**
     * This is the typed view of templateLazy. The cast fails the same way if the resolved object
     * is of another type.
     */
    private fun loadMaterialTemplatesUseCase(): LoadMaterialTemplatesUseCaseImpl {
        val i = 2 % 2
        val i1 = flowSeed + 107
        flowState = i1 % 128
        val i2 = i1 % 2
        val value = templateLazy.getValue()
        if (i2 != 0) {
            val impl = value as LoadMaterialTemplatesUseCaseImpl
            throw NullPointerException()
        }
        val impl = value as LoadMaterialTemplatesUseCaseImpl
        val i3 = flowSeed + 43
        flowState = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 90 / 0
        }
        return impl
    }
}
