package com.branedex.prism1.phoenix.core.view.fragments

import android.widget.TextView
import com.branedex.kmm.core.interfaces.data.Form
import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity
import com.branedex.prism1.phoenix.core.view.activities.CameraActivity
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty
import o.AddLaborUserCaseImpl
import o.AddWorkFragmentBinding
import o.AppLog
import o.AttachmentListener
import o.AutoClearedValue
import o.DataObserver
import o.DeleteMaterialTemplateListUseCase
import o.FormAdapter
import o.FormFieldListener
import o.LazyValue
import o.LoadDefaultCommentsUseCase
import o.OfflineDataV2UseCaseImpl
import o.PendingItemStore
import o.ReadingParams
import o.ResultLauncher
import o.ViewVisibility

class AddWorkFragment : BaseFragment(), FormFieldListener, AttachmentListener, OfflineDataV2UseCaseImpl {

    companion object {
        // Set up by initDecodeKeys().
        private var decodeSeed: Long = 0
        private var decodeOffset: Int = 0
        private var decodeKey: Char = '\u0000'
        private val decodeTable: ByteArray = byteArrayOf()
        private val decodeBase: Int
        private var decodeIndex: Int
        private var decodeStep: Int

        // Branch counters, stepped before and after each member body.
        private var branchSeed: Int
        private var branchState: Int

        // Index 0 is the binding property, index 1 the form adapter property.
        private lateinit var delegatedProperties: Array<KProperty<*>>
        private val TAG: String

        init {
            decodeBase = 229
            decodeIndex = 0
            decodeStep = 1
            branchSeed = 0
            branchState = 1
            initDecodeKeys()
            delegatedProperties = arrayOf<KProperty<*>>(
                Reflection.mutableProperty1(MutablePropertyReference1Impl(AddWorkFragment::class.java,
                    "binding", "getBinding()Lcom/branedex/prism1/databinding/AddWorkFragmentBinding;", 0)),
                Reflection.mutableProperty1(MutablePropertyReference1Impl(AddWorkFragment::class.java,
                    "formAdapter", "getFormAdapter()Lcom/branedex/prism1/phoenix/core/view/adapters/FormAdapter;", 0))
            )
            TAG = AddWorkFragment::class.java.name
            val step = branchSeed + 59
            branchState = step % 128
            val parity = step % 2
        }

        // Runs the member body selected by the value computed from x, y and z.
        @JvmStatic
        fun dispatch(args: Array<Any?>, x: Int, y: Int, z: Int): Any? {
            val notX = x.inv()
            val notY = y.inv()
            var result: Any? = null
            when (x * -661 + y * -661 + (z.inv() or (notX or notY).inv()) * 1324 + ((z or y).inv() or (x or z).inv()) * -1324
                    + ((x or notY).inv() or (y or notX).inv()) * 662) {
                1 -> result = onAttachmentAdded(args)
                2 -> {
                    val fragment = args[0] as AddWorkFragment
                    val booleanValue = args[1] as Boolean
                    val zero = 2 % 2
                    val stepIn = branchSeed + 35
                    branchState = stepIn % 128
                    val parityIn = stepIn % 2
                    fragment.getBinding().progressView.visibility = ViewVisibility.visibilityOf(booleanValue, true)
                    val stepOut = branchSeed + 85
                    branchState = stepOut % 128
                    val parityOut = stepOut % 2
                }
                3 -> {
                    @Suppress("UNCHECKED_CAST")
                    val function = args[0] as (Any?) -> Any?
                    val item = args[1]
                    val zero = 2 % 2
                    val stepIn = branchState + 79
                    branchSeed = stepIn % 128
                    val parityIn = stepIn % 2
                    val booleanValue = function(item) as Boolean
                    val stepOut = branchSeed + 9
                    branchState = stepOut % 128
                    val parityOut = stepOut % 2
                    result = booleanValue
                }
                4 -> result = onCameraResult(args)
                5 -> result = onPreviewResult(args)
                6 -> result = onMarkupLocationUpdated(args)
                7 -> result = onCurrentUserLoaded(args)
                8 -> result = onCommentsLoaded(args)
                9 -> result = onFloorResolved(args)
                10 -> {
                    val fragment = args[0] as AddWorkFragment
                    val zero = 2 % 2
                    ReadingParams.setBuildingId("")
                    ReadingParams.setFloorId("")
                    ReadingParams.setSpaceId("")
                    ReadingParams.setAssetId("")
                    ReadingParams.dispatch(arrayOf<Any?>(""), -639263348, 639263375,
                        System.currentTimeMillis().toInt())
                    ReadingParams.setWorkTypeId("")
                    ReadingParams.setPriorityId("")
                    ReadingParams.dispatch(arrayOf<Any?>(""), 269603011, -269603011,
                        System.currentTimeMillis().toInt())
                    ReadingParams.setCategoryId("")
                    ReadingParams.setRequesterId("")
                    ReadingParams.dispatch(arrayOf<Any?>(""), 359054090, -359054069,
                        System.currentTimeMillis().toInt())
                    ReadingParams.dispatch(arrayOf<Any?>(""), -266684913, 266684946,
                        System.currentTimeMillis().toInt())
                    PendingItemStore.save(fragment.pendingItems.toMutableList())
                    val step = branchSeed + 59
                    branchState = step % 128
                    val parity = step % 2
                }
                11 -> result = onFormFieldChanged(args)
                12 -> {
                    val fragment = args[0] as AddWorkFragment
                    val zero = 2 % 2
                    val stepIn = branchSeed + 75
                    branchState = stepIn % 128
                    val parityIn = stepIn % 2
                    AddLaborUserCaseImpl.clear(fragment.laborUseCase())
                    val stepOut = branchState + 101
                    branchSeed = stepOut % 128
                    val parityOut = stepOut % 2
                }
                13 -> {
                    val fragment = args[0] as AddWorkFragment
                    val text = args[1] as String
                    val zero = 2 % 2
                    val stepIn = branchState + 37
                    branchSeed = stepIn % 128
                    val parityIn = stepIn % 2
                    fragment.applyText(text)
                    val stepOut = branchState + 93
                    branchSeed = stepOut % 128
                    val parityOut = stepOut % 2
                }
                14 -> {
                    val fragment = args[0] as AddWorkFragment
                    val zero = 2 % 2
                    val stepIn = branchSeed + 103
                    branchState = stepIn % 128
                    val parityIn = stepIn % 2
                    fragment.refreshForm()
                    val stepOut = branchState + 87
                    branchSeed = stepOut % 128
                    val parityOut = stepOut % 2
                }
                15 -> result = onLaborAdded(args)
                16 -> result = onTemplateSaved(args)
                17 -> result = onAlertAnswered(args)
                18 -> result = onFormLoaded(args)
                19 -> result = onAttachmentRemoved(args)
                20 -> result = onFormRequested(args)
                21 -> result = onLocationSelected(args)
                22 -> result = onDescriptionEdited(args)
                23 -> result = onWorkTypeSelected(args)
                24 -> result = onLaborRequested(args)
                25 -> result = onSubmitClicked(args)
                26 -> result = onViewReady(args)
                27 -> {
                    val fragment = args[0] as AddWorkFragment
                    val key = args[1] as String
                    val zero = 2 % 2
                    val loader = fragment.laborUseCase()
                    fragment.materialTemplateUseCase().templates
                        .observe(fragment.viewLifecycleOwner,
                            DataObserver(TemplatesLoadedCallback(key, fragment, loader)))
                    val logWriter = AppLog.writer
                    val currentTimeMillis = System.currentTimeMillis()
                    logWriter.log("loadAllApis_start_time=$currentTimeMillis")
                    loader.loadAllApis()
                    fragment.materialTemplateUseCase().load(key)
                    val step = branchSeed + 59
                    branchState = step % 128
                    val parity = step % 2
                }
                28 -> {
                    val fragment = args[0] as AddWorkFragment
                    val view = args[1] as TextView
                    val zero = 2 % 2
                    val stepIn = branchSeed + 73
                    branchState = stepIn % 128
                    if (stepIn % 2 == 0) {
                        fragment.styleTextView(view, false)
                    } else {
                        fragment.styleTextView(view, true)
                    }
                    val stepOut = branchSeed + 73
                    branchState = stepOut % 128
                    val parityOut = stepOut % 2
                }
                29 -> result = onPendingRestored(args)
                else -> {
                    val fragment = args[0] as AddWorkFragment
                    val zero = 2 % 2
                    val stepIn = branchSeed + 117
                    branchState = stepIn % 128
                    val parityIn = stepIn % 2
                    result = fragment.getFormAdapter()
                    val stepOut = branchSeed + 53
                    branchState = stepOut % 128
                    val parityOut = stepOut % 2
                }
            }
            return result
        }
    }

