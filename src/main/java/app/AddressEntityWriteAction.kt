/*
 * Deferred action that calls AddressEntity.write with the entity and dao captured at construction.
 */
package app

import o.AddressEntity
import o.InspectionDao

internal class AddressEntityWriteAction(
    private val entity: AddressEntity,
    private val dao: InspectionDao
) : () -> Unit {

    override fun invoke() {
        AddressEntity.write(entity, dao)
    }
}
