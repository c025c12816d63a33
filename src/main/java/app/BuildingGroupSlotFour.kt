package app

import androidx.compose.runtime.Composer

/** @see [EmptyContentLambdas.channelUserType] */
internal object BuildingGroupSlotFour : (Composer, Int) -> Unit {
    override fun invoke(it: Composer, itemCount: Int) {
        // Low two bits must equal 2; skipping is checked only then.
        if (itemCount and 0b11 == 2 && it.skipping) {
            it.skipToGroupEnd()
        }
    }
}
