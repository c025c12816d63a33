/*
 * Memberless generic key. Instances differ only by identity, and T ties a key to the type of value
 * it names.
 */
package o;

public final class TypeKey<T> {}
