/*
 * Exposes a DataUrlLoaderState and receives integer status updates through onStatus.
 */
package o;

public interface ByteArrayLoaderListener {
    DataUrlLoaderState getState();

    void onStatus(int i);
}
