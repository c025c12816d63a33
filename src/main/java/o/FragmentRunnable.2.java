package o;

/**
 * Hands the fragment to the static dispatch of QuestionMultiSelectFragment when run.
 *
*/
public final class FragmentRunnable implements Runnable {
	
	private QuestionMultiSelectFragment	fragment;
	
	public FragmentRunnable( QuestionMultiSelectFragment fragment ) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		// Passes the fragment, wrapped in a one-element array, together with its identity hash.
		QuestionMultiSelectFragment.write( new Object[] { fragment }, 1911323665, -1911323657, System.identityHashCode( fragment ));
	}
}
