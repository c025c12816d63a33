/*
 * Returns the image configuration array passed to the constructor. Callers share that one array
 * reference, because each call hands back the stored field itself.
 */
package app;

public final class ImageConfigurationsWrapper implements ImageConfigurationProvider {
    private ImageConfiguration[] configurations;

    public ImageConfigurationsWrapper(ImageConfiguration[] configurations) {
        this.configurations = configurations;
    }

    @Override // app.ImageConfigurationProvider
    public final ImageConfiguration[] getConfigurations() {
        ImageConfiguration[] configurations = this.configurations;
        // The defaults are read but not used
        ImageConfiguration[] defaults = ImageConfigurationDefaults.DEFAULT_CONFIGURATIONS;
        return configurations;
    }
}
