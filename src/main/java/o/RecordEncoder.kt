/*
 * Writes a SubChildRecord as a three-slot list in the order DeleteSubChildRecordDecoder reads it:
 * first the boxed assignee and boxed EquipmentDao through their savers and scope, then the Float
 * through plain save.
 */
package o

object RecordEncoder : Function2<SaveScope, SubChildRecord, Any> {
    override fun invoke(realmObjectReferences: SaveScope, entity: SubChildRecord): Any {
        return listOf(
            AssignableUserSavers.saveWith(
                InspAssignee.box(entity.assigneeValue()),
                AssignableUserSavers.inspAssigneeSaver(),
                realmObjectReferences
            ),
            AssignableUserSavers.saveWith(
                EquipmentDao.box(entity.equipmentDaoValue()),
                AssignableUserSavers.equipmentDaoSaver(),
                realmObjectReferences
            ),
            AssignableUserSavers.save(entity.floatValue())
        )
    }
}
