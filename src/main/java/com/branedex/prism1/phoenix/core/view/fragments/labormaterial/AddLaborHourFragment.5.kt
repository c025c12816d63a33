package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import android.text.InputFilter
import com.branedex.kmm.core.interfaces.data.Labor
import com.branedex.kmm.core.interfaces.data.LaborRate
import com.branedex.kmm.core.interfaces.data.MobileAssignees
import com.branedex.kmm.core.interfaces.data.billingsetting.MarkupSetting
import common.ApiModule
import o.BuildingUseCaseModule
import common.CoroutineLauncher
import common.Dispatching
import common.GetFilterUseCase
import common.LifecycleScopes
import common.LifecycleSource
import common.Logging
import o.Sort
import common.UserCapabilities
import common.VisibilityHelper

class AddLaborHourFragment : AddLaborMaterialBaseFragment(), BuildingUseCaseModule, ApiModule {

    private var markupSetting: MarkupSetting? = null
    private var mediaItemText: String? = null
    private var searchResultText: String? = null
    private var requestText: String? = null
    private var labor: Labor? = null
    private var tokenText: String? = null
    private var stateText: String? = null
    private var ratingText: String? = null
    private var laborRate: LaborRate? = null
    private var pendingPosition: Int? = null
    private val primaryUseCase = GetFilterUseCase()
    private val itemReceiverUseCase = GetFilterUseCase()
    private val descriptionUseCase = GetFilterUseCase()
    private var extraText: String? = null

    private fun hasLabor(): Boolean {
        val i = 2 % 2
        var seed = branchSeed
        val i1 = seed + 109
        branchState = i1 % 128
        val i2 = i1 % 2
        val current = labor
        var z = false
        // A null labor always yields false; a present one yields true only when the updated
        // counter is even.
        if (current != null) {
            seed += 83
            branchState = seed % 128
            if (seed % 2 == 0) {
                z = true
            }
        }
        val i3 = branchState + 103
        branchSeed = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return z
    }

    private fun loadApis() {
        val i = 2 % 2
        val i1 = branchSeed + 13
        branchState = i1 % 128
        val i2 = i1 % 2
        var i3 = 0
        val logger = Logging.forTag(javaClass.simpleName)
        val loadedUser = currentUserUseCase().entity.blockingEntityOrNull()
        // A missing user counts as not allowed, so the capability check is never called with null.
        val allowed = if (loadedUser == null) {
            false
        } else {
            UserCapabilities.check(
                arrayOf<Any?>(loadedUser), 1427348804, -1427348793,
                System.currentTimeMillis().toInt()
            ) as Boolean
        }
        logger.log("loadApis=$allowed")

        // The assignee list is not read; any delivery, even an empty one, switches the item
        // section to its content.
        deleteTemplateUseCase().loadAssignees(ratingText) { list: List<MobileAssignees> ->
            val owner = this as LifecycleSource
            CoroutineLauncher.launch(
                LifecycleScopes.scopeOf(owner.lifecycle),
                Dispatching.dispatcher(), null,
                { onItemLoaded(true) }, 2
            )
        }

        // The result logged above decides nothing; this second lookup and check alone picks the
        // branch below.
        val user = currentUserUseCase().entity.blockingEntityOrNull()
        if (user != null) {
            val i4 = branchSeed + 89
            branchState = i4 % 128
            val i5 = i4 % 2
            if (UserCapabilities.check(
                    arrayOf<Any?>(user), 1427348804, -1427348793,
                    System.currentTimeMillis().toInt()
                ) as Boolean
            ) {
                val i6 = branchState + 61
                branchSeed = i6 % 128
                val i7 = i6 % 2
                i3 = 1
            }
        }
        // i3 is 1 only when a user loaded and passed the check, so 1 xor 1 = 0 takes this branch:
        // sendMessageUseCase().load() runs and the API section is never put into loading. With i3
        // = 0, 0 xor 1 = 1 falls through to setApisLoading(true).
        if ((i3 xor 1) != 1) {
            sendMessageUseCase().load()
            return
        }
        setApisLoading(true)
        val i8 = branchState + 75
        branchSeed = i8 % 128
        val i9 = i8 % 2
    }

    /**
     * loaded is not read; the item section always ends with its content shown and the progress
     * stopped.
     */
    private fun onItemLoaded(loaded: Boolean) {
        val i = 2 % 2
        val i1 = branchSeed + 31
        branchState = i1 % 128
        val i2 = i1 % 2
        binding().itemLoadingView.visibility = VisibilityHelper.visibilityOf(false)
        binding().itemContentView.visibility = VisibilityHelper.visibilityOf(true)
        VisibilityHelper.setProgressRunning(binding().itemProgress, false)
        val i3 = branchState + 57
        branchSeed = i3 % 128
        val i4 = i3 % 2
    }

