/*
 * Renders nothing; its only effect is skipping to the group end.
 */
package app

import androidx.compose.runtime.Composer

/** @see [EmptyContentLambdas.packageType] */
internal object BuildingGroupSlotThree : (Composer, Int) -> Unit {
    override fun invoke(it: Composer, itemCount: Int) {
        // Flag value 2 qualifies; 3 does not.
        if (itemCount and 0b11 == 2 && it.skipping) {
            it.skipToGroupEnd()
        }
    }
}
