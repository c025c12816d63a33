/*
 * Wires a layout dependency graph by hand. ComponentImpl turns a drawable source and an item
 * position into providers for the application, resources, a view inflater, display metrics and
 * eight layout factories. The application, resources and inflater are wrapped in DoubleCheck, so
 * each is created once and reused. The display metrics and factory providers are not wrapped in
 * DoubleCheck. getProviders hands callers the eight factory providers keyed by layout name.
 */
package app;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

import android.app.Application;
import android.util.DisplayMetrics;

import java.util.Collections;
import java.util.Map;

public final class LayoutComponent {
  /**
   * Holds the two inputs a ComponentImpl needs as public mutable fields.
   */
  public static final class Builder {
    public ItemPosition position;

    public DrawableSource drawable;

    /**
     * The byte argument is ignored; it only selects this public overload, which delegates to the
     * private no-argument constructor.
     */
    public Builder(byte dummy) {
      this();
    }

    private Builder() {
    }
  }

  public static final class ComponentImpl implements Injector {
    private final ComponentImpl self = this;
    private final ItemPosition position;
    private Provider<Application> application;
    private Provider<ResourceSet> resources;
    private Provider<ViewInflater> layoutInflater;
    private Provider<DisplayMetrics> displayMetrics;
    private Provider<Factory> ImageOnlyPortraitFactory;
    private Provider<Factory> ImageOnlyLandscapeFactory;
    private Provider<Factory> modalLandscapeFactory;
    private Provider<Factory> ModalPortraitFactory;
    private Provider<Factory> CardLandscapeFactory;
    private Provider<Factory> CardPortraitFactory;
    private Provider<Factory> BannerPortraitFactory;
    private Provider<Factory> BannerLandscapeFactory;

    /**
     * The byte argument is ignored; this public overload forwards to the private constructor.
     */
    public ComponentImpl(final DrawableSource drawable, final ItemPosition position, byte dummy) {
      this(drawable, position);
    }

    private ComponentImpl(final DrawableSource drawable,
        final ItemPosition position) {
      this.position = position;
      // DoubleCheck.provider caches the first value it obtains, so every later get() on this field
      // returns that same Application.
      this.application = DoubleCheck.provider(new DrawableProvider(drawable));
      this.resources = DoubleCheck.provider(ResourceSetFactory.Holder.instance());
      // Must come after the application provider is assigned, since the inflater's provider is
      // built from it.
      this.layoutInflater = DoubleCheck.provider(new ContextProvider(this.application));
      // Not wrapped in DoubleCheck, so each get() goes to DisplayMetricsFactory directly. All
      // eight factories below share this one provider.
      this.displayMetrics = new DisplayMetricsFactory(position, this.application);
      // Every layout factory receives the same position and display-metrics provider and differs
      // only in its class.
      this.ImageOnlyPortraitFactory = new ImageOnlyPortraitFactory(position, this.displayMetrics);
      this.ImageOnlyLandscapeFactory = new ImageOnlyLandscapeFactory(position, this.displayMetrics);
      this.modalLandscapeFactory = new ModalLandscapeFactory(position, this.displayMetrics);
      this.ModalPortraitFactory = new ModalPortraitFactory(position, this.displayMetrics);
      this.CardLandscapeFactory = new CardLandscapeFactory(position, this.displayMetrics);
      this.CardPortraitFactory = new CardPortraitFactory(position, this.displayMetrics);
      this.BannerPortraitFactory = new BannerPortraitFactory(position, this.displayMetrics);
      this.BannerLandscapeFactory = new BannerLandscapeFactory(position, this.displayMetrics);
    }

    @Override
    public final Application getApplication() {
      return application.get();
    }

    @Override
    public final ResourceSet getResources() {
      return resources.get();
    }

    @Override
    public final ViewInflater getLayoutInflater() {
      return layoutInflater.get();
    }

    // Layout factories keyed by layout name.
    @Override
    public final Map<String, Provider<Factory>> getProviders() {
      // Sized for the eight entries put below.
      final ImmutableMapBuilder<String, Provider<Factory>> builder = new ImmutableMapBuilder<>(8);
      builder.map.put("IMAGE_ONLY_PORTRAIT", this.ImageOnlyPortraitFactory);
      builder.map.put("IMAGE_ONLY_LANDSCAPE", this.ImageOnlyLandscapeFactory);
      builder.map.put("MODAL_LANDSCAPE", this.modalLandscapeFactory);
      builder.map.put("MODAL_PORTRAIT", this.ModalPortraitFactory);
      builder.map.put("CARD_LANDSCAPE", this.CardLandscapeFactory);
      builder.map.put("CARD_PORTRAIT", this.CardPortraitFactory);
      builder.map.put("BANNER_PORTRAIT", this.BannerPortraitFactory);
      builder.map.put("BANNER_LANDSCAPE", this.BannerLandscapeFactory);
      if (builder.map.isEmpty()) {
        return Collections.emptyMap();
      }
      // A new map is filled on each call, and callers get a read-only view of it.
      return Collections.unmodifiableMap(builder.map);
    }
  }
}
