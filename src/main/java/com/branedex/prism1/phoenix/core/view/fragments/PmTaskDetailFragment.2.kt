package com.branedex.prism1.phoenix.core.view.fragments

import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity
import com.branedex.prism1.phoenix.core.view.activities.BaseTaskDetailActivityWithTimer
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty
import o.AddBarCodeUseCase
import o.AddBarcodeUseCaseImpl
import o.ApiModuleKtapiModule116
import o.ApiModuleKtapiModule118
import o.BuildingUseCaseModuleKtbuildingUseCaseModule14
import o.CountEquipmentsUseCase
import o.CreateEquipmentUseCaseImplinvoke1
import o.DeleteBarcodeUseCaseImpl
import o.FormEntityCompanion
import o.GetFavBuildingSkipUseCase
import o.LoadLaborRatesUseCaseImplinvoke1
import o.LoadMessageTemplateUseCaseImpl
import o.LoadMessageUseCaseImpl
import o.MaterialCategoryUseCaseModuleKtmaterialCategoryUseCaseModule11
import o.PmTaskUseCaseModuleKtpmTaskUseCaseModule12
import o.SendMessageUseCaseImplinvoke1
import o.SetFavBuildingSkipUseCase
import o.accessgetGetFilterUseCasep
import o.getActivityResultRegistry
import o.getNameLike
import o.transforms

