package com.branedex.prism1.phoenix.core.buildingTaskList.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.interfaces.data.BusinessObject

import shared.FilterMatcher
import shared.ListItemBinding
import shared.NoItemsHost
import shared.WorkflowStatusUpdater
import shared.toVisibility

/**
 * The Fragment provides a base implementation for lists that display a NoData view if the list is empty
 */
abstract class NoItemsGroupByContentListFragment<ContentType, BindingType, OParams> : GroupByContentListFragment<ContentType, BindingType, OParams>() where ContentType : Comparable<*>, ContentType : BusinessObject, BindingType: ListItemBinding, OParams: ObjectParams<ContentType>  {
    private var titleView: TextView? = null
    private var primaryButton: Button? = null
    private var secondaryButton: Button? = null
    private var host: NoItemsHost? = null
    private val layoutId = R.layout.fragment_task_no_items

    /**
     * We override onAttach to check whether our host is of the correct type
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Attaching to any Context that is not a NoItemsHost fails at once, so host is set for the
        // rest of the fragment's life.
        if (context !is NoItemsHost) {
            throw ClassCastException(getString(R.string.label_should_implement_interface, NoItemsHost::class.java.name))
        }
        host = context
    }

    /**
     * Hides the empty state first, then refreshes workflow status, then asks the host to reload
     * the list.
     */
    protected open fun clearState() {
        showEmptyState(false)
        WorkflowStatusUpdater.update()
        host?.reload()
    }

    /**
     * Called each time the empty-state texts are about to be read
     */
    abstract fun prepareEmptyStateTexts()

    /**
     * Evaluates the saved filter against the current module type; false when either is missing
     */
    private fun isFilterMatched(): Boolean {
        return currentModuleType()?.let { type ->
            savedFilter?.let { filter ->
                FilterMatcher.dispatch(arrayOf<Any?>(filter, type), -1458766638, 1458766640, System.currentTimeMillis().toInt()) as Boolean
            }
        } ?: false
    }

    protected fun setSecondaryText(text: String) {
        secondaryButton?.text = text
    }

    protected fun setSecondaryVisible(visible: Boolean) {
        secondaryButton?.visibility = visible.toVisibility()
    }

    protected final override fun showEmptyState(show: Boolean) {
        super.showEmptyState(show)

        // Labels are refreshed on both show and hide, so the texts always follow the latest
        // prepareEmptyStateTexts call.
        updateLabels()

        if (show) {
            // The primary button is hidden while the saved filter matches the current module type.
            primaryButton?.visibility = (!isFilterMatched()).toVisibility()
        }
    }

    /**
     * Goes through the final showEmptyState so subclasses cannot skip the label update.
     */
    final override fun updateEmptyState(show: Boolean) {
        showEmptyState(show)
    }

    private fun updateLabels() {
        // Must run before getEmptyStateTexts so that an override can read values prepared here.
        prepareEmptyStateTexts()

        val (title, action) = getEmptyStateTexts()

        titleView?.text = title
        primaryButton?.text = action
    }

    /**
     * The Fragments can override this method to provide custom texts for their Empty State
     */
    protected open fun getEmptyStateTexts(): Pair<String, String> {
        val actionArgument = getString(2131952104)
        val titleArgument = getString(2131952973)
        return Pair(
            getString(R.string.empty_no_data, titleArgument),
            getString(R.string.empty_click_here_to_refresh_list, actionArgument)
        )
    }

    /**
     * Called when the secondary button of the empty state is clicked
     */
    abstract fun onSecondaryClicked()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val contentView = inflater.inflate(layoutId, null)
        baseBinding.contentContainer.addView(contentView)

        // Views are looked up in the view returned by super, not in contentView. If that is null,
        // the fields stay null and every setter here does nothing.
        view?.let { overlayRootView ->
            titleView = overlayRootView.findViewById(R.id.label_title)
            primaryButton = overlayRootView.findViewById(R.id.btn_primary)
            secondaryButton = overlayRootView.findViewById(R.id.btn_secondary)
        }

        primaryButton?.setOnClickListener { clearState() }
        secondaryButton?.setOnClickListener { onSecondaryClicked() }

        return view
    }
}
