/*
 * Click listener that forwards every click to WorkOrderDetailFragment.handleClick with the
 * fragment given at construction; the clicked view itself is ignored.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.WorkOrderDetailFragment;

public final  class getCommentRepository implements View.OnClickListener {
	@Override
	public final void onClick(final View view) {
		WorkOrderDetailFragment.handleClick(this.fragment);
	}

	private WorkOrderDetailFragment fragment;

	public getCommentRepository(final WorkOrderDetailFragment fragment) {
		this.fragment = fragment;
	}

}
