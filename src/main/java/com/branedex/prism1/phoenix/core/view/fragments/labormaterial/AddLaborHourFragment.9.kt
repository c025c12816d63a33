package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.ViewConfiguration
import com.branedex.kmm.core.interfaces.data.BillToModel
import com.branedex.kmm.core.interfaces.data.ChargeCode
import com.branedex.kmm.core.interfaces.data.Labor
import com.branedex.kmm.core.interfaces.data.LaborRate
import com.branedex.kmm.core.interfaces.data.SimplePerson
import com.branedex.kmm.core.interfaces.data.billingsetting.MarkupSetting
import com.branedex.kmm.network.model.SimplePersonModel
import com.branedex.prism1.phoenix.core.datalayer.model.EditDetailObject
import com.branedex.prism1.phoenix.core.view.fragments.EditDetailsFragment
import com.branedex.prism1.phoenix.core.view.fragments.LaborRatesFragment
import common.AppLog
import o.BuildingScope
import o.BuildingUseCaseModuleKt
import o.CountWorkOrdersUseCaseImpl
import common.FragmentCallback
import o.GetCurrentUserUseCaseImpl
import o.GetMaterialTemplateUseCaseImpl
import o.LoadMaterialCategoriesUseCase
import common.MessageDialogs

/**
 * Form for entering labor hours.
 */
class AddLaborHourFragment : AddLaborMaterialBaseFragment(), FragmentCallback, BuildingUseCaseModuleKt {

