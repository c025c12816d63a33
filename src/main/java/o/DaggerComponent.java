/*
 * Assembles an object graph with the Dagger runtime and hands back one root value of type
 * updateShapeMask. Builder collects five inputs through chained setters, and its build method
 * passes them into a new ComponentImpl. The ComponentImpl constructor wires roughly thirty
 * providers in a fixed order. Small nested providers read single methods of the
 * AnimatorDurationScaleProvider input, InstanceFactory wraps two builder inputs as they are, and
 * DoubleCheck makes six of the composite factories create their value once per component. Nothing
 * is built until the root accessor calls get() on shapeMaskProvider.
 */
package o;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import android.app.Application;

import io.reactivex.flowables.ConnectableFlowable;

import java.util.concurrent.Executor;

/**
 * Exposes only its two nested classes. Outside code reaches a component through the Builder's
 * public constructor.
 */
public final class DaggerComponent {

    /**
     * Holds one reference per required input until build time. Setters overwrite, so calling one
     * twice keeps the last value. The build method reads the fields when it runs, so values set
     * after a build affect only later builds.
     */
    public static final class Builder implements BaseProgressIndicator.write {
        private Builder() {

        }

        /**
         * Discards the byte and delegates to the private no-argument constructor, giving outside
         * code a way to create a builder.
         */
        public Builder(byte ignored) {
            this();
        }

        /**
         * Each of these five fields stays null until its setter is called.
         */
        private unregisterAnimationCallbacks callbacks;
        private setProgressCompat compat;
        private AnimatorDurationScaleProvider dependencies;
        private removeUnusedBadges badges;
        private attachParentEntity entity;

        /**
         * Creates a new ComponentImpl on every call. Two builds therefore give two independent
         * graphs, each with its own DoubleCheck-cached values.
         */
        @Override
        public final BaseProgressIndicator MediaBrowserCompatCustomActionResultReceiver() {
            // Before construction, each of the five inputs is passed with its class to
            // getRowCount.write, badges first and entity last.
            getRowCount.write(badges, removeUnusedBadges.class);
            getRowCount.write(callbacks, unregisterAnimationCallbacks.class);
            getRowCount.write(compat, setProgressCompat.class);
            getRowCount.write(dependencies, AnimatorDurationScaleProvider.class);
            getRowCount.write(entity, attachParentEntity.class);

            // The trailing (byte)0 selects the package-private ComponentImpl constructor. The
            // argument order here must match that constructor's parameter order.
            return new ComponentImpl(callbacks, compat, dependencies, badges, entity, (byte)0);
        }

        /**
         * RemoteActionCompatParcelizer is overloaded, and the static type of the argument decides
         * which field is set. A removeUnusedBadges argument lands here, and an
         * AnimatorDurationScaleProvider argument lands in the overload further down.
         */
        @Override
        public final BaseProgressIndicator.write RemoteActionCompatParcelizer(removeUnusedBadges badges) {
            this.badges = badges;
            return this;
        }

        @Override
        public final BaseProgressIndicator.write MediaBrowserCompatCustomActionResultReceiver(unregisterAnimationCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        @Override
        public final BaseProgressIndicator.write read(setProgressCompat compat) {
            this.compat = compat;
            return this;
        }

        @Override
        public final BaseProgressIndicator.write IconCompatParcelizer(attachParentEntity entity) {
            this.entity = entity;
            return this;
        }

        @Override
        public final BaseProgressIndicator.write RemoteActionCompatParcelizer(AnimatorDurationScaleProvider dependencies) {
            this.dependencies = dependencies;
            return this;
        }
    }

    /**
     * Every provider field is assigned once, in the constructor, and is only read afterwards. The
     * only outward method here returns the root value.
     */
    static final class ComponentImpl implements BaseProgressIndicator {
        /**
         * Six providers are wrapped in DoubleCheck: viewPagerReadProvider, badgeProvider,
         * getBadgeProvider, navigationBarProvider, scrimProvider and shapeMaskProvider. Each
         * creates its value on the first get() and returns that same value afterwards. The
         * providers that read dependencies add no caching and call their method again on every
         * get().
         */
        private Provider<Application> applicationProvider;

