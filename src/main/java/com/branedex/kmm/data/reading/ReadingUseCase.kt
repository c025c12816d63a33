package com.branedex.kmm.data.reading

import com.branedex.kmm.common.params.ReadingParams
import com.branedex.kmm.core.interfaces.data.Reading
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse

/**
 * A general wrapper around get Readings api call
 *
 * When calling the use case operator [invoke], this will asynchronously get a paged list of [Reading]s,
 * as implemented in [ReadingUseCaseImpl]
 */
interface ReadingUseCase {
    /**
     * The implementation sets the profile on the params passed in, so that instance is modified by
     * the call.
     */
    suspend operator fun invoke(params: ReadingParams): KmmDataResponse<PagedResponse<Reading>>
}
