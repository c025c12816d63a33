// Stand-in for the Datadog SDK's core (Datadog, SdkCore, its features and internal logger), which
// is not served. A plain stand-in with only the members that the app calls: initialising it keeps
// the configuration and the consent, features register by name, and nothing is sent anywhere.
package o

import android.content.Context

/** The SDK's entry point (Datadog). */
object HasAssigneeData {
    private var core: DatadogSdkCore? = null

    /** Initialises the SDK (Datadog.initialize): the default core, with its configuration. */
    @JvmStatic
    fun write(context: Context, configuration: MonitoringConfiguration, consent: ConsentState): HasAssignableUsersCompanion {
        val created = DatadogSdkCore(context.applicationContext, configuration, consent)
        core = created
        return created
    }

    @JvmStatic
    fun isInitialized(): Boolean = core != null

    /** The default core; a no-op core before the SDK is initialised. */
    @JvmStatic
    fun getInstance(): HasAssignableUsersCompanion = core ?: NoOpSdkCore

    @JvmStatic
    fun instance(): HasAssignableUsersCompanion = getInstance()

    /** The user that the SDK's events are tagged with (Datadog.setUserInfo); kept, nothing is sent. */
    @Volatile
    var userInfo: Map<String, Any?> = emptyMap()
        private set

    @JvmStatic
    fun setUserInfo(id: String?, name: String?, email: String?, extraInfo: Map<String, Any?>) {
        userInfo = extraInfo + mapOf("id" to id, "name" to name, "email" to email)
    }
}

/** SdkCore. */
interface HasAssignableUsersCompanion

/** FeatureSdkCore: the core as the features see it. */
interface HasCommentsCompanion : HasAssignableUsersCompanion {
    val serviceName: String
    val logger: HasAttachments
    fun getFeature(name: String): FeatureScope?
    fun register(feature: MonitoringFeature)
}

/** InternalSdkCore. */
interface InternalSdkCore : HasCommentsCompanion

/** A feature of the SDK (logs, rum, tracing, session replay). */
interface MonitoringFeature {
    val name: String
}

class FeatureScope(private val feature: MonitoringFeature) {
    @Suppress("UNCHECKED_CAST")
    fun <T> unwrap(): T = feature as T
}

/** InternalLogger: the SDK's own messages. */
interface HasAttachments {
    enum class Level { VERBOSE, DEBUG, INFO, WARN, ERROR }
    enum class LogTarget { USER, MAINTAINER, TELEMETRY }

    fun log(level: Level, target: LogTarget, message: () -> String)
}

enum class ConsentState { GRANTED, NOT_GRANTED, PENDING }

enum class TelemetrySite { US1, US3, US5, EU1, AP1, US1_FED }

class DatadogSdkCore(
    val context: Context,
    val configuration: MonitoringConfiguration,
    var consent: ConsentState
) : InternalSdkCore {
    private val features = LinkedHashMap<String, MonitoringFeature>()

    override val serviceName: String get() = configuration.service ?: ""

    override val logger: HasAttachments = object : HasAttachments {
        override fun log(level: HasAttachments.Level, target: HasAttachments.LogTarget, message: () -> String) {
        }
    }

    override fun getFeature(name: String): FeatureScope? = features[name]?.let { FeatureScope(it) }

    override fun register(feature: MonitoringFeature) {
        features[feature.name] = feature
    }
}

object NoOpSdkCore : InternalSdkCore {
    override val serviceName: String = ""
    override val logger: HasAttachments = object : HasAttachments {
        override fun log(level: HasAttachments.Level, target: HasAttachments.LogTarget, message: () -> String) {
        }
    }

    override fun getFeature(name: String): FeatureScope? = null

    override fun register(feature: MonitoringFeature) {
    }
}

/** The SDK's configuration (Configuration): core settings, client token, environment, variant, service. */
class MonitoringConfiguration(
    val coreSettings: CoreSettings,
    val clientToken: String,
    val environment: String,
    val variant: String,
    val service: String?,
    val read: Boolean,
    val write: Map<String, Any?>
) {
    class Builder(
        val clientToken: String,
        val environment: String,
        val variant: String,
        val service: String?
    ) {
        var coreSettings: CoreSettings = CoreSettings()
        var read: Boolean = false
        var write: Map<String, Any?> = emptyMap()
    }

    data class CoreSettings(
        val needsClearTextHttp: Boolean = false,
        val enableDeveloperModeWhenDebuggable: Boolean = false,
        val firstPartyHosts: Any? = null,
        val batchSize: Any? = null,
        val uploadFrequency: Any? = null,
        val proxy: Any? = null,
        val proxyAuth: Any? = null,
        val encryption: Any? = null,
        val site: TelemetrySite = TelemetrySite.US1,
        val batchProcessingLevel: Any? = null,
        val persistenceStrategyFactory: Any? = null,
        val backpressureStrategy: Any? = null
    ) {
        companion object {
            /** A copy that takes the given value of each field whose bit is clear in mask. */
            @JvmStatic
            fun copyWith(
                settings: CoreSettings,
                needsClearTextHttp: Boolean,
                enableDeveloperModeWhenDebuggable: Boolean,
                firstPartyHosts: Any?,
                batchSize: Any?,
                uploadFrequency: Any?,
                proxy: Any?,
                proxyAuth: Any?,
                encryption: Any?,
                site: TelemetrySite?,
                batchProcessingLevel: Any?,
                persistenceStrategyFactory: Any?,
                backpressureStrategy: Any?,
                mask: Int
            ): CoreSettings {
                fun given(bit: Int) = mask and (1 shl bit) == 0
                return CoreSettings(
                    if (given(0)) needsClearTextHttp else settings.needsClearTextHttp,
                    if (given(1)) enableDeveloperModeWhenDebuggable else settings.enableDeveloperModeWhenDebuggable,
                    if (given(2)) firstPartyHosts else settings.firstPartyHosts,
                    if (given(3)) batchSize else settings.batchSize,
                    if (given(4)) uploadFrequency else settings.uploadFrequency,
                    if (given(5)) proxy else settings.proxy,
                    if (given(6)) proxyAuth else settings.proxyAuth,
                    if (given(7)) encryption else settings.encryption,
                    if (given(8) && site != null) site else settings.site,
                    if (given(9)) batchProcessingLevel else settings.batchProcessingLevel,
                    if (given(10)) persistenceStrategyFactory else settings.persistenceStrategyFactory,
                    if (given(11)) backpressureStrategy else settings.backpressureStrategy
                )
            }
        }
    }
}