        private Provider<getBadge> getBadgeProvider;

        private Provider<ConnectableFlowable<String>> flowableProvider;

        /**
         * Has the same type as flowableProvider but reads MediaSessionCompatQueueItem instead of
         * RemoteActionCompatParcelizer. The compiler cannot tell the two apart, so swapping them
         * compiles and silently changes which stream each consumer gets.
         */
        private Provider<ConnectableFlowable<String>> otherFlowableProvider;

        private Provider<removeBadge> badgeProvider;

        private Provider<getCurrentDrawingDelegate> drawingDelegateProvider;

        private Provider<Executor> executorProvider;

        private Provider<setForceCompatClippingEnabled> clippingProvider;

        private Provider<NavigationViewOnNavigationItemSelectedListener> listenerProvider;

        private Provider<Executor> backExecutorProvider;

        private Provider<findItemView> findItemViewProvider;

        private Provider<getItemActiveIndicatorWidth> widthProvider;

        private Provider<updateShapeMask> shapeMaskProvider;

        private Provider<com.google.firebase.FirebaseApp> firebaseAppProvider;

        private Provider<setWeekFooterBinder> binderProvider;

        private Provider<onFinishInflate> inflateProvider;

        private Provider<NavigationRailItemView> railItemViewProvider;

        private Provider<getSubheaderInsetStart> subheaderProvider;

        private Provider<setupWithViewPager.read> viewPagerReadProvider;

        private Provider<attachParentEntity> entityProvider;

        private Provider<getCompatHoveredFocusedTranslationZ> translationZProvider;

        private Provider<TextAppearanceFontCallback> fontCallbackProvider;

        private Provider<setStatusBarSpacerEnabled> statusBarSpacerProvider;

        private Provider<setItemVerticalPadding> verticalPaddingProvider;

        private Provider<SideSheetBehavior> sideSheetProvider;

        private Provider<getItemPaddingBottom> bottomPaddingProvider;

        private Provider<createDefaultColorStateList> colorStateListProvider;

        private Provider<NavigationBarView> navigationBarProvider;

        private Provider<isBottomInsetScrimEnabled> scrimProvider;

        private Provider<FinalTreeHeadCompanion> companionProvider;

        private Provider<removeUnusedBadges> unusedBadgesProvider;

        private Provider<setItemActiveIndicatorMarginHorizontal> marginProvider;

        private Provider<getItemBackground> backgroundProvider;

        /**
         * Kept for the lifetime of the component, next to the providers that hold their own
         * references to the same object.
         */
        private final AnimatorDurationScaleProvider dependencies;

        private final ComponentImpl componentImpl;

        private final unregisterAnimationCallbacks callbacks;

        /**
         * Returns the value at the root of the graph built in the constructor. Every call goes
         * through shapeMaskProvider.get().
         */
        @Override
        public final updateShapeMask MediaBrowserCompatCustomActionResultReceiver() {
            // Because shapeMaskProvider is a DoubleCheck, the first call runs the getPaddingStart
            // factory and whatever it pulls from upstream. A null from a non-nullable dependency
            // method therefore surfaces as a NullPointerException here, and later calls return the
            // cached instance.
            return shapeMaskProvider.get();
        }

        /**
         * Discards the byte and delegates, so the builder can construct the component through a
         * non-private entry point.
         */
        ComponentImpl(unregisterAnimationCallbacks callbacks, setProgressCompat compat, AnimatorDurationScaleProvider dependencies1, removeUnusedBadges badges, attachParentEntity entity, byte ignored) {
            this(callbacks, compat, dependencies1, badges, entity);
        }