    private fun setApisLoading(loading: Boolean) {
        val i = 2 % 2
        val i1 = branchState + 125
        branchSeed = i1 % 128
        val i2 = i1 % 2
        val apiContentView = binding().apiContentView
        // Content and fields are shown exactly when the loading container is hidden, so the two
        // never appear together.
        val notLoading = !loading
        apiContentView.visibility = VisibilityHelper.visibilityOf(notLoading)
        binding().apiLoadingContainer.visibility = VisibilityHelper.visibilityOf(loading)
        binding().apiFieldsContainer.visibility = VisibilityHelper.visibilityOf(notLoading)
        VisibilityHelper.setProgressRunning(binding().apiProgress, loading)
        val i3 = branchState + 9
        branchSeed = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun setRateLoading(loading: Boolean) {
        val i = 2 % 2
        val i1 = branchSeed + 99
        branchState = i1 % 128
        val i2 = i1 % 2
        binding().rateProgress.visibility = VisibilityHelper.visibilityOf(loading)
        VisibilityHelper.setProgressRunning(binding().rateProgress, loading)
        // Progress and content are inverses here too, so one of them is always visible.
        binding().rateContentView.visibility = VisibilityHelper.visibilityOf(!loading)
        val i3 = branchState + 113
        branchSeed = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * limited gives 2 decimals and at most 7 characters, so "1234.56" fits. Otherwise it gives 4
     * decimals and 20 characters.
     */
    private fun configureHoursInput(limited: Boolean) {
        val i = 2 % 2
        val i1 = branchSeed + 23
        val i2 = i1 % 128
        branchState = i2
        val i3 = i1 % 2
        var flags = 4
        val decimals: Int
        if (limited) {
            decimals = 2
        } else {
            val i6 = i2 + 1
            branchSeed = i6 % 128
            val i7 = i6 % 2
            decimals = 4
        }
        // LengthFilter counts every character, the decimal separator included.
        val maxLength = if (limited) 7 else 20
        if (!limited) {
            val i7 = branchSeed + 99
            branchState = i7 % 128
            // Unlimited input replaces the default flags of 4 with 34 or 15, chosen by the parity
            // of the counter.
            flags = if (i7 % 2 != 0) 34 else 15
        }
        val hoursInput = binding().hoursInput
        val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        Sort.setupNumericInput(hoursInput, false, decimals, false, false, filters, flags)
    }

    companion object {
        // Branch counters shared by the members of this class.
        private var seedTimestamp: Long = 0L
        /**
         * Every update takes % 128 of a non-negative sum, so both counters stay in 0..127. Being
         * in the companion, they are shared by all instances.
         */
        private var branchState: Int = 0
        private var branchSeed: Int = 0
        private lateinit var screenName: String

        // Hands the layout's views to the base fragment; args[0] is the fragment.
        @JvmStatic
        private fun bindBaseViews(args: Array<Any?>): Any? {
            val fragment = args[0] as AddLaborHourFragment
            val i = 2 % 2
            val i1 = branchSeed + 83
            branchState = i1 % 128
            val i2 = i1 % 2
            fragment.attachPrimarySwitch(fragment.binding().primarySwitch)
            fragment.attachSecondarySwitch(fragment.binding().secondarySwitch)
            fragment.attachStatusText(fragment.binding().statusText)
            fragment.attachAssigneeContainer(fragment.binding().assigneeContainer)
            fragment.attachApiFieldsContainer(fragment.binding().apiFieldsContainer)
            fragment.attachApiLoadingContainer(fragment.binding().apiLoadingContainer)
            fragment.attachRateContainer(fragment.binding().rateContainer)
            fragment.attachMarkupContainer(fragment.binding().markupContainer)
            fragment.attachBillToContainer(fragment.binding().billToContainer)
            fragment.attachErrorText(fragment.binding().errorText)
            fragment.attachTitleText(fragment.binding().titleText)
            fragment.attachStatusIcon(fragment.binding().statusIcon)
            val i3 = branchSeed + 87
            branchState = i3 % 128
            val i4 = i3 % 2
            return null
        }

        // args[0] is the fragment, args[1] whether the markup is loading.
        @JvmStatic
        private fun setMarkupLoading(args: Array<Any?>): Any? {
            val fragment = args[0] as AddLaborHourFragment
            // args[1] must be a non-null Boolean, or the cast throws before any view changes.
            val loading = args[1] as Boolean
            val i = 2 % 2
            val i1 = branchSeed + 91
            branchState = i1 % 128
            val i2 = i1 % 2
            fragment.binding().markupProgress.visibility = VisibilityHelper.visibilityOf(loading)
            VisibilityHelper.setProgressRunning(fragment.binding().markupProgress, loading)
            fragment.binding().markupContentView.visibility = VisibilityHelper.visibilityOf(!loading)
            val i3 = branchSeed + 65
            branchState = i3 % 128
            val i4 = i3 % 2
            return null
        }
    }
}
