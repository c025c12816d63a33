/*
 * Builds a reference model from an element once the validator accepts its ref attribute, copying
 * that attribute straight into the model.
 */
package o;

import org.xml.sax.Attributes;

public class PermissionsEntityFactory extends ModelBuildingAction {
    @Override
    protected final boolean checkPreconditions(SaxParseContext parseContext, String str, Attributes attributes) {
        AttributeValidator validator = new AttributeValidator(this, parseContext, str, attributes);
        validator.validateRef();
        return validator.isValid();
    }

    @Override
    protected final ConfigModel createModel(Attributes attributes) {
        RefModel model = new RefModel();
        // SAX getValue returns null when the attribute is absent.
        model.ref = attributes.getValue("ref");
        return model;
    }
}
