/*
 * Wraps one step's content object, read from the content key of a step.
 */
package sdk.pendo.io.models.networkReponses

import sdk.pendo.io.annotations.SerializedName

data class StepsGuideContent(
    @SerializedName("content") val content: StepsGuideContentGuide
)
