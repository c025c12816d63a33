package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.branedex.prism1.phoenix.R
import com.branedex.prism1.phoenix.core.inspection.view.InspectionDetailFragment
import com.branedex.prism1.phoenix.core.view.fragments.AssigneesFragment
import com.branedex.prism1.phoenix.core.view.fragments.CountryCodesFragment
import com.branedex.prism1.phoenix.core.view.fragments.DefaultCommentResponsesFragment
import com.branedex.prism1.phoenix.core.view.fragments.EditDetailsFragment
import com.branedex.prism1.phoenix.core.view.fragments.FragmentWithTimer
import com.branedex.prism1.phoenix.core.view.fragments.OnCompleteFormFragment
import com.branedex.prism1.phoenix.core.view.fragments.PmTaskDetailFragment
import com.branedex.prism1.phoenix.core.view.fragments.PriorityFragment
import com.branedex.prism1.phoenix.core.view.fragments.StatusFragment
import com.branedex.prism1.phoenix.core.view.fragments.WorkOrderDetailFragment
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import common.FormFragment
import o.GetWorkflowUseCase
import o.LaborListUseCaseImpl
import o.PatchPmStepUseCaseImpl
import common.ReflectionCache
import common.TaskDetailCallback
import common.TaskDetailController
import common.TaskDetailHost
import common.TaskDetailListener
import common.VisibilityMapper
import java.lang.reflect.Method

/**
 * Hosts the task detail screens and acts as the listener for the status, priority, assignee,
 * country code, comment response and form pickers.
 */
