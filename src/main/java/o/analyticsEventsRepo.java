/*
 * Represents a callable value holding parameter names, a statement list and the
 * loadInspectionsWithSuspendCallbacks it was created with (owner). The constructor takes each
 * parameter's name as the MediaMetadataCompat() text of its identifier value and copies the
 * statement list; the private copy constructor gets its own lists but shares owner and the
 * statement values. A call binds evaluated arguments by position in a scope obtained from owner,
 * runs the statements in order and stops at the first addAttachmentsUseCase result, whose payload
 * becomes the return value.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class analyticsEventsRepo extends addLaborUseUseCase {

    private loadInspectionsWithSuspendCallbacks owner;

    private final List<String> names;
    private final List<addMaterialUseUseCase> children;

    @Override
    public final addMaterialUseUseCase RemoteActionCompatParcelizer(
            loadInspectionsWithSuspendCallbacks interpreter,
            List<addMaterialUseUseCase> arguments) {
        // The binding scope comes from owner, not the caller; arguments are still evaluated
        // through the caller's interpreter.
        loadInspectionsWithSuspendCallbacks variableScope = owner.MediaBrowserCompatCustomActionResultReceiver();
        for (int i = 0; i < names.size(); i++) {
            // Extra arguments are ignored and missing ones bind the default constant: with names
            // [a, b] and one argument x, a gets x's value and b gets the default.
            if (i < arguments.size()) {
                variableScope.MediaBrowserCompatCustomActionResultReceiver(names.get(i), interpreter.RemoteActionCompatParcelizer(arguments.get(i)));
            } else {
                variableScope.MediaBrowserCompatCustomActionResultReceiver(names.get(i), MediaBrowserCompatCustomActionResultReceiver);
            }
        }

        for (addMaterialUseUseCase bVal : children) {
            addMaterialUseUseCase bResult = variableScope.RemoteActionCompatParcelizer(bVal);
            // A billingSettingsUseCase result makes the same statement run once more, and only
            // that second result is checked.
            if (bResult instanceof billingSettingsUseCase) {
                bResult = variableScope.RemoteActionCompatParcelizer(bVal);
            }
            if (bResult instanceof addAttachmentsUseCase) {
                return ((addAttachmentsUseCase) bResult).MediaBrowserCompatCustomActionResultReceiver();
            }
        }
        // Reaching the end without a return result yields the default constant.
        return addMaterialUseUseCase.MediaBrowserCompatCustomActionResultReceiver;
    }

    @Override
    public final addMaterialUseUseCase IconCompatParcelizer() {
        return new analyticsEventsRepo(this);
    }

    public analyticsEventsRepo(String identifier, List<addMaterialUseUseCase> identifiers, List<addMaterialUseUseCase> statements, loadInspectionsWithSuspendCallbacks owner) {
        super(identifier);
        this.owner = owner;
        this.names = new ArrayList<>();
        if (!identifiers.isEmpty()) {
            for (addMaterialUseUseCase value : identifiers) {
                this.names.add(value.MediaMetadataCompat());
            }
        }
        this.children = new ArrayList<>(statements);
    }

    private analyticsEventsRepo(analyticsEventsRepo origin) {
        super(origin.IconCompatParcelizer);
        this.names = new ArrayList<>(origin.names.size());
        this.names.addAll(origin.names);
        this.children = new ArrayList<>(origin.children.size());
        this.children.addAll(origin.children);
        this.owner = origin.owner;
    }
}
