/*
 * Wires default-comment loading onto LoadPageableUseCase. It passes, in this order, the
 * connectivity profile, the comment repository, the current-user lookup, the building repository
 * and the building skip flag reader. The class itself only overrides the permission check.
 */
package com.branedex.kmm.core.domain.usecase.comment

import com.branedex.kmm.common.params.CommentParams
import com.branedex.kmm.core.domain.usecase.base.LoadPageableUseCase
import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.core.interfaces.data.Comment
import com.branedex.kmm.data.building.BuildingRepositoryImpl
import com.branedex.kmm.data.comment.CommentRepositoryImpl

/**
 * The constructor asks for concrete Impl classes rather than interfaces, so whoever builds it must
 * supply those exact types.
 */
class LoadDefaultCommentsUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfileImpl,
    commentRepository: CommentRepositoryImpl,
    getCurrentUserUseCase: GetCurrentUserUseCaseImpl,
    buildingRepository: BuildingRepositoryImpl,
    getFavBuildingSkipUseCase: GetFavBuildingSkipUseCaseImpl
) : LoadPageableUseCase<Comment, CommentParams>(
    getCurrentUserConnectivityProfile,
    commentRepository,
    getCurrentUserUseCase,
    buildingRepository,
    getFavBuildingSkipUseCase
),
    LoadDefaultCommentsUseCase {
    /**
     * Returns true, so no restriction applies.
     */
    override fun hasPermission(): Boolean = true
}
