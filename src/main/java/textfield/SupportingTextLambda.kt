package textfield

import kotlin.jvm.internal.Lambda

internal class SupportingTextLambda(
    internal val contentColor: Long,
    internal val textStyle: TextAppearance,
    internal val content: (UiComposer, Int) -> Unit,
) : Lambda<Unit>(2), (UiComposer, Int) -> Unit {

    /**
     * Hands contentColor and textStyle to the supporting text, unless the skip check keeps the
     * previous output.
     */
    override fun invoke(composer: UiComposer, changed: Int) {
        if ((changed and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        FieldDecoration.provide(contentColor, textStyle, content, composer, 0, 0)
    }
}
