/*
 * Builds comment endpoint paths from CommentParams. The V2 and list methods prefix "/v2/assets"
 * for Equipment and "/v2/tasks" for every other module type, then append an item path that ends in
 * "/comments". getCommentsPath builds the same shape without a prefix and with different segment
 * spellings ("/work_orders", "/pm_tasks"). When isDefaultComment is set, the item routing is
 * skipped and the default-responses query is used.
 */
package com.branedex.kmm.network.global.apipaths

import com.branedex.kmm.common.params.CommentParams
import com.branedex.kmm.core.global.ModuleType

object CommentApiPaths : BaseAPIPaths {
    fun getCommentV2Path(params: CommentParams): String {
        // Only Equipment maps to "/v2/assets"; Work, PMTask, Inspection and any other type fall
        // through to "/v2/tasks".
        return if (params.moduleType == ModuleType.Equipment) {
            "/v2/assets" + getCommentV2ModulePath(params)
        } else {
            "/v2/tasks" + getCommentV2ModulePath(params)
        }
    }

    /**
     * Same routing as getCommentV2Path, with "?include=created_by" appended so that each comment
     * carries its author.
     */
    fun getCommentListPath(params: CommentParams): String {
        return if (params.moduleType == ModuleType.Equipment) {
            "/v2/assets" + getCommentV2ModulePath(params) + "?include=created_by"
        } else {
            "/v2/tasks" + getCommentV2ModulePath(params) + "?include=created_by"
        }
    }

    private fun getCommentV2ModulePath(params: CommentParams): String {

        // Default comments are not tied to an item, so the itemId and the module routing are
        // ignored.
        if (params.isDefaultComment) return getDefaultCommentsPath(params = params)

        return when (params.moduleType) {
            ModuleType.Work -> getCommentsPathAdded(APIPaths.getItemEndpoint("/work-orders", params.itemId))
            ModuleType.PMTask -> getCommentsPathAdded(APIPaths.getItemEndpoint("/preventive", params.itemId))
            ModuleType.Inspection -> getCommentsPathAdded(
                APIPaths.getItemEndpoint(
                    "/inspections",
                    params.itemId
                )
            )
            else -> getCommentsPathAdded(APIPaths.getItemEndpoint("/equipment", params.itemId))
        }
    }

    fun getCommentsPath(params: CommentParams): String {
        if (params.isDefaultComment) return getDefaultCommentsPath(params = params)

        return when (params.moduleType) {
            ModuleType.Work -> getCommentsPathAdded(APIPaths.getItemEndpoint("/work_orders", params.itemId))
            ModuleType.PMTask -> getCommentsPathAdded(
                APIPaths.getItemEndpoint(
                    "/pm_tasks",
                    params.itemId
                )
            )
            ModuleType.Inspection -> getCommentsPathAdded(
                APIPaths.getItemEndpoint(
                    "/inspections",
                    params.itemId
                )
            )
            else -> getCommentsPathAdded(APIPaths.getItemEndpoint("/equipment", params.itemId))
        }
    }

    private fun getCommentsPathAdded(endPoint: String): String {
        return "$endPoint/comments"
    }

    private fun getDefaultCommentsPath(params: CommentParams): String {
        // Builds the query directly after "?" from the pass-count, building-skip and pagination
        // fragments in that order.
        val page = APIPaths.getPagination(paginationParams = params)
        val path = "/comments/default_responses?" +
                APIPaths.getPassCountBackArgWithValue(params.passCountBack, count = params.totalItemsCount) +
                APIPaths.getIsFavBuildingSkip(isFavBuildingSkip = params.isFavBuildingSkip) +
                page
        return path
    }


}
