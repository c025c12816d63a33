/*
 * Invoked with an editor, stages the captured string under the key that ReadingParams.addPair()
 * returns on each call.
 */
package o

import android.content.SharedPreferences

internal class StringPrefWriter43(
    private val value: String
) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString(ReadingParams.addPair().first, value)
    }
}
