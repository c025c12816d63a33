package o;

/** Supertype of MarkupLocationRepository.2: the members they override. */
public interface RepositoryMarker {
}
