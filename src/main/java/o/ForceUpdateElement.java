package o;

import java.util.Objects;
import java.util.Set;

/**
 * A collection of {@link Property} keys and their associated values.
 */
public interface ForceUpdateElement {

    /**
     * Returns whether the given {@link Property} is defined in this collection
     *
     * @param property to check
     */
    boolean contains(Property<?> property);

    /**
     * Gets value associated with a given {@link Property}
     *
     * @param property to retrieve the value for
     */
    <ValueT> ValueT get(Property<ValueT> property);

    /**
     * Returns a set of Properties on this instance
     */
    Set<Property<?>> getProperties();

    /**
     * Gets all {@link OverrideMode}s for a given {@link Property}
     *
     * @param property to look up
     */
    Set<OverrideMode> getOverrideModes(Property<?> property);

    /**
     * Gets the value associated with a given {@link Property},
     * if present. Otherwise returns the given default value
     * @param property to retrieve the value for
     * @param defaultValue value to return if the given property is not present
     */
    <ValueT> ValueT getOrDefault(Property<ValueT> property, ValueT defaultValue);

    /**
     * Gets the value associated with a given {@link Property},
     * depending on the {@link OverrideMode} specified.
     *
     * @param property to retrieve the value for
     * @param mode to use to retrieve the value
     */
    <ValueT> ValueT resolve(Property<ValueT> property, OverrideMode mode);


    /**
     * The way the current value of a <code>Property</code> is resolved.
     */
    enum OverrideMode {
        ALWAYS_OVERRIDE,
        REQUIRED,
        OPTIONAL
    }

    /**
     * Typed key for a value held in a {@link ForceUpdateElement}
     */
    abstract class Property<T> {
        /**
         * A package-private constructor means only classes in package o can extend Property.
         */
        Property() {
        }

        /**
         * Get the name
         */
        public abstract String getName();

        /**
         * Gets the class type for the value
         */
        public abstract Class<T> getType();

        /**
         * Typed as Object rather than T, so callers must cast the default themselves.
         */
        public abstract Object getDefaultValue();
    }

    /**
     * A predicate over properties
     */
    interface Filter {
        /**
         * Decide whether the predicate lets through.
         *
         * @param condition the property to test
         * @return true if it lets through
         */
        boolean accept(Property<?> condition);
    }

    /**
     * Sets a <code>Filter</code> for the given field name
     *
     * @param field  the name of the things to filter
     * @param filter the filter to apply
     */

    void setFilter(String field, ForceUpdateElement.Filter filter);

    /**
     * @param overrideMode1 the first override mode.
     * @param overrideMode2 the second override mode.
     * @return true if both are ALWAYS_OVERRIDE, or both are REQUIRED
     */
    static boolean bothAlwaysOverrideOrBothRequired(ForceUpdateElement.OverrideMode overrideMode1, ForceUpdateElement.OverrideMode overrideMode2) {
        // Mixed modes, or any pair involving OPTIONAL, give false.
        if (overrideMode1 == OverrideMode.ALWAYS_OVERRIDE && overrideMode2 == OverrideMode.ALWAYS_OVERRIDE ) {
            return true;
        }

        //noinspection SimplifiableIfStatement
        if (overrideMode1 == OverrideMode.REQUIRED && overrideMode2 == OverrideMode.REQUIRED ) {
            return true;
        }

        return false;
    }

    /**
     * Builds a new collection starting from {@code overrideBy} and adding every property of {@code previous}.
     */
    static ForceUpdateElement merge(ForceUpdateElement previous,
                                                                    ForceUpdateElement overrideBy) {
        // Only when both inputs are null is the empty collection returned; one null input still
        // goes through the builder.
        if (previous == null && overrideBy == null) {
            return setOnDensityChangedui_release.empty();
        }

        // The result starts from overrideBy's entries, and every property of previous is put after
        // them.
        getOnDensityChangedui_release builder = overrideBy != null
                ? getOnDensityChangedui_release.from(overrideBy)
                : getOnDensityChangedui_release.create();
        // With previous null, the result holds just overrideBy's entries.
        if (previous != null) {
            for (Property<?> property : previous.getProperties()) {
                mergeProperty(builder, overrideBy, previous, property);
            }
        }
        return setOnDensityChangedui_release.from(builder);
    }

    /**
     * Puts one property of {@code previous} into the builder; layout descriptions are combined with the overriding one.
     */
    static void mergeProperty(
            getOnDensityChangedui_release builder, ForceUpdateElement overrideBy, ForceUpdateElement previous, Property<?> property) {
        // For the layout description, the overriding value goes first to combine and previous's
        // value second, while the mode is taken from previous.
        if (Objects.equals(property, setCameraDistancePx.LAYOUT_DESCRIPTION)) {
            // The null default means a side lacking this property passes null to combine.
            loadLayoutDescription bias1 = (loadLayoutDescription) previous.getOrDefault(property, null);
            loadLayoutDescription bias2 = overrideBy != null
                    ? (loadLayoutDescription) overrideBy.getOrDefault(property, null)
                    : null;
            builder.put(property,
                    previous.getOverrideMode(property),
                    setHorizontalAlign.combine(bias2, bias1));
        } else {
            // Every other property is put with previous's own mode and value.
            builder.put(property, previous.getOverrideMode(property), previous.get(property));
        }
    }

    /**
     * Get the override mode for the {@link Property}
     * @return The chosen mode
     */
    ForceUpdateElement.OverrideMode getOverrideMode(ForceUpdateElement.Property<?> property);

}
