/*
 * Group repository over equipment requests, with a mutable enabled flag; charge codes default to
 * the ChargeCodesRepoImpl object.
 */
package o

internal class EquipmentGroupRepository(
    @JvmField var enabled: Boolean,
    private val chargeCodes: ChargeCodesRepoImpl = ChargeCodesRepoImpl
) : BuildingGroupRepository<EquipmentRequest, CommentRepositoryImpl> {}
