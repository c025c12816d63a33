/*
 * Empty composable body; it renders nothing and at most skips its group.
 */
package app

import androidx.compose.runtime.Composer

/** @see [EmptyContentLambdas.resolution] */
internal object BuildingGroupSlotFive : (Composer, Int) -> Unit {
    override fun invoke(it: Composer, itemCount: Int) {
        // E.g. flags 6 match, 7 do not.
        if (itemCount and 0b11 == 2 && it.skipping) {
            it.skipToGroupEnd()
        }
    }
}
