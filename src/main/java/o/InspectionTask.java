/*
 * Click listener for a CreateMessageFragment. Each click calls its static dispatch with the
 * fragment in an array, two fixed ints and the current time cut to an int; the clicked view is not
 * used.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.CreateMessageFragment;

public final class InspectionTask implements View.OnClickListener
{
	private CreateMessageFragment fragment;
	
	@Override
	public final void onClick(final View view) {
		CreateMessageFragment.dispatch(new Object[] { this.fragment }, -1470364073, 1470364078, (int)System.currentTimeMillis());
	}
	
	public InspectionTask(final CreateMessageFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
