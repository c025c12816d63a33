/*
 * Stateless shared predicate that accepts a source int exactly when
 * hidePlaceholderText.RemoteActionCompatParcelizer maps it to a non-zero value.
 */
package o;

final class getOrCreateOutlinedDropDownMenuBackground implements ServiceProviderspecialinlinedinjectdefault1 {
    static final ServiceProviderspecialinlinedinjectdefault1 MediaBrowserCompatCustomActionResultReceiver = new getOrCreateOutlinedDropDownMenuBackground();

    private getOrCreateOutlinedDropDownMenuBackground() {
    }

    @Override // o.ServiceProviderspecialinlinedinjectdefault1
    public final boolean read(int source) {
        return hidePlaceholderText.RemoteActionCompatParcelizer(source) != 0;
    }
}
