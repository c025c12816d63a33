/*
 * execute() runs three steps in order. It first calls prepareUpload, then logs the start through
 * an UploadLogger fetched with the log context, and finally starts the upload on the wrapped
 * createEquipmentFragment.
 */
package o;

final class ChooseMaterialFragment extends EquipmentListFragment {
    private final ChooseCategoryFragment chooseCategory;

    ChooseMaterialFragment(ChooseCategoryFragment chooseCategoryFragment, EditImageActivity editImageActivity) {
        super(editImageActivity);
        this.chooseCategory = chooseCategoryFragment;
    }

    public final void execute() {
        this.chooseCategory.prepareUpload();
        Object[] args = new Object[1];
        ((UploadLogger) LoggerProvider.dispatch(args, -1046283250, 1046283250, System.identityHashCode(args[0] = this.chooseCategory.getLogContext()))).log("Starting upload from DelayedRunnable");
        this.chooseCategory.createEquipmentFragment.startUpload();
    }
}
