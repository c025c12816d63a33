/*
 * Item holder that owns one DefaultItemPool created with the holder, and getPool() returns that
 * same pool on every call.
 */
package app;

public class ReadingsHolder extends ItemHolder {

    private final ItemPool<PMTaskIndividualStepEntityFactory> pool = new DefaultItemPool();

    private boolean enabled;

    @Override
    public final void bind(Object holder) {
        PMTaskIndividualStepEntityFactory item = (PMTaskIndividualStepEntityFactory) holder;
    }

    @Override
    public final ItemPool<PMTaskIndividualStepEntityFactory> getPool() {
        return pool;
    }
}
