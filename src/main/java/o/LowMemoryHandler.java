/*
 * Reads the current RetryCounter value for the counter key and tells the sink true exactly when
 * the Bits count flag is not set in it.
 */
package o;

public final class LowMemoryHandler extends Alignment.Base implements AutomaticMigration, BuildingCountsDao {

    @Override
    public final void onCount(BuildingSink countsSink) {
        int current = ((RetryCounter) Observer.get((AutomaticMigration) this, Keys.counterKey())).current();
        Bits.Mask mask = Bits.MASK;
        countsSink.accept(!Bits.hasFlag(current, Bits.Mask.count()));
    }
}
