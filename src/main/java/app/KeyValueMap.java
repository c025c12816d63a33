/*
 * Generic interface over key and value types that declares no members.
 */
package app;

public interface KeyValueMap<K, V> {
}
