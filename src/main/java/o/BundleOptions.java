package o;

/** Supertype of FloorIdArgument: the members they override. */
public interface BundleOptions {
}
