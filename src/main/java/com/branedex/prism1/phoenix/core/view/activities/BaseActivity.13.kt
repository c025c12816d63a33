package com.branedex.prism1.phoenix.core.view.activities

import android.animation.ObjectAnimator
import android.app.job.JobScheduler
import android.content.Context
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.widget.ExpandableListView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.branedex.prism1.phoenix.R
import com.branedex.prism1.phoenix.core.view.fragments.HelpFragment
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import shared.AlertDialogListener
import shared.CallDispatcher
import o.DeleteEquipmentListUseCase
import shared.DialogHost
import o.GetPmTaskStepUseCase
import o.GetWorkflowUseCaseImpl
import shared.ScreenHost
import shared.Transforms

public abstract class BaseActivity : AppCompatActivity(), HelpFragment.HelpListener,
  AlertDialogListener,
  ScreenHost, DeleteEquipmentListUseCase, DialogHost,
  GetPmTaskStepUseCase {
  private lateinit var transform: Transforms

  private var pendingMessage: String? = null

  private var slidOut = false

  companion object {
    // Rolling counters; their parity selects between alternative branches below.
    private var secondaryCounter = 0
    private var primaryCounter = 0

    fun resolveString(): String {
      return CallDispatcher.write(arrayOf<Any?>(), -1569997806, 1569997812, System.currentTimeMillis().toInt()) as String
    }

    private fun resetWorkflow() {
      val step = primaryCounter + 1
      secondaryCounter = step % 128
      GetWorkflowUseCaseImpl.setActive(false)
      GetWorkflowUseCaseImpl.dispatch(arrayOf<Any?>(step % 2 != 0), -868459736, 868459736,
          System.currentTimeMillis().toInt())
      GetWorkflowUseCaseImpl.setCount(0)
      GetWorkflowUseCaseImpl.setHeldValue(null)
      GetWorkflowUseCaseImpl.write(null)
      GetWorkflowUseCaseImpl.dispatch(arrayOf<Any?>(null), -1558087966, 1558087967,
          System.currentTimeMillis().toInt())
      GetWorkflowUseCaseImpl.read(null)
    }
  }

  final override fun setOverlayVisible(z: Boolean) {
    findViewById<LinearLayout?>(R.id.relativeLayoutOverlay)?.apply {
      val step = primaryCounter + 123
      var next = step % 128
      secondaryCounter = next
      visibility = if (z) {
        next += 53
        primaryCounter = next % 128
        if (next % 2 == 0) 126 else 8
      } else 0
    }
    findViewById<LinearLayout?>(R.id.relativeLayoutOverlayView)?.apply {
      visibility = if (z) 0 else 8
      secondaryCounter = (primaryCounter + 115) % 128
    }
  }

  final override fun showMessage(str: String, str2: String) {
    secondaryCounter = (primaryCounter + 27) % 128
    showDialog(str, str2, this)
    secondaryCounter = (primaryCounter + 23) % 128
  }

  final override fun showNotice(str: String, str2: String) {
    setAlertDialog(
        AlertMessageDialog(
            AlertMessageDialog.Action.ActiveTimer,
            str,
            str2,
            GetWorkflowUseCaseImpl.write(GetWorkflowUseCaseImpl.labels()),
            GetWorkflowUseCaseImpl.secondLabel(GetWorkflowUseCaseImpl.labels()),
            GetWorkflowUseCaseImpl.read(GetWorkflowUseCaseImpl.labels()),
            0.toByte()
        )
    )
    getAlertDialog().read = this

    // The fragment tag is decoded at runtime.
    val tagChars = charArrayOf()
    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
    val classKey = packedPosition.compareTo(0L) + 26227
    val classChars = charArrayOf()
    val className = arrayOfNulls<Any>(1)
    decodeFirst(classKey, classChars, className)
    val holderClass = Class.forName(className[0] as String)
    val methodKey = 18 - View.MeasureSpec.makeMeasureSpec(0, 0)
    val methodChars = charArrayOf()
    val methodName = arrayOfNulls<Any>(1)
    decodeSecond(methodKey, methodChars, methodName)
    (holderClass.getMethod(methodName[0] as String).invoke(null) as Context).applicationContext
    val tagKey = ("Last Serviced".codePointAt(1) + 7).toByte()
    val secondClassKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
        .invoke(null) as Context).applicationContext.resources.getString(2131951906).substring(1, 3)
        .length + 26225
    val secondClassChars = charArrayOf()
    val secondClassName = arrayOfNulls<Any>(1)
    decodeFirst(secondClassKey, secondClassChars, secondClassName)
    val secondHolderClass = Class.forName(secondClassName[0] as String)
    val secondMethodKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
        .invoke(null) as Context).applicationContext.resources.getString(2131951906).substring(1, 3)
        .codePointAt(0) - 27
    val secondMethodChars = charArrayOf()
    val secondMethodName = arrayOfNulls<Any>(1)
    decodeSecond(secondMethodKey, secondMethodChars, secondMethodName)
    val tagLength = (secondHolderClass.getMethod(secondMethodName[0] as String).invoke(null) as Context)
        .applicationContext.applicationInfo.targetSdkVersion - 22
    val tag = arrayOfNulls<Any>(1)
    decodeChars(tagChars, tagKey, tagLength, tag)
    getAlertDialog().show(
        supportFragmentManager,
        (tag[0] as String).intern()
    )
    secondaryCounter = (primaryCounter + 105) % 128
  }

  final override fun showStatus(str: String, str2: String) {
    pendingMessage = str2
    setAlertDialog(
        AlertMessageDialog(
            AlertMessageDialog.Action.UpdateStatusWithActiveTimer,
            str,
            GetWorkflowUseCaseImpl.write(GetWorkflowUseCaseImpl.labels()),
            GetWorkflowUseCaseImpl.secondLabel(GetWorkflowUseCaseImpl.labels()),
            GetWorkflowUseCaseImpl.read(GetWorkflowUseCaseImpl.labels()),
            str2
        )
    )
    getAlertDialog().read = this

    // The fragment tag is decoded at runtime.
    val tagChars = charArrayOf()
    val classKey = 26227 - ExpandableListView.getPackedPositionType(0L)
    val classChars = charArrayOf()
    val className = arrayOfNulls<Any>(1)
    decodeFirst(classKey, classChars, className)
    val holderClass = Class.forName(className[0] as String)
    val methodKey = KeyEvent.getDeadChar(0, 0) + 18
    val methodChars = charArrayOf()
    val methodName = arrayOfNulls<Any>(1)
    decodeSecond(methodKey, methodChars, methodName)
    (holderClass.getMethod(methodName[0] as String).invoke(null) as Context).applicationContext
    val tagKey = ("Progress".codePointAt(5) + 3).toByte()
    val secondClassKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
        .invoke(null) as Context).applicationContext.resources.getString(2131951766).substring(0, 6)
        .codePointAt(2) + 26191
    val secondClassChars = charArrayOf()
    val secondClassName = arrayOfNulls<Any>(1)
    decodeFirst(secondClassKey, secondClassChars, secondClassName)
    val secondHolderClass = Class.forName(secondClassName[0] as String)
    val secondMethodKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
        .invoke(null) as Context).applicationContext.resources.getString(2131952392).substring(0, 5)
        .codePointAt(4) - 14
    val secondMethodChars = charArrayOf()
    val secondMethodName = arrayOfNulls<Any>(1)
    decodeSecond(secondMethodKey, secondMethodChars, secondMethodName)
    val tagLength = (secondHolderClass.getMethod(secondMethodName[0] as String).invoke(null) as Context)
        .applicationContext.applicationInfo.targetSdkVersion - 22
    val tag = arrayOfNulls<Any>(1)
    decodeChars(tagChars, tagKey, tagLength, tag)
    getAlertDialog().show(
        supportFragmentManager,
        (tag[0] as String).intern()
    )
    secondaryCounter = (primaryCounter + 39) % 128
  }

  private fun cancelScheduledJobs() {
    val step = primaryCounter + 37
    secondaryCounter = step % 128
    val jobScheduler: JobScheduler = getSystemService("jobscheduler") as JobScheduler
    jobScheduler.cancel(if (step % 2 != 0) 1 else 0)
  }

  private fun onMenuItemSelected() {
    val b = GetWorkflowUseCaseImpl.isPending()
    GetWorkflowUseCaseImpl.dispatch(arrayOf<Any?>(b), -868459736, 868459736, System.currentTimeMillis().toInt())
    GetWorkflowUseCaseImpl.setActive(true)
    if (b) {
      primaryCounter = (secondaryCounter + 31) % 128
      showFullAlert(
        this,
        GetWorkflowUseCaseImpl.read(),
        GetWorkflowUseCaseImpl.savedSubtitle(),
        GetWorkflowUseCaseImpl.savedDetail(),
        b,
        null,
        GetWorkflowUseCaseImpl.dispatch(arrayOf<Any?>(), -1299424707, 1299424709,
            System.currentTimeMillis().toInt()) as String,
        16
      )
      secondaryCounter = (primaryCounter + 79) % 128
    }
  }

  private fun slideLayout() {
    val constraintLayout = findViewById<ConstraintLayout>(R.id.main_constraint_layout)
    val f =
      -(getApplicationContext().getResources().getDisplayMetrics().widthPixels.toFloat() * 0.75f)
    primaryCounter = (secondaryCounter + if (slidOut) 69 else 55) % 128
    val ofFloat =
      ObjectAnimator.ofFloat(constraintLayout, "translationX", *floatArrayOf(if (slidOut) 0.0f else f))
    ofFloat.duration = 450
    ofFloat.start()
    slidOut = !slidOut
  }

  private fun showDialog(
    title: String,
    description: String,
    listener: AlertDialogListener
  ) {
    setAlertDialog(
        AlertMessageDialog(
            AlertMessageDialog.Action.CancelTimeTracker,
            title,
            description,
            GetWorkflowUseCaseImpl.write(GetWorkflowUseCaseImpl.labels()),
            GetWorkflowUseCaseImpl.secondLabel(GetWorkflowUseCaseImpl.labels()),
            GetWorkflowUseCaseImpl.read(GetWorkflowUseCaseImpl.labels()),
            0.toByte()
        )
    )
    getAlertDialog().read = listener

    // The fragment tag is decoded at runtime.
    val tagChars = charArrayOf()
    val classKey = 26227 - Color.green(0)
    val classChars = charArrayOf()
    val className = arrayOfNulls<Any>(1)
    decodeFirst(classKey, classChars, className)
    val holderClass = Class.forName(className[0] as String)
    val methodKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
        .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 16
    val methodChars = charArrayOf()
    val methodName = arrayOfNulls<Any>(1)
    decodeSecond(methodKey, methodChars, methodName)
    (holderClass.getMethod(methodName[0] as String).invoke(null) as Context).applicationContext
    val tagKey = ("Progress".codePointAt(4) - 10).toByte()
    val secondClassKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
        .invoke(null) as Context).applicationContext.resources.getString(2131952610).substring(0, 12)
        .codePointAt(0) + 26148
    val secondClassChars = charArrayOf()
    val secondClassName = arrayOfNulls<Any>(1)
    decodeFirst(secondClassKey, secondClassChars, secondClassName)
    val secondHolderClass = Class.forName(secondClassName[0] as String)
    val secondMethodKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
        .invoke(null) as Context).applicationContext.resources.getString(2131952392).substring(0, 5)
        .codePointAt(2) - 18
    val secondMethodChars = charArrayOf()
    val secondMethodName = arrayOfNulls<Any>(1)
    decodeSecond(secondMethodKey, secondMethodChars, secondMethodName)
    val tagLength = (secondHolderClass.getMethod(secondMethodName[0] as String).invoke(null) as Context)
        .applicationContext.packageName.length - 14
    val tag = arrayOfNulls<Any>(1)
    decodeChars(tagChars, tagKey, tagLength, tag)
    getAlertDialog().show(
        supportFragmentManager,
        (tag[0] as String).intern()
    )
    primaryCounter = (secondaryCounter + 115) % 128
  }

}
