/*
 * Accepts any attributes without checking them, and builds a ComponentModel whose className is the
 * element's class attribute, or null when that attribute is absent.
 */
package config;

import org.xml.sax.Attributes;

public class ComponentAction extends ModelAction {
  @Override
  protected final Model createModel(Attributes attributes) {
    ClassNameModel model = new ComponentModel();
    model.className = attributes.getValue("class");
    return model;
  }

  @Override
  protected final boolean checkAttributes(ParseContext context, String localName, Attributes attributes) {
    return true;
  }
}
