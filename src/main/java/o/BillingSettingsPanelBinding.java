/*
 * Drives a panel of three included button-with-loader items from a view model's observable values.
 * Each observed value has its own slot (0 to 4) and dirty bit (0x1 to 0x10). setViewModel sets
 * 0x20 and invalidateAll sets 0x40. executeBindings reads and clears the bits under the lock,
 * re-reads only the values whose masks match, and pushes them to the items. Clicks on the items
 * reach handleCallback through three PropertyListener instances and are forwarded to the view
 * model, while lifecycle owner, invalidation and pending checks are passed down to the children.
 */
package o;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

public final class BillingSettingsPanelBinding extends BillingSettingsBinding implements PropertyListener.Listener {

	/**
	 * Four binding slots: the root layout at index 0, plus three includes of the same layout at
	 * indexes 1 to 3, as declared in the static block below.
	 */
	private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
	private final BindingCallback firstCallback;
	private final BindingCallback secondCallback;
	private final BindingCallback thirdCallback;
	private final ItemBinding firstItem;
	private final LinearLayout mboundView0;
	private final ItemBinding secondItem;
	private final ItemBinding thirdItem;
	/**
	 * Bit map: 0x1 status, 0x2 title, 0x4 subtitle, 0x8 checked, 0x10 count, 0x20 view model, 0x40
	 * full invalidation; the value is -1 until the constructor runs invalidateAll.
	 */
	private long dirtyFlags = -1l;

	static {
		String[] itemLayouts = new String[]{"button_with_loader_phoenix", "button_with_loader_phoenix",
			"button_with_loader_phoenix"};
		int[] itemIndices = new int[]{1, 2, 3};
		int[] itemsLayoutIds = new int[]{2131558482, 2131558482, 2131558482};
		includedLayouts.layouts[0] = itemLayouts;
		includedLayouts.indexes[0] = itemIndices;
		includedLayouts.layoutIds[0] = itemsLayoutIds;
	}

	public BillingSettingsPanelBinding(DataBindingComponent bindingComponent, View contentView) {

		this(bindingComponent, contentView, mapBindings(bindingComponent, contentView, 4, includedLayouts, null));

	}

	private BillingSettingsPanelBinding(DataBindingComponent bindingComponent, View contentView, Object[] inBindings) {

		super(bindingComponent, contentView);
		firstItem = (ItemBinding) inBindings[1];
		bindChild(firstItem);
		mboundView0 = (LinearLayout) inBindings[0];
		mboundView0.setTag(null);
		secondItem = (ItemBinding) inBindings[2];
		bindChild(secondItem);
		thirdItem = (ItemBinding) inBindings[3];
		bindChild(thirdItem);
		contentView.setTag(2131362330, this);
		// Each listener carries this binding and an id of 1, 2 or 3, which is the value
		// handleCallback switches on to pick the view-model action.
		secondCallback = new PropertyListener(this, 2);
		thirdCallback = new PropertyListener(this, 3);
		firstCallback = new PropertyListener(this, 1);
		// Sets 0x40, which every mask in executeBindings includes, so the first bind computes all
		// values and applies the resources and callbacks.
		invalidateAll();

	}

	@Override
	public final void invalidateAll() {

		synchronized (this) {
			this.dirtyFlags = 0x40l;
		}
		firstItem.invalidateAll();
		secondItem.invalidateAll();
		thirdItem.invalidateAll();

		requestRebind();

	}

	@Override
	public final boolean hasPendingBindings() {

		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// A child item can have its own pending work even when this binding's flags are clear.
		if (firstItem.hasPendingBindings()) {
			return true;
		}
		if (secondItem.hasPendingBindings()) {
			return true;
		}
		if (thirdItem.hasPendingBindings()) {
			return true;
		}

		return false;

	}

	@Override
	public final void setViewModel(MaterialListUseCaseImpl viewModel) {

		this.viewModel = viewModel;
		synchronized (this) {
			// 0x20 appears in every field mask, so all five values are re-read from the new model,
			// but the 0x40 resource block is not re-run.
			this.dirtyFlags |= 0x20;
		}

		notifyPropertyChanged(68);

		super.requestRebind();

	}

