package com.branedex.prism1.phoenix.core.buildingTaskList.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.service.KmmKvaultServiceUtils
import com.branedex.prism1.phoenix.core.view.activities.BaseOfflineTaskActivity
import com.branedex.prism1.phoenix.core.view.activities.CreateEquipmentActivity
import com.branedex.prism1.phoenix.core.view.fragments.AllAssigneesFragmentPlus
import com.branedex.prism1.phoenix.core.view.fragments.AllCompaniesFragment
import com.branedex.prism1.phoenix.core.view.fragments.AllStatusFragment
import com.branedex.prism1.phoenix.core.view.fragments.FiltersListFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.lang.reflect.Method
import java.util.LinkedHashMap
import common.ApiModule
import o.DeleteScope
import common.FilterNavigation
import o.FormEntityFactory
import o.GetLogContentUseCaseImpl
import o.GetWorkflowUseCaseImpl
import common.ListsFilterCallbacks
import common.ListsScreenCallbacks
import common.ListsSearchCallbacks
import common.ListsTabCallbacks
import common.ListsToolbarCallbacks
import o.PatchPmStepUseCaseImpl
import o.ReadingParams
import o.ReflectionCache
import common.VisibilityMapper
import o.WorkOrderParams
import o.getActivityResultRegistry

class ListsActivity : BaseOfflineTaskActivity(), FiltersListFragment.Listener, ListsScreenCallbacks,
    ListsFilterCallbacks, ListsSearchCallbacks, TextWatcher, ListsTabCallbacks,
    AllAssigneesFragmentPlus.Listener, AllStatusFragment.Listener,
    WorkOrderParams, ListsToolbarCallbacks, AllCompaniesFragment.Listener {

    private lateinit var patchStep: PatchPmStepUseCaseImpl

    private val fragments: LinkedHashMap<String, GroupByContentListFragment<*, *, *>> = LinkedHashMap()

    private var apiModule: ApiModule? = null
    private var ratingView: EditText? = null
    private var currentTag: String? = null
    private lateinit var descriptionRegistry: getActivityResultRegistry<Intent>
    private lateinit var queueRegistry: getActivityResultRegistry<Intent>

    companion object {
        private var cipherSeed: Long = 0L

        // Branch counters shared by the methods of this class
        private var flowMirror = 0
        private var flowCounter = 0

        @JvmStatic
        fun startCreateEquipment(activity: ListsActivity, areaId: String?) {
            val counter = flowMirror + 13
            flowCounter = counter % 128
            activity.openCreateEquipment(areaId, null)
            if (counter % 2 == 0) {
                47 / 0
            }
            val next = flowCounter + 69
            flowMirror = next % 128
            if (next % 2 != 0) {
                28 / 0
            }
        }

        /**
         * Checks if current fragment is a Equipment list and then calls to create Equipment
         */
        private fun checkEquipmentFragment(activity: ListsActivity) {
            val counter = flowCounter + 21
            flowMirror = counter % 128
            if (counter % 2 != 0) {
                val isEquipment = activity.fragments[activity.currentTag] is EquipmentListFragment
                80 / 0
                if (!isEquipment) {
                    return
                }
            } else {
                if (activity.fragments[activity.currentTag] !is EquipmentListFragment) {
                    return
                }
            }
            startCreateEquipment(activity, null)
            val next = flowCounter + 43
            flowMirror = next % 128
        }

        // Hides the add button while the visible frame is more than 500px shorter than the root view
        private fun updateAddButtonVisibility(activity: ListsActivity, button: FloatingActionButton) {
            val counter = flowMirror + 123
            flowCounter = counter % 128
            val tag = activity.currentTag
            val expectedTag = arrayOfNulls<Any>(1)
            decryptChars(
                charArrayOf(),
                false,
                Color.blue(0) + 260,
                Color.argb(0, 0, 0, 0) + 9,
                5 - KeyEvent.normalizeMetaState(0),
                expectedTag
            )
            if (tag != (expectedTag[0] as String).intern()) {
                return
            }
            val rect = Rect()
            button.getWindowVisibleDisplayFrame(rect)
            if (button.rootView.height - (rect.bottom - rect.top) > 500) {
                val next = flowCounter + 113
                flowMirror = next % 128
                button.visibility = VisibilityMapper.toVisibility(false)
                return
            }
            button.visibility = VisibilityMapper.toVisibility(true)
        }
    }

    fun setRatingText(ratingText: String?) {
        var counter = flowCounter
        val first = counter + 105
        flowMirror = first % 128
        val view: TextView? = ratingView
        if (view != null) {
            counter += 65
            flowMirror = counter % 128
            val parity = counter % 2
            view.setText(ratingText)
            if (parity != 0) {
                87 / 0
            }
        }
        val next = flowMirror + 97
        flowCounter = next % 128
    }

    /**
     * Opens the create Equipment form
     *
     * @param areaId area passed on to the form
     * @param actionName not used
     */
    private fun openCreateEquipment(areaId: String?, actionName: String?) {
        val context: Context = this
        val configure: (Intent) -> Unit = { intent ->
            intent.putExtra(CreateEquipmentActivity.EXTRA_AREA_ID, areaId)
        }
        val intent = Intent(context, CreateEquipmentActivity::class.java)
        configure(intent)
        context.startActivity(intent, null)
        val counter = flowMirror + 97
        flowCounter = counter % 128
    }

    private fun setUpAddButton() {
        val button: FloatingActionButton = createViews().addButton
        button.setOnClickListener(DeleteScope(this))
        val activity = this
        button.viewTreeObserver.addOnGlobalLayoutListener {
            val counter = flowMirror + 93
            flowCounter = counter % 128
            updateAddButtonVisibility(activity, button)
            val next = flowCounter + 117
            flowMirror = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
        val counter = flowMirror + 105
        flowCounter = counter % 128
    }

    override fun onFiltersApplied() {
        val counter = flowMirror + 43
        flowCounter = counter % 128
        launchListsActivity()
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Call when navigate to lists activity with filtered items.
     */
    override fun onFilterSelected(type: String) {
        val counter = flowMirror + 17
        flowCounter = counter % 128
        launchListsActivity()
        val next = flowMirror + 17
        flowCounter = next % 128
    }

    fun launchListsActivity() {
        val classNameOut = arrayOfNulls<Any>(1)
        decryptText(47293 - TextUtils.getCapsMode("", 0, 0), charArrayOf(), classNameOut)
        val className = classNameOut[0] as String
        val currentApplication: Method = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
        var userid: String? = null
        val methodNameOut = arrayOfNulls<Any>(1)
        decryptText(
            (currentApplication.invoke(null) as Context).applicationContext.packageName.length + 7643,
            charArrayOf(),
            methodNameOut
        )
        val methodName = methodNameOut[0] as String
        val intent = Intent(this, ListsActivity::class.java)
        (Class.forName(className).getMethod(methodName).invoke(null) as Context).applicationContext
        (Class.forName(className).getMethod(methodName).invoke(null) as Context).applicationContext
        val tagKeyLength = "active".codePointAt(1) - 91
        val tagKeyOffset = (Class.forName(className).getMethod(methodName).invoke(null) as Context).applicationContext
            .resources.getString(2131952392).substring(0, 5).length - 2
        val tagKey = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), false, 258, tagKeyLength, tagKeyOffset, tagKey)
        intent.putExtra((tagKey[0] as String).intern(), "List")
        val typeKeyOffset = (Class.forName(className).getMethod(methodName).invoke(null) as Context).applicationContext
            .resources.getString(2131951771).substring(0, 5).codePointAt(4) - 22
        val typeKeyByte = ((Class.forName(className).getMethod(methodName).invoke(null) as Context).applicationContext
            .packageName.length - 18).toByte()
        val typeKey = arrayOfNulls<Any>(1)
        decryptString(typeKeyOffset, charArrayOf(), typeKeyByte, typeKey)
        intent.putExtra((typeKey[0] as String).intern(), currentTag)
        val user: CurrentUser? = ReadingParams.getCurrentUser()
        if (user != null) {
            val counter = flowMirror + 61
            flowCounter = counter % 128
            if (counter % 2 == 0) {
                userid = user.id
                24 / 0
            } else {
                userid = user.id
            }
        }
        val userKey = arrayOfNulls<Any>(1)
        decryptString(
            13 - TextUtils.getOffsetAfter("", 0),
            charArrayOf(),
            (3 - ExpandableListView.getPackedPositionType(0L)).toByte(),
            userKey
        )
        intent.putExtra((userKey[0] as String).intern(), userid)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
        finish()
        overridePendingTransition(0, 0)
        (dispatchReflect(arrayOf<Any?>(this), 650595171, -650595165, System.identityHashCode(this)) as GetLogContentUseCaseImpl)
            .execute()
    }

    private fun openFilterScreen() {
        val factory = this as FormEntityFactory
        var tag = currentTag
        if (tag == null) {
            val counter = flowMirror + 117
            flowCounter = counter % 128
            val tagLength = (KeyEvent.getMaxKeyCode() shr 16) + 259
            val classNameOut = arrayOfNulls<Any>(1)
            decryptText(47293 - (ViewConfiguration.getScrollBarSize() shr 8), charArrayOf(), classNameOut)
            val activityThread = Class.forName(classNameOut[0] as String)
            val methodNameOut = arrayOfNulls<Any>(1)
            decryptText(KeyEvent.getDeadChar(0, 0) + 7669, charArrayOf(), methodNameOut)
            val tagOffset = (activityThread.getMethod(methodNameOut[0] as String).invoke(null) as Context)
                .applicationContext.applicationInfo.targetSdkVersion - 24
            val tagOut = arrayOfNulls<Any>(1)
            decryptChars(
                charArrayOf(),
                false,
                tagLength,
                tagOffset,
                5 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                tagOut
            )
            tag = (tagOut[0] as String).intern()
            val next = flowCounter + 121
            flowMirror = next % 128
        }
        FilterNavigation.open(factory, tag)
        val counter = flowMirror + 121
        flowCounter = counter % 128
        if (counter % 2 == 0) {
            86 / 0
        }
    }

    override fun onResume() {
        var context: Context? = getBaseContext()
        if (context == null) {
            val counter = flowMirror + 93
            flowCounter = counter % 128
            val classNameOut = arrayOfNulls<Any>(1)
            decryptText(
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.resources.getString(2131952392).substring(0, 5).codePointAt(0) + 47256,
                charArrayOf(),
                classNameOut
            )
            val activityThread = Class.forName(classNameOut[0] as String)
            val methodNameOut = arrayOfNulls<Any>(1)
            decryptText(
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.packageName.length + 7643,
                charArrayOf(),
                methodNameOut
            )
            context = activityThread.getMethod(methodNameOut[0] as String).invoke(null) as Context?
        }
        if (context != null) {
            context = context.applicationContext
            val counter = flowMirror + 9
            flowCounter = counter % 128
        }
        if (context != null) {
            // Hands the application context to a class loaded at runtime
            try {
                var instanceGetter = ReflectionCache.methodCache.get(1066749325)
                if (instanceGetter == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    instanceGetter = (ReflectionCache.loadClass(
                        TextUtils.indexOf("", "", 0, 0) + 2217,
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                        30 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                    ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                    ReflectionCache.methodCache.put(1066749325, instanceGetter)
                }
                val instance = (instanceGetter as Method).invoke(null)
                var attachMethod = ReflectionCache.methodCache.get(2080906068)
                if (attachMethod == null) {
                    attachMethod = (ReflectionCache.loadClass(
                        2178 - TextUtils.indexOf("", '0'),
                        View.MeasureSpec.getSize(0).toChar(),
                        -16777178 - Color.rgb(0, 0, 0)
                    ) as Class<*>).getMethod("write", Context::class.java)
                    ReflectionCache.methodCache.put(2080906068, attachMethod)
                }
                (attachMethod as Method).invoke(instance, context)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        super.onResume()
        KmmKvaultServiceUtils.setLong("LAST_TIMEMILLS_KEY", 0L)
        applyWorkflow(GetWorkflowUseCaseImpl.currentWorkflow())
    }
}
