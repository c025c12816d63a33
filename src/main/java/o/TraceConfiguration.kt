/*
 * Holds immutable trace settings whose constructor is callable only inside this module; the nested
 * Builder's mutable fields start at defaults.
 */
package o

data class TraceConfiguration internal constructor(
    val customEndpointUrl: String?,
    val eventMapper: BuildingRepositoryImplgetItemsCorelambda12inlinedsortedBy1,
    val networkInfoEnabled: Boolean,
) {
    /**
     * A Builder class for [TraceConfiguration].
     */
    class Builder {
        /**
         * Null means no custom endpoint is set.
         */
        var customEndpointUrl: String? = null
        /**
         * The default mapper leaves every event unchanged.
         */
        var eventMapper: BuildingRepositoryImplgetItemsCorelambda12inlinedsortedBy1 = IdentityEventMapper()
        var networkInfoEnabled: Boolean = true
    }
}
