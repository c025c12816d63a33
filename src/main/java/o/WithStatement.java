/*
 * A Statement node holding an expression and a body in public mutable fields.
 */
package o;

public final class WithStatement implements Statement {
    public VariableInitializer expression;

    public StatementBody body;
}
