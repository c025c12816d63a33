package app;

/** Supertype of PaddingResource: the members they override. */
public interface ResourceMarker {
}
