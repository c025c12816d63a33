/*
 * Stages the captured Int under ReadingParams.onSaveInstanceState.first; a null value writes
 * nothing and leaves any stored entry unchanged.
 */
package o

import android.content.SharedPreferences

internal class NullableIntPrefWriter63(
    private val value: Int?
) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        if (value != null) {
            editor.putInt(
                ReadingParams.onSaveInstanceState.first,
                value
            )
        }
    }
}
