/*
 * Runnable that captures a host, a text and a time. When run on any thread, it passes all three to
 * TextEventHost.access$2300.
 */
package o;

final class TextRunnable implements Runnable {
    private final long time;
    private final TextEventHost host;
    private final String text;

    @Override
    public final void run() {
        TextEventHost.access$2300(this.host, this.text, this.time);
    }

    TextRunnable(TextEventHost textEventHost, String str, long j) {
        this.text = str;
        this.time = j;
        this.host = textEventHost;
    }
}