    companion object {
        private var seedIndex = 0
        private var seedOffset = 0
        private var seedValue = 0L

        // Branch counters updated along each call path.
        private var stepState = 0
        private var stepCount = 0

        private lateinit var storedText: String

        @JvmStatic
        fun read(fragment: AddLaborHourFragment, rate: LaborRate?) {
            val i1 = stepCount + 69
            stepState = i1 % 128
            if (i1 % 2 != 0) {
                read(arrayOf<Any?>(fragment, rate, false), -319874822, 319874833, System.identityHashCode(fragment))
            } else {
                read(arrayOf<Any?>(fragment, rate, false), -319874822, 319874833, System.identityHashCode(fragment))
            }
        }

        @JvmStatic
        private fun showEditDetailsDialog(os: Array<Any?>): Any? {
            val showEditDetailsDialog = os[0] as AddLaborHourFragment
            val builder = EditDetailObject.Builder()
                .title(CountWorkOrdersUseCaseImpl.resolveString(showEditDetailsDialog, 2131951667))
                .editTitle(false)
                .showCheckAux(false)
                .descriptionHint(CountWorkOrdersUseCaseImpl.resolveString(showEditDetailsDialog, 2131951677))
            // Without a labor model, the editor opens with no existing notes.
            val labor = showEditDetailsDialog.viewModel().laborModel
            val notes: String?
            if (labor != null) {
                val i1 = stepCount + 75
                stepState = i1 % 128
                if (i1 % 2 != 0) {
                    labor.notes
                    throw NullPointerException()
                }
                notes = labor.notes
            } else {
                notes = null
            }
            // Notes are limited to 500 characters in the editor.
            val obj1 = builder.description(notes)
                .showCancel(true)
                .showExpand(true)
                .descriptionLength(500)
                .build()
            val bundle = Bundle()
            // The bundle key is decoded at runtime.
            val minVolume = AudioTrack.getMinVolume()
            val key = arrayOfNulls<Any>(1)
            decodeValues(
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toByte(),
                -82 - TextUtils.indexOf("", ""),
                2068577239 - Color.alpha(0),
                2035741389 - Color.blue(0),
                ((ViewConfiguration.getScrollBarSize() shr 8) - 97).toShort(),
                key
            )
            bundle.putParcelable((key[0] as String).intern(), obj1 as Parcelable)
            val editDetailsFragment = EditDetailsFragment()
            editDetailsFragment.arguments = bundle
            // The child fragment manager ties the editor's lifetime to this fragment.
            editDetailsFragment.show(showEditDetailsDialog.childFragmentManager, "EditDetailsFragment")
            val i4 = stepCount + 47
            stepState = i4 % 128
            if (i4 % 2 != 0) {
                val i5 = 29 / 0
            }
            return null
        }

        @JvmStatic
        private fun applyRate(os: Array<Any?>): Any? {
            val applyRate = os[0] as AddLaborHourFragment
            val rate = os[1] as LaborRate?
            val isLaborTemplate = os[2] as Boolean
            val i1 = stepState + 109
            stepCount = i1 % 128
            val logger = AppLog.read
            val name: String?
            if (i1 % 2 == 0) {
                val i2 = 95 / 0
                name = if (rate == null) null else rate.name
            } else {
                name = if (rate == null) null else rate.name
            }
            logger.debug("setLaborRate=$name")
            // A null rate clears the stored rate, shows an empty label and nulls the rate ids and
            // any copied markup fields.
            applyRate.selectedRate = rate
            applyRate.binding().laborRateText.text =
                (if (rate == null) null else GetCurrentUserUseCaseImpl.write(rateFormat(), rate)) ?: ""
            val laborModel = applyRate.viewModel().laborModel
            if (laborModel != null) {
                val i2 = stepState + 31
                stepCount = i2 % 128
                // The rate id is written to the labor model even for templates, so a template
                // keeps the chosen rate while the view model is left untouched.
                laborModel.laborRateId = if (rate != null) rate.id else null
            }
            if (!isLaborTemplate) {
                // The id must be set before read() so the reload uses the new rate.
                applyRate.viewModel().laborRateId = if (rate != null) rate.id else null
                applyRate.viewModel().read()
            }
            // Markup comes from the rate only when the billing setting gives no default markup
            // mode and this is not a template. All three markup fields are set before
            // refreshMarkup so the refresh sees a consistent set.
            val setting = applyRate.markupSetting
            if ((if (setting != null) setting.defaultMarkupMode else null) == null) {
                val i2 = stepState + 47
                stepCount = i2 % 128
                if (!isLaborTemplate) {
                    val model1 = applyRate.viewModel().laborModel
                    if (model1 != null) {
                        val i4 = stepState + 17
                        stepCount = i4 % 128
                        val markupMode: String?
                        if (i4 % 2 == 0) {
                            val i5 = 66 / 0
                            markupMode = if (rate == null) null else rate.markupMode
                        } else {
                            markupMode = if (rate == null) null else rate.markupMode
                        }
                        model1.markupMode = markupMode
                        val i5 = stepState + 31
                        stepCount = i5 % 128
                    }
                    val model2 = applyRate.viewModel().laborModel
                    if (model2 != null) {
                        val markupFixed: String?
                        if (rate != null) {
                            val i4 = stepCount + 121
                            stepState = i4 % 128
                            if (i4 % 2 != 0) {
                                rate.markupFixed
                                throw NullPointerException()
                            }
                            markupFixed = rate.markupFixed
                        } else {
                            markupFixed = null
                        }
                        model2.markupFixed = markupFixed
                        val i4 = stepState + 45
                        stepCount = i4 % 128
                    }
                    val model3 = applyRate.viewModel().laborModel
                    if (model3 != null) model3.markupPercent = if (rate != null) rate.markupPercent else null
                    applyRate.refreshMarkup()
                }
            }
            return null
        }

        @JvmStatic
        private fun selectTemplate(o: Array<Any?>): Any? {
            val selectTemplate = o[0] as AddLaborHourFragment
            val r = o[1] as String
            val i1 = stepCount + 35
            stepState = i1 % 128
            (selectTemplate.chargeCodeSection.get() as GetMaterialTemplateUseCaseImpl).update(r)
            val i3 = stepState + 29
            stepCount = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 78 / 0
            }
            return null
        }

