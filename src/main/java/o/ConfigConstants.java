/*
 * Click listener that holds a message item's handler, listener and message and passes them to
 * MessageItemHandler.onItemClick.
 */
package o;

import android.view.View;

import com.branedex.kmm.core.interfaces.data.Message;

public final class ConfigConstants implements View.OnClickListener {
    private MessageItemHandler.Listener listener;
    private MessageItemHandler module;
    private Message message;

    public ConfigConstants(MessageItemHandler messageItemHandler, MessageItemHandler.Listener itemListener, Message message) {
        this.module = messageItemHandler;
        this.listener = itemListener;
        this.message = message;
    }

    /**
     * The clicked view itself is ignored.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MessageItemHandler.onItemClick(this.module, this.listener, this.message);
    }
}
