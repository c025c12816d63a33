package textfield

import kotlin.jvm.internal.Lambda

internal class PlaceholderDecorationLambda(
    internal val contentColor: Long,
    internal val content: (UiComposer, Int) -> Unit,
) : Lambda<Unit>(2), (UiComposer, Int) -> Unit {

    /**
     * Placeholder content gets only contentColor; the style argument is null, unless the skip
     * check keeps the previous output.
     */
    override fun invoke(composer: UiComposer, changed: Int) {
        if ((changed and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        // Default mask 2 leaves the text style unset
        FieldDecoration.provide(contentColor, null, content, composer, 0, 2)
    }
}
