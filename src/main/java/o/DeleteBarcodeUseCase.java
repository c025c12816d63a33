/*
 * Callback contract with a four-string call, a no-argument call and a two-string call.
 */
package o;

public interface DeleteBarcodeUseCase {
    void MediaBrowserCompatCustomActionResultReceiver(String first, String second, String third, String fourth);

    void MediaBrowserCompatCustomActionResultReceiver();

    void write(String first, String second);
}
