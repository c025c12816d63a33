/*
 * Provides a fixed content color and text style to the supporting text content. Unlike the
 * placeholder, it passes its style with a default mask of 0.
 */
package textfield

import androidx.compose.runtime.Composer

import kotlin.jvm.internal.Lambda

internal class SupportingTextLambda(
    internal val contentColor: Long,
    internal val textStyle: TextAppearance,
    internal val content: (Composer, Int) -> Unit,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        FieldDecoration.provide(contentColor, textStyle, content, composer, 0, 0)
    }
}
