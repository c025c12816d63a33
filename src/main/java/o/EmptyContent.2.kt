/*
 * Holds one shared composable lambda that draws nothing, usable wherever empty content is
 * required.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object EmptyContent {
    // Composable content that renders nothing.
    @Suppress("UNCHECKED_CAST")
    val content: (Composer, Int) -> Unit =
        composableLambdaInstance(-1741544742, false) { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                // Skips the group only when the masked changed flags equal 2 and the composer
                // allows skipping.
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit
}
