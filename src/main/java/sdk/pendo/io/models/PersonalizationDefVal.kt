/*
 * Gson model holding a personalization default value plus its type and format strings, each
 * nullable.
 */
package sdk.pendo.io.models

import com.google.gson.annotations.SerializedName

data class PersonalizationDefVal(

        // default value
        @SerializedName("default")
        var defaultValue: String?,

        // type
        @SerializedName("type")
        var type: String?,

        // format
        @SerializedName("format")
        var format: String?
)
