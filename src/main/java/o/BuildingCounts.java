/*
 * Dagger factory that supplies the integer held in BuildingCountDefaults.VALUE.
 */
package o;

import dagger.internal.Factory;

public final class BuildingCounts implements Factory<Integer> {

    /**
     * Holds the shared factory instance.
     */
    public static final class Holder {
        public static final BuildingCounts INSTANCE = new BuildingCounts();
    }

    @Override
    public final Integer get() {
        return BuildingCountDefaults.VALUE;
    }
}
