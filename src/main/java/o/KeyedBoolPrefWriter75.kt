/*
 * Stages the captured flag under a key that ReadingParams.prefKey builds from a dispatched prefix
 * and the given key.
 */
package o

import android.content.SharedPreferences
import android.util.Pair

internal class KeyedBoolPrefWriter75(
    private val key: String,
    private val flag: Boolean
) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        // The dispatch result must be an android.util.Pair whose first element is a String, or
        // these casts throw ClassCastException.
        val first = (ReadingParams.dispatch(
            arrayOfNulls<Any>(0), -436828213, 436828221,
            System.currentTimeMillis().toInt()
        ) as Pair<*, *>).first
        editor.putBoolean(
            ReadingParams.prefKey(first as String, key),
            flag
        )
    }
}
