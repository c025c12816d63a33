package o

import android.content.Context
import android.view.Window

class Repository() : RepoModule {
    /**
     * All arguments are ignored; calling this has no effect.
     */
    override fun showWindow(
        window: Window?,
        context: Context,
        assignableUsers: HasAssignableUsersCompanion
    ) {
        // Nothing to set up for this implementation
    }

}
