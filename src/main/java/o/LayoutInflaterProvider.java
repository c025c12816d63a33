package o;

import android.view.LayoutInflater;

public final class LayoutInflaterProvider implements NavigationMenu<LayoutInflater> {
    private final NavigationBarMenu source;

    @Override
    public final Object write() {
        Object systemService = this.source.MediaBrowserCompatCustomActionResultReceiver.getSystemService("layout_inflater");
        if (systemService != null) {
            LayoutInflater layoutInflater = (LayoutInflater) systemService;
            return systemService;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public LayoutInflaterProvider(NavigationBarMenu navigationBarMenu) {
        this.source = navigationBarMenu;
    }
}
