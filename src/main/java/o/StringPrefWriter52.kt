/*
 * Invoked with an editor, stages the captured string under
 * ReadingParams.savedStateRegistryPair.first; committing is left to the caller.
 */
package o

import android.content.SharedPreferences

internal class StringPrefWriter52(
    private val value: String
) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString(ReadingParams.savedStateRegistryPair.first, value)
    }
}
