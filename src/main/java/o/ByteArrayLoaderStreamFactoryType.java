/*
 * Adds no members to addChildToFront; it only gives it a separate type.
 */
package o;

public interface ByteArrayLoaderStreamFactoryType extends addChildToFront {
}
