package com.branedex.kmm.data.reading

import com.branedex.kmm.common.params.ReadingParams
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.Reading
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse

/**
 * A general wrapper around get Readings api call
 *
 * When calling the usecase operator [invoke], the user's connectivity profile is set on the params
 * and the [Reading]s are retrieved through the [ReadingRepository]
 */
class ReadingUseCaseImpl constructor(
    private val connectivityProfile: GetUserConnectivityProfile,
    private val readingRepository: ReadingRepository
) : ReadingUseCase {

    override suspend fun invoke(params: ReadingParams): KmmDataResponse<PagedResponse<Reading>> = with(params) {
        // Must come before the fetch so getItemsCore sees the current profile; it overwrites the
        // caller's params object.
        profile = connectivityProfile.invoke()
        // Inside with(params), this is the same params object, now carrying the profile.
        readingRepository.getItemsCore(this)
    }

}
