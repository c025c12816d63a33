package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.branedex.kmm.core.interfaces.data.Comment
import com.branedex.prism1.phoenix.core.datalayer.model.EditDetailObject
import com.branedex.prism1.phoenix.core.view.fragments.AssigneesFragment
import com.branedex.prism1.phoenix.core.view.fragments.CalendarFragment
import com.branedex.prism1.phoenix.core.view.fragments.CountryCodesFragment
import com.branedex.prism1.phoenix.core.view.fragments.DefaultCommentResponsesFragment
import com.branedex.prism1.phoenix.core.view.fragments.EditDetailsFragment
import com.branedex.prism1.phoenix.core.view.fragments.FragmentWithTimer
import com.branedex.prism1.phoenix.core.view.fragments.OnCompleteFormFragment
import com.branedex.prism1.phoenix.core.view.fragments.PriorityFragment
import com.branedex.prism1.phoenix.core.view.fragments.StatusFragment
import com.branedex.prism1.phoenix.core.view.fragments.WorkOrderDetailFragment
import java.time.LocalDate
import common.BaseFragment
import common.CollectionUtils
import common.TaskDetailCallbacks
import common.TaskDetailEvents
import common.TaskDetailNavigation
import common.TaskDetailResponse
import common.TaskDetailView

open class TaskDetailActivity : BaseTaskDetailActivityWithTimer(), StatusFragment.Listener,
    TaskDetailCallbacks, TaskDetailEvents, TaskDetailNavigation,
    CountryCodesFragment.Listener, AssigneesFragment.Listener, EditDetailsFragment.Listener,
    PriorityFragment.Listener,
    DefaultCommentResponsesFragment.Listener, TaskDetailView, OnCompleteFormFragment.Listener {


    private var pendingComment: Comment? = null

    protected lateinit var currentFragment: BaseFragment
    protected lateinit var timerFragment: FragmentWithTimer
    private var mediaMetadata: String? = null
    private var playbackState: String? = null
    private var mediaSessionTitle: String? = null
    private lateinit var titleView: TextView
    private var onCompleteFragment: OnCompleteFormFragment? = null


    final override fun onCommentResponseSelected(key: String, comment: Comment?) {
        pendingComment = comment
        // The expected key is produced at runtime by the string decoders
        val classSeed = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952610).substring(0, 12)
            .codePointAt(0) - 79).toChar()
        val classOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(13) - 84
        val classLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951766).substring(0, 6)
            .length - 6
        val classResult = arrayOfNulls<Any>(1)
        decodeWithSeed(classSeed, classOffset, classLength, classResult)
        val contextHolder = Class.forName(classResult[0] as String)
        val methodSeed = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951771).substring(0, 5)
            .length - 5).toChar()
        val methodOffset = 18 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val methodLength = TextUtils.indexOf("", "", 0) + 26
        val methodResult = arrayOfNulls<Any>(1)
        decodeWithSeed(methodSeed, methodOffset, methodLength, methodResult)
        val keyOffset = (contextHolder.getMethod(methodResult[0] as String).invoke(null) as Context)
            .applicationContext.resources.getString(2131951906).substring(1, 3).length - 2
        val keyResult = arrayOfNulls<Any>(1)
        decodeChars(keyOffset, charArrayOf(), keyResult)
        if ((keyResult[0] as String).intern() == key) {
            if (comment != null) {
                val fragment = workOrderDetailFragment()
                if (fragment != null) {
                    // Hands the comment to the fragment member selected by the dispatch ids
                    WorkOrderDetailFragment.dispatch(
                        arrayOf(fragment, comment), -705954052, 705954075, System.identityHashCode(fragment)
                    )
                }
            }
        }
    }

    final override fun onEditFragmentInteraction(learnMoreObject: EditDetailObject?) {
        if (learnMoreObject?.callId == 100) {
            pendingComment = null
            initLearnMore(learnMoreObject)
        } else if (learnMoreObject != null && learnMoreObject.callId == 2) {
            onCompleteFragment?.onEditDetailSelected(learnMoreObject)

        }
    }

    private fun initLearnMore(learnMoreObject: EditDetailObject?) {
        // Bundle keys are produced at runtime by the string decoders
        val classSeed = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length - 26).toChar()
        val classOffset = 26 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val classLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952610).substring(0, 12)
            .codePointAt(5) - 78
        val classResult = arrayOfNulls<Any>(1)
        decodeWithSeed(classSeed, classOffset, classLength, classResult)
        val key = classResult[0] as String
        val methodSeed = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(11) - 103).toChar()
        val methodOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952610).substring(0, 12)
            .length + 6
        var mediaId: String? = ""
        val methodLength = 25 - TextUtils.indexOf("", '0', 0)
        val methodResult = arrayOfNulls<Any>(1)
        decodeWithSeed(methodSeed, methodOffset, methodLength, methodResult)
        val someFormMethodName = methodResult[0] as String
        val defaultCommentResponsesFragment = DefaultCommentResponsesFragment()
        val bundle = Bundle()
        val titleKeyOffset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 21
        val titleKeyByte = ((Class.forName(key).getMethod(someFormMethodName).invoke(null) as Context)
            .applicationContext.packageName.codePointAt(14) - 99).toByte()
        val titleKeyResult = arrayOfNulls<Any>(1)
        decodeWithKey(titleKeyOffset, charArrayOf(), titleKeyByte, titleKeyResult)
        bundle.putString((titleKeyResult[0] as String).intern(), getString(2131953083))
        pendingComment?.let {
            mediaId = it.id

        }
        val idKeyOffset = (Class.forName(key).getMethod(someFormMethodName).invoke(null) as Context)
            .applicationContext.resources.getString(2131951906).substring(1, 3).codePointAt(1) - 24
        (Class.forName(key).getMethod(someFormMethodName).invoke(null) as Context).applicationContext
        val idKeyByte = ("onhold".codePointAt(3) - 13).toByte()
        val idKeyResult = arrayOfNulls<Any>(1)
        decodeWithKey(idKeyOffset, charArrayOf(), idKeyByte, idKeyResult)

        bundle.putString((idKeyResult[0] as String).intern(), mediaId)
        learnMoreObject?.let {
            (Class.forName(key).getMethod(someFormMethodName).invoke(null) as Context).applicationContext
            val commentForKeyOffset = "OPTION_INDEX".codePointAt(9) - 57
            (Class.forName(key).getMethod(someFormMethodName).invoke(null) as Context).applicationContext
            val commentForKeyResult = arrayOfNulls<Any>(1)
            decodeWithKey(commentForKeyOffset, charArrayOf(), 66.toByte(), commentForKeyResult)
            bundle.putString((commentForKeyResult[0] as String).intern(), it.commentFor)
        }
        defaultCommentResponsesFragment.arguments = bundle
        defaultCommentResponsesFragment.show(
            supportFragmentManager, defaultCommentResponsesFragment.tag
        )
    }


    final override fun onFragmentInteraction(key: Int) {
        workOrderDetailFragment()?.onItemSelected(key)
    }


    final override fun onStatusChanged(mediaId: String) {

        onCompleteFragment =
            OnCompleteFormFragment.newInstance(mediaId)
        BaseActivity.showFragment(
            this,
            onCompleteFragment!!,
            OnCompleteFormFragment.FRAGMENT_TAG

        )

    }

    final override fun onDateSelected(date: LocalDate) {
        onCompleteFragment?.setSelectedDate(date)
    }


    final override fun getDetailDataOnSuccess(taskOnDetailResponse: TaskDetailResponse?) {
        taskOnDetailResponse ?: return
        onCompleteFragment?.onTaskDetailLoaded(taskOnDetailResponse)

    }

    final override fun onTaskCompleted() {
        val isModalOpen = CollectionUtils.lastItem(supportFragmentManager.fragments) is OnCompleteFormFragment
        if (isModalOpen) {
            val fragmentManager = supportFragmentManager
            FragmentManager.write(
                arrayOf<Any?>(fragmentManager), -1522264223, 1522264229, System.identityHashCode(fragmentManager)
            )
        }
        workOrderDetailFragment()?.let {
            it.resetState()
            it.updateStatus("completed", true)
            it.reload()
        }
    }

    private fun showEmailFragment(title: String) {
        setScreenTitle(CalendarFragment.screenTitle())
        // The calendar fragment is obtained through the dispatcher
        val calendarFragment = dispatch(
            arrayOf<Any?>(this), 1437813839, -1437813834,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951766).substring(0, 6)
                .length + 657487210
        ) as CalendarFragment
        BaseActivity.showFragment(this, calendarFragment, CalendarFragment.FRAGMENT_TAG)
    }

    private fun composeTitle(title: String, vararg subtitle: String?) {
        val titleBuilder = StringBuilder("$title")
        subtitle.forEach {
            titleBuilder.append(
                if (!it.isNullOrEmpty()) getString(2131951761, it)
                else ""
            )
        }
        titleView.text = titleBuilder.toString()
    }

    companion object
}
