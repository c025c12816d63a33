/*
 * Applies one sync request to an InspectionDao and builds the assignable team for the request
 * header. The plan runs when the local extent's x is below the remote threshold or the request is
 * forced, and the quantity also does not match the default kind. In that case the DAO state is
 * saved and a combined plan carrying the packed offset is applied, and the state is restored after
 * the team is built. A missing charge-code factory, labor record or history callback falls back to
 * a default. The team is built per equipment when the header has equipment ids, and per labor rate
 * otherwise.
 */
package app

object RequestSync {
    @JvmStatic
    fun sync(dao: InspectionDao, request: SyncRequest) {
        val localData = PackedPoint.x(request.extent)
        val remoteData = request.remote.threshold()
        // includeUpdate alone does not trigger the plan; the quantity check below must also fail
        // to match.
        val includeUpdate = localData < remoteData || request.isForced()
        val shouldDisqualify = includeUpdate &&
            !QuantityKind.matches(request.details().quantity(), QuantityKind.defaultValue())

        if (shouldDisqualify) {
            val x = PackedPoint.x(request.offset())
            val y = PackedPoint.y(request.offset())
            val constraints = EquipmentDao.initialValue()
            // x goes into the high 32 bits, y into the low 32 bits.
            val modifyPlan = ChargeCodeDaoImpl.combine(
                constraints,
                EquipmentDaoImpl.fromPacked(
                    (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32),
                ),
            )

            // save() runs before applyPlan, so the later restore() returns the DAO to its state
            // from before the plan.
            dao.save()
            InspectionDao.applyPlan(dao, modifyPlan)
        }

        val requestHeader = request.details().header().entity()
        val requestChargeCodes = requestHeader.issueTypeFactory()
            ?: BuildingIssueTypeEntityFactory.defaultFactory()

        val requestLabors = requestHeader.childRecord()
            ?: ChildRecord.defaultRecord()

        val requestAssignedTeam = requestHeader.historyCallback()
            ?: LocalChangeHistoryDaoImplgetAllSyncErrorsinlinedtransform111.INSTANCE
                as LocalChangeHistoryDaoImpldeleteAllParentRecordOfSpecificIdAndFieldWithChildId1

        // The finally block restores the DAO even when a factory call throws, and it does so only
        // when save() ran.
        try {
            val locationId = requestHeader.equipment.ids()
            if (locationId != null) {
                // An unset labor rate uses the factor 1.0f instead of calling factor() on it.
                val factor = when (requestHeader.laborRate()) {
                    BuildingLaborRateEntityCompanionio_realm_kotlin_fields3.Unset.INSTANCE -> 1.0f
                    else -> requestHeader.laborRate().factor()
                }
                AssignableTeamEntityFactory.forEquipment(
                    request.requestId(),
                    dao,
                    locationId,
                    factor,
                    requestLabors,
                    requestChargeCodes,
                    requestAssignedTeam,
                )
            } else {
                // Without equipment ids, the team is built from an amount, and an unset rate falls
                // back to RateDefaults.defaultAmount().
                val rate = when (requestHeader.laborRate()) {
                    BuildingLaborRateEntityCompanionio_realm_kotlin_fields3.Unset.INSTANCE -> RateDefaults.defaultAmount()
                    else -> requestHeader.laborRate().amount()
                }
                AssignableTeamEntityFactory.forRate(
                    request.requestId(),
                    dao,
                    rate,
                    requestLabors,
                    requestChargeCodes,
                    requestAssignedTeam,
                )
            }
        } finally {
            // The state saved above is restored once the work is done.
            if (shouldDisqualify) {
                dao.restore()
            }
        }
    }
}
