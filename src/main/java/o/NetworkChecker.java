/*
 * Answers whether the device currently has a connected network, and reads an HTTP response body
 * into memory. isNetworkConnected runs checkInitialized first, then asks the system connectivity
 * service for the active network; the static readResponseBytes uses no instance state.
 */
package o;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class NetworkChecker extends CommentsFragment {
    @Override
    protected final boolean onInitialize() {
        return false;
    }

    public NetworkChecker(CreateEquipmentFragment createEquipmentFragment) {
        super(createEquipmentFragment);
    }

    public final boolean isNetworkConnected() {
        checkInitialized();
        NetworkInfo networkInfo = null;
        // A missing service, a SecurityException or no active network all leave networkInfo null,
        // which reports false.
        ConnectivityManager connectivityManager = (ConnectivityManager) getAppContext().getSystemService("connectivity");
        if (connectivityManager != null) {
            try {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException e) {
                // without permission to read the network state, report no connection
            }
        }
        if (networkInfo == null || !networkInfo.isConnected()) {
            return false;
        }
        return true;
    }

    /**
     * Copies the connection's input in 1024-byte chunks until read returns no bytes; the stream is
     * closed in finally whether reading ends normally or throws, and an exception from
     * getInputStream leaves nothing to close.
     */
    static byte[] readResponseBytes(HttpURLConnection httpURLConnection) throws IOException {
        InputStream inputStream = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            inputStream = httpURLConnection.getInputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read > 0) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    return byteArrayOutputStream.toByteArray();
                }
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }
}
