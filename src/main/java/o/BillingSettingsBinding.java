/*
 * Abstract binding base that holds the panel's view model and leaves the setter to subclasses.
 */
package o;


import com.branedex.kmm.core.domain.usecase.material.MaterialListUseCaseImpl;
import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class BillingSettingsBinding extends ViewDataBinding {

	protected MaterialListUseCaseImpl viewModel;

	protected BillingSettingsBinding(Object bindingComponent, View contentView) {

		// Reserves five observable slots, matching indices 0 to 4 in the subclass's onFieldChange.
		super(bindingComponent, contentView, 5);
	}

	public abstract void setViewModel(MaterialListUseCaseImpl viewModel);

}
