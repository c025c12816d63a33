package com.branedex.prism1.phoenix.core.view.fragments

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.FragmentManager
import com.branedex.kmm.core.global.FormFieldType
import com.branedex.kmm.core.interfaces.data.AssignableOrganization
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.FieldsWrapper
import com.branedex.kmm.core.interfaces.data.Form
import com.branedex.kmm.core.interfaces.data.FormField
import com.branedex.kmm.core.interfaces.data.IssueTypeCategory
import com.branedex.kmm.core.interfaces.data.MobileAssignees
import com.branedex.kmm.network.model.FormModel
import com.branedex.kmm.network.model.FormWrapperModel
import com.branedex.prism1.phoenix.core.datalayer.model.AddWork
import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity
import com.branedex.prism1.phoenix.core.view.activities.CameraActivity
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import o.AddLaborUserCaseImpl
import common.AddWorkCallbacks
import common.AddWorkHost
import common.AppLogger
import o.AuthImpersonateUseCaseImpl
import common.CustomFieldsController
import common.DataObserver
import common.DecodeState
import o.DeleteMaterialTemplateListUseCase
import common.LazyValue
import o.OfflineDataV2UseCaseImpl
import common.PropertyDelegate
import o.ReadingParams
import common.ReflectionCache
import common.ResultLauncher
import common.StatusHolder
import o.UnRegisterDeviceUseCaseImpl
import o.UpdateMarkupLocationUseCaseImpl
import common.ViewUtils
import java.lang.reflect.Method

class AddWorkFragment : BaseFragment(), AddWorkCallbacks, AddWorkHost, OfflineDataV2UseCaseImpl {

    private lateinit var assigneesModel: DeleteMaterialTemplateListUseCase

    private var pendingKey: String? = null

    private var currentForm: Form? = null

    private var referenceId: String? = null

    private val lazyWorkModel: LazyValue
    private val lazyFieldsModel: LazyValue
    private val lazyStatusModel: LazyValue
    private val lazyAssigneesModel: LazyValue

    private val bindingDelegate: PropertyDelegate
    private val linkedItemDelegate: PropertyDelegate

    private var sourceId: String? = null
    private var customFieldsLabel: String? = null

    private var itemNames: List<String>? = null

    private val cameraLauncher: ResultLauncher<CameraActivity.Args>
    private val previewLauncher: ResultLauncher<AttachmentsPreviewCarouselActivity.Args>

