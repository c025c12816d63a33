package o;

/** Supertype of CatchClause: the members they override. */
public interface setCatchCondition {
}
