/*
 * Provides the content color, and no text style, to the placeholder content. When the changed
 * flags and the composer allow it, the body is skipped.
 */
package textfield

import androidx.compose.runtime.Composer

import kotlin.jvm.internal.Lambda

internal class PlaceholderDecorationLambda(
    internal val contentColor: Long,
    internal val content: (Composer, Int) -> Unit,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Default mask 2 leaves the text style unset
        FieldDecoration.provide(contentColor, null, content, composer, 0, 2)
    }
}
