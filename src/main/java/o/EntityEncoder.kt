/*
 * Writes an AssignableUserFields as the four-slot list AssignableEntityDecoder reads, in the same
 * order.
 */
package o

object EntityEncoder : Function2<SaveScope, AssignableUserFields, Any> {
    override fun invoke(realmObjectReferences: SaveScope, entity: AssignableUserFields): Any {
        // The two BuildingLaborRate values are boxed and passed to plain save without a scope,
        // while the IconType and labor-rate fields go through their savers with the shared
        // SaveScope.
        return listOf(
            AssignableUserSavers.save(BuildingLaborRateEntity.box(entity.laborRateValue())),
            AssignableUserSavers.save(BuildingLaborRateEntityCompanion.box(entity.laborRateCompanionValue())),
            AssignableUserSavers.saveWith(
                IconType.box(entity.iconTypeValue()),
                AssignableUserSavers.iconTypeSaver(),
                realmObjectReferences
            ),
            AssignableUserSavers.saveWith(
                entity.laborRateFields(),
                AssignableUserSavers.buildingLaborRateFieldsSaver(),
                realmObjectReferences
            )
        )
    }
}
