/*
 * Maps a declaration to the descriptor source that describes it.
 */
package o;

public interface DescriptorResolver {
    DescriptorSource resolve(Declaration declaration);
}