    // Wires the view model's observable state to the views.
    private fun setupObservers() {
        val remainder = 2 % 2
        viewModel.offlineMode().observe(viewLifecycleOwner) { offline ->
            var canCreate = false
            if (!offline && linkedItem == null) {
                val id: CharSequence? = sourceId
                if (!id.isNullOrEmpty()) {
                    canCreate = true
                }
            }
            dispatch(arrayOf<Any?>(this, canCreate), -2099090663, 2099090685, System.currentTimeMillis().toInt())
        }
        val fileTooLargeEvent = viewModel.fileTooLargeEvent
        val owner = viewLifecycleOwner
        fileTooLargeEvent.observe(owner, DataObserver<Boolean>(FileTooLargeObserver(this)))
        viewModel.addWork.observe(viewLifecycleOwner) { work: AddWork? ->
            AppLogger.tag(TAG).debug("addWork_observe=")
            if (work == null) {
                return@observe
            }
            var formComplete = true
            val issueTypeMissing = work.issueType.isNullOrEmpty()
            val descriptionMissing = work.description.isNullOrEmpty()
            val floorMissing = work.floor.isNullOrEmpty()
            binding.issueTypeError.visibility = ViewUtils.toVisibility(issueTypeMissing)
            binding.descriptionError.visibility = ViewUtils.toVisibility(descriptionMissing)
            binding.floorError.visibility = ViewUtils.toVisibility(floorMissing)
            val fieldsController = dispatch(arrayOf<Any?>(this), 141756506, -141756506,
                    System.currentTimeMillis().toInt()) as CustomFieldsController
            fieldsController.showErrors = true
            fieldsController.validateFields = true
            fieldsController.adapter.refresh()
            (dispatch(arrayOf<Any?>(this), 141756506, -141756506,
                    System.currentTimeMillis().toInt()) as CustomFieldsController).adapter.refresh()
            val formWrapper: FormWrapperModel? = (dispatch(arrayOf<Any?>(this), -1384381116, 1384381122,
                    System.currentTimeMillis().toInt()) as AddLaborUserCaseImpl).formWrapper
            if (formWrapper != null) {
                val form: FormModel? = formWrapper.form
                if (form != null) {
                    formComplete = AuthImpersonateUseCaseImpl.isFormComplete(form as Form,
                            (dispatch(arrayOf<Any?>(this), -1384381116, 1384381122,
                                    System.currentTimeMillis().toInt()) as AddLaborUserCaseImpl).formValues,
                            this)
                }
            }
            if (!issueTypeMissing && !descriptionMissing && !floorMissing && formComplete) {
                AppLogger.debug("Now you can create the work order")
                createWorkOrder()
            }
        }
        viewModel.uploadResult.observe(viewLifecycleOwner) { success: Boolean? ->
            if (success != null) {
                if (success) {
                    AppLogger.info("All attachments are uploaded successfully!")
                } else {
                    AppLogger.warn("Some of the attachments were not uploaded successfully!")
                }
                ReadingParams.setPendingUpload(null)
                if ("Inspection" != sourceArgs.workType() && "PMTask" != sourceArgs.workType()) {
                    if ((dispatch(arrayOf<Any?>(this), -1384381116, 1384381122,
                                    System.currentTimeMillis().toInt()) as AddLaborUserCaseImpl).createdWorkId.value != null) {
                        openCreatedWork(
                                (dispatch(arrayOf<Any?>(this), -1384381116, 1384381122,
                                        System.currentTimeMillis().toInt()) as AddLaborUserCaseImpl).createdWorkId.value,
                                (dispatch(arrayOf<Any?>(this), -1384381116, 1384381122,
                                        System.currentTimeMillis().toInt()) as AddLaborUserCaseImpl).createdWorkType.value)
                        return@observe
                    }
                    return@observe
                }
                if (sourceArgs.parentId().length <= 0) {
                    if (sourceArgs.parentNumber().length <= 0) {
                        return@observe
                    }
                }
                returnToSource((dispatch(arrayOf<Any?>(this), -1384381116, 1384381122,
                        System.currentTimeMillis().toInt()) as AddLaborUserCaseImpl).createdWorkId.value)
            }
        }
        viewModel.attachments.observe(viewLifecycleOwner) { attachments: List<AttachmentDataObject>? ->
            binding.attachmentsContainer.removeAllViews()
            for (attachment in attachments!!) {
                addAttachmentView(attachment)
            }
        }
        viewModel.openCameraEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                openCamera()
            }
        }
        viewModel.openGalleryEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                openGallery()
            }
        }
        viewModel.reloadFormEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                val key = pendingKey
                if (key != null) {
                    dispatch(arrayOf<Any?>(this, key), 1133850429, -1133850416, System.currentTimeMillis().toInt())
                }
            }
        }
        viewModel.showIssueTypesEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                showIssueTypes()
            }
        }
        viewModel.showFloorsEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                showFloors()
            }
        }
        viewModel.showAssigneesEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                showAssignees()
            }
        }
        viewModel.showLocationsEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                showLocations()
            }
        }
        viewModel.showBuildingsEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                dispatch(arrayOf<Any?>(this), -12049871, 12049885, System.currentTimeMillis().toInt())
            }
        }
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                closeScreen()
            }
        }
        val saveEvent = viewModel.saveEvent
        val saveOwner = viewLifecycleOwner
        saveEvent.observe(saveOwner) {
            if (it == true) {
                submitWork()
            }
        }
        viewModel.markupLocation.observe(viewLifecycleOwner) { location: UpdateMarkupLocationUseCaseImpl? ->
            if (location != null) {
                applyMarkupLocation(location)
            }
        }
        viewModel.buildings.observe(viewLifecycleOwner) { _: List<Building>? ->
            binding.buildingLoadingView.visibility = ViewUtils.toVisibility(false)
            binding.buildingContent.visibility = ViewUtils.toVisibility(true)
            binding.buildingSelector.select(0)
            if (ReadingParams.getSavedBuildingId().isNullOrEmpty()) {
                val buildings = (dispatch(arrayOf<Any?>(this), -1384381116, 1384381122,
                        System.currentTimeMillis().toInt()) as AddLaborUserCaseImpl).buildings.value
                val firstBuilding = buildings?.firstOrNull()
                if (firstBuilding != null) {
                    dispatch(arrayOf<Any?>(this, firstBuilding), -405688803, 405688807, System.identityHashCode(this))
                }
            }
        }
        // Flow counter update before the uninitialised access fails; no effect on the screen.
        if (!::assigneesModel.isInitialized) {
            val next = flowCounter + 69
            flowState = next % 128
        }
        assigneesModel.assignees.observe(viewLifecycleOwner) { list: List<MobileAssignees>? ->
            val workModel = dispatch(arrayOf<Any?>(this), -1384381116, 1384381122,
                    System.currentTimeMillis().toInt()) as AddLaborUserCaseImpl
            val assignees = list!!
            val teams = assignees.flatMap { it.assigneeData?.teams ?: emptyList() }
            workModel.teams.value = teams
            val users = assignees.flatMap { assignee ->
                assignee.assigneeData?.myCompany?.flatMap { it.users ?: emptyList() } ?: emptyList()
            } + assignees.flatMap { assignee ->
                assignee.assigneeData?.other?.flatMap { it.users ?: emptyList() } ?: emptyList()
            }
            workModel.users.value = users
            val organizations = assignees.flatMap { it.assigneeData?.myCompany ?: emptyList() } +
                    assignees.flatMap { it.assigneeData?.other ?: emptyList() }
            workModel.assignableOrganizations.value = organizations
        }
        viewModel.organizationsUpdate.observe(viewLifecycleOwner) { _: List<AssignableOrganization>? ->
            val workModel = dispatch(arrayOf<Any?>(this), -1384381116, 1384381122,
                    System.currentTimeMillis().toInt()) as AddLaborUserCaseImpl
            workModel.assigneeMediator.removeSource(workModel.assigneeSource)
            workModel.assigneeMediator.addSource(workModel.assigneeSource,
                    AddLaborUserCaseImpl.SourceObserver(AddLaborUserCaseImpl.SourceCallback(workModel)))
        }
        viewModel.issueTypeCategories.observe(viewLifecycleOwner) { _: List<IssueTypeCategory>? ->
            refreshIssueTypes()
        }
        viewModel.currentUser.observe(viewLifecycleOwner) { user: CurrentUser ->
            currentUserId = user.id
            ReadingParams.addUserListener(userListener)
            onCurrentUserLoaded(user)
        }
        viewModel.form.observe(viewLifecycleOwner) { form: Form? ->
            currentForm = form
            hasCustomFields = false
            val canCreate = !UnRegisterDeviceUseCaseImpl.isOfflineMode()
                    && linkedItem == null
                    && sourceId!!.length > 0
            dispatch(arrayOf<Any?>(this, canCreate), -2099090663, 2099090685, System.currentTimeMillis().toInt())
            if (form != null) {
                val wrapper = form.children?.firstOrNull() as FieldsWrapper?
                val fields: List<FormField>? = wrapper?.children
                if (!fields.isNullOrEmpty()) {
                    customFieldsLabel = wrapper?.label
                    hasCustomFields = true
                    val fieldsController = dispatch(arrayOf<Any?>(this), 141756506, -141756506,
                            System.currentTimeMillis().toInt()) as CustomFieldsController
                    fieldsController.fields = fields.filter { field ->
                        FormFieldType.contains(field.meta?.customFieldDataType)
                    }
                    fieldsController.adapter.refresh()
                }
            }
        }
        (dispatch(arrayOf<Any?>(this), -1968470625, 1968470643, System.identityHashCode(this)) as StatusHolder).busy
                .observe(viewLifecycleOwner) { busy: Boolean? ->
                    setBusy(busy!!)
                }
        viewModel.createdWorkType.observe(viewLifecycleOwner) { type: String? ->
            if (type != null) {
                onCreatedWorkType(type)
            }
        }
        viewModel.locationLoading.observe(viewLifecycleOwner) { loading: Boolean? ->
            binding.locationLoadingView.visibility = ViewUtils.toVisibility(loading)
            binding.locationView.visibility = ViewUtils.toVisibility(!loading!!)
            val locationProgress: DilatingDotsProgressBar = binding.locationProgress
            ViewUtils.showProgress(locationProgress, loading)
        }
        viewModel.assigneesLoading.observe(viewLifecycleOwner) { loading: Boolean? ->
            val view: View = binding.assigneesLoadingView
            view.visibility = ViewUtils.toVisibility(loading!! && canAssign)
            binding.assigneesView.visibility = ViewUtils.toVisibility(!loading && canAssign)
            val assigneesProgress: DilatingDotsProgressBar = binding.assigneesProgress
            ViewUtils.showProgress(assigneesProgress, loading)
        }
        viewModel.issueTypesLoading.observe(viewLifecycleOwner) { loading: Boolean? ->
            binding.issueTypesLoadingView.visibility = ViewUtils.toVisibility(loading)
            binding.issueTypesView.visibility = ViewUtils.toVisibility(!loading!!)
            val issueTypesProgress: DilatingDotsProgressBar = binding.issueTypesProgress
            ViewUtils.showProgress(issueTypesProgress, loading)
        }
        viewModel.floorsLoading.observe(viewLifecycleOwner) { loading: Boolean? ->
            binding.floorsLoadingView.visibility = ViewUtils.toVisibility(loading)
            binding.floorsView.visibility = ViewUtils.toVisibility(!loading!!)
            val floorsProgress: DilatingDotsProgressBar = binding.floorsProgress
            ViewUtils.showProgress(floorsProgress, loading)
        }
        viewModel.formLoading.observe(viewLifecycleOwner) { loading: Boolean? ->
            binding.formLoadingView.visibility = ViewUtils.toVisibility(loading)
            binding.formView.visibility = ViewUtils.toVisibility(!loading!!)
            val formProgress: DilatingDotsProgressBar = binding.formProgress
            ViewUtils.showProgress(formProgress, loading)
        }
        val finalStep = flowCounter + 67
        flowState = finalStep % 128
        val finalParity = finalStep % 2
    }

    // Shows the file-too-large dialog whenever the event fires; the dialog tag is decoded at runtime.
    private class FileTooLargeObserver(private val fragment: AddWorkFragment) : (Boolean) -> Unit {

        override fun invoke(tooLarge: Boolean) {
            val remainder = 2 % 2
            val next = flowCounter + 123
            flowState = next % 128
            val parity = next % 2
            if (parity != 0) {
                showFileTooLarge(tooLarge)
                throw NullPointerException()
            }
            showFileTooLarge(tooLarge)
            val after = flowCounter + 21
            flowState = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
        }

        fun showFileTooLarge(tooLarge: Boolean) {
            val remainder = 2 % 2
            val dialog = AlertMessageDialog(AlertMessageDialog.Type.FileToLarge)
            if (!dialog.isVisible) {
                val next = flowCounter + 59
                flowState = next % 128
                val parity = next % 2
                val parentFragmentManager: FragmentManager = fragment.parentFragmentManager
                val length = PointF.length(0.0f, 0.0f)
                val start = -25 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val shift = (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toShort()
                val key = -1999351029 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val mask = (-1 - TextUtils.lastIndexOf("", '0', 0)).toByte()
                val offset = ExpandableListView.getPackedPositionGroup(0L) + 1764888767
                val decoded = arrayOfNulls<Any>(1)
                decode(start, shift, key, mask, offset, decoded)
                dialog.showDialog(parentFragmentManager, (decoded[0] as String).intern())
                val done = flowState + 79
                flowCounter = done % 128
                val doneParity = done % 2
            }
            val end = flowCounter + 35
            flowState = end % 128
            val endParity = end % 2
        }

        companion object {
            private var shortTable: ShortArray? = null
            private val nameTable = byteArrayOf()
            private var nameSeed = 26
            private var lowCounter = 0
            private var highCounter = 1
            private var flowState = 0
            private var flowCounter = 1
            private var tableKey = -1390584452
            private var charKey = 1003532837
            private var builderKey = 1291525995
            private var byteTable: ByteArray? = byteArrayOf()

            private fun decode(start: Int, shift: Short, key: Int, mask: Byte, offset: Int, out: Array<Any?>) {
                val remainder = 2 % 2
                val state = DecodeState()
                val builder = StringBuilder()
                val seed = charKey
                var length: Int
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = seed
                    args[0] = start
                    var method = ReflectionCache.methods[1093652749]
                    if (method == null) {
                        val classId = 295 - ExpandableListView.getPackedPositionType(0L)
                        val classKey = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val cls = ReflectionCache.loadClass(classId, classKey,
                                17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)) as Class<*>
                        val firstByte: Byte = 0
                        val secondByte = (firstByte - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(firstByte.toShort(), secondByte.toInt(), (secondByte + 1).toByte(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1093652749] = method
                    }
                    length = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val useTable: Int
                if (length == -1) {
                    useTable = 1
                } else {
                    val next = lowCounter + 121
                    highCounter = next % 128
                    val parity = next % 2
                    useTable = 0
                }
                if (useTable != 0) {
                    var table = byteTable
                    if (table != null) {
                        val next = lowCounter + 69
                        highCounter = next % 128
                        val parity = next % 2
                        val size = table.size
                        val converted = ByteArray(size)
                        for (i in 0 until size) {
                            val value = table[i]
                            val convertedValue: Byte
                            try {
                                val args = arrayOf<Any?>(value.toInt())
                                var method = ReflectionCache.methods[360733321]
                                if (method == null) {
                                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                    method = (ReflectionCache.loadClass(1893
                                            - (if (currentThreadTimeMillis < -1L) -1
                                            else if (currentThreadTimeMillis == -1L) 0 else 1),
                                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                                            21 - TextUtils.indexOf("", '0')) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                    ReflectionCache.methods[360733321] = method
                                }
                                convertedValue = (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            converted[i] = convertedValue
                        }
                        table = converted
                    }
                    if (table != null) {
                        val next = highCounter + 97
                        lowCounter = next % 128
                        val first: Byte
                        val adjust: Long
                        if (next % 2 != 0) {
                            val source = byteTable
                            val indexKey = tableKey
                            val index: Int
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = indexKey
                                args[0] = offset
                                var method = ReflectionCache.methods[1093652749]
                                if (method == null) {
                                    val classId = 295 - Color.argb(0, 0, 0, 0)
                                    val classKey = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    val cls = ReflectionCache.loadClass(classId, classKey,
                                            16 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)) as Class<*>
                                    val firstByte: Byte = 0
                                    val secondByte = (firstByte - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(firstByte.toShort(), secondByte.toInt(), (secondByte + 1).toByte(), name)
                                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods[1093652749] = method
                                }
                                index = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            first = (source!![index].toLong() or 0x69a3025d3bd0b23dL).toInt().toByte()
                            adjust = charKey.toLong() and 0x69a3025d3bd0b23dL
                        } else {
                            val source = byteTable
                            val indexKey = tableKey
                            val index: Int
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = indexKey
                                args[0] = offset
                                var method = ReflectionCache.methods[1093652749]
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass(295
                                            - (ViewConfiguration.getLongPressTimeout() shr 16),
                                            ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 16) as Class<*>
                                    val firstByte: Byte = 0
                                    val secondByte = (firstByte - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(firstByte.toShort(), secondByte.toInt(), (secondByte + 1).toByte(), name)
                                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods[1093652749] = method
                                }
                                index = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            first = (source!![index].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte()
                            adjust = charKey.toLong() xor 0x69a3025d3bd0b23dL
                        }
                        length = (first + adjust.toInt()).toByte().toInt()
                    } else {
                        length = ((shortTable!![offset + (tableKey.toLong() xor 0x69a3025d3bd0b23dL).toInt()].toLong()
                                xor 0x69a3025d3bd0b23dL).toInt().toShort()
                                + (charKey.toLong() xor 0x69a3025d3bd0b23dL).toInt()).toShort().toInt()
                    }
                }
                if (length > 0) {
                    val base = offset + length - 2 + (tableKey.toLong() xor 0x69a3025d3bd0b23dL).toInt()
                    val extra: Int
                    if (useTable != 0) {
                        val next = lowCounter + 29
                        highCounter = next % 128
                        val parity = next % 2
                        extra = 1
                    } else {
                        extra = 0
                    }
                    state.index = base + extra
                    val appendKey = builderKey
                    val target: Any?
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = builder
                        args[2] = appendKey
                        args[1] = key
                        args[0] = state
                        var method = ReflectionCache.methods[451210786]
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val cls = ReflectionCache.loadClass((if (uptimeMillis < 0L) -1
                                    else if (uptimeMillis == 0L) 0 else 1) + 1372,
                                    (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                    21 - (android.os.Process.myTid() shr 22)) as Class<*>
                            val firstByte: Byte = 1
                            val secondByte = (-firstByte).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(firstByte.toShort(), secondByte.toInt(), (secondByte + 1).toByte(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java)
                            ReflectionCache.methods[451210786] = method
                        }
                        target = (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (target as StringBuilder).append(state.current)
                    state.previous = state.current
                    var table = byteTable
                    if (table != null) {
                        val next = highCounter + 103
                        lowCounter = next % 128
                        val size: Int
                        val converted: ByteArray
                        if (next % 2 != 0) {
                            size = table.size
                            converted = ByteArray(size)
                        } else {
                            size = table.size
                            converted = ByteArray(size)
                        }
                        for (i in 0 until size) {
                            converted[i] = (table[i].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte()
                        }
                        table = converted
                    }
                    val useBytes = if (table != null) 1 else 0
                    state.count = 1
                    while (state.count < length) {
                        var counter = highCounter
                        val next = counter + 15
                        lowCounter = next % 128
                        val parity = next % 2
                        if (useBytes != 0) {
                            counter += 33
                            lowCounter = counter % 128
                            val stepParity = counter % 2
                            val value = (byteTable!![state.index--].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte()
                            state.current = (state.previous.code
                                    + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val value = (shortTable!![state.index--].toLong() xor 0x69a3025d3bd0b23dL).toInt().toShort()
                            state.current = (state.previous.code
                                    + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }
                out[0] = builder.toString()
            }

            // Builds a method name from the name table.
            private fun decodeName(start: Short, position: Int, size: Byte, out: Array<Any?>) {
                val table = nameTable
                var index = position + 4
                var value = start * 4 + 97
                val length = size * 3 + 1
                val result = ByteArray(length)
                var count: Int
                if (table == null) {
                    value += -index
                    count = 0
                } else {
                    count = 0
                }
                while (true) {
                    result[count] = value.toByte()
                    count++
                    index++
                    if (count == length) {
                        out[0] = java.lang.String(result, 0).toString()
                        return
                    }
                    value += -table[index]
                }
            }
        }
    }

    companion object {
        private var decodeKey: Long = 0
        private var decodeOffset = 0
        private var decodeChar = '\u0000'
        private val nameTable = byteArrayOf()
        private var nameSeed = 0
        private var lowCounter = 0
        private var highCounter = 0
        private var flowCounter = 0
        private var flowState = 0
    }
}
