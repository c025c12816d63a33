/*
 * Creates equipment through the shared upsert base. It then sends an equipment analytics event,
 * but only when the params carry the online connectivity profile. The getParams override gets the
 * params ready for a create: it sets the change type to new and fills in a missing id, status and
 * interaction timestamp on the item.
 */
package com.branedex.kmm.core.domain.usecase.equipment

import com.branedex.kmm.cache.realm.objects.EquipmentEntity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.domain.usecase.base.UpsertComponentUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.global.Status
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.data.equipment.EquipmentRepositoryImpl
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.utils.DateUtils
import com.branedex.kmm.uuid.UUIDGenerator

internal class CreateEquipmentUseCaseImpl(
    getUserConnectivityProfile: GetUserConnectivityProfile,
    repo: EquipmentRepositoryImpl,
    private val analyticsEventsRepo: AnalyticsEventsRepo,
) : CreateEquipmentUseCase,
    UpsertComponentUseCaseBase<Equipment, EquipmentParams>(repo, getUserConnectivityProfile) {

    override suspend operator fun invoke(
        params: EquipmentParams,
        onError: ((Throwable) -> Unit)?,
        onSuccess: ((KmmDataResponse<Equipment>) -> Unit)?
    ): KmmDataResponse<Equipment> {
        val response = super.invoke(params, onError, onSuccess)

        // The profile is read after the base call has returned, so this check sees whatever
        // profile is then on the params. Any other profile sends no analytics event, and the
        // response is returned either way.
        if (params.profile == ConnectivityProfile.ONLINE) {

            analyticsEventsRepo.onEquipmentEvent(
                params,
                response,
                params.profile
            )
        }
        return response
    }

    override fun getParams(params: EquipmentParams): EquipmentParams {
        params.changeType = "NEW"
        // Only a null id counts as missing here, so an empty id is kept. When the id is null, the
        // item is replaced by a new EquipmentEntity built from it, and the id is set on that new
        // object. A null item stays null.
        if (params.item?.id == null) {
            params.item = params.item?.let { EquipmentEntity(it) }?.apply {
                id = UUIDGenerator().randomUUID()
            }
        }

        // Uses the same rebuild-then-set step for a null status, which defaults to the active
        // status value.
        if (params.item?.status == null) {

            params.item = params.item?.let { EquipmentEntity(it) }?.apply {
                status = Status.ACTIVE.value
            }
        }

        //add interactedAt dynamically
        if (params.item?.interactedAt.isNullOrEmpty()) {
            // Unlike id and status, the timestamp is set on the current item itself. Null and
            // empty values are both replaced with the current time, formatted with milliseconds
            // and a literal Z suffix.
            params.item?.interactedAt = DateUtils.getCurrentDateTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        }
        return params
    }

    override fun hasPermission(): Boolean = true
    override val errorMessage: String get() = "Error while creating equipment"
}
