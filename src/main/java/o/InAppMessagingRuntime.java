/*
 * Connects in-app messaging triggers to a display. On construction it logs the installation ID
 * once that resolves. It then merges the app-foreground, analytics and programmatic trigger
 * streams, looks up a message for each trigger on the IO scheduler, and passes each result to the
 * display on the main thread. The public display field is set from outside; while it is null,
 * results are dropped. Each shown message gets new callbacks built from the shared callbacks
 * configuration.
 */
package o;

import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

import io.reactivex.Flowable;

import java.util.concurrent.Executor;

public class InAppMessagingRuntime {
    public boolean started;
    public FirebaseInAppMessagingDisplay display;
    private Executor executor;
    private final MessageStreamSource view;
    private final BackgroundConfig background;
    private final InstallationIdProvider behavior;
    private final DisplayCallbacksConfig config;

    public final MessagingSettings settings;
    public final ListenerManager sizing;

    @Injected
    InAppMessagingRuntime(MessageStreamSource view, MessagingSettings settings, BackgroundConfig background, InstallationIdProvider behavior, DisplayCallbacksConfig config, ListenerManager sizing, Executor executor) {
        this.view = view;
        this.settings = settings;
        this.background = background;
        this.behavior = behavior;
        this.started = false;
        this.config = config;
        this.sizing = sizing;
        this.executor = executor;
        // The listener runs on the injected executor; the log text is built even when INFO logging
        // for the tag is disabled.
        behavior.getInstallationId().addSuccessListener(executor, installationId -> {
            String message = new StringBuilder("Starting InAppMessaging runtime with Installation ID ").append(installationId).toString();
            if (Log.isLoggable("FIAM.Headless", Log.INFO)) {
                Log.i("FIAM.Headless", message);
            }
        });
        // concatMap runs lookups one trigger at a time in arrival order, so a slow lookup holds
        // back later triggers instead of overlapping with them.
        Flowable.merge(view.appForegroundTriggers, view.analyticsSource.triggers, view.programmaticTriggers).doOnNext(new TriggerLogger()).observeOn(view.schedulers.io).concatMap(new MessageLookup(view)).observeOn(view.schedulers.mainThread).subscribe(result -> {
            // Reading the field once into a local keeps the null check and the display call on the
            // same object even if the field is reassigned in between.
            FirebaseInAppMessagingDisplay currentDisplay = this.display;
            if (currentDisplay != null) {
                DisplayCallbacksConfig callbacksConfig = this.config;
                currentDisplay.displayMessage(result.message,
                        new MessageDisplayCallbacks(callbacksConfig.impressionStorage, callbacksConfig.clock,
                        callbacksConfig.schedulers, callbacksConfig.rateLimiterClient,
                        callbacksConfig.campaignCache, callbacksConfig.rateLimit, callbacksConfig.metricsLogger,
                        callbacksConfig.dataCollection, result.message, result.trigger));
            }
        });
    }

    /**
     * Returns the runtime component held by the FirebaseApp that the static helper call returns.
     */
    public static InAppMessagingRuntime getInstance() {
        return ((FirebaseApp) FirebaseApp.RemoteActionCompatParcelizer(new Object[0], -230155115, 230155117, (int) System.currentTimeMillis())).get(InAppMessagingRuntime.class);
    }
}
