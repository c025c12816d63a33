/*
 * Invoked with an editor, stages the captured Int under
 * ReadingParams.removeOnContextAvailableListener.first; committing is left to the caller.
 */
package o

import android.content.SharedPreferences

internal class IntPrefWriter79(
    private val value: Int
) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putInt(ReadingParams.removeOnContextAvailableListener.first, value)
    }
}
