/*
 * A script type whose constructor registers a getValue member, built from this type, that name and
 * the given value supplier, in its members map.
 */
package o;

import java.util.List;

public final class SpaceModel extends ScriptType {
    private final ValueSupplier annotations;

    @Override
    public final ScriptValue call(ScriptContext component,
            List<ScriptValue> arguments) {
        return value;
    }

    public SpaceModel(String typeName, ValueSupplier annotations) {
        super(typeName);
        this.annotations = annotations;
        members.put("getValue", new AssetTypeRepr(this, "getValue", annotations));
    }
}
