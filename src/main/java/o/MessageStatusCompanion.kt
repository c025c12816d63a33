/*
 * Joins the prefix to a new random UUID on every call, runs it through constants.track under a
 * fixed key, and returns empty on null.
 */
package o

import java.util.UUID

class MessageStatusCompanion(private val prefix: String = "", private val constants: AnalyticsConstants<String> = ConstantsProvider.defaultConstants()
) : AnalyticsConstantsPropsValue {

    companion object {}

    override fun getValue(): String {
        val uuid = UUID.randomUUID().toString()
        return constants.track("PRISM_INSTALLATION_IDENTIFIER", "$prefix$uuid") ?: ""
    }
}
