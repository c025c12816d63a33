/*
 * Device registration reply; id and errorId default to 0, errorMessage to null.
 */
package sdk.pendo.io.models.networkReponses

data class RegisterDeviceResponse(
    var id: Int = 0,

    var errorId: Int = 0,

    var errorMessage: String? = null
)
