/*
 * Abstract SocketAddress subtype that declares no members of its own.
 */
package o;

import java.net.SocketAddress;

public abstract class getLogId extends SocketAddress {
}
