/*
 * Looks up the system AutofillManager through the view's context during construction, throwing
 * IllegalStateException when there is none, and then marks the view as important for autofill.
 */
package shared

import android.view.View
import android.view.autofill.AutofillManager

/**
 * Autofill backed by the system [AutofillManager] for the given [view].
 */
class AndroidAutofill(val view: View, val autofillTree: AutofillTree) :
    Autofill {
    val autofillManager: AutofillManager

    init {
        autofillManager =
            view.context.getSystemService(AutofillManager::class.java) ?: throw IllegalStateException(
                "Autofill service could not be located.".toString()
            )
        view.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
    }
}
