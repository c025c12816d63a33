/*
 * Empty composable body that skips its group when the flags end in 0b10 and skipping is allowed.
 */
package app

import androidx.compose.runtime.Composer

/** @see [EmptyContentLambdas.reason] */
internal object BuildingGroupSlotOne : (Composer, Int) -> Unit {
    override fun invoke(it: Composer, itemCount: Int) {
        if (itemCount and 0b11 == 2 && it.skipping) {
            it.skipToGroupEnd()
        }
    }
}
