package o;

import java.util.List;

/**
 * Expression function registered under a given name that takes exactly two arguments. It looks up
 * the first argument's string through the converter and falls back to the second argument.
 */
final class AssetTypeRepr extends NamedFunction {
    private final ValueConverter converter;

    @Override
    public final ExpressionValue call(Evaluator evaluator, List<ExpressionValue> list) {
        Arguments.checkCount("getValue", 2, list);
        ExpressionValue keyValue = evaluator.evaluate(list.get(0));
        // The fallback is evaluated on every call, even when the converter's result makes it
        // unused.
        ExpressionValue fallback = evaluator.evaluate(list.get(1));
        String key = keyValue.stringValue();
        String converted = this.converter.convert(key);
        // A null from the converter is the only case that returns the evaluated fallback;
        // otherwise the converted text is wrapped as a string value.
        return converted != null ? new StringValue(converted) : fallback;
    }

    AssetTypeRepr(SpaceModel spaceModel, String name, ValueConverter converter) {
        super(name);
        this.converter = converter;
    }
}
