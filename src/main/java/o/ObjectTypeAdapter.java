package o;

/** Supertype of NumberTypeAdapterBase: the members they override. */
public abstract class ObjectTypeAdapter {
}
