/*
 * Builds, from one NavigationBarMenu, a set of providers that supply a MaterialSwitch and three
 * related objects. The Holder constructor wraps the layout-config and inflater providers in
 * DoubleCheck, then feeds them with the message provider into four further DoubleCheck providers.
 * Each accessor only calls get() on its provider, so repeated calls on one Holder return the same
 * instance.
 */
package o;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

import android.view.LayoutInflater;

public final class MaterialSideContainerBackHelper {

    /**
     * Holds a NavigationBarMenu in a public mutable field; the byte constructor only delegates to
     * the private no-argument one and ignores its argument.
     */
    public static final class MenuHolder {
        public NavigationBarMenu menu;

        private MenuHolder() {
        }

        public MenuHolder(byte b) {
            this();
        }
    }

    public static final class Holder implements setActiveIndicatorEnabled {
        private final Holder self = this;
        private Provider<MaterialSwitch> materialSwitchSource;
        private Provider<setAutoShowKeyboard> messageSource;
        private Provider<setDrawRightInsetForeground> layoutConfigSource;
        private Provider<LayoutInflater> inflaterSource;
        private Provider<setThumbIconSize> thumbIconSizeSource;
        private Provider<setTrackDecorationDrawable> trackDecorationSource;
        private Provider<setOnTouchListener> touchListenerSource;

        /**
         * The byte argument is ignored; construction is done by the private constructor.
         */
        public Holder(NavigationBarMenu navigationBarMenu, byte b) {
            this(navigationBarMenu);
        }

        private Holder(final NavigationBarMenu navigationBarMenu) {
            Provider<setDrawRightInsetForeground> layoutConfig;
            Provider<LayoutInflater> inflater;
            Provider<setAutoShowKeyboard> message;
            // DoubleCheck.provider builds the value on the first get() and returns it on later
            // calls, so all four dependents share one layout config and one inflater.
            layoutConfig = DoubleCheck.provider(new NavigationBarMenuView(navigationBarMenu));
            this.layoutConfigSource = layoutConfig;
            inflater = DoubleCheck.provider(new getNewItem(navigationBarMenu));
            this.inflaterSource = inflater;
            // The message source is used as is, without memoizing.
            message = new createItemActiveIndicatorDrawable(navigationBarMenu);
            this.messageSource = message;
            // All four providers take the same three sources in the same order: layout config,
            // inflater, message.
            this.thumbIconSizeSource = DoubleCheck.provider(new setTrackDecorationResource(layoutConfig, inflater, message));
            this.trackDecorationSource = DoubleCheck.provider(new setTrackDecorationTintList(layoutConfig, inflater, message));
            this.touchListenerSource = DoubleCheck.provider(new setThumbIconDrawable(layoutConfig, inflater, message));
            this.materialSwitchSource = DoubleCheck.provider(new setThumbIconResource(layoutConfig, inflater, message));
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
