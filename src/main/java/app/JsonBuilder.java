/*
 * Declares a fluent JSON writer: each structural, name and value call returns a builder, so calls
 * can be chained in document order. Only setLenient returns nothing.
 */
package app;

public interface JsonBuilder {
    JsonBuilder beginArray();

    JsonBuilder beginObject();

    JsonBuilder endArray();

    JsonBuilder endObject();

    JsonBuilder name(String name);

    JsonBuilder nullValue();

    JsonBuilder value(double value);

    JsonBuilder value(long value);

    JsonBuilder value(Boolean value);

    JsonBuilder value(Number value);

    JsonBuilder value(String value);

    JsonBuilder value(boolean value);

    void setLenient(boolean lenient);

    /**
     * Writes the value through the given ValueSerializer instead of one of the typed value
     * methods.
     */
    JsonBuilder serialize(ValueSerializer serializer, Object value);

    JsonBuilder rawValue(String json);
}
