package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageView
import com.branedex.kmm.core.interfaces.data.Material
import com.branedex.kmm.core.interfaces.data.MaterialCategory
import com.branedex.kmm.core.interfaces.data.MaterialTemplate
import com.branedex.kmm.network.model.MaterialCategoryModel
import com.branedex.kmm.network.model.MaterialTemplateModel
import com.branedex.kmm.network.representation.MaterialRepr
import java.io.StringReader
import app.BaseBinding
import o.BaseSliderAccessibilityHelper
import app.BindingInflater
import app.BoxedTypes
import o.CountWorkOrdersUseCaseImpl
import app.ErrorLogger
import o.GetMaterialTemplateUseCaseImpl
import o.GetOrgTenantSearchUseCase
import app.IAlertMessageHandler
import o.InspectionEntityCompanion
import app.JsonMapper
import o.LoadBuildingFloorsUseCase
import o.LoadMaterialCategoriesUseCase
import o.ReportedByUserParams
import app.SelectedMaterialBinding
import app.ViewModelOwner

/**
 * Fragment for one selected material. Its fields are filled from the fragment arguments in
 * handleViewCreated. A field whose key is absent keeps its default: empty text, null, or false for
 * readOnly.
 */
class SelectedMaterialFragment : AddLaborMaterialBaseFragment(), IAlertMessageHandler, LoadBuildingFloorsUseCase {
    private var categoryQuery: String? = null
    private var readOnly: Boolean = false
    private var materialCategory: MaterialCategory? = null
    private var description: String? = null
    private lateinit var binding: SelectedMaterialBinding
    private var remarks: String? = null
    private var template: MaterialTemplate? = null
    private var material: Material? = null
    private lateinit var materialViewModel: GetOrgTenantSearchUseCase
    lateinit var materialTemplate: MaterialTemplate
    private var headerTitle: String = ""
    private var descriptionText: String = ""
    private var subtitle: String = ""
    private var title: String? = null

