/*
 * Runnable that asks a TriggerManager whether the app is eligible. If it is, it starts a new
 * thread to call registerTrigger; otherwise it logs and returns.
 */
package o;

public final class RegisterTriggerTask implements Runnable {
    private TriggerManager list;

    public RegisterTriggerTask(TriggerManager manager) {
        this.list = manager;
    }

    @Override
    public final void run() {
        if (this.list.eligibility().isEligible()) {
            TriggerRegistrar registrar = this.list.triggerRegistrar();
            // Each run starts its own thread and returns without waiting for registration to
            // finish.
            new Thread(registrar::registerTrigger).start();
            return;
        }
        this.list.logging().logger().log("registerTrigger called but app not eligible");
    }
}
