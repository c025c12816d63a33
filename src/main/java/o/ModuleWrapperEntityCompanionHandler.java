/*
 * Handles an XML element for an environment entry. matches asks an ElementMatcher to check the
 * element's attributes, including env-entry-name. createEntry copies env-entry-name, scope and one
 * more attribute into a new SaveFilterEntityCompanion.
 */
package o;

import org.xml.sax.Attributes;

public class ModuleWrapperEntityCompanionHandler extends ElementHandler {
    @Override
    public final AttributeEntry createEntry(Attributes attrs) {
        SaveFilterEntityCompanion instance = new SaveFilterEntityCompanion();
        instance.envEntryName = attrs.getValue("env-entry-name");
        instance.defaultValue = attrs.getValue("");
        instance.scope = attrs.getValue("scope");
        return instance;
    }

    @Override
    public final boolean matches(ParseContext parentEntry, String localName, Attributes attrs) {
        ElementMatcher criteria = new ElementMatcher(this, parentEntry, localName, attrs);
        // Only the attributes checked here take part in the match; scope is read by createEntry
        // but does not affect matching.
        criteria.checkAttribute("env-entry-name");
        criteria.checkAttribute("");
        return criteria.result();
    }
}
