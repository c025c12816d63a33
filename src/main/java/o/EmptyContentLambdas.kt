package o

@Suppress("UNCHECKED_CAST")
object EmptyContentLambdas {
    private var emptyContentLambda: (ComposerScope, Int) -> Unit

    init {
        val emptyBlock: (ComposerScope, Int) -> Unit = { composer, changed ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
        // One shared instance, returned by every emptyContent call.
        emptyContentLambda = RecomposableLambda(-1759434350, false, emptyBlock) as (ComposerScope, Int) -> Unit
    }

    @JvmStatic
    fun emptyContent(): (ComposerScope, Int) -> Unit {
        return emptyContentLambda
    }
}
