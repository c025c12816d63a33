/*
 * Converts a use-case configuration into settings on an Owner builder. The base unpacking runs
 * first, then the config must be a ViewLayer. The shared SelectorConfigurer copies any resolution
 * settings it has into a new ResolutionConfig builder, and a ResolutionConfig built from a
 * snapshot of that builder's options is set on the Owner builder.
 */
package o;

final class AutoSizeUniformPresetSizes extends ConfigUnpacker {

  static final AutoSizeUniformPresetSizes INSTANCE =
      new AutoSizeUniformPresetSizes(new SelectorConfigurer());

  private final SelectorConfigurer delegate;

  private AutoSizeUniformPresetSizes(SelectorConfigurer delegate) {
    this.delegate = delegate;
  }

  /** {@inheritDoc} */
  @Override
  public final void unpack(
      UseCaseSettings<?> config,
      Owner.Builder builder) {
    super.unpack(config, builder);
    // The check runs after super.unpack, so a config of the wrong type throws only after the base
    // settings are already in the builder.
    if (!(config instanceof ViewLayer)) {
      throw new IllegalArgumentException("config is not ImageCaptureConfig");
    }
    ViewLayer imageCaptureConfig = (ViewLayer) config;
    ResolutionConfig.Builder resolutionSelectorBuilder = new ResolutionConfig.Builder();
    if (imageCaptureConfig.hasResolutionSettings()) {
      delegate.configure(
          imageCaptureConfig.getResolutionSettings(),
          resolutionSelectorBuilder);
    }
    // A config without resolution settings still gets a ResolutionConfig, taken from the builder
    // as it was constructed.
    builder.setResolutionConfig(
        new ResolutionConfig(OptionsSnapshot.from(resolutionSelectorBuilder.options)));
  }
}
