/*
 * Single-method factory that turns an expression string into an Expression.
 */
package o;

public interface ExpressionFactory {
    Expression create(String expression);
}
