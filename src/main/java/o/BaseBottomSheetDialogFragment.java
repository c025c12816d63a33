/*
 * A Runnable that binds a fragment and a long value when built, and when run passes both to the
 * fragment's static access$2300 method.
 */
package o;

final class BaseBottomSheetDialogFragment implements Runnable {
    private final long value;
    private final AllCompaniesFragment fragment;

    BaseBottomSheetDialogFragment(AllCompaniesFragment allCompaniesFragment, long j) {
        this.value = j;
        this.fragment = allCompaniesFragment;
    }

    @Override
    public final void run() {
        AllCompaniesFragment.access$2300(this.fragment, this.value);
    }
}
