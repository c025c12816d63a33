/*
 * Element that also exposes its data, properties, label, active flag and tree.
 */
package app;

import java.util.List;

public interface CompositeElement extends Element {
    ElementData getData();

    List<ElementProperty> getProperties();

    ElementLabel getLabel();

    boolean isActive();

    ElementTree getTree();
}
