package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.DialogFragment

/** The help sheet; the host hears the chosen option by its [HelpOption] name. */
class HelpFragment : DialogFragment() {

    enum class HelpOption { EmailSupport, CallSupport, SendLogs, ClearLogs }
}
