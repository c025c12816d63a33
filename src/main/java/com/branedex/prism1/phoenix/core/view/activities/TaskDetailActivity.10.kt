package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.branedex.kmm.core.interfaces.data.Comment
import com.branedex.kmm.network.model.CommentModel
import com.branedex.kmm.network.model.WorkOrderModel
import com.branedex.prism1.phoenix.core.datalayer.model.EditDetailObject
import com.branedex.prism1.phoenix.core.view.fragments.AssigneesFragment
import com.branedex.prism1.phoenix.core.view.fragments.CountryCodesFragment
import com.branedex.prism1.phoenix.core.view.fragments.DefaultCommentResponsesFragment
import com.branedex.prism1.phoenix.core.view.fragments.EditDetailsFragment
import com.branedex.prism1.phoenix.core.view.fragments.EquipmentDetailFragment
import com.branedex.prism1.phoenix.core.view.fragments.FragmentWithTimer
import com.branedex.prism1.phoenix.core.view.fragments.OnCompleteFormFragment
import com.branedex.prism1.phoenix.core.view.fragments.PmTaskDetailFragment
import com.branedex.prism1.phoenix.core.view.fragments.PriorityFragment
import com.branedex.prism1.phoenix.core.view.fragments.StatusFragment
import com.branedex.prism1.phoenix.core.view.fragments.WorkOrderDetailFragment
import java.util.UUID
import common.CommentReceiver
import common.DateFormats
import common.DateFormatter
import common.StatusUpdater
import common.TaskDetailActions
import common.TaskDetailCallbacks
import common.TaskDetailEvents
import common.TaskDetailHost
import common.TaskForm
import common.WorkflowStatus

