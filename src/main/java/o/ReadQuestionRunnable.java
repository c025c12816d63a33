/*
 * Captures a fragment and four values at construction, so that a later run() calls
 * fragment.read(key, text, payload, id) with exactly those values in that order.
 */
package o;

final class ReadQuestionRunnable implements Runnable {
    private final String key;
    private final long id;
    private final QuestionMultiSelectFragment fragment;
    private final Object payload;
    private final String text;

    ReadQuestionRunnable(QuestionMultiSelectFragment fragment, String key, String text, Object payload, long id) {
        this.key = key;
        this.text = text;
        this.payload = payload;
        this.id = id;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.read(this.key, this.text, this.payload, this.id);
    }
}
