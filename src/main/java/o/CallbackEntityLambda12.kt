/*
 * Stateless singleton lambda that emits nothing: it ignores contentTransform and, at most, skips
 * onBack's current group.
 */
package o
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal object CallbackEntityLambda12 : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(contentTransform: AnimatedVisibilityScope, onBack: Composer, visibility: Int) {
        // Empty content: only skips its group when skipping is allowed
        if ((visibility and 0x11) == 16 && onBack.skipping) {
            // With visibility 16, masking with 0x11 gives 16, so the group is skipped; with 17 it
            // gives 17 and nothing happens.
            onBack.skipToGroupEnd()
        }
    }

}
