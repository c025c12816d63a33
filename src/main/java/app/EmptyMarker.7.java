package app;

/**
 * Interface with no members, used purely as a type tag.
 */
public interface EmptyMarker {
}