    companion object {
        private val tag: String

        @JvmStatic
        private fun createView(args: Array<Any?>): Any? {
            val fragment = args[0] as SelectedMaterialFragment
            val inflater = args[1] as LayoutInflater
            val container = args[2] as ViewGroup?
            // 2131558602 is the fragment's layout resource
            val inflated: BaseBinding = BindingInflater.inflate(inflater, 2131558602, container)
            fragment.binding = inflated as SelectedMaterialBinding
            return fragment.binding.root
        }

        @JvmStatic
        private fun handleViewCreated(args: Array<Any?>): Any? {
            val fragment = args[0] as SelectedMaterialFragment
            val view = args[1] as View
            val savedInstanceState = args[2] as Bundle?
            fragment.callSuperOnViewCreated(view, savedInstanceState)

            // Argument keys are decoded at runtime
            if (fragment.arguments != null) {
                val arguments = fragment.arguments
                val value: String? = if (arguments != null) {
                    val bits = byteArrayOf(1, 0, 1, 1, 1, 1, 0, 1, 0, 1, 0, 1, 0, 1, 1, 1, 0, 1)
                    val spec = intArrayOf(20, 18, 22, 0)
                    val out = arrayOfNulls<Any>(1)
                    decodeBits(bits, false, spec, out)
                    arguments.getString((out[0] as String).intern())
                } else {
                    null
                }
                // The argument is read only when arguments exist. Otherwise headerTitle stays
                // empty.
                fragment.headerTitle = value.toString()
            }
            if (fragment.arguments != null) {
                val arguments = fragment.arguments
                val value: String? = if (arguments != null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val key = (35528 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()
                    val offset = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 12
                    val length = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 8
                    val out = arrayOfNulls<Any>(1)
                    decodeString(key, offset, length, out)
                    arguments.getString((out[0] as String).intern())
                } else {
                    null
                }
                fragment.descriptionText = value.toString()
            }
            if (fragment.arguments != null) {
                val arguments = fragment.arguments
                val value: String? = if (arguments != null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val key = (elapsedRealtimeNanos.compareTo(0L) + 14370).toChar()
                    val offset = Color.alpha(0) + 20
                    val length = (ViewConfiguration.getWindowTouchSlop() shr 8) + 10
                    val out = arrayOfNulls<Any>(1)
                    decodeString(key, offset, length, out)
                    arguments.getString((out[0] as String).intern())
                } else {
                    null
                }
                fragment.remarks = value.toString()
            }
            if (fragment.arguments != null) {
                val arguments = fragment.arguments
                val value: String? = if (arguments != null) {
                    val key = (29618 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val offset = 31 - globalActionKeyTimeout.compareTo(0L)
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val length = 19 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                    val out = arrayOfNulls<Any>(1)
                    decodeString(key, offset, length, out)
                    arguments.getString((out[0] as String).intern())
                } else {
                    null
                }
                fragment.subtitle = value.toString()
            }
            if (fragment.arguments != null) {
                val arguments = fragment.arguments
                // The template arrives as a JSON string. A missing key leaves template null
                // instead of going to the parser.
                val model: MaterialTemplateModel? = if (arguments != null) {
                    val key = TextUtils.indexOf("", "").toChar()
                    val offset = TextUtils.getOffsetBefore("", 0) + 49
                    val length = 16 - (android.os.Process.myTid() shr 22)
                    val out = arrayOfNulls<Any>(1)
                    decodeString(key, offset, length, out)
                    val json = arguments.getString((out[0] as String).intern())
                    if (json != null) {
                        val mapper = JsonMapper()
                        val type = BaseSliderAccessibilityHelper.of(MaterialTemplateModel::class.java)
                        val parsed = if (json == null) null else mapper.fromJson(StringReader(json), type)
                        BoxedTypes.wrap(MaterialTemplateModel::class.java).cast(parsed)
                    } else {
                        null
                    }
                } else {
                    null
                }
                fragment.template = model as MaterialTemplate?
            }
            if (fragment.arguments != null) {
                val arguments = fragment.arguments
                // Same pattern as the template: a category JSON string, and no key leaves
                // materialCategory null.
                val model: MaterialCategoryModel? = if (arguments != null) {
                    val bits = byteArrayOf(1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 1)
                    val spec = intArrayOf(38, 16, 0, 10)
                    val out = arrayOfNulls<Any>(1)
                    decodeBits(bits, false, spec, out)
                    val json = arguments.getString((out[0] as String).intern())
                    if (json != null) {
                        val mapper = JsonMapper()
                        val type = BaseSliderAccessibilityHelper.of(MaterialCategoryModel::class.java)
                        val parsed = if (json == null) null else mapper.fromJson(StringReader(json), type)
                        BoxedTypes.wrap(MaterialCategoryModel::class.java).cast(parsed)
                    } else {
                        null
                    }
                } else {
                    null
                }
                fragment.materialCategory = model as MaterialCategory?
            }
            // One null check covers the material and the four plain values after it. With no
            // arguments, all of them keep their defaults.
            val arguments = fragment.arguments
            if (arguments != null) {
                val nestedArguments = fragment.arguments
                val repr: MaterialRepr? = if (nestedArguments != null) {
                    val key = (-1 - android.os.Process.getGidForName("")).toChar()
                    val offset = (ViewConfiguration.getTapTimeout() shr 16) + 65
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val length = 9 - elapsedRealtime.compareTo(0L)
                    val out = arrayOfNulls<Any>(1)
                    decodeString(key, offset, length, out)
                    val json = nestedArguments.getString((out[0] as String).intern())
                    if (json != null) {
                        val mapper = JsonMapper()
                        val type = BaseSliderAccessibilityHelper.of(MaterialRepr::class.java)
                        val parsed = if (json == null) null else mapper.fromJson(StringReader(json), type)
                        BoxedTypes.wrap(MaterialRepr::class.java).cast(parsed)
                    } else {
                        null
                    }
                } else {
                    null
                }
                // Material is parsed from JSON as MaterialRepr. It is null when the key is absent.
                fragment.material = repr as Material?

                val titleKey = ExpandableListView.getPackedPositionGroup(0L).toChar()
                val titleOffset = 73 - View.resolveSize(0, 0)
                val titleLength = TextUtils.getCapsMode("", 0, 0) + 13
                val titleOut = arrayOfNulls<Any>(1)
                decodeString(titleKey, titleOffset, titleLength, titleOut)
                fragment.title = arguments.getString((titleOut[0] as String).intern())

                val descriptionBits = byteArrayOf(1, 0, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1)
                val descriptionSpec = intArrayOf(54, 25, 28, 15)
                val descriptionOut = arrayOfNulls<Any>(1)
                decodeBits(descriptionBits, false, descriptionSpec, descriptionOut)
                fragment.description = arguments.getString((descriptionOut[0] as String).intern())

                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val readOnlyKey = (packedPositionForChild.compareTo(0L) + 51398).toChar()
                val readOnlyOffset = 85 - TextUtils.lastIndexOf("", '0', 0)
                val readOnlyLength = 12 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                val readOnlyOut = arrayOfNulls<Any>(1)
                decodeString(readOnlyKey, readOnlyOffset, readOnlyLength, readOnlyOut)
                // readOnly is false unless the argument explicitly sets it.
                fragment.readOnly = arguments.getBoolean((readOnlyOut[0] as String).intern(), false)

                val queryBits = byteArrayOf(0, 1, 0, 0, 1, 1, 1, 0, 1, 0, 1)
                val querySpec = intArrayOf(79, 11, 0, 0)
                val queryOut = arrayOfNulls<Any>(1)
                decodeBits(queryBits, true, querySpec, queryOut)
                fragment.categoryQuery = arguments.getString((queryOut[0] as String).intern())
            }

            val userParams: ReportedByUserParams = fragment.buildUserParams()
            // The factory takes a copy of the values read above at this moment. Every argument
            // block must therefore run before this point, or the view model gets the defaults
            // instead.
            val factory = GetOrgTenantSearchUseCase.Factory(
                fragment.descriptionText,
                userParams,
                fragment.subtitle,
                fragment.template,
                fragment.materialCategory,
                fragment.material,
                fragment.title,
                fragment.headerTitle,
                fragment.readOnly
            )
            // The fragment is passed as owner, with the factory that carries this fragment's
            // arguments.
            fragment.materialViewModel = InspectionEntityCompanion(
                fragment as ViewModelOwner,
                factory as InspectionEntityCompanion.Factory
            ).get(GetOrgTenantSearchUseCase::class.java)

            // This view model must be set after the lookup above; otherwise materialViewModel
            // would still be uninitialised here.
            fragment.binding.setViewModel(fragment.materialViewModel)
            fragment.binding.setTemplatesViewModel(fragment.templatesViewModelHolder.obtain() as GetMaterialTemplateUseCaseImpl)
            // Each binding setter and the query assignment after it call obtain() separately. The
            // query therefore lands on whatever instance categoriesViewModelHolder returns at that
            // point.
            fragment.binding.setCategoriesViewModel(fragment.categoriesViewModelHolder.obtain() as LoadMaterialCategoriesUseCase)
            (fragment.categoriesViewModelHolder.obtain() as LoadMaterialCategoriesUseCase).query = fragment.categoryQuery

            val actionIcon: ImageView = fragment.binding.actionIcon
            CountWorkOrdersUseCaseImpl.decorate(actionIcon)

            val viewModel = fragment.materialViewModel
            // A failure while starting the materials load is logged and swallowed. Observers,
            // listeners and views are still set up, so the screen shows even if loading fails.
            try {
                viewModel.materialsLoader.execute(viewModel.loadParams)
            } catch (e: Exception) {
                ErrorLogger.instance.log(e)
            }
            // Observation starts after the load call, and the views are initialised last, once the
            // binding and all view models are in place.
            fragment.observeData()
            fragment.initListeners()
            fragment.initViews()
            // Always returns null. The result carries nothing; only the side effects on the
            // fragment matter.
            return null
        }
    }
}
