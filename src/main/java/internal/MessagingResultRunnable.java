package internal;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Runs one FirebaseMessaging call and settles the given task's completion with its outcome. The
 * return value becomes the result, and any exception thrown becomes the completion's exception
 * instead.
 */
public final class MessagingResultRunnable implements Runnable {
    private com.google.firebase.messaging.FirebaseMessaging messaging;
    private CustomCircularProgressBar callback;
    @Override
    public final void run() {
        final FirebaseMessaging fcm=this.messaging;
        final CustomCircularProgressBar task = this.callback;

        try {
            task.completion.setResult(fcm.IconCompatParcelizer());
        } catch(Exception e) {
            task.completion.setException(e);
        }
    }

    public MessagingResultRunnable(FirebaseMessaging param1, CustomCircularProgressBar param2) {
        super();
        this.messaging = param1;
        this.callback = param2;
    }
}