        @JvmStatic
        private fun applyBillTo(os: Array<Any?>): Any? {
            val applyBillTo = os[0] as AddLaborHourFragment
            val model = os[1] as BillToModel
            val i1 = stepCount + 85
            stepState = i1 % 128
            (applyBillTo.billToSection.get() as LoadMaterialCategoriesUseCase).write(model)
            (applyBillTo.billToSection.get() as LoadMaterialCategoriesUseCase).read(model)
            // A bill-to with no id still replaces the previous billToId.
            applyBillTo.viewModel().billToId = model.id
            applyBillTo.viewModel().read()
            val i3 = stepCount + 17
            stepState = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }
    }

    /**
     * When this setting has no default markup mode, applyRate copies markup values from the chosen
     * rate.
     */
    private var markupSetting: MarkupSetting? = null

    private var mediaItemName: String? = null

    private var searchQuery: String? = null

    private var unitLabel: String? = null

    private var labor: Labor? = null

    private var callback: FragmentCallback? = null

    private var ratingText: String? = null

    /**
     * Holds the rate last applied by applyRate, or null after a clear.
     */
    private var selectedRate: LaborRate? = null

    private lateinit var laborRateKey: String

    private var hoursText: String? = null

    private var rateName: String? = null

    private fun showRatingDialog() {
        val s = ratingText
        // With no rating text set, no dialog appears.
        if (s != null) {
            val i1 = stepState + 71
            stepCount = i1 % 128
            if (i1 % 2 == 0) {
                val activity = requireActivity()
                // The message is shown without a title.
                MessageDialogs.showMessage(activity, null, s, true, true, false, true, false, 20207)
            } else {
                val activity = requireActivity()
                MessageDialogs.showMessage(activity, null, s, false, true, false, false, false, 192)
            }
        }
        val i1 = stepState + 69
        stepCount = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun showRatesPicker() {
        val i1 = stepCount + 65
        stepState = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        // The picker opens on the activity's fragment manager, unlike the notes editor, which uses
        // the child manager.
        val fragment = LaborRatesFragment.read(laborRateKey, rateName, ratingText, searchQuery)
        val bundle = Bundle()
        val laborModel = viewModel().laborModel
        // The picker gets the currently applied rate id, or null when there is no labor model yet.
        val laborRate = if (laborModel != null) laborModel.laborRateId else null
        // The bundle key is decoded at runtime.
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val key = arrayOfNulls<Any>(1)
        decodeValues(
            (-1 - android.os.Process.getGidForName("")).toByte(),
            -83 - TextUtils.indexOf("", ""),
            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2068577221,
            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 2035741407,
            (-76 - (ViewConfiguration.getLongPressTimeout() shr 16)).toShort(),
            key
        )
        bundle.putString((key[0] as String).intern(), laborRate)
        fragment.arguments = bundle
        fragment.show(requireActivity().supportFragmentManager, fragment.tag)
    }

    fun setDescription(description: EditDetailObject) {
        val i1 = stepState + 51
        stepCount = i1 % 128
        if (i1 % 2 == 0) {
            // The text field and the model's notes are set from the same value so they match. The
            // model is skipped when absent.
            binding().notesText.setText(description.description)
            val i = viewModel().laborModel
            val i2 = 93 / 0
            if (i != null) i.notes = description.description
        } else {
            binding().notesText.setText(description.description)
            val i = viewModel().laborModel
            if (i != null) i.notes = description.description
        }
        val i2 = stepCount + 67
        stepState = i2 % 128
    }

    fun setPerson(person: SimplePerson) {
        // The name goes to both the field and the view model. The full person becomes the
        // assignee, and only the id goes into the form state.
        binding().assigneeText.setText(person.name)
        viewModel().assigneeName.write(person.name)
        viewModel().assignee = SimplePersonModel(person)
        formState().assigneeId = person.id
        val imageView = binding().assigneeImage
        // The avatar is bound after all text and model state is updated.
        BuildingScope.read(imageView, person)
        val i1 = stepState + 121
        stepCount = i1 % 128
    }

    fun setChargeCode(chargeCode: ChargeCode?) {
        val i1 = stepState + 55
        stepCount = i1 % 128
        (chargeCodeSection.get() as GetMaterialTemplateUseCaseImpl).read(chargeCode)
        val i3 = stepState + 41
        stepCount = i3 % 128
    }
}
