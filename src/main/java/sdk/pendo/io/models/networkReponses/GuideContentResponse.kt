/*
 * Response model of a guide's content: its ids, name, iat value, steps and optional carousels
 * data, which defaults to null when not given.
 */
package sdk.pendo.io.models.networkReponses

import sdk.pendo.io.annotations.SerializedName
import sdk.pendo.io.json.JsonData

data class GuideContentResponse(
    @SerializedName("guideId") val guideId: String,
    @SerializedName("appId") val appId: String,
    @SerializedName("guideName") val guideName: String,
    @SerializedName("iat") val iat: Long,
    @SerializedName("steps") val steps: List<StepsGuideContent>,
    @SerializedName("carousels") val carousels: JsonData? = null
)
