/*
 * Validates an element's attributes with an AttributeCheck and builds a CheckedModel that takes
 * nothing from those attributes.
 */
package config;

import org.xml.sax.Attributes;

public class CheckedModelAction extends ModelAction {
  @Override
  protected final boolean checkAttributes(ParseContext context, String localName, Attributes attributes) {
    // The check reports its result through isValid() only after run() has finished.
    AttributeCheck check = new AttributeCheck(this, context, localName, attributes);
    check.run();
    return check.isValid();
  }

  @Override
  protected final Model createModel(Attributes attributes) {
    return new CheckedModel();
  }
}
