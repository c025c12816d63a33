/*
 * Click listener that hands the issue, form and callback captured at construction to the static
 * SerdyFormParams.onIssueTypeClick handler.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.datalayer.model.IssueTypeObject;

public final class SimplePersonParams implements View.OnClickListener {
	private SerdyFormParams form;
	private SerdyFormParams.IssueTypeCallback action;
	private IssueTypeObject issue;

	@Override
	public final void onClick(View view) {
		SerdyFormParams.onIssueTypeClick(issue, form, action);
	}

	public SimplePersonParams(IssueTypeObject issue1, SerdyFormParams params, SerdyFormParams.IssueTypeCallback action2) {
		this.issue = issue1;
		form = params;
		action = action2;
	}
}
