/*
 * Single-method callback that receives a message string through onMessage.
 */
package o;

public interface MessageListener {
    void onMessage(String message);
}
