/*
 * Three final event types, all of which are also SetRetainInstanceUsageViolation values. Leaf
 * carries no data, while Node and Wrapper each hold one Leaf that is fixed at construction and
 * read back through getLeaf.
 */
package o;

public interface GetRetainInstanceUsageViolation extends SetRetainInstanceUsageViolation {

    /**
     * Has no fields, so one instance can be shared by any number of Node or Wrapper events.
     */
    final class Leaf implements GetRetainInstanceUsageViolation {
    }

    final class Node implements GetRetainInstanceUsageViolation {
        private final Leaf leaf;

        public Node(Leaf leaf) {
            this.leaf = leaf;
        }

        public final Leaf getLeaf() {
            return this.leaf;
        }
    }

    final class Wrapper implements GetRetainInstanceUsageViolation {
        private final Leaf leaf;

        public Wrapper(Leaf leaf) {
            this.leaf = leaf;
        }

        public final Leaf getLeaf() {
            return this.leaf;
        }
    }
}
