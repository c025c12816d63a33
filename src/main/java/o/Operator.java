/*
 * Abstract subclass of Syntax.Node that adds no members.
 */
package o;

abstract class Operator extends Syntax.Node {
}
