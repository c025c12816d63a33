/*
 * Declares how UDP traffic objects are made: an addressed packet, a packet around a receive
 * buffer, and a socket.
 */
package o;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

public interface DatagramProvider {
    DatagramPacket createPacket(byte[] buf, InetAddress address);

    DatagramPacket receivePacket(byte[] buf);

    DatagramSocket createSocket() throws SocketException;
}
