/*
 * Callable named "require" that turns its single argument into a name, loads that name through a
 * delegate and remembers loaded callables for later calls.
 */
package o;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class isPrimaryannotations extends addLaborUseUseCase {
    private final Map<String, addLaborUseUseCase> cache;
    private final setOfflineSyncFieldName delegate;

    @Override // o.addLaborUseUseCase
    public final addMaterialUseUseCase call(loadInspectionsWithSuspendCallbacks callbacks, List<addMaterialUseUseCase> list) {
        // Throws unless exactly one argument is passed; the "require" label is used by that check.
        updateMaterialUseUseCase.checkArgumentCount("require", 1, list);
        String name = callbacks.evaluate(list.get(0)).asString();
        // A hit returns the same cached callable, so repeated requires of one name load it only
        // once.
        if (this.cache.containsKey(name)) {
            return this.cache.get(name);
        }
        addMaterialUseUseCase result = this.delegate.load(name);
        // Only callable results are cached. Any other result is reloaded through the delegate on
        // every call with that name.
        if (result instanceof addLaborUseUseCase) {
            this.cache.put(name, (addLaborUseUseCase) result);
        }
        return result;
    }

    public isPrimaryannotations(setOfflineSyncFieldName delegate) {
        super("require");
        this.cache = new HashMap<>();
        this.delegate = delegate;
    }
}
