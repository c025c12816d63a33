/*
 * Resolves a host name to an address, throwing UnknownHostException when that fails.
 */
package o;

import java.net.InetAddress;
import java.net.UnknownHostException;

public interface HostResolver {
    InetAddress resolve(String host) throws UnknownHostException;
}
