/*
 * Maps one object to another through a single untyped method.
 */
package o;

interface ValueMapper {
    Object map(Object obj);
}
