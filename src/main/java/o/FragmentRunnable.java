/*
 * Defers a module update: when run, it passes its stored ClientModule and ModuleUpdate to
 * ClientModule.handleUpdate.
 */
package o;

final class FragmentRunnable implements Runnable
{
    final ClientModule module;
    final ModuleUpdate update;
    
    @Override
    public final void run() {
        ClientModule.handleUpdate(this.module, this.update);
    }
    
    FragmentRunnable(final ClientModule module, final ModuleUpdate update) {
        this.module = module;
        this.update = update;
    }
}
