/*
 * Thin wrappers over the platform autofill API. Each method forwards exactly one call to
 * AutofillValue or ViewStructure and returns its result unchanged, so callers can reach these
 * calls through a single object.
 */
package app

import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue

object AutofillHelper {
    fun isText(value: AutofillValue) = value.isText

    fun getTextValue(value: AutofillValue): CharSequence? = value.textValue

    fun isList(value: AutofillValue) = value.isList

    fun isToggle(value: AutofillValue) = value.isToggle

    fun setAutofillType(node: ViewStructure, type: Int) = node.setAutofillType(type)

    fun isDate(value: AutofillValue): Boolean = value.isDate

    /**
     * May return null when the node has no autofill id assigned.
     */
    fun getAutofillId(node: ViewStructure): AutofillId? = node.autofillId

    fun setAutofillId(node: ViewStructure, parent: AutofillId, virtualId: Int) = node.setAutofillId(parent, virtualId)

    fun setAutofillHints(node: ViewStructure, hints: Array<String>) = node.setAutofillHints(hints)
}
