/*
 * Holds a TaskDetailActivity, a flag, a Uri and two strings so that a later run() can hand them to
 * TaskDetailActivity.access$2300.
 */
package o;

import android.net.Uri;

final class TaskDetailActivityRunnable implements Runnable {
    private final boolean flag;
    private final String firstText;
    private final TaskDetailActivity activity;
    private final String secondText;
    private final Uri uri;

    @Override
    public final void run() {
        // The values are fixed at construction, so every run repeats the same call with the same
        // arguments.
        TaskDetailActivity.access$2300(activity, flag, uri, firstText, secondText);
    }

    TaskDetailActivityRunnable(TaskDetailActivity taskDetailActivity, boolean flag, Uri uri, String firstText, String secondText) {
        this.flag = flag;
        this.uri = uri;
        this.firstText = firstText;
        this.secondText = secondText;
        this.activity = taskDetailActivity;
    }
}
