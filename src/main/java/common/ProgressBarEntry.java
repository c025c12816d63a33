/*
 * Holds a progress bar paired with a line writer, exposed through read-only getters.
 */
package common;

final class ProgressBarEntry {
    public final CustomCircularProgressBar getBar() {
        return bar;
    }

    private CustomCircularProgressBar bar;

    public final LineWriter getLineWriter() {
        return lineWriter;
    }

    private LineWriter lineWriter;
}
