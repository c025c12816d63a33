package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.kmm.core.interfaces.data.Labor
import com.branedex.kmm.core.interfaces.data.LaborRate
import com.branedex.kmm.network.representation.LaborRepr
import java.io.StringReader
import o.BuildingUseCaseModuleKt
import o.CountWorkOrdersUseCaseImpl
import o.DeleteMaterialTemplateListUseCase
import o.Gson
import o.LaborMaterial
import o.LoadMessageAudienceUseCaseImpl
import o.Primitives
import o.SendMessageUseCase
import o.TypeToken
import o.UnRegisterDeviceUseCaseImpl
import o.ViewModelProvider

/**
 * Fragment for adding a labor hour entry within the labor materials viewer.
 */
class AddLaborHourFragment() : AddLaborMaterialBaseFragment(), LaborMaterial, BuildingUseCaseModuleKt {

    private var sortOrder: Int? = null
    private var category: String? = null
    private var hoursText: String = ""
    private var notes: String? = null
    private var labor: Labor? = null
    private var unitRate: String? = null
    private var markupValue: String = ""
    private var laborRates: List<LaborRate> = emptyList()
    private var listener: LaborMaterial? = null
    private var code: String? = null
    private var description: String? = null
    /**
     * Assigned only inside the arguments block, so the fragment must be created with arguments;
     * otherwise reading it when the view models are built throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rateCode: String
    private var trade: String? = null
    private var tradeCategory: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        args?.let {
            // Argument keys are stored encoded and decoded at runtime.
            val complexToFloat = TypedValue.complexToFloat(0)
            // The decoder hands the key back through this one-slot array, which is read back as a
            // String before the Bundle lookup.
            val hoursKey = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toByte(),
                -94 - (ViewConfiguration.getTouchSlop() shr 8),
                2068577215 + (ViewConfiguration.getKeyRepeatDelay() shr 16),
                2035741425 + SystemClock.elapsedRealtime().compareTo(0L),
                (-25 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toShort(),
                hoursKey
            )
            // A missing key gives null, and Kotlin's toString() on null yields the text "null", so
            // this field is never null.
            hoursText = it.getString((hoursKey[0] as String).intern()).toString()

            val gson = Gson()
            val laborKey = arrayOfNulls<Any>(1)
            decodeChars(
                TextUtils.getOffsetAfter("", 0) + 64279,
                charArrayOf('\ubb53', '\u4049', '\u4d73', '\u4a15', '\u5711'),
                laborKey
            )
            val laborJson = it.getString((laborKey[0] as String).intern())
            val laborType = TypeToken.get(LaborRepr::class.java)
            // With no JSON in the arguments, parsing is skipped and labor stays null, which marks
            // this as a new entry further down.
            val parsedLabor = if (laborJson == null) null else gson.fromJson(StringReader(laborJson), laborType)
            labor = Primitives.wrap(LaborRepr::class.java).cast(parsedLabor)

            val maxVolume = AudioTrack.getMaxVolume()
            val rateCodeKey = arrayOfNulls<Any>(1)
            decodeString(
                (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toByte(),
                -83 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                2068577213 - TextUtils.indexOf("", '0', 0),
                2035741433 - (KeyEvent.getMaxKeyCode() shr 16),
                (View.combineMeasuredStates(0, 0) - 116).toShort(),
                rateCodeKey
            )
            rateCode = it.getString((rateCodeKey[0] as String).intern()).toString()

            val sortOrderKey = arrayOfNulls<Any>(1)
            decodeChars(
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 21001,
                charArrayOf('\ubb6b', '\ue95f', '\u1f40', '\u4d41', '\uf369', '\u2146', '\u5760', '\u856d', '\u2b12'),
                sortOrderKey
            )
            // Bundle.getInt returns 0 when the key is absent, so sortOrder is never null after
            // this line.
            sortOrder = it.getInt((sortOrderKey[0] as String).intern())

            val markupKey = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getPressedStateDuration() shr 16).toByte(),
                ((android.os.Process.getThreadPriority(0) + 20) shr 6) - 84,
                2068577222 - (ViewConfiguration.getPressedStateDuration() shr 16),
                2035741451 + (ViewConfiguration.getLongPressTimeout() shr 16),
                (22 - Color.red(0)).toShort(),
                markupKey
            )
            markupValue = it.getString((markupKey[0] as String).intern()).toString()

            val descriptionKey = arrayOfNulls<Any>(1)
            decodeChars(
                46747 - Color.red(0),
                charArrayOf('\ubb73', '\u0dc5', '\ud66b', '\u9881', '\u6121', '\u2a71', '\ufcf9'),
                descriptionKey
            )
            description = it.getString((descriptionKey[0] as String).intern())

            val unitRateKey = arrayOfNulls<Any>(1)
            decodeString(
                (1 - SystemClock.uptimeMillis().compareTo(0L)).toByte(),
                ((android.os.Process.getThreadPriority(0) + 20) shr 6) - 91,
                TextUtils.indexOf("", '0') + 2068577237,
                2035741468 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                (44 - TextUtils.getOffsetAfter("", 0)).toShort(),
                unitRateKey
            )
            unitRate = it.getString((unitRateKey[0] as String).intern())

            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val codeKey = arrayOfNulls<Any>(1)
            decodeString(
                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toByte(),
                -86 - ExpandableListView.getPackedPositionChild(0L),
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2068577236,
                View.MeasureSpec.makeMeasureSpec(0, 0) + 2035741478,
                (-121 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toShort(),
                codeKey
            )
            code = it.getString((codeKey[0] as String).intern())

            val categoryKey = arrayOfNulls<Any>(1)
            decodeString(
                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toByte(),
                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) - 87,
                2068577235 - ExpandableListView.getPackedPositionChild(0L),
                2035741493 - ExpandableListView.getPackedPositionChild(0L),
                (View.MeasureSpec.makeMeasureSpec(0, 0) + 68).toShort(),
                categoryKey
            )
            category = it.getString((categoryKey[0] as String).intern())

            val notesKey = arrayOfNulls<Any>(1)
            decodeChars(
                25464 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                charArrayOf(
                    '\ubb56', '\ud83b', '\u7da2', '\u912f', '\u3686', '\u4a33', '\uef81', '\u0307', '\ua0f7',
                    '\uc475', '\u59c6', '\ufd4b', '\u12cf'
                ),
                notesKey
            )
            notes = it.getString((notesKey[0] as String).intern())

            val minVolume = AudioTrack.getMinVolume()
            val tradeKey = arrayOfNulls<Any>(1)
            decodeString(
                (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte(),
                -76 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                2068577242 + ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 2035741508,
                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 116).toShort(),
                tradeKey
            )
            trade = it.getString((tradeKey[0] as String).intern())

            val tradeCategoryKey = arrayOfNulls<Any>(1)
            decodeString(
                View.MeasureSpec.getSize(0).toByte(),
                -90 - SystemClock.uptimeMillis().compareTo(0L),
                KeyEvent.getModifierMetaStateMask().toByte() + 2068577236,
                2035741532 - KeyEvent.getDeadChar(0, 0),
                (65 - Drawable.resolveOpacity(0, 0)).toShort(),
                tradeCategoryKey
            )
            tradeCategory = it.getString((tradeCategoryKey[0] as String).intern())
        }

        // Built only after every argument field above is read, because the factory captures those
        // values when it is constructed.
        val laborFactory = LoadMessageAudienceUseCaseImpl.Factory(
            hoursText,
            createParams(),
            rateCode,
            labor,
            code,
            notes
        )
        dispatch(
            arrayOf<Any?>(
                this,
                ViewModelProvider(this, laborFactory).get(LoadMessageAudienceUseCaseImpl::class.java)
            ),
            -1231279889,
            1231279902,
            System.identityHashCode(this)
        )

        // A new entry takes its billable flag from the arguments, which defaults to false. An
        // existing entry takes billable and taxable from the parsed labor, and taxable is written
        // only in that case.
        if (labor == null) {
            val viewModel = laborViewModel()
            var billable = false
            val arguments = arguments
            if (arguments != null) {
                val billableKey = arrayOfNulls<Any>(1)
                decodeChars(
                    ExpandableListView.getPackedPositionGroup(0L) + 18119,
                    charArrayOf(
                        '\ubb56', '\ufd8b', '\u36ee', '\u6f08', '\ua04a', '\udab0', '\u13f9', '\u542f', '\u8d65',
                        '\uc7ac', '\u789c'
                    ),
                    billableKey
                )
                // Bundle.getBoolean returns false when the key is absent.
                billable = arguments.getBoolean((billableKey[0] as String).intern())
            }
            viewModel.billable.write(billable)
        } else {
            val viewModel = laborViewModel()
            // A null labor or a null billable flag is treated as not billable.
            val billable = labor?.billable ?: run {
                toggleCounter = (toggleState + 87) % 128
                false
            }
            viewModel.billable.write(billable)
            laborViewModel().taxable.write(labor?.taxable ?: false)
        }

        // Scoped to the activity, so fragments in the same activity share one instance. When the
        // view model already exists, this factory is not used.
        val templateListFactory = DeleteMaterialTemplateListUseCase.Factory(createParams())
        setTemplateListViewModel(
            ViewModelProvider(requireActivity(), templateListFactory)
                .get(DeleteMaterialTemplateListUseCase::class.java)
        )

        // Also activity-scoped. A view model created earlier keeps the rate code, hours, unit rate
        // and code it was first given, not the ones read here.
        val messageFactory = SendMessageUseCase.Factory(rateCode, hoursText, unitRate, code)
        setMessageViewModel(
            ViewModelProvider(requireActivity(), messageFactory)
                .get(SendMessageUseCase::class.java)
        )

        // The view models must be set before binding, or the layout binds against unset models.
        binding().setViewModel(laborViewModel())
        binding().setMaterialTemplateViewModel(materialTemplateViewModel)
        binding().setCategoriesViewModel(materialCategoriesViewModel)
        CountWorkOrdersUseCaseImpl.styleIcon(binding().headerIcon)
        binding().limitText.text = getString(2131952647, 1000)

        val laborModel = laborViewModel().laborModel
        if (laborModel != null) {
            toggleCounter = (toggleState + 21) % 128
            // Existing labor models always start in percent markup mode, whatever mode they were
            // saved with.
            laborModel.markupMode = "markup_percent"
        }

        // Copies the values read from the arguments into the shared view models so other screens
        // see the same unit rate and trade.
        materialCategoriesViewModel.unitRate = unitRate
        materialTemplateViewModel.trade = trade

        setUpRates(UnRegisterDeviceUseCaseImpl.provide(), laborRates.isNotEmpty())
        // Inputs are enabled before the set-up calls run, and those calls may override this state.
        setInputsEnabled(true)

        setUpViews()
        setUpObservers()
        setUpListeners()
        setUpInputs()

        // Notes from the arguments are pushed into the message view model only when the screen is
        // editable. Read-only screens leave the view model as it is.
        if (!isReadOnly()) {
            notes?.let { messageViewModel().updateNotes(it) }
        }
        // A fixed hint that does not follow the device locale.
        binding().dateInput.hint = "dd/MM/YYYY"
    }

    companion object {
        /**
         * These counters live in the companion object, so every instance of the fragment shares
         * them.
         */
        private var hoursCounter = 0
        private var toggleCounter = 0
        private var toggleState = 0
    }
}
