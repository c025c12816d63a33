/*
 * Wraps a view and looks up its LaborIdHolder once; another lookup result throws
 * ClassCastException.
 */
package o

import android.view.View

class LoaderConfigImpl(private val view: View) : BaseHolder(view) {
    @JvmField
    val laborId: LaborIdHolder = LaborIdLookup.find(view) as LaborIdHolder
}
