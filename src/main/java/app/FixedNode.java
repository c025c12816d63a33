/*
 * Named node whose resolve returns itself, whatever context and list it gets.
 */
package app;

import java.util.List;

final class FixedNode extends NamedNode {
    FixedNode(AuthTypeRepr repr, String str) {
        super(str);
    }

    @Override
    public final Node resolve(NodeContext context, List<Node> list) {
        return this;
    }
}
