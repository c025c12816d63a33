package o;

/** Supertype of setFalseExpression: the members they override. */
public abstract class getQuestionMarkPosition {
}
