package o;

/** Supertype of PMTaskPath: the members they override. */
public interface IncludeArgument {
}
