/*
 * Holds a fixed snapshot of one settings entry: its text fields, numeric bounds, flags and a
 * CustomJson payload. All of these are copied once from a SettingsBuilder and then only read
 * through getters. Flags and bounds are boxed types, so callers that unbox them must allow for
 * null.
 */
package o;

public final class MappedSettings {
    /**
     * Structured extra data; getCustomJson returns this same reference.
     */
    private final CustomJson customJson;
    private final Boolean enabled;
    private final String key;
    private final String summary;
    private final String title;
    private final String name;
    private final String code;
    private final Integer minValue;
    private final Integer maxValue;
    private final Boolean visible;
    private final Boolean required;

    public final String getKey() {
        return this.key;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getMaxValue() {
        return this.maxValue;
    }

    public final Integer getMinValue() {
        return this.minValue;
    }

    public final Boolean isVisible() {
        return this.visible;
    }

    public final Boolean isRequired() {
        return this.required;
    }

    public final Boolean isEnabled() {
        return this.enabled;
    }

    public final CustomJson getCustomJson() {
        return this.customJson;
    }

    /**
     * Package-private, so only code in package o can create instances. The BuilderMarker argument
     * is not read. Each field reference is taken once from SettingsBuilder's static getters, and
     * none of the fields can be reassigned afterwards.
     */
    MappedSettings(SettingsBuilder builder, BuilderMarker marker) {
        this.name = SettingsBuilder.getName(builder);
        this.title = SettingsBuilder.getTitle(builder);
        this.summary = SettingsBuilder.getSummary(builder);
        this.key = SettingsBuilder.getKey(builder);
        this.customJson = SettingsBuilder.getCustomJson(builder);
        this.code = SettingsBuilder.getCode(builder);
        this.enabled = SettingsBuilder.getEnabled(builder);
        this.visible = SettingsBuilder.getVisible(builder);
        this.required = SettingsBuilder.getRequired(builder);
        this.minValue = SettingsBuilder.getMinValue(builder);
        this.maxValue = SettingsBuilder.getMaxValue(builder);
    }
}
