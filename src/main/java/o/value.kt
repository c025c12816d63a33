/*
 * Wraps a read-only map from int keys to addAsConstructor entries.
 */
package o

public class value(@JvmField internal val write: Map<Int, addAsConstructor>)
