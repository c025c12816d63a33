package com.branedex.prism1.phoenix.core.buildingTaskList.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.core.interfaces.data.SimplePerson
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.inspection.view.InspectionDetailsActivity
import com.branedex.prism1.phoenix.core.view.activities.BaseOfflineTaskActivity
import com.branedex.prism1.phoenix.core.view.activities.HomeActivity
import com.branedex.prism1.phoenix.core.view.fragments.AllAssigneesFragmentPlus
import com.branedex.prism1.phoenix.core.view.fragments.AllCompaniesFragment
import com.branedex.prism1.phoenix.core.view.fragments.AllStatusFragment
import com.branedex.prism1.phoenix.core.view.fragments.FiltersListFragment
import java.io.Serializable
import o.AddWorkOrderUseCase
import o.MarkupLocationListener
import o.MaterialCategoryListener
import o.MaterialListenerOne
import o.MaterialListenerTwo
import o.PatchPmStepUseCaseImpl
import o.RateTemplateListener
import o.ResultRegistry
import o.VisibilityMapper
import o.WorkOrderParams

class ListsActivity : BaseOfflineTaskActivity(), FiltersListFragment.FilterListener,
    MarkupLocationListener,
    MaterialCategoryListener, MaterialListenerOne, TextWatcher,
    MaterialListenerTwo, AllAssigneesFragmentPlus.AssigneeSelectionListener,
    AllStatusFragment.StatusSelectionListener, WorkOrderParams,
    RateTemplateListener, AllCompaniesFragment.CompanySelectionListener {
    private lateinit var intentLauncher: ResultRegistry<Intent>
    private var sortKey: String? = null
    private var loadingView: View? = null
    private val patchStepUseCase: PatchPmStepUseCaseImpl by globalInject()

    private fun onNewIntent() {
        val step = flowState + 115
        flowPhase = step % 128
        openScreen(HomeActivity::class.java)
        val nextStep = flowPhase + 53
        flowState = nextStep % 128
    }

    override fun onInspectionSelected(inspection: Inspection?, listItemView: View?) {
        val minVolume = AudioTrack.getMinVolume()
        val classNameOut = arrayOfNulls<Any>(1)
        decryptText(
            47293 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
            charArrayOf(), classNameOut
        )
        val contextClassName = classNameOut[0] as String
        val methodNameSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951771).substring(0, 5)
            .codePointAt(1) + 7620
        val methodNameOut = arrayOfNulls<Any>(1)
        decryptText(methodNameSeed, charArrayOf(), methodNameOut)
        val contextMethodName = methodNameOut[0] as String

        // Looks the application context up through reflection on every call
        fun appContext(): Context =
            (Class.forName(contextClassName).getMethod(contextMethodName).invoke(null) as Context).applicationContext

        if (inspection == null) {
            val step = flowState + 15
            flowPhase = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return
        }
        val cardIds = listOf(R.id.card_content_layout, R.id.card_top_layout)
        val listStep = flowState + 101
        flowPhase = listStep % 128
        val resId = cardIds.contains(listItemView?.id)
        val timeTagOut = arrayOfNulls<Any>(1)
        if (resId) {
            val step = flowPhase + 59
            flowState = step % 128
            val seed = 19 - ExpandableListView.getPackedPositionChild(0L)
            appContext()
            decryptString(seed, charArrayOf(), ("Last Serviced".codePointAt(1) - 38).toByte(), timeTagOut)
        } else {
            val seed = appContext().applicationInfo.targetSdkVersion - 15
            appContext()
            decryptString(seed, charArrayOf(), ("Last Modified".codePointAt(4) + 69).toByte(), timeTagOut)
        }
        val timeTag = (timeTagOut[0] as String).intern()
        val leaseId: String
        if (listItemView?.tag is String) {
            val step = flowState + 115
            flowPhase = step % 128
            leaseId = listItemView.tag.toString()
        } else {
            leaseId = getString(R.string.label_standard_sku)
            val step = flowPhase + 115
            flowState = step % 128
        }
        val type = typeLabel(ModuleType.Inspection)
        val intent = Intent(this, InspectionDetailsActivity::class.java)

        appContext()
        val idKeySeed = appContext().resources.getString(2131952392).substring(0, 5).codePointAt(3) - 109
        appContext()
        val inspectionIdKey = arrayOfNulls<Any>(1)
        decryptTextWithFlag(charArrayOf(), true, 245, idKeySeed, "onhold".codePointAt(5) - 97, inspectionIdKey)
        intent.putExtra((inspectionIdKey[0] as String).intern(), inspection.id)

        appContext()
        val leaseIdSeed = "Last Modified".codePointAt(1) - 78
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val leaseIdKey = arrayOfNulls<Any>(1)
        decryptString(
            leaseIdSeed, charArrayOf(),
            ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 7).toByte(), leaseIdKey
        )
        intent.putExtra((leaseIdKey[0] as String).intern(), leaseId)

        val typeKey = arrayOfNulls<Any>(1)
        decryptTextWithFlag(
            charArrayOf(), false,
            appContext().resources.getString(2131951771).substring(0, 5).codePointAt(2) + 221,
            8 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            appContext().packageName.codePointAt(11) - 99,
            typeKey
        )
        intent.putExtra((typeKey[0] as String).intern(), type)

        val detailArgs = arrayOfNulls<Any>(1)
        val nameArgs = arrayOfNulls<Any>(1)
        val entityDataArgs = arrayOfNulls<Any>(1)
        val businessObject: BusinessObject = inspection
        entityDataArgs[0] = businessObject
        val entityDataKey = arrayOfNulls<Any>(1)
        decryptString(
            appContext().packageName.codePointAt(12) - 92, charArrayOf(),
            (Color.alpha(0) + 113).toByte(), entityDataKey
        )
        val entityDataKeyName = (entityDataKey[0] as String).intern()
        nameArgs[0] = businessObject
        intent.putExtra(
            entityDataKeyName,
            AddWorkOrderUseCase.invokeMember(
                entityDataArgs, 2125334708, -2125334708, System.currentTimeMillis().toInt()
            ) as Boolean? as Serializable?
        )

        val authorKey = arrayOfNulls<Any>(1)
        decryptTextWithFlag(
            charArrayOf(), true,
            259 - View.combineMeasuredStates(0, 0),
            appContext().applicationInfo.targetSdkVersion - 23,
            KeyEvent.keyCodeFromString("") + 7,
            authorKey
        )
        intent.putExtra((authorKey[0] as String).intern(), AddWorkOrderUseCase.author(businessObject))

        val checklistSeed = appContext().applicationInfo.targetSdkVersion - 21
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val checklistKey = arrayOfNulls<Any>(1)
        decryptString(
            checklistSeed, charArrayOf(),
            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 86).toByte(), checklistKey
        )
        intent.putExtra((checklistKey[0] as String).intern(), AddWorkOrderUseCase.checklist(businessObject))

        val tempChecklist = AddWorkOrderUseCase.tempChecklist(businessObject)
        appContext()
        appContext()
        val tempChecklistKey = arrayOfNulls<Any>(1)
        decryptString(17, charArrayOf(), ("Last Modified".codePointAt(7) - 43).toByte(), tempChecklistKey)
        intent.putExtra((tempChecklistKey[0] as String).intern(), tempChecklist)

        detailArgs[0] = businessObject
        val inspectionName = AddWorkOrderUseCase.invokeMember(
            nameArgs, 1382647290, -1382647288, System.currentTimeMillis().toInt()
        ) as String?
        val nameSeed = 15 - TextUtils.getCapsMode("", 0, 0)
        appContext()
        val nameKey = arrayOfNulls<Any>(1)
        decryptString(nameSeed, charArrayOf(), ("".codePointAt(7) - 71).toByte(), nameKey)
        intent.putExtra((nameKey[0] as String).intern(), inspectionName)

        appContext()
        val detailKey = arrayOfNulls<Any>(1)
        decryptString(11, charArrayOf(), (appContext().applicationInfo.targetSdkVersion + 61).toByte(), detailKey)
        intent.putExtra(
            (detailKey[0] as String).intern(),
            AddWorkOrderUseCase.invokeMember(
                detailArgs, 1655932377, -1655932376, System.currentTimeMillis().toInt()
            ) as String?
        )

        appContext()
        val completeSeed = "closed".codePointAt(4) + 161
        val completeLength = appContext().packageName.length - 2
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val completeKey = arrayOfNulls<Any>(1)
        decryptTextWithFlag(
            charArrayOf(), false, completeSeed, completeLength,
            14 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
            completeKey
        )
        intent.putExtra((completeKey[0] as String).intern(), true)

        val timeTagSeed = Color.rgb(0, 0, 0) + 16777478
        val pointLength = PointF.length(0.0f, 0.0f)
        val timeTagKey = arrayOfNulls<Any>(1)
        decryptTextWithFlag(
            charArrayOf(), false, timeTagSeed,
            16 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
            appContext().packageName.length - 10,
            timeTagKey
        )
        intent.putExtra((timeTagKey[0] as String).intern(), timeTag)

        val assignee: SimplePerson? = inspection.assignee
        val assigneeId = assignee?.id
        appContext()
        val assigneeKey = arrayOfNulls<Any>(1)
        decryptTextWithFlag(
            charArrayOf(), false, 259,
            appContext().packageName.codePointAt(5) - 106,
            appContext().packageName.codePointAt(21) - 105,
            assigneeKey
        )
        intent.putExtra((assigneeKey[0] as String).intern(), assigneeId)
        intentLauncher.write(intent, null)
    }

    override fun onWorkOrderSelected(workOrder: WorkOrder?, hasUnsyncedData: Boolean) {
        if (workOrder == null) return
        val assignee = workOrder.assignee
        val assigneeId: String
        if (assignee != null) {
            val step = flowPhase + 61
            flowState = step % 128
            assigneeId = assignee.id ?: ""
        } else {
            assigneeId = ""
        }
        openRecord(
            workOrder.id,
            ModuleType.Work, workOrder, hasUnsyncedData, assigneeId
        )
        val nextStep = flowState + 21
        flowPhase = nextStep % 128
    }

    companion object {
        // Branch counters stepped by the class's methods
        private var flowState = 0
        private var flowPhase = 0

        // Shows or hides the loading view; args holds the activity and a Boolean
        private fun setViewVisibility(args: Array<Any?>): Any? {
            val activity = args[0] as ListsActivity
            val visible = args[1] as Boolean
            val entryStep = flowPhase + 65
            var state = entryStep % 128
            flowState = state
            val view = activity.loadingView
            if (view != null) {
                val checkStep = state + 87
                flowPhase = checkStep % 128
                if (checkStep % 2 != 0) {
                    throw NullPointerException()
                }
                if (view != null) {
                    state += 87
                    flowPhase = state % 128
                    val parity = state % 2
                    view.visibility = if (parity != 0) VisibilityMapper.visibilityOf(visible, false)
                    else VisibilityMapper.visibilityOf(visible, true)
                }
            }
            val exitStep = flowPhase + 65
            flowState = exitStep % 128
            return null
        }
    }
}