open class PmTaskDetailFragment : DetailsBaseFragment(),
    ApiModuleKtapiModule118,
    ApiModuleKtapiModule116,
    DeleteBarcodeUseCaseImpl,
    GetFavBuildingSkipUseCase,
    AddBarcodeUseCaseImpl,
    SetFavBuildingSkipUseCase,
    CountEquipmentsUseCase,
    CreateEquipmentUseCaseImplinvoke1,
    AddBarCodeUseCase,
    BuildingUseCaseModuleKtbuildingUseCaseModule14 {

    companion object {
        private var cipherKey: Long = 0L
        private var cipherOffset: Int = 0
        private var cipherSalt: Long = 0L
        private var cipherChar: Char = '\u0000'
        private var cipherMask: Long = 0L
        private var cipherTable: CharArray? = null
        private val keyBytes: ByteArray = byteArrayOf()
        private val keyByteOffset: Int = 162
        private var decodeSwitchLow: Int = 0
        private var decodeSwitchHigh: Int = 1
        private val seedBytes: ByteArray = byteArrayOf()
        private val seedByteOffset: Int = 192
        private val maskBytes: ByteArray = byteArrayOf()
        private val maskByteOffset: Int = 169

        // Branch counters; they only steer which path a method takes
        private var switchState: Int = 0
        private var switchSeed: Int = 1

        init {
            loadKeys()
            loadTables()
        }

        // Properties served by the delegate fields, looked up by index
        private var delegatedProperties: Array<KProperty<*>> = arrayOf(
            Reflection.mutableProperty1(
                MutablePropertyReference1Impl(
                    PmTaskDetailFragment::class.java,
                    "assigneesFragmentViewModel",
                    "getAssigneesFragmentViewModel()Lcom/branedex/prism1/phoenix/core/viewmodel/fragments/AssigneesFragmentViewModel;",
                    0
                )
            ),
            Reflection.mutableProperty1(
                MutablePropertyReference1Impl(
                    PmTaskDetailFragment::class.java,
                    "pageAdapter",
                    "getPageAdapter()Lcom/branedex/prism1/phoenix/core/view/adapters/DetailPageAdapter;",
                    0
                )
            ),
            Reflection.mutableProperty1(
                MutablePropertyReference1Impl(
                    PmTaskDetailFragment::class.java,
                    "laborFragmentViewModel",
                    "getLaborFragmentViewModel()Lcom/branedex/prism1/phoenix/core/viewmodel/fragments/LaborFragmentViewModel;",
                    0
                )
            ),
            Reflection.mutableProperty1(
                MutablePropertyReference1Impl(
                    PmTaskDetailFragment::class.java,
                    "materialFragmentViewModel",
                    "getMaterialFragmentViewModel()Lcom/branedex/prism1/phoenix/core/viewmodel/fragments/MaterialsFragmentViewModel;",
                    0
                )
            )
        )

        init {
            val step = switchSeed + 17
            switchState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        private fun readLaborFragmentViewModel(args: Array<Any?>): Any? {
            val fragment = args[0] as PmTaskDetailFragment
            val zero = 2 % 2
            val step = switchSeed + 47
            switchState = step % 128
            val parity = step % 2
            val viewModel = fragment.laborFragmentViewModelDelegate.getValue(
                fragment as FormEntityCompanion,
                delegatedProperties[2]
            ) as LoadMessageUseCaseImpl
            val nextStep = switchSeed + 117
            switchState = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
            return viewModel
        }

        @JvmStatic
        private fun readPageAdapter(args: Array<Any?>): Any? {
            val fragment = args[0] as PmTaskDetailFragment
            val zero = 2 % 2
            val step = switchSeed + 49
            switchState = step % 128
            val parity = step % 2
            val adapter = fragment.pageAdapterDelegate.getValue(
                fragment as FormEntityCompanion,
                delegatedProperties[1]
            ) as PmTaskUseCaseModuleKtpmTaskUseCaseModule12
            val nextStep = switchState + 9
            switchSeed = nextStep % 128
            val nextParity = nextStep % 2
            return adapter
        }
    }

    private var equipmentFragment: EquipmentDetailFragment? = null
    private var actionLayout: getNameLike? = null
    private var queueTitle: String? = null
    private var commentsFragment: CommentsFragment? = null
    private var statusFragment: StatusFragment.StatusListener? = null
    private var volumeInfo: String? = null
    private var laborRatesAction: LoadLaborRatesUseCaseImplinvoke1? = null
    private var editDetailsFragment: EditDetailsFragment? = null
    private var materialsFragment: MaterialsFragment? = null
    private var notesFragment: NotesFragment? = null
    private var statusFragmentAlt: StatusFragment? = null
    private var partsFragment: PartsFragment? = null
    private var pmTaskWoFragment: PMTaskWOFragment? = null
    private var invokerKey: String? = null
    private var invokerTask: PMTask? = null
    private var materialCategoryModule: MaterialCategoryUseCaseModuleKtmaterialCategoryUseCaseModule11? = null
    private var timerActivity: BaseTaskDetailActivityWithTimer? = null
    private var stepsFragment: StepsPMTaskFragment? = null
    private var filesFragment: FilesFragment? = null
    private var progressBar: DilatingDotsProgressBar? = null
    private var flagEnabled: Boolean = false
    private var messageTemplateUseCase: LoadMessageTemplateUseCaseImpl? = null
    private var laborHoursFragment: LaborHoursFragment? = null
    private var readTitle: String? = null
    private val primaryTransforms: transforms
    private val assigneesFragmentViewModelDelegate: accessgetGetFilterUseCasep
    private val secondaryTransforms: transforms
    private var titleKey: String? = null
    private val pageAdapterDelegate: accessgetGetFilterUseCasep
    private val laborFragmentViewModelDelegate: accessgetGetFilterUseCasep
    private val materialFragmentViewModelDelegate: accessgetGetFilterUseCasep
    private val ownerNames: List<String> = mutableListOf()
    private var attachmentRef = AtomicReference<AttachmentDataObject>()
    private val playbackStateAccess: transforms
    private val addObserverAccess: getActivityResultRegistry<AttachmentsPreviewCarouselActivity.LaunchInput>

    private fun getMaterialFragmentViewModel(): SendMessageUseCaseImplinvoke1 {
        val zero = 2 % 2
        val step = switchSeed + 125
        switchState = step % 128
        val parity = step % 2
        val viewModel = materialFragmentViewModelDelegate.getValue(
            this as FormEntityCompanion,
            delegatedProperties[3]
        ) as SendMessageUseCaseImplinvoke1
        val nextStep = switchState + 33
        switchSeed = nextStep % 128
        val nextParity = nextStep % 2
        return viewModel
    }
}