open class TaskDetailActivity : BaseTaskDetailActivityWithTimer(), StatusFragment.Listener, TaskDetailHost,
    TaskDetailCallbacks, TaskDetailEvents, CountryCodesFragment.Listener, AssigneesFragment.Listener, EditDetailsFragment.Listener, PriorityFragment.Listener, DefaultCommentResponsesFragment.Listener, TaskDetailActions,
    OnCompleteFormFragment.Listener {

    private var commentDraft: Comment? = null
    private var equipmentDetailFragment: EquipmentDetailFragment? = null
    private var pmTaskDetailFragment: PmTaskDetailFragment? = null
    private var onCompleteFormFragment: OnCompleteFormFragment? = null
    protected var form: TaskForm? = null
    protected var timerFragment: FragmentWithTimer? = null

    override fun onEditDetailResult(editDetailData: EditDetailObject?) {
        if (editDetailData?.callId != 100) {
            commentDraft = null
        }
        if (editDetailData == null) {
            return
        }
        when (editDetailData.callId) {
            100, 2, 0 -> {
                val newComment = CommentModel()
                newComment.isPrivate = editDetailData.isCheckAux
                newComment.text = if (commentDraft != null) {
                    getString(2131952593, commentDraft?.text, editDetailData.description)
                } else {
                    editDetailData.description
                }

                newComment.id = UUID.randomUUID().toString()
                newComment.createdAt = DateFormatter.currentDate(DateFormats.REMOTE_DATE_FORMAT)

                val commentFor = editDetailData.commentFor
                var statusUpdater: StatusUpdater? = null
                var commentReceiver: CommentReceiver? = null
                // Matched on the hash code first, so a tag is only decoded when it can match
                when (commentFor?.hashCode()) {
                    -1930924766 -> if (commentFor == "PMTask") {
                        val fragment = pmTaskDetailFragment
                        statusUpdater = fragment as StatusUpdater?
                        commentReceiver = fragment as CommentReceiver?
                    }
                    -1214642834 -> {
                        val firstClassName = arrayOfNulls<Any>(1)
                        decodeFromTable(
                            (android.os.Process.myTid() shr 22).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 27,
                            ViewConfiguration.getKeyRepeatDelay() shr 16,
                            firstClassName
                        )
                        val firstClass = Class.forName(firstClassName[0] as String)
                        val firstMethodName = arrayOfNulls<Any>(1)
                        decodeFromTable(
                            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.resources.getString(2131952392).substring(0, 5).length - 5).toChar(),
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.resources.getString(2131951704).substring(0, 5).length + 13,
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.resources.getString(2131951766).substring(0, 6).codePointAt(2) - 10,
                            firstMethodName
                        )
                        (firstClass.getMethod(firstMethodName[0] as String).invoke(null) as Context).applicationContext
                        val secondClassName = arrayOfNulls<Any>(1)
                        decodeFromTable(
                            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.resources.getString(2131952392).substring(0, 5).codePointAt(2) - 36).toChar(),
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.resources.getString(2131952610).substring(0, 12).codePointAt(2) - 58,
                            ViewConfiguration.getScrollBarFadeDuration() shr 16,
                            secondClassName
                        )
                        val secondClass = Class.forName(secondClassName[0] as String)
                        val secondMethodName = arrayOfNulls<Any>(1)
                        decodeFromTable(
                            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.resources.getString(2131952392).substring(0, 5).length - 5).toChar(),
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.resources.getString(2131952211).substring(0, 5).length + 13,
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.packageName.codePointAt(23) - 89,
                            secondMethodName
                        )
                        val tag = arrayOfNulls<Any>(1)
                        decodeWithKey(
                            "Progress".codePointAt(7) - 106,
                            charArrayOf(),
                            ((secondClass.getMethod(secondMethodName[0] as String).invoke(null) as Context)
                                .applicationContext.resources.getString(2131952211).substring(0, 5).length + 90).toByte(),
                            tag
                        )
                        if (commentFor == (tag[0] as String).intern()) {
                            commentReceiver = equipmentDetailFragment as CommentReceiver?
                        }
                    }
                    -921832763 -> {
                        val tag = arrayOfNulls<Any>(1)
                        decodeString(-1 - TextUtils.indexOf("", '0', 0), charArrayOf(), tag)
                        if (commentFor == (tag[0] as String).intern()) {
                            statusUpdater = findWorkOrderDetailFragment() as StatusUpdater?
                            commentReceiver = findWorkOrderDetailFragment() as CommentReceiver?
                        }
                    }
                }

                if (commentReceiver != null) {
                    val target = editDetailData.commentFor
                    val maxVolume = AudioTrack.getMaxVolume()
                    val firstClassName = arrayOfNulls<Any>(1)
                    decodeFromTable(
                        (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.resources.getString(2131952392).substring(0, 5).codePointAt(3) - 89,
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.resources.getString(2131951906).substring(1, 3).length - 2,
                        firstClassName
                    )
                    val firstClass = Class.forName(firstClassName[0] as String)
                    val firstMethodName = arrayOfNulls<Any>(1)
                    decodeFromTable(
                        Drawable.resolveOpacity(0, 0).toChar(),
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.resources.getString(2131951906).substring(1, 3).length + 16,
                        (ViewConfiguration.getTouchSlop() shr 8) + 26,
                        firstMethodName
                    )
                    (firstClass.getMethod(firstMethodName[0] as String).invoke(null) as Context).applicationContext
                    val secondClassName = arrayOfNulls<Any>(1)
                    decodeFromTable(
                        ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.applicationInfo.targetSdkVersion - 34).toChar(),
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.packageName.length,
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.resources.getString(2131951766).substring(0, 6).length - 6,
                        secondClassName
                    )
                    val secondClass = Class.forName(secondClassName[0] as String)
                    val secondMethodName = arrayOfNulls<Any>(1)
                    decodeFromTable(
                        (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.resources.getString(2131952392).substring(0, 5).codePointAt(4) - 14,
                        26 - (KeyEvent.getMaxKeyCode() shr 16),
                        secondMethodName
                    )
                    val tag = arrayOfNulls<Any>(1)
                    decodeWithKey(
                        "Last Modified".codePointAt(0) - 67,
                        charArrayOf(),
                        ((secondClass.getMethod(secondMethodName[0] as String).invoke(null) as Context)
                            .applicationContext.packageName.codePointAt(4) - 3).toByte(),
                        tag
                    )
                    commentReceiver.addComment(newComment, target == (tag[0] as String).intern())
                }


                if (editDetailData.callId == 100 && (commentDraft != null || newComment.text?.isNotEmpty() == true)) {
                    statusUpdater?.updateStatus(WorkflowStatus.ON_HOLD.value)
                }

            }
            7 -> {
                val item = WorkOrderModel().apply {
                    estimatedLabor = editDetailData.description.replace(',', '.')
                }
                if (findWorkOrderDetailFragment() != null) {
                    findWorkOrderDetailFragment()?.updateEstimatedLabor(item)
                }
            }
            1 -> {
                val item = WorkOrderModel().apply {
                    locationDetails = editDetailData.title
                    description = editDetailData.description
                }
                if (findWorkOrderDetailFragment() != null) {
                    findWorkOrderDetailFragment()?.updateLocationDetails(item)
                }
            }
            8 -> {
                onCompleteFormFragment?.applyEditDetail(editDetailData)
            }
            4 -> {}
            9 -> {
                val fragment = findWorkOrderDetailFragment()
                if (fragment != null) {
                    WorkOrderDetailFragment.dispatch(
                        arrayOf<Any?>(fragment, editDetailData.description),
                        66759511,
                        -66759507,
                        System.identityHashCode(fragment)
                    )
                }
            }

        }
    }

    companion object
}
