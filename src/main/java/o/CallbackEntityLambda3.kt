package o

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal object CallbackEntityLambda3 : Lambda<Unit>(3), Function3<AnimatedContentTransitionScope, Composer, Int, Unit> {
    override fun invoke(contentTransform: AnimatedContentTransitionScope, onBack: Composer, visibility: Int) {
        // Empty content: only skips its group when skipping is allowed
        if ((visibility and 0x11) == 16 && onBack.canSkip()) {
            onBack.skipToGroupEnd()
        }
    }

}
