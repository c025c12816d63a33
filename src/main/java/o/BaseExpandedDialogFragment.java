/*
 * A Runnable that carries a fragment and two mutable long times; when run, it schedules a
 * BarcodeScannerFragment, built from this object, on the fragment host's scheduler.
 */
package o;

final class BaseExpandedDialogFragment implements Runnable {
    final BillToFragment fragment;
    long time;
    long elapsedTime;

    BaseExpandedDialogFragment(BillToFragment billToFragment, long j, long j2) {
        this.fragment = billToFragment;
        this.time = j;
        this.elapsedTime = j2;
    }

    @Override
    public final void run() {
        this.fragment.host.getScheduler().schedule(new BarcodeScannerFragment(this));
    }
}
