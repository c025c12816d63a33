/*
 * No-op implementation of VideoDecoderc. It reports every level as disabled and silently discards
 * every write call's message, arguments and throwable.
 */
package o;

public final class getOpacity implements VideoDecoderc {
    /**
     * The only instance, since the constructor is private; callers obtain it through
     * RemoteActionCompatParcelizer().
     */
    private static final getOpacity MediaBrowserCompatCustomActionResultReceiver = new getOpacity();

    public static getOpacity RemoteActionCompatParcelizer() {
        return MediaBrowserCompatCustomActionResultReceiver;
    }

    private getOpacity() {
    }

    @Override // o.VideoDecoderc
    public final boolean MediaBrowserCompatCustomActionResultReceiver(encodeQualityOf level) {
        return false;
    }

    @Override // o.VideoDecoderc
    public final void write(encodeQualityOf level, String message, Throwable t) {
    }

    @Override // o.VideoDecoderc
    public final void write(encodeQualityOf level, String message, Object... args) {
    }

    @Override // o.VideoDecoderc
    public final void write(encodeQualityOf level, Throwable t, String message, Object... args) {
    }
}
