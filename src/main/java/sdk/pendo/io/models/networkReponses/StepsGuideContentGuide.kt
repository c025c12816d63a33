/*
 * Holds the StepGuideModel found under the guide key of step content.
 */
package sdk.pendo.io.models.networkReponses

import sdk.pendo.io.annotations.SerializedName
import sdk.pendo.io.models.StepGuideModel

data class StepsGuideContentGuide(
    @SerializedName("guide") val guide: StepGuideModel
)
