package o

import android.content.Intent

/**
 * Usable wherever an (Intent) -> Unit is expected.
 */
object IntentHandler : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        handleIntent(intent)
    }

    fun handleIntent(intent: Intent) {
        // Intentionally does nothing with the intent.
    }

}
