package com.branedex.prism1.phoenix.core.view.fragments

import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Comment
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.prism1.phoenix.core.view.activities.BaseTaskDetailActivityWithTimer
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar
import com.google.android.material.tabs.TabLayout
import o.AddBarCodeUseCase
import o.AddBarcodeUseCaseImpl
import common.ApiModuleCallback
import common.ApiModuleListener
import common.BuildingModuleListener
import o.CarouselViewSwipeTask
import o.CountEquipmentsUseCase
import common.CreateEquipmentListener
import o.DeleteBarcodeUseCaseImpl
import o.GetFavBuildingSkipUseCase
import common.GetFilterUseCaseAccess
import o.GetSerdyFormUseCaseImpl
import common.Logger
import common.MaterialCategoryModule
import common.PmTaskDetailBinding
import o.ReadingParams
import common.SaveFilterUseCaseAccess
import o.SetFavBuildingSkipUseCase
import common.TaskPagerAdapter
import common.WorkOrderPermissions

open class PmTaskDetailFragment : DetailsBaseFragment(), ApiModuleListener, ApiModuleCallback,
    DeleteBarcodeUseCaseImpl, GetFavBuildingSkipUseCase, AddBarcodeUseCaseImpl, SetFavBuildingSkipUseCase,
    CountEquipmentsUseCase, CreateEquipmentListener, AddBarCodeUseCase, BuildingModuleListener {

    private var materialCategoryModule: MaterialCategoryModule? = null

    private var taskTitle: String? = null

    private var detailLink: String? = null

    private var task: PMTask? = null

    private var binding: PmTaskDetailBinding? = null

    private var timerActivity: BaseTaskDetailActivityWithTimer? = null

    private var workOrderFragment: PMTaskWOFragment? = null

    private var stepsFragment: StepsPMTaskFragment? = null

    private var notesFragment: NotesFragment? = null

    private var laborHoursFragment: LaborHoursFragment? = null

    private var materialsFragment: MaterialsFragment? = null

    private var filesFragment: FilesFragment? = null

    private var partsFragment: PartsFragment? = null

    private var progressBar: DilatingDotsProgressBar? = null

    private var commentsFragment: CommentsFragment? = null

    private var buildingId: String? = null

    private val filterAccess: GetFilterUseCaseAccess

    private fun setHeaderText(text: String?) {
        val current = binding
        val headerView: TextView?
        if (current != null) {
            val step = branchState + 77
            branchCounter = step % 128
            headerView = current.headerText
        } else {
            headerView = null
        }
        if (headerView != null) {
            val step = branchCounter + 59
            branchState = step % 128
            headerView.text = text
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    private fun showAssignee(task: PMTask?, name: String?) {
        val current = binding
        if (current != null) {
            val step = branchState + 59
            branchCounter = step % 128
            current.assigneeName.text = if (TextUtils.isEmpty(name)) getString(2131953020) else name
            var typeMatches = false
            if (task != null) {
                val taskStep = branchState + 1
                branchCounter = taskStep % 128
                if ((GetSerdyFormUseCaseImpl.dispatch(arrayOf<Any?>(task), 2011698888, -2011698885,
                        System.currentTimeMillis().toInt()) as Int) == 2) {
                    val typeStep = branchCounter + 31
                    var next = typeStep % 128
                    branchState = next
                    if (typeStep % 2 == 0) {
                        typeMatches = true
                    }
                    next += 59
                    branchCounter = next % 128
                }
            }
            GetSerdyFormUseCaseImpl.dispatch(arrayOf<Any?>(!typeMatches, current.assigneeAvatar, requireContext()),
                -1808729862, 1808729863, System.currentTimeMillis().toInt())
        }
        val endStep = branchState + 11
        branchCounter = endStep % 128
        if (endStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun applyFormStyle() {
        val step = branchCounter + 61
        branchState = step % 128
        parentFragmentManager.read().apply {
            enterAnim = 2130772013
            exitAnim = 2130772016
            popEnterAnim = 0
            popExitAnim = 0
            remove(this@PmTaskDetailFragment).commit()
        }
        val activity = timerActivity
        if (activity != null) {
            activity.applyFormStyle()
            val activityStep = branchCounter + 117
            branchState = activityStep % 128
        }
    }

    final override fun onCommentAdded(comment: Comment, skipRefresh: Boolean) {
        Logger.debug("addComment=$comment")
        if (skipRefresh) {
            val step = branchState + 109
            branchCounter = step % 128
            return
        }
        val fragment = commentsFragment
        if (fragment != null) {
            val step = branchState + 105
            var next = step % 128
            branchCounter = next
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            next += 81
            branchState = next % 128
            CommentsFragment.dispatch(arrayOf<Any?>(fragment, comment,
                dispatch(arrayOf<Any?>(this), 583973046, -583973035, System.identityHashCode(this)) as String,
                ModuleType.PMTask), -1086576385, 1086576386, System.identityHashCode(fragment))
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    private fun ensureViewModelStore() {
        ReadingParams.setEditMode(canEdit())
        val link = detailLink
        if (link != null) {
            val step = branchState + 95
            branchCounter = step % 128
            val activity = requireActivity()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val sign = if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1
            // The intent key is kept encoded
            val decoded = arrayOfNulls<Any>(1)
            decryptWithKeys(sign + 608719863, charArrayOf(), charArrayOf(), charArrayOf(),
                (View.resolveSizeAndState(0, 0, 0) + 10429).toChar(), decoded)
            SaveFilterUseCaseAccess.open(activity, (decoded[0] as String).intern(), link, false, true, false,
                false, false, 232)
            val endStep = branchState + 1
            branchCounter = endStep % 128
        }
    }

    private fun addOnConfigurationChangedListener() {
        val step = branchCounter + 89
        branchState = step % 128
        val taskId = dispatch(arrayOf<Any?>(this), 583973046, -583973035, System.identityHashCode(this)) as String
        laborHoursFragment = LaborHoursFragment.newInstance(taskId, "PMTask", taskTitle, propertyId, propertyName, buildingId)
        materialsFragment = MaterialsFragment.newInstance(taskId, "PMTask", propertyId, propertyName, buildingId, taskTitle)
        commentsFragment = CommentsFragment.newInstance(taskId, "PMTask")

        // Bundle keys are kept encoded
        val firstArgs = arguments
        var firstExtra: String? = null
        if (firstArgs != null) {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(47977 - (ViewConfiguration.getEdgeSlop() shr 16), charArrayOf(), decoded)
            firstExtra = firstArgs.getString((decoded[0] as String).intern())
        }
        val secondArgs = arguments
        var secondExtra: String? = null
        if (secondArgs != null) {
            val decoded = arrayOfNulls<Any>(1)
            decodeString((android.os.Process.myTid() shr 22) + 35023, charArrayOf(), decoded)
            secondExtra = secondArgs.getString((decoded[0] as String).intern())
            val argsStep = branchState + 99
            branchCounter = argsStep % 128
        }
        var building = buildingId
        if (building == null) {
            val buildingStep = branchCounter + 107
            branchState = buildingStep % 128
            if (buildingStep % 2 != 0) {
                throw NullPointerException()
            }
            building = ""
        }
        workOrderFragment = PMTaskWOFragment.newInstance(taskId, firstExtra ?: "", secondExtra ?: "", building)

        val filesKey = arrayOfNulls<Any>(1)
        decryptWithKeys(MotionEvent.axisFromString("") + 1, charArrayOf(), charArrayOf(), charArrayOf(),
            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(), filesKey)
        filesFragment = FilesFragment.newInstance(taskId, (filesKey[0] as String).intern())
        stepsFragment = StepsPMTaskFragment.newInstance(taskId)
        notesFragment = NotesFragment.newInstance(taskId)
        partsFragment = PartsFragment.newInstance(taskId)

        stepsFragment?.let { addPage(it, false) }
        val labor = laborHoursFragment
        if (labor != null) {
            val laborStep = branchState + 39
            branchCounter = laborStep % 128
            if (laborStep % 2 == 0) {
                addDefaultPage(this, labor)
                throw NullPointerException()
            }
            addDefaultPage(this, labor)
        }
        materialsFragment?.let { addDefaultPage(this, it) }
        val notes = notesFragment
        if (notes != null) {
            addDefaultPage(this, notes)
            val notesStep = branchCounter + 35
            branchState = notesStep % 128
        }
        partsFragment?.let { addDefaultPage(this, it) }
        val comments = commentsFragment
        if (comments != null) {
            val commentsStep = branchCounter + 53
            branchState = commentsStep % 128
            addDefaultPage(this, comments)
            if (commentsStep % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        ReadingParams.getCurrentUser()?.let { user ->
            if (WorkOrderPermissions.canView(user)) {
                workOrderFragment?.let { addDefaultPage(this, it) }
            }
        }
        val files = filesFragment
        if (files != null) {
            val filesStep = branchState + 5
            branchCounter = filesStep % 128
            if (filesStep % 2 == 0) {
                addDefaultPage(this, files)
                throw NullPointerException()
            }
            addDefaultPage(this, files)
        }
        binding?.let {
            it.viewPager.adapter = dispatch(arrayOf<Any?>(this), 203520543, -203520528,
                System.identityHashCode(this)) as TaskPagerAdapter
            CarouselViewSwipeTask(it.tabLayout, it.viewPager) { tab, position ->
                val tabStep = branchState + 63
                branchCounter = tabStep % 128
                configureTab(this, tab, position)
                val afterStep = branchCounter + 69
                branchState = afterStep % 128
            }.attach()
        }
    }

    companion object {
        // Rolling counters for the branch checks in this class
        private var branchCounter: Int = 0
        private var branchState: Int = 0
        private var auxCounter: Int = 0
        private var auxKey: Long = 0L

        private fun configureTab(fragment: PmTaskDetailFragment, tab: TabLayout.Tab, position: Int) {
            val step = branchCounter + 3
            branchState = step % 128
            tab.IconCompatParcelizer(fragment.getString(
                dispatch(arrayOf<Any?>(position), 2114701446, -2114701440, position) as Int))
            val endStep = branchCounter + 43
            branchState = endStep % 128
            if (endStep % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

}
