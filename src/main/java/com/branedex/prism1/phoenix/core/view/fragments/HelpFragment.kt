/*
 * A bottom sheet with rows for email support, call support, sending logs and clearing logs, plus a
 * cancel row. Each row's click listener is an object built around this fragment. The companion's
 * @JvmStatic functions are the entry points: each passes a fragment to select with one option,
 * except RemoteActionCompatParcelizer, which only dismisses it. select tells the host activity the
 * option's enum name and closes the sheet.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.branedex.prism1.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.HelpClickListener
import o.DeleteComponentUseCase
import o.DeleteListUseCase
import o.DeleteListUseCaseImpl
import o.DeleteListUseCaseImplinvoke1

/**
 * The help sheet: each row tells the host screen ([Listener]) the chosen option by its
 * [HelpOption] name, then the sheet closes.
 */
class HelpFragment : BottomSheetDialogFragment() {

    enum class HelpOption { EmailSupport, CallSupport, SendLogs, ClearLogs }

    interface Listener {
        fun onHelpOptionSelected(option: String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_help_bottom_sheet_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireViewById throws if the layout lacks the id, so every one of these rows must exist
        // in the layout.
        view.requireViewById<View>(R.id.help_email_support).setOnClickListener(HelpClickListener(this))
        view.requireViewById<View>(R.id.help_call_support).setOnClickListener(DeleteListUseCaseImpl(this))
        view.requireViewById<View>(R.id.help_send_logs).setOnClickListener(DeleteComponentUseCase(this))
        view.requireViewById<View>(R.id.help_clear_logs).setOnClickListener(DeleteListUseCase(this))
        view.requireViewById<View>(R.id.help_cancel).setOnClickListener(DeleteListUseCaseImplinvoke1(this))
    }

    private fun select(option: HelpOption) {
        (activity as? Listener)?.onHelpOptionSelected(option.name)
        dismiss()
    }

    companion object {
        @JvmStatic
        fun handleClick(fragment: HelpFragment) = fragment.select(HelpOption.EmailSupport)

        @JvmStatic
        fun read(fragment: HelpFragment) = fragment.select(HelpOption.CallSupport)

        @JvmStatic
        fun write(fragment: HelpFragment) = fragment.select(HelpOption.SendLogs)

        @JvmStatic
        fun MediaDescriptionCompat(fragment: HelpFragment) = fragment.select(HelpOption.ClearLogs)

        @JvmStatic
        fun RemoteActionCompatParcelizer(fragment: HelpFragment) = fragment.dismiss()
    }
}
