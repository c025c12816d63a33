package o;

/** Supertype of GsonDefaults: the members they override. */
public abstract class DefaultsBase {
}