        /**
         * Order matters. A factory receives a field's current value, so each field must be
         * assigned before it is passed on. For example, moving the badgeProvider line above the
         * viewPagerReadProvider line would hand setItemActiveIndicatorHeight a null provider.
         */
        private ComponentImpl(unregisterAnimationCallbacks callbacks, setProgressCompat compat, AnimatorDurationScaleProvider dependencies1, removeUnusedBadges badges, attachParentEntity entity) {
            this.componentImpl = this;

            // The compat and badges inputs are not stored in fields. They are used only to build
            // companionProvider, viewPagerReadProvider and unusedBadgesProvider.
            this.dependencies = dependencies1;
            this.callbacks = callbacks;

            // Providers built from dependencies1 only keep the reference, and nothing is requested
            // from it until their get() is called. Building the graph therefore does not touch
            // any dependency method.
            this.flowableProvider = new FlowableProvider(dependencies1);

            this.otherFlowableProvider = new OtherFlowableProvider(dependencies1);

            this.colorStateListProvider = new ColorStateListProvider(dependencies1);

            this.fontCallbackProvider = new FontCallbackProvider(dependencies1);

            this.binderProvider = new BinderProvider(dependencies1);

            // Built from compat rather than dependencies. It is used only by the
            // setIndicatorTrackGapSize factory on the next line.
            this.companionProvider = new setShowAnimationBehavior(compat);

            // Combines compat, binderProvider and companionProvider. DoubleCheck gives one shared
            // value per component, and badgeProvider wraps that value next.
            this.viewPagerReadProvider = DoubleCheck.provider(new setIndicatorTrackGapSize(compat, this.binderProvider, this.companionProvider));

            this.badgeProvider = DoubleCheck.provider(new setItemActiveIndicatorHeight(this.viewPagerReadProvider));

            this.applicationProvider = new ApplicationProvider(dependencies1);

            this.clippingProvider = new ClippingProvider(dependencies1);

            // Needs callbacks plus the providers from the three lines above, so it cannot be moved
            // earlier. It is scoped, and its only consumer is navigationBarProvider.
            this.getBadgeProvider = DoubleCheck.provider(new registerAnimationCallbacks(callbacks, this.badgeProvider, this.applicationProvider, this.clippingProvider));

            this.findItemViewProvider = new FindItemViewProvider(dependencies1);

            this.railItemViewProvider = new RailItemViewProvider(dependencies1);

            this.marginProvider = new MarginProvider(dependencies1);

            this.verticalPaddingProvider = new PaddingProvider(dependencies1);

            this.statusBarSpacerProvider = new StatusBarSpacerProvider(dependencies1);

            // Built from callbacks and shared by drawingDelegateProvider and backgroundProvider.
            // It must be assigned before both of them.
            this.listenerProvider = new getIndicatorColor(callbacks);

            this.drawingDelegateProvider = new getIndeterminateDrawable(callbacks, this.listenerProvider);

            // Passed to three factories: navigationBarProvider, scrimProvider and
            // shapeMaskProvider.
            this.sideSheetProvider = new getHideAnimationBehavior(callbacks);

            this.translationZProvider = new TranslationZProvider(dependencies1);

            // Depends on listenerProvider and translationZProvider. It is passed to
            // navigationBarProvider, bottomPaddingProvider and shapeMaskProvider.
            this.backgroundProvider = new createSpec(callbacks, this.listenerProvider, this.translationZProvider);

            // The badges instance given to the builder is passed through
            // getLineSpacing.IconCompatParcelizer, so it can go where a Provider<removeUnusedBadges>
            // is expected.
            this.unusedBadgesProvider = InstanceFactory.create(badges);

            // Reads MediaMetadataCompat on each get(). It is consumed by navigationBarProvider and
            // scrimProvider.
            this.executorProvider = new ExecutorProvider(dependencies1);

            // Fifteen providers, passed positionally to ItemIconPadding. flowableProvider and
            // otherFlowableProvider share a type, so their positions must be kept exactly as they
            // are. Every argument must already be assigned by this point, which is why this line
            // comes after executorProvider.
            this.navigationBarProvider = DoubleCheck.provider(new ItemIconPadding(this.flowableProvider, this.otherFlowableProvider, this.colorStateListProvider, this.fontCallbackProvider, this.getBadgeProvider, this.findItemViewProvider, this.railItemViewProvider, this.marginProvider, this.verticalPaddingProvider, this.statusBarSpacerProvider, this.drawingDelegateProvider, this.sideSheetProvider, this.backgroundProvider, this.unusedBadgesProvider, this.executorProvider));

            this.subheaderProvider = new SubheaderProvider(dependencies1);

            // firebaseAppProvider comes from callbacks through getCurrentDrawable, not from
            // dependencies. Its only consumer is scrimProvider.
            this.firebaseAppProvider = new getCurrentDrawable(callbacks);

            // Returns the entity instance given to the builder, unchanged, on every get().
            this.entityProvider = InstanceFactory.create(entity);

            this.inflateProvider = new InflateProvider(dependencies1);

            this.widthProvider = new WidthProvider(dependencies1);

            // Scoped. Its only consumer is bottomPaddingProvider, so scrimProvider must be
            // assigned before the next line.
            this.scrimProvider = DoubleCheck.provider(new setTrackStopIndicatorSize(this.firebaseAppProvider, this.entityProvider, this.inflateProvider, this.sideSheetProvider, this.fontCallbackProvider, this.widthProvider, this.executorProvider));

            // Not wrapped in DoubleCheck, so it adds no caching of its own. Any scrim value it
            // obtains still comes from the scoped scrimProvider.
            this.bottomPaddingProvider = new getItemPaddingTop(this.marginProvider, this.fontCallbackProvider, this.railItemViewProvider, this.verticalPaddingProvider, this.colorStateListProvider, this.statusBarSpacerProvider, this.scrimProvider, this.backgroundProvider);

            // Like executorProvider this is a Provider<Executor>, but it reads a different method of
            // dependencies. executorProvider goes to the navigationBarProvider and scrimProvider
            // factories, while this one goes only to shapeMaskProvider.
            this.backExecutorProvider = new BackExecutorProvider(dependencies1);

            // Assigned last because it needs navigationBarProvider, bottomPaddingProvider and
            // backExecutorProvider to exist. This is the provider the root accessor reads.
            this.shapeMaskProvider = DoubleCheck.provider(new getPaddingStart(this.navigationBarProvider, this.subheaderProvider, this.backgroundProvider, this.sideSheetProvider, this.bottomPaddingProvider, this.widthProvider, this.backExecutorProvider));
        }

