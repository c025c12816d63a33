/*
 * Named node that passes its name to NamedNode, and whose transform() returns the same node
 * whatever the context or children.
 */
package app;

import java.util.List;

final class RawImageAnnotations extends NamedNode {
    RawImageAnnotations(AuthTypeRepr appName, String fnGetName) {
        super(fnGetName);
    }

    @Override
    public final Node transform(NodeContext context, List<Node> list) {
        return this;
    }
}
