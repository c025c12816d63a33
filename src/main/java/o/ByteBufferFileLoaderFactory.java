package o;

/**
 * Adds no members to js_keyFor. It only gives it a separate type.
 */
public interface ByteBufferFileLoaderFactory extends js_keyFor {
}
