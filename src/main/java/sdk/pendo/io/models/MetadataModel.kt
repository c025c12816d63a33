package sdk.pendo.io.models

import com.google.gson.annotations.SerializedName

/**
 * Both maps are nullable, so either section may be absent.
 */
data class MetadataModel (
    // Contains all visitor meta data
    @SerializedName("visitor")
    var visitorMetaData: Map<String, Map<String, Any>>?,

    // Contains all account meta data
    @SerializedName("account")
    var accountMetaData: Map<String, Map<String, Any>>?
)
