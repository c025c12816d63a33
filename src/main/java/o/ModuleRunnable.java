/*
 * When run, reports an ErrorResult with code 4 to the module's result handler.
 */
package o;

final class ModuleRunnable implements Runnable
{
    final ClientModule module;
    
    @Override
    public final void run() {
        ClientModule.getResultHandler(this.module).handleError(new ErrorResult(4));
    }
    
    ModuleRunnable(final ClientModule module) {
        this.module = module;
    }
}
