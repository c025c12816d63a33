package o;

/** Supertype of PaddingReadable: the members they override. */
public interface BaseReadable {
}
