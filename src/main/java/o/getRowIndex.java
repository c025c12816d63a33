/*
 * Dagger Factory producing getItemSpacing from nine Provider fields. The constructor only stores
 * the providers and calls none of them. Each provider is tied to one fixed position in the
 * getItemSpacing constructor call.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

import android.app.Application;

import java.util.Map;

/**
 * Factory for getItemSpacing. It holds one provider per constructor argument and resolves all of
 * them again on every get() call, so nothing is cached here.
 */
public final class getRowIndex implements Factory<getItemSpacing> {
    private final Provider<updateShapeMask> IconCompatParcelizer;
    /**
     * The map's values are themselves Providers, so getItemSpacing receives them unresolved and
     * can call each one later.
     */
    private final Provider<Map<String, Provider<setDrawRightInsetForeground>>> MediaMetadataCompat;
    private final Provider<NavigationMenuView> MediaDescriptionCompat;
    /**
     * Two providers share the type VisibilityAwareImageButton; only their position tells them
     * apart, buttonProvider before button1Provider, in both the constructor and get().
     */
    private final Provider<VisibilityAwareImageButton> MediaBrowserCompatItemReceiver;
    private final Provider<VisibilityAwareImageButton> write;
    private final Provider<ScrimInsetsFrameLayout> MediaBrowserCompatMediaItem;
    private final Provider<Application> RemoteActionCompatParcelizer;
    private final Provider<NavigationMenuItemView> read;
    private final Provider<NavigationMenuPresenter> MediaBrowserCompatCustomActionResultReceiver;

    /**
     * Field names do not match parameter names: maskProvider goes to IconCompatParcelizer,
     * button1Provider to write, applicationProvider to RemoteActionCompatParcelizer and
     * view1Provider to read. Swapping two providers of the same type would still compile but wire
     * them wrongly.
     */
    public getRowIndex(Provider<updateShapeMask> maskProvider, Provider<Map<String, Provider<setDrawRightInsetForeground>>> mapProvider, Provider<NavigationMenuView> viewProvider, Provider<VisibilityAwareImageButton> buttonProvider, Provider<VisibilityAwareImageButton> button1Provider, Provider<ScrimInsetsFrameLayout> layoutProvider, Provider<Application> applicationProvider, Provider<NavigationMenuItemView> view1Provider, Provider<NavigationMenuPresenter> presenterProvider) {
        this.IconCompatParcelizer = maskProvider;
        this.MediaMetadataCompat = mapProvider;
        this.MediaDescriptionCompat = viewProvider;
        this.MediaBrowserCompatItemReceiver = buttonProvider;
        this.write = button1Provider;
        this.MediaBrowserCompatMediaItem = layoutProvider;
        this.RemoteActionCompatParcelizer = applicationProvider;
        this.read = view1Provider;
        this.MediaBrowserCompatCustomActionResultReceiver = presenterProvider;
    }

    @Override
    public final getItemSpacing get() {
        // Providers are called left to right: mask, map, view, button, button1, layout,
        // application, view1, presenter. If any get() throws, no instance is built.
        return new getItemSpacing(this.IconCompatParcelizer.get(), this.MediaMetadataCompat.get(), this.MediaDescriptionCompat.get(), this.MediaBrowserCompatItemReceiver.get(), this.write.get(), this.MediaBrowserCompatMediaItem.get(), this.RemoteActionCompatParcelizer.get(), this.read.get(), this.MediaBrowserCompatCustomActionResultReceiver.get());
    }
}
