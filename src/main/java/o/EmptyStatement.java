/*
 * A value object keyed by a comparator, an AST root and an index. equals and hashCode use all
 * three fields and accept null for the two references, so instances work as keys in hash-based
 * collections.
 */
package o;

final class EmptyStatement {
    private final AstNodePositionComparator comparator;
    private final int index;
    private final AstRoot1 root;

    EmptyStatement(AstNodePositionComparator astNodePositionComparator, AstRoot1 astRoot1, int i) {
        this.comparator = astNodePositionComparator;
        this.root = astRoot1;
        this.index = i;
    }

    @Override
    public final int hashCode() {
        AstRoot1 astRoot1 = this.root;
        int hashCode = astRoot1 == null ? 0 : astRoot1.hashCode();
        int i = this.index;
        AstNodePositionComparator astNodePositionComparator = this.comparator;
        // Null fields hash as 0. Example: root null, index 2, comparator null gives
        // ((0+31)*31+2)*31+0 = 963*31 = 29853.
        return ((((hashCode + 31) * 31) + i) * 31) + (astNodePositionComparator != null ? astNodePositionComparator.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof here means the exact type. The null check is redundant
        // with instanceof but harmless.
        if (obj == null || !(obj instanceof EmptyStatement)) {
            return false;
        }
        EmptyStatement emptyStatement = (EmptyStatement) obj;
        AstRoot1 astRoot1 = this.root;
        // A null root equals only another null root; otherwise the root's own equals decides.
        if (astRoot1 == null) {
            if (emptyStatement.root != null) {
                return false;
            }
        } else if (!astRoot1.equals(emptyStatement.root)) {
            return false;
        }
        if (this.index != emptyStatement.index) {
            return false;
        }
        AstNodePositionComparator astNodePositionComparator = this.comparator;
        if (astNodePositionComparator == null) {
            if (emptyStatement.comparator != null) {
                return false;
            }
        } else if (!astNodePositionComparator.equals(emptyStatement.comparator)) {
            return false;
        }
        return true;
    }
}
