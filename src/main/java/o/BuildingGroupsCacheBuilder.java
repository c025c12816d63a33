/*
 * Collects settings for a BuildingGroupsCacheConfig through chained setters. Each setter returns
 * this, so calls can be chained. build() passes the builder itself to the config constructor,
 * which reads the values back through the static getters. Any field never set stays null.
 */
package o;

public final class BuildingGroupsCacheBuilder {
    private CacheCompanion companion;
    private Integer firstInt;
    private BuildingsCacheSettings nested;
    private Long longValue;
    private Integer secondInt;
    private Integer thirdInt;
    private Integer fourthInt;

    // The numeric setters clear the sign bit of the given value
    public final BuildingGroupsCacheBuilder setLongValue(Long l) {
        // The mask turns -1L into Long.MAX_VALUE and -5L into 9223372036854775803, while positive
        // values pass unchanged. A null argument throws NullPointerException on unboxing.
        this.longValue = l.longValue() & Long.MAX_VALUE;
        return this;
    }

    public final BuildingGroupsCacheBuilder setFirstInt(Integer num) {
        // The mask turns -1 into 2147483647 and leaves 42 as 42. A null argument throws
        // NullPointerException on unboxing.
        this.firstInt = num.intValue() & Integer.MAX_VALUE;
        return this;
    }

    public final BuildingGroupsCacheBuilder setSecondInt(Integer num) {
        this.secondInt = num.intValue() & Integer.MAX_VALUE;
        return this;
    }

    public final BuildingGroupsCacheBuilder setNested(BuildingsCacheSettings buildingsCacheSettings) {
        this.nested = buildingsCacheSettings;
        return this;
    }

    public final BuildingGroupsCacheBuilder setThirdInt(Integer num) {
        this.thirdInt = num.intValue() & Integer.MAX_VALUE;
        return this;
    }

    public final BuildingGroupsCacheBuilder setFourthInt(Integer num) {
        this.fourthInt = num.intValue() & Integer.MAX_VALUE;
        return this;
    }

    public final BuildingGroupsCacheBuilder setCompanion(CacheCompanion cacheCompanion) {
        this.companion = cacheCompanion;
        return this;
    }

    /**
     * These static accessors let the config read the private fields. Each returns null for a value
     * that was never set.
     */
    static Long getLongValue(BuildingGroupsCacheBuilder builder) {
        return builder.longValue;
    }

    static Integer getFirstInt(BuildingGroupsCacheBuilder builder) {
        return builder.firstInt;
    }

    static Integer getSecondInt(BuildingGroupsCacheBuilder builder) {
        return builder.secondInt;
    }

    static BuildingsCacheSettings getNested(BuildingGroupsCacheBuilder builder) {
        return builder.nested;
    }

    static Integer getThirdInt(BuildingGroupsCacheBuilder builder) {
        return builder.thirdInt;
    }

    static Integer getFourthInt(BuildingGroupsCacheBuilder builder) {
        return builder.fourthInt;
    }

    static CacheCompanion getCompanion(BuildingGroupsCacheBuilder builder) {
        return builder.companion;
    }

    public final BuildingGroupsCacheConfig build() {
        // Passes this builder with null as the second constructor argument.
        return new BuildingGroupsCacheConfig(this, null);
    }
}
