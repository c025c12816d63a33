/*
 * Rebuilds an AssignableTeamFields from a four-slot list: slot 0 is a String, and slots 1 to 3 are
 * lists restored through listSaver, each left null when missing.
 */
package o

object AssignableTeamDecoder : Function1<Any?, AssignableTeamFields> {
    override fun invoke(it: Any?): AssignableTeamFields {
        val nativeValue = it as List<*>
        // A saved false stands for a missing value unless the saver restores false itself
        val myUserIds = nativeValue[1].let { manager ->
            val saver = AssignableUserSavers.listSaver()
            if (manager == false && saver !is AssignableUserEntityCompanion || manager == null) {
                null
            } else {
                // The restored value is cast to List<*>?, so a saver result of any other type
                // throws ClassCastException.
                saver.restore(manager) as List<*>?
            }
        }

        val theirUserIds = nativeValue[2].let { manager ->
            val saver = AssignableUserSavers.listSaver()
            if (manager == false && saver !is AssignableUserEntityCompanion || manager == null) {
                null
            } else {
                saver.restore(manager) as List<*>?
            }
        }

        val userGroup = nativeValue[0] as String

        val collaboratingTeams = nativeValue[3].let { manager ->
            val saver = AssignableUserSavers.listSaver()
            if (manager == false && saver !is AssignableUserEntityCompanion || manager == null) {
                null
            } else {
                saver.restore(manager) as List<*>?
            }
        }

        // Empty user-id lists from slots 1 and 2 become null, but an empty collaboratingTeams list
        // stays empty. So if restore returns [] for all three slots, the result holds null, null
        // and [].
        return AssignableTeamFields(
            userGroup,
            myUserIds?.takeIf { list -> list.isNotEmpty() },
            theirUserIds?.takeIf { list -> list.isNotEmpty() },
            collaboratingTeams
        )
    }
}
