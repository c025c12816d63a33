/*
 * Holds one Compose composable lambda that receives a content lambda and either calls it or skips
 * its group, and hands it out through passThrough. The four blocks built in init share one body,
 * and only the first, wrapped under its own key, is kept. Each block folds whether content changed
 * into the change mask, then checks the mask and composer.skipping.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object ContentWrapperLambdas {
    /**
     * Assigned once in init, so passThrough returns the same instance on every call.
     */
    private var passThroughLambda: ((Composer, Int) -> Unit, Composer, Int) -> Unit

    init {
        val primaryBlock: ((Composer, Int) -> Unit, Composer, Int) -> Unit = { content, composer, changed ->
            var dirty = changed
            // The low bits of the change mask record whether the content lambda itself changed.
            if ((changed and 0xe) == 0) {
                // Only consulted when the caller left content's bits unset: 4 if the composer sees
                // a different content lambda, 2 if it sees the same one.
                dirty = dirty or if (composer.changed(content)) 4 else 2
            }
            if ((dirty and 0x5b) == 18 && composer.skipping) {
                // Example: changed 16 with unchanged content gives dirty 18, and 18 and 0x5b is
                // 18, so the group is skipped while skipping. Changed 0 gives dirty 2, which never
                // matches, so content runs.
                composer.skipToGroupEnd()
            } else {
                // Content receives only its own bits of the mask.
                content(composer, dirty and 0xe)
            }
        }
        // The cast restores the plain function type for the field and for passThrough's callers.
        passThroughLambda = composableLambdaInstance(997835932, false, primaryBlock) as ((Composer, Int) -> Unit, Composer, Int) -> Unit

        // The further wrappers are created but never stored.
        val secondBlock: ((Composer, Int) -> Unit, Composer, Int) -> Unit = { content, composer, changed ->
            var dirty = changed
            if ((changed and 0xe) == 0) {
                dirty = dirty or if (composer.changed(content)) 4 else 2
            }
            if ((dirty and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                content(composer, dirty and 0xe)
            }
        }
        val secondWrapper = composableLambdaInstance(2105616367, false, secondBlock)

        val thirdBlock: ((Composer, Int) -> Unit, Composer, Int) -> Unit = { content, composer, changed ->
            var dirty = changed
            if ((changed and 0xe) == 0) {
                dirty = dirty or if (composer.changed(content)) 4 else 2
            }
            if ((dirty and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                content(composer, dirty and 0xe)
            }
        }
        val thirdWrapper = composableLambdaInstance(434140383, false, thirdBlock)

        val fourthBlock: ((Composer, Int) -> Unit, Composer, Int) -> Unit = { content, composer, changed ->
            var dirty = changed
            if ((changed and 0xe) == 0) {
                dirty = dirty or if (composer.changed(content)) 4 else 2
            }
            if ((dirty and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                content(composer, dirty and 0xe)
            }
        }
        val fourthWrapper = composableLambdaInstance(-34833998, false, fourthBlock)
    }

    @JvmStatic
    fun passThrough(): ((Composer, Int) -> Unit, Composer, Int) -> Unit {
        return passThroughLambda
    }
}
