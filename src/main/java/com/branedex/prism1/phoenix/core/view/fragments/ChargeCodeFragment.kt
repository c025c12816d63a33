/*
 * Shows a full-screen dialog that lists charge codes from an activity-scoped view model, lets the
 * user narrow them with a delayed text search, and hands the chosen code back to the host
 * activity. onAttach takes the host as the listener, onCreate fetches the shared view model, and
 * onViewCreated wires the list adapter, the search watcher and a coroutine that renders each
 * emitted list. Each text change reschedules one pending search on a main-thread handler; when it
 * fires, the query goes into the view model's filter and codes are reloaded. Choosing a row
 * notifies the listener and dismisses the dialog.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.branedex.kmm.core.interfaces.data.ChargeCode
import com.branedex.prism1.R

import common.AutoClearedValue
import o.MobileAssigneesUseCaseModuleKtmobileAssigneesUseCaseModule1 as ChargeCodeAdapter
import common.ChargeCodeBottomSheetDialogBinding
import common.ChargeCodeSearchFilter
import common.ChargeCodeListener as ChargeCodeSheetListener
import common.ChargeCodeViewModel

import kotlinx.coroutines.launch

class ChargeCodeFragment : BaseExpandedDialogFragment(), TextWatcher {
    companion object {
        private val TAG_NAME: String = ChargeCodeFragment::class.java.name
        fun newInstance(): ChargeCodeFragment {
            val fragment = ChargeCodeFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
        @JvmStatic
        fun tag(): String = TAG_NAME

    }
    private var adapter: ChargeCodeAdapter? = null
    /**
     * Fetched from the activity's ViewModelProvider in onCreate, so the instance is shared with
     * the host activity rather than owned by this dialog.
     */
    private var chargeCodeViewModel: ChargeCodeViewModel by AutoClearedValue<ChargeCodeViewModel>(this, null)
    private var listener: ChargeCodeSheetListener? = null
    private var binding: ChargeCodeBottomSheetDialogBinding by AutoClearedValue<ChargeCodeBottomSheetDialogBinding>(this, null)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the single scheduled search so the next text change can cancel it before posting a new
     * one.
     */
    private var pendingSearch: Runnable? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement the listener; otherwise attaching fails with a message
        // naming that context.
        listener = try {
            context as ChargeCodeSheetListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement ChargeCodeSheetListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // After detach, onCodeSelected still dismisses but reaches no listener.
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenFilterSheet)
        chargeCodeViewModel =
            ViewModelProvider(requireActivity()).get(ChargeCodeViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.charge_code_bottom_sheet_dialog, null, false)
        binding = ChargeCodeBottomSheetDialogBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.chargeCodeList.setLayoutManager(LinearLayoutManager(binding.chargeCodeList.context))

        adapter = ChargeCodeAdapter(::onCodeSelected)
        binding.chargeCodeList.adapter = adapter
        binding.searchInput.addTextChangedListener(this)

        // Every emission replaces the adapter's list, and the empty view shows only when that list
        // has no codes.
        lifecycle.coroutineScope.launch {
            chargeCodeViewModel.chargeCodes.collect { chargeCodes ->
                adapter?.submitList(chargeCodes)
                if (chargeCodes.isNotEmpty()) {
                    binding.emptyView.visibility = View.GONE
                }
                else
                {
                    binding.emptyView.visibility = View.VISIBLE
                }
            }
        }

        binding.cancelButton.setOnClickListener { dismiss() }
        // A fresh filter is built from the view model's source each time the view is created,
        // before the first load; search later only updates this filter's query.
        chargeCodeViewModel.searchFilter = ChargeCodeSearchFilter(chargeCodeViewModel.chargeCodeSource)
        chargeCodeViewModel.loadChargeCodes()
    }

    /**
     * Typing "a" then "b" within 300 ms posts search("a"), cancels it, then posts search("ab"), so
     * only the last text is searched. Clearing the field also hides the keyboard and still
     * schedules a search for the empty string.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null) {
            if (s.isEmpty())
                baseActivityOrNull()?.hideKeyboard(binding.searchInput)

            // Remove the previously scheduled search
            pendingSearch?.let { handler.removeCallbacks(it) }

            // Create a new scheduled search
            pendingSearch = Runnable { search(s.toString()) }

            // Run the search after 300 milliseconds
            handler.postDelayed(pendingSearch!!, 300)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {

    }

    /**
     * Runs on the main looper via the handler, after the delay set in onTextChanged.
     */
    private fun search(search: String) {
        chargeCodeViewModel.searchFilter.updateQuery(search)
        chargeCodeViewModel.loadChargeCodes()
    }
    /**
     * Passed to the adapter in onViewCreated as the row-selection callback.
     */
    private fun onCodeSelected(chargeCode: ChargeCode) {
        listener?.onChargeCodeSelected(chargeCode)
        dismiss()
    }
}
