/*
 * Collects optional settings through chained setters, each storing its argument and returning the
 * same builder; build passes the builder to a new Config, and the static accessors at the end let
 * other code in the package read each stored field.
 */
package o;

public final class ConfigBuilder {
    /**
     * Each field stays null until its setter is called.
     */
    private Boolean enabled;
    private Boolean ready;
    private String label;
    private String tag;
    private JsonSource json;
    private Boolean visible;
    private String description;
    private Integer mask;
    private String name;
    private Integer code;
    private String id;

    public final ConfigBuilder setMask(Integer num) {
        // Clearing the sign bit keeps the mask non-negative: -1 becomes 2147483647, while 5 stays
        // 5. Unboxing means a null argument throws NullPointerException.
        this.mask = num.intValue() & Integer.MAX_VALUE;
        return this;
    }

    /**
     * Each call constructs a new Config from this builder, with null as the second argument.
     */
    public final Config build() {
        return new Config(this, null);
    }

    public final ConfigBuilder setId(String str) {
        this.id = str;
        return this;
    }

    public final ConfigBuilder setCode(Integer num) {
        this.code = num;
        return this;
    }

    public final ConfigBuilder setName(String str) {
        this.name = str;
        return this;
    }

    public final ConfigBuilder setTag(String str) {
        this.tag = str;
        return this;
    }

    public final ConfigBuilder setJson(JsonSource jsonSource) {
        this.json = jsonSource;
        return this;
    }

    public final ConfigBuilder setReady(Boolean bool) {
        this.ready = bool;
        return this;
    }

    public final ConfigBuilder setVisible(Boolean bool) {
        this.visible = bool;
        return this;
    }

    public final ConfigBuilder setEnabled(Boolean bool) {
        this.enabled = bool;
        return this;
    }

    public final ConfigBuilder setLabel(String str) {
        this.label = str;
        return this;
    }

    public final ConfigBuilder setDescription(String str) {
        this.description = str;
        return this;
    }

    /**
     * Returns the id field, the one setId fills.
     */
    static String access$getToken$p(ConfigBuilder configBuilder) {
        return configBuilder.id;
    }

    static String access$getName$p(ConfigBuilder configBuilder) {
        return configBuilder.name;
    }

    static String access$getTag$p(ConfigBuilder configBuilder) {
        return configBuilder.tag;
    }

    static String access$getLabel$p(ConfigBuilder configBuilder) {
        return configBuilder.label;
    }

    static String access$getDescription$p(ConfigBuilder configBuilder) {
        return configBuilder.description;
    }

    static Integer access$getCode$p(ConfigBuilder configBuilder) {
        return configBuilder.code;
    }

    static Integer access$getMask$p(ConfigBuilder configBuilder) {
        return configBuilder.mask;
    }

    static Boolean access$isReady$p(ConfigBuilder configBuilder) {
        return configBuilder.ready;
    }

    static Boolean access$isVisible$p(ConfigBuilder configBuilder) {
        return configBuilder.visible;
    }

    static Boolean access$isEnabled$p(ConfigBuilder configBuilder) {
        return configBuilder.enabled;
    }

    static JsonSource access$getJson$p(ConfigBuilder configBuilder) {
        return configBuilder.json;
    }
}
