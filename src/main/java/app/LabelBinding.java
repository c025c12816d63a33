/*
 * Holds a ConstraintLayout root and a TextView. ViewBinding's getRoot returns the root, and the
 * text view is exposed as a public field.
 */
package app;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LabelBinding implements ViewBinding {

	private final ConstraintLayout layout;
	public final TextView textView;

	@Override
	public final View getRoot() {
		return layout;
	}

	public LabelBinding(ConstraintLayout layout, TextView textView) {
		this.layout = layout;
		this.textView = textView;
	}
}
