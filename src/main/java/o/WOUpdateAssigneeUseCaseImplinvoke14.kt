/*
 * Forwards each String it is invoked with to WOUpdateAssigneeUseCaseImplinvoke1.onResult.
 */
package o

import kotlin.jvm.internal.Lambda

internal object WOUpdateAssigneeUseCaseImplinvoke14 : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(value: String) {
        WOUpdateAssigneeUseCaseImplinvoke1.onResult(value)
    }
}
