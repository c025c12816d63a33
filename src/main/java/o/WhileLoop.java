package o;

/** Supertype of XmlExpression: the members they override. */
public abstract class WhileLoop {
}