open class TaskDetailActivity : BaseTaskDetailActivityWithTimer(), StatusFragment.Listener,
    TaskDetailHost, TaskDetailCallback,
    TaskDetailListener, CountryCodesFragment.Listener, AssigneesFragment.Listener,
    EditDetailsFragment.Listener, PriorityFragment.Listener,
    DefaultCommentResponsesFragment.Listener, TaskDetailController, OnCompleteFormFragment.Listener {

    private val patchPmStep = PatchPmStepUseCaseImpl()
    private var lookupKey: String? = null
    private var selectedValue: String? = null
    private var alertDialog: AlertMessageDialog? = null
    private lateinit var titleView: TextView
    private lateinit var detailsView: View
    private lateinit var iconView: ImageView
    private lateinit var actionButton: ImageButton
    private lateinit var contentView: View

    protected var formFragment: Fragment? = null
    protected var timerFragment: FragmentWithTimer? = null

    /**
     * Returns whatever fragment currently sits in R.id.container, or null when it is empty; its
     * type is not checked.
     */
    fun findFormFragment(): Fragment? =
        supportFragmentManager.findFragmentById(
            R.id.container
        )

    /**
     * A fragment may fill both fields at once. Null, or a fragment of neither type, leaves the
     * earlier references in place rather than clearing them.
     */
    private fun assignFragment(fragment: Fragment?) {
        if (fragment != null) {
            if (fragment is FragmentWithTimer) {
                timerFragment = fragment
            }
            if (fragment is FormFragment) {
                formFragment = fragment
            }
        }
    }

    private var hasPendingAction: Boolean = false
    private var pmTaskDetailFragment: PmTaskDetailFragment? = null
    private var changesMade: Boolean = false

    /**
     * Only the title and action button change here. The title is also set by
     * setDetailViewsVisible, so whichever call runs last decides it. All views must be bound
     * before this runs, or the lateinit access throws.
     */
    final override fun setHeaderActionsVisible(visible: Boolean) {
        titleView.visibility = VisibilityMapper.toVisibility(visible)
        actionButton.visibility = VisibilityMapper.toVisibility(visible)
    }

    /**
     * All four detail views always get the same visibility value.
     */
    private fun setDetailViewsVisible(visible: Boolean) {
        val visibility = VisibilityMapper.toVisibility(visible)
        titleView.visibility = visibility
        detailsView.visibility = visibility
        contentView.visibility = visibility
        iconView.visibility = visibility
    }

    public override fun onPause() {
        var context: Context? = getBaseContext()
        // Without an attached base context, the context is obtained reflectively
        if (context == null) {
            val nameKey = TextUtils.getCapsMode("", 0, 0).toChar()
            val nameOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951766)
                .substring(0, 6).codePointAt(3) - 89
            val nameLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34
            val classNameHolder = arrayOfNulls<Any>(1)
            decodeFromTable(nameKey, nameOffset, nameLength, classNameHolder)
            val contextClass = Class.forName(classNameHolder[0] as String)
            val methodKey = (ViewConfiguration.getTapTimeout() shr 16).toChar()
            val methodOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951766)
                .substring(0, 6).codePointAt(4) - 14
            val methodLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(8) - 74
            val methodNameHolder = arrayOfNulls<Any>(1)
            decodeFromTable(methodKey, methodOffset, methodLength, methodNameHolder)
            context = contextClass.getMethod(methodNameHolder[0] as String).invoke(null) as Context
        }
        // Only the application context is passed on, so the activity itself is never handed to the
        // reflective call.
        if (context != null) {
            context = context.applicationContext
        }
        // Hands the application context to the component resolved through the reflection cache
        if (context != null) {
            try {
                // The resolved Method is cached under a fixed key, so only the first call pays for
                // the lookup. This key is shared with onResume, so whichever of the two runs first
                // fills it.
                var instanceGetter: Any? = ReflectionCache.methodCache.get(1066749325)
                if (instanceGetter == null) {
                    instanceGetter = (ReflectionCache.resolveClass(2216 - TextUtils.indexOf("", '0', 0, 0),
                        (ViewConfiguration.getTouchSlop() shr 8).toChar(), 30 - Color.alpha(0)) as Class<*>)
                        .getMethod("RemoteActionCompatParcelizer")
                    ReflectionCache.methodCache.put(1066749325, instanceGetter)
                }
                // Invoked with a null receiver, so the cached getter must be static.
                val instance = (instanceGetter as Method).invoke(null)
                val args = arrayOf<Any?>(context)
                // This callback has its own cache key, separate from the one onResume uses,
                // because it resolves a different method.
                var callback: Any? = ReflectionCache.methodCache.get(490936031)
                if (callback == null) {
                    val runtimeClassId = -16775037 - Color.rgb(0, 0, 0)
                    val runtimeClassKey = TextUtils.indexOf("", "", 0, 0).toChar()
                    val complexValue = TypedValue.complexToFloat(0)
                    callback = (ReflectionCache.resolveClass(runtimeClassId, runtimeClassKey,
                        38 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)) as Class<*>)
                        .getMethod("IconCompatParcelizer", Context::class.java)
                    ReflectionCache.methodCache.put(490936031, callback)
                }
                (callback as Method).invoke(instance, *args)
            } catch (e: Throwable) {
                // Reflective calls wrap the target's exception in InvocationTargetException.
                // Rethrowing the cause surfaces the original error, and a Throwable without a
                // cause is rethrown unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // This is reached only when the reflective step returns normally; an exception thrown
        // above skips super.onPause.
        super.onPause()
    }

    /**
     * Mirrors onPause, but caches its callback under a different key and resolves a different
     * method on the same instance.
     */
    public override fun onResume() {
        var context: Context? = getBaseContext()
        // Without an attached base context, the context is obtained reflectively
        if (context == null) {
            val nameKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951771)
                .substring(0, 5).length - 5).toChar()
            val nameOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 8
            val nameLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951704)
                .substring(0, 5).codePointAt(3) - 115
            val classNameHolder = arrayOfNulls<Any>(1)
            decodeFromTable(nameKey, nameOffset, nameLength, classNameHolder)
            val contextClass = Class.forName(classNameHolder[0] as String)
            val methodKey = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
            val methodOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 16
            val methodLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 26
            val methodNameHolder = arrayOfNulls<Any>(1)
            decodeFromTable(methodKey, methodOffset, methodLength, methodNameHolder)
            context = contextClass.getMethod(methodNameHolder[0] as String).invoke(null) as Context
        }
        if (context != null) {
            context = context.applicationContext
        }
        // Hands the application context to the component resolved through the reflection cache
        if (context != null) {
            try {
                var instanceGetter: Any? = ReflectionCache.methodCache.get(1066749325)
                if (instanceGetter == null) {
                    instanceGetter = (ReflectionCache.resolveClass(2217 - View.MeasureSpec.getMode(0),
                        (48 - AndroidCharacter.getMirror('0').code).toChar(), View.getDefaultSize(0, 0) + 30) as Class<*>)
                        .getMethod("RemoteActionCompatParcelizer")
                    ReflectionCache.methodCache.put(1066749325, instanceGetter)
                }
                val instance = (instanceGetter as Method).invoke(null)
                val args = arrayOf<Any?>(context)
                var callback: Any? = ReflectionCache.methodCache.get(2080906068)
                if (callback == null) {
                    val runtimeClassId = 2179 - (ViewConfiguration.getScrollBarSize() shr 8)
                    val runtimeClassKey = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    callback = (ReflectionCache.resolveClass(runtimeClassId, runtimeClassKey,
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 38) as Class<*>)
                        .getMethod("write", Context::class.java)
                    ReflectionCache.methodCache.put(2080906068, callback)
                }
                (callback as Method).invoke(instance, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // As in onPause, a failure in the reflective step skips super.onResume.
        super.onResume()
    }

    /**
     * Confirming any dialog except CancelTimeTracker triggers back handling. When no dialog type
     * is set, nothing happens.
     */
    final override fun onAlertConfirmed() {
        if (currentDialogType() != null) {
            if (currentDialogType() != AlertMessageDialog.DialogType.CancelTimeTracker) {
                handleBackPress()
            }
        }
    }

    /**
     * Nothing in this class resets the flag, so once set it stays true for the activity's
     * lifetime.
     */
    final override fun onChangesMade() {
        changesMade = true
    }

    /**
     * resolveLaborList runs on every call, before the lookup. The result is cast to List<String>
     * without checking its element type, so a wrong element type only fails when an element is
     * read.
     */
    fun getSuggestions(query: String): List<String> {
        resolveLaborList()
        return GetWorkflowUseCase.findMatches(query, LaborListUseCaseImpl.getInstance(), lookupKey) as List<String>
    }

    /**
     * Returns null when no fragment has this tag or when the tagged fragment is of another type.
     */
    private fun inspectionDetailFragment() =
        supportFragmentManager.findFragmentByTag(InspectionDetailFragment.TAG) as? InspectionDetailFragment

    /**
     * Requires R.id.avatar_icon in the current layout; otherwise the lookup yields null and this
     * throws.
     */
    private fun setAvatarIcon(@DrawableRes icon: Int) {
        findViewById<ImageView>(R.id.avatar_icon).setImageResource(icon)
    }

    /**
     * Returns null when no fragment has this tag or when the tagged fragment is of another type.
     */
    private fun workOrderDetailFragment() =
        supportFragmentManager.findFragmentByTag(WorkOrderDetailFragment.TAG) as? WorkOrderDetailFragment

    companion object
}
