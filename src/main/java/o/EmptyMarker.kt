/*
 * A stateless singleton, so every reference to it is the same instance.
 */
package o

object EmptyMarker
