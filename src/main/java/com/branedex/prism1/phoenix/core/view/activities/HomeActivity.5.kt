package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.widget.ExpandableListView
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.prism1.phoenix.core.view.fragments.RegionsFragment
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import o.AddWorkOrderUseCase
import shared.AlertDialogListener
import o.ClearLogContentUseCase
import shared.CompletedOfflineTasksClickListener
import shared.CompletedOnlineTasksClickListener
import shared.CountOfflineTasksClickListener
import shared.GeneratedOfflineTasksClickListener
import o.GetSpaceListUseCase
import shared.HomeView
import shared.InterReassignmentsClickListener
import shared.LocalCache
import shared.OnlineVsOfflineClickListener
import shared.OnlineVsOfflinePhotosClickListener
import o.ReadingParams
import shared.TaskPerEmployeeClickListener
import shared.TaskPerTechClickListener
import shared.TasksUnderEachCategoryClickListener
import shared.Transforms
import o.UnRegisterDeviceUseCaseImpl
import shared.VisibilityMapper

open class HomeActivity : BaseOfflineTaskActivity(), HomeView, RegionsFragment.Callback,
    RegionsFragment.Listener {

    private var pendingDialog: AlertMessageDialog? = null

    private var initialized = false

    private var resumed = false

    private var handler: Handler? = null

    private var showBanner = false

    private var refreshing = false

    private lateinit var transforms: Transforms

    private lateinit var readUseCase: GetSpaceListUseCase

    private var selectedKind: AlertMessageDialog.Kind? = null

    private lateinit var readState: DialogListener

    private fun setUpClickListeners() {
        val zero = 2 % 2
        binding().layoutCountOfflineTasks.setOnClickListener(CountOfflineTasksClickListener(this))
        binding().tasksSection.layoutTasksUnderEachCategory
            .setOnClickListener(TasksUnderEachCategoryClickListener(this))
        binding().tasksSection.layoutGeneratedOfflineTasks
            .setOnClickListener(GeneratedOfflineTasksClickListener(this))
        binding().layoutCompletedOfflineTasks.setOnClickListener(CompletedOfflineTasksClickListener(this))
        binding().layoutCompletedOnlineTasks.setOnClickListener(CompletedOnlineTasksClickListener(this))
        binding().layoutInterReassignments.setOnClickListener(InterReassignmentsClickListener(this))
        binding().layoutOnlineVsOffline.setOnClickListener(OnlineVsOfflineClickListener(this))
        binding().layoutTaskPerTech.setOnClickListener(TaskPerTechClickListener(this))
        binding().photosSection.layoutOnlineVsOfflinePhotos
            .setOnClickListener(OnlineVsOfflinePhotosClickListener(this))
        binding().layoutTaskPerEmployee.setOnClickListener(TaskPerEmployeeClickListener(this))
        val next = stateB + 125
        stateA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun onSyncAction(activity: HomeActivity) {
        val zero = 2 % 2
        val next = stateA + 125
        stateB = next % 128
        if (next % 2 == 0) {
            activity.performSync()
            throw NullPointerException()
        }
        activity.performSync()
    }

    private fun resolveHandle(args: Array<Any?>): Any? {
        val useCaseArgs = arrayOfNulls<Any>(1)
        val activityArgs = arrayOfNulls<Any>(1)
        activityArgs[0] = args[0] as HomeActivity
        val zero = 2 % 2
        val next = stateA + 77
        stateB = next % 128
        val parity = next % 2
        ClearLogContentUseCase.dispatch(
            useCaseArgs, -555997652, 555997665,
            System.identityHashCode(
                (dispatch(
                    activityArgs, 1123112488, -1123112472,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.packageName.length - 1212321250
                ) as ClearLogContentUseCase).also { useCaseArgs[0] = it }
            )
        )
        val nextStep = stateB + 91
        stateA = nextStep % 128
        val nextParity = nextStep % 2
        return null
    }

    private fun openSyncErrors(args: Array<Any?>): Any? {
        val activity: Context = args[0] as HomeActivity
        val zero = 2 % 2
        activity.startActivity(Intent(activity, SyncErrorsActivity::class.java))
        val next = stateB + 79
        stateA = next % 128
        val parity = next % 2
        return null
    }

    private fun launchWrite(activity: HomeActivity) {
        val zero = 2 % 2
        val next = stateB + 67
        stateA = next % 128
        if (next % 2 != 0) {
            dispatch(arrayOf<Any?>(activity), 703923420, -703923419, System.identityHashCode(activity))
            throw NullPointerException()
        }
        dispatch(arrayOf<Any?>(activity), 703923420, -703923419, System.identityHashCode(activity))
        val nextStep = stateB + 105
        stateA = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun registerReadListener(activity: HomeActivity) {
        val zero = 2 % 2
        activity.readUseCase.execute(SpaceListCallback(activity))
        val next = stateB + 91
        stateA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun removeMultiWindowListener(activity: HomeActivity) {
        val zero = 2 % 2
        val next = stateB + 33
        stateA = next % 128
        val parity = next % 2
        activity.clearAndRefresh()
        val nextStep = stateA + 93
        stateB = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun checkReadAndOpen(activity: HomeActivity) {
        val zero = 2 % 2
        val next = stateB + 59
        stateA = next % 128
        if (next % 2 != 0) {
            val online = UnRegisterDeviceUseCaseImpl.isOnline()
            val crash = 37 / 0
            if (!online) {
                activity.showOfflineAlert()
                return
            }
        } else {
            if (!UnRegisterDeviceUseCaseImpl.isOnline()) {
                activity.showOfflineAlert()
                return
            }
        }
        activity.openCommunication()
        val nextStep = stateA + 121
        stateB = nextStep % 128
        val parity = nextStep % 2
    }

    private fun showDialogIfAllowed(activity: HomeActivity) {
        val zero = 2 % 2
        val next = stateB + 105
        stateA = next % 128
        val parity = next % 2
        if (UnRegisterDeviceUseCaseImpl.isOnline()) {
            if (AddWorkOrderUseCase.isSessionActive()) {
                val kind = AlertMessageDialog.Kind.ModifyOfflineSettings
                activity.selectedKind = kind
                val dialog = AlertMessageDialog(kind)
                dialog.listener = activity.readState as AlertDialogListener
                dialog.setCloseable(true)
                val supportFragmentManager = activity.supportFragmentManager
                // Decodes the fragment tag
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val tagSeed = 12 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                val tagKey = (TextUtils.indexOf("", '0', 0, 0) + 101).toByte()
                val tagChars = charArrayOf()
                val tagResult = arrayOfNulls<Any>(1)
                decryptText(tagSeed, tagKey, tagChars, tagResult)
                dialog.showDialog(supportFragmentManager, (tagResult[0] as String).intern())
                return
            }
            activity.showPropertyWarning()
            return
        }
        val nextStep = stateA + 5
        stateB = nextStep % 128
        if (nextStep % 2 == 0) {
            activity.showOfflineAlert()
            throw NullPointerException()
        }
        activity.showOfflineAlert()
    }

    private fun addObserverSafely(activity: HomeActivity) {
        val zero = 2 % 2
        val next = stateB + 45
        stateA = next % 128
        val parity = next % 2
        (dispatch(
            arrayOf<Any?>(activity), 1123112488, -1123112472,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 1212321250
        ) as ClearLogContentUseCase).clearLogContent()
        val nextStep = stateA + 125
        stateB = nextStep % 128
        val nextParity = nextStep % 2
    }

    private fun readOrShowError(activity: HomeActivity) {
        val zero = 2 % 2
        if (UnRegisterDeviceUseCaseImpl.isOnline()) {
            val next = stateB + 73
            stateA = next % 128
            if (next % 2 != 0) {
                BaseActivity.showRegions(activity, activity, true, 3)
            } else {
                BaseActivity.showRegions(activity, activity, false, 2)
            }
            val nextStep = stateA + 33
            stateB = nextStep % 128
            val parity = nextStep % 2
            return
        }
        activity.showAlert(
            AlertMessageDialog.Kind.NoConnectivity,
            "",
            "",
            activity as AlertDialogListener
        )
    }

    private fun showPropertyWarning() {
        val zero = 2 % 2
        val next = stateA + 59
        stateB = next % 128
        val parity = next % 2
        val receiver: AlertMessageDialog.Kind
        if (!AddWorkOrderUseCase.isSessionActive()) {
            receiver = AlertMessageDialog.Kind.PropertyWarningModelAfterLogout
        } else {
            val nextStep = stateA + 21
            stateB = nextStep % 128
            val nextParity = nextStep % 2
            receiver = AlertMessageDialog.Kind.PropertyWarningModel
        }
        selectedKind = receiver
        val useCaseArgs = arrayOfNulls<Any>(1)
        val dialogValue = ClearLogContentUseCase.dispatch(
            useCaseArgs, -883720612, 883720621,
            System.identityHashCode(
                (dispatch(
                    arrayOf<Any?>(this), 1123112488, -1123112472,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.packageName.length - 1212321250
                ) as ClearLogContentUseCase).also { useCaseArgs[0] = it }
            )
        ) as Int
        val dialog = AlertMessageDialog(receiver, dialogValue)
        dialog.listener = readState as AlertDialogListener
        dialog.setCloseable(true)
        val supportFragmentManager = supportFragmentManager
        // Decodes the fragment tag
        val tagSeed = 11 - ExpandableListView.getPackedPositionChild(0L)
        val classSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952610).substring(0, 12)
            .codePointAt(10) - 126
        val classKey = Color.rgb(0, 0, 0) - 1545664026
        val classByte = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toByte()
        val classShort = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951906).substring(1, 3)
            .length - 2).toShort()
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val classCount = 80295557 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
        val classNameResult = arrayOfNulls<Any>(1)
        val classNameOut = classNameResult
        decryptSegment(classSeed, classKey, classByte, classShort, classCount, classNameResult)
        val decodedClass = Class.forName(classNameOut[0] as String)
        val methodSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(14) - 103
        val methodChars = charArrayOf()
        val methodNameResult = arrayOfNulls<Any>(1)
        decryptChars(methodSeed, methodChars, methodNameResult)
        val tagKey = ((decodedClass.getMethod(methodNameResult[0] as String).invoke(null) as Context)
            .applicationContext.applicationInfo.targetSdkVersion + 66).toByte()
        val tagChars = charArrayOf()
        val tagResult = arrayOfNulls<Any>(1)
        decryptText(tagSeed, tagKey, tagChars, tagResult)
        dialog.showDialog(supportFragmentManager, (tagResult[0] as String).intern())
    }

    private fun openCommunication() {
        val zero = 2 % 2
        startActivity(Intent(this, CommunicationActivity::class.java))
        val next = stateB + 67
        stateA = next % 128
        val parity = next % 2
    }

    private fun clearAndRefresh() {
        val zero = 2 % 2
        val next = stateA + 117
        stateB = next % 128
        val parity = next % 2
        ReadingParams.update("")
        LocalCache.clear()
        dispatch(
            arrayOf<Any?>(this), -2005999543, 2005999563,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 781186939
        )
        val nextStep = stateA + 57
        stateB = nextStep % 128
        val nextParity = nextStep % 2
    }

    private fun setBannerVisible(visible: Boolean) {
        val zero = 2 % 2
        val bannerView: View = binding().bannerView
        val shown: Boolean
        if (visible && showBanner) {
            val counter = stateB
            val next = counter + 59
            stateA = next % 128
            val parity = next % 2
            val nextStep = counter + 35
            stateA = nextStep % 128
            val nextParity = nextStep % 2
            shown = true
        } else {
            shown = false
        }
        bannerView.visibility = VisibilityMapper.toVisibility(shown)
    }

    private fun writeHomeLog(args: Array<Any?>): Any? {
        val activity = args[0] as HomeActivity
        val zero = 2 % 2
        val next = stateB + 109
        stateA = next % 128
        val parity = next % 2
        activity.logWriter().log("Home")
        if (parity != 0) {
            val crash = 31 / 0
        }
        val nextStep = stateA + 3
        stateB = nextStep % 128
        if (nextStep % 2 == 0) {
            val crash = 46 / 0
        }
        return null
    }

    fun setConnectivityProfile(profile: ConnectivityProfile) {
        val zero = 2 % 2
        val next = stateB + 59
        stateA = next % 128
        val parity = next % 2
        updateStatus()
        refreshConnectivity()
        val nextStep = stateB + 67
        stateA = nextStep % 128
        if (nextStep % 2 != 0) {
            val crash = 27 / 0
        }
    }

    companion object {
        private var shortKeys: ShortArray? = null
        private var intKeyA = 0
        private var intKeyB = 0
        private var byteKeys: ByteArray? = null
        private var charKeys: CharArray? = null
        private var charKey = 0.toChar()
        private var stateA = 0
        private var stateB = 0
    }
}