	@Override
	public final void setLifecycleOwner(LifecycleHost lifecycleOwner) {

		super.setLifecycleOwner(lifecycleOwner);
		firstItem.setLifecycleOwner(lifecycleOwner);
		secondItem.setLifecycleOwner(lifecycleOwner);
		thirdItem.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean onFieldChange(int index, Object observable, int fieldChangeId) {

		// The index is the slot passed to updateRegistration in executeBindings: 0 status, 1
		// title, 2 subtitle, 3 checked, 4 count. Unknown slots are ignored.
		switch (index) {
			case 0:
				return onStatusChanged((MutableLiveValue) observable, fieldChangeId);
			case 1:
				return onTitleChanged((DerivedLiveValue) observable, fieldChangeId);
			case 2:
				return onSubtitleChanged((MutableLiveValue) observable, fieldChangeId);
			case 3:
				return onIconChanged((LiveValue) observable, fieldChangeId);
			case 4:
				return onCountChanged((MutableLiveValue) observable, fieldChangeId);
			default:
				return false;
		}
	}

	private boolean onStatusChanged(MutableLiveValue statusChanged, int causeOfChange) {

		// Only change id 0 marks the value dirty and asks for a rebind by returning true; other
		// ids are ignored.
		if (causeOfChange == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x1l;
			}
			return true;
		} else {
			return false;
		}
	}

