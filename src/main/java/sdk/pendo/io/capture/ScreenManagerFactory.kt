/*
 * Picks the ScreenManager for a session: a TrackEventScreenManager when the platform state reports
 * a track-event-only setup, otherwise a manager chosen by framework. Every non-track-event manager
 * gets a fresh ScreenRegistry and the options.
 */
package sdk.pendo.io.capture

import sdk.pendo.io.Pendo
import sdk.pendo.io.logging.PendoLogger
import sdk.pendo.io.sdk.flutter.FlutterScreenManager
import sdk.pendo.io.sdk.flutter.IFlutterBridge
import sdk.pendo.io.sdk.react.PlatformStateManager

/**
 * Factory class for creating appropriate ScreenManager instances based on framework type
 */
class ScreenManagerFactory(private val platformManager: PlatformStateManager) {
    private val tag = "k"
    fun createScreenManager(framework: Pendo.PendoOptions.Framework, options: Pendo.PendoOptions): ScreenManager {
        PendoLogger.i("$tag getScreenManagerByFramework, framework: $framework")
        // This check runs before the framework switch, so track-event-only mode overrides any
        // framework and no registry is created.
        if (platformManager.isTrackEventSolutionOnly()) {
            return TrackEventScreenManager()
        }

        val screenRegistry = ScreenRegistry()
        // The when has no else branch, so a new Framework value needs its own branch here to
        // compile.
        return when(framework) {
            Pendo.PendoOptions.Framework.NATIVE -> DefaultScreenManager(screenRegistry, options)
            Pendo.PendoOptions.Framework.FLUTTER -> {
                // If the additional options lack a "flutterBridge" entry or it is not an
                // IFlutterBridge, the safe cast yields null and FlutterScreenManager receives
                // null.
                val flutterBridge = options.getAdditionalOptions()?.get("flutterBridge") as? IFlutterBridge
                FlutterScreenManager(screenRegistry, options, flutterBridge)
            }
            // Xamarin Forms, MAUI and React Native share the native DefaultScreenManager.
            Pendo.PendoOptions.Framework.XAMARIN_FORMS -> DefaultScreenManager(screenRegistry, options)
            Pendo.PendoOptions.Framework.MAUI -> DefaultScreenManager(screenRegistry, options)
            Pendo.PendoOptions.Framework.REACT_NATIVE -> DefaultScreenManager(screenRegistry, options)
        }
    }
}
