/*
 * Restartable wrappers that make composition-local values current while content runs; one overload
 * takes an array and one a single value. Each opens a restart group, starts the providers, runs
 * content, and ends the providers before closing the group. If a scope comes back, each registers
 * a call to provide again with the next composer.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidedValue

// startProviders/startProvider are the runtime's internal API, which the generated body calls.
@OptIn(InternalComposeApi::class)
object ValueProviders {

    @JvmStatic
    fun provide(
        compositionLocals: Array<ProvidedValue<*>>,
        content: (Composer, Int) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val group = composer.startRestartGroup(-1390796515)
        group.startProviders(compositionLocals)
        // Content gets the caller's changed bits shifted right by 3 and masked with 0xe, so
        // changed 80 passes 10.
        content(group, changed shr 3 and 0xe)
        group.endProviders()
        group.endRestartGroup()?.updateScope { nextComposer, _ ->
            // changed flags for the restarted call
            val flags = changed or 1
            val low = 0x12492492 and flags
            val high = 0x24924924 and flags
            // The rerun gets a copy of the array, so later writes to the caller's array don't
            // reach it.
            provide(
                compositionLocals.copyOf(), content, nextComposer,
                flags and 0xc9249249.toInt() or (high shr 1 or low) or (low shl 1 and high)
            )
        }
    }

    @JvmStatic
    fun provide(
        compositionLocals: ProvidedValue<*>,
        content: (Composer, Int) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val group = composer.startRestartGroup(-1350970552)
        group.startProvider(compositionLocals)
        content(group, changed shr 3 and 0xe)
        group.endProvider()
        group.endRestartGroup()?.updateScope { nextComposer, _ ->
            // changed flags for the restarted call
            val flags = changed or 1
            val low = 0x12492492 and flags
            val high = 0x24924924 and flags
            provide(
                compositionLocals, content, nextComposer,
                flags and 0xc9249249.toInt() or (high shr 1 or low) or (low shl 1 and high)
            )
        }
    }
}
