package com.branedex.prism1.phoenix.core.view.fragments

import android.graphics.Color
import android.view.ViewConfiguration
import com.branedex.kmm.core.global.ResourceType
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.Organization
import com.branedex.kmm.core.interfaces.data.SimplePerson
import com.branedex.kmm.core.interfaces.data.Space
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.network.model.FormModel
import com.branedex.kmm.network.model.FormWrapperModel
import com.branedex.kmm.network.model.IssueTypeModel
import com.branedex.kmm.network.model.WorkOrderModel
import com.branedex.kmm.network.representation.SpaceRepr
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import com.branedex.prism1.phoenix.core.view.activities.CameraActivity
import o.AddLaborUserCaseImpl
import o.ApiModuleKtapiModule115
import o.ApiModuleKtapiModule118
import o.CountTasksPlusUseCase
import o.CountTasksPlusUseCaseImplWhenMappings
import o.ErrorReporter
import o.LoadDefaultCommentsUseCase
import o.OfflineDataV2UseCaseImpl
import o.ReadingParams
import o.ResultLauncher
import o.UpdateMarkupLocationUseCaseImpl
import o.UpdateWorkflowStatusUseCase
import o.WOUpdateAssigneeUseCaseImplinvoke1

class AddWorkFragment : BaseFragment(), ApiModuleKtapiModule118, ApiModuleKtapiModule115,
    OfflineDataV2UseCaseImpl {

    companion object {
        // Counters that select between equivalent branches across the class
        private var tempState = 0
        private var initState = 0
    }

    private var savedValue: String? = null
    private lateinit var defaultComments: LoadDefaultCommentsUseCase
    private var lastLabel: String? = null
    private val cameraLauncher: ResultLauncher<CameraActivity.Request>

    private fun readEnabled() {
        val i = 2 % 2
        val i1 = initState + 9
        tempState = i1 % 128
        val i2 = i1 % 2
        read(true)
    }

    private fun writeDeferred(z: Boolean) {
        val i = 2 % 2
        val i1 = initState + 81
        tempState = i1 % 128
        val i2 = i1 % 2
        write(z)
        if (i2 != 0) {
            val i3 = 59 / 0
        }
    }

    private fun handleMarkupLocation(impl: UpdateMarkupLocationUseCaseImpl) {
        val i = 2 % 2
        if (impl is UpdateMarkupLocationUseCaseImpl.Loading) {
            readEnabled()
            return
        }
        if (impl !is UpdateMarkupLocationUseCaseImpl.Idle) {
            val i1 = initState + 13
            var i2 = i1 % 128
            tempState = i2
            val i3 = i1 % 2
            if (impl is UpdateMarkupLocationUseCaseImpl.Success) {
                i2 += 61
                initState = i2 % 128
                if (i2 % 2 == 0) {
                    applyWorkOrderUpdate(impl)
                    val i4 = 80 / 0
                } else {
                    applyWorkOrderUpdate(impl)
                }
                val i4 = tempState + 83
                initState = i4 % 128
                if (i4 % 2 == 0) {
                    val i5 = 47 / 0
                }
                return
            }
            if (impl is UpdateMarkupLocationUseCaseImpl.Failure) {
                applyAssigneeUpdate(impl)
            }
        }
    }

    private fun applyWorkOrderUpdate(parcelizer: UpdateMarkupLocationUseCaseImpl.Success) {
        val i = 2 % 2
        val i1 = tempState + 31
        initState = i1 % 128
        val impl: AddLaborUserCaseImpl
        val workOrder: WorkOrder?
        if (i1 % 2 == 0) {
            impl = getLazyUser()
            workOrder = parcelizer.workOrder
            val i2 = 86 / 0
        } else {
            impl = getLazyUser()
            workOrder = parcelizer.workOrder
        }
        val id: String?
        if (workOrder != null) {
            id = workOrder.id
        } else {
            val i2 = tempState + 3
            initState = i2 % 128
            val i3 = i2 % 2
            id = null
        }
        impl.createdWorkOrderId.setValue(id.toString())
        getLazyUser().createdMessage.setValue(parcelizer.message.toString())
        val updatedWorkOrder = parcelizer.workOrder
        val message = parcelizer.message
        write(updatedWorkOrder)
    }

    private fun applyAssigneeUpdate(parcelizer: UpdateMarkupLocationUseCaseImpl.Failure) {
        val i = 2 % 2
        val i1 = tempState + 87
        initState = i1 % 128
        val activity: BaseActivity
        if (i1 % 2 == 0) {
            onSubmitError()
            ErrorReporter.instance.report(parcelizer.error, arrayOfNulls<Any>(1))
            read(false)
            activity = requireBaseActivity()
        } else {
            onSubmitError()
            ErrorReporter.instance.report(parcelizer.error)
            read(false)
            activity = requireBaseActivity()
        }
        activity.showError(parcelizer.error)
        val i2 = initState + 57
        tempState = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun submitWorkOrder() {
        val i = 2 % 2

        val o = getLazyUser().issueType.write()!!
        val issueType = o as IssueTypeModel

        val user: CurrentUser? = getLazyUser().currentUser.write()
        val defaultEstimatedLabor: String?
        if (user != null && WOUpdateAssigneeUseCaseImplinvoke1.hasLaborAccess(user)) {
            val i1 = tempState + 117
            initState = i1 % 128
            val i2 = i1 % 2
            defaultEstimatedLabor = issueType.defaultEstimatedLabor?.toString()
        } else {
            defaultEstimatedLabor = null
        }

        val suite: String?
        val floor: String?
        val spaceRepr: SpaceRepr?

        val floorId: CharSequence? = ReadingParams.getFloorId()
        var suiteSelected = false
        if (floorId != null && floorId.length != 0) {
            val i1 = initState + 113
            tempState = i1 % 128
            val i2 = i1 % 2
            val suiteId: CharSequence? = ReadingParams.getSuiteId()
            suiteSelected = suiteId != null && suiteId.length != 0
        }
        if (suiteSelected) {
            suite = ReadingParams.getSuiteId()
            floor = ReadingParams.dispatch(
                arrayOfNulls<Any>(0), -168768367, 168768417,
                System.currentTimeMillis().toInt()
            ) as String?
            spaceRepr = SpaceRepr(
                ReadingParams.getSuiteId(),
                ReadingParams.getSuiteName(),
                ResourceType.Suite.alias,
                ReadingParams.getFloorId()
            )
        } else {
            val floorId1: CharSequence? = ReadingParams.getFloorId()
            if (floorId1 != null && floorId1.length != 0) {
                val i1 = tempState + 99
                initState = i1 % 128
                val i2 = i1 % 2
                val suiteId1: CharSequence? = ReadingParams.getSuiteId()
                if (suiteId1 == null || suiteId1.length == 0) {
                    suite = ReadingParams.getFloorId()
                    floor = ReadingParams.dispatch(
                        arrayOfNulls<Any>(0), -168768367, 168768417,
                        System.currentTimeMillis().toInt()
                    ) as String?
                    spaceRepr = SpaceRepr(
                        ReadingParams.getFloorId(),
                        ReadingParams.dispatch(
                            arrayOfNulls<Any>(0), -168768367, 168768417,
                            System.currentTimeMillis().toInt()
                        ) as String?,
                        ResourceType.Floor.alias,
                        null
                    )
                } else {
                    suite = null
                    floor = null
                    spaceRepr = null
                }
            } else {
                suite = null
                floor = null
                spaceRepr = null
            }
        }

        val storedOrganizationId: CharSequence? = ReadingParams.dispatch(
            arrayOfNulls<Any>(0), -1687520410, 1687520415,
            System.currentTimeMillis().toInt()
        ) as String?
        val organizationIdMissing: Boolean
        if (storedOrganizationId != null) {
            val i2 = initState + 33
            tempState = i2 % 128
            val lengthIsZero: Boolean
            if (i2 % 2 != 0) {
                val length = storedOrganizationId.length
                val i3 = 5 / 0
                lengthIsZero = length == 0
            } else {
                lengthIsZero = storedOrganizationId.length == 0
            }
            if (lengthIsZero) {
                organizationIdMissing = true
            } else {
                val i3 = initState + 91
                tempState = i3 % 128
                val i4 = i3 % 2
                organizationIdMissing = false
            }
        } else {
            organizationIdMissing = true
        }

        var organizationId: String?
        if (!organizationIdMissing) {
            organizationId = ReadingParams.dispatch(
                arrayOfNulls<Any>(0), -1687520410, 1687520415,
                System.currentTimeMillis().toInt()
            ) as String?
            if (organizationId == null) {
                val i2 = tempState + 29
                initState = i2 % 128
                val i3 = i2 % 2
                organizationId = ""
            }
        } else {
            val selectedAccountId = getLazyUser().accountId.write()
            val currentUser: CurrentUser? = getLazyUser().currentUser.write()
            if (currentUser != null) {
                val organizations = currentUser.organizations
                if (organizations != null) {
                    val selectedOrg = organizations.firstOrNull { org: Organization -> org.accountId == selectedAccountId }
                    if (selectedOrg != null) {
                        val i2 = tempState + 89
                        initState = i2 % 128
                        val i3 = i2 % 2
                        organizationId = selectedOrg.id
                        if (organizationId == null) {
                            organizationId = currentUser.organizationId.toString()
                        }
                    } else {
                        organizationId = currentUser.organizationId.toString()
                    }
                } else {
                    organizationId = currentUser.organizationId.toString()
                }
            } else {
                organizationId = null
            }
        }

        val status = UpdateWorkflowStatusUseCase.NEW.key
        val createdAt = CountTasksPlusUseCase.formatNow(
            CountTasksPlusUseCaseImplWhenMappings.REMOTE_DATE_FORMAT
        )
        val pmTaskId = if (defaultComments.getPmTaskId().isNotEmpty()) {
            defaultComments.getPmTaskId()
        } else ""

        var equipmentId: Any? = getLazyUser().equipmentId.write()
        if (defaultComments.getPmTaskId().isNotEmpty()) {
            val i2 = initState + 61
            tempState = i2 % 128
            val i3 = i2 % 2
            if (defaultComments.getEquipmentId().isNotEmpty()) {
                equipmentId = defaultComments.getEquipmentId()
            }
        }

        val workOrder = WorkOrderModel().apply {
            buildingId = ReadingParams.getBuildingId()
            issueTypeId = ReadingParams.getIssueTypeId()
            this.issueType = issueType
            estimatedLabor = defaultEstimatedLabor
            assigneeId = getLazyUser().assignment.write()?.first as String?
            organizationAssigneeId = getLazyUser().assignment.write()?.second as String?
            teamAssigneeId = getLazyUser().assignment.write()?.third as String?
            defaultAssignment = getLazyUser().defaultAssignment
            spaceId = suite
            this.floor = floor
            space = spaceRepr as Space?
            requesterId = (getLazyUser().requester.write() as SimplePerson?)?.id
            this.organizationId = organizationId
            description = getLazyUser().description.write()
            locationDetails = getLazyUser().locationDetails.write()
            // The source value is decoded at run time
            val i2 = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
            val cs = charArrayOf()
            val cs1 = charArrayOf()
            val cs2 = charArrayOf()
            val c = (59212 - Color.argb(0, 0, 0, 0)).toChar()
            val os = arrayOfNulls<Any>(1)
            decryptString(i2, cs, cs1, cs2, c, os)
            source = (os[0] as String).intern()
            this.status = status
            this.createdAt = createdAt
            this.pmTaskId = pmTaskId
            val newForm: FormWrapperModel? = getLazyUser().newWorkOrderForm
            onNewSerdyForm = newForm?.form?.id
            val onCompleteForm: FormModel? = issueType.onCompleteForm
            val completeFormId: String?
            if (onCompleteForm != null) {
                val i3 = tempState + 125
                initState = i3 % 128
                val i4 = i3 % 2
                completeFormId = onCompleteForm.id
            } else {
                completeFormId = null
            }
            onCompleteSerdyForm = completeFormId
            this.equipmentId = equipmentId as String?
            onNewSerdyFormEntity = getLazyUser().newWorkOrderForm?.form
        }

        getLazyUser().createWorkOrder(
            workOrder as WorkOrder,
            defaultComments.read(),
            defaultComments.getExtraInfo(),
            defaultComments.getExtraData()
        )
    }
}
