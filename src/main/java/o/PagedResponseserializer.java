/*
 * Fluent builder that collects a title, name, timestamp, maximum and minimum values and a
 * GroupInfo, then produces an Entry. Each setter stores its argument as given and returns the
 * builder for chaining. The package-level static getters expose the raw fields and return null for
 * anything never set. No setter validates input: null is accepted, and min and max are not ordered
 * against each other.
 */
package o;

/**
 * Builder for {@link Entry}.
 */
public final class PagedResponseserializer {

    private GroupInfo group;

    private String name;

    private String title;

    /**
     * The static accessors read fields straight from the given builder without copying or
     * defaulting.
     */
    static String getTitle(PagedResponseserializer pagedResponseserializer) {
        return pagedResponseserializer.title;
    }

    static String getName(PagedResponseserializer pagedResponseserializer) {
        return pagedResponseserializer.name;
    }

    /**
     * A boxed Long, so a missing timestamp stays null instead of becoming zero.
     */
    private Long timestamp;

    static Long getTimestamp(PagedResponseserializer pagedResponseserializer){
        return pagedResponseserializer.timestamp;
    }

    /**
     * Boxed like minValue, so an unset bound is null. No relation between the two bounds is
     * enforced.
     */
    private Float maxValue;

    static Float getMaxValue(PagedResponseserializer pagedResponseserializer) {
        return pagedResponseserializer.maxValue;
    }

    private Float minValue;

    static Float getMinValue(PagedResponseserializer pagedResponseserializer) {
        return pagedResponseserializer.minValue;
    }

    static GroupInfo getGroup(PagedResponseserializer pagedResponseserializer) {
        return pagedResponseserializer.group;
    }

    /**
     * Set the *title*.
     *
     * @param title the given title
     * @return the Builder
     */
    public final PagedResponseserializer setTitle(String title) {
        this.title = title;
        return this;
    }

    public final PagedResponseserializer setName(String name) {
        this.name = name;
        return this;
    }

    public final PagedResponseserializer setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public final PagedResponseserializer setMaxValue(Float maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public final PagedResponseserializer setMinValue(Float minValue) {
        this.minValue = minValue;
        return this;
    }

    /**
     * Set the *group*.
     *
     * @param group given group
     * @return the Builder
     */
    public final PagedResponseserializer setGroup(
            GroupInfo group) {
        this.group = group;
        return this;
    }

    /**
     * Build the entry.
     *
     * @return the built entry
     */
    public final Entry build() {
        // Passes the builder itself, not a snapshot of its fields, with null as the second
        // argument. Each call makes a new Entry.
        return new Entry(this, null);
    }

}
