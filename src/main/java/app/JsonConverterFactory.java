/*
 * Supplies the converter held by a JsonModule, and throws a NullPointerException if the module's
 * converter field is null when write runs.
 */
package app;

public final class JsonConverterFactory implements InstanceFactory {
    private final JsonModule color;

    public JsonConverterFactory(JsonModule gsonModule) {
        this.color = gsonModule;
    }

    @Override
    public final Object write() {
        JsonConverter converter = this.color.converter;
        if (converter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return converter;
    }
}
