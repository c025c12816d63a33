/*
 * Single-method supplier of an isAllowMemberExprAsFunctionName, usable as a lambda target.
 */
package o;

public interface getPrototypeProperty {
    isAllowMemberExprAsFunctionName provide();
}
