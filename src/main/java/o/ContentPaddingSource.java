package o;

/** Supertype of AncestorContentPadding: the members they override. */
public interface ContentPaddingSource {
}
