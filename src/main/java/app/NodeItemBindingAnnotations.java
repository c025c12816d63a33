package app;

/**
 * Holds no members, so it adds nothing to NodeItemBinding.
 */
public final class NodeItemBindingAnnotations {
}
