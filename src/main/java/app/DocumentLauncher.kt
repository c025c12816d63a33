package app

import android.content.Intent
import androidx.fragment.app.Fragment

/** Starts a document intent (create/open document) for a result that comes back to the fragment's onActivityResult with request code 0. */
object DocumentLauncher {
    @Suppress("DEPRECATION")
    fun launch(fragment: Fragment, intent: Intent) {
        fragment.startActivityForResult(intent, 0)
    }
}
