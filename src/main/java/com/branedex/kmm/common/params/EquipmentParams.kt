/*
 * Gathers equipment query parameters from several scope interfaces: asset ids, barcode matching,
 * search text with a status filter, API version, id list, sync id, an interacted-at flag and a
 * local-sources switch. It adds service history and barcode search fields of its own. A caller
 * sets fields directly or passes an earlier instance, whose values the init block copies after
 * ObjectParams receives it.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.common.params.scope.APIVersionScope
import com.branedex.kmm.common.params.scope.AssetTypeScope
import com.branedex.kmm.common.params.scope.BarcodeScope
import com.branedex.kmm.common.params.scope.IdsScope
import com.branedex.kmm.common.params.scope.InteractedAtScope
import com.branedex.kmm.common.params.scope.LocalSourcesScope
import com.branedex.kmm.common.params.scope.SearchScope
import com.branedex.kmm.common.params.scope.SyncIdScope
import com.branedex.kmm.core.global.APIVersion
import com.branedex.kmm.core.global.Status
import com.branedex.kmm.core.interfaces.data.Barcode
import com.branedex.kmm.core.interfaces.data.Equipment

/**
 * This class is used to store the [Equipment] params
 */

class EquipmentParams(params: EquipmentParams? = null) : ObjectParams<Equipment>(params), AssetTypeScope, BarcodeScope,
    SearchScope, APIVersionScope, IdsScope, SyncIdScope, InteractedAtScope, LocalSourcesScope{

    override var assetId: List<String>? = null
    override var barcode: Barcode? = null
    override var isBarCodeIncludeParam: Boolean = false
    override var searchText: String? = null
    /**
     * Defaults to a one-element list holding ACTIVE, so unless replaced the filter covers active
     * equipment only.
     */
    override var status: List<Status>? = listOf(Status.ACTIVE)
    override var apiVersion: APIVersion = APIVersion.API_VERSION_ONE
    override var ids: List<String>? = null
    override var localSources: Boolean = false
    override var syncId: String? = null
    override var updateInteractedAt: Boolean? = null

    var serviceHistoryParam: ServiceHistoryParam? = null
    var barcodeSearchText: String? = null
    var searchByBarcodeIds: List<String>? = null

    /**
     * Copies every field declared here plus the inherited saveToLocalDb. The assignments share the
     * source's list, Barcode and ServiceHistoryParam objects instead of duplicating them.
     */
    init {
        params?.let {
            assetId = it.assetId
            barcode = it.barcode
            isBarCodeIncludeParam = it.isBarCodeIncludeParam
            searchText = it.searchText
            status = it.status
            serviceHistoryParam = it.serviceHistoryParam
            barcodeSearchText = it.barcodeSearchText
            searchByBarcodeIds = it.searchByBarcodeIds
            saveToLocalDb = it.saveToLocalDb
            apiVersion = it.apiVersion
            ids = it.ids
            localSources = it.localSources
            syncId = it.syncId
            updateInteractedAt = it.updateInteractedAt
        }
    }
}
