/*
 * Binder interface (via IInterface) whose one method hands over an Android Message.
 */
package o;

import android.os.IInterface;
import android.os.Message;

interface MessageReceiver extends IInterface {
    void deliverMessage(Message message);
}
