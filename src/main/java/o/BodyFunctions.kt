/*
 * Wraps a depth node and a destructuring node in element-based comprehension and setter objects.
 */
package o

fun read(depth: DepthNode): ArrayComprehension = ElementsComprehension(depth) as ArrayComprehension

fun read(destructuring: DestructuringNode): JSSetter = ElementSetter(destructuring) as JSSetter
