package o;

/** Supertype of CheckableGroup: the members they override. */
public interface CheckableGroupBase {
}
