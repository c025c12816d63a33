package o;

/** Supertype of ReadOnlyStateSource: the members they override. */
public interface StateReadOnlyCompanion {
}
