/*
 * Builds a resource descriptor from an int and a variant, taking style and strategy from their
 * companions' defaults, with default variant settings and null.
 */
package o;

public final class DescriptorFactory {
    public static ResourceDescriptor create(int i, Variant variant) {
        StyleValues.Companion styleCompanion = StyleValues.COMPANION;
        int style = styleCompanion.defaultStyle();
        StrategyValues.Companion strategyCompanion = StrategyValues.COMPANION;
        int strategy = strategyCompanion.defaultStrategy();
        return new BarcodeEntityFactory(i, variant, style, new VariantSettings.Defaults(), strategy, null);
    }
}
