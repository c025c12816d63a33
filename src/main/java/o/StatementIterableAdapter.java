/*
 * Adapts StatementVisitor to NodeTraversal.ChildrenFunction: read casts its argument to
 * StatementNode and returns the Iterable from StatementVisitor.access$3300, and any other argument
 * type fails the cast.
 */
package o;

final class StatementIterableAdapter implements NodeTraversal.ChildrenFunction {
    private final StatementVisitor statementVisitor;

    @Override // o.NodeTraversal.ChildrenFunction
    public final Iterable read(Object obj) {
        return StatementVisitor.access$3300(this.statementVisitor, (StatementNode) obj);
    }

    public StatementIterableAdapter(StatementVisitor statementVisitor) {
        this.statementVisitor = statementVisitor;
    }
}
