/*
 * Handles an XML element that names a class: matches asks an ElementMatcher to check all of its
 * attributes, and createEntry builds an OrganizationEntity, typed as a ClassEntry, that holds the
 * class attribute.
 */
package o;

import org.xml.sax.Attributes;

public class ModuleWrapperEntityFactory extends ElementHandler {
    private boolean written = false;

    @Override
    public final boolean matches(ParseContext parentEntry, String localName, Attributes attrs) {
        ElementMatcher criteria = new ElementMatcher(this, parentEntry, localName, attrs);
        criteria.checkAll();
        return criteria.result();
    }

    @Override
    public final AttributeEntry createEntry(Attributes attrs) {
        ClassEntry instance = new OrganizationEntity();
        instance.className = attrs.getValue("class");
        return instance;
    }
}
