package o;

/** Supertype of js_join: the members they override. */
public interface member {
}
