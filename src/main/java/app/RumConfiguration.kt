/*
 * Pairs an application id with RUM feature settings; the builder starts from the module's default
 * configuration.
 */
package app

data class RumConfiguration(
    val applicationId: String,
    val featureConfiguration: RumModule.Configuration
) {
    class Builder(val applicationId: String) {
        var featureConfiguration: RumModule.Configuration =
            RumModule.Companion.defaultConfiguration()
    }
}
