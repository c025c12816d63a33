/*
 * A click listener that hands its stored use case, group and callback to
 * UserUseCaseModuleKt.handleGroupAction.
 */
package o;

import android.view.View;

public final class UserGroupWriteListener
implements View.OnClickListener {
    private UserUseCaseModuleKt userUseCase;
    private GroupByCompanion group;
    private UserUseCaseModuleKt.Callback callback;

    @Override
    public final void onClick(View view) {
        // The clicked view is not passed on, so every click repeats the call with the references
        // captured at construction.
        UserUseCaseModuleKt.handleGroupAction(this.userUseCase, this.group, this.callback);
    }

    public UserGroupWriteListener(UserUseCaseModuleKt userUseCaseModuleKt, GroupByCompanion groupByCompanion, UserUseCaseModuleKt.Callback callback) {
        this.userUseCase = userUseCaseModuleKt;
        this.group = groupByCompanion;
        this.callback = callback;
    }
}
