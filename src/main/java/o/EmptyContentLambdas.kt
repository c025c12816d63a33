/*
 * Holds a single composable lambda that emits nothing, returned by emptyContent on every call.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object EmptyContentLambdas {
    private var emptyContentLambda: (Composer, Int) -> Unit

    init {
        val emptyBlock: (Composer, Int) -> Unit = { composer, changed ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                // Skips the group only when changed and 0xb equals 2 and the composer is skipping.
                // Otherwise the block just returns.
                composer.skipToGroupEnd()
            }
        }
        emptyContentLambda = composableLambdaInstance(-1759434350, false, emptyBlock) as (Composer, Int) -> Unit
    }

    @JvmStatic
    fun emptyContent(): (Composer, Int) -> Unit {
        return emptyContentLambda
    }
}
