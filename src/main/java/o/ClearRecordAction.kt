package o


import androidx.compose.ui.graphics.drawscope.ContentDrawScope
/**
 * Draws only the content of the scope.
 */
private object ClearRecordAction : (ContentDrawScope) -> Unit {
    /**
     * Has no state, so one shared instance can serve every draw pass.
     */
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
    }
}
