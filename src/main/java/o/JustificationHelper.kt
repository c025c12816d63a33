/*
 * Forwards a justification mode to a StaticLayout.Builder through a static method callable from
 * Java.
 */
package o

import android.text.StaticLayout

internal object JustificationHelper {

    @JvmStatic
    fun setJustificationMode(
        builder: StaticLayout.Builder,
        justificationMode: Int
    ) {
        builder.setJustificationMode(justificationMode)
    }
}
