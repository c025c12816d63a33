/*
 * Declares an abstract subclass of KeyValueBase that adds no members.
 */
package internal;

abstract class KeyValueAdapter<K, V> extends KeyValueBase<K, V> {
}
