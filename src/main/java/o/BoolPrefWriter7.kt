/*
 * Invoked with an editor, stages the captured flag under
 * ReadingParams.mediaBrowserSearchResultReceiver.first; committing is left to the caller.
 */
package o

import android.content.SharedPreferences

internal class BoolPrefWriter7(
    private val flag: Boolean
) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean(ReadingParams.mediaBrowserSearchResultReceiver.first, flag)
    }
}
