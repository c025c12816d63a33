/*
 * Submits one params object or a list of them through the repository, tagging each with a
 * connectivity profile and reporting attachment results to analytics. Both invoke overloads read
 * the user's profile once and set it only on params whose changeType is "CHANGE". They mark all
 * others OFFLINE, check hasPermission before touching the repository, and pass any
 * AttachmentParams result to sendAnalyticsEvent.
 */
package com.branedex.kmm.core.domain.usecase.base

import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.ConnectivityProfile.OFFLINE
import com.branedex.kmm.common.ConnectivityProfile.ONLINE
import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.data.SubmitMultipartDataRepository
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.network.service.KmmDataResponse

abstract class SubmitMultipartDataUseCaseBase<I : BusinessObject, P : ObjectParams<I>>(
    private val repo: SubmitMultipartDataRepository<I, P>,
    private val userConnectivityProfile: GetUserConnectivityProfile,
    private val analyticsEventsRepo: AnalyticsEventsRepo,
) : SubmitMultipartDataUseCase<I, P> {

    override suspend operator fun invoke(
        params: P,
        onError: ((Throwable, String) -> Unit)?,
        onSuccess: ((I) -> Unit)?
    ): KmmDataResponse<I> {
        val profile = userConnectivityProfile()
        // Only changeType "CHANGE" carries the user's current profile; every other value is marked
        // OFFLINE.
        if (params.changeType == "CHANGE") {
            params.profile = profile
        } else {
            params.profile = OFFLINE
        }

        // Without permission the repository is never called, and its errorMessage is returned
        // instead.
        if (!hasPermission())
            return KmmDataResponse.ErrorWithMessage(repo.errorMessage)
        val response = repo.submitMultiPartData(params, onError, onSuccess)
        if (params is AttachmentParams)
            // Analytics gets the fetched profile, not params.profile, so a non-CHANGE attachment
            // submitted while online is still reported.
            sendAnalyticsEvent(profile, params as AttachmentParams, response as KmmDataResponse<Attachment>)
        return response
    }

    override suspend operator fun invoke(
        params: List<P>,
        onError: ((Pair<Throwable, Int>) -> Unit)?,
        onSuccess: ((Pair<I, Int>) -> Unit)?
    ): List<Pair<KmmDataResponse<I>, Int>> {
        val profile = userConnectivityProfile()
        params.forEach {
            if (it.changeType == "CHANGE") {
                it.profile = profile
            } else {
                it.profile = OFFLINE
            }
        }

        if (!hasPermission()) {
            val result = mutableListOf<Pair<KmmDataResponse<I>, Int>>()
            // Builds one error per input, paired with its index, so three params give errors at
            // indexes 0, 1 and 2.
            params.forEachIndexed { index, _ ->
                val response = KmmDataResponse.ErrorWithMessage(repo.errorMessage)
                result.add(Pair(response, index))
            }
            return result
        }

        val result = repo.submitListOfMultiPartData(params, onError, onSuccess)
        // Each result's second value is an index into params, which is how the matching attachment
        // params are found.
        result.filter {
            params[it.second] is AttachmentParams
        }.forEach {
            val attachmentParams = params[it.second] as AttachmentParams
            @Suppress("UNCHECKED_CAST")
            sendAnalyticsEvent(profile, attachmentParams, it.first as? KmmDataResponse<Attachment>)
        }

        return result
    }

    private fun sendAnalyticsEvent(
        profile: ConnectivityProfile,
        params: AttachmentParams,
        response: KmmDataResponse<Attachment>?,
    ) {
        // Only submissions made with an ONLINE profile and a non-null response are reported, so
        // ONLINE is always the mode passed on.
        if (profile != ONLINE || response == null) return
        analyticsEventsRepo.onAttachmentEvent(params, response, ONLINE)
    }


}
