package o;

/** Supertype of ScaleTypeBase: the members they override. */
public abstract class setStatusBarScrimResource {
}
