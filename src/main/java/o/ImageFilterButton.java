/*
 * Returns the IntProvider's value, looked up once at construction, or 0 when the registry supplied
 * no provider.
 */
package o;

public class ImageFilterButton {
    private final IntProvider progress = ProviderRegistry.get(IntProvider.class);

    public int getValue() {
        IntProvider provider = this.progress;
        if (provider == null) {
            return 0;
        }
        return provider.value();
    }
}
