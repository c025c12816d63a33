/*
 * Adapts a getValidationRuleannotations into a getSpacesServeannotations whose read(i) builds a
 * fresh getUnitConditionannotations for that index on each call.
 */
package o;

final class RuleAnnotationsWrapper extends getSpacesServeannotations {
    final getValidationRuleannotations ruleAnnotations;

    RuleAnnotationsWrapper(getValidationRuleannotations getvalidationruleannotations) {
        // The superclass receives null as its second argument.
        super(getvalidationruleannotations, null);
        this.ruleAnnotations = getvalidationruleannotations;
    }

    @Override
    final Object read(int i) {
        return new getUnitConditionannotations(this.ruleAnnotations, i);
    }
}
