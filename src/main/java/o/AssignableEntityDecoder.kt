/*
 * Rebuilds an AssignableUserFields from the four-slot list that EntityEncoder writes, reading
 * slots by position in the same order: two boxed values unwrapped directly, then two values
 * restored through their savers.
 */
package o

object AssignableEntityDecoder : Function1<Any?, AssignableUserFields> {
    override fun invoke(it: Any?): AssignableUserFields {
        val nativeValue = it as List<*>
        val org = (nativeValue[0] as BuildingLaborRateEntity).value

        val team = (nativeValue[1] as BuildingLaborRateEntityCompanion).value

        // A saved false stands for a missing value unless the saver restores false itself
        val roles = nativeValue[2].let { manager ->
            val saver = AssignableUserSavers.iconTypeSaver()
            // Because && binds before ||, null always counts as missing, and a missing slot 2
            // makes the !! below throw.
            if (manager == false && saver !is AssignableUserEntityCompanion || manager == null) {
                null
            } else {
                saver.restore(manager)
            }
        }!!.value

        val users = nativeValue[3].let { manager ->
            val saver = AssignableUserSavers.buildingLaborRateFieldsSaver()
            // Unlike slot 2, slot 3 may stay null.
            if (manager == false && saver !is AssignableUserEntityCompanion || manager == null) {
                null
            } else {
                saver.restore(manager)
            }
        }

        return AssignableUserFields(org, team, roles, users)
    }
}
