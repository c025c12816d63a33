/*
 * An abstract base for labor and material entry screens that holds view references handed in by
 * subclasses and shows or hides them from record state and switch positions. Subclasses wire their
 * views through the protected setters inside initViews, which runs from onViewCreated. They must
 * do this before updateVisibility, updateNotes or updateTextFields read the lateinit fields, or an
 * UninitializedPropertyAccessException is thrown. For a new record, updateVisibility also resets
 * and reloads two lazily resolved view models. onResume records a refresh time against the host
 * activity.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.branedex.prism1.phoenix.R
import com.branedex.prism1.phoenix.core.view.fragments.BaseFragment
import com.branedex.prism1.phoenix.customui.CustomSwitch

import o.AddWorkOrderUseCase
import common.ComponentScopes
import common.Drawables
import o.GetMaterialTemplateUseCaseImpl
import o.GetOrgTenantSearchUseCaseImpl
import common.LaborMaterialListener
import o.LoadBuildingFloorsUseCase
import o.LoadMaterialCategoriesUseCase
import o.SetLastRefreshTime
import common.SwitchCallBackListener
import common.TemplateRequest
import common.ViewModelResolver
import common.ViewVisibility
import o.BackEventCompat

abstract class AddLaborMaterialBaseFragment : BaseFragment(),
    SwitchCallBackListener,
    LoadBuildingFloorsUseCase,
    LaborMaterialListener {

    /**
     * Nullable so a subclass may leave it unset; updateVisibility reaches it only through a safe
     * call.
     */
    private var tokenLayout : ConstraintLayout? = null
    private lateinit var laborSwitch : CustomSwitch
    private lateinit var materialSwitch : CustomSwitch
    private lateinit var statusText : TextView
    private lateinit var notesLayout : ConstraintLayout
    private lateinit var primaryLayout : ConstraintLayout
    private lateinit var infoLayout : ConstraintLayout
    private lateinit var secondaryLayout : ConstraintLayout
    private lateinit var queueLayout : ConstraintLayout
    private lateinit var ratingLayout : ConstraintLayout
    private lateinit var hintText : TextView
    private lateinit var titleText : TextView
    private lateinit var searchIcon : ImageView

    // Resolves the view model from the host activity's store
    private val materialTemplate: GetMaterialTemplateUseCaseImpl by lazy(LazyThreadSafetyMode.NONE) {
        val owner = requireActivity()
        val viewModelStore = owner.viewModelStore
        val extras = (owner as? BackEventCompat)?.defaultViewModelCreationExtras
            ?: defaultViewModelCreationExtras
        ViewModelResolver.resolve(GetMaterialTemplateUseCaseImpl::class, viewModelStore, null, extras, null,
            ComponentScopes.scopeOf(this), null)
    }

    // Resolves the view model from the host activity's store
    private val laborCategories: LoadMaterialCategoriesUseCase by lazy(LazyThreadSafetyMode.NONE) {
        val owner = requireActivity()
        val viewModelStore = owner.viewModelStore
        val extras = (owner as? BackEventCompat)?.defaultViewModelCreationExtras
            ?: defaultViewModelCreationExtras
        ViewModelResolver.resolve(LoadMaterialCategoriesUseCase::class, viewModelStore, null, extras, null,
            ComponentScopes.scopeOf(this), null)
    }

    /**
     * The only setter that accepts null, which matches the nullable tokenLayout.
     */
    protected fun setTokenLayout(layout : ConstraintLayout?) {
        tokenLayout = layout
    }

    protected fun setNotesLayout(layout : ConstraintLayout) {
        notesLayout = layout
    }

    protected fun setLaborSwitch(cs : CustomSwitch) {
        laborSwitch = cs
    }

    protected fun setMaterialSwitch(cs : CustomSwitch) {
        materialSwitch = cs
    }

    protected fun setStatusText(view : TextView) {
        statusText = view
    }

    protected fun setPrimaryLayout(view : ConstraintLayout) {
        primaryLayout = view
    }

    protected fun setInfoLayout(view : ConstraintLayout) {
        infoLayout = view
    }

    protected fun setSecondaryLayout(view : ConstraintLayout) {
        secondaryLayout = view
    }

    protected fun setQueueLayout(view : ConstraintLayout) {
        queueLayout = view
    }

    protected fun setRatingLayout(view : ConstraintLayout) {
        ratingLayout = view
    }

    protected fun setHintText(view : TextView) {
        hintText = view
    }

    protected fun setTitleText(view : TextView) {
        titleText = view
    }

    protected fun setSearchIcon(view : ImageView) {
        searchIcon = view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the superclass call, so subclasses find the view hierarchy ready when they
        // bind views and call the setters.
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // activity is null once the fragment is detached, and then no refresh time is recorded.
        activity?.let {
            SetLastRefreshTime.updateLastRefreshTime(it)
        }
    }

    protected fun updateVisibility() {
        val newRecord = isNewRecord()
        // Example: a new record with canSubmit true gives true. An existing record that is not
        // loading gives false whatever canSubmit returns.
        val isEnabled = (isLoading() || newRecord) && AddWorkOrderUseCase.canSubmit()

        tokenLayout?.setVisibility(ViewVisibility.visibilityOf(isEnabled))
        laborSwitch.setVisibility(ViewVisibility.visibilityOf(isEnabled))
        materialSwitch.setVisibility(ViewVisibility.visibilityOf(isEnabled))

        // Each call on a new record repeats the reset: cleared load, loading event set to true,
        // emptied list, then reload. The template request is rebuilt from the current
        // requestParams before refresh.
        if (newRecord) {
            materialTemplate.loadTemplate(null)
            materialTemplate.loadingState.value = GetOrgTenantSearchUseCaseImpl.Event(true)
            materialTemplate.templates.clear()
            materialTemplate.templateRequest = TemplateRequest(materialTemplate.requestParams)
            materialTemplate.refresh()

            laborCategories.loadCategories(null)
            laborCategories.categoriesState.value = GetOrgTenantSearchUseCaseImpl.Event(true)
            laborCategories.categories.clear()
            laborCategories.reload()
            laborCategories.sync()
        }

        // Listeners are attached only when enabled and are never detached here, so a later
        // disabled pass leaves them registered.
        if (isEnabled) {
            laborSwitch.setCallBackListener(this)
            materialSwitch.setCallBackListener(this)
        }
    }

    protected fun updateNotes(is0To85: Boolean?) {
        // A null argument counts as false, so both views are hidden.
        val isEnabled = is0To85 == true && isNewRecord()
        statusText.setVisibility(ViewVisibility.visibilityOf(isEnabled))
        notesLayout.setVisibility(ViewVisibility.visibilityOf(isEnabled))
        if (isEnabled) {
            // Overrides the line above for notesLayout only. Example: enabled with status text
            // differing from template_savedsuccess leaves statusText visible and notesLayout
            // hidden.
            notesLayout.setVisibility(ViewVisibility.visibilityOf(statusText.text == getString(R.string.template_savedsuccess)))
        }
    }

    protected fun updateTextFields(switchMaterialState: Boolean, switchLaborState: Boolean) {
        // Example: both switches off gives true, showing queueLayout and hiding primaryLayout.
        // Either switch on gives false, the search mode.
        val showMainScreen = switchMaterialState.not() && switchLaborState.not()
        primaryLayout.setVisibility(ViewVisibility.visibilityOf(showMainScreen.not()))
        queueLayout.setVisibility(ViewVisibility.visibilityOf(showMainScreen))
        // These two do not depend on the switches: rating always shown, info always hidden.
        ratingLayout.setVisibility(ViewVisibility.visibilityOf(true))
        infoLayout.setVisibility(ViewVisibility.visibilityOf(false))

        if (showMainScreen) {
            titleText.setText(resources.getString(R.string.make_labor_title))
            hintText.setHint(resources.getString(R.string.make_labor_label))
            searchIcon.setVisibility(ViewVisibility.visibilityOf(false))
            secondaryLayout.setVisibility(ViewVisibility.visibilityOf(true))
        } else {
            titleText.setText(resources.getString(R.string.quick_action_search))
            hintText.setHint(resources.getString(R.string.toolbar_search_hint))
            searchIcon.setVisibility(ViewVisibility.visibilityOf(true))
            searchIcon.setImageDrawable(Drawables.getDrawable(requireContext(), R.drawable.ic_search_icon))
        }
    }

    /**
     * Called from onViewCreated. The two checks below are re-read on every updateVisibility call,
     * and isNewRecord on every updateNotes call.
     */
    abstract fun initViews()
    abstract fun isNewRecord() : Boolean
    abstract fun isLoading() : Boolean
}
