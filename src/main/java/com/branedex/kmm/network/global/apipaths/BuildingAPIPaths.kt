/*
 * Builds relative URL strings for building detail, search and list requests from a BuildingParams
 * object. Each public method picks a base endpoint, then concatenates query fragments from
 * APIPaths helpers and from the inherited CommonAPIPaths helpers. The fragments built in this file
 * either are empty or begin with "&", so the order of concatenation decides where the separators
 * land. The object holds no state, and each call only assembles a string.
 */
package com.branedex.kmm.network.global.apipaths

import com.branedex.kmm.common.params.BuildingParams
import com.branedex.kmm.common.sort.SortBy
import io.ktor.http.encodeURLParameter

object BuildingAPIPaths : CommonAPIPaths() {

    /**
     * Returns "" for a null or empty list; otherwise ["a","b"] gives "&preserved_ids=a,b" with the
     * default joinBy. The ids are joined as given, without URL encoding.
     */
    private fun getPreservedIdsFromList(
        preservedIds: List<String>?,
        joinBy: String = "&"
    ): String {
        val preservedIdsParam = if (preservedIds.isNullOrEmpty()) "" else {
            val idsList = preservedIds.joinToString(separator = ",")
            joinBy + "preserved_ids=" + idsList
        }

        return preservedIdsParam
    }

    fun getBuildingDetailPath(params: BuildingParams): String {
        val path = "/buildings"
        return APIPaths.getItemEndpoint(path, params.itemId) + "?include=modules,custom_fields"
    }

    fun getBuildingDetailV2Path(params: BuildingParams): String {
        val path = "/v2/locations/buildings"
        return APIPaths.getItemEndpoint(path, params.itemId) + "?fields=currency,account_id,id&include=modules"
    }

    fun getSearchBuildingsPath(params: BuildingParams): String {
        val buildingScopeArgsSkip = APIPaths.getBuildingScopeArgumentsFromList(
            params.buildingIds,
            params.isFavBuildingSkip,
            "&"
        )
        val page = APIPaths.getPagination(
            paginationParams = params
        )

        // The search text is URL-encoded so that spaces or "&" typed by the user cannot split the
        // query string.
        val searchParam = if (params.searchText.isEmpty()) "" else {
            "&text=" + params.searchText.encodeURLParameter()
        }

        // The helper already returns "" for null or empty input, so this check changes nothing
        // about the result.
        val preservedIdsParam = if (params.preservedIds.isNullOrEmpty()) "" else {
            getPreservedIdsFromList(params.preservedIds)
        }

        // The search query always begins with "ordering=", so every fragment concatenated after it
        // must supply its own leading "&".
        val sortParamName = "ordering="
        val sortParam = sortParamName + params.sort?.apiField

        return "/buildings/search?" +
                "$sortParam$preservedIdsParam$searchParam$buildingScopeArgsSkip$page"
    }

    fun getAllBuildingsPath(params: BuildingParams): String {
        val favBuildingSkip = params.isFavBuildingSkip

        var equipmentUpdatedAfterArg = APIPaths.getUpdatedSinceArgument(
            updatedSince = params.updatedSince
        )
        // orEmpty turns a null argument into "", so the concatenation below never writes the text
        // "null".
        equipmentUpdatedAfterArg = equipmentUpdatedAfterArg.orEmpty()
        val page = APIPaths.getPagination(paginationParams = params)
        // The skinny endpoint ends in "?" while the full one already carries arguments, which is
        // why the separator step below treats them differently.
        val endPoint = if (params.isSkinny) "/buildings/search?" else "/buildings?ordering=-updated_at,name&include=modules"
        val path = equipmentUpdatedAfterArg + APIPaths.getIsFavBuildingSkip("&", favBuildingSkip) +
                APIPaths.getPassCountBackArgWithValue(params.passCountBack, count = params.totalItemsCount)
        var finalPath = path
        // The trailing "&" separates the built arguments from "mobile=true". The full endpoint
        // always gets it; the skinny one ends in "?" and gets it only when path has content.
        if (!path.isBlank() || !params.isSkinny) {
            finalPath = path + "&"
        }
        // For example, a skinny request with no extra arguments yields
        // "/buildings/search?mobile=true&ordering=" plus the sort field, followed by the page
        // fragment.
        return endPoint + finalPath + "mobile=true&ordering=" + params.sort?.apiField + page
    }

    fun getAllBuildingsV2Path(params: BuildingParams): String {
        val favBuildingSkip = params.isFavBuildingSkip

        var equipmentUpdatedAfterArg = APIPaths.getUpdatedSinceArgument(
            updatedSince = params.updatedSince
        )
        equipmentUpdatedAfterArg = equipmentUpdatedAfterArg.orEmpty()

        // Both scope fragments are either "" or start with "&account_scope=" or
        // "&membership_organization_id=".
        val accountScopeArg = getAccountScopeArg(params.accountScope)
        val organizationIdList = getMembershipOrganizationIdListArg(params.membershipOrganizationIdList)
        // The count is sent only when offset is not 0, so a first page (offset 0) adds nothing,
        // while offset 20 with a total of 57 adds "&count=57".
        val countValue = if (params.offset != 0) "&count=" + params.totalItemsCount else ""
        val page = APIPaths.getPagination(
            paginationParams = params
        ) + countValue
        val endPoint = if (params.isSkinny) { "/v2/locations/buildings?fields=id,name,account_id,currency,street_address&"
        } else { "/v2/locations/buildings?include=modules"
        }
        val path = equipmentUpdatedAfterArg + APIPaths.getIsFavBuildingSkip("&", favBuildingSkip) +
                APIPaths.getPassCountBackArgWithValue(params.passCountBack, count = params.totalItemsCount)
        var finalPath = path
        if (!path.isBlank() || !params.isSkinny) {
            finalPath = path + "&"
        }
        // Orders by the requested field first and then by name, which breaks ties, for example
        // "ordering=-updated_at,name".
        val sortParamFromList = "ordering=" + params.sort?.apiField + "," + SortBy.NAME.apiField
        return endPoint + "&" + accountScopeArg + "&" + organizationIdList + finalPath + sortParamFromList + page
    }

}
