/*
 * Flattens an AssigneeDataEntity into a fixed fourteen-entry list, one slot per field in a set
 * order. Values with a dedicated saver go through saveWith with the shared SaveScope, while plain
 * values and the constant -1 go through save. Raw InspAssignee and IconType values are boxed
 * before saving.
 */
package o

object AssigneeDataEncoder : Function2<SaveScope, AssigneeDataEntity, Any> {
    /**
     * realmObjectReferences is only forwarded to each saveWith call, so nested savers share one
     * scope; the plain save entries never receive it.
     */
    override fun invoke(realmObjectReferences: SaveScope, entity: AssigneeDataEntity): Any {
        // Position is the only key. InspAssignee appears at slots 0 and 11 and IconType at slots 1
        // and 7, each pair written by the same saver. Moving or inserting an entry shifts every
        // later index a reader relies on.
        return listOf(
            AssignableUserSavers.saveWith(
                InspAssignee.box(entity.assigneeSource.inspAssigneeValue()),
                AssignableUserSavers.inspAssigneeSaver(),
                realmObjectReferences
            ),
            AssignableUserSavers.saveWith(
                IconType.box(entity.primaryIconType()),
                AssignableUserSavers.iconTypeSaver(),
                realmObjectReferences
            ),
            AssignableUserSavers.saveWith(
                entity.codeType(),
                AssignableUserSavers.codeTypeSaver(),
                realmObjectReferences
            ),
            AssignableUserSavers.save(entity.firstPlainValue()),
            AssignableUserSavers.save(entity.secondPlainValue()),
            // Fixed entry, not taken from the entity
            AssignableUserSavers.save(-1),
            AssignableUserSavers.save(entity.thirdPlainValue()),
            AssignableUserSavers.saveWith(
                IconType.box(entity.secondaryIconType()),
                AssignableUserSavers.iconTypeSaver(),
                realmObjectReferences
            ),
            AssignableUserSavers.saveWith(
                entity.issueTypeCompanion(),
                AssignableUserSavers.buildingIssueTypeEntityCompanionSaver(),
                realmObjectReferences
            ),
            AssignableUserSavers.saveWith(
                entity.laborRateExtraFields(),
                AssignableUserSavers.buildingLaborRateExtraFieldsSaver(),
                realmObjectReferences
            ),
            AssignableUserSavers.saveWith(
                entity.order(),
                AssignableUserSavers.orderSaver(),
                realmObjectReferences
            ),
            AssignableUserSavers.saveWith(
                InspAssignee.box(entity.secondaryInspAssignee()),
                AssignableUserSavers.inspAssigneeSaver(),
                realmObjectReferences
            ),
            AssignableUserSavers.saveWith(
                entity.issueTypeFactory(),
                AssignableUserSavers.buildingIssueTypeEntityFactorySaver(),
                realmObjectReferences
            ),
            AssignableUserSavers.saveWith(
                entity.subChildRecord(),
                AssignableUserSavers.subChildRecordSaver(),
                realmObjectReferences
            )
        )
    }
}
