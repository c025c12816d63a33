package com.branedex.prism1.phoenix.core.buildingTaskList.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.text.TextWatcher
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.branedex.prism1.phoenix.core.view.activities.BaseOfflineTaskActivity
import com.branedex.prism1.phoenix.core.view.fragments.AllAssigneesFragmentPlus
import com.branedex.prism1.phoenix.core.view.fragments.AllCompaniesFragment
import com.branedex.prism1.phoenix.core.view.fragments.AllStatusFragment
import com.branedex.prism1.phoenix.core.view.fragments.FiltersListFragment
import o.AddWorkOrderUseCaseImplinvoke1
import o.ApiModuleKtapiModule126
import o.AuthImpersonateUseCase
import o.CarouselViewSwipeTask
import o.EquipmentIdScope
import o.FileNameScope
import o.FormEntityCompanion
import o.MarkupLocationUseCaseModuleKtmarkupLocationUseCaseModule13
import o.MaterialUseCaseModuleKtmaterialUseCaseModule1
import o.MaterialUseCaseModuleKtmaterialUseCaseModule12
import o.PatchPmStepUseCaseImpl
import o.ReadingParams
import o.UserUseCaseModuleKtuserUseCaseModule13
import o.WorkOrderParams
import o.equal
import o.getActivityResultRegistry
import o.getMaterialCategoryUseCaseModule
import o.getRate_template_id

