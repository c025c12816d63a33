package o;

/** Supertype of EnumAdapter: the members they override. */
public abstract class AdapterBase {
}
