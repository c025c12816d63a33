package app;

import java.util.concurrent.Executor;

public final class InAppMessagingReporterFactory implements InstanceFactory {
    private final ValueProvider<TransportSource> entityProvider;
    private final ValueProvider<com.google.firebase.FirebaseApp> appProvider;
    private final ValueProvider<ReporterRegistry> widthProvider;
    private final ValueProvider<ReporterContext> inflateProvider;
    private final ValueProvider<SideSheetBehavior> behaviorProvider;
    private final ValueProvider<Executor> executorProvider;
    private final ValueProvider<TextAppearanceFontCallback> callbackProvider;

    /**
     * Parameter order differs from the reporter constructor's argument order, so match providers
     * by type, not position.
     */
    public InAppMessagingReporterFactory(ValueProvider<com.google.firebase.FirebaseApp> appProvider, ValueProvider<TransportSource> entityProvider, ValueProvider<ReporterContext> inflateProvider, ValueProvider<SideSheetBehavior> behaviorProvider, ValueProvider<TextAppearanceFontCallback> callbackProvider, ValueProvider<ReporterRegistry> widthProvider, ValueProvider<Executor> executorProvider) {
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
        com.google.firebase.FirebaseApp app = this.appProvider.write();
        TransportSource entity = this.entityProvider.write();
        ReporterContext inflate = this.inflateProvider.write();
        SideSheetBehavior behavior = this.behaviorProvider.write();
        TextAppearanceFontCallback callback = this.callbackProvider.write();
        ReporterRegistry width = this.widthProvider.write();
        Executor executor = this.executorProvider.write();
        DrawableWithAnimatedVisibilityChange drawableWithAnimatedVisibilityChange = new DrawableWithAnimatedVisibilityChange();
        // The transport is requested under the name "FIREBASE_INAPPMESSAGING" with a byte[]
        // payload type and a freshly created transformer instance.
        return new InAppMessagingReporter(new RippleDrawableCompat(entity.read("FIREBASE_INAPPMESSAGING", byte[].class, drawableWithAnimatedVisibilityChange)), inflate, app, behavior, callback, width, executor);
    }
}
