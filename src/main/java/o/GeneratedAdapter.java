package o;

/**
 * Marks the generated JSON adapters of the app's own models (TypeAdapters that read and write
 * field names through a FieldNameReader / FieldNameWriter).
 */
public interface GeneratedAdapter {
}
