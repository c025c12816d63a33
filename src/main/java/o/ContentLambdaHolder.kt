/*
 * Holds a single KeyedLambda built around EntityCheckLambda.INSTANCE and returns that same
 * instance on every call.
 */
package o

object ContentLambdaHolder {
    private var content: Function2<RenderContext, Int, Unit> =
        KeyedLambda(-1131826196, false, EntityCheckLambda.INSTANCE) as Function2<RenderContext, Int, Unit>

    @JvmStatic
    fun content(): Function2<RenderContext, Int, Unit> {
        return content
    }
}
