/*
 * An EquipmentListFragment whose execute() only calls ensureViewModelStore() on the
 * QuestionMultiSelectFragment it holds. The EditImageActivity goes to the superclass.
 */
package o;

final class ChooseMaterialActivity extends EquipmentListFragment {
    private final QuestionMultiSelectFragment fragment;

    ChooseMaterialActivity(QuestionMultiSelectFragment questionMultiSelectFragment, EditImageActivity editImageActivity) {
        super(editImageActivity);
        this.fragment = questionMultiSelectFragment;
    }

    public final void execute() {
        this.fragment.ensureViewModelStore();
    }
}
