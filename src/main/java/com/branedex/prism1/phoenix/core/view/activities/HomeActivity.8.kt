package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.content.Intent
import android.view.View
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.buildingTaskList.view.ListsActivity
import com.branedex.prism1.phoenix.core.view.fragments.RegionsFragment
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import java.lang.reflect.Method
import common.AppLog
import o.ClearLogContentUseCase
import common.ContentViewProvider
import common.DialogActionListener
import o.GetWorkflowUseCaseImpl
import common.ReflectionRegistry
import o.SetLastRefreshTime
import common.WorkItemsView

open class HomeActivity() : BaseOfflineTaskActivity(), ContentViewProvider, RegionsFragment.RegionSelectionListener, RegionsFragment.RegionsListener {

    private var logoutDialog: AlertMessageDialog? = null

    private var filterText = ""
    private val homeCallback: HomeCallback

    private var isDataLoaded = false
    private var clearLogAllowed = false

    override fun onResume() {
        var context: Context? = baseContext
        // Falls back to the current application's context when no base context is attached
        if (context == null) {
            val application = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context
            val className = arrayOfNulls<Any>(1)
            decodeString(
                application.applicationContext.resources.getString(2131951906).substring(1, 3).length - 59,
                -1562441242,
                (application.applicationContext.resources.getString(2131952392).substring(0, 5).codePointAt(2) - 36).toByte(),
                (application.applicationContext.resources.getString(2131952211).substring(0, 5).length - 5).toShort(),
                80295556,
                className
            )
            val contextClass = Class.forName(className[0] as String)
            val methodName = arrayOfNulls<Any>(1)
            decodeMethodName(application.applicationContext.packageName.length - 26, charArrayOf(), methodName)
            context = contextClass.getMethod(methodName[0] as String).invoke(null) as Context
        }
        if (context != null) {
            context = context.applicationContext
        }
        // Passes the application context to a component resolved at runtime
        if (context != null) {
            try {
                var instanceGetter = ReflectionRegistry.methodCache.get(1066749325)
                if (instanceGetter == null) {
                    instanceGetter = (ReflectionRegistry.loadClass(2217, 0.toChar(), 30) as Class<*>)
                        .getMethod("RemoteActionCompatParcelizer")
                    ReflectionRegistry.methodCache.put(1066749325, instanceGetter)
                }
                val instance = (instanceGetter as Method).invoke(null)
                var writeMethod = ReflectionRegistry.methodCache.get(2080906068)
                if (writeMethod == null) {
                    writeMethod = (ReflectionRegistry.loadClass(2179, 0.toChar(), 38) as Class<*>)
                        .getMethod("write", Context::class.java)
                    ReflectionRegistry.methodCache.put(2080906068, writeMethod)
                }
                (writeMethod as Method).invoke(instance, context)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        super.onResume()

        refreshClearLogOption()
        applyWorkflow(GetWorkflowUseCaseImpl.currentWorkflow())
        SetLastRefreshTime.update(this)
    }

    override fun onBackPressed() {
        moveTaskToBack(true)
    }

    /// Opens List Activity with the view type passed in
    /// - Parameter viewType: View type in the form of String which will be compared with the view type defined in WorkItemsView, passed to next page
    fun openList(viewType: String){
        AppLog.instance.debug("viewWorkItems=${viewType}")

        var viewWorkItems = WorkItemsView.Default
        if (viewType == getResources().getString(R.string.urgent_tasks_title)) {
            viewWorkItems = WorkItemsView.Urgent
        } else if (viewType == getResources().getString(R.string.completed_tasks_title)) {
            viewWorkItems = WorkItemsView.Completed
        } else if (viewType == getResources().getString(R.string.pending_sync_title)) {
            viewWorkItems = WorkItemsView.PendingSync
        } else if (viewType == getResources().getString(R.string.all_tasks_title)) {
            viewWorkItems = WorkItemsView.AllTasks
        } else if (viewType == getResources().getString(R.string.todays_tasks_title)) {
            viewWorkItems = WorkItemsView.TodaysTasks
        } else if (viewType == getResources().getString(R.string.due_today_title)) {
            viewWorkItems = WorkItemsView.DueToday
        } else if (viewType == getResources().getString(R.string.acknowledgement_needed_title)) {
            viewWorkItems = WorkItemsView.AcknowledgementNeeded
        }

        val intent =
            Intent(this, ListsActivity::class.java).apply {
                val listTypeKey = arrayOfNulls<Any>(1)
                decryptString(8, 98.toByte(), charArrayOf(), listTypeKey)
                putExtra((listTypeKey[0] as String).intern(), "List")
                val viewWorkItemsKey = arrayOfNulls<Any>(1)
                decryptString(10, 46.toByte(), charArrayOf(), viewWorkItemsKey)
                putExtra((viewWorkItemsKey[0] as String).intern(), viewWorkItems.extraValue())
                val application = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context
                val className = arrayOfNulls<Any>(1)
                decodeString(
                    -57,
                    application.applicationContext.resources.getString(2131951766).substring(0, 6).length - 1562441248,
                    (application.applicationContext.applicationInfo.targetSdkVersion - 34).toByte(),
                    (application.applicationContext.resources.getString(2131951906).substring(1, 3).length - 2).toShort(),
                    80295556,
                    className
                )
                val contextClass = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decodeMethodName(
                    application.applicationContext.resources.getString(2131952392).substring(0, 5).codePointAt(3) - 115,
                    charArrayOf(),
                    methodName
                )
                val filterTextKey = arrayOfNulls<Any>(1)
                decryptString(
                    13,
                    ((contextClass.getMethod(methodName[0] as String).invoke(null) as Context).applicationContext
                        .packageName.length + 75).toByte(),
                    charArrayOf(),
                    filterTextKey
                )
                putExtra((filterTextKey[0] as String).intern(), filterText)
            }
        launchActivityClass(ListsActivity::class.java, intent)
        finish()
    }

    fun refreshClearLogOption() {
        applyClearLogOption(canClearLog())
    }

    private fun canClearLog(): Boolean {
        val application = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context
        // Obtains the use case instance through the class's shared dispatcher
        dispatch(
            arrayOf<Any?>(this),
            1123112488,
            -1123112472,
            application.applicationContext.packageName.length - 1212321250
        ) as ClearLogContentUseCase
        return ClearLogContentUseCase.canClear()
    }

    override fun contentView(): View = binding().rootLayout

    private fun applyClearLogOption(setJustSelected: Boolean) {
        var setJustSelected = setJustSelected
        setJustSelected = setJustSelected && clearLogAllowed
        setClearLogVisible(setJustSelected)
    }

    private fun showNoConnectivityDialog() {
        showAlertDialog(dialogType = AlertMessageDialog.DialogType.NoConnectivity, title = "", message = "", this as DialogActionListener)
    }

    companion object {
        private fun showLogoutDialog(args: Array<Any?>): Any? {
            val activity = args[0] as HomeActivity
            val dialog = activity.showAlertDialog(dialogType = AlertMessageDialog.DialogType.LogOut, title = "", message = "", activity as DialogActionListener)
            activity.logoutDialog = dialog
            if (dialog == null) {
                return null
            }
            dialog.listener = LogoutDialogListener(activity)
            return null
        }
    }
}
