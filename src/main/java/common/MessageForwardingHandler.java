/*
 * Runs on the given Looper's thread and hands each incoming message, with the stored module, to
 * AppModuleKt.access$2300.
 */
package common;

import android.os.Looper;
import android.os.Message;

final class MessageForwardingHandler extends LooperHandler {

    final AppModuleKt appModule;

    MessageForwardingHandler(AppModuleKt appmoduleKt, Looper looper) {
        super(looper);
        this.appModule = appmoduleKt;
    }

    @Override
    public final void handleMessage(Message msg) {

        AppModuleKt.access$2300(this.appModule, msg);

    }
}
