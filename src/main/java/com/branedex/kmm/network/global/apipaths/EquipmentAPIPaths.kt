/*
 * Builds equipment list, detail and barcode endpoint paths from EquipmentParams. The two list
 * builders start from "/equipment?" or "/v2/assets/equipment?" and append filter, paging and sort
 * fragments in a fixed order. The V1 list adds barcode include arguments, while the V2 list
 * replaces the mobile argument with an include list and appends an id filter. The private helpers
 * return "" for absent input, so unused filters drop out of the query. @JvmStatic exposes both
 * list builders as static methods to Java callers.
 */
package com.branedex.kmm.network.global.apipaths

import com.branedex.kmm.common.params.EquipmentParams

object EquipmentAPIPaths : BaseAPIPaths {

    @JvmStatic
    fun getAllEquipmentsPath(params: EquipmentParams): String {
        var equipmentUpdatedAfterArg = APIPaths.getUpdatedSinceArgument(
            updatedSince = params.updatedSince
        )
        // orEmpty turns a null into "" so that the concatenation never writes "null".
        equipmentUpdatedAfterArg = equipmentUpdatedAfterArg.orEmpty()

        // Both list versions build the building filter the same way, with isWorkRequest set to
        // true.
        val equipmentBuildingArgsSkip = APIPaths.getBuildingInArgumentsFromList(
            buildingIds = params.buildingIds,
            buildingGroupIds = params.buildingGroupIds,
            isWorkRequest = true
        )

        val mobileArg = APIPaths.getIsMobileArgument(params.isMobile)
        val statusArg = APIPaths.getStatusArgument(params.status)
        val page = APIPaths.getPagination(
            paginationParams = params
        )
        val sortParam = APIPaths.getSortParam(pagination = params)

        val assetInLineArgument = APIPaths.getAssetInLineArgument(params.assetId)
        val includeBarCodeArguments = APIPaths.includeBarCodeArguments(params.isBarCodeIncludeParam)

        // The fragments appear in the query in exactly this order; the barcode-id filter comes
        // first, directly after "?".
        return "/equipment?" + getBarcodeIdSearchInLineArgs(params.searchByBarcodeIds) +
                APIPaths.getBarcodeSearchArgument(params.barcodeSearchText) +
                APIPaths.getSearchArgument(params.searchText) +
                equipmentBuildingArgsSkip + mobileArg +
                equipmentUpdatedAfterArg + statusArg +
                APIPaths.getPassCountBackArgWithValue(params.passCountBack, count = params.totalItemsCount) +
                page + sortParam + assetInLineArgument + includeBarCodeArguments
    }

    @JvmStatic
    fun getAllEquipmentsV2Path(params: EquipmentParams): String {
        var equipmentUpdatedAfterArg = APIPaths.getUpdatedSinceArgument(
            updatedSince = params.updatedSince
        )
        equipmentUpdatedAfterArg = equipmentUpdatedAfterArg.orEmpty()

        val equipmentBuildingArgsSkip = APIPaths.getBuildingInArgumentsFromList(
            buildingIds = params.buildingIds,
            buildingGroupIds = params.buildingGroupIds,
            isWorkRequest = true
        )
        // Here the mobile flag decides whether the include list is sent: a mobile request adds
        // nothing, and any other request adds
        // "&include=building,asset_type,equipment_category,space,custom_fields".
        val mobileArg = getEquipmentV2IncludeArgument(params.isMobile)
        val statusArg = APIPaths.getStatusArgument(params.status)
        val page = APIPaths.getPagination(
            paginationParams = params
        )
        val sortParam = APIPaths.getSortParam(pagination = params)
        val assetInLineArgument = APIPaths.getAssetInLineArgument(params.assetId)
        // Matches the V1 order, but with no barcode include arguments and with the "id__in" filter
        // appended last.
        return "/v2/assets/equipment?" + getBarcodeIdSearchInLineArgs(params.searchByBarcodeIds) +
                APIPaths.getBarcodeSearchArgument(params.barcodeSearchText) +
                APIPaths.getSearchArgument(params.searchText) +
                equipmentBuildingArgsSkip + mobileArg +
                equipmentUpdatedAfterArg + statusArg +
                APIPaths.getPassCountBackArgWithValue(params.passCountBack, count = params.totalItemsCount) +
                page + sortParam + assetInLineArgument + getEquipmentsIdSearchInLineArgs(params.ids)

    }

    fun getEquipmentPath(params: EquipmentParams): String {
        val path = "/equipment"
        return APIPaths.getItemEndpoint(path, params.itemId)
    }

    fun getEquipmentV2Path(params: EquipmentParams): String {
        val path = "/v2/assets/equipment"
        return APIPaths.getItemEndpoint(path, params.itemId)
    }

    fun getAddEquipmentBarcodePath(params: EquipmentParams): String {
        // Built on the V1 equipment item path, even when the caller otherwise uses the V2
        // endpoints.
        return getEquipmentPath(params) + "/barcodes"
    }

    fun getBarcodePath(params: EquipmentParams): String {
        // If the barcode or its id is null, the result is "" instead of an exception, so callers
        // must check for an empty path.
        return params.barcode?.id?.let { APIPaths.getItemEndpoint("/barcodes", it) } ?: ""
    }

    /**
     * The default start is "&" because the result is always appended after other query fragments.
     */
    private fun getEquipmentV2IncludeArgument(isMobile: Boolean = false, start: String = "&"): String {
        val paginationURL = when(isMobile) {
            true -> ""
            false -> start + "include=building,asset_type,equipment_category,space,custom_fields"
        }

        return paginationURL
    }

    /**
     * ["b1","b2"] gives "&barcode__id__in=b1,b2"; a null or empty list gives "".
     */
    private fun getBarcodeIdSearchInLineArgs(barcodeIds: List<String>?,
                                         start: String = "&"): String {
        return if (barcodeIds.isNullOrEmpty()){
            ""
        } else {
            start + "barcode__id__in=" + barcodeIds.joinToString(separator = ",")
        }
    }

    /**
     * Works the same way as the barcode filter: ["e1","e2"] gives "&id__in=e1,e2", and null or
     * empty gives "".
     */
    private fun getEquipmentsIdSearchInLineArgs(equipmentIds: List<String>?,
                                         start: String = "&"): String {
        return if (equipmentIds.isNullOrEmpty()){
            ""
        } else {
            start + "id__in=" + equipmentIds.joinToString(separator = ",")
        }
    }

}
