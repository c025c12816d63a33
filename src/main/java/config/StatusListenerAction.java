/*
 * Requires a non-empty class attribute. When it is missing, it reports an error naming the element
 * and source line and rejects the element; otherwise it builds a StatusListenerModel carrying that
 * class name.
 */
package config;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;

public class StatusListenerAction extends ModelAction {
  private boolean loaded = false;
  private Boolean enabled = null;
  private MeasurementUnit cachedUnit = null;

  @Override
  protected final boolean checkAttributes(ParseContext context, String localName, Attributes attributes) {
    String value = attributes.getValue("class");
    if (!StringUtil.isEmpty(value)) {
      return true;
    }
    StringBuilder sb = new StringBuilder();
    sb.append("Missing class name for statusListener. Near [");
    sb.append(localName);
    sb.append("] line ");
    DocumentParser parser = context.parser;
    // A missing parser or locator puts line -1 in the message instead of causing a failure.
    Locator locator = parser != null ? parser.locator : null;
    sb.append(locator != null ? locator.getLineNumber() : -1);
    addError(sb.toString());
    return false;
  }

  @Override
  protected final Model createModel(Attributes attributes) {
    ClassNameModel model = new StatusListenerModel();
    // createModel reads the same class attribute that checkAttributes tested.
    model.className = attributes.getValue("class");
    return model;
  }
}
