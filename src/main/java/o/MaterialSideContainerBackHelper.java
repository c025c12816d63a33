package o;

import android.view.LayoutInflater;

/**
 * Builds the object graph for one message display from a NavigationBarMenu.
 */
public final class MaterialSideContainerBackHelper {

    public static final class MenuHolder {
        public NavigationBarMenu menu;

        private MenuHolder() {
        }

        /**
         * The byte parameter is ignored; this only calls the private constructor.
         */
        public MenuHolder(byte b) {
            this();
        }
    }

    /**
     * Each getter calls get on its source every time, so the source decides whether repeated calls
     * share one instance.
     */
    public static final class Holder implements setActiveIndicatorEnabled {
        private final Holder self = this;
        private lock<MaterialSwitch> materialSwitchSource;
        private lock<setAutoShowKeyboard> messageSource;
        private lock<setDrawRightInsetForeground> layoutConfigSource;
        private lock<LayoutInflater> inflaterSource;
        private lock<setThumbIconSize> thumbIconSizeSource;
        private lock<setTrackDecorationDrawable> trackDecorationSource;
        private lock<setOnTouchListener> touchListenerSource;

        /**
         * The byte parameter is ignored; it only selects this public overload.
         */
        public Holder(NavigationBarMenu navigationBarMenu, byte b) {
            this(navigationBarMenu);
        }

        private Holder(final NavigationBarMenu navigationBarMenu) {
            lock<setDrawRightInsetForeground> layoutConfig;
            lock<LayoutInflater> inflater;
            lock<setAutoShowKeyboard> message;
            // The three inputs must be assigned before the four dependent sources below, which
            // capture them in their constructors.
            layoutConfig = setForeground.memoize(new NavigationBarMenuView(navigationBarMenu));
            this.layoutConfigSource = layoutConfig;
            inflater = setForeground.memoize(new getNewItem(navigationBarMenu));
            this.inflaterSource = inflater;
            // The message source is used as is, without memoizing.
            message = new createItemActiveIndicatorDrawable(navigationBarMenu);
            this.messageSource = message;
            // All four sources receive the same layoutConfig, inflater and message objects, so the
            // views they build share those inputs.
            this.thumbIconSizeSource = setForeground.memoize(new setTrackDecorationResource(layoutConfig, inflater, message));
            this.trackDecorationSource = setForeground.memoize(new setTrackDecorationTintList(layoutConfig, inflater, message));
            this.touchListenerSource = setForeground.memoize(new setThumbIconDrawable(layoutConfig, inflater, message));
            this.materialSwitchSource = setForeground.memoize(new setThumbIconResource(layoutConfig, inflater, message));
        }

        @Override
        public final setThumbIconSize thumbIconSize() {
            return this.thumbIconSizeSource.get();
        }

        @Override
        public final setTrackDecorationDrawable trackDecorationDrawable() {
            return this.trackDecorationSource.get();
        }

        @Override
        public final setOnTouchListener onTouchListener() {
            return this.touchListenerSource.get();
        }

        @Override
        public final MaterialSwitch materialSwitch() {
            return this.materialSwitchSource.get();
        }
    }
}
