package o;

import android.app.Application;

import java.util.Map;

/**
 * Factory for getItemSpacing. It holds one provider per constructor argument and resolves all of
 * them again on every write() call, so nothing is cached here.
 */
public final class getRowIndex implements NavigationMenu<getItemSpacing> {
    private final lock<updateShapeMask> IconCompatParcelizer;
    private final lock<Map<String, lock<setDrawRightInsetForeground>>> MediaMetadataCompat;
    private final lock<NavigationMenuView> MediaDescriptionCompat;
    private final lock<VisibilityAwareImageButton> MediaBrowserCompatItemReceiver;
    private final lock<VisibilityAwareImageButton> write;
    private final lock<ScrimInsetsFrameLayout> MediaBrowserCompatMediaItem;
    private final lock<Application> RemoteActionCompatParcelizer;
    private final lock<NavigationMenuItemView> read;
    private final lock<NavigationMenuPresenter> MediaBrowserCompatCustomActionResultReceiver;

    /**
     * buttonProvider and button1Provider share a type. Swapping them still compiles but feeds each
     * into the other's slot, so keep this order in line with getItemSpacing's.
     */
    public getRowIndex(lock<updateShapeMask> maskProvider, lock<Map<String, lock<setDrawRightInsetForeground>>> mapProvider, lock<NavigationMenuView> viewProvider, lock<VisibilityAwareImageButton> buttonProvider, lock<VisibilityAwareImageButton> button1Provider, lock<ScrimInsetsFrameLayout> layoutProvider, lock<Application> applicationProvider, lock<NavigationMenuItemView> view1Provider, lock<NavigationMenuPresenter> presenterProvider) {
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
    public final Object write() {
        // Providers are resolved left to right in argument order. The map's values stay providers
        // and are not resolved here.
        return new getItemSpacing(this.IconCompatParcelizer.write(), this.MediaMetadataCompat.write(), this.MediaDescriptionCompat.write(), this.MediaBrowserCompatItemReceiver.write(), this.write.write(), this.MediaBrowserCompatMediaItem.write(), this.RemoteActionCompatParcelizer.write(), this.read.write(), this.MediaBrowserCompatCustomActionResultReceiver.write());
    }
}
