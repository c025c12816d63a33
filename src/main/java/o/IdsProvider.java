package o;

/** Supertype of AbstractIdsProvider: the members they override. */
public interface IdsProvider {
}
