/*
 * Runnable that, when run, drives the stored CreateEquipmentFragment through three calls in a
 * fixed order: prepare, then execute with the wrapped Runnable, then
 * r8lambdaTBM3L3VS_9NHmoEBNDr8MKJejY8.
 */
package o;

final class AssigneesFragment implements Runnable {
    private final CreateEquipmentFragment retrofit;
    private final Runnable runnable;

    AssigneesFragment(AllBuildingsFragment allBuildingsFragment, CreateEquipmentFragment createEquipmentFragment, Runnable runnable) {
        this.retrofit = createEquipmentFragment;
        this.runnable = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.retrofit.prepare();
        this.retrofit.execute(this.runnable);
        this.retrofit.r8lambdaTBM3L3VS_9NHmoEBNDr8MKJejY8();
    }
}
