/*
 * Shows a searchable list of items for one selection type, supplied by a use case, and hands the
 * chosen entries back to that use case when confirmed. The secondary constructor writes its
 * arguments into the companion object, so every instance, including one rebuilt through the
 * no-argument constructor, reads the same use case, type and flags. onCreateView builds the
 * adapter and views and shows an initial list; onViewCreated then observes later lists and wires
 * the search field, whose edits reach the adapter's filter through filterText. applySelection
 * reports the adapter's selection and calls z_, which clears most of the shared state.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import o.AddWorkOrderUseCase
import o.AddWorkOrderUseCaseImplinvoke1
import o.ApiModuleKt
import o.ApiModuleKtapiModule1
import o.ConfigModuleKtconfigModule11
import o.LoadDefaultCommentsUseCaseImpl
import o.SortOrder
import o.WoUseCaseModuleKtwoUseCaseModule114
import o.getPerformedById
import o.setHref
import o.setLaborQuantity

open class SelectionDialogFragment() : BaseExpandedDialogFragment(), TextWatcher {

    /**
     * Because the values go into the companion object, the most recently constructed dialog
     * decides the arguments for every live instance.
     */
    constructor(useCase: LoadDefaultCommentsUseCaseImpl,
                selectionType: ApiModuleKtapiModule1,
                remoteActionText: String? = null,
                flagA: Boolean = false) : this() {
        Companion.useCase = useCase
        Companion.selectionType = selectionType
        Companion.remoteActionText = remoteActionText
        Companion.flagA = flagA
    }

    override fun onDestroyView() {


        super.onDestroyView()

        // Only the references tied to the view hierarchy are dropped here; onDestroy clears the
        // rest.
        listView = null
        adapter = null
        searchField = null
    }

    override fun onDestroy() {


        super.onDestroy()

        titleView = null
        listView = null
        emptyView = null
        adapter = null
        searchField = null
        dividerView = null
    }

    override fun onCreate(p0: Bundle?) {


        super.onCreate(p0)
        read(0, 2132017453)
    }

    override fun onCreateView(p0: LayoutInflater, p1: ViewGroup?, p2: Bundle?): View {


        val rootView = p0.inflate(2131558601, p1, false)

        titleView = rootView.findViewById<TextView>(2131363406)

        listView = rootView.findViewById<RecyclerView>(2131362749)

        emptyView = rootView.findViewById<TextView>(2131361946)

        // Without a use case no adapter is built, so the list gets a null adapter and updateCount
        // does nothing.
        useCase?.let { loader ->
            adapter = WoUseCaseModuleKtwoUseCaseModule114(
                requireContext(),
                emptyList(),
                loader.IconCompatParcelizer(selectionType),
                flagA,
                when (selectionType) {
                    // Only AssetTypes passes an extra string; Reporters alone turns on the boolean
                    // and supplies a label built from toString.
                    ApiModuleKtapiModule1.AssetTypes ->
                        getString(2131951687)
                    else -> null
                },
                WoUseCaseModuleKtwoUseCaseModule114.MediaBrowserCompatCustomActionResultReceiver.ByOrderOrName,
                selectionType == ApiModuleKtapiModule1.Reporters,
                when (selectionType) {
                    ApiModuleKtapiModule1.Reporters ->
                        { reporter: ConfigModuleKtconfigModule11 -> reporter.toString() }
                    else -> null
                }
            ) {
                // Runs on each adapter change; with flagA set, the first change commits the choice
                // at once.
                updateCount()
                // With a single selection the choice is applied right away
                if (flagA) {
                    applySelection()
                }
            }
        }
        listView?.let {
            it.layoutManager = LinearLayoutManager(rootView.context)
            it.itemAnimator = getPerformedById()
            it.addItemDecoration(setLaborQuantity(it.context))
            it.adapter = adapter
        }
        searchField = rootView.findViewById<EditText>(2131363380)

        dividerView = rootView.findViewById<View>(2131362212)

        rootView.findViewById<View>(2131362142)?.setOnClickListener { z_() }
        // This is the same view stored as emptyView, so tapping it commits the current selection.
        rootView.findViewById<View>(2131361946)?.setOnClickListener { applySelection() }
        context?.let {
            // The hint is set only while attached to a context; a null resource leaves the hint
            // null.
            searchField?.hint = AddWorkOrderUseCase.RemoteActionCompatParcelizer(selectionType)?.let { hintRes ->
                getString(hintRes)
            }
        }

        // Shows whatever the use case already holds, before the observer in onViewCreated delivers
        // updates.
        setItems(useCase?.read(selectionType)?.write())
        // The title and emptyView share one visibility computed from !flagA, so they change
        // together with the single-selection flag.
        val visibility = AddWorkOrderUseCaseImplinvoke1.IconCompatParcelizer(!flagA)
        titleView?.visibility = visibility
        emptyView?.visibility = visibility

        // Null when the activity has no such view.
        hintValue = requireActivity().findViewById<View>(2131361876)?.bottom

        // Converted from dp to pixels; at a density of 2.0, 200dp gives 400 and 20dp gives 40.
        sizeValue = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200f,
                requireContext().resources.displayMetrics).toInt()
        paddingValue = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f,
                requireContext().resources.displayMetrics).toInt()

        return rootView

    }
    companion object {


                val TAG: String = SelectionDialogFragment::class.java.simpleName

        // Shared by every instance of the dialog
        private var useCase: LoadDefaultCommentsUseCaseImpl? = null
        private var selectionType: ApiModuleKtapiModule1 = ApiModuleKtapiModule1.Undefined
        private var remoteActionText: String? = null
        private var flagA: Boolean = false

        // Position of the first item whose id is already selected, or 0
        private fun firstSelectedIndex(selectedIds: List<String>?, items: List<ConfigModuleKtconfigModule11>): Int {
            if (!selectedIds.isNullOrEmpty()) {
                items.forEachIndexed { index, item ->
                    if (selectedIds.contains(item.id)) {
                        return index
                    }
                }
            }
            return 0
        }

    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }
    /**
     * Each edit is forwarded to filterText; the before and after callbacks do nothing.
     */
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        filterText(p0)
    }
    override fun afterTextChanged(p0: Editable?) {
    }

    override fun onViewCreated(p0: View, p1: Bundle?) {


        super.onViewCreated(p0, p1)
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        useCase?.let { loadDefaultCommentsUseCaseImpl ->
            loadDefaultCommentsUseCaseImpl.read(selectionType).read(viewLifecycleOwner, setHref<List<ApiModuleKt>> { data ->
                setItems(data)
            })
        }
        searchField?.addTextChangedListener(this@SelectionDialogFragment)
        // Clearing the text triggers onTextChanged, which resets the filter and the divider's
        // visibility.
        dividerView?.setOnClickListener { searchField?.setText("") }
    }

    /**
     * The divider's visibility follows whether the query has text, so it can serve as a clear
     * button.
     */
    protected open fun filterText(text: CharSequence?) {

        adapter?.filter?.filter(text)
        dividerView?.visibility = AddWorkOrderUseCaseImplinvoke1.RemoteActionCompatParcelizer(

                text != null && text.isNotEmpty(), true)


    }
    /**
     * flagA is not reset, so a later instance built with the no-argument constructor keeps the
     * last value.
     */
    override fun z_() {


        super.z_()
        useCase = null
        selectionType = ApiModuleKtapiModule1.Undefined
        remoteActionText = null
    }

    private fun applySelection() {
        // With no adapter an empty list is reported, so the use case is still called.
        useCase?.RemoteActionCompatParcelizer(selectionType, adapter?.read() ?: ArrayList<SortOrder>(0))
        z_()
    }

    private fun updateCount() {
        adapter?.let {
            // Shows the size of the adapter's read collection through a format string.
            titleView?.text = getString(2131952889, it.read.size)
        }
    }
    private fun setItems(items: List<ApiModuleKt>?) {
        // flagB makes the list scroll to the first selected item only once, on the first non-empty
        // list; later lists only refresh the count.
        if (!flagB) {
            if (items != null && items.isNotEmpty()) {
                flagB = true

                listView?.scrollToPosition(firstSelectedIndex(useCase?.IconCompatParcelizer(selectionType), items))
            }
        }
        updateCount()
    }

    private var adapter: WoUseCaseModuleKtwoUseCaseModule114? = null
    private var paddingValue: Int = 0
    private var sizeValue: Int = 0
    private var emptyView: TextView? = null
    private var titleView: TextView? = null
    private var listView: RecyclerView? = null
    private var flagB: Boolean = false
    private var dividerView: View? = null
    private var hintValue: Int? = null
    /**
     * Subclasses can read the field, but only this class assigns it.
     */
    protected var searchField: EditText? = null
        private set

}
