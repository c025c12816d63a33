/*
 * Adds a markup-shape lookup to the generic RestApi contract for MarkupLocation records, which are
 * queried with MarkupLocationParams.
 */
package com.branedex.kmm.network.service.api.markuplocation

import com.branedex.kmm.common.params.MarkupLocationParams
import com.branedex.kmm.core.interfaces.data.MarkupLocation
import com.branedex.kmm.core.interfaces.data.MarkupShapesWrapper
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.RestApi

interface MarkupLocationRestApi : RestApi<MarkupLocation, MarkupLocationParams> {
    /**
     * Takes every requested shape id in one String and answers with a single wrapped response.
     */
    suspend fun getMarkupShapes(markupShapeIds: String): KmmDataResponse<MarkupShapesWrapper>
}