	private boolean onTitleChanged(DerivedLiveValue titleChanged, int causeOfChange) {

		if (causeOfChange == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x2l;
			}
			return true;
		} else {
			return false;
		}
	}

	private boolean onSubtitleChanged(MutableLiveValue subtitleChanged, int causeOfChange) {

		if (causeOfChange == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x4l;
			}
			return true;
		} else {
			return false;
		}
	}

	private boolean onIconChanged(LiveValue iconChanged, int causeOfChange) {

		// Follows the same rule as the other handlers; bit 0x8 selects the visibility and
		// orientation block.
		if (causeOfChange == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x8l;
			}
			return true;
		} else {
			return false;
		}
	}

	private boolean onCountChanged(MutableLiveValue countChanged, int causeOfChange) {

		if (causeOfChange == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x10l;
			}
			return true;
		} else {
			return false;
		}
	}

	@Override
	public final void executeBindings() {

		long dirtyFlags;
		synchronized (this) {
			// Copying and clearing under the lock means changes that arrive during binding set
			// fresh bits for the next pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0x0;
		}
		MaterialListUseCaseImpl viewModel = this.viewModel;
		boolean count;
		boolean status;
		boolean visible;
		boolean title;
		boolean subtitle;
		int orientation;
		// 0x7f covers every bit; when none is set, all values fall back to false or 0.
		if ((dirtyFlags & 0x7fl) != 0x0) {
			// 0x61 is 0x40 | 0x20 | 0x1, meaning a full invalidation, a new view model or a status
			// change.
			if ((dirtyFlags & 0x61l) != 0x0) {
				LiveValue statusValue = null;
				if (viewModel != null) {
					statusValue = viewModel.getStatus();
				}
				// Moves slot 0's observer to the current value, so later changes to it reach
				// onStatusChanged; a null value leaves the slot unobserved.
				updateRegistration(0, statusValue);
				Boolean statusBoolean = statusValue != null ? (Boolean) statusValue.getValue() : null;
				// A null model, a null value or null content all read as false.
				status = statusBoolean != null ? statusBoolean : false;
			} else {
				status = false;
			}
			if ((dirtyFlags & 0x62l) != 0x0) {
				LiveValue titleValue = null;
				if (viewModel != null) {
					titleValue = viewModel.getTitle();
				}
				updateRegistration(1, titleValue);
				Boolean titleBoolean = titleValue != null ? (Boolean) titleValue.getValue() : null;
				title = titleBoolean != null ? titleBoolean : false;
			} else {
				title = false;
			}
			if ((dirtyFlags & 0x64l) != 0x0) {
				LiveValue subtitleValue = null;
				if (viewModel != null) {
					// resolved through the view model's static dispatcher
					subtitleValue = (MutableLiveValue) MaterialListUseCaseImpl.dispatch(new Object[]{viewModel},
						1914263347, -1914263334, System.identityHashCode(viewModel));
				}
				updateRegistration(2, subtitleValue);
				Boolean subtitleBoolean = subtitleValue != null ? (Boolean) subtitleValue.getValue() : null;
				subtitle = subtitleBoolean != null ? subtitleBoolean : false;
			} else {
				subtitle = false;
			}
			if ((dirtyFlags & 0x68l) != 0x0) {
				LiveValue<Integer> checkedValue = null;
				if (viewModel != null) {
					checkedValue = viewModel.getChecked();
				}
				updateRegistration(3, checkedValue);
				Integer checkedInt = checkedValue != null ? (Integer) checkedValue.getValue() : null;
				// An unset checked value gives orientation 0 and hides the items.
				orientation = checkedInt != null ? checkedInt : 0;
				// the items are only shown for orientation 1
				visible = orientation == 1;
			} else {
				visible = false;
				orientation = 0;
			}
			if ((dirtyFlags & 0x70l) != 0x0) {
				LiveValue countValue = null;
				if (viewModel != null) {
					countValue = viewModel.getCount();
				}
				updateRegistration(4, countValue);
				Boolean countBoolean = countValue != null ? (Boolean) countValue.getValue() : null;
				count = countBoolean != null ? countBoolean : false;
			} else {
				count = false;
			}
		} else {
			count = false;
			status = false;
			visible = false;
			title = false;
			subtitle = false;
			orientation = 0;
		}
		// Example: if checked changes to 1, bit 0x8 is set, so this block makes the layout
		// vertical and shows all three items; a value of 0 makes it horizontal and hides them.
		if ((dirtyFlags & 0x68l) != 0x0) {
			BuildingScope.setVisible(firstItem.getRoot(), visible);
			mboundView0.setOrientation(orientation);
			BuildingScope.setVisible(secondItem.getRoot(), visible);
			BuildingScope.setVisible(thirdItem.getRoot(), visible);
		}
		if ((dirtyFlags & 0x62l) != 0x0) {
			firstItem.setEnabled(title);
			secondItem.setEnabled(title);
			thirdItem.setEnabled(title);
		}
		// Styling and click callbacks depend only on resources, so they are applied on a full
		// invalidation and not on view-model or value changes.
		if ((dirtyFlags & 0x40l) != 0x0) {
			firstItem.setBackground(DrawableResolver.getDrawable(getRoot().getContext(), 2131230878));
			firstItem.setCallback(firstCallback);
			firstItem.setText(getRoot().getResources().getString(2131952828));
			firstItem.setIconTint(getRoot().getContext().getColor(2131100516));
			firstItem.setTextSize(getRoot().getResources().getDimension(2131165470));

			secondItem.setBackground(DrawableResolver.getDrawable(getRoot().getContext(), 2131230878));
			secondItem.setCallback(secondCallback);
			secondItem.setText(getRoot().getResources().getString(2131952775));
			secondItem.setIconTint(getRoot().getContext().getColor(2131099803));
			secondItem.setTextSize(getRoot().getResources().getDimension(2131165470));

			thirdItem.setBackground(DrawableResolver.getDrawable(getRoot().getContext(), 2131230878));
			thirdItem.setCallback(thirdCallback);
			thirdItem.setText(getRoot().getResources().getString(2131951784));
			thirdItem.setIconTint(getRoot().getContext().getColor(2131099803));
			thirdItem.setTextSize(getRoot().getResources().getDimension(2131165470));

		}
		// Subtitle sets the checked state of the first item only, status enables only the second
		// item, and count sets the checked state of the second item.
		if ((dirtyFlags & 0x64l) != 0x0) {
			firstItem.setChecked(subtitle);
		}
		if ((dirtyFlags & 0x61l) != 0x0) {
			BuildingScope.setEnabled(secondItem.getRoot(), status);
		}
		if ((dirtyFlags & 0x70l) != 0x0) {
			secondItem.setChecked(count);
		}
		// Runs each child's pending bindings now, after the setters above, so the items apply the
		// new values in this pass.
		executeChildBindings(firstItem);
		executeChildBindings(secondItem);
		executeChildBindings(thirdItem);

	}

	@Override
	public final void handleCallback(int sourceId) {

		// The ids match the listeners built in the constructor: 1 dismisses, 2 confirms and 3
		// refreshes. With no view model, a click does nothing.
		switch (sourceId) {
			case 1:
				MaterialListUseCaseImpl firstCheckedLambdaN = viewModel;
				if (firstCheckedLambdaN != null) {
					firstCheckedLambdaN.onDismiss();
				}
				break;
			case 2:
				MaterialListUseCaseImpl secondCheckedLambdaN = viewModel;
				if (secondCheckedLambdaN != null) {
					secondCheckedLambdaN.onConfirm();
				}
				break;
			case 3:
				MaterialListUseCaseImpl thirdCheckedLambdaN = viewModel;
				if (thirdCheckedLambdaN != null) {
					thirdCheckedLambdaN.onRefresh();
				}
				break;
		}

	}

}
