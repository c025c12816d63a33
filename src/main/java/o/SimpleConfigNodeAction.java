/*
 * Builds an empty SimpleConfigNode and ignores every attribute of the element.
 */
package o;

import org.xml.sax.Attributes;

public class SimpleConfigNodeAction extends ModelAction {

    @Override
    public final ConfigNode buildNode(Attributes attributes) {
        return new SimpleConfigNode();
    }
}
