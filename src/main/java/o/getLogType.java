/*
 * Package-private holder of an empty generic Mapping interface with key and value types.
 */
package o;

final class getLogType {
   interface Mapping<K, V> {
   }
}
