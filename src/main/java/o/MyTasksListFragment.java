/*
 * Checks the activity's state, then reposts itself to the activity's scheduler when on the main
 * thread. Otherwise it resets the fragment's delay to zero and refreshes the fragment only if work
 * was pending.
 */
package o;

final class MyTasksListFragment
implements Runnable
{
	private final EquipmentListFragment fragment;
	private final EditImageActivity activity;

	MyTasksListFragment(EquipmentListFragment newsListFragment, EditImageActivity activity)
	{
		this.activity = activity;
		this.fragment = newsListFragment;
	}

	@Override
	public final void run()
	{
		this.activity.checkState();
		if ( ThreadCheck.isMainThread() )
		{
			this.activity.getScheduler().post(this);
			return;
		}
		// The pending flag is captured before the delay is reset, and it alone decides whether
		// refresh runs.
		boolean n = this.fragment.hasPending();
		EquipmentListFragment.setDelay(this.fragment, 0L);
		if ( n )
		{
			this.fragment.refresh();
		}
	}
}
