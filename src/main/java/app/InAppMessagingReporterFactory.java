/*
 * Builds a new InAppMessagingReporter on each write call, getting every dependency from its
 * provider. The transport source supplies a byte-array transport named FIREBASE_INAPPMESSAGING,
 * which is wrapped in a RippleDrawableCompat. The other six provided values go straight to the
 * reporter's constructor.
 */
package app;

import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class InAppMessagingReporterFactory implements InstanceFactory {
    private final Provider<TransportSource> entityProvider;
    private final Provider<com.google.firebase.FirebaseApp> appProvider;
    private final Provider<ReporterRegistry> widthProvider;
    private final Provider<ReporterContext> inflateProvider;
    private final Provider<SideSheetBehavior> behaviorProvider;
    private final Provider<Executor> executorProvider;
    private final Provider<TextAppearanceFontCallback> callbackProvider;

    /**
     * The parameter order differs from the field order, so callers must pass providers in this
     * order: app, entity, inflate, behavior, callback, width, executor.
     */
    public InAppMessagingReporterFactory(Provider<com.google.firebase.FirebaseApp> appProvider, Provider<TransportSource> entityProvider, Provider<ReporterContext> inflateProvider, Provider<SideSheetBehavior> behaviorProvider, Provider<TextAppearanceFontCallback> callbackProvider, Provider<ReporterRegistry> widthProvider, Provider<Executor> executorProvider) {
        this.appProvider = appProvider;
        this.entityProvider = entityProvider;
        this.inflateProvider = inflateProvider;
        this.behaviorProvider = behaviorProvider;
        this.callbackProvider = callbackProvider;
        this.widthProvider = widthProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object write() {
        // Providers are queried on every write call, and whether the instances are shared depends
        // on each provider.
        com.google.firebase.FirebaseApp app = this.appProvider.get();
        TransportSource entity = this.entityProvider.get();
        ReporterContext inflate = this.inflateProvider.get();
        SideSheetBehavior behavior = this.behaviorProvider.get();
        TextAppearanceFontCallback callback = this.callbackProvider.get();
        ReporterRegistry width = this.widthProvider.get();
        Executor executor = this.executorProvider.get();
        // Each call creates a new instance, which is passed as the third argument of entity.read.
        DrawableWithAnimatedVisibilityChange drawableWithAnimatedVisibilityChange = new DrawableWithAnimatedVisibilityChange();
        return new InAppMessagingReporter(new RippleDrawableCompat(entity.read("FIREBASE_INAPPMESSAGING", byte[].class, drawableWithAnimatedVisibilityChange)), inflate, app, behavior, callback, width, executor);
    }
}
