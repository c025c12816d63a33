/*
 * Deferred job that resets the fragment held by a ResponseInfo and that fragment's controller,
 * runs a dispatch on it, prepares the selection of an IssueTypeFragment and then passes that issue
 * type to the fragment.
 */
package o;

final class ParsingDurationTask implements Runnable {
    private final IssueTypeFragment fragmentHolder;
    private final ResponseInfo info;

    ParsingDurationTask(ResponseInfo responseInfo, IssueTypeFragment issueTypeFragment) {
        this.fragmentHolder = issueTypeFragment;
        this.info = responseInfo;
    }

    @Override
    public final void run() {
        ResponseInfo.fragmentOf(this.info).reset();
        Object[] args = new Object[1];
        CreateEquipmentFragment fragment = ResponseInfo.fragmentOf(this.info);
        args[0] = fragment;
        IssueTypeFragment issueTypeFragment = this.fragmentHolder;
        fragment.getController().reset();
        // The dispatch receives the fragment in a one-element array together with its identity
        // hash code.
        CreateEquipmentFragment.dispatch(args, -300208950, 300208964, System.identityHashCode(fragment));
        BuildingScopeArguments.prepare(issueTypeFragment.selection);
        // The selection is prepared first, so the fragment sees it already set up when told of the
        // new issue type.
        fragment.onIssueTypeSelected(issueTypeFragment);
    }
}
