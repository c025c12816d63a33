package o

import kotlin.jvm.internal.Lambda

internal class EntityCheckLambda : Lambda<Unit>(2), Function2<RenderContext, Int, Unit> {

    /**
     * Forwards to render so the typed method can also be called directly.
     */
    override fun invoke(context: RenderContext, changed: Int) {
        render(context, changed)
    }

    fun render(context: RenderContext, changed: Int) {
        // Nothing is drawn; the group is skipped when the change flags allow it.
        if ((changed and 0xb) == 2 && context.canSkip()) {
            context.skipToEnd()
        }
    }

    companion object {
        /**
         * A shared stateless instance, reused by ContentLambdaHolder.
         */
        @JvmField
        val INSTANCE = EntityCheckLambda()
    }
}
