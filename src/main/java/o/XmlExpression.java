/*
 * An abstract subtype of WhileLoop that declares no members of its own.
 */
package o;

public abstract class XmlExpression extends WhileLoop {
}
