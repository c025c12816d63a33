/*
 * Runnable that, when run, passes the filters list fragment to CreateEquipmentFragment.access$2300
 * and then calls r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI on the same create-equipment fragment, in
 * that order.
 */
package o;

final class AdapterSetupRunnable implements Runnable {
    private final FiltersListFragment filtersFragment;
    private final CreateEquipmentFragment fragment;

    AdapterSetupRunnable(CreateEquipmentFragment createEquipmentFragment, FiltersListFragment filtersListFragment) {
        this.filtersFragment = filtersListFragment;
        this.fragment = createEquipmentFragment;
    }

    @Override
    public final void run() {
        CreateEquipmentFragment.access$2300(this.fragment, this.filtersFragment);
        this.fragment.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI();
    }
}