        /**
         * This provider calls dependencies on every get() and keeps nothing between calls. A
         * null result becomes a NullPointerException here rather than reaching the consumer.
         */
        static final class FlowableProvider implements Provider<ConnectableFlowable<String>> {
            private final AnimatorDurationScaleProvider dependencies;

            FlowableProvider(AnimatorDurationScaleProvider dependencies) {
                // Only stores the reference. No dependency method is called until get().
                this.dependencies = dependencies;
            }

            @Override
            public final ConnectableFlowable<String> get() {
                // Called again on every get(), so two calls can yield different flowables if
                // dependencies returns different ones. Its only consumer is navigationBarProvider.
                ConnectableFlowable<String> flowable = this.dependencies.RemoteActionCompatParcelizer();
                if (flowable == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return flowable;
            }
        }

        /**
         * Same null-checking pattern as FlowableProvider, but it calls
         * MediaSessionCompatQueueItem.
         */
        static final class OtherFlowableProvider implements Provider<ConnectableFlowable<String>> {
            private final AnimatorDurationScaleProvider dependencies;

            OtherFlowableProvider(AnimatorDurationScaleProvider dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public final ConnectableFlowable<String> get() {
                ConnectableFlowable<String> flowable = this.dependencies.MediaSessionCompatQueueItem();
                if (flowable == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return flowable;
            }
        }

        static final class ColorStateListProvider implements Provider<createDefaultColorStateList> {
            private final AnimatorDurationScaleProvider dependencies;

            ColorStateListProvider(AnimatorDurationScaleProvider dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public final createDefaultColorStateList get() {
                // Also consumed by bottomPaddingProvider besides navigationBarProvider, so a null
                // here fails whichever of the two asks first.
                createDefaultColorStateList list = this.dependencies.MediaBrowserCompatMediaItem();
                if (list == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return list;
            }
        }

        // This binding is nullable, so no null check is made.
        static final class FontCallbackProvider implements Provider<TextAppearanceFontCallback> {
            private final AnimatorDurationScaleProvider dependencies;

            FontCallbackProvider(AnimatorDurationScaleProvider dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public final TextAppearanceFontCallback get() {
                // A null result is passed through unchanged to navigationBarProvider,
                // scrimProvider and bottomPaddingProvider, the three factories that take
                // fontCallbackProvider.
                return this.dependencies.MediaDescriptionCompat();
            }
        }

        /**
         * Like every non-nullable provider here, this one throws NullPointerException when
         * dependencies returns null. The failure therefore surfaces when get() is called, not
         * when the component is built.
         */
        static final class ApplicationProvider implements Provider<Application> {
            private final AnimatorDurationScaleProvider dependencies;

            ApplicationProvider(AnimatorDurationScaleProvider dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public final Application get() {
                // The method name aJw_ is used as it stands. The Application goes only to the
                // registerAnimationCallbacks factory behind getBadgeProvider.
                Application application = this.dependencies.aJw_();
                if (application == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return application;
            }
        }

        /**
         * Reads PlaybackStateCompat on each get(). The result feeds only getBadgeProvider.
         */
        static final class ClippingProvider implements Provider<setForceCompatClippingEnabled> {
            private final AnimatorDurationScaleProvider dependencies;

            ClippingProvider(AnimatorDurationScaleProvider dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public final setForceCompatClippingEnabled get() {
                setForceCompatClippingEnabled enabled = this.dependencies.PlaybackStateCompat();
                if (enabled == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return enabled;
            }
        }

        static final class FindItemViewProvider implements Provider<findItemView> {
            private final AnimatorDurationScaleProvider dependencies;

            FindItemViewProvider(AnimatorDurationScaleProvider dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public final findItemView get() {
                // Calls the dependency's read method. The result goes only to
                // navigationBarProvider.
                findItemView view = this.dependencies.read();
                if (view == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return view;
            }
        }

        static final class RailItemViewProvider implements Provider<NavigationRailItemView> {
            private final AnimatorDurationScaleProvider dependencies;

            RailItemViewProvider(AnimatorDurationScaleProvider dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public final NavigationRailItemView get() {
                // Reads BackEventCompat. Both navigationBarProvider and bottomPaddingProvider
                // receive this provider.
                NavigationRailItemView view = this.dependencies.BackEventCompat();
                if (view == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return view;
            }
        }

        static final class MarginProvider implements Provider<setItemActiveIndicatorMarginHorizontal> {
            private final AnimatorDurationScaleProvider dependencies;

            MarginProvider(AnimatorDurationScaleProvider dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public final setItemActiveIndicatorMarginHorizontal get() {
                // Reads MediaSessionCompatToken. It is used by navigationBarProvider and
                // bottomPaddingProvider.
                setItemActiveIndicatorMarginHorizontal horizontal = this.dependencies.MediaSessionCompatToken();
                if (horizontal == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return horizontal;
            }
        }

        static final class PaddingProvider implements Provider<setItemVerticalPadding> {
            private final AnimatorDurationScaleProvider dependencies;

            PaddingProvider(AnimatorDurationScaleProvider dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public final setItemVerticalPadding get() {
                // Reads the dependency method whose name begins with r8lambda. It is shared by
                // navigationBarProvider and bottomPaddingProvider.
                setItemVerticalPadding padding = this.dependencies.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI();
                if (padding == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return padding;
            }
        }

        static final class StatusBarSpacerProvider implements Provider<setStatusBarSpacerEnabled> {
            private final AnimatorDurationScaleProvider dependencies;

            StatusBarSpacerProvider(AnimatorDurationScaleProvider dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public final setStatusBarSpacerEnabled get() {
                // Calls dependencies.write, which is unrelated to the Builder's write interface
                // despite the shared name. It feeds navigationBarProvider and
                // bottomPaddingProvider.
                setStatusBarSpacerEnabled enabled = this.dependencies.write();
                if (enabled == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return enabled;
            }
        }

        static final class TranslationZProvider implements Provider<getCompatHoveredFocusedTranslationZ> {
            private final AnimatorDurationScaleProvider dependencies;

            TranslationZProvider(AnimatorDurationScaleProvider dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public final getCompatHoveredFocusedTranslationZ get() {
                // Reads MediaBrowserCompatItemReceiver. Its only consumer is the createSpec
                // factory behind backgroundProvider.
                getCompatHoveredFocusedTranslationZ z = this.dependencies.MediaBrowserCompatItemReceiver();
                if (z == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return z;
            }
        }

        static final class SubheaderProvider implements Provider<getSubheaderInsetStart> {
            private final AnimatorDurationScaleProvider dependencies;

            SubheaderProvider(AnimatorDurationScaleProvider dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public final getSubheaderInsetStart get() {
                // Reads MediaSessionCompatResultReceiverWrapper. Only shapeMaskProvider uses it.
                getSubheaderInsetStart start = this.dependencies.MediaSessionCompatResultReceiverWrapper();
                if (start == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return start;
            }
        }

        static final class ExecutorProvider implements Provider<Executor> {
            private final AnimatorDurationScaleProvider dependencies;

            ExecutorProvider(AnimatorDurationScaleProvider dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public final Executor get() {
                // The executor behind executorProvider. It is distinct from BackExecutorProvider,
                // which calls a different dependency method.
                Executor executor = this.dependencies.MediaMetadataCompat();
                if (executor == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return executor;
            }
        }

        static final class InflateProvider implements Provider<onFinishInflate> {
            private final AnimatorDurationScaleProvider dependencies;

            InflateProvider(AnimatorDurationScaleProvider dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public final onFinishInflate get() {
                // Reads IconCompatParcelizer. The result feeds only scrimProvider.
                onFinishInflate inflate = this.dependencies.IconCompatParcelizer();
                if (inflate == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return inflate;
            }
        }

        static final class BinderProvider implements Provider<setWeekFooterBinder> {
            private final AnimatorDurationScaleProvider dependencies;

            BinderProvider(AnimatorDurationScaleProvider dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public final setWeekFooterBinder get() {
                // Reads RatingCompat. This provider feeds viewPagerReadProvider, the start of the
                // chain that leads to badgeProvider and getBadgeProvider.
                setWeekFooterBinder binder = this.dependencies.RatingCompat();
                if (binder == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return binder;
            }
        }

        static final class BackExecutorProvider implements Provider<Executor> {
            private final AnimatorDurationScaleProvider dependencies;

            BackExecutorProvider(AnimatorDurationScaleProvider dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public final Executor get() {
                // Reads a separate dependency method from ExecutorProvider. The two executors may
                // differ, and only shapeMaskProvider gets this one.
                Executor executor = this.dependencies.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
                if (executor == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return executor;
            }
        }

        static final class WidthProvider implements Provider<getItemActiveIndicatorWidth> {
            private final AnimatorDurationScaleProvider dependencies;

            WidthProvider(AnimatorDurationScaleProvider dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public final getItemActiveIndicatorWidth get() {
                // Reads MediaBrowserCompatSearchResultReceiver. It is shared by scrimProvider and
                // shapeMaskProvider, with a fresh call on each get().
                getItemActiveIndicatorWidth width = this.dependencies.MediaBrowserCompatSearchResultReceiver();
                if (width == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return width;
            }
        }
    }
}
