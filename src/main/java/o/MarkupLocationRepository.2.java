/*
 * Empty implementation of RepositoryMarker that adds no members.
 */
package o;

final class MarkupLocationRepository implements RepositoryMarker {
}
