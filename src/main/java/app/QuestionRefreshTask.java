/*
 * When run, first calls a presenter accessor with the fragment, then refreshes the presenter with
 * the fragment's selection.
 */
package app;

final class QuestionRefreshTask implements java.lang.Runnable {
    private final QuestionCheckBoxBaseFragment fragment;
    private final QuestionListPresenter list;

    QuestionRefreshTask(QuestionListPresenter presenter, QuestionCheckBoxBaseFragment fragment) {
        this.fragment = fragment;
        this.list = presenter;
    }

    @Override
    public final void run() {
        QuestionListPresenter.access$2300(this.list, this.fragment);
        // The selection is read at run time, so changes made after the task is created are still
        // picked up.
        this.list.refresh(this.fragment.selection);
    }
}