class ListsActivity: BaseOfflineTaskActivity(),
    FiltersListFragment.read,
    MarkupLocationUseCaseModuleKtmarkupLocationUseCaseModule13,
    getMaterialCategoryUseCaseModule,
    MaterialUseCaseModuleKtmaterialUseCaseModule1,
    TextWatcher,
    MaterialUseCaseModuleKtmaterialUseCaseModule12,
    AllAssigneesFragmentPlus.MediaBrowserCompatCustomActionResultReceiver,
    AllStatusFragment.MediaBrowserCompatCustomActionResultReceiver,
    WorkOrderParams,
    getRate_template_id,
    AllCompaniesFragment.MediaBrowserCompatCustomActionResultReceiver {

    private var apiModule: ApiModuleKtapiModule126? = null

    private var currentToken: String? = null
    private var pendingStatus: String? = null
    private var filtersEnabled: Boolean = false
    private var searchField: EditText? = null
    private val patchPmStepUseCase = PatchPmStepUseCaseImpl()
    private lateinit var resultLauncher: getActivityResultRegistry<Intent>
    private lateinit var filterResultLauncher: getActivityResultRegistry<Intent>
    private val fragmentsByName = LinkedHashMap<String, GroupByContentListFragment<*, *, *>>()

    private fun updateSearchQuery(query: String) {
        AuthImpersonateUseCase.read(query)
        ReadingParams.RemoteActionCompatParcelizer(true)
        if (query.isEmpty()) {
            refreshFilters()
        }
    }

    fun refreshFilters() {
        runOnUiThread(EquipmentIdScope(this, true))
    }

    private fun setCreateEquipmentVisible(visible: Boolean) {
        val textView = binding().createEquipmentButton
        setViewVisibility(textView, visible)
    }

    private fun setStatusText(text: String?) {
        val statusText = binding().statusText
        if (text.isNullOrEmpty() ||
            ReadingParams.getDrawerToggleDelegate() != true) {
            statusText.visibility = AddWorkOrderUseCaseImplinvoke1.RemoteActionCompatParcelizer(false, false)
            return
        }
        statusText.visibility = AddWorkOrderUseCaseImplinvoke1.IconCompatParcelizer(true)
        statusText.setText(text)
    }

    private fun tabNameAt(index: Int): String {
        val names = tabNames()
        return if (names.size > index && index >= 0) {
            names[index]
        } else {
            ""
        }
    }

    // Maps the tab name at the given index to its title string resource.
    private fun resolveResourceId(index: Int): Int {
        val classNameSeed = 47293 - View.MeasureSpec.makeMeasureSpec(0, 0)
        val classNameOut = arrayOfNulls<Any>(1)
        decryptString(classNameSeed, charArrayOf(), classNameOut)
        val className = classNameOut[0] as String
        val methodNameSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(15) + 7564
        val methodNameOut = arrayOfNulls<Any>(1)
        decryptString(methodNameSeed, charArrayOf(), methodNameOut)
        val methodName = methodNameOut[0] as String
        val name = tabNameAt(index)
        when (name.hashCode()) {
            -1214642834 -> {
                val keyPart1 = (Class.forName(className).getMethod(methodName).invoke(null) as Context)
                    .applicationContext.packageName.codePointAt(24) + 151
                val keyPart2 = (Class.forName(className).getMethod(methodName).invoke(null) as Context)
                    .applicationContext.packageName.codePointAt(4) - 89
                val keyPart3 = (Class.forName(className).getMethod(methodName).invoke(null) as Context)
                    .applicationContext.packageName.codePointAt(12) - 96
                val out = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), false, keyPart1, keyPart2, keyPart3, out)
                if (name == (out[0] as String).intern()) {
                    return 2131952021
                }
            }
            -1131953886 -> {
                val keyPart1 = (Class.forName(className).getMethod(methodName).invoke(null) as Context)
                    .applicationContext.resources.getString(2131951906).substring(1, 3)
                    .codePointAt(1) + 212
                (Class.forName(className).getMethod(methodName).invoke(null) as Context).applicationContext
                val keyPart3 = (Class.forName(className).getMethod(methodName).invoke(null) as Context)
                    .applicationContext.applicationInfo.targetSdkVersion - 32
                val out = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), true, keyPart1, 7, keyPart3, out)
                if (name == (out[0] as String).intern()) {
                    return 2131952503
                }
            }
            65921 -> {
                (Class.forName(className).getMethod(methodName).invoke(null) as Context).applicationContext
                val keyPart1 = "rejected".codePointAt(3) - 98
                (Class.forName(className).getMethod(methodName).invoke(null) as Context).applicationContext
                val keyByte = ("closed".codePointAt(3) - 41).toByte()
                val out = arrayOfNulls<Any>(1)
                decryptBytes(keyPart1, charArrayOf(), keyByte, out)
                if (name == (out[0] as String).intern()) {
                    return 2131951695
                }
            }
            140527967 -> {
                (Class.forName(className).getMethod(methodName).invoke(null) as Context).applicationContext
                (Class.forName(className).getMethod(methodName).invoke(null) as Context).applicationContext
                val keyPart2 = "".codePointAt(3) - 104
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val keyPart3 = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 1
                val out = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), true, 261, keyPart2, keyPart3, out)
                if (name == (out[0] as String).intern()) {
                    return 2131952187
                }
            }
            979804534 -> {
                val maxVolume = AudioTrack.getMaxVolume()
                val keyPart1 = 260 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                val keyPart2 = (Class.forName(className).getMethod(methodName).invoke(null) as Context)
                    .applicationContext.packageName.codePointAt(18) - 105
                val keyPart3 = (Class.forName(className).getMethod(methodName).invoke(null) as Context)
                    .applicationContext.applicationInfo.targetSdkVersion - 29
                val out = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), false, keyPart1, keyPart2, keyPart3, out)
                if (name == (out[0] as String).intern()) {
                    return 2131953093
                }
            }
            1845538848 -> {
                val keyPart1 = (Class.forName(className).getMethod(methodName).invoke(null) as Context)
                    .applicationContext.packageName.length - 16
                val keyByte = (Color.alpha(0) + 115).toByte()
                val out = arrayOfNulls<Any>(1)
                decryptBytes(keyPart1, charArrayOf(), keyByte, out)
                if (name == (out[0] as String).intern()) {
                    return 2131952707
                }
            }
            else -> {}
        }
        return 2131951995
    }

    private fun setupPager() {
        val tabLayout = binding().tabLayout
        val viewPager = binding().viewPager
        val supportFragmentManager = getSupportFragmentManager()

        val adapter = UserUseCaseModuleKtuserUseCaseModule13(supportFragmentManager, getLifecycle())

        for (fragment in fragmentsByName.values) {
            adapter.MediaDescriptionCompat.add(fragment as FormEntityCompanion)
            adapter.MediaBrowserCompatSearchResultReceiver_2.RemoteActionCompatParcelizer()
        }

        viewPager.setAdapter(adapter as RecyclerView.Adapter<*>)

        // Listen for page changes
        val base: ViewPager2.write = object: ViewPager2.write() {
            override fun write(position: Int) {
                super.write(position)
                updateFilterButtonVisibility(this@ListsActivity, position)
            }
        }
        viewPager.IconCompatParcelizer.read.add(base)

        CarouselViewSwipeTask(tabLayout, viewPager, FileNameScope(this)).RemoteActionCompatParcelizer()

        val openFragmentName = apiModule?.MediaBrowserCompatCustomActionResultReceiver()
        if (openFragmentName != null) {
            val entries = tabNames()
            val size = entries.size

            for (index in 0 until size) {
                if (entries[index] == openFragmentName) {
                    val tabStrip: RecyclerView = viewPager.getChildAt(0) as RecyclerView
                    RecyclerView.IconCompatParcelizer(arrayOf<Any>(tabStrip, index), 966054104, -966054077, index)
                    lockTabSwipe(index)
                    return
                }
            }
        }

    }

    companion object {
        private var stringKey: Byte = 0

        @JvmStatic
        private fun updateFilterPlusCreateEquipmentButtonVisibility(
            activity: ListsActivity,
            visible: Boolean
        ) {
            try {
                activity.setFilterPlusVisible(visible)
                activity.setCreateEquipmentVisible(visible)
            } catch (e: Exception) {
                e.printStackTrace()
                equal.read.write("Exception in updateFilterPlusCreateEquipmentButtonVisibility: " + e.message)
            }
        }
    }
}
