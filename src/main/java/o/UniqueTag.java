package o;


import okhttp3.Protocol;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Hooks to configure an SSLSocket for a hostname and Protocol list, read the selected protocol,
 * and report availability and support.
 */
public interface UniqueTag {
  void configure(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols);

  String getSelectedProtocol(SSLSocket sslSocket);

  boolean isAvailable();

  boolean isSupported(SSLSocket sslSocket);
}
