/*
 * Starts the app's monitoring in sequence. It builds the core configuration and writes it with
 * consent pending, then chains copyWith calls to assemble the RUM feature settings and enables
 * RUM. After that it enables logs and traces, registers a global tracer and passes a PrivacyConfig
 * to AllTaskRepository.sendEvent. Each builder's fields are read out into a new settings object
 * before its feature is enabled. The function ends by collecting the environment flow, so it
 * suspends until that flow completes.
 */
package o

import android.content.Context
import com.branedex.kmm.core.interfaces.ProvidesEnvironmentFlow
import com.branedex.kmm.core.service.KmmServiceLocator
import io.opentracing.Tracer
import io.opentracing.util.GlobalTracer

// Each copyWith call replaces only the values whose bits are cleared in the trailing mask.
suspend fun ReportedByUserParams.read(): Unit {
    // The cast throws ClassCastException when the receiver is not a Context, before any setting is
    // built.
    val context = this as Context
    val environmentManager = KmmServiceLocator.environmentManager
    val build1 = MonitoringConfiguration.Builder(
        "YOUR_CLIENT_TOKEN",
        "release",
        "",
        "com.example.mobile"
    )
    // The site is put into the builder's core settings through copyWith, so it is already part of
    // the coreSettings read back below.
    val site = TelemetrySite.US1
    build1.coreSettings = MonitoringConfiguration.CoreSettings.copyWith(
        build1.coreSettings,
        false,
        false,
        null,
        null,
        null,
        null,
        null,
        null,
        site,
        null,
        null,
        null,
        3838
    )
    // The fields are read only after the copyWith, so the configuration carries the updated core
    // settings.
    val coreSettings = build1.coreSettings
    val clientToken = build1.clientToken
    val environment = build1.environment
    val variant = build1.variant
    val service = build1.service
    val read = build1.read
    val write1 = build1.write
    // The configuration is written together with ConsentState.PENDING, before any feature below is
    // enabled.
    HasAssigneeData.write(
        context,
        MonitoringConfiguration(
            coreSettings,
            clientToken,
            environment,
            variant,
            service,
            read,
            write1
        ),
        ConsentState.PENDING
    )

    val rumBuilder = RumSettings.Builder(
        "YOUR_APPLICATION_ID"
    )
    val providers = emptyArray<AttributeProvider>()
    val predicate = DefaultActionPredicate()
    // Each assignment feeds the current featureSettings back into copyWith, so these calls form a
    // chain. Only this first call supplies the empty provider list and the DefaultActionPredicate.
    rumBuilder.featureSettings = RumFeatureSettings.Values.copyWith(
        rumBuilder.featureSettings, null, 0.0f, 0.0f, 0.0f, false, providers.asList(), predicate,
        null, null, null, null, null, null, null, null, false, false, false, null, null, null, 2097055
    )
    // This call and the next two each set a different one of the three trailing booleans to true,
    // one per call.
    rumBuilder.featureSettings = RumFeatureSettings.Values.copyWith(
        rumBuilder.featureSettings, null, 0.0f, 0.0f, 0.0f, false, null, null,
        null, null, null, null, null, null, null, null, false, false, true, null, null, null, 1966079
    )
    rumBuilder.featureSettings = RumFeatureSettings.Values.copyWith(
        rumBuilder.featureSettings, null, 0.0f, 0.0f, 0.0f, false, null, null,
        null, null, null, null, null, null, null, null, false, true, false, null, null, null, 2031615
    )
    rumBuilder.featureSettings = RumFeatureSettings.Values.copyWith(
        rumBuilder.featureSettings, null, 0.0f, 0.0f, 0.0f, false, null, null,
        null, null, null, null, null, null, null, null, true, false, false, null, null, null, 2064383
    )
    // The threshold built from 250L goes into a slot that the calls before left null.
    val threshold = DurationThreshold(250L)
    rumBuilder.featureSettings = RumFeatureSettings.Values.copyWith(
        rumBuilder.featureSettings, null, 0.0f, 0.0f, 0.0f, false, null, null,
        null, threshold, null, null, null, null, null, null, false, false, false, null, null, null, 2096895
    )
    // This call carries 100.0f as the first float, and the next call carries it as the second; the
    // other floats stay 0.0f.
    rumBuilder.featureSettings = RumFeatureSettings.Values.copyWith(
        rumBuilder.featureSettings, null, 100.0f, 0.0f, 0.0f, false, null, null,
        null, null, null, null, null, null, null, null, false, false, false, null, null, null, 2097149
    )
    rumBuilder.featureSettings = RumFeatureSettings.Values.copyWith(
        rumBuilder.featureSettings, null, 0.0f, 100.0f, 0.0f, false, null, null,
        null, null, null, null, null, null, null, null, false, false, false, null, null, null, 2097147
    )
    val activityFilter = ActivityComponentFilter()
    val fragmentFilter = FragmentComponentFilter()
    // The strategy combines the activity and fragment filters built just above, and the following
    // copyWith sets it on the settings.
    val strategy = MixedTrackingStrategy(true, activityFilter, fragmentFilter, null, 8, null)
    rumBuilder.featureSettings = RumFeatureSettings.Values.copyWith(
        rumBuilder.featureSettings, null, 0.0f, 0.0f, 0.0f, false, null, null,
        strategy, null, null, null, null, null, null, null, false, false, false, null, null, null, 2097023
    )
    // Reads an optional value from the settings' extras. Any Number, such as an Int 20, becomes
    // 20.0f. A missing key or a non-numeric value, such as the String "20", gives null.
    val sampleRate = rumBuilder.featureSettings.extras.get("_dd.telemetry.configuration_sample_rate")
    val number: Float?
    if (sampleRate is Number) {
        number = sampleRate.toFloat()
    } else {
        number = null
    }
    val applicationId = rumBuilder.applicationId
    val currentSettings = rumBuilder.featureSettings
    // Only a numeric value triggers one more copyWith, passing it as the fourth value; otherwise
    // the settings are used as built.
    val rumSettings = if (number != null) {
        RumFeatureSettings.Values.copyWith(
            currentSettings, null, 0.0f, 0.0f, number, false, null, null,
            null, null, null, null, null, null, null, null, false, false, false, null, null, null, 2097143
        )
    } else {
        currentSettings
    }
    // RUM is enabled only after every copyWith step, using the builder's application id and the
    // final settings.
    RealUserMonitoring.enable(RumSettings(applicationId, rumSettings))

    val logsBuilder = LogsSettings.Builder()
    val logsEndpoint = logsBuilder.write
    val logsMapper = logsBuilder.eventMapper
    // Only the builder's event mapper is carried over; the first argument is passed as null.
    LogsFeature.enable(LogsSettings(null, logsMapper))

    val traceBuilder = TraceSettings.Builder()
    val traceEndpoint = traceBuilder.customEndpoint
    val traceMapper = traceBuilder.eventMapper
    val traceFlag = traceBuilder.read
    // Traces follow the same pattern, keeping the builder's mapper and flag with a null first
    // argument.
    TraceFeature.enable(TraceSettings(null, traceMapper, traceFlag))

    // registerIfAbsent leaves any global tracer that is already registered in place, so this one
    // is used only if none was set before.
    GlobalTracer.registerIfAbsent(
        BuildingRepositoryImpl.TracerBuilder(null, 1, null).write().tracer() as Tracer
    )

    val replayBuilder = PrivacyConfig.Builder()
    val extension = DefaultReplayExtension()
    // The extension has to be set here because mappers() and write() are later read from
    // replayBuilder.extension.
    replayBuilder.extension = extension
    val allow = AllTaskRepositoryImpl.ALLOW
    replayBuilder.read = allow
    val replayEndpoint = replayBuilder.customEndpoint
    val replayRead = replayBuilder.read
    val repository = replayBuilder.repository
    val mappers = replayBuilder.extension.mappers()
    val entities = replayBuilder.extension.write()
    val replayWrite = replayBuilder.write
    // The config takes the mappers and entities from the extension and the ALLOW value assigned
    // above.
    AllTaskRepository.sendEvent(PrivacyConfig(null, replayRead, mappers, entities, replayWrite, repository))

    (environmentManager as ProvidesEnvironmentFlow).currentEnvironmentFlow
        .collect(EnvironmentChangeCollector)
}
