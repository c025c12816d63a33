// Stand-in for the Datadog SDK's RUM (RumConfiguration and its builder's settings, the view
// tracking strategy, the RUM feature), which is not served. A plain stand-in with only the members
// that the app calls: enabling RUM registers its settings with the core, and nothing is sent.
package o

/** RumConfiguration. */
class RumSettings(val applicationId: String, val featureSettings: RumFeatureSettings.Values) {
    class Builder(val applicationId: String) {
        var featureSettings: RumFeatureSettings.Values = RumFeatureSettings.Values()
    }
}

class RumFeatureSettings {
    /** RumFeature.Configuration: the settings that the builder's calls set. */
    data class Values(
        val customEndpoint: String? = null,
        val sampleRate: Float = 100.0f,
        val telemetrySampleRate: Float = 20.0f,
        val telemetryConfigurationSampleRate: Float = 20.0f,
        val userActionTracking: Boolean = true,
        val touchTargetExtraAttributesProviders: List<AttributeProvider> = emptyList(),
        val interactionPredicate: Any? = null,
        val viewTrackingStrategy: Any? = null,
        val longTaskTrackingStrategy: Any? = null,
        val viewEventMapper: Any? = null,
        val errorEventMapper: Any? = null,
        val resourceEventMapper: Any? = null,
        val actionEventMapper: Any? = null,
        val longTaskEventMapper: Any? = null,
        val telemetryConfigurationMapper: Any? = null,
        val backgroundEventTracking: Boolean = false,
        val trackFrustrations: Boolean = false,
        val trackNonFatalAnrs: Boolean = false,
        val vitalsMonitorUpdateFrequency: Any? = null,
        val sessionListener: Any? = null,
        val extras: Map<String, Any?> = emptyMap()
    ) {
        companion object {
            /** A copy that takes the given value of each field whose bit is clear in mask. */
            @JvmStatic
            fun copyWith(
                settings: Values,
                customEndpoint: String?,
                sampleRate: Float,
                telemetrySampleRate: Float,
                telemetryConfigurationSampleRate: Float,
                userActionTracking: Boolean,
                touchTargetExtraAttributesProviders: List<AttributeProvider>?,
                interactionPredicate: Any?,
                viewTrackingStrategy: Any?,
                longTaskTrackingStrategy: Any?,
                viewEventMapper: Any?,
                errorEventMapper: Any?,
                resourceEventMapper: Any?,
                actionEventMapper: Any?,
                longTaskEventMapper: Any?,
                telemetryConfigurationMapper: Any?,
                backgroundEventTracking: Boolean,
                trackFrustrations: Boolean,
                trackNonFatalAnrs: Boolean,
                vitalsMonitorUpdateFrequency: Any?,
                sessionListener: Any?,
                extras: Map<String, Any?>?,
                mask: Int
            ): Values {
                fun given(bit: Int) = mask and (1 shl bit) == 0
                return Values(
                    if (given(0)) customEndpoint else settings.customEndpoint,
                    if (given(1)) sampleRate else settings.sampleRate,
                    if (given(2)) telemetrySampleRate else settings.telemetrySampleRate,
                    if (given(3)) telemetryConfigurationSampleRate else settings.telemetryConfigurationSampleRate,
                    if (given(4)) userActionTracking else settings.userActionTracking,
                    if (given(5) && touchTargetExtraAttributesProviders != null) touchTargetExtraAttributesProviders else settings.touchTargetExtraAttributesProviders,
                    if (given(6)) interactionPredicate else settings.interactionPredicate,
                    if (given(7)) viewTrackingStrategy else settings.viewTrackingStrategy,
                    if (given(8)) longTaskTrackingStrategy else settings.longTaskTrackingStrategy,
                    if (given(9)) viewEventMapper else settings.viewEventMapper,
                    if (given(10)) errorEventMapper else settings.errorEventMapper,
                    if (given(11)) resourceEventMapper else settings.resourceEventMapper,
                    if (given(12)) actionEventMapper else settings.actionEventMapper,
                    if (given(13)) longTaskEventMapper else settings.longTaskEventMapper,
                    if (given(14)) telemetryConfigurationMapper else settings.telemetryConfigurationMapper,
                    if (given(15)) backgroundEventTracking else settings.backgroundEventTracking,
                    if (given(16)) trackFrustrations else settings.trackFrustrations,
                    if (given(17)) trackNonFatalAnrs else settings.trackNonFatalAnrs,
                    if (given(18)) vitalsMonitorUpdateFrequency else settings.vitalsMonitorUpdateFrequency,
                    if (given(19)) sessionListener else settings.sessionListener,
                    if (given(20) && extras != null) extras else settings.extras
                )
            }
        }
    }
}

/** ViewAttributesProvider: extra attributes of a tapped view. */
interface AttributeProvider

/** The default interaction predicate (no custom target names). */
class DefaultActionPredicate

/** The long task threshold, in milliseconds. */
class DurationThreshold(val thresholdMs: Long)

class ActivityComponentFilter

class FragmentComponentFilter

/** MixedViewTrackingStrategy: activities and fragments as RUM views. */
class MixedTrackingStrategy(
    val trackExtras: Boolean,
    val activityFilter: ActivityComponentFilter,
    val fragmentFilter: FragmentComponentFilter,
    supportFragmentFilter: Any?,
    mask: Int,
    marker: Any?
) {
    val supportFragmentFilter: Any? = if (mask and 8 != 0) FragmentComponentFilter() else supportFragmentFilter
}

/** The RUM feature (Rum.enable) and its global attributes (GlobalRumMonitor). */
class RealUserMonitoring(val settings: RumSettings) : MonitoringFeature {
    override val name: String = "rum"
    val attributes: MutableMap<String, Any?> = LinkedHashMap()

    companion object {
        @JvmStatic
        fun enable(settings: RumSettings) {
            (HasAssigneeData.getInstance() as HasCommentsCompanion).register(RealUserMonitoring(settings))
        }

        /** The RUM feature of the default core, or null before RUM is enabled. */
        @JvmStatic
        fun get(): RealUserMonitoring? =
            (HasAssigneeData.getInstance() as HasCommentsCompanion).getFeature("rum")?.unwrap()
    }
}
