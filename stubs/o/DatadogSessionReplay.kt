// Stand-in for the Datadog SDK's session replay (its configuration, the default extension and the
// session replay feature), which is not served. A plain stand-in with only the members that the app
// calls: the feature registers with the core, and nothing is recorded or sent.
package o

/** SessionReplayConfiguration. */
class PrivacyConfig(
    val name: String?,
    val privacy: AllTaskRepositoryImpl,
    val items: List<Any>,
    val extraItems: List<Any>,
    val rate: Float,
    val repository: Any?
) {
    class Builder {
        var extension: DefaultReplayExtension = DefaultReplayExtension()
        var read: AllTaskRepositoryImpl = AllTaskRepositoryImpl.MASK
        var customEndpoint: String? = null
        var repository: Any? = null
        var write: Float = 0.0f
    }
}

/** The default extension: no extra mappers, no extra entities. */
class DefaultReplayExtension {
    fun mappers(): List<Any> = emptyList()
    fun write(): List<Any> = emptyList()
}

/** SessionReplayFeature. */
class AnalyticsEventsRepo(
    val core: HasCommentsCompanion,
    val customEndpoint: String?,
    val privacy: AllTaskRepositoryImpl,
    val repository: Any?,
    val mappers: List<Any>,
    val entities: List<Any>,
    val sampleRate: Float
) : MonitoringFeature {
    override val name: String = "session-replay"
}
