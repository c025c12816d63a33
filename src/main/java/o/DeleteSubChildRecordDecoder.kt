/*
 * Rebuilds a SubChildRecord from the three-slot list RecordEncoder writes: an InspAssignee slot,
 * an EquipmentDao slot and a raw Float, in that order.
 */
package o

object DeleteSubChildRecordDecoder : Function1<Any?, SubChildRecord> {
    override fun invoke(it: Any?): SubChildRecord {
        val nativeValue = it as List<*>
        // A saved false stands for a missing value unless the saver restores false itself
        val assigneeId = nativeValue[0].let { manager ->
            val saver = AssignableUserSavers.inspAssigneeSaver()
            if (manager == false && saver !is AssignableUserEntityCompanion || manager == null) {
                null
            } else {
                saver.restore(manager)
            }
        }!!.value
        // Both saver slots are required: a null, or a false from a saver that is not
        // AssignableUserEntityCompanion, makes !! throw.
        val assigneeName = nativeValue[1].let { manager ->
            val saver = AssignableUserSavers.equipmentDaoSaver()
            if (manager == false && saver !is AssignableUserEntityCompanion || manager == null) {
                null
            } else {
                saver.restore(manager)
            }
        }!!.packedValue
        // Slot 2 is cast directly, with no saver.
        val timezoneOffsetMinutes = nativeValue[2] as Float
        return SubChildRecord(assigneeId, assigneeName, timezoneOffsetMinutes)
    }
}