    private var selectedBuildingId: String? = null
    private var materialTemplateListUseCase: DeleteMaterialTemplateListUseCase? = null
    private var selectedFloorId: String? = null
    private var selectedSpaceId: String? = null
    private var form: Form? = null
    private var loadDefaultCommentsUseCase: LoadDefaultCommentsUseCase? = null
    private var workOrderId: String? = null
    private val laborUseCaseLazy: LazyValue
    private val materialTemplateLazy: LazyValue
    private val commentsLazy: LazyValue
    private val locationLazy: LazyValue
    private val bindingDelegate: AutoClearedValue
    private val formAdapterDelegate: AutoClearedValue
    private var locationId: String? = null
    private var formId: String? = null
    private var pendingItems: List<String>
    private val cameraLauncher: ResultLauncher<CameraActivity.Request>
    private val previewLauncher: ResultLauncher<AttachmentsPreviewCarouselActivity.Request>

    private fun setBinding(binding: AddWorkFragmentBinding) {
        val zero = 2 % 2
        val stepIn = branchSeed + 111
        branchState = stepIn % 128
        val parityIn = stepIn % 2
        bindingDelegate.value = binding
        val stepOut = branchSeed + 31
        branchState = stepOut % 128
        val parityOut = stepOut % 2
    }

    private fun getBinding(): AddWorkFragmentBinding {
        val zero = 2 % 2
        val stepIn = branchState + 21
        branchSeed = stepIn % 128
        val parityIn = stepIn % 2
        val binding = bindingDelegate.getValue(this, delegatedProperties[0]) as AddWorkFragmentBinding
        val stepOut = branchSeed + 73
        branchState = stepOut % 128
        if (stepOut % 2 == 0) {
            throw NullPointerException()
        }
        return binding
    }

    private fun getFormAdapter(): FormAdapter {
        val zero = 2 % 2
        val stepIn = branchState + 67
        branchSeed = stepIn % 128
        val parityIn = stepIn % 2
        val adapter = formAdapterDelegate.getValue(this, delegatedProperties[1]) as FormAdapter
        val stepOut = branchState + 111
        branchSeed = stepOut % 128
        val parityOut = stepOut % 2
        return adapter
    }

    private fun setFormAdapter(adapter: FormAdapter) {
        val zero = 2 % 2
        val stepIn = branchSeed + 69
        branchState = stepIn % 128
        val parityIn = stepIn % 2
        formAdapterDelegate.value = adapter
        val stepOut = branchState + 33
        branchSeed = stepOut % 128
        if (stepOut % 2 != 0) {
            throw NullPointerException()
        }
    }
}
