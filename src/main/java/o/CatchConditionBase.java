package o;

/** Supertype of CatchCondition: the members they override. */
public interface CatchConditionBase {
}
